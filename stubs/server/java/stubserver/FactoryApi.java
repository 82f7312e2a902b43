// Part of the stand-in API server: the paths of the app's factory area (sand and stone sites, their
// orders, the bound call numbers and the shared upload).
package stubserver;

import static stubserver.StubServer.str;
import static stubserver.StubServer.find;
import static stubserver.StubServer.cityName;
import static stubserver.StubServer.point;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves the paths for sand and stone sites from the factories list in the shared server state.
 * The search and the owner's list build trimmed rows and hand them to page. That method cuts the
 * rows into pages of PAGE, answering "1015" when there are no rows and "1018" past the last page.
 * publish and edit both check their fields through fill, and edit fills a deep copy and copies it
 * back only if every check passes, so a refused edit leaves the site as it was. bind takes the
 * price from the user's integral and logs it in money_ledger on every call, then gives back the
 * number already bound to the same two phones or makes a new one.
 */
final class FactoryApi {
    /** Sites a page of the list holds. */
    static final int PAGE = 10;

    static void register(StubServer s) {
        s.on("facty_key", r -> keys(s));
        s.on("factory", r -> factories(s, r));
        s.on("factiryinfo", r -> info(s, r.get("id")));
        s.on("factiry_distance", r -> distance(r.get("origin"), r.get("destination")));
        s.on("detailsCommit", r -> order(s, r));
        s.on("axbprice", r -> StubServer.reply("9999", "" + price(s)));
        s.on("isaxb", r -> canCall(s, r.get("userid")));
        s.on("axb", r -> bind(s, r));
        s.on("fac_upload", r -> upload(s, r));
        s.on("sandCommit", r -> publish(s, r));
        s.on("factorymlist", r -> mine(s, r.get("token"), r.num("user_id", 1)));
        // The app sends the user id first and the site id second on these two.
        s.on("factorymyInfo", r -> myInfo(s, r.get("id"), r.get("token")));
        s.on("factorydelfactory", r -> delete(s, r.get("factory_id"), r.get("token")));
        s.on("edfactoryCommit", r -> edit(s, r));
    }

    /** The distinct titles of the stored sites, as search keys. */
    private static Object keys(StubServer s) {
        JsonArray keys = new JsonArray();
        for (JsonElement e : s.list("factories")) {
            JsonElement title = e.getAsJsonObject().get("title");
            if (!keys.contains(title)) {
                keys.add(title);
            }
        }
        return StubServer.ok("info", keys);
    }

    /** Sites whose title, spec or city hold the key and that deliver to the city, nearest first. */
    private static Object factories(StubServer s, StubServer.Req r) {
        double[] here = {r.dbl("longitude"), r.dbl("latitude")};
        String key = r.get("key").trim();
        String delivery = r.get("delivery").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("factories")) {
            JsonObject f = e.getAsJsonObject();
            String text = str(f, "title") + str(f, "spec") + str(f, "city");
            if ((key.isEmpty() || text.contains(key))
                    && (delivery.isEmpty() || delivers(f, delivery))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", f.get("id").getAsInt());
                row.addProperty("title", str(f, "title"));
                row.addProperty("money", str(f, "money"));
                row.addProperty("juli", Math.round(metres(here, point(str(f, "lnglat")))));
                row.addProperty("city", str(f, "city"));
                row.addProperty("image", s.url(f.getAsJsonArray("images").get(0).getAsString()));
                found.add(row);
            }
        }
        found.sort((a, b) -> Double.compare(a.get("juli").getAsDouble(), b.get("juli").getAsDouble()));
        return page(found, r.num("page", 1), "factory");
    }

    private static boolean delivers(JsonObject site, String city) {
        for (JsonElement c : site.getAsJsonArray("delivery")) {
            if (c.getAsString().equals(city)) {
                return true;
            }
        }
        return false;
    }

    /** One page of rows under info.NAME: "1015" when there are none, "1018" past the last page. */
    private static Object page(List<JsonObject> rows, int page, String name) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE); i++) {
            list.add(rows.get(i));
        }
        JsonObject info = new JsonObject();
        info.add(name, list);
        if (rows.isEmpty()) {
            JsonObject none = StubServer.reply("1015", "暂无数据");
            none.add("info", info);
            return none;
        }
        if (list.isEmpty()) {
            return StubServer.reply("1018", "没有更多数据了");
        }
        return StubServer.ok("info", info);
    }

    private static Object info(StubServer s, String id) {
        JsonObject f = find(s.list("factories"), "id", id);
        if (f == null) {
            return StubServer.reply("1015", "该砂石料不存在");
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "money", "freight", "tel", "lnglat", "spec", "city", "time"}) {
            info.addProperty(k, str(f, k));
        }
        info.addProperty("id", f.get("id").getAsInt());
        JsonArray images = new JsonArray();
        f.getAsJsonArray("images").forEach(i -> images.add(s.url(i.getAsString())));
        info.add("images", images);
        info.add("invoice", f.get("invoice"));
        info.add("cartype", f.get("cartype"));
        return StubServer.ok("info", info);
    }

    /** Metres between two "lng,lat" points. */
    private static Object distance(String origin, String destination) {
        double[] a = point(origin);
        double[] b = point(destination);
        if (a == null || b == null) {
            return StubServer.reply("1001", "坐标有误");
        }
        return StubServer.ok("info", new JsonPrimitive(Math.round(metres(a, b))));
    }

    /** Stores the order as the app sends it. */
    private static Object order(StubServer s, StubServer.Req r) {
        if (r.get("userid").isEmpty()) {
            return StubServer.reply("1001", "请先登录");
        }
        if (find(s.list("factories"), "id", r.get("factory_id")) == null) {
            return StubServer.reply("1015", "该砂石料不存在");
        }
        if (r.num("demand", 0) <= 0) {
            return StubServer.reply("1001", "需求量为空");
        }
        JsonArray orders = s.list("fac_orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", orders.size() + 1);
        r.form.forEach(o::addProperty);
        o.addProperty("time", now());
        orders.add(o);
        return StubServer.reply("9999", "下单成功");
    }

    private static int price(StubServer s) {
        return s.state.get("fac_axbprice").getAsInt();
    }

    private static int balance(JsonObject user) {
        try {
            return Integer.parseInt(str(user, "integral").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the user's balance pays for one call. */
    private static Object canCall(StubServer s, String userid) {
        JsonObject u = AccountApi.user(s, userid);
        if (u == null) {
            return StubServer.reply("1001", "请先登录");
        }
        if (balance(u) < price(s)) {
            return StubServer.reply("1002", "余额不足请先充值");
        }
        return StubServer.reply("9999", "可以拨打");
    }

    /**
     * The middle number bound between the user's phone and the site's (bound on the first call),
     * each call paid from the balance.
     */
    private static Object bind(StubServer s, StubServer.Req r) {
        String a = r.get("userphone");
        String b = r.get("sjphone");
        if (a.isEmpty() || b.isEmpty() || a.equals(b)) {
            return StubServer.reply("1001", "手机号有误");
        }
        Object refused = canCall(s, r.get("userid"));
        if (!"9999".equals(((JsonObject) refused).get("status").getAsString())) {
            return refused;
        }
        JsonObject u = AccountApi.user(s, r.get("userid"));
        u.addProperty("integral", String.valueOf(balance(u) - price(s)));
        // Each charge is a row of the records that integrallist reads.
        JsonObject fee = new JsonObject();
        fee.addProperty("user_id", r.get("userid"));
        fee.addProperty("add_time", now().substring(0, 16));
        fee.addProperty("is_fee", 0);
        fee.addProperty("real_money", String.valueOf(price(s)));
        fee.addProperty("info", "拨打电话 " + b);
        fee.addProperty("integral", str(u, "integral"));
        s.list("money_ledger").add(fee);
        JsonArray binds = s.list("fac_axb");
        for (JsonElement e : binds) {
            if (str(e.getAsJsonObject(), "userphone").equals(a) && str(e.getAsJsonObject(), "sjphone").equals(b)) {
                return StubServer.ok("info", e.getAsJsonObject().get("number"));
            }
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("userid", r.get("userid"));
        bound.addProperty("userphone", a);
        bound.addProperty("sjphone", b);
        bound.addProperty("number", String.format("170%08d", 10000 + binds.size()));
        binds.add(bound);
        return StubServer.ok("info", bound.get("number"));
    }

    /** Stores the part "file" (a picture or a document) and answers its address. */
    private static Object upload(StubServer s, StubServer.Req r) {
        for (String k : r.files.keySet()) {
            if (k.startsWith("file:")) {
                String name = k.substring(5);
                if (!name.toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp|pdf|docx?)")) {
                    return StubServer.reply("0001", "文件类型不对");
                }
                return StubServer.ok("info", new JsonPrimitive(s.url() + s.store(r.files.get(k), name)));
            }
        }
        return StubServer.reply("1001", "没有文件");
    }

    /**
     * A new site, fields as StoneEnteredActivity sends them: reg_type the title, legal_person_name
     * the spec, id_cord the phone, business_license the price, business_type "lng,lat", address the
     * "省-市-区", starttime the place, endtime to link_tel the five pictures, check the delivery ids.
     */
    private static Object publish(StubServer s, StubServer.Req r) {
        if (AccountApi.user(s, r.get("userid")) == null) {
            return StubServer.reply("1001", "请先登录");
        }
        JsonObject f = new JsonObject();
        JsonArray sites = s.list("factories");
        int id = 1;
        for (JsonElement e : sites) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        f.addProperty("id", id);
        f.addProperty("user", r.get("userid"));
        JsonObject d = s.state.getAsJsonObject("fac_defaults");
        f.addProperty("freight", str(d, "freight"));
        f.add("invoice", d.get("invoice").deepCopy());
        f.add("cartype", d.get("cartype").deepCopy());
        String wrong = fill(f, r.get("reg_type"), r.get("legal_person_name"), r.get("business_license"),
                r.get("id_cord"), r.get("address"), r.get("starttime"), r.get("business_type"),
                new String[]{r.get("endtime"), r.get("range"), r.get("acc_codereg"), r.get("link_name"), r.get("link_tel")},
                r.get("check"));
        if (wrong != null) {
            return StubServer.reply("1001", wrong);
        }
        sites.add(f);
        return StubServer.reply("9999", "发布成功");
    }

    /** Sets a site's fields, or tells the first one that is wrong. */
    private static String fill(JsonObject f, String title, String spec, String money, String tel, String city,
                               String address, String lnglat, String[] images, String delivery) {
        if (title.trim().isEmpty()) {
            return "请输入品名";
        }
        try {
            Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return "价格有误";
        }
        if (lnglat != null && point(lnglat) == null) {
            return "请选择地址";
        }
        JsonArray pictures = new JsonArray();
        for (String i : images) {
            if (!i.isEmpty()) {
                pictures.add(i);
            }
        }
        if (pictures.isEmpty()) {
            return "请上传图片";
        }
        JsonArray ids = new JsonArray();
        for (String c : delivery.split(",")) {
            try {
                ids.add(Integer.parseInt(c.trim()));
            } catch (NumberFormatException e) {
                return "配送范围有误";
            }
        }
        f.addProperty("title", title.trim());
        f.addProperty("spec", spec);
        f.addProperty("money", money);
        if (!tel.isEmpty()) {
            f.addProperty("tel", tel);
        }
        f.addProperty("city", city);
        f.addProperty("address", address);
        if (lnglat != null) {
            f.addProperty("lnglat", lnglat);
        }
        f.add("images", pictures);
        f.add("delivery", ids);
        f.addProperty("time", now());
        return null;
    }

    private static Object mine(StubServer s, String userid, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("factories")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "user").equals(userid)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", f.get("id").getAsInt());
                for (String k : new String[]{"title", "money", "city"}) {
                    row.addProperty(k, str(f, k));
                }
                row.addProperty("image", s.url(f.getAsJsonArray("images").get(0).getAsString()));
                rows.add(0, row);
            }
        }
        return page(rows, page, "factory");
    }

    /** The user's own site, or a refusal answer (a JsonObject with a status other than "9999"). */
    private static JsonObject own(StubServer s, String userid, String id) {
        JsonObject f = find(s.list("factories"), "id", id);
        if (f == null) {
            return StubServer.reply("1015", "该砂石料不存在");
        }
        return str(f, "user").equals(userid) ? f : StubServer.reply("1001", "不是您发布的砂石料");
    }

    private static Object myInfo(StubServer s, String userid, String id) {
        JsonObject f = own(s, userid, id);
        if (f.has("status")) {
            return f;
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "spec", "money", "city", "address"}) {
            info.addProperty(k, str(f, k));
        }
        JsonArray images = f.getAsJsonArray("images");
        for (int i = 0; i < 5; i++) {
            info.addProperty(i == 0 ? "image" : "image" + i, i < images.size() ? s.url(images.get(i).getAsString()) : "");
        }
        JsonArray delivery = new JsonArray();
        for (JsonElement c : f.getAsJsonArray("delivery")) {
            JsonObject d = new JsonObject();
            d.addProperty("id", c.getAsInt());
            d.addProperty("name", cityName(c.getAsInt()));
            delivery.add(d);
        }
        info.add("delivery", delivery);
        return StubServer.ok("info", info);
    }

    private static Object delete(StubServer s, String userid, String id) {
        JsonObject f = own(s, userid, id);
        if (f.has("status")) {
            return f;
        }
        s.list("factories").remove(f);
        return StubServer.reply("9999", "删除成功");
    }

    /**
     * An edit, fields as MyGReleDetailActivity sends them: factory_name the user id, factory_type the
     * title, factory_address1 the spec, 2 the price, 3 the phone, 4 the "省-市-区", address the place,
     * introduce "lng,lat" (absent when no new place was picked), url1 to way the pictures, token the
     * delivery ids.
     */
    private static Object edit(StubServer s, StubServer.Req r) {
        JsonObject f = own(s, r.get("factory_name"), r.get("id"));
        if (f.has("status")) {
            return f;
        }
        JsonObject changed = f.deepCopy();
        String wrong = fill(changed, r.get("factory_type"), r.get("factory_address1"), r.get("factory_address2"),
                r.get("factory_address3"), r.get("factory_address4"), r.get("address"),
                r.form.containsKey("introduce") ? r.get("introduce") : null,
                new String[]{r.get("url1"), r.get("url2"), r.get("url3"), r.get("capacity"), r.get("way")}, r.get("token"));
        if (wrong != null) {
            return StubServer.reply("1001", wrong);
        }
        changed.entrySet().forEach(e -> f.add(e.getKey(), e.getValue()));
        return StubServer.reply("9999", "修改成功");
    }

    /** Great-circle metres between {lng, lat} points, by the haversine formula. */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
