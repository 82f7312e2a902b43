package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.galtatra.net.activity.basic.MyReleaseDetailActivity;
import com.galtatra.net.activity.business.BusinessAddActivity;
import com.galtatra.net.activity.business.BusinessStationActivity;
import com.galtatra.net.activity.business.BusinessStationDetailActivity;
import com.galtatra.net.activity.business.MyBusinessOrderListActivity;
import com.galtatra.net.activity.business.MyBusinessOrderListDetailsActivity;
import com.galtatra.net.activity.commitphone.CommitPhoneActivity;
import com.galtatra.net.activity.concrete.ConcreteDetailsActivity;
import com.galtatra.net.activity.concrete.MyConcreteActivity;
import com.galtatra.net.activity.concrete.conereabx.ConcreAbxActivity;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.activity.mine.mylistdd.MyOrderActivity;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment1;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment2;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment3;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment4;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment5;
import com.galtatra.net.dialog.BussinessDialog;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.mystation.MyorderStationActivity;
import com.galtatra.net.utilactivity.CityActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 11: concrete stations, their orders and the user's sand orders (J37–J44). */
public class StationJobsTest extends JobTest {

    @Test
    public void j37_concreteListByLocationAndKey() {
        loggedIn("1", "13837100001");
        MyConcreteActivity list = openConcreteList();
        waitFor(() -> count(list, R.id.rv_history_storeSearch) == 3);
        // The user stands 556 m south of station 1 and 9.x km from station 2.
        locate(list, 113.68, 34.795);
        waitFor(() -> count(list, R.id.factorylin) == 4);
        View first = row(list, R.id.factorylin, 0);
        assertEquals("品名:  商品混凝土", text(first, R.id.item_pm));
        assertEquals("556米", text(first, R.id.item_yj));
        assertEquals("地址:  河南省-郑州市-金水区", text(first, R.id.item_address));
        assertEquals("9公里", text(row(list, R.id.factorylin, 1), R.id.item_yj));

        ((EditText) list.findViewById(R.id.edit_text)).setText("透水");
        click(list.findViewById(R.id.sousuo));
        waitFor(() -> count(list, R.id.factorylin) == 1);
        assertEquals("品名:  透水混凝土", text(row(list, R.id.factorylin, 0), R.id.item_pm));

        click(row(list, R.id.factorylin, 0));
        ConcreAbxActivity abx = next(list, ConcreAbxActivity.class);
        assertEquals("4", abx.getIntent().getStringExtra("id"));
    }

    @Test
    public void j38_stationDetailAndBoundNumber() {
        loggedIn("1", "13837100001");
        user("1").addProperty("integral", "500");
        ConcreAbxActivity abx = openStation(0);
        waitFor(() -> text(abx, R.id.tv_details_title).length() > 0);
        assertEquals("商品混凝土", text(abx, R.id.tv_details_title));
        assertEquals("310", text(abx, R.id.tv_details_money));

        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> text(phone, R.id.yue).equals("500土币"));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> dialog(CallPhoneDialog.class) != null);
        JsonObject bound = server.list("fac_axb").get(0).getAsJsonObject();
        assertEquals("13838200101", bound.get("sjphone").getAsString());
        assertEquals("拨打电话：" + bound.get("number").getAsString(),
                ((TextView) dialog(CallPhoneDialog.class).findViewById(R.id.tvTtiel1)).getText().toString());
        assertEquals("300", user("1").get("integral").getAsString());
    }

    @Test
    public void j39_orderAtStation() {
        loggedIn("1", "13837100001");
        ConcreteDetailsActivity details = openOrderForm();
        choose(details, "C30", "80");
        assertEquals("28428.00", text(details, R.id.addmoney));
        assertEquals("1公里", text(details, R.id.tv_details_distance));

        click(details.findViewById(R.id.tv_edit_title));
        waitFor(details::isFinishing);
        assertEquals("下单成功", toast());
        JsonObject order = last("station_orders");
        assertEquals("1", order.get("buyer").getAsString());
        assertEquals("商品混凝土 C30", order.get("title").getAsString());
        assertEquals("80", order.get("totalnum").getAsString());
        assertEquals("28428.00", order.get("price").getAsString());
        assertEquals("金水区花园路工地", order.get("desaddress").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void j40_myStationsListedAndDeleted() {
        loggedIn("1", "13837100001");
        own("1", 1, 2);
        BusinessStationActivity mine = openMyStations();
        waitFor(() -> count(mine, R.id.rcv_business) == 2);
        assertEquals("品名:  细石混凝土", text(row(mine, R.id.rcv_business, 0), R.id.item_pm));

        click(row(mine, R.id.rcv_business, 0).findViewById(R.id.xg_btn));
        click(dialog(NoAndOkDialog.class).findViewById(R.id.tvOk));
        waitFor(() -> count(mine, R.id.rcv_business) == 1);
        assertEquals("删除成功", toast());
        assertEquals("品名:  商品混凝土", text(row(mine, R.id.rcv_business, 0), R.id.item_pm));
        assertEquals(3, server.list("stations").size());
        assertTrue(station(2) == null);
    }

    @Test
    public void j41_publishStation() throws Exception {
        loggedIn("1", "13837100001");
        BusinessStationActivity mine = openMyStations();
        click(mine.findViewById(R.id.tv_edit_title));
        BusinessAddActivity add = next(mine, BusinessAddActivity.class);
        waitFor(() -> dialog(BussinessDialog.class) != null);
        Dialog apply = dialog(BussinessDialog.class);
        ((EditText) apply.findViewById(R.id.et_bussies)).setText("张建国");
        click(apply.findViewById(R.id.tvOk));
        waitFor(() -> "入驻成功".equals(toast()));
        assertEquals(1, user("1").get("isStation").getAsInt());

        waitFor(() -> count(add, R.id.rcv_index) == 7);
        price(add, "C25", "335");
        price(add, "C30", "350");
        ((EditText) add.findViewById(R.id.et_title)).setText("商品混凝土");
        click(add.findViewById(R.id.tv_car_start));
        area(add, "郑州市", "410100");
        click(add.findViewById(R.id.tv_address));
        pick(add, "二七区大学路搅拌站", 113.64, 34.72);
        int stored = server.stored.size();
        photos(add, 5);

        click(add.findViewById(R.id.tv_edit_title));
        waitFor(add::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject st = station(5);
        assertEquals("1", st.get("user").getAsString());
        assertEquals("商品混凝土", st.get("title").getAsString());
        assertEquals("[{\"title\":\"C25\",\"price\":335},{\"title\":\"C30\",\"price\":350}]", st.get("spec").toString());
        assertEquals("335", st.get("money").getAsString());
        assertEquals("河南省-郑州市-二七区", st.get("city").getAsString());
        assertEquals("113.64,34.72", st.get("lnglat").getAsString());
        assertEquals("[410100]", st.get("delivery").toString());
        assertEquals(5, st.getAsJsonArray("images").size());
        assertEquals(stored + 5, server.stored.size());
    }

    @Test
    public void j42_editStation() {
        loggedIn("1", "13837100001");
        own("1", 1);
        BusinessStationActivity mine = openMyStations();
        waitFor(() -> count(mine, R.id.rcv_business) == 1);
        click(row(mine, R.id.rcv_business, 0).findViewById(R.id.bj_btn));
        BusinessStationDetailActivity edit = next(mine, BusinessStationDetailActivity.class);
        waitFor(() -> count(edit, R.id.rcv_index) == 3);
        assertEquals("商品混凝土", text(edit, R.id.et_title));
        assertEquals("金水区北三环中建商砼搅拌站", text(edit, R.id.tv_address));
        assertEquals(1, count(edit, R.id.rcv_address));

        ((EditText) edit.findViewById(R.id.et_title)).setText("泵送商品混凝土");
        price(edit, "C30", "355");
        click(edit.findViewById(R.id.tv_details_commint));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject st = station(1);
        assertEquals("泵送商品混凝土", st.get("title").getAsString());
        assertEquals("[{\"title\":\"C20\",\"price\":310},{\"title\":\"C25\",\"price\":325},{\"title\":\"C30\",\"price\":355}]",
                st.get("spec").toString());
        assertEquals("113.68,34.80", st.get("lnglat").getAsString());
    }

    @Test
    public void j43_stationOrderShownAndVoided() {
        loggedIn("1", "13837100001");
        MyBusinessOrderListActivity orders = open(openMyOrders(), MyBusinessOrderListActivity.class);
        waitFor(() -> count(orders, R.id.rcv_business) == 1);
        View first = row(orders, R.id.rcv_business, 0);
        assertEquals("商品混凝土 C30", text(first, R.id.item_title));
        assertEquals("未审核", text(first, R.id.page_stauts));

        click(first);
        MyBusinessOrderListDetailsActivity detail = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(detail, R.id.page_stauts).length() > 0);
        assertEquals("120吨", text(detail, R.id.item_num));
        assertEquals("345元/吨", text(detail, R.id.item_onprice));
        assertEquals("42642.00元", text(detail, R.id.item_price));
        voidOrder(detail);
        waitFor(() -> text(detail, R.id.page_stauts).equals("已作废"));
        assertEquals(4, order("station_orders", 1).get("status").getAsInt());
    }

    @Test
    public void j44_sandOrdersByStatusAndVoided() {
        loggedIn("1", "13837100001");
        sandOrder(5, "1", 1, "60", "5430.00", null);
        sandOrder(6, "1", 2, "100", "7280.00", 3);
        sandOrder(7, "2", 1, "90", "8100.00", null);
        MyOrderActivity tabs = open(openMyOrders(), MyOrderActivity.class);
        waitFor(() -> tab(tabs, Fragment1.class) == 2 && tab(tabs, Fragment2.class) == 1 && tab(tabs, Fragment4.class) == 1);
        assertEquals(0, tab(tabs, Fragment3.class) + tab(tabs, Fragment5.class));
        View first = rowIn(tabs, Fragment1.class, 0);
        assertEquals("机制砂", text(first, R.id.item_title));
        assertEquals("交接中", text(first, R.id.page_stauts));
        assertEquals("100吨", text(first, R.id.item_num));
        assertEquals("河砂", text(rowIn(tabs, Fragment2.class, 0), R.id.item_title));

        click(rowIn(tabs, Fragment2.class, 0));
        MyReleaseDetailActivity detail = next(tabs, MyReleaseDetailActivity.class);
        waitFor(() -> text(detail, R.id.page_stauts).equals("未审核"));
        assertEquals("5430.00元", text(detail, R.id.item_price));
        voidOrder(detail);
        waitFor(() -> text(detail, R.id.page_stauts).equals("已作废"));
        assertEquals(4, order("fac_orders", 5).get("status").getAsInt());
    }

    // ---- rules and error paths these jobs rest on ----

    @Test
    public void stationListPagesEndWith1018AndDeliveryFilters() {
        loggedIn("1", "13837100001");
        for (int i = 0; i < 8; i++) {
            JsonObject copy = station(1).deepCopy();
            copy.addProperty("id", 10 + i);
            server.list("stations").add(copy);
        }
        MyConcreteActivity list = openConcreteList();
        locate(list, 113.68, 34.80);
        waitFor(() -> count(list, R.id.factorylin) == 10);
        assertEquals("小于100米", text(row(list, R.id.factorylin, 0), R.id.item_yj));
        pullUp(list.findViewById(R.id.smart_refresh));
        waitFor(() -> count(list, R.id.factorylin) == 12);
        pullUp(list.findViewById(R.id.smart_refresh));
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(12, count(list, R.id.factorylin));

        // Only the stations that deliver to 武汉市 (420100) are left.
        click(list.findViewById(R.id.city_text));
        Intent city = shadowOf(list).getNextStartedActivity();
        Bundle chosen = new Bundle();
        chosen.putString("name", "武汉市");
        chosen.putString("type", "420100");
        shadowOf(list).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("delivery", chosen));
        waitFor(() -> count(list, R.id.factorylin) == 1);
        assertEquals("地址:  湖北省-武汉市-武昌区", text(row(list, R.id.factorylin, 0), R.id.item_address));
    }

    @Test
    public void orderRefusedWithoutQuantitySpecOrDelivery() {
        loggedIn("1", "13837100001");
        ConcreteDetailsActivity details = openOrderForm();
        click(details.findViewById(R.id.tv_tax_oc_three));
        click(details.findViewById(R.id.tv_edit_title));
        assertEquals("需求量为空", toast());
        ((EditText) details.findViewById(R.id.et_details_demand)).setText("50");
        click(details.findViewById(R.id.tv_edit_title));
        assertEquals("需求量低于70吨无法下单!", toast());
        // No spec chosen: the server refuses.
        ((EditText) details.findViewById(R.id.et_details_demand)).setText("80");
        click(details.findViewById(R.id.tv_edit_title));
        waitFor(() -> "请选择规格".equals(toast()));
        assertEquals(2, server.list("station_orders").size());
        assertFalse(details.isFinishing());
    }

    @Test
    public void voidingTwiceOrADoneOrderIsRefused() {
        loggedIn("1", "13837100001");
        order("station_orders", 2).addProperty("buyer", "1");
        MyBusinessOrderListActivity orders = open(openMyOrders(), MyBusinessOrderListActivity.class);
        waitFor(() -> count(orders, R.id.rcv_business) == 2);
        click(row(orders, R.id.rcv_business, 0));
        MyBusinessOrderListDetailsActivity done = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(done, R.id.page_stauts).equals("已完成"));
        voidOrder(done);
        waitFor(() -> "订单已完成，无法作废".equals(toast()));

        click(row(orders, R.id.rcv_business, 1));
        MyBusinessOrderListDetailsActivity open = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(open, R.id.page_stauts).equals("未审核"));
        voidOrder(open);
        waitFor(() -> text(open, R.id.page_stauts).equals("已作废"));
        voidOrder(open);
        waitFor(() -> "该订单已作废".equals(toast()));
        assertEquals(5, order("station_orders", 2).get("status").getAsInt());
        assertEquals(4, order("station_orders", 1).get("status").getAsInt());
    }

    @Test
    public void callRefusedOnLowBalanceOrOwnNumber() {
        loggedIn("1", "13837100001");
        ConcreAbxActivity abx = openStation(0);
        waitFor(() -> text(abx, R.id.tv_details_title).length() > 0);
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> text(phone, R.id.yue).equals("120土币"));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> "余额不足请先充值".equals(toast()));

        user("1").addProperty("integral", "500");
        loggedIn("1", "13838200101");
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity own = next(abx, CommitPhoneActivity.class);
        waitFor(() -> text(own, R.id.yue).equals("500土币"));
        click(own.findViewById(R.id.ljbh));
        waitFor(() -> "注册手机号与厂家手机号一致".equals(toast()));
        assertEquals(0, server.list("fac_axb").size());
        assertEquals("500", user("1").get("integral").getAsString());
    }

    @Test
    public void publishRefusedUntilDeliveryAndPhotos() throws Exception {
        loggedIn("1", "13837100001");
        user("1").addProperty("isStation", 1);
        BusinessStationActivity mine = openMyStations();
        waitFor(() -> "您还没有发布混凝土".equals(toast()));
        click(mine.findViewById(R.id.tv_edit_title));
        BusinessAddActivity add = next(mine, BusinessAddActivity.class);
        waitFor(() -> count(add, R.id.rcv_index) == 7);
        assertTrue(dialog(BussinessDialog.class) == null);
        click(add.findViewById(R.id.tv_edit_title));
        assertEquals("配送范围不能为空", toast());
        click(add.findViewById(R.id.tv_car_start));
        area(add, "郑州市", "410100");
        click(add.findViewById(R.id.tv_edit_title));
        assertEquals("图片上传中或图片不够五张", toast());
        photos(add, 5);
        click(add.findViewById(R.id.tv_address));
        pick(add, "二七区大学路搅拌站", 113.64, 34.72);
        ((EditText) add.findViewById(R.id.et_title)).setText("商品混凝土");
        // No spec has a price: the server refuses.
        click(add.findViewById(R.id.tv_edit_title));
        waitFor(() -> "请填写规格价格".equals(toast()));
        assertEquals(4, server.list("stations").size());
    }

    // ---- ways in ----

    private MyConcreteActivity openConcreteList() {
        MainActivity main = startApp();
        tile(main, "找混凝土");
        return next(main, MyConcreteActivity.class);
    }

    /** The list's row at this position, tapped, after a fix near the seeded stations in 郑州. */
    private ConcreAbxActivity openStation(int position) {
        MyConcreteActivity list = openConcreteList();
        locate(list, 113.68, 34.795);
        waitFor(() -> count(list, R.id.factorylin) == 4);
        click(row(list, R.id.factorylin, position));
        return next(list, ConcreAbxActivity.class);
    }

    /** Station 1's order form with a destination 1.4 km away picked on the map. */
    private ConcreteDetailsActivity openOrderForm() {
        ConcreAbxActivity abx = openStation(0);
        click(abx.findViewById(R.id.commit));
        ConcreteDetailsActivity details = next(abx, ConcreteDetailsActivity.class);
        waitFor(() -> count(details, R.id.detail_rec) == 3);
        click(details.findViewById(R.id.tv_change));
        pick(details, "金水区花园路工地", 113.67, 34.79);
        waitFor(() -> text(details, R.id.tv_details_distance).length() > 0);
        return details;
    }

    /** Selects the spec row, the 3% invoice and types the quantity. */
    private void choose(ConcreteDetailsActivity details, String spec, String quantity) {
        click(rowWith(details, R.id.detail_rec, spec).findViewById(R.id.tv_excluded));
        click(details.findViewById(R.id.tv_tax_oc_three));
        ((EditText) details.findViewById(R.id.et_details_demand)).setText(quantity);
        idle();
    }

    private BusinessStationActivity openMyStations() {
        MainActivity main = startApp();
        tile(main, "商混站入驻");
        return next(main, BusinessStationActivity.class);
    }

    private MyorderStationActivity openMyOrders() {
        MainActivity main = startApp();
        BottomNavigationView nav = main.findViewById(R.id.bnv_tab_home);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        idle();
        click(main.findViewById(R.id.my_release));
        MyorderStationActivity menu = next(main, MyorderStationActivity.class);
        return menu;
    }

    /** Taps the menu's row for that list. */
    private <T extends Activity> T open(MyorderStationActivity menu, Class<T> cls) {
        click(menu.findViewById(cls == MyOrderActivity.class ? R.id.my_release : R.id.my_gorb));
        return next(menu, cls);
    }

    // ---- stand-ins for the device: location, map pick, area pick, photos ----

    /** What the location SDK reports for a fix at this point. */
    private void locate(MyConcreteActivity list, double lng, double lat) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setErrorCode(0);
        list.mLocationListener.onLocationChanged(fix);
        idle();
    }

    /** Picks a place on the map screen `from` started: the device stands there and the place is searched by name. */
    private void pick(Activity from, String place, double lng, double lat) {
        Intent started = shadowOf(from).peekNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MapViewActivity map = next(from, MapViewActivity.class);
        ((EditText) map.findViewById(R.id.et_search)).setText(place);
        click(map.findViewById(R.id.iv_end));
        waitFor(() -> text(map, R.id.map_address).length() > 0);
        click(map.findViewById(R.id.map_tv_ok));
        assertTrue(map.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
    }

    /** The area CityActivity answers with (its picker is a popup list of citys.json). */
    private void area(Activity from, String name, String id) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), started.getComponent().getClassName());
        Bundle chosen = new Bundle();
        chosen.putString("name", name);
        chosen.putString("type", id);
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("delivery", chosen));
        idle();
    }

    /** Taps the add tile and picks `n` photos, one a pick, in the gallery PictureSelector opens. */
    private void photos(Activity screen, int n) throws Exception {
        // PictureSelector ignores a tap 600 ms after its last one, and keeps that time across tests.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> tiles = rows(screen.findViewById(R.id.stib_rec));
        click(tiles.get(tiles.size() - 1).findViewById(R.id.iv_img_itemFeed));
        int stored = server.stored.size();
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        for (int i = 0; i < n; i++) {
            File photo = File.createTempFile("station" + i, ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg");
            media.setRealPath(photo.getPath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            int uploaded = stored + i + 1;
            waitFor(() -> server.stored.size() == uploaded && "图片上传成功".equals(toast()));
        }
    }

    /** Taps 删除 and confirms. */
    private void voidOrder(Activity detail) {
        click(detail.findViewById(R.id.tv_delete));
        click(dialog(NoAndOkDialog.class).findViewById(R.id.tvOk));
    }

    /** Pulls the list up past its end. */
    private void pullUp(SmartRefreshLayout refresh) {
        RecyclerView rv = (RecyclerView) refresh.getChildAt(0);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 200, 0));
        idle();
    }

    // ---- input and state ----

    private JsonObject user(String id) {
        for (JsonElement e : server.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject station(int id) {
        return order("stations", id);
    }

    private JsonObject order(String list, int id) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject last(String list) {
        return server.list(list).get(server.list(list).size() - 1).getAsJsonObject();
    }

    /** Makes these seeded stations the user's. */
    private void own(String user, int... ids) {
        for (int id : ids) {
            station(id).addProperty("user", user);
        }
    }

    /** A sand order as the factory area's detailsCommit stores it, with a status when one was set. */
    private void sandOrder(int id, String user, int factory, String demand, String money, Integer status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userid", user);
        o.addProperty("factory_id", String.valueOf(factory));
        o.addProperty("destination", "郑州市金水区花园路工地");
        o.addProperty("demand", demand);
        o.addProperty("tax_rate", "3");
        o.addProperty("estimate", "12");
        o.addProperty("addmoney", money);
        o.addProperty("time", "2024-05-0" + id + " 10:00:00");
        if (status != null) {
            o.addProperty("status", status);
        }
        server.list("fac_orders").add(o);
    }

    // ---- screen helpers ----

    private void tile(MainActivity main, String label) {
        click(rowWith(main, R.id.home_rec, label));
    }

    private void price(Activity screen, String spec, String price) {
        ((EditText) rowWith(screen, R.id.rcv_index, spec).findViewById(R.id.et_item_index)).setText(price);
    }

    /** The list of the tab this fragment class shows. */
    private static RecyclerView tabList(MyOrderActivity tabs, Class<?> fragment) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView().findViewById(R.id.release_rcy);
            }
        }
        throw new AssertionError("no tab " + fragment.getSimpleName());
    }

    private static int tab(MyOrderActivity tabs, Class<?> fragment) {
        RecyclerView rv = tabList(tabs, fragment);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private View rowIn(MyOrderActivity tabs, Class<?> fragment, int row) {
        return rows(tabList(tabs, fragment)).get(row);
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private View row(Activity a, int id, int position) {
        return rows(a.findViewById(id)).get(position);
    }

    private View rowWith(Activity a, int id, String text) {
        for (View v : rows(a.findViewById(id))) {
            if (has(v, text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The list's rows, laid out tall enough to hold them all. */
    private List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The showing dialog of this class, or null. */
    private static Dialog dialog(Class<? extends Dialog> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
