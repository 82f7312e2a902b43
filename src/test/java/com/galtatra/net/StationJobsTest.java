/*
 * Drives the concrete station screens end to end: finding stations by location and keyword,
 * calling a station through a bound number, ordering, publishing, editing and deleting one's own
 * stations, and viewing or voiding station and sand orders. Each test logs in as seeded user 1,
 * often reshapes the stub server's stations and orders first, reaches its screen from MainActivity
 * through the helpers under "ways in", and then checks both the screens and the server's lists.
 * Location fixes, area picks and photo picks go straight into the screen's location listener, its
 * activity results and the picture picker's callback in place of the device. Rows are found by
 * their visible text in a list laid out 20000 px tall, so every row has a view.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.galtatra.net.activity.basic.MyReleaseActivity;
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
import com.galtatra.net.utils.wheel.WheelView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Concrete stations, their orders and the user's sand orders (J37–J44). */
public class StationJobsTest extends JobTest {

    @Test
    public void j37_concreteListByLocationAndKey() {
        loggedIn("1", "13837100001");
        MyConcreteActivity list = openConcreteList();
        // The screen's first list must hold its three rows before a location is fed to it.
        waitFor(() -> count(list.findViewById(R.id.rv_history_storeSearch)) == 3);
        // The user stands 556 m south of station 1 and 9.x km from station 2.
        locate(list, 113.68, 34.795);
        RecyclerView stations = list.findViewById(R.id.factorylin);
        // The fix lists four stations, nearest first.
        waitFor(() -> count(stations) == 4);
        View first = row(stations, 0);
        assertEquals("品名:  商品混凝土", text(first, R.id.item_pm));
        assertEquals("556米", text(first, R.id.item_yj));
        assertEquals("地址:  河南省-郑州市-金水区", text(first, R.id.item_address));
        // The second station, 9.x km away, is shown in whole kilometres.
        assertEquals("9公里", text(row(stations, 1), R.id.item_yj));

        type(list, R.id.edit_text, "透水");
        // A keyword search leaves only station 4, the one whose name holds the keyword.
        click(list.findViewById(R.id.sousuo));
        waitFor(() -> count(stations) == 1);
        assertEquals("品名:  透水混凝土", text(row(stations, 0), R.id.item_pm));

        click(row(stations, 0));
        ConcreAbxActivity abx = next(list, ConcreAbxActivity.class);
        // The detail screen gets the station's id as a string extra.
        assertEquals("4", abx.getIntent().getStringExtra("id"));
    }

    @Test
    public void j38_stationDetailAndBoundNumber() {
        loggedIn("1", "13837100001");
        // 500 is enough for a call; the seeded 120 is refused in
        // callRefusedOnLowBalanceOrOwnNumber.
        user("1").addProperty("integral", "500");
        ConcreAbxActivity abx = openStation(0);
        // The title is empty until the station's answer arrives.
        waitFor(() -> text(abx, R.id.tv_details_title).length() > 0);
        assertEquals("商品混凝土", text(abx, R.id.tv_details_title));
        assertEquals("310", text(abx, R.id.tv_details_money));

        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        waitFor(() -> text(phone, R.id.yue).equals("500土币"));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> dialog(CallPhoneDialog.class) != null);
        // The binding records the station's phone and the number the user is to dial, and the
        // dialog shows that same number.
        JsonObject bound = server.list("fac_axb").get(0).getAsJsonObject();
        assertEquals("13838200101", bound.get("sjphone").getAsString());
        assertEquals("拨打电话：" + bound.get("number").getAsString(),
                ((TextView) dialog(CallPhoneDialog.class).findViewById(R.id.tvTtiel1)).getText().toString());
        // 500 down to 300: a call costs 200, the fee the account page lists.
        assertEquals("300", user("1").get("integral").getAsString());
    }

    @Test
    public void j39_orderAtStation() {
        loggedIn("1", "13837100001");
        ConcreteDetailsActivity details = openOrderForm();
        // C30 at 80 t with the 3% invoice.
        choose(details, "C30", "80");
        // The total matches 345 per ton, the C30 price that j43's order also shows: 80 × 345 =
        // 27600, and 27600 × 1.03 = 28428.00.
        assertEquals("28428.00", text(details, R.id.addmoney));
        // The destination picked in openOrderForm is 1.4 km away and is shown as 1公里.
        assertEquals("1公里", text(details, R.id.tv_details_distance));

        click(details.findViewById(R.id.tv_edit_title));
        waitFor(details::isFinishing);
        assertEquals("下单成功", toast());
        // The order stores the same total the form showed, the picked place as destination, and
        // status 0.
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
        // Stations 1 and 2 become the user's.
        own("1", 1, 2);
        BusinessStationActivity mine = openMyStations();
        RecyclerView stations = mine.findViewById(R.id.rcv_business);
        waitFor(() -> count(stations) == 2);
        // Row 0 is station 2, the one deleted below; station 1 is what is left.
        assertEquals("品名:  细石混凝土", text(row(stations, 0), R.id.item_pm));

        click(row(stations, 0).findViewById(R.id.xg_btn));
        click(dialog(NoAndOkDialog.class).findViewById(R.id.tvOk));
        waitFor(() -> count(stations) == 1);
        assertEquals("删除成功", toast());
        assertEquals("品名:  商品混凝土", text(row(stations, 0), R.id.item_pm));
        // Four stations are seeded, so the delete reached the server.
        assertEquals(3, server.list("stations").size());
        assertTrue(station(2) == null);
    }

    @Test
    public void j41_publishStation() throws Exception {
        loggedIn("1", "13837100001");
        // User 1 is not yet a station, so the add screen first asks to register.
        BusinessStationActivity mine = openMyStations();
        click(mine.findViewById(R.id.tv_edit_title));
        BusinessAddActivity add = next(mine, BusinessAddActivity.class);
        waitFor(() -> dialog(BussinessDialog.class) != null);
        Dialog apply = dialog(BussinessDialog.class);
        ((EditText) apply.findViewById(R.id.et_bussies)).setText("张建国");
        click(apply.findViewById(R.id.tvOk));
        waitFor(() -> "入驻成功".equals(toast()));
        assertEquals(1, user("1").get("isStation").getAsInt());

        // The add screen offers seven specs, of which only the two priced below are sent.
        waitFor(() -> count(add.findViewById(R.id.rcv_index)) == 7);
        price(add, "C25", "335");
        price(add, "C30", "350");
        type(add, R.id.et_title, "商品混凝土");
        // tv_car_start starts CityActivity, whose result area() supplies.
        click(add.findViewById(R.id.tv_car_start));
        area(add, "郑州市", "410100");
        // The device stands at the picked place, so the station's location comes from here.
        pickPlace(add, R.id.tv_address, "二七区大学路搅拌站", 113.64, 34.72);
        // Counted after the map pick, so only the five photos below add to it.
        int stored = server.stored.size();
        photos(add, 5);

        click(add.findViewById(R.id.tv_edit_title));
        waitFor(add::isFinishing);
        assertEquals("发布成功", toast());
        // Four stations are seeded, so the new one gets id 5.
        JsonObject st = station(5);
        assertEquals("1", st.get("user").getAsString());
        assertEquals("商品混凝土", st.get("title").getAsString());
        // Only the priced specs are stored, as numbers, in the order of the rows.
        assertEquals("[{\"title\":\"C25\",\"price\":335},{\"title\":\"C30\",\"price\":350}]", st.get("spec").toString());
        // money holds 335, the C25 price.
        assertEquals("335", st.get("money").getAsString());
        assertEquals("河南省-郑州市-二七区", st.get("city").getAsString());
        // The station's location is where the device stood in pickPlace.
        assertEquals("113.64,34.72", st.get("lnglat").getAsString());
        // The delivery list holds the id of the area picked in CityActivity.
        assertEquals("[410100]", st.get("delivery").toString());
        assertEquals(5, st.getAsJsonArray("images").size());
        assertEquals(stored + 5, server.stored.size());
    }

    @Test
    public void j42_editStation() {
        loggedIn("1", "13837100001");
        // Station 1 becomes the user's only station.
        own("1", 1);
        BusinessStationActivity mine = openMyStations();
        RecyclerView stations = mine.findViewById(R.id.rcv_business);
        waitFor(() -> count(stations) == 1);
        click(row(stations, 0).findViewById(R.id.bj_btn));
        BusinessStationDetailActivity edit = next(mine, BusinessStationDetailActivity.class);
        // Station 1 has three specs; one delivery area is listed below them.
        waitFor(() -> count(edit.findViewById(R.id.rcv_index)) == 3);
        assertEquals("商品混凝土", text(edit, R.id.et_title));
        assertEquals("金水区北三环中建商砼搅拌站", text(edit, R.id.tv_address));
        assertEquals(1, count(edit.findViewById(R.id.rcv_address)));

        type(edit, R.id.et_title, "泵送商品混凝土");
        price(edit, "C30", "355");
        click(edit.findViewById(R.id.tv_details_commint));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject st = station(1);
        assertEquals("泵送商品混凝土", st.get("title").getAsString());
        // Only C30 changed; the other two specs keep their prices.
        assertEquals("[{\"title\":\"C20\",\"price\":310},{\"title\":\"C25\",\"price\":325},{\"title\":\"C30\",\"price\":355}]",
                st.get("spec").toString());
        // The edit leaves the location as stored.
        assertEquals("113.68,34.80", st.get("lnglat").getAsString());
    }

    @Test
    public void j43_stationOrderShownAndVoided() {
        loggedIn("1", "13837100001");
        // The order menu's second row opens the station orders.
        MyBusinessOrderListActivity orders = open(openMyOrders(), MyBusinessOrderListActivity.class);
        RecyclerView orderRows = orders.findViewById(R.id.rcv_business);
        // User 1 buys only order 1 of the seeded station orders.
        waitFor(() -> count(orderRows) == 1);
        View first = row(orderRows, 0);
        assertEquals("商品混凝土 C30", text(first, R.id.item_title));
        assertEquals("未审核", text(first, R.id.page_stauts));

        click(first);
        MyBusinessOrderListDetailsActivity detail = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(detail, R.id.page_stauts).length() > 0);
        assertEquals("120吨", text(detail, R.id.item_num));
        assertEquals("345元/吨", text(detail, R.id.item_onprice));
        // 120 × 345 = 41400, and 41400 × 1.03 = 42642.00: the 3% invoice is added to quantity
        // times unit price.
        assertEquals("42642.00元", text(detail, R.id.item_price));
        voidOrder(detail);
        waitFor(() -> text(detail, R.id.page_stauts).equals("已作废"));
        // Status 4 is what the server stores for a voided order.
        assertEquals(4, find("station_orders", "id", 1).get("status").getAsInt());
    }

    @Test
    public void refreshAndDeleteAfterSecondPageShowFirstPageOnce() {
        loggedIn("1", "13837100001");
        // Every seeded station is the user's before it is copied, so the copies are the user's
        // too.
        own("1", 1, 2, 3, 4);
        // Eleven copies of order 1 (ids 10 to 20) give user 1 twelve station orders; eight copies
        // of station 1 give twelve stations, all of them the user's.
        for (int i = 0; i < 11; i++) {
            JsonObject order = find("station_orders", "id", 1).deepCopy();
            order.addProperty("id", 10 + i);
            server.list("station_orders").add(order);
            if (i < 8) {
                JsonObject copy = station(1).deepCopy();
                copy.addProperty("id", 10 + i);
                server.list("stations").add(copy);
            }
        }
        MyConcreteActivity list = openConcreteList();
        locate(list, 113.68, 34.80);
        // Standing at station 1, all twelve stations are within reach: ten on the first page,
        // twelve after a pull up, and only the first ten after a refresh.
        pagedThenRefreshed(list.findViewById(R.id.factorylin), 12, 0);
        pagedThenRefreshed(open(openMyOrders(), MyBusinessOrderListActivity.class).findViewById(R.id.rcv_business), 12, 0);

        RecyclerView stations = openMyStations().findViewById(R.id.rcv_business);
        // The row's edit button is the control tapped during the refresh; the tap must start
        // nothing.
        pagedThenRefreshed(stations, 12, R.id.bj_btn);
        pullUp(stations);
        waitFor(() -> count(stations) == 12);
        // Deleting with the second page loaded reloads from the first page: ten rows, not eleven
        // or twelve.
        click(row(stations, 0).findViewById(R.id.xg_btn));
        click(dialog(NoAndOkDialog.class).findViewById(R.id.tvOk));
        waitFor(() -> "删除成功".equals(toast()) && count(stations) == 10);
        assertEquals(11, server.list("stations").size());
    }

    @Test
    public void addedSpecLeavesTheOtherPricesAsTheyWere() {
        loggedIn("1", "13837100001");
        own("1", 1);
        // Six rows: adding a seventh binds the row views to other specs than before.
        JsonArray specs = new JsonArray();
        for (String title : new String[]{"C20", "C25", "C30", "C35", "C40", "C50"}) {
            JsonObject spec = new JsonObject();
            spec.addProperty("title", title);
            // The price grows with the specs already added: 300, 310 and so on to 350.
            spec.addProperty("price", 300 + 10 * specs.size());
            specs.add(spec);
        }
        // The server gets a copy, so adding C15 to specs below builds the expected list without
        // touching the stored one.
        station(1).add("spec", specs.deepCopy());
        BusinessStationDetailActivity edit = openEdit();
        WheelView wheel = edit.findViewById(R.id.wheelview);
        // The wheel's selection starts on C15, a spec not yet on the station.
        waitFor(() -> "C15".equals(wheel.getSelectedItemData()));
        type(edit, R.id.edit_price, "290");
        click(edit.findViewById(R.id.tv_confirm));
        // Confirming adds a seventh row, which makes the views bind to other specs than before.
        assertEquals(7, count(edit.findViewById(R.id.rcv_index)));
        price(edit, "C15", "290");
        click(edit.findViewById(R.id.tv_details_commint));
        waitFor(edit::isFinishing);
        JsonObject added = new JsonObject();
        added.addProperty("title", "C15");
        added.addProperty("price", 290);
        specs.add(added);
        // The six seeded prices must come back unchanged, with C15 at 290 after them.
        assertEquals(specs, station(1).get("spec"));
    }

    @Test
    public void editWithoutSpecsIsRefused() {
        loggedIn("1", "13837100001");
        own("1", 2);
        // With no specs the submit is refused on the screen, before anything is sent.
        station(2).add("spec", new JsonArray());
        BusinessStationDetailActivity edit = openEdit();
        click(edit.findViewById(R.id.tv_details_commint));
        assertEquals("请添加规格价格", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void j44_sandOrdersByStatusAndVoided() {
        loggedIn("1", "13837100001");
        // Orders 5 and 6 are user 1's, order 6 with status 3 and order 5 with none; order 7 is
        // another user's and must not show.
        sandOrder(5, "1", 1, "60", "5430.00", null);
        sandOrder(6, "1", 2, "100", "7280.00", 3);
        sandOrder(7, "2", 1, "90", "8100.00", null);
        MyOrderActivity tabs = open(openMyOrders(), MyOrderActivity.class);
        // The first tab lists both of user 1's orders, the second the one with no status, the
        // fourth the one with status 3.
        waitFor(() -> tab(tabs, Fragment1.class) == 2 && tab(tabs, Fragment2.class) == 1 && tab(tabs, Fragment4.class) == 1);
        assertEquals(0, tab(tabs, Fragment3.class) + tab(tabs, Fragment5.class));
        // The newest order, 6, comes first.
        View first = rowIn(tabs, Fragment1.class, 0);
        assertEquals("机制砂", text(first, R.id.item_title));
        assertEquals("交接中", text(first, R.id.page_stauts));
        assertEquals("100吨", text(first, R.id.item_num));
        assertEquals("河砂", text(rowIn(tabs, Fragment2.class, 0), R.id.item_title));

        click(rowIn(tabs, Fragment2.class, 0));
        MyReleaseDetailActivity detail = next(tabs, MyReleaseDetailActivity.class);
        waitFor(() -> text(detail, R.id.page_stauts).equals("未审核"));
        assertEquals("5430.00元", text(detail, R.id.item_price));
        // Voiding from the detail page sets the stored sand order to status 4.
        voidOrder(detail);
        waitFor(() -> text(detail, R.id.page_stauts).equals("已作废"));
        assertEquals(4, find("fac_orders", "id", 5).get("status").getAsInt());
    }

    @Test
    public void j44_refreshAfterTheNextPageListsEachOrderOnce() {
        loggedIn("1", "13837100001");
        for (int id = 1; id <= 12; id++) {
            // Each order's demand equals its id, so a row's tonnage tells which order it is.
            sandOrder(id, "1", 1, String.valueOf(id), "5430.00", null);
        }
        MyOrderActivity tabs = open(openMyOrders(), MyOrderActivity.class);
        RecyclerView all = tabList(tabs, Fragment1.class);
        waitFor(() -> count(all) == 10);
        // A failed next page must not spoil the next try.
        pullUpFailing(all, "myRelease");
        pagedThenRefreshed(all, 12, 0);
        // After the refresh the newest order, 12, is first again.
        assertEquals("12吨", text(row(all, 0), R.id.item_num));
        pullUp(all);
        waitFor(() -> count(all) == 12);
        // Pulling up once more brings the second page back, so the last row is order 1 and no
        // order shows twice.
        assertEquals("1吨", text(row(all, 11), R.id.item_num));
    }

    /** The purchase orders screen asks a failed page again, and past the last page a pull down starts over. */
    @Test
    public void purchaseOrdersRetryAFailedPageAndRefreshPastTheLast() {
        loggedIn("1", "13837100001");
        for (int id = 1; id <= 12; id++) {
            sandOrder(id, "1", 1, String.valueOf(id), "5430.00", null);
        }
        // Nothing in the app opens this screen, so the test starts it.
        MyReleaseActivity orders = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.release_rcy);
        waitFor(() -> count(list) == 10);
        pullUpFailing(list, "myRelease");
        pagedThenRefreshed(list, 12, 0);
        pullUp(list);
        waitFor(() -> count(list) == 12);
        // Past the last page a pull up brings nothing; each pass of the wait then pulls down until
        // the list holds the first page alone.
        pullUp(list);
        waitFor(() -> {
            pullDown(list);
            return count(list) == 10;
        });
    }

    // ---- rules and error paths these jobs rest on ----

    @Test
    public void stationListPagesEndWith1018AndDeliveryFilters() {
        loggedIn("1", "13837100001");
        for (int i = 0; i < 8; i++) {
            // Eight copies at station 1's place make twelve stations, more than one page.
            JsonObject copy = station(1).deepCopy();
            copy.addProperty("id", 10 + i);
            server.list("stations").add(copy);
        }
        MyConcreteActivity list = openConcreteList();
        locate(list, 113.68, 34.80);
        RecyclerView stations = list.findViewById(R.id.factorylin);
        waitFor(() -> count(stations) == 10);
        // The fix is at station 1's own coordinates, so the distance shown is the under-100 m
        // text.
        assertEquals("小于100米", text(row(stations, 0), R.id.item_yj));
        pullUpFailing(stations, "stationlist");
        pullUp(stations);
        waitFor(() -> count(stations) == 12);
        // A third pull up has nothing left: the toast says so and the twelve rows stay.
        pullUp(stations);
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(12, count(stations));

        // Only the stations that deliver to 武汉市 (420100) are left.
        click(list.findViewById(R.id.city_text));
        // The city screen is not built; its intent is answered directly, with the pick in a Bundle
        // under "delivery" as area() does.
        Intent city = shadowOf(list).getNextStartedActivity();
        Bundle chosen = new Bundle();
        chosen.putString("name", "武汉市");
        chosen.putString("type", "420100");
        shadowOf(list).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("delivery", chosen));
        // Only the seeded station in 武汉 delivers to 420100.
        waitFor(() -> count(stations) == 1);
        assertEquals("地址:  湖北省-武汉市-武昌区", text(row(stations, 0), R.id.item_address));
    }

    @Test
    public void orderRefusedWithoutQuantitySpecOrDelivery() {
        loggedIn("1", "13837100001");
        ConcreteDetailsActivity details = openOrderForm();
        // Choosing the invoice alone leaves the quantity empty.
        click(details.findViewById(R.id.tv_tax_oc_three));
        click(details.findViewById(R.id.tv_edit_title));
        assertEquals("需求量为空", toast());
        type(details, R.id.et_details_demand, "50");
        click(details.findViewById(R.id.tv_edit_title));
        // 50 is below the 70 t least order and is refused on the screen.
        assertEquals("需求量低于70吨无法下单!", toast());
        // No spec chosen: the server refuses.
        type(details, R.id.et_details_demand, "80");
        click(details.findViewById(R.id.tv_edit_title));
        waitFor(() -> "请选择规格".equals(toast()));
        // The two seeded orders are all there are, so the refused order was not stored.
        assertEquals(2, server.list("station_orders").size());
        assertFalse(details.isFinishing());
    }

    @Test
    public void voidingTwiceOrADoneOrderIsRefused() {
        loggedIn("1", "13837100001");
        // Order 2 becomes user 1's as well, so two orders are listed.
        find("station_orders", "id", 2).addProperty("buyer", "1");
        MyBusinessOrderListActivity orders = open(openMyOrders(), MyBusinessOrderListActivity.class);
        RecyclerView orderRows = orders.findViewById(R.id.rcv_business);
        waitFor(() -> count(orderRows) == 2);
        // Row 0 is order 2, whose stored status the screen shows as done.
        click(row(orderRows, 0));
        MyBusinessOrderListDetailsActivity done = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(done, R.id.page_stauts).equals("已完成"));
        voidOrder(done);
        waitFor(() -> "订单已完成，无法作废".equals(toast()));

        click(row(orderRows, 1));
        MyBusinessOrderListDetailsActivity open = next(orders, MyBusinessOrderListDetailsActivity.class);
        waitFor(() -> text(open, R.id.page_stauts).equals("未审核"));
        voidOrder(open);
        waitFor(() -> text(open, R.id.page_stauts).equals("已作废"));
        voidOrder(open);
        waitFor(() -> "该订单已作废".equals(toast()));
        // The refused void leaves order 2 at status 5, while order 1 was voided once, to 4.
        assertEquals(5, find("station_orders", "id", 2).get("status").getAsInt());
        assertEquals(4, find("station_orders", "id", 1).get("status").getAsInt());
    }

    @Test
    public void callRefusedOnLowBalanceOrOwnNumber() {
        loggedIn("1", "13837100001");
        ConcreAbxActivity abx = openStation(0);
        waitFor(() -> text(abx, R.id.tv_details_title).length() > 0);
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity phone = next(abx, CommitPhoneActivity.class);
        // The seeded balance of 120 is below the 200 a call costs.
        waitFor(() -> text(phone, R.id.yue).equals("120土币"));
        click(phone.findViewById(R.id.ljbh));
        waitFor(() -> "余额不足请先充值".equals(toast()));

        user("1").addProperty("integral", "500");
        // Logging in with the station's own number, the one j38 binds to.
        loggedIn("1", "13838200101");
        click(abx.findViewById(R.id.axb));
        CommitPhoneActivity own = next(abx, CommitPhoneActivity.class);
        waitFor(() -> text(own, R.id.yue).equals("500土币"));
        click(own.findViewById(R.id.ljbh));
        waitFor(() -> "注册手机号与厂家手机号一致".equals(toast()));
        // Neither refusal binds a number or takes from the balance.
        assertEquals(0, server.list("fac_axb").size());
        assertEquals("500", user("1").get("integral").getAsString());
    }

    @Test
    public void publishRefusedUntilDeliveryAndPhotos() throws Exception {
        loggedIn("1", "13837100001");
        // Already a station, so no registration dialog opens.
        user("1").addProperty("isStation", 1);
        BusinessStationActivity mine = openMyStations();
        // The user owns no station yet, so the list's answer is empty.
        waitFor(() -> "您还没有发布混凝土".equals(toast()));
        click(mine.findViewById(R.id.tv_edit_title));
        BusinessAddActivity add = next(mine, BusinessAddActivity.class);
        waitFor(() -> count(add.findViewById(R.id.rcv_index)) == 7);
        assertTrue(dialog(BussinessDialog.class) == null);
        // The checks come in order: delivery area first, then five uploaded photos, and at last
        // the server's check of the prices.
        click(add.findViewById(R.id.tv_edit_title));
        assertEquals("配送范围不能为空", toast());
        click(add.findViewById(R.id.tv_car_start));
        area(add, "郑州市", "410100");
        click(add.findViewById(R.id.tv_edit_title));
        assertEquals("图片上传中或图片不够五张", toast());
        photos(add, 5);
        pickPlace(add, R.id.tv_address, "二七区大学路搅拌站", 113.64, 34.72);
        type(add, R.id.et_title, "商品混凝土");
        // No spec has a price: the server refuses.
        click(add.findViewById(R.id.tv_edit_title));
        waitFor(() -> "请填写规格价格".equals(toast()));
        // Still the four seeded stations.
        assertEquals(4, server.list("stations").size());
    }

    // ---- ways in ----

    private MyConcreteActivity openConcreteList() {
        MainActivity main = startApp();
        tapTile(main, "找混凝土");
        return next(main, MyConcreteActivity.class);
    }

    /** The list's row at this position, tapped, after a fix near the seeded stations in 郑州. */
    private ConcreAbxActivity openStation(int position) {
        MyConcreteActivity list = openConcreteList();
        // 113.68, 34.795 lies 556 m from station 1; four stations are listed there.
        locate(list, 113.68, 34.795);
        RecyclerView stations = list.findViewById(R.id.factorylin);
        waitFor(() -> count(stations) == 4);
        click(row(stations, position));
        return next(list, ConcreAbxActivity.class);
    }

    /** Station 1's order form with a destination 1.4 km away picked on the map. */
    private ConcreteDetailsActivity openOrderForm() {
        ConcreAbxActivity abx = openStation(0);
        click(abx.findViewById(R.id.commit));
        ConcreteDetailsActivity details = next(abx, ConcreteDetailsActivity.class);
        // The three spec rows must be there before choose() looks for one.
        waitFor(() -> count(details.findViewById(R.id.detail_rec)) == 3);
        // The destination lies 1.4 km from station 1.
        pickPlace(details, R.id.tv_change, "金水区花园路工地", 113.67, 34.79);
        // The distance is filled once the picked place comes back.
        waitFor(() -> text(details, R.id.tv_details_distance).length() > 0);
        return details;
    }

    /** Selects the spec row, the 3% invoice and types the quantity. */
    private void choose(ConcreteDetailsActivity details, String spec, String quantity) {
        // The spec's row is found by its title text, and tv_excluded in that row selects it.
        click(rowWith(details, R.id.detail_rec, spec).findViewById(R.id.tv_excluded));
        click(details.findViewById(R.id.tv_tax_oc_three));
        type(details, R.id.et_details_demand, quantity);
        idle();
    }

    private BusinessStationActivity openMyStations() {
        MainActivity main = startApp();
        tapTile(main, "商混站入驻");
        return next(main, BusinessStationActivity.class);
    }

    /** The edit screen of the user's only station, once its pictures are shown. */
    private BusinessStationDetailActivity openEdit() {
        BusinessStationActivity mine = openMyStations();
        RecyclerView stations = mine.findViewById(R.id.rcv_business);
        waitFor(() -> count(stations) == 1);
        click(row(stations, 0).findViewById(R.id.bj_btn));
        BusinessStationDetailActivity edit = next(mine, BusinessStationDetailActivity.class);
        // Five photos and the add tile make six tiles; photos may be read only once they are
        // shown.
        waitFor(() -> count(edit.findViewById(R.id.stib_rec)) == 6);
        return edit;
    }

    private MyorderStationActivity openMyOrders() {
        MainActivity main = startApp();
        BottomNavigationView nav = main.findViewById(R.id.bnv_tab_home);
        // The second tab is chosen through the menu, whose item id is looked up by index.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        idle();
        click(main.findViewById(R.id.my_release));
        MyorderStationActivity menu = next(main, MyorderStationActivity.class);
        return menu;
    }

    /** Taps the menu's row for that list. */
    private <T extends Activity> T open(MyorderStationActivity menu, Class<T> cls) {
        // MyOrderActivity is reached through my_release, every other list through my_gorb.
        click(menu.findViewById(cls == MyOrderActivity.class ? R.id.my_release : R.id.my_gorb));
        return next(menu, cls);
    }

    // ---- stand-ins for the device: location, area pick, photos ----

    /** What the location SDK reports for a fix at this point. */
    private void locate(MyConcreteActivity list, double lng, double lat) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setErrorCode(0);
        // The fix goes straight to the screen's listener with error code 0, the code that stands
        // for no error.
        list.mLocationListener.onLocationChanged(fix);
        idle();
    }

    /** The area CityActivity answers with (its picker is a popup list of citys.json). */
    private void area(Activity from, String name, String id) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails unless the last start was CityActivity, so a wrong tap shows up here.
        assertEquals(CityActivity.class.getName(), started.getComponent().getClassName());
        Bundle chosen = new Bundle();
        chosen.putString("name", name);
        chosen.putString("type", id);
        // The answer carries the name and the area id in a Bundle under "delivery".
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("delivery", chosen));
        idle();
    }

    /** Taps the add tile and picks `n` photos, one a pick, in the gallery PictureSelector opens. */
    private void photos(Activity screen, int n) throws Exception {
        // The add tile is the last one.
        List<View> tiles = rows(screen.findViewById(R.id.stib_rec));
        click(tiles.get(tiles.size() - 1).findViewById(R.id.iv_img_itemFeed));
        int stored = server.stored.size();
        // The picker's screen must have been started before its callback is answered.
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        for (int i = 0; i < n; i++) {
            int toasts = ShadowToast.shownToastCount();
            pickImages("station" + i + ".jpg");
            // The uploads from earlier photos count too, so the i-th pick waits for i + 1 new
            // stored files.
            int uploaded = stored + i + 1;
            // The screen has taken the upload once it says so anew (the last toast may be the previous one's).
            waitFor(() -> server.stored.size() == uploaded
                    && ShadowToast.shownToastCount() > toasts && "图片上传成功".equals(toast()));
        }
    }

    /** Taps 删除 and confirms. */
    private void voidOrder(Activity detail) {
        click(detail.findViewById(R.id.tv_delete));
        click(dialog(NoAndOkDialog.class).findViewById(R.id.tvOk));
    }

    // ---- input and state ----

    private JsonObject station(int id) {
        return find("stations", "id", id);
    }

    /** Makes these seeded stations the user's. */
    private void own(String user, int... ids) {
        for (int id : ids) {
            // Done before any copy is made, so copies of an owned station are owned too.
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
        // Left out when null, so such an order carries no status at all.
        if (status != null) {
            o.addProperty("status", status);
        }
        server.list("fac_orders").add(o);
    }

    // ---- screen helpers ----

    private void price(Activity screen, String spec, String price) {
        ((EditText) rowWith(screen, R.id.rcv_index, spec).findViewById(R.id.et_item_index)).setText(price);
    }

    /** The list of the tab this fragment class shows. */
    private static RecyclerView tabList(MyOrderActivity tabs, Class<?> fragment) {
        // Only fragments already added are searched, and their view must have been created.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView().findViewById(R.id.release_rcy);
            }
        }
        throw new AssertionError("no tab " + fragment.getSimpleName());
    }

    private int tab(MyOrderActivity tabs, Class<?> fragment) {
        return count(tabList(tabs, fragment));
    }

    private View rowIn(MyOrderActivity tabs, Class<?> fragment, int row) {
        // rows() lays out every row, so rows past the screen can be taken by index.
        return rows(tabList(tabs, fragment)).get(row);
    }

    private View rowWith(Activity a, int id, String text) {
        for (View v : rows(a.findViewById(id))) {
            // Takes the first row holding a view whose text is exactly this.
            if (has(v, text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The list's rows, laid out tall enough to hold them all. */
    private List<View> rows(RecyclerView rv) {
        // 20000 px tall makes room for every row of the lists here, so each one has a child view,
        // in layout order.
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
        // contentEquals compares the whole text, so a part of a longer text does not match.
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

    /** The showing dialog of this class, or null. */
    private static Dialog dialog(Class<? extends Dialog> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the newest, so the latest showing dialog of the class wins; dismissed ones
        // are passed over.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
