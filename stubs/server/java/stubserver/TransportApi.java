// Part of the stand-in API server: the paths of the app's transport area.
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Haulage orders that users publish (trans_orders), the vehicle types they ask for (trans_cartypes),
 * the freight rate in force (trans_freights) and the invoice kind in force (trans_invoices). An
 * order's status is 1 while open, 2 once the vehicle area's silorderCar grabbed it and 4 once
 * voided; a grabbed order is voided by its publisher or its grabber through the same repeal.
 */
final class TransportApi {
    static final int PAGE = 10;

    static void register(StubServer s) {
        s.on("getcartype", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : s.list("trans_cartypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("image", s.url() + str(t, "image"));
                types.add(t);
            }
            return types.size() == 0 ? StubServer.reply("1015", "暂无车辆类型") : StubServer.ok("info", types);
        });
        s.on("getfregt", r -> {
            JsonObject f = inForce(s.list("trans_freights"));
            return f == null ? StubServer.reply("1015", "暂无运价") : StubServer.ok("info", f.get("rate"));
        });
        s.on("getinvoice", r -> {
            JsonObject i = inForce(s.list("trans_invoices"));
            if (i == null) {
                return StubServer.reply("1015", "暂无发票类型");
            }
            JsonObject info = new JsonObject();
            info.add("use", i.get("use"));
            info.add("show", i.get("show"));
            return StubServer.ok("info", info);
        });
        s.on("ordersave", r -> {
            if (AccountApi.user(s, r.get("userid")) == null) {
                return StubServer.reply("1001", "请先登录");
            }
            JsonObject o = new JsonObject();
            String wrong = fill(s, o, r.get("commodity"), r.get("ower_tel"), r.get("car_id"), r.get("origin"),
                    r.get("c_car_id"), r.get("start_site"), r.get("destination"), r.get("z_car_id"), r.get("terminal"),
                    r.get("distance"), r.get("number"), r.get("discount"), r.get("freight"), r.get("order_amount"),
                    r.get("commodity_img"), r.get("stoa_img"), r.get("unloading_img"));
            if (wrong != null) {
                return StubServer.reply("1001", wrong);
            }
            JsonArray orders = s.list("trans_orders");
            int id = 1;
            for (JsonElement e : orders) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            o.addProperty("id", id);
            o.addProperty("user", r.get("userid"));
            o.addProperty("status", 1);
            o.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            orders.add(o);
            return saved("发布成功", id);
        });
        // status "-1" lists every status; newest first.
        s.on("orderClist", r -> {
            String user = r.get("userid");
            if (user.isEmpty()) {
                return StubServer.reply("1001", "请先登录");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("trans_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "user").equals(user) && (r.get("status").equals("-1") || str(o, "status").equals(r.get("status")))) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "status", "title", "price", "addtime", "oriaddress", "desaddress"}) {
                        row.add(k, o.get(k));
                    }
                    rows.add(row);
                }
            }
            int page = Math.max(r.num("page", 1), 1);
            JsonArray list = new JsonArray();
            for (int i = rows.size() - 1 - (page - 1) * PAGE; i >= 0 && list.size() < PAGE; i--) {
                list.add(rows.get(i));
            }
            JsonObject info = new JsonObject();
            info.add("list", list);
            if (rows.size() == 0) {
                JsonObject none = StubServer.reply("1015", "暂无订单");
                none.add("info", info);
                return none;
            }
            return list.size() == 0 ? StubServer.reply("1018", "没有更多订单了") : StubServer.ok("info", info);
        });
        s.on("orderinfo", r -> {
            JsonObject o = own(s, r.get("userid"), r.get("orderid"));
            if (o == null) {
                return StubServer.reply("1015", "订单不存在");
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"cartypeid", "title", "totalnum", "price", "addtime", "oriaddress", "origin",
                    "origincityid", "desaddress", "destination", "destinationcityid", "distance", "tel", "proimage",
                    "orimage", "deimage"}) {
                info.add(k, o.get(k));
            }
            for (String k : new String[]{"proimage", "orimage", "deimage"}) {
                info.addProperty(k, str(o, k).startsWith("http") ? str(o, k) : s.url() + str(o, k));
            }
            return StubServer.ok("info", info);
        });
        // CarSaveActivity sends the user in client_name, the order id in phone_number and the rest in
        // the order of ordersave's fields (the phone last, in enterprise_name).
        s.on("saveedit", r -> {
            JsonObject o = own(s, r.get("client_name"), r.get("phone_number"));
            if (o == null) {
                return StubServer.reply("1015", "订单不存在");
            }
            if (o.get("status").getAsInt() == 4) {
                return StubServer.reply("1001", "订单已作废，不能修改");
            }
            JsonObject changed = o.deepCopy();
            String wrong = fill(s, changed, r.get("address_id"), r.get("enterprise_name"), r.get("contacts_user_number"),
                    r.get("yl"), r.get("ph"), r.get("mg"), r.get("adnot"), r.get("feight"), r.get("start_province"),
                    r.get("start_area"), r.get("start_city"), r.get("start_address"), r.get("end_province"),
                    r.get("end_area"), r.get("end_city"), r.get("end_address"), r.get("load_date"));
            if (wrong != null) {
                return StubServer.reply("1001", wrong);
            }
            changed.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return saved("修改成功", o.get("id").getAsInt());
        });
        // The publisher or the grabber voids an order of trans_orders.
        s.on("repeal", r -> {
            JsonObject o = own(s, r.get("userid"), r.get("id"));
            for (JsonElement e : s.list("trans_orders")) {
                JsonObject g = e.getAsJsonObject();
                if (o == null && str(g, "id").equals(r.get("id")) && !r.get("userid").isEmpty()
                        && str(g, "grabber").equals(r.get("userid"))) {
                    o = g;
                }
            }
            if (o == null) {
                return StubServer.reply("1015", "订单不存在");
            }
            switch (o.get("status").getAsInt()) {
                case 4:
                    return StubServer.reply("1001", "订单已作废");
                case 5:
                    return StubServer.reply("1001", "订单已完成，不能作废");
                default:
                    o.addProperty("status", 4);
                    return StubServer.reply("9999", "订单已作废");
            }
        });
    }

    /**
     * Writes an order's values as the form sends them into o: the distance in whole km (the text
     * "N公里" or "小于1公里" counts too), the images as the upload's addresses. Gives the refusal, or null.
     */
    private static String fill(StubServer s, JsonObject o, String title, String tel, String carId, String origin,
                               String originCity, String oriaddress, String destination, String destinationCity,
                               String desaddress, String distance, String number, String discount, String freight,
                               String amount, String proimage, String orimage, String deimage) {
        JsonObject type = null;
        for (JsonElement e : s.list("trans_cartypes")) {
            if (str(e.getAsJsonObject(), "id").equals(carId.trim())) {
                type = e.getAsJsonObject();
            }
        }
        if (title.trim().isEmpty()) {
            return "品名不能为空";
        }
        if (type == null) {
            return "请选择车辆类型";
        }
        if (!isPoint(origin) || oriaddress.trim().isEmpty()) {
            return "出发地不能为空";
        }
        if (!isPoint(destination) || desaddress.trim().isEmpty()) {
            return "目的地不能为空";
        }
        if (!tel.replace(" ", "").matches("\\d{7,12}")) {
            return "请输入正确的手机号";
        }
        int num = toInt(number);
        if (num <= 0) {
            return "数量有误";
        }
        int km = distance.startsWith("小于") ? 0 : toInt(distance.replace("公里", ""));
        if (km < 0) {
            return "运距有误";
        }
        try {
            Double.parseDouble(freight);
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return "运价有误";
        }
        if (proimage.isEmpty() || orimage.isEmpty() || deimage.isEmpty()) {
            return "请上传三张图片";
        }
        o.addProperty("cartypeid", type.get("id").getAsInt());
        o.addProperty("cartype", str(type, "title"));
        o.addProperty("title", title.trim());
        o.addProperty("tel", tel);
        o.addProperty("origin", origin);
        o.addProperty("origincityid", originCity);
        o.addProperty("oriaddress", oriaddress);
        o.addProperty("destination", destination);
        o.addProperty("destinationcityid", destinationCity);
        o.addProperty("desaddress", desaddress);
        o.addProperty("distance", km);
        o.addProperty("totalnum", num);
        o.addProperty("discount", discount);
        o.addProperty("freight", freight);
        o.addProperty("price", amount);
        o.addProperty("proimage", proimage);
        o.addProperty("orimage", orimage);
        o.addProperty("deimage", deimage);
        return null;
    }

    /** An answer with the saved order's id as info. */
    private static JsonObject saved(String message, int id) {
        JsonObject answer = StubServer.reply("9999", message);
        answer.addProperty("info", String.valueOf(id));
        return answer;
    }

    /** The user's own order of trans_orders, or null. */
    private static JsonObject own(StubServer s, String user, String id) {
        for (JsonElement e : s.list("trans_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id.trim()) && !user.isEmpty() && str(o, "user").equals(user)) {
                return o;
            }
        }
        return null;
    }

    /** The kind marked in force, or null. */
    private static JsonObject inForce(JsonArray kinds) {
        for (JsonElement e : kinds) {
            if (e.getAsJsonObject().get("inforce").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isPoint(String lnglat) {
        String[] p = lnglat.split(",");
        try {
            double lng = Double.parseDouble(p[0].trim());
            double lat = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lng) <= 180 && Math.abs(lat) <= 90;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
