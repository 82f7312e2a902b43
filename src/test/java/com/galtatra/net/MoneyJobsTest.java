/*
 * Drives the account, recharge, points and e-sign screens end to end under Robolectric, each test
 * starting from MainActivity against the stub server that JobTest starts fresh for every test. The
 * private helpers at the bottom log in as a seeded user, start the app and walk to the account
 * page, the e-sign state page or the contract list, so a test begins on a known screen. Tests also
 * change the server's JSON entries directly (registration flags, an order's status, a user's
 * balance) to put it in the state a branch needs, then check both what the screens show and what
 * the server's lists hold. Checks on logged messages and toasts show what the WeChat SDK calls
 * did, because the tests run with no WeChat app present.
 */
package com.galtatra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatra.net.activity.abx.activity.detail.IntegralDetailActivity;
import com.galtatra.net.activity.electronic.PDFActivity;
import com.galtatra.net.activity.home.ElectronicActivity;
import com.galtatra.net.activity.home.ElectronicListActivity;
import com.galtatra.net.activity.home.NewStateActivity;
import com.galtatra.net.activity.home.PartyBActivity;
import com.galtatra.net.activity.mine.myaccount.activity.CZActivity;
import com.galtatra.net.activity.mine.myaccount.activity.IntegralActivity;
import com.galtatra.net.activity.mine.myaccount.activity.MyAccountActivity;
import com.galtatra.net.activity.mine.myaccount.activity.SYActivity;
import com.galtatra.net.dialog.EchengDialog;
import com.galtatra.net.dialog.EconErrDialog;
import com.galtatra.net.wxapi.WXEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.RxSPTool;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** Money, points and e-signing: J45–J50 from MainActivity against the stub server. */
public class MoneyJobsTest extends JobTest {

    @Test
    public void j45AccountWithRechargeAndUsageRecords() {
        // openAccount logs in as user 1 and waits until the Mine tab has stored that user's
        // balance of 120, so the account page's balance line can be read at once.
        MyAccountActivity account = openAccount();
        assertEquals("120土币", text(account, R.id.yue));
        RecyclerView fees = account.findViewById(R.id.jw_rec);
        // The fee list is filled from its own server answer, so its single row is awaited before
        // being read.
        waitFor(() -> count(fees) == 1);
        assertEquals("200土币/次", text(row(fees, 0), R.id.price));

        // Both record screens are started from the account page, and next() checks which activity
        // was started before building it.
        click(account.findViewById(R.id.czjl));
        CZActivity cz = next(account, CZActivity.class);
        RecyclerView czRows = cz.findViewById(R.id.cz_rec);
        waitFor(() -> count(czRows) == 2);
        assertEquals("10元", text(row(czRows, 0), R.id.yj_price));
        assertEquals("充值失败", text(row(czRows, 0), R.id.tv_type));
        assertEquals("充值成功", text(row(czRows, 1), R.id.tv_type));

        click(account.findViewById(R.id.syjl));
        SYActivity sy = next(account, SYActivity.class);
        RecyclerView syRows = sy.findViewById(R.id.sy_rec);
        waitFor(() -> count(syRows) == 2);
        // The usage row carries the charge, what it was for and the balance left after it.
        assertEquals("-200土币", text(row(syRows, 0), R.id.yj_price));
        assertEquals("拨打电话 河砂", text(row(syRows, 0), R.id.xj_price));
        assertEquals("余额： 120土币", text(row(syRows, 0), R.id.tv_type));
        assertEquals("+320土币", text(row(syRows, 1), R.id.yj_price));
    }

    @Test
    public void j46PayOrderEndsUnpaidAndTheResultReachesTheCaller() {
        MyAccountActivity account = openAccount();
        click(account.findViewById(R.id.go_cz));
        IntegralActivity integral = next(account, IntegralActivity.class);
        RecyclerView packages = integral.findViewById(R.id.cz_list);
        // The package list and the balance line come from separate answers, so the wait covers
        // both before any row is read.
        waitFor(() -> count(packages) == 6 && text(integral, R.id.dqyue).equals("当前余额： 120土币"));
        assertEquals("¥  30", text(row(packages, 1), R.id.money));

        // Row 1 is the 30 package, as the assertion above shows.
        click(row(packages, 1));
        IntegralDetailActivity detail = next(integral, IntegralDetailActivity.class);
        assertEquals("30", text(detail, R.id.money));
        // The first taps may come before the pay order is in; then the page waits for it.
        ShadowLog.clear();
        // ShadowLog was cleared just before, so only a message from these taps ends the loop; each
        // pass of waitFor taps pay again and runs the looper.
        waitFor(() -> {
            click(detail.findViewById(R.id.qcz));
            return logged("pay fail");
        });
        // The SDK sees no WeChat app on the test device, and the page stays open after the failed
        // pay.
        assertFalse(WXAPIFactory.createWXAPI(detail, "YOUR_WECHAT_APP_ID").isWXAppInstalled());
        assertFalse(detail.isFinishing());
        // Going back still sets RESULT_OK, which is what makes the integral page reload below.
        click(detail.findViewById(R.id.iv_back_title));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The newest entry of money_recharges is the order the pay page created: user 1, 320
        // points for the 30 package, status 0 (unpaid), and the user's balance still 120.
        JsonObject order = last("money_recharges");
        assertEquals("1", order.get("user_id").getAsString());
        assertEquals("320", order.get("integral").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("120", user("1").get("integral").getAsString());

        // Only code among the tests can mark an order paid (as WeChat's notice would).
        order.addProperty("status", 1);
        // 440 is the old 120 plus the order's 320; with the order now marked paid, handing the
        // result back makes the integral page ask for the balance again.
        user("1").addProperty("integral", "440");
        returnTo(integral, detail);
        waitFor(() -> text(integral, R.id.dqyue).equals("当前余额： 440土币"));
        click(integral.findViewById(R.id.iv_back_title));
        assertEquals(Activity.RESULT_OK, shadowOf(integral).getResultCode());
        // The account page, in turn, shows the new balance once the integral page's result reaches
        // it.
        returnTo(account, integral);
        assertEquals("440土币", text(account, R.id.yue));
    }

    @Test
    public void j47DzdfTileLeadsToTheMiniProgramThatNeedsWeChat() {
        // With authSuccess 0 on user 1's registration the state page shows a passed review and
        // offers the next step.
        esign().addProperty("authSuccess", 0);
        NewStateActivity state = openNewState();
        assertEquals("审核成功", text(state, R.id.tv_type));
        assertEquals(View.VISIBLE, state.findViewById(R.id.tv_next).getVisibility());

        ShadowLog.clear();
        // The next step tries to open the mini program; the SDK logs the failed request and no
        // activity is started instead.
        click(state.findViewById(R.id.tv_next));
        waitFor(() -> logged("sendReq failed"));
        assertFalse(WXAPIFactory.createWXAPI(state, "YOUR_WECHAT_APP_ID").isWXAppInstalled());
        assertNull(shadowOf(state).getNextStartedActivity());
    }

    @Test
    public void j48ApplyForESignAndEditTheApplication() throws IOException {
        // User 2 has no e-sign registration, so the same tile opens the application form rather
        // than the state page user 1 gets.
        loggedIn("2", "13937100002");
        // The camera permission lets the photo slots open their dialog and the picker in
        // pickPhoto.
        grant(Manifest.permission.CAMERA);
        MainActivity main = startApp();
        tapTile(main, "垫资代发");
        ElectronicActivity apply = next(main, ElectronicActivity.class);
        type(apply, R.id.et_gs_name, "郑州豫砂建材有限公司");
        type(apply, R.id.et_name, "王磊");
        type(apply, R.id.et_person_sfz, "41010519900307001X");
        type(apply, R.id.et_phone, "13937100002");
        pickPhoto(apply, R.id.iv_qy, "license.jpg");
        pickPhoto(apply, R.id.iv_sfz, "idcard.jpg");

        // EconErrDialog appears once the server has stored the application, so the stored entry is
        // read only after that wait.
        click(apply.findViewById(R.id.tv_edit_title));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EconErrDialog);
        JsonObject a = esignOf("2");
        assertEquals("郑州豫砂建材有限公司", a.get("companyname").getAsString());
        assertEquals(0, a.get("status").getAsInt());
        // The image field holds the key the upload was stored under, and the key ends with the
        // picked file's name.
        assertTrue(server.stored.containsKey(a.get("image").getAsString()));
        assertTrue(a.get("image").getAsString().endsWith("license.jpg"));
        assertTrue(a.get("carimage").getAsString().endsWith("idcard.jpg"));

        // Confirming the dialog finishes the form and starts a new ElectronicActivity filled from
        // the stored application.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        waitFor(() -> apply.isFinishing());
        ElectronicActivity edit = next(apply, ElectronicActivity.class);
        assertEquals("郑州豫砂建材有限公司", text(edit, R.id.et_gs_name));
        assertEquals("13937100002", text(edit, R.id.et_phone));
        type(edit, R.id.et_gs_name, "郑州豫砂新材料有限公司");
        // An edit shows EchengDialog instead; cancelling it still finishes the form, and the
        // server keeps the fields that were not changed, such as the ID number.
        click(edit.findViewById(R.id.tv_edit_title));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EchengDialog);
        assertFalse(edit.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel));
        assertTrue(edit.isFinishing());
        assertEquals("修改成功，请等待审核", toast());
        assertEquals("郑州豫砂新材料有限公司", esignOf("2").get("companyname").getAsString());
        assertEquals("41010519900307001X", esignOf("2").get("idcard").getAsString());
    }

    @Test
    public void j49StateUnderReviewAndItsEdit() {
        // Status 0 marks user 1's registration as under review, which hides the next step but
        // leaves the edit entry.
        esign().addProperty("status", 0);
        NewStateActivity state = openNewState();
        assertEquals("正在审核中", text(state, R.id.tv_type));
        assertEquals(View.GONE, state.findViewById(R.id.tv_next).getVisibility());

        click(state.findViewById(R.id.tv_update));
        ElectronicActivity edit = next(state, ElectronicActivity.class);
        // The edit form is filled from user 1's seeded registration.
        assertEquals("武汉建国砂石有限公司", text(edit, R.id.et_gs_name));
        assertEquals("张建国", text(edit, R.id.et_name));
    }

    @Test
    public void j50ContractFromTheListSignedByPartyB() {
        // openContracts waits for the list's three seeded templates.
        ElectronicListActivity list = openContracts();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals("砂石料购销合同", text(row(rows, 0), R.id.textview));

        click(row(rows, 0));
        PDFActivity pdf = next(list, PDFActivity.class);
        assertEquals("砂石料购销合同", text(pdf, R.id.tv_title_title));
        // The WebView loads the server's URL followed by a stored key, so stripping the URL prefix
        // gives the key to look the file's bytes up with.
        String shown = shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(new String(server.stored.get(shown.substring(server.url().length()))).contains("砂石料买卖"));

        click(pdf.findViewById(R.id.tv_edit_title));
        PartyBActivity partyB = next(pdf, PartyBActivity.class);
        // The two toggles choose the kind of party B; only the one the flow records as
        // ORGANIZATION shows the company field.
        click(partyB.findViewById(R.id.tv_excludeda));
        assertEquals(View.GONE, partyB.findViewById(R.id.et_gs_name).getVisibility());
        click(partyB.findViewById(R.id.tv_excluded));
        assertEquals(View.VISIBLE, partyB.findViewById(R.id.et_gs_name).getVisibility());
        type(partyB, R.id.et_gs_name, "武汉长江商砼有限公司");
        type(partyB, R.id.et_name, "刘洋");
        type(partyB, R.id.et_phone, "13607150011");
        // Submitting makes the server store a file from the template and then a flow on it; the
        // toast carries the mini program path with the new flow's id.
        click(partyB.findViewById(R.id.tv_edit_title));
        waitFor(() -> ShadowToast.showedToast("小程序path：pages/sign/index?flowId=FL00001"));

        JsonObject file = last("esign_files");
        assertEquals("T1001", file.get("template_id").getAsString());
        assertTrue(new String(server.stored.get(file.get("file").getAsString())).contains("砂石料买卖"));
        JsonObject flow = last("esign_flows");
        // The flow points at the file through file_id.
        assertEquals(file.get("id").getAsString(), flow.get("file_id").getAsString());
        assertEquals("ORGANIZATION", flow.get("approver_type").getAsString());
        assertEquals("武汉长江商砼有限公司", flow.get("company").getAsString());
        assertEquals("刘洋", flow.get("signer").getAsString());
    }

    // ---- rules and branches these jobs rest on

    @Test
    public void contractListPagesEndWith1018AndEmptyRecordsWith1015() {
        ElectronicListActivity list = openContracts();
        // Past the third row there is no next page: a toast says so and the rows stay three.
        pullUp(list.findViewById(R.id.recyclerview));
        waitFor(() -> ShadowToast.showedToast("没有更多模板了"));
        assertEquals(3, count(list.findViewById(R.id.recyclerview)));

        // Switching the stored user to 2 and building the record screen directly gives a user with
        // no recharges.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "USERID", "2");
        Robolectric.buildActivity(CZActivity.class).setup();
        waitFor(() -> ShadowToast.showedToast("暂无充值记录"));
    }

    @Test
    public void stateMovesToTheContractsOnceVerifiedAndOpened() {
        // openSuccess 0 lets the state page open on the step before the contracts.
        esign().addProperty("openSuccess", 0);
        NewStateActivity state = openNewState();
        // Verification and opening happen in the mini program; the e-sign platform then tells the server.
        esign().addProperty("openSuccess", 1);
        // The flag becomes 1 only after the page opened, so the list can open only if the tap asks
        // the server again.
        click(state.findViewById(R.id.tv_next));
        next(state, ElectronicListActivity.class);
    }

    @Test
    public void harmlessMistakesAreRefused() {
        loggedIn("1", "13837100001");
        // No package chosen: the server refuses the order, and paying does nothing.
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        // Built without a chosen package, the page's order request is refused as soon as it
        // starts.
        waitFor(() -> ShadowToast.showedToast("请选择充值套餐"));
        click(detail.findViewById(R.id.qcz));
        assertFalse(detail.isFinishing());
        // The two seeded recharges are all there are, so no order was added by the tap.
        assertEquals(2, server.list("money_recharges").size());

        // An application with no company name is refused before it is sent.
        loggedIn("2", "13937100002");
        MainActivity main = startApp();
        tapTile(main, "垫资代发");
        ElectronicActivity apply = next(main, ElectronicActivity.class);
        type(apply, R.id.et_name, "王磊");
        click(apply.findViewById(R.id.tv_edit_title));
        // The missing company name is caught on the form: the toast is there without waiting for
        // the server.
        assertEquals("请输入公司名称", toast());
        assertNull(esignOf("2"));
    }

    @Test
    public void weChatEntryHandsItsIntentToTheSdk() {
        ShadowLog.clear();
        // Built with an empty Intent, the entry hands it to the SDK, which logs the failure, and
        // the activity finishes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertTrue(logged("handleIntent fail"));
        assertTrue(entry.isFinishing());
    }

    // ---- taps and looks

    private MyAccountActivity openAccount() {
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.bnv_tab_home)).setSelectedItemId(R.id.tab_mine);
        idle();
        // The Mine tab stores the balance under TBYUE when its answer arrives; waiting for it
        // keeps the tap below from coming before the tab has loaded.
        waitFor(() -> "120".equals(RxSPTool.getString(main, "TBYUE")));
        click(main.findViewById(R.id.ll_tbcz));
        return next(main, MyAccountActivity.class);
    }

    private NewStateActivity openNewState() {
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        tapTile(main, "垫资代发");
        return next(main, NewStateActivity.class);
    }

    private ElectronicListActivity openContracts() {
        loggedIn("1", "13837100001");
        MainActivity main = startApp();
        tapTile(main, "垫资代发");
        ElectronicListActivity list = next(main, ElectronicListActivity.class);
        // The three seeded templates must be listed before a test reads or pulls the list.
        waitFor(() -> count(list.findViewById(R.id.recyclerview)) == 3);
        return list;
    }

    /** Taps a photo slot, agrees to the dialog and answers the picker with a new file; waits for the upload. */
    private void pickPhoto(Activity a, int slot, String name) throws IOException {
        // Counting stored uploads before the tap lets the wait below know when exactly one more
        // has arrived.
        int before = server.stored.size();
        // The picker ignores a second open that comes too soon after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a.findViewById(slot));
        // The slot first shows a dialog; its OK opens the picker, which pickImages then answers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        pickImages(name);
        // The screen has taken the upload when its loading dialog closes.
        waitFor(() -> server.stored.size() == before + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    private boolean logged(String part) {
        // Matches a part of any captured log message, skipping entries with no message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(part));
    }

    private JsonObject esign() {
        return esignOf("1");
    }

    /**
     * Null when the user has no registration, as the refused application checks.
     */
    private JsonObject esignOf(String userId) {
        return find("esign_regs", "user_id", userId);
    }
}
