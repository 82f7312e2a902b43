/*
 * Drives the sand-and-stone screens end to end under Robolectric. Each test reaches its screen
 * from the main screen by taps, then checks what the screen shows and what the stub server
 * recorded. The path helpers openFactory, openSite, openDetails, openMine and openEdit build on
 * each other and return an activity only once its data has arrived. Tests read and change the
 * server's lists (factories, fac_axb, fac_orders, money_ledger, stored files) before or during a
 * run. Every count asserted later follows from the four seeded sites plus whatever that test adds.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.basic.MyGReleDetailActivity;
import com.galtatra.net.activity.basic.MyGReleaseActivity;
import com.galtatra.net.activity.commitphone.CommitPhoneActivity;
import com.galtatra.net.activity.factory.BigImageActivity;
import com.galtatra.net.activity.factory.FactoryActivity;
import com.galtatra.net.activity.factory.FactoryDetailsActivity;
import com.galtatra.net.activity.factory.StoneEnteredActivity;
import com.galtatra.net.activity.factory.sousuo.SouSuoActivity;
import com.galtatra.net.activity.ofine.FactoryAbxActivity;
import com.galtatra.net.utilactivity.CityActivity;
import com.galtatra.net.utils.AddressSelector;
import com.galtatra.net.utils.CityInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Sand and stone: J19–J28, from MainActivity through the screens against the stub server. */
public class FactoryJobsTest extends JobTest {

    @Test
    public void j19_sitesNearestFirstWithKeysAndSearch() {
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        // No fix here: the list is measured from the stored 0,0, nearest first.
        assertEquals(4, count(list));
        assertEquals("品名:  机制砂", text(row(list, 0), R.id.item_pm));
        // Row 0 is the nearest at 12144 km and row 3 the farthest at 12688 km, so the other seeded
        // sites sort between them.
        assertEquals("12144公里", text(row(list, 0), R.id.item_yj));
        assertEquals("地址:  河南省-郑州市-中原区", text(row(list, 0), R.id.item_address));
        assertEquals("品名:  碎石", text(row(list, 3), R.id.item_pm));
        assertEquals("12688公里", text(row(list, 3), R.id.item_yj));

        // The three quick keys sit above the list; tapping the third narrows the query to the two
        // 碎石 sites, and the wait covers the server round trip.
        RecyclerView keys = f.findViewById(R.id.rv_history_storeSearch);
        assertEquals(3, count(keys));
        click(row(keys, 2));
        waitFor(() -> count(list) == 2);
        assertEquals("品名:  碎石", text(row(list, 0), R.id.item_pm));
        assertEquals("品名:  碎石", text(row(list, 1), R.id.item_pm));

        // A typed name replaces the key filter rather than adding to it, since only the one 河砂
        // site comes back.
        type(f, R.id.edit_text, "河砂");
        click(f.findViewById(R.id.sousuo));
        waitFor(() -> count(list) == 1);
        assertEquals("地址:  湖北省-武汉市-洪山区", text(row(list, 0), R.id.item_address));
    }

    @Test
    public void j19_pagingAndNone() {
        // Eleven copies of the first seeded site, ids 5 to 15, bring the server to 15 sites: one
        // page of 10, a second page with the other 5, then nothing.
        JsonArray sites = server.list("factories");
        for (int i = 5; i <= 15; i++) {
            JsonObject copy = sites.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", i);
            sites.add(copy);
        }
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        assertEquals(10, count(list));
        pullUp(list);
        waitFor(() -> count(list) == 15);
        pullUp(list);
        // A third pull finds no page left and only shows the no-more-data toast, leaving the count
        // at 15.
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(15, count(list));
        // A refresh starts again from page 1.
        pullDownTapping(list, 0);
        waitFor(() -> count(list) == 10);
        pullUp(list);
        waitFor(() -> count(list) == 15);

        type(f, R.id.edit_text, "水泥");
        click(f.findViewById(R.id.sousuo));
        // A name that matches no site empties the list and hides the refresh layout, and the wait
        // uses that as its sign that the reply arrived.
        waitFor(() -> f.findViewById(R.id.smart_refresh).getVisibility() == View.GONE);
        assertEquals(0, count(list));
    }

    @Test
    public void j20_searchHistory() {
        FactoryActivity f = openFactory();
        click(f.findViewById(R.id.tv_edit_title));
        SouSuoActivity s = next(f, SouSuoActivity.class);
        assertEquals(3, count(s.findViewById(R.id.rv_history_storeSearch)));
        type(s, R.id.edit_text, "碎石");
        click(s.findViewById(R.id.sousuo));
        // The history is written to the SOUSUO preference as a JSON array as soon as search is
        // tapped, before control returns to the list.
        assertEquals("[\"碎石\"]", RxSPTool.getString(f, "SOUSUO"));
        returnTo(f, s);
        RecyclerView list = f.findViewById(R.id.factorylin);
        // Back on the list, the searched term filters it to the two 碎石 sites.
        waitFor(() -> count(list) == 2);

        // An empty search is kept too and brings the whole list back.
        click(f.findViewById(R.id.tv_edit_title));
        s = next(f, SouSuoActivity.class);
        RecyclerView history = s.findViewById(R.id.hot_rec);
        assertEquals("碎石", text(row(history, 0), R.id.tv_history_itemStoreSearch));
        click(s.findViewById(R.id.sousuo));
        // Entries are appended in order, oldest first, so the empty search lands after 碎石.
        assertEquals("[\"碎石\",\"\"]", RxSPTool.getString(f, "SOUSUO"));
        returnTo(f, s);
        waitFor(() -> count(list) == 4);

        click(f.findViewById(R.id.tv_edit_title));
        s = next(f, SouSuoActivity.class);
        // Clearing empties both the stored array and the on-screen history without leaving the
        // search screen.
        click(s.findViewById(R.id.clear_history));
        assertEquals("[]", RxSPTool.getString(f, "SOUSUO"));
        assertEquals(0, count(s.findViewById(R.id.hot_rec)));
    }

    @Test
    public void j21_cityFiltersTheList() {
        FactoryActivity f = openFactory();
        click(f.findViewById(R.id.city_text));
        CityActivity c = next(f, CityActivity.class);
        AddressSelector selector = pickCity(c, "湖北省", "武汉市");
        // Choosing the city alone finishes the city screen, with no confirm tap.
        assertTrue(c.isFinishing());
        // Back on the city tab, the district tab lists the city's districts.
        click(((ViewGroup) selector.getChildAt(0)).getChildAt(1));
        click(((ViewGroup) selector.getChildAt(0)).getChildAt(2));
        assertEquals("江岸区", ((CityInterface) list(selector).getAdapter().getItem(0)).getCityName());
        returnTo(f, c);
        // The chosen city name becomes the filter label, and the reload keeps only the two 武汉市
        // sites, in 江岸区 and 洪山区.
        assertEquals("武汉市", text(f, R.id.city_text));
        RecyclerView list = f.findViewById(R.id.factorylin);
        waitFor(() -> count(list) == 2);
        assertEquals("地址:  湖北省-武汉市-江岸区", text(row(list, 0), R.id.item_address));
        assertEquals("地址:  湖北省-武汉市-洪山区", text(row(list, 1), R.id.item_address));
    }

    @Test
    public void j22_callTheSiteThroughABoundNumber() {
        // User 2 starts with 500 and ends with 300, so one call costs 200. The ledger row keeps
        // the user, the dialled site number and the 300 left.
        user("2").addProperty("integral", "500");
        loggedIn("2", "13937100002");
        FactoryAbxActivity abx = openSite(0);
        waitFor(() -> "机制砂".equals(text(abx, R.id.tv_details_title)));
        assertEquals("68", text(abx, R.id.tv_details_money));
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> "500土币".equals(text(phone, R.id.yue)));
        click(phone.findViewById(R.id.ljbh));
        // Earlier dialogs may still be the latest, so the wait holds until the newest dialog is
        // the call dialog that carries tvOk.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：17000010000", text(call.findViewById(R.id.tvTtiel1)));
        // The binding pairs the caller's registered phone with the site's phone, and the dialog
        // and the dial intent use the bound number 17000010000, not the site's own number.
        JsonObject bound = server.list("fac_axb").get(0).getAsJsonObject();
        assertEquals("13937100002", bound.get("userphone").getAsString());
        assertEquals("13837100001", bound.get("sjphone").getAsString());
        assertEquals("300", user("2").get("integral").getAsString());
        JsonObject fee = last("money_ledger");
        assertEquals("2", fee.get("user_id").getAsString());
        assertEquals("拨打电话 13837100001", fee.get("info").getAsString());
        assertEquals("300", fee.get("integral").getAsString());
        click(call.findViewById(R.id.tvOk));
        // Confirming starts only an ACTION_DIAL intent, which opens the dialler with the number
        // filled in.
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17000010000", dial.getDataString());
    }

    @Test
    public void j22_callRefused() {
        // The balance is under one call's price.
        loggedIn("2", "13937100002");
        // User 2 gets no integral here, so the screen reads 0, and the refusal is a toast with no
        // binding row.
        FactoryAbxActivity abx = openSite(0);
        waitFor(() -> "机制砂".equals(text(abx, R.id.tv_details_title)));
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> "0土币".equals(text(phone, R.id.yue)));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> "余额不足请先充值".equals(toast()));
        assertEquals(0, server.list("fac_axb").size());

        // The site's own phone.
        loggedIn("1", "13837100001");
        user("1").addProperty("integral", "500");
        // The same site screen is reused: as user 1, whose number equals the site's phone
        // 13837100001, the tap is refused even with 500 in hand.
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity own = next(abx, CommitPhoneActivity.class);
        waitFor(() -> "500土币".equals(text(own, R.id.yue)));
        click(own.findViewById(R.id.ljbh));
        waitFor(() -> "注册手机号与厂家手机号一致".equals(toast()));
        assertEquals(0, server.list("fac_axb").size());
    }

    @Test
    public void j23_orderWithDistanceAndTax() {
        loggedIn("2", "13937100002");
        FactoryDetailsActivity d = openDetails();
        assertEquals("湖北省-武汉市-洪山区", text(d, R.id.item_address));
        assertEquals("2024-03-01 09:30:00", text(d, R.id.tv_details_time));
        // Picking a destination at 114.30, 30.59 brings back a 14 km distance before the estimate
        // and per-ton prices are checked.
        pickPlace(d, R.id.tv_change, "武汉市江岸区建设大道", 114.30, 30.59);
        waitFor(() -> "14公里".equals(text(d, R.id.tv_details_distance)));
        assertEquals("7.0", text(d, R.id.tv_details_estimate));
        assertEquals("92.0/吨", text(d, R.id.tv_details_tax));
        // 94.76 is the 92.0 base with 3 percent added (92.0 × 1.03); that rate is later stored as
        // tax_rate 3.
        assertEquals("94.76/吨", text(d, R.id.tv_tax_three));

        // Each picker's dialog is confirmed without changing its choice, which stores 自卸车 as the
        // car type and 24小时 as charging.
        click(d.findViewById(R.id.tv_details_cartype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_receiving_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        type(d, R.id.et_details_demand, "100");
        click(d.findViewById(R.id.tv_tax_oc_three));
        // 100 tons at 94.76 a ton gives 9476.00, which is both shown and sent as addmoney.
        assertEquals("9476.00", text(d, R.id.addmoney));
        click(d.findViewById(R.id.tv_edit_title));
        waitFor(() -> "下单成功".equals(toast()));
        assertTrue(d.isFinishing());
        // The order carries the buyer, site id 1 (list row 2) and the destination city taken from
        // the picked place.
        JsonObject order = server.list("fac_orders").get(0).getAsJsonObject();
        assertEquals("2", order.get("userid").getAsString());
        assertEquals("1", order.get("factory_id").getAsString());
        assertEquals("自卸车", order.get("cartype").getAsString());
        assertEquals("14公里", order.get("distance").getAsString());
        assertEquals("100", order.get("demand").getAsString());
        assertEquals("3", order.get("tax_rate").getAsString());
        assertEquals("9476.00", order.get("addmoney").getAsString());
        assertEquals("24小时", order.get("charging").getAsString());
        assertEquals("武汉市", order.get("destinationcity").getAsString());
    }

    @Test
    public void j23_orderRefused() {
        loggedIn("2", "13937100002");
        FactoryDetailsActivity d = openDetails();
        // Checks run in a fixed order, and each stops the submit with its own toast: destination,
        // empty demand, too-low demand, then a missing tax rate.
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("目的地为空", toast());
        pickPlace(d, R.id.tv_change, "武汉市江岸区建设大道", 114.30, 30.59);
        waitFor(() -> "14公里".equals(text(d, R.id.tv_details_distance)));
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("需求量为空", toast());
        // 70 is refused, while 80 passes this check and reaches the tax-rate check instead.
        type(d, R.id.et_details_demand, "70");
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("需求量低于70吨无法下单!", toast());
        type(d, R.id.et_details_demand, "80");
        click(d.findViewById(R.id.tv_details_cartype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_receiving_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("请选择税率", toast());
        // No refused attempt finishes the screen or stores an order.
        assertFalse(d.isFinishing());
        assertEquals(0, server.list("fac_orders").size());
    }

    @Test
    public void j23_siteGoneBeforeItsDetails() {
        loggedIn("2", "13937100002");
        FactoryAbxActivity abx = openSite(2);
        waitFor(() -> "河砂".equals(text(abx, R.id.tv_details_title)));
        // Its owner deletes it meanwhile.
        server.list("factories").remove(site(1));
        // The details screen then asks for site 1, finds nothing and shows the not-found toast.
        click(abx.findViewById(R.id.commit));
        FactoryDetailsActivity d = next(abx, FactoryDetailsActivity.class);
        waitFor(() -> "该砂石料不存在".equals(toast()));
        type(d, R.id.et_details_demand, "100");
        // With no site loaded there is no price, so typing a demand leaves the total empty.
        assertEquals("", text(d, R.id.addmoney));
    }

    @Test
    public void j24_bigImage() {
        loggedIn("2", "13937100002");
        FactoryDetailsActivity d = openDetails();
        View banner = d.findViewById(R.id.banner);
        layout(d);
        click(banner.findViewById(R.id.iv_details));
        BigImageActivity big = next(d, BigImageActivity.class);
        // The big-image screen gets the tapped picture's URL and the list of both pictures;
        // tapping the picture there finishes it.
        assertEquals(server.url() + "files/site1a.jpg", big.getIntent().getStringExtra("url"));
        assertEquals(2, big.getIntent().getParcelableArrayListExtra("listurl").size());
        layout(big);
        click(big.findViewById(R.id.bannera).findViewById(R.id.image_pho));
        assertTrue(big.isFinishing());
    }

    @Test
    public void j25_newPlaceFromTheMapOnEdit() {
        loggedIn("1", "13837100001");
        MyGReleDetailActivity e = openEdit(1);
        // A map pick replaces both the street address and the province-city-district text.
        pickPlace(e, R.id.tv_address, "郑州市金水区花园路", 113.68, 34.80);
        assertEquals("郑州市金水区花园路", text(e, R.id.tv_address));
        assertEquals("河南省-郑州市-金水区", text(e, R.id.address_city));
        click(e.findViewById(R.id.tv_edit_title));
        waitFor(() -> "修改成功".equals(toast()));
        JsonObject site = site(1);
        // The location is written from the picked numbers, so 34.80 comes back as 34.8.
        assertEquals("113.68,34.8", site.get("lnglat").getAsString());
        assertEquals("郑州市金水区花园路", site.get("address").getAsString());
        assertEquals("河南省-郑州市-金水区", site.get("city").getAsString());
    }

    @Test
    public void j26_mySitesAndDelete() {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        RecyclerView list = m.findViewById(R.id.myFactorylistrec);
        assertEquals("品名:  机制砂", text(row(list, 0), R.id.item_pm));
        assertEquals("品名:  河砂", text(row(list, 1), R.id.item_pm));
        // Row 0 is site 2 and row 1 is site 1; xg_btn deletes after the confirm dialog, leaving
        // three sites and none with id 2.
        click(row(list, 0).findViewById(R.id.xg_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> count(list) == 1);
        assertEquals("删除成功", toast());
        assertEquals("品名:  河砂", text(row(list, 0), R.id.item_pm));
        assertEquals(3, server.list("factories").size());
        assertTrue(site(2) == null);
    }

    @Test
    public void j26_pagesAfterRefreshAndDelete() {
        JsonArray sites = server.list("factories");
        // Ten copies of site 1, ids 5 to 14, give user 1 twelve sites, a page of 10 and a page of
        // 2, and give the server fourteen.
        for (int i = 5; i <= 14; i++) {
            JsonObject copy = site(1).deepCopy();
            copy.addProperty("id", i);
            sites.add(copy);
        }
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        tapTile(main, "砂厂入驻");
        MyGReleaseActivity m = next(main, MyGReleaseActivity.class);
        RecyclerView list = m.findViewById(R.id.myFactorylistrec);
        pagedThenRefreshed(list, 12, R.id.bj_btn);
        pullUp(list);
        waitFor(() -> count(list) == 12);
        // A delete shows page 1 again.
        click(row(list, 0).findViewById(R.id.xg_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        // After the delete the server holds 13 sites, but the list shows only the first page of
        // 10.
        waitFor(() -> "删除成功".equals(toast()) && count(list) == 10);
        assertEquals(13, server.list("factories").size());
    }

    @Test
    public void j27_publishASite() throws Exception {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        click(m.findViewById(R.id.tv_edit_title));
        StoneEnteredActivity p = next(m, StoneEnteredActivity.class);
        RecyclerView images = p.findViewById(R.id.stib_rec);
        // Files already stored are counted first, so the wait below counts only this test's
        // uploads.
        int stored = server.stored.size();
        click(row(images, 0).findViewById(R.id.iv_img_itemFeed));
        pickImages("a.png", "b.png", "c.png");
        // The picker ignores a second open that comes too soon after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Five pictures at most: of three more, the last is not taken.
        click(row(images, 3).findViewById(R.id.iv_img_itemFeed));
        pickImages("d.png", "e.jpg", "f.png");
        assertEquals(6, count(images));
        // Exactly five uploads reach the server, one for each picture kept; the sixth pick is
        // never sent.
        waitFor(() -> server.stored.size() == stored + 5);
        // Publishing waits until the fifth row's bag_han view is hidden.
        waitFor(() -> row(images, 4).findViewById(R.id.bag_han).getVisibility() != View.VISIBLE);
        click(p.findViewById(R.id.tv_car_start));
        CityActivity c = next(p, CityActivity.class);
        pickCity(c, "河南省", "洛阳市");
        returnTo(p, c);
        // The site's own place comes from the map, so city holds the 郑州市 district, while delivery
        // holds one entry from the city picker.
        pickPlace(p, R.id.tv_address, "郑州市二七区大学路", 113.64, 34.72);
        type(p, R.id.et_title, "河砂");
        type(p, R.id.et_money, "88");
        type(p, R.id.spec, "水洗中砂");
        type(p, R.id.et_phone, "13800138000");
        click(p.findViewById(R.id.tv_edit_title));
        waitFor(() -> "发布成功".equals(toast()));
        assertTrue(p.isFinishing());
        JsonObject site = site(5);
        assertEquals("1", site.get("user").getAsString());
        assertEquals("水洗中砂", site.get("spec").getAsString());
        assertEquals("13800138000", site.get("tel").getAsString());
        assertEquals("113.64,34.72", site.get("lnglat").getAsString());
        assertEquals("河南省-郑州市-二七区", site.get("city").getAsString());
        assertEquals("[410300]", site.get("delivery").toString());
        assertEquals(5, site.getAsJsonArray("images").size());
        String first = site.getAsJsonArray("images").get(0).getAsString();
        // Each image is stored as a full URL, and removing the server prefix gives the key the
        // upload was saved under.
        assertTrue(server.stored.containsKey(first.substring(server.url().length())));

        returnTo(m, p);
        // Back on the list, the new site joins the two seeded ones.
        waitFor(() -> count(m.findViewById(R.id.myFactorylistrec)) == 3);
    }

    /** Back within the city popup's second leaves no popup after it; a pause and resume keep the one popup. */
    @Test
    public void j27_cityPopupNotAfterBackNorTwice() {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        click(m.findViewById(R.id.tv_edit_title));
        StoneEnteredActivity p = next(m, StoneEnteredActivity.class);
        click(p.findViewById(R.id.tv_car_start));
        // The city screen is built by hand from the started intent so the test holds its
        // controller and can pause and resume it.
        ActivityController<CityActivity> left = Robolectric.buildActivity(CityActivity.class, shadowOf(p).getNextStartedActivity()).setup();
        click(left.get().findViewById(R.id.iv_back_title));
        left.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The one-second idle lets any delayed popup appear; after back, none may.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        click(p.findViewById(R.id.tv_car_start));
        ActivityController<CityActivity> city = Robolectric.buildActivity(CityActivity.class, shadowOf(p).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown.isShowing());
        city.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pause and resume must not open a second popup, so the latest popup is still the first.
        assertSame(shown, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void j27_publishRefused() throws Exception {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        click(m.findViewById(R.id.tv_edit_title));
        StoneEnteredActivity p = next(m, StoneEnteredActivity.class);
        click(p.findViewById(R.id.tv_edit_title));
        // The delivery range is checked before the pictures.
        assertEquals("配送范围不能为空", toast());
        click(p.findViewById(R.id.tv_car_start));
        CityActivity c = next(p, CityActivity.class);
        pickCity(c, "河南省", "洛阳市");
        returnTo(p, c);
        click(p.findViewById(R.id.tv_edit_title));
        assertEquals("图片上传中或图片不够五张", toast());
        // A file that is not a picture is refused and its pending slot dropped.
        RecyclerView images = p.findViewById(R.id.stib_rec);
        int stored = server.stored.size();
        click(row(images, 0).findViewById(R.id.iv_img_itemFeed));
        // notes.txt goes into the first slot; after the type error the slot is removed, nothing is
        // uploaded and no site is published.
        pickImages("notes.txt");
        waitFor(() -> "类型不对".equals(toast()));
        assertEquals(1, count(images));
        assertEquals(stored, server.stored.size());
        assertEquals(4, server.list("factories").size());
    }

    @Test
    public void j28_editASite() {
        loggedIn("1", "13837100001");
        MyGReleDetailActivity e = openEdit(1);
        // The edit screen starts from the stored site: address, region text and its two delivery
        // cities.
        assertEquals("洪山区青菱砂场", text(e, R.id.tv_address));
        assertEquals("湖北省-武汉市-洪山区", text(e, R.id.address_city));
        RecyclerView delivery = e.findViewById(R.id.rcv_address);
        assertEquals(2, count(delivery));
        assertEquals("武汉市", text(row(delivery, 0), R.id.tv_name));
        assertEquals("宜昌市", text(row(delivery, 1), R.id.tv_name));
        type(e, R.id.et_title, "精品河砂");
        type(e, R.id.et_money, "90");
        click(e.findViewById(R.id.tv_edit_title));
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(e.isFinishing());
        JsonObject site = site(1);
        assertEquals("精品河砂", site.get("title").getAsString());
        assertEquals("90", site.get("money").getAsString());
        // Fields left alone go back as stored, so this location string keeps its trailing zero and
        // the images stay at two.
        assertEquals("114.40,30.49", site.get("lnglat").getAsString());
        assertEquals("[420100,420500]", site.get("delivery").toString());
        assertEquals(2, site.getAsJsonArray("images").size());
    }

    // ---- paths through the screens

    private FactoryActivity openFactory() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startApp();
        tapTile(main, "找砂石料");
        FactoryActivity f = next(main, FactoryActivity.class);
        // The location SDK gives no fix here: its failure path runs once its clock has gone on.
        long end = System.currentTimeMillis() + 60000;
        // The adapter is set only after the location step answers. The loop runs the main looper a
        // second ahead and sleeps 50 ms of real time per round, failing after 60 s.
        while (((RecyclerView) f.findViewById(R.id.factorylin)).getAdapter() == null) {
            assertTrue("no location answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SystemClock.sleep(50);
        }
        return f;
    }

    /**
     * position counts rows of the unfiltered list, so 0 is the nearest site (机制砂) and 2 is site 1
     * (河砂).
     */
    private FactoryAbxActivity openSite(int position) {
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        click(row(list, position));
        return next(f, FactoryAbxActivity.class);
    }

    private FactoryDetailsActivity openDetails() {
        // Row 2 leads to site 1, whose details screen is ready once its title reads 河砂.
        FactoryAbxActivity abx = openSite(2);
        click(abx.findViewById(R.id.commit));
        FactoryDetailsActivity d = next(abx, FactoryDetailsActivity.class);
        waitFor(() -> "河砂".equals(text(d, R.id.tv_details_title)));
        return d;
    }

    private MyGReleaseActivity openMine() {
        MainActivity main = startApp();
        tapTile(main, "砂厂入驻");
        MyGReleaseActivity m = next(main, MyGReleaseActivity.class);
        // Every caller logs in as user 1 first, and the two rows are that user's seeded sites.
        waitFor(() -> count(m.findViewById(R.id.myFactorylistrec)) == 2);
        return m;
    }

    private MyGReleDetailActivity openEdit(int id) {
        MyGReleaseActivity m = openMine();
        RecyclerView list = m.findViewById(R.id.myFactorylistrec);
        // Row 1 holds site 1 and row 0 holds site 2, so any id other than 1 opens row 0.
        click(row(list, id == 1 ? 1 : 0).findViewById(R.id.bj_btn));
        MyGReleDetailActivity e = next(m, MyGReleDetailActivity.class);
        // Six rows in the picture list mark the site's stored images as loaded into the editor.
        waitFor(() -> count(e.findViewById(R.id.stib_rec)) == 6);
        return e;
    }

    /** Picks a province and one of its cities in the popup of the city screen. */
    private AddressSelector pickCity(CityActivity c, String province, String city) {
        // The popup appears after a delay, so the main looper runs a second ahead before the
        // latest popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AddressSelector selector = pop.findViewById(R.id.address);
        choose(list(selector), province);
        choose(list(selector), city);
        return selector;
    }

    private static ListView list(AddressSelector selector) {
        // The item list is taken as the selector's third child, so this depends on that child
        // order.
        return (ListView) selector.getChildAt(2);
    }

    private void choose(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CityInterface) list.getAdapter().getItem(i)).getCityName().equals(name)) {
                // The click gets a null view, with position and id both set to i, and the idle
                // lets the selector load the next level before the next choose.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // A name not in the list fails the test instead of leaving the level unpicked.
        throw new AssertionError("no " + name);
    }

    // ---- helpers

    private JsonObject site(int id) {
        // Gives null when no site has that id, which the delete test relies on.
        return find("factories", "id", id);
    }
}
