/*
 * Drives the app's account screens under Robolectric against the StubServer held by JobTest, and
 * checks both what the screens show and what the server's JSON state holds afterwards. A test may
 * first seed server.state or preferences, then starts MainActivity and acts through clicks and
 * typed text. It then asserts on toasts, started intents, preferences read with RxSPTool, and
 * server lists such as users, sms, letters and feedback. Asynchronous results are awaited with
 * waitFor on a concrete condition; settle idles for a fixed spell instead, where a test must show
 * that something did not happen.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.BaseWebActivity;
import com.galtatra.net.activity.basic.MyGReleaseActivity;
import com.galtatra.net.activity.business.BusinessStationActivity;
import com.galtatra.net.activity.commit.CommentActivity;
import com.galtatra.net.activity.concrete.MyConcreteActivity;
import com.galtatra.net.activity.factory.CarListActivity;
import com.galtatra.net.activity.factory.FactoryActivity;
import com.galtatra.net.activity.factory.VehicleActivity;
import com.galtatra.net.activity.home.PlanningActivity;
import com.galtatra.net.activity.home.WxShareActivity;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.login.RegisterActivity;
import com.galtatra.net.activity.mine.BasicActivity;
import com.galtatra.net.activity.mine.MessageDetailActivity;
import com.galtatra.net.activity.mine.MyMessageActivity;
import com.galtatra.net.activity.mine.account.cancle.CancleActivity;
import com.galtatra.net.activity.mine.shezhi.ShezhiActivity;
import com.galtatra.net.activity.setting.AuthActivity;
import com.galtatra.net.activity.transpor.savelist.Looking_TransporActivity;
import com.galtatra.net.fragment.Home_Fragment;
import com.galtatra.net.fragment.Mine_Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** The account area's jobs (J1–J3, J5–J18) from MainActivity against the stub server. */
public class AccountJobsTest extends JobTest {

    @Test
    public void j1_startStoresIndexAndShowsNoUpdateAt26() {
        startApp();
        waitFor(() -> "400-818-6677".equals(pref("BIND_PHONE")));
        assertEquals("河南广联砂石信息科技有限公司", pref("COPYRIGTH"));
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void j1_updateDialogWhenServerHas27() {
        // Raising the stub's version record before startApp makes the app offer an update;
        // version_name is the text the dialog shows after 发现新版本.
        JsonObject version = server.state.getAsJsonObject("version");
        version.addProperty("version_code", "27");
        version.addProperty("version_name", "2.7.0");
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Texts are gathered from the whole decor view, so the check holds whatever view ids the
        // dialog uses; the size line comes from the seeded version record, since this test does
        // not set it.
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发现新版本 2.7.0"));
        assertTrue(shown.contains("新版本大小：18.6MB"));
        assertTrue(shown.contains("立即更新"));
    }

    /**
     * Switching tabs must hide and show the fragments rather than replace them. The same
     * Home_Fragment view object and the same Mine_Fragment instance come back, and image_bag stays
     * GONE, so the home page keeps what it loaded. In this class image_bag turning GONE is the
     * signal that the home data has arrived.
     */
    @Test
    public void j2_tabsSwitchAndKeepState() {
        MainActivity main = startApp();
        Home_Fragment home = fragment(main, Home_Fragment.class);
        View homeView = home.getView();
        waitFor(() -> homeView.findViewById(R.id.image_bag).getVisibility() == View.GONE);
        click(main.findViewById(R.id.tab_mine));
        Mine_Fragment mine = fragment(main, Mine_Fragment.class);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        assertEquals("登录", text(mine.getView().findViewById(R.id.mine_name)));
        click(main.findViewById(R.id.tab_home));
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        assertSame(homeView, home.getView());
        assertEquals(View.GONE, homeView.findViewById(R.id.image_bag).getVisibility());
        assertSame(mine, fragment(main, Mine_Fragment.class));
    }

    /**
     * After recreate, the fragment manager restores the tab fragments. Exactly two may exist, so
     * restoring adds no duplicate. A later tap on Mine must still switch correctly.
     */
    @Test
    public void j2_recreatedShowsOneTabAtATime() {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(started.get().findViewById(R.id.tab_mine));
        started.recreate();
        idle();
        MainActivity main = started.get();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home_Fragment || f instanceof Mine_Fragment) {
                tabs.add(f);
            }
        }
        assertEquals(2, tabs.size());
        // != between the two flags holds only when one tab is hidden and the other shown.
        assertTrue(tabs.get(0).isHidden() != tabs.get(1).isHidden());
        click(main.findViewById(R.id.tab_mine));
        assertFalse(fragment(main, Mine_Fragment.class).isHidden());
        assertTrue(fragment(main, Home_Fragment.class).isHidden());
    }

    /**
     * The banner's intent carries its title as name, and that title is used to find the banner
     * record in server state. The record's relative url, prefixed with the server address, must
     * equal the intent's url. The page stored at that path must mention the title, and the opened
     * web screen must show the title and load that exact url.
     */
    @Test
    public void j3_bannerOpensItsPage() throws Exception {
        MainActivity main = startApp();
        View home = fragment(main, Home_Fragment.class).getView();
        waitFor(() -> home.findViewById(R.id.image_bag).getVisibility() == View.GONE);
        click(home.findViewById(R.id.banner).findViewById(R.id.iv_details));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        JsonObject banner = find("banners", "title", intent.getStringExtra("name"));
        String url = server.url() + banner.get("url").getAsString();
        assertEquals(url, intent.getStringExtra("url"));
        // server.stored maps a path to its bytes; decoding them as UTF-8 lets the page be searched
        // for the title.
        assertTrue(new String(server.stored.get(banner.get("url").getAsString()), "UTF-8").contains(banner.get("title").getAsString()));
        BaseWebActivity web = next(main, BaseWebActivity.class);
        assertEquals(banner.get("title").getAsString(), text(web.findViewById(R.id.tv_title_title)));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void j4_j8_tilesOpenTheirScreensAndSendALoggedOutUserToLogin() {
        MainActivity main = startApp();
        String login = LoginActivity.class.getName();
        // Each pair is a tile label and the class it must open while logged out; five of the eight
        // send the user to login instead of their own screen.
        String[][] loggedOut = {{"找砂石料", FactoryActivity.class.getName()}, {"找运输车", login},
                {"找混凝土", MyConcreteActivity.class.getName()}, {"砂厂入驻", login}, {"车辆入驻", login},
                {"商混站入驻", login}, {"垫资代发", login}, {"客服咨询", WxShareActivity.class.getName()}};
        for (String[] tile : loggedOut) {
            assertEquals(tile[0], tile[1], opened(main, tile[0]));
        }
        // The support tile is tapped again because opened consumed the earlier intent; this time
        // the screen itself is brought up so its save button can be pressed.
        tapTile(main, "客服咨询");
        WxShareActivity share = next(main, WxShareActivity.class);
        layout(share);
        click(share.findViewById(R.id.bc_btn));
        assertEquals("已保存到相册", toast());
        // Once user 1 is logged in, four of the tiles that went to login open their real screens.
        loggedIn("1", "13837100001");
        assertEquals(Looking_TransporActivity.class.getName(), opened(main, "找运输车"));
        assertEquals(MyGReleaseActivity.class.getName(), opened(main, "砂厂入驻"));
        assertEquals(CarListActivity.class.getName(), opened(main, "车辆入驻"));
        assertEquals(BusinessStationActivity.class.getName(), opened(main, "商混站入驻"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap is read on its own and an
     * intent left from an earlier tap cannot be matched.
     */
    private String opened(MainActivity main, String tile) {
        tapTile(main, tile);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void j5_callSupportDials() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.lxkf));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tvOk));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is expected exactly as written, double spaces included. This differs from the
        // index tel that j18 expects from the Mine tab.
        assertEquals("tel:400  000  0000", dial.getDataString());
    }

    /**
     * The server stores feedback under the logged-in user's id and saves the description field as
     * remark. The toast is read only after the screen has finished.
     */
    @Test
    public void j6_feedbackSent() {
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        click(main.findViewById(R.id.yjfb));
        CommentActivity comment = next(main, CommentActivity.class);
        type(comment, R.id.ed_title_issueOld, "求购中粗河砂");
        type(comment, R.id.ed_describe_issueOld, "郑东新区工地需要中粗河砂300方，月底前送到。");
        click(comment.findViewById(R.id.btn_commit));
        waitFor(comment::isFinishing);
        assertEquals("提交成功，我们会尽快联系您", toast());
        JsonObject f = server.list("feedback").get(0).getAsJsonObject();
        assertEquals("1", f.get("user_id").getAsString());
        assertEquals("求购中粗河砂", f.get("title").getAsString());
        assertEquals("郑东新区工地需要中粗河砂300方，月底前送到。", f.get("remark").getAsString());
    }

    /**
     * An empty title is refused first, then empty content. settle then makes sure no late reply
     * closes the screen or adds a feedback record.
     */
    @Test
    public void feedback_emptyFieldsRefused() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.yjfb));
        CommentActivity comment = next(main, CommentActivity.class);
        click(comment.findViewById(R.id.btn_commit));
        assertEquals("请输入内容标题", toast());
        type(comment, R.id.ed_title_issueOld, "求购碎石");
        click(comment.findViewById(R.id.btn_commit));
        assertEquals("请输入内容", toast());
        settle();
        assertFalse(comment.isFinishing());
        assertEquals(0, server.list("feedback").size());
    }

    /**
     * next only has to find PlanningActivity started; nothing on that screen is checked.
     */
    @Test
    public void j7_swchOpensPlanning() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.swch));
        next(main, PlanningActivity.class);
    }

    /**
     * A first-run user sees the agreement dialog over login and accepts it with tvOk. The code is
     * read back from the server's sms list, so the test needs no fixed code. Logging in with an
     * unknown phone creates the user: 13800000009 gets the nick name 用户0009 from its last four
     * digits.
     */
    @Test
    public void j9_loginBySmsMakesTheUser() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.mine_name));
        LoginActivity login = next(main, LoginActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        type(login, R.id.sms_phone, "13800000009");
        click(login.findViewById(R.id.verification_code));
        // The code button turning disabled is awaited as the sign that the code request went out
        // and a code can be read.
        waitFor(() -> !login.findViewById(R.id.verification_code).isEnabled());
        type(login, R.id.sms_code, code("13800000009"));
        click(login.findViewById(R.id.zhong));
        click(login.findViewById(R.id.go_register));
        JsonObject user = waitForUser("13800000009");
        // USERACTION becoming ok is awaited together with logintime, so the preference checks
        // below see the finished login.
        waitFor(() -> user.has("logintime") && "ok".equals(pref("USERACTION")));
        assertEquals(user.get("id").getAsString(), pref("USERID"));
        assertEquals("13800000009", pref("USERPHONE"));
        assertEquals("用户0009", pref("USERNAME"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The sms list ends empty, so the used code does not stay on the server.
        assertEquals(0, server.list("sms").size());
    }

    @Test
    public void login_refusesEmptyPhoneUnagreedWrongAndStaleCodes() {
        // With USERACTION preset to ok, no agreement dialog covers login; tests here that preset
        // it never click tvOk.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERACTION", "ok");
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.mine_name));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.verification_code));
        assertEquals("手机号不能为空", toast());
        type(login, R.id.sms_phone, "13800000009");
        click(login.findViewById(R.id.verification_code));
        waitFor(() -> !login.findViewById(R.id.verification_code).isEnabled());
        // This yields a code certain to differ from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(login, R.id.sms_code, "000000".equals(code("13800000009")) ? "111111" : "000000");
        click(login.findViewById(R.id.go_register));
        // The agreement is checked before the code, so even the wrong code only draws the
        // agreement toast until zhong is ticked.
        assertEquals("请先阅读同意协议", toast());
        click(login.findViewById(R.id.zhong));
        click(login.findViewById(R.id.go_register));
        waitFor(() -> "验证码错误".equals(toast()));
        // The right code, but older than the server keeps codes.
        type(login, R.id.sms_code, code("13800000009"));
        // Backdating the stored code by six minutes makes it stale to the server. The checks after
        // that show no USERID stored and no user created.
        server.list("sms").get(0).getAsJsonObject().addProperty("time", System.currentTimeMillis() - 6 * 60 * 1000);
        click(login.findViewById(R.id.go_register));
        waitFor(() -> "验证码已过期，请重新获取".equals(toast()));
        assertEquals("", pref("USERID"));
        assertNull(find("users", "phone", "13800000009"));
    }

    /**
     * The register screen, reached from login, creates the user with the nick name 用户1111 from the
     * last four digits of 13700001111. It then finishes and starts LoginActivity.
     */
    @Test
    public void j10_registerWithSmsCode() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.mine_name));
        LoginActivity login = next(main, LoginActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        click(login.findViewById(R.id.go_regist));
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.sms_phone, "13700001111");
        click(reg.findViewById(R.id.verification_code));
        waitForCode(reg);
        type(reg, R.id.sms_code, code("13700001111"));
        click(reg.findViewById(R.id.zhong));
        click(reg.findViewById(R.id.go_register));
        waitFor(reg::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals("用户1111", waitForUser("13700001111").get("nick_name").getAsString());
        assertEquals(LoginActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 13837100001 already belongs to user 1 in the seeded state, so the registration is refused,
     * the screen stays open and users keeps its two seeded entries.
     */
    @Test
    public void register_refusesAPhoneAlreadyRegistered() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERACTION", "ok");
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.mine_name));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.go_regist));
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.sms_phone, "13837100001");
        click(reg.findViewById(R.id.verification_code));
        waitForCode(reg);
        type(reg, R.id.sms_code, code("13837100001"));
        click(reg.findViewById(R.id.zhong));
        click(reg.findViewById(R.id.go_register));
        waitFor(() -> "该手机号已注册，请直接登录".equals(toast()));
        assertFalse(reg.isFinishing());
        assertEquals(2, server.list("users").size());
    }

    /**
     * The agreement dialog's yhxy link and the login screen's ysxy link open web pages whose title
     * and text are checked. The Mine tab's car row opens the privacy policy, whose text matches
     * the login's privacy page.
     */
    @Test
    public void j11_agreementAndPrivacyPages() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.mine_name));
        LoginActivity login = next(main, LoginActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yhxy));
        assertPage(next(login, BaseWebActivity.class), "用户协议", "用户服务协议");
        click(login.findViewById(R.id.ysxy));
        assertPage(next(login, BaseWebActivity.class), "隐私协议", "我们仅在提供服务所必需的范围内收集");
        click(mine(main, R.id.car));
        assertPage(next(main, BaseWebActivity.class), "隐私政策", "我们仅在提供服务所必需的范围内收集");
    }

    @Test
    public void j12_mineShowsProfileLogsOutAndBackIn() {
        loggedIn("1", "13837100001");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERACTION", "ok");
        // The tab asks for the count, and again once the profile is in; a letter comes between.
        AtomicInteger asked = new AtomicInteger();
        // count[0] holds what server.on returns, and the new handler calls it for the actual
        // reply. The one-slot array lets the lambda reach a value that is assigned only after the
        // lambda is built.
        StubServer.Handler[] count = new StubServer.Handler[1];
        count[0] = server.on("getletter", req -> {
            // Only the second getletter request adds the copy, which is the third letter
            // renumbered as id 4 for user 1; later requests leave the list alone.
            if (asked.incrementAndGet() == 2) {
                JsonObject letter = server.list("letters").get(2).getAsJsonObject().deepCopy();
                letter.addProperty("id", 4);
                letter.addProperty("user_id", "1");
                server.list("letters").add(letter);
            }
            return count[0].handle(req);
        });
        MainActivity main = startApp();
        waitFor(() -> !pref("BIND_PHONE").isEmpty());
        click(main.findViewById(R.id.tab_mine));
        waitFor(() -> text(mine(main, R.id.mine_name)).equals("张建国"));
        assertEquals("联系我们TEL:  400-818-6677", text(mine(main, R.id.mine_tal)));
        assertEquals("河南广联砂石信息科技有限公司", text(mine(main, R.id.gs_name)));
        assertEquals("120", pref("TBYUE"));
        // The unread count is awaited rather than read at once, since the tab asks for it again
        // after the profile arrives.
        waitFor(() -> text(mine(main, R.id.latter_mess)).equals("2"));

        // Logging out clears USERID at once, resets the tab's texts and opens login. User 2 then
        // logs in by SMS, and returnTo brings main back so the tab shows user 2's name and count.
        click(mine(main, R.id.back_login));
        assertEquals("", pref("USERID"));
        assertEquals("暂未登录", text(mine(main, R.id.mine_name)));
        assertEquals("登录后查看", text(mine(main, R.id.latter_mess)));
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.sms_phone, "13937100002");
        click(login.findViewById(R.id.verification_code));
        waitFor(() -> !login.findViewById(R.id.verification_code).isEnabled());
        type(login, R.id.sms_code, code("13937100002"));
        click(login.findViewById(R.id.zhong));
        click(login.findViewById(R.id.go_register));
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        returnTo(main, login);
        waitFor(() -> text(mine(main, R.id.mine_name)).equals("豫A运输"));
        assertEquals("2", pref("USERID"));
        waitFor(() -> text(mine(main, R.id.latter_mess)).equals("2"));
    }

    @Test
    public void j13_avatarUploadedAndShown() throws Exception {
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        waitFor(() -> text(mine(main, R.id.mine_name)).equals("张建国"));
        click(mine(main, R.id.ll_phone));
        BasicActivity basic = next(main, BasicActivity.class);
        assertEquals("张建国", text(basic.findViewById(R.id.tv_name)));
        assertEquals("13837100001", text(basic.findViewById(R.id.tv_phone)));
        // CAMERA is granted so that the header tap goes straight to PictureSelector without a
        // permission prompt.
        grant(Manifest.permission.CAMERA);
        click(basic.findViewById(R.id.ll_header));
        assertTrue(shadowOf(basic).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        // The user picks one picture in the gallery.
        File picture = pickImages("head.png")[0];
        waitFor(basic::isFinishing);
        String avatar = server.state.getAsJsonArray("users").get(0).getAsJsonObject().get("avatar").getAsString();
        assertTrue(avatar.endsWith("head.png"));
        // The server must hold the exact bytes of the picked file under the avatar path it saved
        // for user 1. After returning to main, USERICON becomes that path prefixed with the server
        // address.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), server.stored.get(avatar)));
        assertEquals(Activity.RESULT_OK, shadowOf(basic).getResultCode());
        returnTo(main, basic);
        waitFor(() -> pref("USERICON").equals(server.url() + avatar));
    }

    @Test
    public void j14_messagesListReadAndDetail() {
        // Of the three letters loaded, the one shown first is letter 3; tapping it adds one entry
        // to that letter's read array on the server and opens its detail.
        MyMessageActivity list = openMessages(3);
        RecyclerView rec = list.findViewById(R.id.message_rec);
        View first = rec.getChildAt(0);
        assertEquals("五一假期服务安排", text(first.findViewById(R.id.mess_title)));
        assertEquals("五一期间客服电话正常值班，部分砂厂发货时间请以砂厂通知为准。", text(first.findViewById(R.id.mess_content)));
        click(first);
        JsonObject letter = find("letters", "id", "3");
        waitFor(() -> letter.getAsJsonArray("read").size() == 1);
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitFor(() -> text(detail.findViewById(R.id.texttime)).equals("2024-04-28 18:00"));
        assertEquals("五一期间客服电话正常值班，部分砂厂发货时间请以砂厂通知为准。", text(detail.findViewById(R.id.text_content)));
        click(detail.findViewById(R.id.iv_back_title));
        // Leaving the detail by its back button sets RESULT_OK on the detail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void messages_pastTheLastPageIs1018() {
        // With all three letters on one page, pulling up asks for more. The reply yields the
        // no-more toast, the row count stays at 3 and the refresh layout stays visible.
        MyMessageActivity list = openMessages(3);
        RecyclerView rec = list.findViewById(R.id.message_rec);
        pullUp(rec);
        waitFor(() -> "没有更多消息了".equals(toast()));
        assertEquals(3, rec.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.smart_refresh).getVisibility());
    }

    @Test
    public void messages_refreshAfterTheNextPageListsEachOnce() {
        // Letters 4 to 12 for user 1 bring the total to twelve, so the first page of ten leaves
        // two more for a second page.
        for (int id = 4; id <= 12; id++) {
            JsonObject l = new JsonObject();
            l.addProperty("id", id);
            l.addProperty("user_id", "1");
            l.addProperty("title", "运费通知" + id);
            l.addProperty("addtime", "2024-05-01 08:00");
            l.addProperty("content", "本周运费调整");
            l.add("read", new JsonArray());
            server.list("letters").add(l);
        }
        RecyclerView rec = openMessages(10).findViewById(R.id.message_rec);
        pagedThenRefreshed(rec, 12, 0);
        // After paging and refreshing, letter 12 is on top and a further pull-up keeps the count
        // at twelve, with the seeded 实名认证已通过 at row 10. This means no letter is listed twice.
        assertEquals("运费通知12", text(row(rec, 0), R.id.mess_title));
        pullUp(rec);
        waitFor(() -> count(rec) == 12);
        assertEquals("实名认证已通过", text(row(rec, 10), R.id.mess_title));
    }

    /**
     * Cancelling user 2's account takes the phone from the profile and refuses a wrong code. The
     * right code deletes the user on the server, clears USERID and sets RESULT_OK; back on Mine,
     * the tab shows the logged-out name and hides the logout row.
     */
    @Test
    public void j15_cancelAccountReturnsToMine() {
        loggedIn("2", "13937100002");
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        waitFor(() -> text(mine(main, R.id.mine_name)).equals("豫A运输"));
        click(mine(main, R.id.car_zh));
        CancleActivity cancel = next(main, CancleActivity.class);
        assertEquals("13937100002", text(cancel.findViewById(R.id.sms_phone)));
        click(cancel.findViewById(R.id.verification_code));
        waitForCode(cancel);
        type(cancel, R.id.sms_code, "000000".equals(code("13937100002")) ? "111111" : "000000");
        click(cancel.findViewById(R.id.go_register));
        waitFor(() -> "验证码错误".equals(toast()));
        type(cancel, R.id.sms_code, code("13937100002"));
        click(cancel.findViewById(R.id.go_register));
        waitFor(cancel::isFinishing);
        assertNull(find("users", "phone", "13937100002"));
        assertEquals("", pref("USERID"));
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        returnTo(main, cancel);
        assertEquals("登录", text(mine(main, R.id.mine_name)));
        assertEquals(View.GONE, mine(main, R.id.back_login).getVisibility());
    }

    /**
     * For user 2, publishing a vehicle brings up a dialog whose tv_shiming opens AuthActivity. An
     * empty name is refused at once, and the id number is refused in the next step.
     */
    @Test
    public void j16_realNameFromVehiclePublishing() {
        loggedIn("2", "13937100002");
        MainActivity main = startApp();
        tapTile(main, "车辆入驻");
        CarListActivity cars = next(main, CarListActivity.class);
        click(cars.findViewById(R.id.tv_edit_title));
        VehicleActivity vehicle = next(cars, VehicleActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiming) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiming));
        AuthActivity auth = next(vehicle, AuthActivity.class);
        click(auth.findViewById(R.id.tv_save));
        assertEquals("姓名不能为空", toast());
        type(auth, R.id.et_old_name, "王小明");
        // Seventeen characters, one short of an 18-character id number, which draws the error
        // toast.
        type(auth, R.id.et_new_car, "41010519900101123");
        click(auth.findViewById(R.id.tv_save));
        waitFor(() -> "姓名或身份证号不正确".equals(toast()));
        // An 18-character number ending in lowercase x is accepted and stored upper-cased, with
        // realnameStatus set to 1.
        type(auth, R.id.et_new_car, "41010519900101123x");
        click(auth.findViewById(R.id.tv_save));
        waitFor(auth::isFinishing);
        assertEquals("实名认证成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        JsonObject u = find("users", "phone", "13937100002");
        assertEquals(1, u.get("realnameStatus").getAsInt());
        assertEquals("王小明", u.get("realname").getAsString());
        assertEquals("41010519900101123X", u.get("idcard").getAsString());
    }

    /**
     * The checkbox writes 确定 or 取消 to SHEZHI, and a freshly built ShezhiActivity shows it checked,
     * so the choice outlives the screen.
     */
    @Test
    public void j17_settingsCheckboxKept() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.shezhi));
        ShezhiActivity settings = next(main, ShezhiActivity.class);
        CheckBox che = settings.findViewById(R.id.che);
        assertFalse(che.isChecked());
        click(che);
        assertTrue(che.isChecked());
        assertEquals("确定", pref("SHEZHI"));
        ShezhiActivity again = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
        CheckBox che2 = again.findViewById(R.id.che);
        assertTrue(che2.isChecked());
        click(che2);
        assertEquals("取消", pref("SHEZHI"));
    }

    @Test
    public void j18_mineCallsTheServicePhone() {
        MainActivity main = startApp();
        // The Mine tab's phone row shows BIND_PHONE, so the test waits for the index to store it
        // before tapping.
        waitFor(() -> !pref("BIND_PHONE").isEmpty());
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.car_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：400-818-6677", text(dialog.findViewById(R.id.tvTtiel1)));
        click(dialog.findViewById(R.id.tvOk));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-818-6677", dial.getDataString());
    }

    @Test
    public void servicePhone_noneFromServerOpensNoDialog() {
        // With an empty tel, waiting on BIND_PHONE could not tell when the index was handled, so
        // the test waits on COPYRIGTH instead. The tap must then open no dialog and start no dial
        // intent.
        server.state.getAsJsonObject("index").addProperty("tel", "");
        MainActivity main = startApp();
        waitFor(() -> RxSPTool.getString(RuntimeEnvironment.getApplication(), "COPYRIGTH").length() > 0);
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.car_phone));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- helpers of this class

    private static String pref(String key) {
        // Reads the app preferences that these tests check, such as USERID, BIND_PHONE and SHEZHI.
        return RxSPTool.getString(RuntimeEnvironment.getApplication(), key);
    }

    private void settle() {
        // Runs idle fifteen times with 20 ms pauses, about 300 ms in all, then once more. This
        // lets late replies reach the main thread before a test asserts that something did not
        // happen.
        for (int i = 0; i < 15; i++) {
            idle();
            SystemClock.sleep(20);
        }
        idle();
    }

    /** Waits until the server has sent a code to the phone in the screen's field. */
    private void waitForCode(Activity screen) {
        // The phone is read from the screen's own field, so this also fits CancelActivity, where
        // the field is filled from the profile.
        waitFor(() -> find("sms", "phone", text(screen, R.id.sms_phone)) != null);
    }

    private String code(String phone) {
        // Fails with a NullPointerException when no code was sent to that phone, so it is called
        // only after a code has been awaited.
        return find("sms", "phone", phone).get("code").getAsString();
    }

    private JsonObject waitForUser(String phone) {
        // find runs again after the wait so that the user record itself is returned.
        waitFor(() -> find("users", "phone", phone) != null);
        return find("users", "phone", phone);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // Returns the first fragment of that class among the activity's fragments; if there is
        // none, the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View mine(MainActivity main, int id) {
        return fragment(main, Mine_Fragment.class).getView().findViewById(id);
    }

    private void assertPage(BaseWebActivity web, String title, String content) {
        assertEquals(title, text(web.findViewById(R.id.tv_title_title)));
        assertTrue(text(web.findViewById(R.id.tvContent)).contains(content));
    }

    /**
     * Collects the texts of the TextViews under v depth-first. A view that is both a TextView and
     * a ViewGroup adds its own text before its children's.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** User 1's messages, opened from the Mine tab, with this many letters loaded. */
    private MyMessageActivity openMessages(int letters) {
        // User 1 is logged in before start. The wait then requires exactly this many rows, and
        // layout(list) is called before callers read rows by position.
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        click(main.findViewById(R.id.tab_mine));
        click(mine(main, R.id.my_message));
        MyMessageActivity list = next(main, MyMessageActivity.class);
        RecyclerView rec = list.findViewById(R.id.message_rec);
        waitFor(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == letters);
        layout(list);
        return list;
    }
}
