// Part of the stand-in API server: the paths of the app's money area (the 土币 balance's top-ups and
// records, and the e-sign service: applications, contract templates, files and signing flows).
package stubserver;

import static stubserver.StubServer.str;
import static stubserver.StubServer.copy;
import static stubserver.StubServer.png;
import static stubserver.StubServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MoneyApi {
    /** Contract templates a page of the list holds; the app asks by offset 0, 10, 20... */
    static final int TEMPLATES_PER_PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        // The pictures of the stored applications and the template pages are served like uploads.
        for (JsonElement e : s.list("esign_regs")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("image", s.store(png(0x1565C0), str(a, "image")));
            a.addProperty("carimage", s.store(png(0x2E7D32), str(a, "carimage")));
        }
        for (JsonElement e : s.list("esign_templates")) {
            JsonObject t = e.getAsJsonObject();
            String page = "<html><head><meta charset=\"utf-8\"></head><body>" + str(t, "content") + "</body></html>";
            t.addProperty("file", s.store(page.getBytes(StandardCharsets.UTF_8), str(t, "id") + ".html"));
        }

        s.on("integral", r -> packages(s, r.get("token")));
        s.on("wechat", r -> payOrder(s, r.get("id"), r.get("price"), r.get("num")));
        s.on("integralmoney", r -> recharges(s, r.get("token")));
        s.on("integrallist", r -> ledger(s, r.get("token")));

        s.on("ellisess", r -> application(s, r.get("token")));
        s.on("reg", r -> apply(s, r));
        s.on("updatereg", r -> edit(s, r));
        s.on("istxess", r -> opened(s, r.get("order_no")));
        s.on("contrurl", r -> nextStep(s, r.get("token")));
        s.on("docoment", r -> templates(s, r.get("user_token"), r.num("index", 0)));
        s.on("upload", r -> contractFile(s, r.get("token"), r.get("file")));
        s.on("flowbyfile", r -> flow(s, r));
    }

    /** The top-up packages, for a known user. */
    private static Object packages(StubServer s, String userId) {
        if (AccountApi.user(s, userId) == null) {
            return StubServer.reply("1001", "请先登录");
        }
        JsonArray info = new JsonArray();
        for (JsonElement e : s.list("money_packages")) {
            info.add(copy(e.getAsJsonObject(), "id", "money", "integral"));
        }
        return info.isEmpty() ? StubServer.reply("1015", "暂无充值套餐") : StubServer.ok("info", info);
    }

    /**
     * A WeChat pay order for one package: the recharge is stored unpaid and the app gets the
     * parameters its pay request is signed with. Nothing here marks it paid (WeChat would tell).
     */
    private static Object payOrder(StubServer s, String userId, String price, String packageId) {
        if (AccountApi.user(s, userId) == null) {
            return StubServer.reply("1001", "请先登录");
        }
        JsonObject p = find(s.list("money_packages"), "id", packageId);
        if (p == null) {
            return StubServer.reply("1001", "请选择充值套餐");
        }
        if (!str(p, "money").equals(price)) {
            return StubServer.reply("1001", "充值金额与套餐不符");
        }
        JsonArray recharges = s.list("money_recharges");
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("order_no", String.format("CZ%s%05d", stamp, recharges.size() + 1));
        order.addProperty("user_id", userId);
        order.addProperty("package_id", p.get("id").getAsInt());
        order.addProperty("real_money", str(p, "money"));
        order.addProperty("integral", str(p, "integral"));
        order.addProperty("type", 1);
        order.addProperty("status", 0);
        order.addProperty("add_time", now());
        recharges.add(order);

        JsonObject merchant = s.state.getAsJsonObject("money_wxpay");
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", str(merchant, "appid"));
        pay.addProperty("noncestr", new BigInteger(128, RANDOM).toString(16));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("partnerid", str(merchant, "partnerid"));
        pay.addProperty("prepayid", "wx" + stamp + str(order, "order_no").substring(16));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the MD5 of the fields in name order and the merchant key, as WeChat checks it.
        StringBuilder signed = new StringBuilder();
        pay.entrySet().forEach(f -> signed.append(f.getKey()).append('=').append(f.getValue().getAsString()).append('&'));
        pay.addProperty("sign", md5(signed + "key=" + str(merchant, "key")));
        pay.remove("package");
        order.addProperty("prepayid", str(pay, "prepayid"));
        return StubServer.ok("info", pay);
    }

    /** The user's top-ups, newest first. */
    private static Object recharges(StubServer s, String userId) {
        JsonArray info = new JsonArray();
        for (JsonObject o : mine(s, "money_recharges", userId)) {
            info.add(copy(o, "real_money", "add_time", "type", "status"));
        }
        return info.isEmpty() ? StubServer.reply("1015", "暂无充值记录") : StubServer.ok("info", info);
    }

    /** The user's 土币 movements, newest first. */
    private static Object ledger(StubServer s, String userId) {
        JsonArray info = new JsonArray();
        for (JsonObject o : mine(s, "money_ledger", userId)) {
            info.add(copy(o, "add_time", "is_fee", "real_money", "info", "integral"));
        }
        return info.isEmpty() ? StubServer.reply("1015", "暂无使用记录") : StubServer.ok("info", info);
    }

    /** The user's e-sign application: 8888 while it is reviewed, 9999 once approved, 1015 if none. */
    private static Object application(StubServer s, String userId) {
        JsonObject a = find(s.list("esign_regs"), "user_id", userId);
        if (a == null) {
            return StubServer.reply("1015", "未申请电子签服务");
        }
        JsonObject info = copy(a, "id", "companyname", "essname", "phone", "status", "authSuccess", "openSuccess");
        info.addProperty("image", s.url(str(a, "image")));
        info.addProperty("carimage", s.url(str(a, "carimage")));
        return approved(a) ? StubServer.ok("info", info) : withInfo("8888", "正在审核中", info);
    }

    /**
     * A new application, fields as ElectronicActivity sends them: index_type the company, index_remark
     * the licence picture, index_name the ID card picture, index_address the operator, index_phone
     * the ID number, index_contact the phone.
     */
    private static Object apply(StubServer s, StubServer.Req r) {
        String userId = r.get("user_token");
        if (AccountApi.user(s, userId) == null) {
            return StubServer.reply("1001", "请先登录");
        }
        JsonArray regs = s.list("esign_regs");
        if (find(regs, "user_id", userId) != null) {
            return StubServer.reply("1002", "您已提交过申请");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", regs.isEmpty() ? 1 : regs.get(regs.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        a.addProperty("user_id", userId);
        String refused = fill(s, a, r.get("index_type"), r.get("index_address"), r.get("index_phone"),
                r.get("index_contact"), r.get("index_remark"), r.get("index_name"));
        if (refused != null) {
            return StubServer.reply("1001", refused);
        }
        a.addProperty("authSuccess", 0);
        a.addProperty("openSuccess", 0);
        a.addProperty("addtime", now());
        regs.add(a);
        return StubServer.reply("9999", "提交成功，请等待审核");
    }

    /**
     * An edit of the user's application, fields as ElectronicActivity sends them: orga_info_address
     * the company, orga_info_contact and orga_info_remark the two pictures, orga_info_name the
     * operator, orga_info_account the ID number, orga_info_credit the phone, orga_info_mobile the
     * application's id. An edited application is reviewed again.
     */
    private static Object edit(StubServer s, StubServer.Req r) {
        JsonObject a = find(s.list("esign_regs"), "id", r.get("orga_info_mobile"));
        if (a == null || !str(a, "user_id").equals(r.get("token"))) {
            return StubServer.reply("1015", "申请不存在");
        }
        // The form can't show the stored ID number or pictures: left empty, they stay as they are.
        JsonObject changed = a.deepCopy();
        String refused = fill(s, changed, r.get("orga_info_address"), r.get("orga_info_name"),
                or(r.get("orga_info_account"), str(a, "idcard")), r.get("orga_info_credit"),
                or(r.get("orga_info_contact"), str(a, "image")), or(r.get("orga_info_remark"), str(a, "carimage")));
        if (refused != null) {
            return StubServer.reply("1001", refused);
        }
        changed.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return StubServer.reply("9999", "修改成功，请等待审核");
    }

    /** Checks and sets an application's fields and puts it under review; gives the refusal, if any. */
    private static String fill(StubServer s, JsonObject a, String company, String name, String idNumber,
                               String phone, String license, String idCard) {
        if (company.trim().isEmpty()) {
            return "请输入公司名称";
        }
        if (name.trim().isEmpty()) {
            return "请输入操作人姓名";
        }
        if (!idNumber.matches("\\d{17}[\\dXx]")) {
            return "请输入正确身份证号";
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            return "请输入正确的手机号";
        }
        if (license.isEmpty() || idCard.isEmpty()) {
            return "请上传营业执照和身份证";
        }
        a.addProperty("companyname", company.trim());
        a.addProperty("essname", name.trim());
        a.addProperty("idcard", idNumber.toUpperCase());
        a.addProperty("phone", phone);
        a.addProperty("image", local(s, license));
        a.addProperty("carimage", local(s, idCard));
        a.addProperty("status", 0);
        return null;
    }

    /** Whether the approved application's e-sign account is verified and opened (9999) or not yet (8888). */
    private static Object opened(StubServer s, String userId) {
        JsonObject a = find(s.list("esign_regs"), "user_id", userId);
        if (a == null) {
            return StubServer.reply("1015", "请先申请电子签服务");
        }
        if (!approved(a)) {
            return StubServer.reply("1002", "申请正在审核中");
        }
        JsonObject info = copy(a, "status", "authSuccess", "openSuccess");
        return ready(a) ? StubServer.ok("info", info) : withInfo("8888", "请先完成认证并开通电子签", info);
    }

    /** The mini program page where the user goes on: verify the company, open the account, or sign. */
    private static Object nextStep(StubServer s, String userId) {
        JsonObject a = find(s.list("esign_regs"), "user_id", userId);
        if (a == null) {
            return StubServer.reply("1015", "请先申请电子签服务");
        }
        if (!approved(a)) {
            return StubServer.reply("1002", "申请正在审核中");
        }
        String page = a.get("authSuccess").getAsInt() != 1 ? "pages/guide/auth"
                : a.get("openSuccess").getAsInt() != 1 ? "pages/guide/open" : "pages/contract/list";
        String path = page + "?orgId=" + str(a, "id") + "&orgName=" + str(a, "companyname");
        return ready(a) ? StubServer.ok("info", new JsonPrimitive(path)) : withInfo("8888", "请在小程序中继续", new JsonPrimitive(path));
    }

    /** The contract templates from the offset on, for a user whose e-sign is open. */
    private static Object templates(StubServer s, String userId, int offset) {
        JsonObject a = find(s.list("esign_regs"), "user_id", userId);
        if (a == null || !approved(a) || !ready(a)) {
            return StubServer.reply("1002", "电子签服务未开通");
        }
        JsonArray all = s.list("esign_templates");
        if (all.isEmpty()) {
            return StubServer.reply("1015", "模板不存在");
        }
        if (offset < 0 || offset >= all.size()) {
            return StubServer.reply("1018", "没有更多模板了");
        }
        JsonArray info = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + TEMPLATES_PER_PAGE); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            JsonObject row = copy(t, "id", "filename", "recipientType");
            row.addProperty("file", s.url(str(t, "file")));
            info.add(row);
        }
        return StubServer.ok("info", info);
    }

    /** The user's own contract file made from a template; answers the file's id. */
    private static Object contractFile(StubServer s, String userId, String templateId) {
        JsonObject a = find(s.list("esign_regs"), "user_id", userId);
        if (a == null || !approved(a) || !ready(a)) {
            return StubServer.reply("1002", "电子签服务未开通");
        }
        JsonObject t = find(s.list("esign_templates"), "id", templateId);
        if (t == null) {
            return StubServer.reply("1015", "模板不存在");
        }
        JsonArray files = s.list("esign_files");
        JsonObject f = new JsonObject();
        f.addProperty("id", String.format("F%05d", files.size() + 1));
        f.addProperty("user_id", userId);
        f.addProperty("template_id", templateId);
        f.addProperty("filename", str(t, "filename"));
        f.addProperty("file", s.store(s.stored.get(str(t, "file")), str(f, "id") + ".html"));
        f.addProperty("addtime", now());
        files.add(f);
        return StubServer.ok("info", f.get("id"));
    }

    /**
     * Starts the signing flow of a contract file, fields as PartyBActivity sends them: order_no the
     * user, flow_id the file, step 1 for a company and 0 for a person as party B, result the
     * company, oper_remark the signer, key the signer's phone. Answers the signing page.
     */
    private static Object flow(StubServer s, StubServer.Req r) {
        JsonObject f = find(s.list("esign_files"), "id", r.get("flow_id"));
        if (f == null || !str(f, "user_id").equals(r.get("order_no"))) {
            return StubServer.reply("1015", "合同文件不存在");
        }
        String step = r.get("step");
        if (!step.equals("0") && !step.equals("1")) {
            return StubServer.reply("1001", "乙方类型不正确");
        }
        if (step.equals("1") && r.get("result").trim().isEmpty()) {
            return StubServer.reply("1001", "请输入公司名称");
        }
        if (r.get("oper_remark").trim().isEmpty() || !r.get("key").matches("1[3-9]\\d{9}")) {
            return StubServer.reply("1001", "签署人或手机号有误");
        }
        JsonArray flows = s.list("esign_flows");
        JsonObject fl = new JsonObject();
        fl.addProperty("id", String.format("FL%05d", flows.size() + 1));
        fl.addProperty("user_id", str(f, "user_id"));
        fl.addProperty("file_id", str(f, "id"));
        fl.addProperty("approver_type", step.equals("1") ? "ORGANIZATION" : "PERSON");
        fl.addProperty("company", step.equals("1") ? r.get("result").trim() : "");
        fl.addProperty("signer", r.get("oper_remark").trim());
        fl.addProperty("phone", r.get("key"));
        fl.addProperty("state", "INIT");
        fl.addProperty("addtime", now());
        flows.add(fl);
        JsonObject sign = new JsonObject();
        sign.addProperty("signUrl", "pages/sign/index?flowId=" + str(fl, "id"));
        JsonArray info = new JsonArray();
        info.add(sign);
        return StubServer.ok("info", info);
    }

    private static boolean approved(JsonObject application) {
        return application.get("status").getAsInt() == 1;
    }

    private static boolean ready(JsonObject application) {
        return application.get("authSuccess").getAsInt() == 1 && application.get("openSuccess").getAsInt() == 1;
    }

    /** An upload's address without this server's own prefix, as stored. */
    private static String local(StubServer s, String url) {
        return url.startsWith(s.url()) ? url.substring(s.url().length()) : url;
    }

    private static String or(String value, String stored) {
        return value.trim().isEmpty() ? stored : value;
    }

    private static JsonObject withInfo(String status, String message, JsonElement info) {
        JsonObject o = StubServer.reply(status, message);
        o.add("info", info);
        return o;
    }

    /** The rows of a list that belong to the user, newest (last added) first. */
    private static List<JsonObject> mine(StubServer s, String list, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
