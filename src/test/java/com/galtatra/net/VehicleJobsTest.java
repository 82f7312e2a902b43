/*
 * Drives the app under Robolectric from MainActivity through the car list, publishing and editing
 * a vehicle, grabbing sand and transport orders, and the grabbed-orders screens. Each test checks
 * both the screen and the server's JSON lists. Before every test, sandOrders appends four
 * fac_orders rows to what the server already holds. The grab tests reach their screen through
 * openCarList and then openGrab, so they always start from the user's first car. Tests also change
 * server rows directly, through take or addProperty, to set up orders that are already grabbed.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.basic.MyReleaseDetailActivity;
import com.galtatra.net.activity.factory.CarListActivity;
import com.galtatra.net.activity.factory.GrabSingleActivity;
import com.galtatra.net.activity.factory.GroSingDetailActivity;
import com.galtatra.net.activity.factory.MyGrabSingleActivity;
import com.galtatra.net.activity.factory.VehicleActivity;
import com.galtatra.net.activity.factory.VehicleEditActivity;
import com.galtatra.net.utils.wheel.WheelView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** Vehicles and grabbing orders: J29–J33 from MainActivity against the stub server. */
public class VehicleJobsTest extends JobTest {

    /** Sand orders user 2 placed, as detailsCommit stores them: 河砂 and 碎石 for a 自卸车, 机制砂 for a 半挂车, one void. */
    @Before
    public void sandOrders() {
        // Each call appends to fac_orders with an id one past the list's size at that moment. Only
        // the two 自卸车 rows without a status are expected in the open sand list, in this order.
        sandOrder("1", "自卸车", "120", "10200.00");
        sandOrder("3", "自卸车", "150", "11250.00");
        sandOrder("2", "半挂车", "200", "13600.00");
        // Status 4 is the value the detail screen shows as 已作废, so this order stays out of every
        // open list.
        sandOrder("1", "自卸车", "60", "5100.00").addProperty("status", 4);
    }

    @Test
    public void j29CarListShowsAndDeletes() {
        loggedIn("1", "13837100001");
        // This car has only 中原区 and plate 豫A11111, so once the preset car is deleted it is the one
        // row left.
        server.list("veh_cars").add(JsonParser.parseString("{\"id\":\"7\",\"user\":\"1\",\"cartype\":\"罐车\","
                + "\"tonnage\":\"25\",\"length\":\"9\",\"width\":\"2.4\",\"high\":\"3.6\",\"plate\":\"豫A11111\","
                + "\"image\":\"\",\"carimage\":\"\",\"city\":[{\"id\":410102,\"name\":\"中原区\"}]}"));
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        // The preset car is row 0 with districts 朝阳区 and 东城区 joined by a space; the added car
        // follows in list order.
        waitFor(() -> count(rcv) == 2);
        View row = row(rcv, 0);
        assertEquals("自卸车", text(row, R.id.tv_title));
        assertEquals("朝阳区 东城区", text(row, R.id.item_address));
        assertEquals("宽：2.5    高：3.4", text(row, R.id.tv_with_height));

        click(row.findViewById(R.id.tv_delete));
        // Delete only goes through after the dialog's tvOk is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> ShadowToast.showedToast("删除成功") && count(rcv) == 1);
        assertEquals("罐车", text(row(rcv, 0), R.id.tv_title));
        assertEquals("中原区", text(row(rcv, 0), R.id.item_address));
        // The plate shows the preset car left the server's list and not only the screen.
        assertFalse(server.list("veh_cars").toString().contains("京A52318"));
    }

    @Test
    public void j30PublishesAVehicle() throws Exception {
        loggedIn("1", "13837100001");
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        waitFor(() -> count(rcv) == 1);
        // On the list, tv_edit_title opens an empty vehicle form; on the form, the same id submits
        // it.
        click(list.findViewById(R.id.tv_edit_title));
        VehicleActivity v = next(list, VehicleActivity.class);

        click(v.findViewById(R.id.tv_cart_ype));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Wheel position 1 of the loaded types is expected to be 半挂车.
        pickOnWheel(1);
        assertEquals("半挂车", text(v, R.id.tv_cart_ype));
        type(v, R.id.et_car_long, "13");
        type(v, R.id.et_car_with, "2.55");
        type(v, R.id.et_car_height, "4");
        type(v, R.id.et_car_ton, "35");
        // The plate is typed in lower case and is expected to be stored upper-cased.
        type(v, R.id.et_chepai, "豫a12345");
        // Positions 1, 0, 1 pick province, city and district, which should store 桥西区 with id
        // 130104.
        pickDistrict(v, R.id.tv_car_start, 1, 0, 1);
        RecyclerView photos = v.findViewById(R.id.vech_rec);
        // The first photo cell opens the picker. Two uploaded images plus the add cell make three
        // cells, and bag_han hides once an upload is done.
        click(row(photos, 0).findViewById(R.id.iv_img_itemFeed));
        pickImages("front.jpg", "side.jpg");
        waitFor(() -> ShadowToast.showedToast("图片上传成功") && count(photos) == 3
                && row(photos, 1).findViewById(R.id.bag_han).getVisibility() != View.VISIBLE);

        click(v.findViewById(R.id.tv_edit_title));
        waitFor(v::isFinishing);
        assertEquals("发布成功", toast());
        // The server holds two cars before this one while the user's list shows one, so the new
        // car is the third entry.
        JsonObject car = server.list("veh_cars").get(2).getAsJsonObject();
        assertEquals("1", car.get("user").getAsString());
        assertEquals("豫A12345", car.get("plate").getAsString());
        assertEquals("35", car.get("tonnage").getAsString());
        assertEquals("[{\"id\":130104,\"name\":\"桥西区\"}]", car.get("city").toString());
        // The image field must point under the server's files/ path, so the photos were uploaded
        // before saving.
        assertTrue(car.get("image").getAsString().startsWith(server.url() + "files/"));

        // Coming back to the list reloads it, which adds the new car as row 1.
        returnTo(list, v);
        waitFor(() -> count(rcv) == 2);
        assertEquals("半挂车", text(row(rcv, 1), R.id.tv_title));
        assertEquals("桥西区", text(row(rcv, 1), R.id.item_address));
        assertEquals("宽：2.55    高：4", text(row(rcv, 1), R.id.tv_with_height));
    }

    @Test
    public void j31EditsAVehicle() {
        loggedIn("1", "13837100001");
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        waitFor(() -> count(rcv) == 1);
        // tv_compile opens the edit screen for that row's car.
        click(row(rcv, 0).findViewById(R.id.tv_compile));
        VehicleEditActivity edit = next(list, VehicleEditActivity.class);
        // Car fields and car types arrive in separate answers; the type wheel is only tapped once
        // both are in.
        waitFor(() -> "京A52318".equals(text(edit, R.id.et_chepai)) && typesLoaded(edit));
        assertEquals("自卸车", text(edit, R.id.tv_cart_ype));
        assertEquals("30", text(edit, R.id.et_car_ton));

        click(edit.findViewById(R.id.tv_cart_ype));
        // Position 2 is expected to be 罐车, the cartype checked on the server afterwards.
        pickOnWheel(2);
        type(edit, R.id.et_car_ton, "28");
        type(edit, R.id.et_car_with, "2.4");
        // Picking 槐荫区 adds a district to the car's two existing ones, so city grows to three
        // entries.
        pickDistrict(edit, R.id.tv_add_adress, 3, 0, 2);
        click(edit.findViewById(R.id.tv_edit_title));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // Index 0 is user 1's preset car, the one being edited.
        JsonObject car = server.list("veh_cars").get(0).getAsJsonObject();
        assertEquals("罐车", car.get("cartype").getAsString());
        assertEquals("28", car.get("tonnage").getAsString());
        assertEquals(3, car.get("city").getAsJsonArray().size());

        returnTo(list, edit);
        waitFor(() -> count(rcv) == 1 && "罐车".equals(text(row(rcv, 0), R.id.tv_title)));
        assertEquals("朝阳区 东城区 槐荫区", text(row(rcv, 0), R.id.item_address));
        // Only the width was typed, so the height stays 3.4.
        assertEquals("宽：2.4    高：3.4", text(row(rcv, 0), R.id.tv_with_height));
    }

    @Test
    public void j32GrabsSandAndTransportOrders() {
        loggedIn("1", "13837100001");
        GrabSingleActivity grab = openGrab();
        // Both tabs live in one activity: fragment 0 holds sand orders and fragment 1 holds
        // transport orders.
        RecyclerView sand = list(grab, 0, R.id.rev_rob);
        RecyclerView haul = list(grab, 1, R.id.rev_rob);
        // The buyers' open orders for the car's type: sand ones of fac_orders, transport ones of trans_orders.
        waitFor(() -> count(sand) == 2 && count(haul) == 2);
        assertEquals("河砂", text(row(sand, 0), R.id.tv_title));
        assertEquals("10200.00元", text(row(sand, 0), R.id.tv_money));
        assertEquals("北京市朝阳区东坝乡工地", text(row(sand, 0), R.id.tv_kilome));
        assertEquals("河砂", text(row(haul, 0), R.id.tv_title));
        assertEquals("253.12元", text(row(haul, 1), R.id.tv_money));
        // A pull-down refresh must bring back the same two transport rows.
        pullDownTapping(haul, R.id.tv_qian);
        waitFor(() -> count(haul) == 2);

        // Grabbing the first sand order removes it from the open list, leaving 碎石, the second 自卸车
        // order.
        click(row(sand, 0).findViewById(R.id.tv_qian));
        waitFor(() -> ShadowToast.showedToast("抢单成功") && count(sand) == 1);
        assertEquals("碎石", text(row(sand, 0), R.id.tv_title));
        // A grab sets status 2 with user 1 as grabber and the chosen car 1.
        assertEquals("{\"status\":2,\"grabber\":\"1\",\"car\":\"1\"}", grabbed("fac_orders", 0));

        // Screen row 1 of transport is trans_orders entry 2, so rows and server indexes do not
        // line up one to one.
        click(row(haul, 1).findViewById(R.id.tv_qian));
        waitFor(() -> count(haul) == 1);
        assertEquals("河砂", text(row(haul, 0), R.id.tv_title));
        assertEquals("{\"status\":2,\"grabber\":\"1\",\"car\":\"1\"}", grabbed("trans_orders", 2));
    }

    @Test
    public void j33MyGrabbedOrdersDetailAndVoid() {
        loggedIn("1", "13837100001");
        // take leaves the same state a grab would, before the app starts.
        take("fac_orders", 0);
        take("trans_orders", 2);
        MainActivity main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.bnv_tab_home)).setSelectedItemId(R.id.tab_mine);
        // Lets the tab switch settle so my_gorb is on screen before it is tapped.
        idle();
        click(main.findViewById(R.id.my_gorb));
        MyGrabSingleActivity mine = next(main, MyGrabSingleActivity.class);
        RecyclerView sand = list(mine, 0, R.id.grob_list_rcv);
        RecyclerView haul = list(mine, 1, R.id.grob_list_rcv);
        waitFor(() -> count(sand) == 1 && count(haul) == 1);
        assertEquals("河砂", text(row(sand, 0), R.id.item_title));
        assertEquals("已抢单", text(row(sand, 0), R.id.page_stauts));
        // The first sand order's demand of 120 shows with 吨 appended.
        assertEquals("120吨", text(row(sand, 0), R.id.item_num));
        assertEquals("机制砂", text(row(haul, 0), R.id.item_title));
        // Refreshing both lists must keep their single rows.
        pullDownTapping(sand, 0);
        pullDownTapping(haul, 0);
        waitFor(() -> count(sand) == 1 && count(haul) == 1);

        // A sand row opens MyReleaseDetailActivity, while a transport row opens
        // GroSingDetailActivity.
        click(row(sand, 0));
        MyReleaseDetailActivity sandDetail = next(mine, MyReleaseDetailActivity.class);
        View sandScreen = sandDetail.getWindow().getDecorView();
        waitFor(() -> "已抢单".equals(text(sandScreen, R.id.page_stauts)));
        assertEquals("河砂", text(sandScreen, R.id.item_title));
        // tax_rate "3" from sandOrder shows as 税率3%.
        assertEquals("税率3%", text(sandScreen, R.id.item_invoice));

        click(row(haul, 0));
        GroSingDetailActivity detail = next(mine, GroSingDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> "已抢单".equals(text(screen, R.id.page_stauts)));
        assertEquals("机制砂", text(screen, R.id.item_title));
        assertEquals("32.0元", text(screen, R.id.item_onprice));
        assertEquals("税率13%", text(screen, R.id.item_invoice));
        // Voiding asks for confirmation and then sets status 4, shown as 已作废.
        click(detail.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> "已作废".equals(text(screen, R.id.page_stauts)));
        assertEquals(4, server.list("trans_orders").get(2).getAsJsonObject().get("status").getAsInt());
    }

    // ---- rules and error paths these jobs rest on

    /** A vehicle with no plate or no type is refused on the screen; a size that is no number by the server. */
    @Test
    public void vehicleFieldsRefused() throws Exception {
        loggedIn("1", "13837100001");
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        waitFor(() -> count(rcv) == 1);
        click(list.findViewById(R.id.tv_edit_title));
        VehicleActivity v = next(list, VehicleActivity.class);
        RecyclerView photos = v.findViewById(R.id.vech_rec);
        // Submitting before any photo gives the photo toast first, so that check comes before the
        // type check.
        click(v.findViewById(R.id.tv_edit_title));
        assertEquals("图片上传中或图片不够两张", toast());
        click(row(photos, 0).findViewById(R.id.iv_img_itemFeed));
        pickImages("a.jpg", "b.png");
        waitFor(() -> count(photos) == 3 && row(photos, 1).findViewById(R.id.bag_han).getVisibility() != View.VISIBLE);
        click(v.findViewById(R.id.tv_edit_title));
        // With photos in but no type chosen, the form answers 请选择.
        assertEquals("请选择", toast());
        click(v.findViewById(R.id.tv_cart_ype));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickOnWheel(0);
        // All four size fields get "3", leaving only the plate empty.
        for (int id : new int[]{R.id.et_car_long, R.id.et_car_with, R.id.et_car_height, R.id.et_car_ton}) {
            type(v, id, "3");
        }
        click(v.findViewById(R.id.tv_edit_title));
        assertEquals("请输入车牌号", toast());
        assertFalse(v.isFinishing());
        // Still two cars on the server, so nothing was stored.
        assertEquals(2, server.list("veh_cars").size());

        click(row(rcv, 0).findViewById(R.id.tv_compile));
        VehicleEditActivity edit = next(list, VehicleEditActivity.class);
        waitFor(() -> "30".equals(text(edit, R.id.et_car_ton)) && typesLoaded(edit));
        // A non-numeric tonnage passes the screen but not the server, so the stored tonnage stays
        // 30.
        type(edit, R.id.et_car_ton, "三十");
        click(edit.findViewById(R.id.tv_edit_title));
        waitFor(() -> "车辆尺寸和吨数须为数字".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals("30", server.list("veh_cars").get(0).getAsJsonObject().get("tonnage").getAsString());
    }

    /** An order grabbed twice, or taken by someone else meanwhile, is refused and stays with its first grabber. */
    @Test
    public void secondGrabRefused() {
        loggedIn("1", "13837100001");
        GrabSingleActivity grab = openGrab();
        RecyclerView sand = list(grab, 0, R.id.rev_rob);
        waitFor(() -> count(sand) == 2);
        View tap = row(sand, 0).findViewById(R.id.tv_qian);
        // Two clicks go out before the first answer lands. The first grabs the order, and the
        // second gets 您已抢过该订单.
        tap.performClick();
        tap.performClick();
        waitFor(() -> ShadowToast.showedToast("抢单成功") && ShadowToast.showedToast("您已抢过该订单"));
        assertEquals("{\"status\":2,\"grabber\":\"1\",\"car\":\"1\"}", grabbed("fac_orders", 0));

        // After the grab the list reloads to one row, the order at fac_orders index 1.
        waitFor(() -> count(sand) == 1);
        // The server row is marked grabbed by user 2 while the screen still shows it as open.
        JsonObject other = server.list("fac_orders").get(1).getAsJsonObject();
        other.addProperty("status", 2);
        other.addProperty("grabber", "2");
        other.addProperty("car", "2");
        click(row(sand, 0).findViewById(R.id.tv_qian));
        waitFor(() -> "该订单已被抢".equals(toast()));
        assertEquals("{\"status\":2,\"grabber\":\"2\",\"car\":\"2\"}", grabbed("fac_orders", 1));
    }

    /** The open list comes in pages of ten; a pull past the last page answers "1018" and adds nothing. */
    @Test
    public void grabListPages() {
        loggedIn("1", "13837100001");
        // Nine copies of the first open order plus the two originals make 11 open 自卸车 orders, one
        // more than a page.
        for (int i = 0; i < 9; i++) {
            JsonObject o = server.list("fac_orders").get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", 300 + i);
            o.addProperty("destination", "第" + i + "批工地");
            server.list("fac_orders").add(o);
        }
        GrabSingleActivity grab = openGrab();
        RecyclerView sand = list(grab, 0, R.id.rev_rob);
        // Page 1 holds ten rows, and page 2 adds the eleventh, the last copy, 第8批工地.
        waitFor(() -> count(sand) == 10);
        pullUp(sand);
        waitFor(() -> count(sand) == 11);
        assertEquals("第8批工地", text(row(sand, 10), R.id.tv_kilome));
        // A pull past the last page shows 没有更多了 and leaves the count at 11.
        pullUp(sand);
        waitFor(() -> "没有更多了".equals(toast()));
        assertEquals(11, count(sand));

        // A pull-down starts again from page 1, and so does a grab made after two pages.
        JsonObject twelfth = server.list("fac_orders").get(0).getAsJsonObject().deepCopy();
        twelfth.addProperty("id", 309);
        twelfth.addProperty("destination", "第9批工地");
        server.list("fac_orders").add(twelfth);
        // A pull-down drops page 2 and shows page 1 again: ten of the twelve open orders.
        pullDownTapping(sand, R.id.tv_qian);
        waitFor(() -> count(sand) == 10);
        pullUp(sand);
        waitFor(() -> count(sand) == 12);
        // After a grab the list starts again from page 1. The eleven open orders left fill 10 plus
        // 1 rows, so the last one, 第9批工地, is row 10.
        click(row(sand, 0).findViewById(R.id.tv_qian));
        waitFor(() -> ShadowToast.showedToast("抢单成功") && count(sand) == 10);
        pullUp(sand);
        waitFor(() -> count(sand) == 11);
        assertEquals("第9批工地", text(row(sand, 10), R.id.tv_kilome));
    }

    /** The car list in pages of ten: a pull-down after page 2, or a delete there, shows page 1 again. */
    @Test
    public void carListRestartsFromFirstPage() {
        loggedIn("1", "13837100001");
        // Ten copies of the preset car make 11 cars for user 1.
        for (int i = 0; i < 10; i++) {
            JsonObject c = server.list("veh_cars").get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", String.valueOf(20 + i));
            c.addProperty("cartype", "车" + i);
            server.list("veh_cars").add(c);
        }
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        pagedThenRefreshed(rcv, 11, R.id.tv_compile);
        // Row 0 is the preset car, so rows 1 to 9 are 车0 to 车8, the end of page 1.
        assertEquals("车8", text(row(rcv, 9), R.id.tv_title));

        pullUp(rcv);
        waitFor(() -> count(rcv) == 11);
        // Deleting after loading two pages reloads page 1, so row 0 becomes 车0 and row 9 becomes
        // 车9.
        click(row(rcv, 0).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> ShadowToast.showedToast("删除成功") && count(rcv) == 10);
        assertEquals("车0", text(row(rcv, 0), R.id.tv_title));
        assertEquals("车9", text(row(rcv, 9), R.id.tv_title));
    }

    /** With the car types failed to load, saving an edit is refused by the server; the screen stays. */
    @Test
    public void vehicleEditSavedWithoutTypes() {
        loggedIn("1", "13837100001");
        // The carType request answers code 1001 with a message, so the types never load.
        server.on("carType", r -> StubServer.reply("1001", "车型加载失败"));
        CarListActivity list = openCarList();
        RecyclerView rcv = list.findViewById(R.id.car_list_rcv);
        waitFor(() -> count(rcv) == 1);
        click(row(rcv, 0).findViewById(R.id.tv_compile));
        VehicleEditActivity edit = next(list, VehicleEditActivity.class);
        waitFor(() -> "京A52318".equals(text(edit, R.id.et_chepai)) && ShadowToast.showedToast("车型加载失败"));
        // The car's own values are filled in, but no type has been picked, so the save stops with
        // 请选择车辆类型.
        click(edit.findViewById(R.id.tv_edit_title));
        waitFor(() -> "请选择车辆类型".equals(toast()));
        assertFalse(edit.isFinishing());
    }

    /**
     * Builds an order of user 2 with a fixed destination, tax rate and estimate. It is returned so
     * a caller can add fields such as status.
     */
    private JsonObject sandOrder(String factory, String cartype, String demand, String money) {
        JsonArray orders = server.list("fac_orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", orders.size() + 1);
        o.addProperty("userid", "2");
        o.addProperty("factory_id", factory);
        o.addProperty("cartype", cartype);
        o.addProperty("destination", "北京市朝阳区东坝乡工地");
        o.addProperty("demand", demand);
        o.addProperty("tax_rate", "3");
        o.addProperty("estimate", "12");
        o.addProperty("addmoney", money);
        o.addProperty("time", "2024-05-06 09:12:00");
        orders.add(o);
        return o;
    }

    // ---- taps and looks

    private CarListActivity openCarList() {
        // The 车辆入驻 tile on the home screen opens the car list.
        MainActivity main = startApp();
        tapTile(main, "车辆入驻");
        CarListActivity list = next(main, CarListActivity.class);
        // Lays the screen out so the RecyclerView creates its rows.
        layout(list);
        return list;
    }

    private GrabSingleActivity openGrab() {
        CarListActivity cars = openCarList();
        RecyclerView rcv = cars.findViewById(R.id.car_list_rcv);
        // The open orders shown are for this first car's type, and a grab records its id as car.
        waitFor(() -> count(rcv) == 1);
        click(row(rcv, 0).findViewById(R.id.tv_qiangdan));
        GrabSingleActivity grab = next(cars, GrabSingleActivity.class);
        layout(grab);
        return grab;
    }

    /** The list of the tab at this position. */
    private static RecyclerView list(FragmentActivity a, int tab, int id) {
        // Relies on the fragment manager holding the tab fragments in tab order with their views
        // created; otherwise get or getView fails.
        return a.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(id);
    }

    /** The order's status, grabber and car. */
    private String grabbed(String orders, int index) {
        // Copies the three fields in a fixed order, so the JSON string compares equal regardless
        // of the other fields.
        JsonObject o = server.list(orders).get(index).getAsJsonObject();
        JsonObject g = new JsonObject();
        for (String k : new String[]{"status", "grabber", "car"}) {
            g.add(k, o.get(k));
        }
        return g.toString();
    }

    private void take(String orders, int index) {
        JsonObject o = server.list(orders).get(index).getAsJsonObject();
        o.addProperty("status", 2);
        o.addProperty("grabber", "1");
        o.addProperty("car", "1");
    }

    /** Whether the edit screen has the car types' answer, which comes apart from the car's and shows nowhere. */
    private static boolean typesLoaded(VehicleEditActivity edit) {
        try {
            // Reads the private field mineBeanAll by reflection; if it is renamed, the lookup
            // throws and the test fails with an AssertionError.
            Field types = VehicleEditActivity.class.getDeclaredField("mineBeanAll");
            types.setAccessible(true);
            return types.get(edit) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void pickOnWheel(int position) {
        // Sets the wheel position directly and confirms with tvConfirm instead of scrolling.
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView) d.findViewById(R.id.wheelView)).setValue(position);
        click(d.findViewById(R.id.tvConfirm));
    }

    /** Opens the area sheet and picks province, city and district by position. */
    private void pickDistrict(Activity a, int opener, int... positions) {
        click(a.findViewById(opener));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The choice list is the third child of the address container. Each performItemClick moves
        // it one level down, from province to city to district.
        ListView items = (ListView) ((ViewGroup) pop.getContentView().findViewById(R.id.address)).getChildAt(2);
        for (int p : positions) {
            items.performItemClick(null, p, p);
        }
        idle();
        // The sheet must close once the district is picked.
        assertFalse(pop.isShowing());
    }
}
