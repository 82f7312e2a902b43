package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.basic.MyGReleDetailActivity;
import com.galtatra.net.activity.basic.MyGReleaseActivity;
import com.galtatra.net.activity.commitphone.CommitPhoneActivity;
import com.galtatra.net.activity.factory.BigImageActivity;
import com.galtatra.net.activity.factory.FactoryActivity;
import com.galtatra.net.activity.factory.FactoryDetailsActivity;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.activity.factory.StoneEnteredActivity;
import com.galtatra.net.activity.factory.sousuo.SouSuoActivity;
import com.galtatra.net.activity.ofine.FactoryAbxActivity;
import com.galtatra.net.utilactivity.CityActivity;
import com.galtatra.net.utils.AddressSelector;
import com.galtatra.net.utils.CityInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Sand and stone: J19–J28, from MainActivity through the screens against the stub server. */
public class FactoryJobsTest extends JobTest {

    /**
     * Puts back two libraries' static state that an earlier test in this JVM left: the location
     * SDK locates in-process only for its first client in a process (later ones wait for its
     * service, which never binds here), and the picture picker drops a pick that comes within 600 ms
     * of the last one on its clock, which starts again with each test.
     */
    @Before
    public void freshLibraries() throws Exception {
        Field first = Class.forName("com.loc.d").getDeclaredField("J");
        first.setAccessible(true);
        first.set(null, true);
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void j19_sitesNearestFirstWithKeysAndSearch() {
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        // No fix here: the list is measured from the stored 0,0, nearest first.
        assertEquals(4, count(list));
        assertEquals("品名:  机制砂", text(row(f, list, 0), R.id.item_pm));
        assertEquals("12144公里", text(row(f, list, 0), R.id.item_yj));
        assertEquals("地址:  河南省-郑州市-中原区", text(row(f, list, 0), R.id.item_address));
        assertEquals("品名:  碎石", text(row(f, list, 3), R.id.item_pm));
        assertEquals("12688公里", text(row(f, list, 3), R.id.item_yj));

        RecyclerView keys = f.findViewById(R.id.rv_history_storeSearch);
        assertEquals(3, count(keys));
        click(row(f, keys, 2));
        waitFor(() -> count(list) == 2);
        assertEquals("品名:  碎石", text(row(f, list, 0), R.id.item_pm));
        assertEquals("品名:  碎石", text(row(f, list, 1), R.id.item_pm));

        ((EditText) f.findViewById(R.id.edit_text)).setText("河砂");
        click(f.findViewById(R.id.sousuo));
        waitFor(() -> count(list) == 1);
        assertEquals("地址:  湖北省-武汉市-洪山区", text(row(f, list, 0), R.id.item_address));
    }

    @Test
    public void j19_pagingAndNone() {
        JsonArray sites = server.list("factories");
        for (int i = 5; i <= 15; i++) {
            JsonObject copy = sites.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", i);
            sites.add(copy);
        }
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        assertEquals(10, count(list));
        pullUp(f);
        waitFor(() -> count(list) == 15);
        pullUp(f);
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(15, count(list));

        ((EditText) f.findViewById(R.id.edit_text)).setText("水泥");
        click(f.findViewById(R.id.sousuo));
        waitFor(() -> f.findViewById(R.id.smart_refresh).getVisibility() == View.GONE);
        assertEquals(0, count(list));
    }

    @Test
    public void j20_searchHistory() {
        FactoryActivity f = openFactory();
        click(f.findViewById(R.id.tv_edit_title));
        SouSuoActivity s = next(f, SouSuoActivity.class);
        assertEquals(3, count(s.findViewById(R.id.rv_history_storeSearch)));
        ((EditText) s.findViewById(R.id.edit_text)).setText("碎石");
        click(s.findViewById(R.id.sousuo));
        assertEquals("[\"碎石\"]", RxSPTool.getString(f, "SOUSUO"));
        returnTo(f, s);
        RecyclerView list = f.findViewById(R.id.factorylin);
        waitFor(() -> count(list) == 2);

        // An empty search is kept too and brings the whole list back.
        click(f.findViewById(R.id.tv_edit_title));
        s = next(f, SouSuoActivity.class);
        RecyclerView history = s.findViewById(R.id.hot_rec);
        assertEquals("碎石", text(row(s, history, 0), R.id.tv_history_itemStoreSearch));
        click(s.findViewById(R.id.sousuo));
        assertEquals("[\"碎石\",\"\"]", RxSPTool.getString(f, "SOUSUO"));
        returnTo(f, s);
        waitFor(() -> count(list) == 4);

        click(f.findViewById(R.id.tv_edit_title));
        s = next(f, SouSuoActivity.class);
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
        assertTrue(c.isFinishing());
        // Back on the city tab, the district tab lists the city's districts.
        click(((ViewGroup) selector.getChildAt(0)).getChildAt(1));
        click(((ViewGroup) selector.getChildAt(0)).getChildAt(2));
        assertEquals("江岸区", ((CityInterface) list(selector).getAdapter().getItem(0)).getCityName());
        returnTo(f, c);
        assertEquals("武汉市", ((TextView) f.findViewById(R.id.city_text)).getText().toString());
        RecyclerView list = f.findViewById(R.id.factorylin);
        waitFor(() -> count(list) == 2);
        assertEquals("地址:  湖北省-武汉市-江岸区", text(row(f, list, 0), R.id.item_address));
        assertEquals("地址:  湖北省-武汉市-洪山区", text(row(f, list, 1), R.id.item_address));
    }

    @Test
    public void j22_callTheSiteThroughABoundNumber() {
        user("2").addProperty("integral", "500");
        loggedIn("2", "13937100002");
        FactoryAbxActivity abx = openSite(0);
        waitFor(() -> "机制砂".equals(text(abx, R.id.tv_details_title)));
        assertEquals("68", text(abx, R.id.tv_details_money));
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> "500土币".equals(text(phone, R.id.yue)));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：17000010000", ((TextView) call.findViewById(R.id.tvTtiel1)).getText().toString());
        JsonObject bound = server.list("fac_axb").get(0).getAsJsonObject();
        assertEquals("13937100002", bound.get("userphone").getAsString());
        assertEquals("13837100001", bound.get("sjphone").getAsString());
        assertEquals("300", user("2").get("integral").getAsString());
        click(call.findViewById(R.id.tvOk));
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17000010000", dial.getDataString());
    }

    @Test
    public void j22_callRefused() {
        // The balance is under one call's price.
        loggedIn("2", "13937100002");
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
        place(d, d.findViewById(R.id.tv_change), "武汉市江岸区建设大道", 114.30, 30.59);
        waitFor(() -> "14公里".equals(text(d, R.id.tv_details_distance)));
        assertEquals("7.0", text(d, R.id.tv_details_estimate));
        assertEquals("92.0/吨", text(d, R.id.tv_details_tax));
        assertEquals("94.76/吨", text(d, R.id.tv_tax_three));

        click(d.findViewById(R.id.tv_details_cartype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_receiving_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        ((EditText) d.findViewById(R.id.et_details_demand)).setText("100");
        click(d.findViewById(R.id.tv_tax_oc_three));
        assertEquals("9476.00", text(d, R.id.addmoney));
        click(d.findViewById(R.id.tv_edit_title));
        waitFor(() -> "下单成功".equals(toast()));
        assertTrue(d.isFinishing());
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
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("目的地为空", toast());
        place(d, d.findViewById(R.id.tv_change), "武汉市江岸区建设大道", 114.30, 30.59);
        waitFor(() -> "14公里".equals(text(d, R.id.tv_details_distance)));
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("需求量为空", toast());
        ((EditText) d.findViewById(R.id.et_details_demand)).setText("70");
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("需求量低于70吨无法下单!", toast());
        ((EditText) d.findViewById(R.id.et_details_demand)).setText("80");
        click(d.findViewById(R.id.tv_details_cartype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_receiving_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        click(d.findViewById(R.id.tv_edit_title));
        assertEquals("请选择税率", toast());
        assertFalse(d.isFinishing());
        assertEquals(0, server.list("fac_orders").size());
    }

    @Test
    public void j24_bigImage() {
        loggedIn("2", "13937100002");
        FactoryDetailsActivity d = openDetails();
        View banner = d.findViewById(R.id.banner);
        layout(d);
        click(banner.findViewById(R.id.iv_details));
        BigImageActivity big = next(d, BigImageActivity.class);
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
        place(e, e.findViewById(R.id.tv_address), "郑州市金水区花园路", 113.68, 34.80);
        assertEquals("郑州市金水区花园路", text(e, R.id.tv_address));
        assertEquals("河南省-郑州市-金水区", text(e, R.id.address_city));
        click(e.findViewById(R.id.tv_edit_title));
        waitFor(() -> "修改成功".equals(toast()));
        JsonObject site = site(1);
        assertEquals("113.68,34.8", site.get("lnglat").getAsString());
        assertEquals("郑州市金水区花园路", site.get("address").getAsString());
        assertEquals("河南省-郑州市-金水区", site.get("city").getAsString());
    }

    @Test
    public void j26_mySitesAndDelete() {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        RecyclerView list = m.findViewById(R.id.myFactorylistrec);
        assertEquals("品名:  机制砂", text(row(m, list, 0), R.id.item_pm));
        assertEquals("品名:  河砂", text(row(m, list, 1), R.id.item_pm));
        click(row(m, list, 0).findViewById(R.id.xg_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> count(list) == 1);
        assertEquals("删除成功", toast());
        assertEquals("品名:  河砂", text(row(m, list, 0), R.id.item_pm));
        assertEquals(3, server.list("factories").size());
        assertTrue(site(2) == null);
    }

    @Test
    public void j27_publishASite() throws Exception {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        click(m.findViewById(R.id.tv_edit_title));
        StoneEnteredActivity p = next(m, StoneEnteredActivity.class);
        RecyclerView images = p.findViewById(R.id.stib_rec);
        int stored = server.stored.size();
        click(row(p, images, 0).findViewById(R.id.iv_img_itemFeed));
        pickImages("a.png", "b.png", "c.png", "d.png", "e.jpg");
        waitFor(() -> server.stored.size() == stored + 5);
        waitFor(() -> row(p, images, 4).findViewById(R.id.bag_han).getVisibility() != View.VISIBLE);
        click(p.findViewById(R.id.tv_car_start));
        CityActivity c = next(p, CityActivity.class);
        pickCity(c, "河南省", "洛阳市");
        returnTo(p, c);
        place(p, p.findViewById(R.id.tv_address), "郑州市二七区大学路", 113.64, 34.72);
        ((EditText) p.findViewById(R.id.et_title)).setText("河砂");
        ((EditText) p.findViewById(R.id.et_money)).setText("88");
        ((EditText) p.findViewById(R.id.spec)).setText("水洗中砂");
        ((EditText) p.findViewById(R.id.et_phone)).setText("13800138000");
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
        assertTrue(server.stored.containsKey(first.substring(server.url().length())));

        returnTo(m, p);
        waitFor(() -> count(m.findViewById(R.id.myFactorylistrec)) == 3);
    }

    @Test
    public void j27_publishRefused() throws Exception {
        loggedIn("1", "13837100001");
        MyGReleaseActivity m = openMine();
        click(m.findViewById(R.id.tv_edit_title));
        StoneEnteredActivity p = next(m, StoneEnteredActivity.class);
        click(p.findViewById(R.id.tv_edit_title));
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
        click(row(p, images, 0).findViewById(R.id.iv_img_itemFeed));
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
        assertEquals("洪山区青菱砂场", text(e, R.id.tv_address));
        assertEquals("湖北省-武汉市-洪山区", text(e, R.id.address_city));
        RecyclerView delivery = e.findViewById(R.id.rcv_address);
        assertEquals(2, count(delivery));
        assertEquals("武汉市", text(row(e, delivery, 0), R.id.tv_name));
        assertEquals("宜昌市", text(row(e, delivery, 1), R.id.tv_name));
        ((EditText) e.findViewById(R.id.et_title)).setText("精品河砂");
        ((EditText) e.findViewById(R.id.et_money)).setText("90");
        click(e.findViewById(R.id.tv_edit_title));
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(e.isFinishing());
        JsonObject site = site(1);
        assertEquals("精品河砂", site.get("title").getAsString());
        assertEquals("90", site.get("money").getAsString());
        assertEquals("114.40,30.49", site.get("lnglat").getAsString());
        assertEquals("[420100,420500]", site.get("delivery").toString());
        assertEquals(2, site.getAsJsonArray("images").size());
    }

    // ---- paths through the screens

    private FactoryActivity openFactory() {
        permitLocation();
        MainActivity main = startApp();
        click(row(main, main.findViewById(R.id.home_rec), 0));
        FactoryActivity f = next(main, FactoryActivity.class);
        // The location SDK gives no fix here: its failure path runs once its clock has gone on.
        long end = System.currentTimeMillis() + 60000;
        while (((RecyclerView) f.findViewById(R.id.factorylin)).getAdapter() == null) {
            assertTrue("no location answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SystemClock.sleep(50);
        }
        return f;
    }

    private FactoryAbxActivity openSite(int position) {
        FactoryActivity f = openFactory();
        RecyclerView list = f.findViewById(R.id.factorylin);
        click(row(f, list, position));
        return next(f, FactoryAbxActivity.class);
    }

    private FactoryDetailsActivity openDetails() {
        FactoryAbxActivity abx = openSite(2);
        click(abx.findViewById(R.id.commit));
        FactoryDetailsActivity d = next(abx, FactoryDetailsActivity.class);
        waitFor(() -> "河砂".equals(text(d, R.id.tv_details_title)));
        return d;
    }

    private MyGReleaseActivity openMine() {
        MainActivity main = startApp();
        click(row(main, main.findViewById(R.id.home_rec), 3));
        MyGReleaseActivity m = next(main, MyGReleaseActivity.class);
        waitFor(() -> count(m.findViewById(R.id.myFactorylistrec)) == 2);
        return m;
    }

    private MyGReleDetailActivity openEdit(int id) {
        MyGReleaseActivity m = openMine();
        RecyclerView list = m.findViewById(R.id.myFactorylistrec);
        click(row(m, list, id == 1 ? 1 : 0).findViewById(R.id.bj_btn));
        MyGReleDetailActivity e = next(m, MyGReleDetailActivity.class);
        waitFor(() -> count(e.findViewById(R.id.stib_rec)) == 6);
        return e;
    }

    /** Picks the place named by the text on the map screen, the device standing at lng, lat. */
    private void place(Activity from, View opener, String text, double lng, double lat) {
        permitLocation();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(opener);
        MapViewActivity map = next(from, MapViewActivity.class);
        ((EditText) map.findViewById(R.id.et_search)).setText(text);
        click(map.findViewById(R.id.iv_end));
        waitFor(() -> text(map, R.id.map_address).startsWith(text));
        click(map.findViewById(R.id.map_tv_ok));
        returnTo(from, map);
    }

    /** Picks a province and one of its cities in the popup of the city screen. */
    private AddressSelector pickCity(CityActivity c, String province, String city) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AddressSelector selector = pop.findViewById(R.id.address);
        choose(list(selector), province);
        choose(list(selector), city);
        return selector;
    }

    private static ListView list(AddressSelector selector) {
        return (ListView) selector.getChildAt(2);
    }

    private void choose(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CityInterface) list.getAdapter().getItem(i)).getCityName().equals(name)) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** Answers the picture picker that the screen opened with files made here. */
    private void pickImages(String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(Files.createTempDirectory("pick").toFile(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }

    // ---- helpers

    private void permitLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** Hands the finished child's result back to the activity that started it. */
    private void returnTo(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private void pullUp(FactoryActivity f) {
        View refresh = f.findViewById(R.id.smart_refresh);
        RecyclerView list = f.findViewById(R.id.factorylin);
        row(f, list, count(list) - 1);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 100, 0));
        idle();
    }

    private JsonObject user(String id) {
        for (JsonElement e : server.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    private JsonObject site(int id) {
        for (JsonElement e : server.list("factories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(Activity a, RecyclerView rv, int i) {
        layout(a);
        rv.scrollToPosition(i);
        layout(a);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
