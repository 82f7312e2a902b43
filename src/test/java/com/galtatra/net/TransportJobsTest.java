/*
 * Robolectric tests that drive the transport-order screens against the stub server, starting from
 * the main screen. They cover listing, voiding, the detail view, a new order with places and
 * photos, editing, paging, and the form checks. Each test logs in, reaches the list through
 * openList, and moves from screen to screen with next. Results that arrive later are awaited with
 * waitFor. Each check compares screen text with the JSON records the server keeps in trans_orders
 * and trans_freights. Some tests first edit those records directly to set up the case.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.transpor.carsave.CarSaveActivity;
import com.galtatra.net.activity.transpor.save.Save_Car_Activity;
import com.galtatra.net.activity.transpor.savecommit.CarSaveCommitActivity;
import com.galtatra.net.activity.transpor.savedetail.TranSporDetailActivity;
import com.galtatra.net.activity.transpor.savelist.Looking_TransporActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Transport orders: J34–J36 from MainActivity against the stub server. */
public class TransportJobsTest extends JobTest {

    @Test
    public void j34ListVoidAndDetail() {
        // User 1 has two orders in the stub data. Row 0 is already voided and row 1 is still open.
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        RecyclerView rec = list.findViewById(R.id.transpor_rec);
        waitFor(() -> count(rec) == 2);
        assertEquals("已作废", text(row(rec, 0), R.id.tv_delete));
        View open = row(rec, 1);
        assertEquals("河砂", text(open, R.id.tr_name));
        assertEquals("郑州市中原区须水砂石厂", text(open, R.id.tr_addres_com));
        assertEquals("废弃", text(open, R.id.tv_delete));

        // Voiding row 1 relabels that same row rather than removing it, so the count stays at 2.
        // On the server the order's status becomes 4.
        click(open.findViewById(R.id.tv_delete));
        waitFor(() -> count(rec) == 2 && "已作废".equals(text(row(rec, 1), R.id.tv_delete)));
        assertEquals(4, order(1).get("status").getAsInt());

        // Tapping anywhere on the row opens the detail screen. The detail screen loads its fields
        // after it opens, so the check waits for the title before reading the rest.
        click(row(rec, 1).findViewById(R.id.all_item));
        TranSporDetailActivity detail = next(list, TranSporDetailActivity.class);
        waitFor(() -> "河砂".equals(text(detail, R.id.tr_name)));
        assertEquals("488.16", text(detail, R.id.tr_price));
        assertEquals("郑州市金水区花园路工地", text(detail, R.id.tr_addres_down));
    }

    @Test
    public void j35NewOrderWithPlacesAndPhotos() throws Exception {
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        click(list.findViewById(R.id.tv_edit_title));
        Save_Car_Activity types = next(list, Save_Car_Activity.class);
        RecyclerView grid = types.findViewById(R.id.car_type_rec);
        waitFor(() -> count(grid) == 4);
        assertEquals("半挂车", text(row(grid, 1), R.id.tv_name));
        click(row(grid, 1));
        CarSaveCommitActivity form = next(types, CarSaveCommitActivity.class);
        // The rate text 13% appears only after the form has loaded it from the server, so typing
        // waits for it.
        waitFor(() -> "13%".equals(text(form, R.id.ov_fl)));

        type(form, R.id.et_title, "碎石 1-2cm");
        // A quantity field takes digits only, so the quantity can't be one that parseInt refuses.
        keys(form, R.id.et_number, "1.0");
        // The later price check depends on this quantity being 10.
        assertEquals("10", text(form, R.id.et_number));
        type(form, R.id.et_price, "80");
        type(form, R.id.et_phone, "13837100001");
        // The two picked places make the form fetch a distance, which comes back as 8公里.
        pickPlace(form, R.id.ac_add, "郑州市中原区须水砂石厂", 113.62, 34.75);
        pickPlace(form, R.id.ov_add, "郑州市金水区花园路", 113.69, 34.80);
        waitFor(() -> "8公里".equals(text(form, R.id.address_di)));
        for (int icon : new int[]{R.id.shop_icon, R.id.comm_iocn, R.id.down_icon}) {
            photo(form, icon);
        }
        // The submit is sent only after a rate is chosen here; editNeedsARate shows what happens
        // without one.
        click(form.findViewById(R.id.tv_excluded));
        click(form.findViewById(R.id.tv_details_commin));
        waitFor(() -> "发布成功".equals(toast()));

        assertTrue(form.isFinishing());
        // The new order gets id 4 because the stub already holds three orders.
        JsonObject o = order(4);
        assertEquals("1", o.get("user").getAsString());
        assertEquals(2, o.get("cartypeid").getAsInt());
        assertEquals("碎石 1-2cm", o.get("title").getAsString());
        assertEquals("113.62,34.75", o.get("origin").getAsString());
        assertEquals("410102", o.get("origincityid").getAsString());
        assertEquals("410105", o.get("destinationcityid").getAsString());
        assertEquals(8, o.get("distance").getAsInt());
        assertEquals(8.0, o.get("freight").getAsDouble(), 1e-9);
        // The expected price is 8 × 10 × 0.8 × 1.13 = 72.32. The factors are distance 8, quantity
        // 10, 0.8 and 1.13, and the tolerance allows for floating-point rounding.
        assertEquals(8 * 10 * 0.8 * 1.13, o.get("price").getAsDouble(), 1e-9);
        for (String k : new String[]{"proimage", "orimage", "deimage"}) {
            // Each photo field holds a URL that begins with the server's own URL. What follows
            // that prefix must be a key of an upload the server stored.
            assertTrue(server.stored.containsKey(o.get(k).getAsString().substring(server.url().length())));
        }
    }

    @Test
    public void j36EditOrder() {
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        RecyclerView rec = list.findViewById(R.id.transpor_rec);
        waitFor(() -> count(rec) == 2);
        click(row(rec, 1).findViewById(R.id.tv_compile));
        CarSaveActivity edit = next(list, CarSaveActivity.class);
        waitFor(() -> "河砂".equals(text(edit, R.id.et_title)) && "13%".equals(text(edit, R.id.ov_fl)));
        // The edit form shows the stored distance 9 without any place being picked.
        assertEquals("9", text(edit, R.id.address_di));

        type(edit, R.id.et_title, "河砂（中砂）");
        type(edit, R.id.et_number, "80");
        type(edit, R.id.et_price, "80");
        // Choosing the rate button is required before saving, as editNeedsARate shows.
        click(edit.findViewById(R.id.tv_excludeda));
        click(edit.findViewById(R.id.tv_edit_title));
        waitFor(() -> "修改成功".equals(toast()));

        JsonObject o = order(1);
        assertEquals("河砂（中砂）", o.get("title").getAsString());
        assertEquals(80, o.get("totalnum").getAsInt());
        // The expected price is 9 × 80 × 0.8 × 1.13 = 650.88, built from the stored distance 9 and
        // the new quantity 80. The origin address is untouched by the edit.
        assertEquals(9 * 80 * 0.8 * 1.13, o.get("price").getAsDouble(), 1e-9);
        assertEquals("郑州市中原区须水砂石厂", o.get("oriaddress").getAsString());
        assertTrue(edit.isFinishing());
        // The list refreshes only after focus returns to it, and then it shows the new title in
        // place.
        returnTo(list, edit);
        waitFor(() -> count(rec) == 2 && "河砂（中砂）".equals(text(row(rec, 1), R.id.tr_name)));
    }

    /** Thirteen orders: a page of ten, then three, then the server's 1018 keeps the list as it is; a refresh starts over. */
    @Test
    public void listPagesUntil1018() {
        moreOrders();
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        RecyclerView rec = list.findViewById(R.id.transpor_rec);
        // Row 0 is 河砂10, the copy with the highest id, so the list puts the newest order first.
        waitFor(() -> count(rec) == 10);
        assertEquals("河砂10", text(row(rec, 0), R.id.tr_name));
        pullUp(rec);
        waitFor(() -> count(rec) == 13);
        pullUp(rec);
        // The third page gets code 1018, which only shows a toast and leaves the 13 rows as they
        // are.
        waitFor(() -> "没有更多订单了".equals(toast()));
        assertEquals(13, count(rec));
        // A pull down starts again from the first page.
        pullDownTapping(rec, R.id.all_item);
        waitFor(() -> count(rec) == 10 && "河砂10".equals(text(row(rec, 0), R.id.tr_name)));
        pullUp(rec);
        waitFor(() -> count(rec) == 13);
        // The original order 1 sits at the bottom, in row 12, behind its eleven copies.
        assertEquals("河砂", text(row(rec, 12), R.id.tr_name));
    }

    /** No orders: the list is hidden. */
    @Test
    public void listHiddenWithoutOrders() {
        // User 7 has no orders in the stub data.
        loggedIn("7", "13700000007");
        Looking_TransporActivity list = openList();
        waitFor(() -> list.findViewById(R.id.transpor_smr).getVisibility() == View.GONE);
    }

    /** A voided row is refused on the phone; an order voided meanwhile is refused by the server. */
    @Test
    public void voidingTwiceIsRefused() {
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        RecyclerView rec = list.findViewById(R.id.transpor_rec);
        waitFor(() -> count(rec) == 2);
        click(row(rec, 0).findViewById(R.id.tv_delete));
        // No waitFor is needed here because the voided row is refused at once, without any request
        // to the server.
        assertEquals("订单已废弃", toast());

        // The order is voided on the server behind the list's back, so row 1 still shows 废弃. The
        // toast is reset so toast() can't return the earlier message.
        order(1).addProperty("status", 4);
        ShadowToast.reset();
        click(row(rec, 1).findViewById(R.id.tv_delete));
        waitFor(() -> "订单已作废".equals(toast()));
        // The server's refusal leaves the row label unchanged.
        assertEquals("废弃", text(row(rec, 1), R.id.tv_delete));
        assertEquals(4, order(1).get("status").getAsInt());
    }

    /** The form's checks: the first empty field is named, and an order with no origin is not sent. */
    @Test
    public void newOrderNeedsItsFields() {
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        click(list.findViewById(R.id.tv_edit_title));
        Save_Car_Activity types = next(list, Save_Car_Activity.class);
        RecyclerView grid = types.findViewById(R.id.car_type_rec);
        waitFor(() -> count(grid) == 4);
        click(row(grid, 0));
        CarSaveCommitActivity form = next(types, CarSaveCommitActivity.class);
        click(form.findViewById(R.id.tv_details_commin));
        // The first click shows only the toast for the first empty field, the title. Once the
        // title, quantity and price are filled, the next missing field named is the origin.
        assertEquals("品名不能为空", toast());
        type(form, R.id.et_title, "河砂");
        type(form, R.id.et_number, "10");
        type(form, R.id.et_price, "80");
        click(form.findViewById(R.id.tv_details_commin));
        assertEquals("出发地不能为空", toast());
        // The stub still holds its three orders, so nothing was posted.
        assertEquals(3, server.list("trans_orders").size());
    }

    /** An edit without a chosen rate, or while the server has no rate in force, is not sent. */
    @Test
    public void editNeedsARate() {
        loggedIn("1", "13837100001");
        Looking_TransporActivity list = openList();
        RecyclerView rec = list.findViewById(R.id.transpor_rec);
        waitFor(() -> count(rec) == 2);
        click(row(rec, 1).findViewById(R.id.tv_compile));
        CarSaveActivity edit = next(list, CarSaveActivity.class);
        waitFor(() -> "河砂".equals(text(edit, R.id.et_title)));
        type(edit, R.id.et_title, "石子");
        type(edit, R.id.et_price, "80");
        click(edit.findViewById(R.id.tv_edit_title));
        // This message shows without waiting, and the server's title stays 河砂.
        assertEquals("请选择运价", toast());
        assertEquals("河砂", order(1).get("title").getAsString());

        // Every rate is set out of force, so the reopened form finds none and shows 暂无运价.
        for (JsonElement f : server.list("trans_freights")) {
            f.getAsJsonObject().addProperty("inforce", false);
        }
        click(row(rec, 1).findViewById(R.id.tv_compile));
        CarSaveActivity again = next(list, CarSaveActivity.class);
        waitFor(() -> "河砂".equals(text(again, R.id.et_title)) && ShadowToast.showedToast("暂无运价"));
        type(again, R.id.et_price, "80");
        click(again.findViewById(R.id.tv_excludeda));
        click(again.findViewById(R.id.tv_edit_title));
        // Even with the rate button tapped, the save is refused while no rate is loaded, and the
        // screen stays open.
        assertTrue(ShadowToast.showedToast("运价获取中，请稍后再试"));
        assertFalse(again.isFinishing());
        assertEquals("河砂", order(1).get("title").getAsString());
    }

    // ---- taps and looks

    private Looking_TransporActivity openList() {
        MainActivity main = startApp();
        tapTile(main, "找运输车");
        return next(main, Looking_TransporActivity.class);
    }

    /** Taps a photo slot and answers the picker with a picture file; waits for its upload. */
    private void photo(Activity form, int icon) throws Exception {
        // Advances the main looper by one second before the tap, so work posted earlier with a
        // delay runs first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form.findViewById(icon));
        // The store size is taken before the picker answers, so the wait can see the new upload
        // arrive. The wait also requires the latest dialog to be closed.
        int before = server.stored.size();
        pickImages("photo.jpg");
        waitFor(() -> server.stored.size() > before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Eleven more orders of user 1, titled 河砂0 to 河砂10: thirteen in all. */
    private void moreOrders() {
        for (int i = 0; i < 11; i++) {
            // A deep copy is edited so that order 1 itself keeps its id and title. The copies get
            // ids 10 to 20.
            JsonObject o = order(1).deepCopy();
            o.addProperty("id", 10 + i);
            o.addProperty("title", "河砂" + i);
            server.list("trans_orders").add(o);
        }
    }

    private JsonObject order(int id) {
        // voidingTwiceIsRefused changes the server's order by writing to the object returned here.
        return find("trans_orders", "id", id);
    }
}
