// Part of the stand-in API server: the paths of the app's vehicle area.
package stubserver;

import static stubserver.StubServer.str;
import static stubserver.StubServer.nextId;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Vehicles (veh_cars, typed from veh_types, routes named from veh_districts) and the orders that
 * vehicles grab: the sand orders buyers place (the factory area's fac_orders) and the transport
 * orders they publish (the transport area's trans_orders). An order is open while its status is
 * under 2 (none, 0 unchecked or 1 open) and it has no grabber; grabbing sets status 2, the grabber
 * and the car. Fields are read as the app's callers fill them, which is not always what their names say.
 */
final class VehicleApi {
    static final int PAGE = 10;
    static final String SAND = "fac_orders";
    static final String HAUL = "trans_orders";

    static void register(StubServer s) {
        s.on("carType", r -> StubServer.ok("info", s.list("veh_types")));
        // CarListPresenter tells only "1018" apart: an empty page, the first one included.
        s.on("carList", r -> {
            JsonArray cars = new JsonArray();
            for (JsonElement e : s.list("veh_cars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user").getAsString().equals(r.get("token"))) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "cartype", "width", "high", "image"}) {
                        row.add(k, c.get(k));
                    }
                    row.addProperty("city", names(c.getAsJsonArray("city")));
                    cars.add(row);
                }
            }
            JsonArray page = page(cars, r.num("page", 1));
            if (page.size() == 0) {
                return StubServer.reply("1018", r.num("page", 1) <= 1 ? "暂无车辆" : "没有更多车辆了");
            }
            JsonObject info = new JsonObject();
            info.add("car", page);
            return StubServer.ok("info", info);
        });
        // CarListActivity sends the car id in token and the user in id.
        s.on("delcar", r -> {
            JsonObject car = car(s, r.get("token"), r.get("id"));
            if (car == null) {
                return StubServer.reply("1015", "车辆不存在");
            }
            s.list("veh_cars").remove(car);
            return StubServer.reply("9999", "删除成功");
        });
        // VehicleActivity: user, type id, tonnage, length, width, height, districts, two photos, plate.
        s.on("carCommit", r -> {
            JsonObject car = new JsonObject();
            car.addProperty("id", String.valueOf(nextId(s.list("veh_cars"))));
            car.addProperty("user", r.get("parter_id"));
            String error = fill(s, car, r.get("auth_person_name"), r.get("auth_person_tel"), r.get("vehicle_type"),
                    r.get("vehicle_number"), r.get("vehicle_reg_number"), r.get("vehicle_range"), r.get("vehicle_num"),
                    r.get("vehicle_id_code"), r.get("charg_id"));
            if (AccountApi.user(s, r.get("parter_id")) == null) {
                error = "请先登录";
            }
            if (error != null) {
                return StubServer.reply("1001", error);
            }
            s.list("veh_cars").add(car);
            return StubServer.reply("9999", "发布成功");
        });
        // VehicleEditActivity sends the car id in md_id and the user in car_no.
        s.on("carEdit", r -> {
            JsonObject car = car(s, r.get("md_id"), r.get("car_no"));
            if (car == null) {
                return StubServer.reply("1015", "车辆不存在");
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"cartype", "length", "width", "high", "tonnage", "plate", "image", "carimage", "city"}) {
                info.add(k, car.get(k));
            }
            return StubServer.ok("info", info);
        });
        // The same values as carCommit, after the car id; the user comes in car_name.
        s.on("carEditCommit", r -> {
            JsonObject car = car(s, r.get("car_id"), r.get("car_name"));
            if (car == null) {
                return StubServer.reply("1015", "车辆不存在");
            }
            JsonObject changed = car.deepCopy();
            String error = fill(s, changed, r.get("car_type_code"), r.get("car_size"), r.get("certificate_num"),
                    r.get("certificate_expire_time"), r.get("structure_code"), r.get("car_file"),
                    r.get("car_id_card_positive"), r.get("car_id_card_negative"), r.get("car_id_card_sample_file"));
            if (error != null) {
                return StubServer.reply("1001", error);
            }
            changed.entrySet().forEach(e -> car.add(e.getKey(), e.getValue()));
            return StubServer.reply("9999", "修改成功");
        });
        // The grab lists send the vehicle's type title in token (the user in keyword).
        s.on("roblist", r -> open(s, SAND, r.get("token"), r.num("page", 1)));
        s.on("robcarlist", r -> open(s, HAUL, r.get("token"), r.num("page", 1)));
        // The grab sends the user in order_id, the order id in type and the car id in token.
        s.on("silorder", r -> grab(s, s.list(SAND), r));
        s.on("silorderCar", r -> grab(s, s.list(HAUL), r));
        s.on("myCarList", r -> mine(s, SAND, r.get("token"), r.num("page", 1)));
        s.on("orderCarList", r -> mine(s, HAUL, r.get("token"), r.num("page", 1)));
        s.on("orderCarListDetail", r -> {
            JsonObject o = grabbed(s.list(HAUL), r.get("order_id"), r.get("user_id"));
            return o == null ? StubServer.reply("1015", "订单不存在") : StubServer.ok("info", detail(shown(s, HAUL, o)));
        });
        // MyGrabListDetailActivity sends the user, the order id, the weighing photo and the net weight.
        s.on("carprogress", r -> {
            JsonObject o = grabbed(s.list(SAND), r.get("propor"), r.get("car_order_id"));
            if (o == null) {
                return StubServer.reply("1015", "订单不存在");
            }
            if (status(o) != 2) {
                return StubServer.reply("1001", "订单当前不能交接");
            }
            if (r.get("number").isEmpty() || r.dbl("token") <= 0) {
                return StubServer.reply("1001", "请上传磅单并填写净重");
            }
            o.addProperty("status", 3);
            o.addProperty("weighimage", r.get("number"));
            o.addProperty("netweight", r.get("token"));
            return StubServer.reply("9999", "提交成功");
        });
    }

    /** Writes a vehicle's values into car; gives the refusal message, or null. */
    private static String fill(StubServer s, JsonObject car, String typeId, String ton, String length, String width,
                               String high, String districts, String image, String carimage, String plate) {
        JsonObject type = null;
        for (JsonElement e : s.list("veh_types")) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(typeId)) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            return "请选择车辆类型";
        }
        for (String v : new String[]{ton, length, width, high}) {
            try {
                if (Double.parseDouble(v.trim()) <= 0) {
                    return "车辆尺寸和吨数须大于0";
                }
            } catch (NumberFormatException ex) {
                return "车辆尺寸和吨数须为数字";
            }
        }
        if (plate.trim().isEmpty()) {
            return "请输入车牌号";
        }
        if (image.isEmpty() || carimage.isEmpty()) {
            return "请上传两张车辆图片";
        }
        JsonArray city = new JsonArray();
        for (String id : districts.split(",")) {
            for (JsonElement e : s.list("veh_districts")) {
                if (!id.isEmpty() && String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(id.trim())) {
                    city.add(e);
                }
            }
        }
        car.addProperty("cartype", type.get("title").getAsString());
        car.addProperty("tonnage", ton);
        car.addProperty("length", length);
        car.addProperty("width", width);
        car.addProperty("high", high);
        car.addProperty("plate", plate.trim().toUpperCase());
        car.addProperty("image", image);
        car.addProperty("carimage", carimage);
        car.add("city", city);
        return null;
    }

    private static JsonObject car(StubServer s, String id, String user) {
        for (JsonElement e : s.list("veh_cars")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id) && c.get("user").getAsString().equals(user)) {
                return c;
            }
        }
        return null;
    }

    private static String names(JsonArray city) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : city) {
            b.append(b.length() == 0 ? "" : " ").append(e.getAsJsonObject().get("name").getAsString());
        }
        return b.toString();
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < all.size() && out.size() < PAGE; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A page as the lists read it: "1015" with an empty list when there is none, "1018" past the end. */
    private static JsonObject listed(JsonArray rows, int page, String none) {
        JsonObject info = new JsonObject();
        info.add("list", page(rows, page));
        if (info.getAsJsonArray("list").size() > 0) {
            return StubServer.ok("info", info);
        }
        JsonObject answer = page <= 1 ? StubServer.reply("1015", none) : StubServer.reply("1018", "没有更多了");
        answer.add("info", info);
        return answer;
    }

    /**
     * An order in the keys the grab screens read: a sand order as detailsCommit stores it (the
     * site's title, demand, destination, time, addmoney, estimate, tax_rate) or a transport order
     * as ordersave stores it (its discount is the tax as a fraction).
     */
    private static JsonObject shown(StubServer s, String orders, JsonObject o) {
        boolean sand = SAND.equals(orders);
        String title = str(o, "title");
        String rate = str(o, "tax_rate");
        if (sand) {
            for (JsonElement f : s.list("factories")) {
                if (str(f.getAsJsonObject(), "id").equals(str(o, "factory_id"))) {
                    title = str(f.getAsJsonObject(), "title");
                }
            }
        } else {
            try {
                rate = String.valueOf(Math.round(Double.parseDouble(str(o, "discount")) * 100));
            } catch (NumberFormatException ex) {
                rate = "0";
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", o.get("id").getAsInt());
        v.addProperty("status", status(o));
        v.addProperty("title", title);
        v.addProperty("price", str(o, sand ? "addmoney" : "price"));
        v.addProperty("desaddress", str(o, sand ? "destination" : "desaddress"));
        v.addProperty("addtime", str(o, sand ? "time" : "addtime"));
        v.addProperty("totalnum", str(o, sand ? "demand" : "totalnum"));
        v.addProperty("freight", str(o, sand ? "estimate" : "freight"));
        v.addProperty("invoice", rate.isEmpty() || "0".equals(rate) ? "不含税" : "税率" + rate + "%");
        return v;
    }

    private static JsonObject row(JsonObject v) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "status", "title", "price", "desaddress", "addtime", "totalnum"}) {
            row.add(k, v.get(k));
        }
        return row;
    }

    private static JsonObject open(StubServer s, String orders, String cartype, int page) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list(orders)) {
            JsonObject o = e.getAsJsonObject();
            if (status(o) < 2 && str(o, "grabber").isEmpty() && (cartype.isEmpty() || str(o, "cartype").equals(cartype))) {
                rows.add(row(shown(s, orders, o)));
            }
        }
        return listed(rows, page, "暂无可抢订单");
    }

    private static JsonObject grab(StubServer s, JsonArray orders, StubServer.Req r) {
        String user = r.get("order_id");
        JsonObject order = null;
        for (JsonElement e : orders) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(r.get("type"))) {
                order = e.getAsJsonObject();
            }
        }
        if (order == null) {
            return StubServer.reply("1015", "订单不存在");
        }
        if (status(order) >= 2 || !str(order, "grabber").isEmpty()) {
            return StubServer.reply("1001", user.equals(str(order, "grabber")) ? "您已抢过该订单" : "该订单已被抢");
        }
        if (user.isEmpty() || car(s, r.get("token"), user) == null) {
            return StubServer.reply("1001", "请选择您的车辆");
        }
        order.addProperty("status", 2);
        order.addProperty("grabber", user);
        order.addProperty("car", r.get("token"));
        order.addProperty("grabtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return StubServer.reply("9999", "抢单成功");
    }

    private static JsonObject mine(StubServer s, String orders, String user, int page) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list(orders)) {
            if (!user.isEmpty() && str(e.getAsJsonObject(), "grabber").equals(user)) {
                rows.add(row(shown(s, orders, e.getAsJsonObject())));
            }
        }
        return listed(rows, page, "暂无抢单");
    }

    private static JsonObject grabbed(JsonArray orders, String id, String user) {
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(o.get("id").getAsInt()).equals(id) && !user.isEmpty()
                    && str(o, "grabber").equals(user)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject detail(JsonObject v) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"title", "addtime", "totalnum", "freight", "invoice", "price", "desaddress", "status"}) {
            info.add(k, v.get(k));
        }
        return info;
    }

    /** The order's status; a sand order holds none until it changes, which counts as 0. */
    private static int status(JsonObject o) {
        return o.has("status") ? o.get("status").getAsInt() : 0;
    }
}
