// Part of the stand-in API server: the paths of the app's station area (concrete stations, their
// orders, and the list of the sand orders a user placed).
package stubserver;

import static stubserver.StubServer.str;
import static stubserver.StubServer.find;
import static stubserver.StubServer.nextId;
import static stubserver.StubServer.cityName;
import static stubserver.StubServer.point;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stations (stations: owner, specs with prices, "lng,lat", delivery city ids), orders to them
 * (station_orders: buyer, owner, status 0 unchecked, 1 open for grabbing, 4 void, 5 done) and the
 * sand orders of the factory area (fac_orders, read for myRelease; the vehicle area grabs them).
 * Fields are read as the app's callers fill them, which is not always what their names say.
 */
final class StationApi {
    static final int PAGE = 10;

    /**
     * Each path name is bound to one handler. Request fields are read by name, and many hold
     * something other than what their names say, as the handler comments tell. The second argument
     * of r.num is the fallback number: page 1, or status -1, which the list handlers read as every
     * status.
     */
    static void register(StubServer s) {
        s.on("stationkey", r -> keys(s));
        s.on("stationlist", r -> list(s, r));
        s.on("getTest", r -> detail(s, r.get("id")));
        s.on("stationspecIndex", r -> specs(s));
        s.on("stationsave", r -> order(s, r));
        s.on("businessReg", r -> apply(s, r));
        s.on("businessList", r -> mine(s, r.get("user_token"), r.num("index", 1)));
        s.on("delstationDelete", r -> delete(s, r.get("user_token"), r.get("orga_stas_id")));
        s.on("businessmyInfo", r -> myInfo(s, r.get("user_token"), r.get("user_session_id")));
        s.on("sandAddstationCommit", r -> publish(s, r));
        s.on("businessEditstation", r -> edit(s, r));
        s.on("stationinfo", r -> orders(s, r.get("token"), r.num("status", -1), r.num("page", 1)));
        s.on("stationDetail", r -> orderDetail(s, r.get("user_id"), r.get("order_id")));
        s.on("stationrepeal", r -> repeal(s, r.get("userid"), r.get("order_id")));
        s.on("stationFq", r -> launch(s, r.get("token"), r.get("order_id")));
        s.on("myRelease", r -> released(s, r.get("token"), r.num("bill_status", -1), r.num("page", 1)));
        s.on("myReleaseDetail", r -> releasedDetail(s, r.get("token"), r.get("order_id")));
        s.on("orderrepeal", r -> releasedRepeal(s, r.get("token"), r.get("order_id")));
    }

    /** The distinct titles of the stored stations, as search keys. */
    private static Object keys(StubServer s) {
        // A title is added only the first time it is met, so the keys keep the order in which the
        // titles first appear in the stored stations.
        JsonArray keys = new JsonArray();
        for (JsonElement e : s.list("stations")) {
            JsonElement title = e.getAsJsonObject().get("title");
            if (!keys.contains(title)) {
                keys.add(title);
            }
        }
        return StubServer.ok("info", keys);
    }

    /** Stations whose title, spec or city hold the key (lnglat) and that deliver to the city (id), nearest to lng first. */
    private static Object list(StubServer s, StubServer.Req r) {
        // Here is null when lng can't be read as a point; every station's juli is then 0.
        double[] here = point(r.get("lng"));
        String key = r.get("lnglat").trim();
        String city = r.get("id").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("stations")) {
            JsonObject st = e.getAsJsonObject();
            // The key is matched as a substring of the title, city and spec titles joined with no
            // separator, so one key can match across two of them.
            StringBuilder text = new StringBuilder(str(st, "title") + str(st, "city"));
            st.getAsJsonArray("spec").forEach(p -> text.append(str(p.getAsJsonObject(), "title")));
            // An empty key or an empty city id turns that filter off. With both empty, every
            // station is listed.
            if ((key.isEmpty() || text.toString().contains(key)) && (city.isEmpty() || delivers(st, city))) {
                JsonObject row = row(s, st);
                // The distance is FactoryApi.metres from the user's point to the station's
                // "lng,lat", rounded to a whole number.
                row.addProperty("juli", here == null ? 0 : Math.round(FactoryApi.metres(here, point(str(st, "lnglat")))));
                rows.add(row);
            }
        }
        // List.sort is stable, so stations at equal distance keep their stored order. This
        // includes the case where all distances are 0.
        rows.sort((a, b) -> Double.compare(a.get("juli").getAsDouble(), b.get("juli").getAsDouble()));
        return page(rows, r.num("page", 1), "station", "暂无商混站");
    }

    private static Object detail(StubServer s, String id) {
        // The station comes from the id field; an unknown id gets 1015.
        JsonObject st = station(s, id);
        if (st == null) {
            return StubServer.reply("1015", "该商混站不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", st.get("id").getAsInt());
        // These fields are copied as strings with str. The id stays a number, and the stored image
        // names are turned into addresses with s.url.
        for (String k : new String[]{"title", "money", "city", "time", "tel", "address", "lnglat", "freight"}) {
            info.addProperty(k, str(st, k));
        }
        JsonArray images = new JsonArray();
        st.getAsJsonArray("images").forEach(i -> images.add(s.url(i.getAsString())));
        info.add("images", images);
        info.add("invoice", st.get("invoice"));
        info.add("spec", st.get("spec"));
        return StubServer.ok("info", info);
    }

    private static Object specs(StubServer s) {
        // Station_specs holds bare spec titles. Each one is answered as a title with the price
        // fixed at 0.
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("station_specs")) {
            JsonObject spec = new JsonObject();
            spec.add("title", e);
            spec.addProperty("price", 0);
            out.add(spec);
        }
        return StubServer.ok("info", out);
    }

    /**
     * An order, fields as ConcreteDetailsActivity sends them: jiazheng the station, id the buyer,
     * numr the destination "lng,lat", yunfei its district id, xgcl its name, clerar the quantity,
     * hench the tax choice ("0", "3" or "13"), uid the buyer's phone, longitud the spec. Price and
     * distance are worked out here.
     */
    private static Object order(StubServer s, StubServer.Req r) {
        // The buyer is the id field, and must be a known user before any other check runs.
        if (AccountApi.user(s, r.get("id")) == null) {
            return StubServer.reply("1001", "请先登录");
        }
        JsonObject st = station(s, r.get("jiazheng"));
        if (st == null) {
            return StubServer.reply("1015", "该商混站不存在");
        }
        JsonObject spec = null;
        // The spec is matched by title against longitud. If two specs share a title, the later one
        // wins.
        for (JsonElement e : st.getAsJsonArray("spec")) {
            if (str(e.getAsJsonObject(), "title").equals(r.get("longitud"))) {
                spec = e.getAsJsonObject();
            }
        }
        if (spec == null) {
            return StubServer.reply("1001", "请选择规格");
        }
        // Number gives 0 for text it can't parse. So an empty, unreadable, zero or negative
        // quantity all get the same refusal.
        double quantity = number(r.get("clerar"));
        if (quantity <= 0) {
            return StubServer.reply("1001", "需求量为空");
        }
        double[] to = point(r.get("numr"));
        if (to == null || r.get("xgcl").trim().isEmpty()) {
            return StubServer.reply("1001", "请选择目的地");
        }
        // The district id is cut to its first four characters plus "00" and looked up among the
        // station's delivery ids; for example, "370102" is checked as "370100". An id shorter than
        // four characters is refused rather than cut.
        if (r.get("yunfei").length() < 4 || !delivers(st, r.get("yunfei").substring(0, 4) + "00")) {
            return StubServer.reply("1001", "该商混站不配送到此地区");
        }
        // The tax choice selects a stored rate rather than being used as a number itself. "3"
        // takes invoice[0] and "13" takes invoice[1]. If a station stores invoice [6, 9], then
        // "13" charges 9%.
        int rate;
        switch (r.get("hench")) {
            case "0": rate = 0; break;
            case "3": rate = st.getAsJsonArray("invoice").get(0).getAsInt(); break;
            case "13": rate = st.getAsJsonArray("invoice").get(1).getAsInt(); break;
            default: return StubServer.reply("1001", "请选择税率");
        }
        // The unit price is the spec's stored price. The request sends no price.
        double unit = spec.get("price").getAsDouble();
        JsonArray orders = s.list("station_orders");
        JsonObject o = new JsonObject();
        // NextId picks the new order's id from the stored orders.
        o.addProperty("id", nextId(orders));
        o.addProperty("station", st.get("id").getAsInt());
        o.addProperty("owner", str(st, "user"));
        o.addProperty("buyer", r.get("id"));
        o.addProperty("title", str(st, "title") + " " + str(spec, "title"));
        o.addProperty("spec", str(spec, "title"));
        // Plain stores whole numbers without ".0"; for example, a unit of 300 is saved as "300".
        o.addProperty("oneprice", plain(unit));
        o.addProperty("totalnum", plain(quantity));
        o.addProperty("invoice", rate == 0 ? "不含税" : "税率" + rate + "%");
        // The total is quantity times unit times (100 + rate) / 100, with two decimals and a dot
        // under Locale.ROOT. For example, 10 at 300 with rate 3 gives 10 × 300 × 103 / 100 =
        // "3090.00".
        o.addProperty("price", String.format(Locale.ROOT, "%.2f", quantity * unit * (100 + rate) / 100));
        o.addProperty("oriaddress", str(st, "address"));
        o.addProperty("desaddress", r.get("xgcl").trim());
        o.addProperty("destination", r.get("numr"));
        // The distance runs from the station's point to the destination, in rounded metres.
        o.addProperty("distance", String.valueOf(Math.round(FactoryApi.metres(point(str(st, "lnglat")), to))));
        o.addProperty("phone", r.get("uid"));
        o.addProperty("addtime", now());
        // The order starts unchecked (0). Only launch moves it on to 1.
        o.addProperty("status", 0);
        orders.add(o);
        // The order id is answered as a string. The message set after ok replaces any message ok
        // put in.
        JsonObject ok = StubServer.ok("info", new JsonPrimitive(String.valueOf(o.get("id").getAsInt())));
        ok.addProperty("message", "下单成功");
        return ok;
    }

    /** The station role, asked for with the applicant's real name. */
    private static Object apply(StubServer s, StubServer.Req r) {
        JsonObject u = AccountApi.user(s, r.get("userid"));
        if (u == null) {
            return StubServer.reply("1015", "用户不存在");
        }
        // Only reg_type "isStation" is accepted. A user who already has the role gets 8888 instead
        // of a second grant.
        if (!"isStation".equals(r.get("reg_type"))) {
            return StubServer.reply("1001", "申请类型不正确");
        }
        if (u.get("isStation").getAsInt() == 1) {
            return StubServer.reply("8888", "您已入驻商混站");
        }
        if (r.get("real_name").trim().isEmpty()) {
            return StubServer.reply("1001", "请输入真实姓名");
        }
        // Publish checks this flag, so a user can add stations only after this step succeeds.
        u.addProperty("isStation", 1);
        u.addProperty("station_name", r.get("real_name").trim());
        return StubServer.reply("9999", "入驻成功");
    }

    /**
     * The stations are filtered by their user field. An empty user matches nothing. Inserting each
     * row at index 0 puts the last stored station first.
     */
    private static Object mine(StubServer s, String user, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("stations")) {
            if (!user.isEmpty() && str(e.getAsJsonObject(), "user").equals(user)) {
                rows.add(0, row(s, e.getAsJsonObject()));
            }
        }
        return page(rows, page, "station", "您还没有发布混凝土");
    }

    /** The user's own station, or a refusal answer (a JsonObject with a status). */
    private static JsonObject own(StubServer s, String user, String id) {
        // Callers tell a refusal from a station by a status field. The stations that publish and
        // fill write never carry that field.
        JsonObject st = station(s, id);
        if (st == null) {
            return StubServer.reply("1015", "该商混站不存在");
        }
        return str(st, "user").equals(user) ? st : StubServer.reply("1001", "不是您发布的商混站");
    }

    private static Object delete(StubServer s, String user, String id) {
        JsonObject st = own(s, user, id);
        if (st.has("status")) {
            return st;
        }
        // The station is taken off the stored list itself. Its orders in station_orders are left
        // untouched.
        s.list("stations").remove(st);
        return StubServer.reply("9999", "删除成功");
    }

    /**
     * The station id arrives as user_session_id.
     */
    private static Object myInfo(StubServer s, String user, String id) {
        JsonObject st = own(s, user, id);
        if (st.has("status")) {
            return st;
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "money", "city", "address", "lnglat"}) {
            info.addProperty(k, str(st, k));
        }
        JsonArray images = st.getAsJsonArray("images");
        // There are always five picture keys: image, then image1 to image4. Any slot beyond the
        // stored pictures is answered as "".
        for (int i = 0; i < 5; i++) {
            info.addProperty(i == 0 ? "image" : "image" + i, i < images.size() ? s.url(images.get(i).getAsString()) : "");
        }
        info.add("spec", st.get("spec"));
        JsonArray delivery = new JsonArray();
        // Each delivery id is answered with its name from cityName.
        for (JsonElement c : st.getAsJsonArray("delivery")) {
            JsonObject d = new JsonObject();
            d.addProperty("id", c.getAsString());
            d.addProperty("name", cityName(c.getAsInt()));
            delivery.add(d);
        }
        info.add("delivery", delivery);
        return StubServer.ok("info", info);
    }

    /**
     * A new station, fields as BusinessAddActivity sends them: charge_pile the specs as JSON,
     * station_address the phone, station_latitude "lng,lat", station_operation_time the
     * "省-市-区", station_area_code the place, busiess_type to station_status the five pictures,
     * station_feature the delivery city ids.
     */
    private static Object publish(StubServer s, StubServer.Req r) {
        // Parter_id is the user who publishes the station.
        JsonObject u = AccountApi.user(s, r.get("parter_id"));
        if (u == null) {
            return StubServer.reply("1001", "请先登录");
        }
        if (u.get("isStation").getAsInt() != 1) {
            return StubServer.reply("1001", "请先申请商混站入驻");
        }
        JsonArray stations = s.list("stations");
        JsonObject st = new JsonObject();
        st.addProperty("id", nextId(stations));
        st.addProperty("user", r.get("parter_id"));
        // Freight and invoice rates come from station_defaults. The invoice array is deep-copied
        // so that later changes to one station never reach the defaults.
        JsonObject d = s.state.getAsJsonObject("station_defaults");
        st.addProperty("freight", str(d, "freight"));
        st.add("invoice", d.get("invoice").deepCopy());
        String wrong = fill(st, r.get("station_name"), r.get("charge_pile"), r.get("station_address"),
                r.get("station_latitude"), r.get("station_operation_time"), r.get("station_area_code"),
                new String[]{r.get("busiess_type"), r.get("link_tel"), r.get("link_name"), r.get("check_capabilities"),
                        r.get("station_status")}, r.get("station_feature"));
        // On a refusal the new object is dropped, so the station is stored only after fill accepts
        // every field.
        if (wrong != null) {
            return StubServer.reply("1001", wrong);
        }
        stations.add(st);
        return StubServer.reply("9999", "发布成功");
    }

    /**
     * An edit, fields as BusinessStationDetailActivity sends them: user_token the station,
     * orga_stas_id the user, spec_ids the specs as JSON, orga_stas_user the phone, orga_stas_lat
     * the "省-市-区", orga_stas_lon the place, address_province "lng,lat", address_city to remark
     * the five pictures, staswork the delivery city ids.
     */
    private static Object edit(StubServer s, StubServer.Req r) {
        // Per the mapping above, orga_stas_id is passed as the user and user_token as the station
        // id.
        JsonObject st = own(s, r.get("orga_stas_id"), r.get("user_token"));
        if (st.has("status")) {
            return st;
        }
        // Fill works on a copy, which is copied back only on success, so a refused edit leaves the
        // stored station as it was. Keys that fill doesn't set, such as user, freight and invoice,
        // are kept.
        JsonObject changed = st.deepCopy();
        String wrong = fill(changed, r.get("orga_stas_name"), r.get("spec_ids"), r.get("orga_stas_user"),
                r.get("address_province"), r.get("orga_stas_lat"), r.get("orga_stas_lon"),
                new String[]{r.get("address_city"), r.get("address_districts"), r.get("address_details"),
                        r.get("address_location"), r.get("remark")}, r.get("staswork"));
        if (wrong != null) {
            return StubServer.reply("1001", wrong);
        }
        changed.entrySet().forEach(e -> st.add(e.getKey(), e.getValue()));
        return StubServer.reply("9999", "修改成功");
    }

    /** Sets a station's fields, or tells the first one that is wrong. Specs without a price are left out. */
    private static String fill(JsonObject st, String title, String specs, String tel, String lnglat, String city,
                               String address, String[] images, String delivery) {
        // Every check runs before the first field is written, so a refusal leaves the station
        // unchanged.
        if (title.trim().isEmpty()) {
            return "请输入品名";
        }
        JsonArray priced = new JsonArray();
        double lowest = Double.MAX_VALUE;
        try {
            // Specs must be a JSON array of objects. Bad JSON, or an array holding something other
            // than objects, throws a RuntimeException and gets "规格有误".
            for (JsonElement e : JsonParser.parseString(specs).getAsJsonArray()) {
                JsonObject spec = e.getAsJsonObject();
                double price = number(str(spec, "price"));
                if (price > 0 && !str(spec, "title").isEmpty()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("title", str(spec, "title"));
                    // The stored price drops any fraction (299.5 becomes 299), while lowest keeps
                    // the parsed value.
                    p.addProperty("price", (int) price);
                    priced.add(p);
                    lowest = Math.min(lowest, price);
                }
            }
        } catch (RuntimeException e) {
            return "规格有误";
        }
        if (priced.isEmpty()) {
            return "请填写规格价格";
        }
        // The point must parse as "lng,lat", and the place must not be blank.
        if (point(lnglat) == null || address.trim().isEmpty()) {
            return "请选择地址";
        }
        JsonArray pictures = new JsonArray();
        for (String i : images) {
            if (!i.isEmpty()) {
                pictures.add(i);
            }
        }
        // Every picture slot must be filled. One empty string among the five refuses the station.
        if (pictures.size() < images.length) {
            return "请上传五张图片";
        }
        JsonArray ids = new JsonArray();
        // Each comma-separated part must parse as an integer after trimming. So "370100, 370200"
        // is accepted, while an empty field, whose split gives one empty part, is refused.
        for (String c : delivery.split(",")) {
            try {
                ids.add(Integer.parseInt(c.trim()));
            } catch (NumberFormatException e) {
                return "配送范围有误";
            }
        }
        st.addProperty("title", title.trim());
        st.add("spec", priced);
        // The list price is the lowest accepted spec price; for example, specs at 320 and 300 give
        // "300".
        st.addProperty("money", plain(lowest));
        st.addProperty("tel", tel);
        st.addProperty("lnglat", lnglat);
        st.addProperty("city", city);
        st.addProperty("address", address.trim());
        st.add("images", pictures);
        st.add("delivery", ids);
        // Time is reset on every fill, so an edit also updates it.
        st.addProperty("time", now());
        return null;
    }

    /** The orders a user placed with stations or received at own stations, by status (-1 all), newest first. */
    private static Object orders(StubServer s, String user, int status, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("station_orders")) {
            JsonObject o = e.getAsJsonObject();
            // A user sees both the orders they bought and the orders placed at their own stations.
            // Status -1 keeps every status.
            if (party(o, user) && (status == -1 || o.get("status").getAsInt() == status)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "status", "title", "totalnum", "desaddress", "addtime", "price"}) {
                    row.add(k, o.get(k));
                }
                // Orders are appended when placed, so inserting each row at index 0 lists the
                // newest first.
                rows.add(0, row);
            }
        }
        return page(rows, page, "list", "暂无订单");
    }

    private static boolean party(JsonObject order, String user) {
        // An empty user is never a party, even to an order whose buyer or owner is stored empty.
        return !user.isEmpty() && (str(order, "buyer").equals(user) || str(order, "owner").equals(user));
    }

    /** A station order the user is party to, or a refusal answer. */
    private static JsonObject stationOrder(StubServer s, String user, String id) {
        JsonObject o = find(s.list("station_orders"), "id", id);
        if (o == null) {
            return StubServer.reply("1015", "订单不存在");
        }
        return party(o, user) ? o : StubServer.reply("1001", "不是您的订单");
    }

    private static Object orderDetail(StubServer s, String user, String id) {
        JsonObject o = stationOrder(s, user, id);
        // Stored orders have their own status field, so a refusal is recognised by its message
        // field instead.
        if (o.has("message")) {
            return o;
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "addtime", "totalnum", "oneprice", "invoice", "price", "oriaddress",
                "desaddress", "status"}) {
            info.add(k, o.get(k));
        }
        return StubServer.ok("info", info);
    }

    private static Object repeal(StubServer s, String user, String id) {
        JsonObject o = stationOrder(s, user, id);
        // Either party, buyer or station owner, may void the order.
        return o.has("message") ? o : voided(o);
    }

    /** Voids an order that is neither void nor done. */
    private static Object voided(JsonObject o) {
        // An order with no status counts as unchecked (0). Every status other than 4 and 5 can be
        // voided, including 1 (open for grabbing).
        int status = o.has("status") ? o.get("status").getAsInt() : 0;
        if (status == 4) {
            return StubServer.reply("1001", "该订单已作废");
        }
        if (status == 5) {
            return StubServer.reply("1001", "订单已完成，无法作废");
        }
        o.addProperty("status", 4);
        return StubServer.reply("9999", "订单已作废");
    }

    /** The station's owner opens an unchecked order for grabbing. */
    private static Object launch(StubServer s, String user, String id) {
        JsonObject o = find(s.list("station_orders"), "id", id);
        if (o == null) {
            return StubServer.reply("1015", "订单不存在");
        }
        // Only the station's owner may launch an order. The buyer gets a refusal.
        if (!str(o, "owner").equals(user)) {
            return StubServer.reply("1001", "不是您商混站的订单");
        }
        // Only an unchecked order (0) moves to 1. Trying to launch it a second time is refused.
        if (o.get("status").getAsInt() != 0) {
            return StubServer.reply("1001", "该订单不是未审核状态");
        }
        o.addProperty("status", 1);
        return StubServer.reply("9999", "已发起抢单");
    }

    /** The sand orders (the factory area's fac_orders) a user placed, by status (-1 all), newest first. */
    private static Object released(StubServer s, String user, int status, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("fac_orders")) {
            JsonObject o = e.getAsJsonObject();
            // Only orders whose userid is the user are listed; a driver's grabbed orders don't
            // appear here. Rows are built from the factory area's own field names.
            if (!user.isEmpty() && str(o, "userid").equals(user) && (status == -1 || status(o) == status)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", o.get("id").getAsInt());
                row.addProperty("status", status(o));
                row.addProperty("title", factoryTitle(s, str(o, "factory_id")));
                row.addProperty("totalnum", str(o, "demand"));
                row.addProperty("desaddress", str(o, "destination"));
                row.addProperty("addtime", str(o, "time"));
                row.addProperty("price", str(o, "addmoney"));
                rows.add(0, row);
            }
        }
        return page(rows, page, "list", "暂无订单");
    }

    /** A sand order the user placed (or, with grabbed, one the user grabbed as a driver), or a refusal answer. */
    private static JsonObject placed(StubServer s, String user, String id, boolean grabbed) {
        JsonObject o = find(s.list("fac_orders"), "id", id);
        if (o == null) {
            return StubServer.reply("1015", "订单不存在");
        }
        // && binds tighter than ||. So the placer always passes, and the grabber passes only when
        // grabbed is true: detail passes true, repeal passes false.
        return !user.isEmpty() && (str(o, "userid").equals(user) || grabbed && str(o, "grabber").equals(user))
                ? o : StubServer.reply("1001", "不是您的订单");
    }

    private static Object releasedDetail(StubServer s, String user, String id) {
        JsonObject o = placed(s, user, id, true);
        if (o.has("message")) {
            return o;
        }
        JsonObject info = new JsonObject();
        info.addProperty("status", status(o));
        info.addProperty("title", factoryTitle(s, str(o, "factory_id")));
        info.addProperty("addtime", str(o, "time"));
        info.addProperty("totalnum", str(o, "demand"));
        info.addProperty("freight", str(o, "estimate"));
        // A tax_rate of "0" reads as 不含税. Any other value, including an empty one, is shown as 税率
        // followed by the value and %.
        info.addProperty("invoice", "0".equals(str(o, "tax_rate")) ? "不含税" : "税率" + str(o, "tax_rate") + "%");
        info.addProperty("price", str(o, "addmoney"));
        info.addProperty("desaddress", str(o, "destination"));
        return StubServer.ok("info", info);
    }

    private static Object releasedRepeal(StubServer s, String user, String id) {
        JsonObject o = placed(s, user, id, false);
        return o.has("message") ? o : voided(o);
    }

    private static int status(JsonObject order) {
        // A sand order with no status counts as 0, for both filtering and display.
        return order.has("status") ? order.get("status").getAsInt() : 0;
    }

    private static String factoryTitle(StubServer s, String id) {
        JsonObject f = find(s.list("factories"), "id", id);
        // An unknown factory gives an empty title instead of a refusal.
        return f == null ? "" : str(f, "title");
    }

    /** One page of rows under info.NAME: "1015" (with the empty list) when there are none, "1018" past the last page. */
    private static Object page(List<JsonObject> rows, int page, String name, String none) {
        // A page below 1 counts as page 1. With 25 rows, page 3 gives rows 20–24, and page 4 gives
        // none, which is answered 1018.
        int from = (Math.max(page, 1) - 1) * PAGE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE); i++) {
            list.add(rows.get(i));
        }
        JsonObject info = new JsonObject();
        info.add(name, list);
        // The info object always holds the named array, even in the 1015 and 1018 answers, where
        // the array is empty.
        JsonObject answer = rows.isEmpty() ? StubServer.reply("1015", none)
                : list.isEmpty() ? StubServer.reply("1018", "没有更多数据了") : StubServer.ok(null, null);
        answer.add("info", info);
        return answer;
    }

    private static JsonObject row(StubServer s, JsonObject st) {
        JsonObject row = new JsonObject();
        row.addProperty("id", st.get("id").getAsInt());
        for (String k : new String[]{"title", "money", "city"}) {
            row.addProperty(k, str(st, k));
        }
        // The row's picture is the first stored image, turned into an address with s.url.
        row.addProperty("image", s.url(st.getAsJsonArray("images").get(0).getAsString()));
        return row;
    }

    private static boolean delivers(JsonObject st, String city) {
        for (JsonElement c : st.getAsJsonArray("delivery")) {
            // The ids are compared as strings, so a city stored as the number 370100 matches
            // "370100".
            if (c.getAsString().equals(city)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject station(StubServer s, String id) {
        return find(s.list("stations"), "id", id);
    }

    private static double number(String text) {
        try {
            // Callers treat the 0 returned for unparsable text as a missing value, the same as a
            // real zero.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 120.0 as "120", 12.5 as "12.5". */
    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String now() {
        // The time format includes seconds. It is used for order addtime and station time, unlike
        // the sand orders' own time field, which is copied as stored.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
