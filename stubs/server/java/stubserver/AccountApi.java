// Part of the stand-in API server: the paths of the app's account area.
package stubserver;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.png;
import static stubserver.StubServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves the account paths. register first stores a PNG and an HTML page for each banner and
 * writes the values that store returns back into that banner. Then it binds each path name to a
 * handler. Handlers find users by id or phone and change the users, sms, letters and feedback
 * lists of the server state in place, and FactoryApi reads users through user. sendCode keeps one
 * entry for each phone and use, and checkCode removes a matching entry before it tests the entry's
 * age, so a code passes at most once. A letter whose user_id is empty reaches every user, and its
 * read array lists the ids that opened it.
 */
final class AccountApi {
    /** How long an SMS code stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    static final int LETTERS_PER_PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        JsonArray banners = s.list("banners");
        for (int i = 0; i < banners.size(); i++) {
            JsonObject b = banners.get(i).getAsJsonObject();
            b.addProperty("image", s.store(png(Integer.parseInt(b.get("color").getAsString().substring(1), 16)), "banner" + (i + 1) + ".png"));
            b.addProperty("url", s.store(b.get("page").getAsString().getBytes(StandardCharsets.UTF_8), "banner" + (i + 1) + ".html"));
        }

        s.on("getversion", req -> {
            JsonObject v = s.state.getAsJsonObject("version");
            if (req.num("version", 0) >= v.get("version_code").getAsInt()) {
                return StubServer.reply("1015", "已是最新版本");
            }
            JsonObject info = copy(v, "version_code", "version_name", "upgrade", "size", "remark");
            info.addProperty("url", s.url() + v.get("url").getAsString());
            return StubServer.ok("info", info);
        });
        s.on("index", req -> StubServer.ok("info", copy(s.state.getAsJsonObject("index"), "tel", "copyright")));
        s.on("banner", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject item = copy(b, "title");
                item.addProperty("image", s.url() + b.get("image").getAsString());
                item.addProperty("url", s.url() + b.get("url").getAsString());
                out.add(item);
            }
            return out.size() == 0 ? StubServer.reply("1015", "暂无轮播图") : StubServer.ok("info", out);
        });

        s.on("agreement", req -> text(s, "agreement"));
        s.on("disclaimer", req -> text(s, "disclaimer"));
        s.on("setprivacy", req -> text(s, req.get("type")));

        s.on("loginsms", req -> sendCode(s, req.get("mobile"), "login", false));
        s.on("registersms", req -> sendCode(s, req.get("phone"), "reg", false));
        s.on("Canclesms", req -> sendCode(s, req.get("phone"), "cancel", true));
        s.on("dologin", req -> {
            String phone = req.get("mobile");
            String err = checkCode(s, phone, req.get("code"), "login");
            if (err != null) {
                return StubServer.reply("1001", err);
            }
            JsonObject u = byPhone(s, phone);
            return StubServer.ok("info", loginInfo(u == null ? newUser(s, phone) : u));
        });
        s.on("doreg", req -> {
            String phone = req.get("user_mobile");
            if (byPhone(s, phone) != null) {
                return StubServer.reply("1003", "该手机号已注册，请直接登录");
            }
            String err = checkCode(s, phone, req.get("yzmcode"), "reg");
            return err != null ? StubServer.reply("1001", err) : StubServer.ok("info", loginInfo(newUser(s, phone)));
        });
        s.on("logintime", req -> {
            JsonObject u = user(s, req.get("token"));
            if (u == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            u.addProperty("logintime", now());
            return StubServer.reply("9999", "登录成功");
        });
        s.on("delllogin", req -> {
            String phone = req.get("phone");
            String err = checkCode(s, phone, req.get("code"), "cancel");
            if (err != null) {
                return StubServer.reply("1001", err);
            }
            s.list("users").remove(byPhone(s, phone));
            return StubServer.reply("9999", "账号已注销");
        });

        s.on("my_info", req -> {
            JsonObject u = user(s, req.get("user_id"));
            if (u == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            JsonObject info = copy(u, "realnameStatus", "isStation", "isFactory", "realname", "phone", "integral");
            info.addProperty("nickName", u.get("nick_name").getAsString());
            String avatar = u.get("avatar").getAsString();
            info.addProperty("avatar", avatar.isEmpty() ? "" : s.url() + avatar);
            return StubServer.ok("info", info);
        });
        s.on("my_avatar", req -> {
            JsonObject u = user(s, req.get("userid"));
            if (u == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            for (String key : req.files.keySet()) {
                if (key.startsWith("image:")) {
                    u.addProperty("avatar", s.store(req.files.get(key), key.substring(6)));
                    return StubServer.reply("9999", "头像上传成功");
                }
            }
            return StubServer.reply("1001", "请选择图片");
        });
        s.on("realname", req -> {
            // The app sends the user id as name, the real name as card_num and the ID number as driver_mobile.
            JsonObject u = user(s, req.get("name"));
            String name = req.get("card_num").trim();
            String idNumber = req.get("driver_mobile").trim();
            if (u == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            if (name.isEmpty() || !idNumber.matches("\\d{17}[\\dXx]")) {
                return StubServer.reply("1001", "姓名或身份证号不正确");
            }
            u.addProperty("realname", name);
            u.addProperty("idcard", idNumber.toUpperCase());
            u.addProperty("realnameStatus", 1);
            return StubServer.reply("9999", "实名认证成功");
        });
        s.on("apply_reg", req -> {
            JsonObject u = user(s, req.get("parter_id"));
            String type = req.get("reg_type");
            if (u == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            if (!type.equals("isFactory") && !type.equals("isStation")) {
                return StubServer.reply("1001", "申请类型不正确");
            }
            if (u.get(type).getAsInt() == 1) {
                return StubServer.reply("8888", "您已申请过");
            }
            u.addProperty(type, 1);
            return StubServer.reply("9999", "申请成功");
        });

        s.on("getletter", req -> {
            String id = req.get("user_id");
            if (user(s, id) == null) {
                return StubServer.reply("1015", "用户不存在");
            }
            int unread = 0;
            for (JsonObject l : letters(s, id)) {
                unread += isRead(l, id) ? 0 : 1;
            }
            JsonObject o = StubServer.reply("9999", "成功");
            o.addProperty("info", unread);
            return o;
        });
        s.on("myletter", req -> {
            String id = req.get("token");
            List<JsonObject> mine = letters(s, id);
            int page = Math.max(1, req.num("page", 1));
            int from = (page - 1) * LETTERS_PER_PAGE;
            if (mine.isEmpty()) {
                return StubServer.reply("1015", "暂无消息");
            }
            if (from >= mine.size()) {
                return StubServer.reply("1018", "没有更多消息了");
            }
            JsonArray car = new JsonArray();
            for (JsonObject l : mine.subList(from, Math.min(mine.size(), from + LETTERS_PER_PAGE))) {
                JsonObject item = copy(l, "id", "title", "addtime", "content");
                item.addProperty("status", isRead(l, id) ? 1 : 0);
                car.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("car", car);
            return StubServer.ok("info", info);
        });
        s.on("myletterread", req -> {
            JsonObject l = letter(s, req.get("letter_id"), req.get("token"));
            if (l == null) {
                return StubServer.reply("1015", "消息不存在");
            }
            if (!isRead(l, req.get("token"))) {
                l.getAsJsonArray("read").add(req.get("token"));
            }
            return StubServer.reply("9999", "已读");
        });
        s.on("mylettinfo", req -> {
            JsonObject l = letter(s, req.get("message_id"), req.get("user_id"));
            return l == null ? StubServer.reply("1015", "消息不存在") : StubServer.ok("info", copy(l, "addtime", "content"));
        });

        s.on("messadd", req -> {
            String title = req.get("index_id").trim();
            String remark = req.get("remark").trim();
            if (title.isEmpty() || remark.isEmpty()) {
                return StubServer.reply("1001", "请填写标题和内容");
            }
            JsonArray feedback = s.list("feedback");
            JsonObject f = new JsonObject();
            f.addProperty("id", feedback.size() + 1);
            f.addProperty("user_id", req.get("user_token"));
            f.addProperty("title", title);
            f.addProperty("remark", remark);
            f.addProperty("addtime", now());
            feedback.add(f);
            return StubServer.reply("9999", "提交成功，我们会尽快联系您");
        });
    }

    private static JsonObject text(StubServer s, String type) {
        JsonObject texts = s.state.getAsJsonObject("agreements");
        if (!texts.has(type)) {
            return StubServer.reply("1015", "暂无内容");
        }
        JsonObject o = StubServer.reply("9999", "成功");
        o.add("info", texts.get(type));
        return o;
    }

    /** Makes a code for the phone and this use, replacing an earlier one; it goes to the phone alone, never in the reply. */
    private static JsonObject sendCode(StubServer s, String phone, String use, boolean mustExist) {
        if (!phone.matches("1\\d{10}")) {
            return StubServer.reply("1002", "请输入正确的手机号");
        }
        if (mustExist && byPhone(s, phone) == null) {
            return StubServer.reply("1015", "该账号不存在");
        }
        JsonArray sms = s.list("sms");
        JsonObject old = sms(s, phone, use);
        if (old != null) {
            sms.remove(old);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject entry = new JsonObject();
        entry.addProperty("phone", phone);
        entry.addProperty("use", use);
        entry.addProperty("code", code);
        entry.addProperty("time", System.currentTimeMillis());
        sms.add(entry);
        return StubServer.reply("9999", "验证码已发送");
    }

    /** Null when the code is the phone's current one for this use and still fresh (it is then used up), else why not. */
    private static String checkCode(StubServer s, String phone, String code, String use) {
        JsonObject entry = sms(s, phone, use);
        if (entry == null || !entry.get("code").getAsString().equals(code)) {
            return "验证码错误";
        }
        s.list("sms").remove(entry);
        if (System.currentTimeMillis() - entry.get("time").getAsLong() > CODE_MILLIS) {
            return "验证码已过期，请重新获取";
        }
        return null;
    }

    private static JsonObject sms(StubServer s, String phone, String use) {
        for (JsonElement e : s.list("sms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("use").getAsString().equals(use)) {
                return o;
            }
        }
        return null;
    }

    /** A new user, with an id never given before (not even to a cancelled account). */
    private static JsonObject newUser(StubServer s, String phone) {
        int id = 0;
        for (JsonElement e : s.list("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        if (s.state.has("users_seq")) {
            id = Math.max(id, s.state.get("users_seq").getAsInt());
        }
        s.state.addProperty("users_seq", ++id);
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(id));
        u.addProperty("phone", phone);
        u.addProperty("nick_name", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("realname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("idcard", "");
        u.addProperty("avatar", "");
        u.addProperty("integral", "0");
        u.addProperty("realnameStatus", 0);
        u.addProperty("isStation", 0);
        u.addProperty("isFactory", 0);
        u.addProperty("addtime", now());
        s.list("users").add(u);
        return u;
    }

    private static JsonObject loginInfo(JsonObject u) {
        return copy(u, "id", "phone", "nick_name");
    }

    static JsonObject user(StubServer s, String id) {
        return find(s.list("users"), "id", id);
    }

    private static JsonObject byPhone(StubServer s, String phone) {
        return find(s.list("users"), "phone", phone);
    }

    /** The letters a user gets (to everyone, or to them), newest first. */
    private static List<JsonObject> letters(StubServer s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("letters")) {
            JsonObject l = e.getAsJsonObject();
            String to = l.get("user_id").getAsString();
            if (to.isEmpty() || to.equals(userId)) {
                out.add(0, l);
            }
        }
        return out;
    }

    private static JsonObject letter(StubServer s, String id, String userId) {
        for (JsonObject l : letters(s, userId)) {
            if (l.get("id").getAsString().equals(id)) {
                return l;
            }
        }
        return null;
    }

    private static boolean isRead(JsonObject letter, String userId) {
        for (JsonElement e : letter.getAsJsonArray("read")) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
