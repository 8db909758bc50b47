/*
 * Drives the member and gift-code screens end to end under Robolectric against a backend server
 * started for each test, whose base URL reaches the app through the zhika.server system property.
 * Each test opens its page the way a user does, through the Me tab's Member row in openMemberPage,
 * and may log in through the server's signup endpoint. It then clicks through and checks toasts,
 * started intents, the server's state file and LimitGuard.isPremium. The @After step resets the
 * globals these tests touch (owned purchase, config flag, subscription item, cached date, login)
 * so no test inherits another's state.
 */
package com.ou.zhika.root.member;

import static com.ou.zhika.root.settings.SettingsTest.clickRow;
import static com.ou.zhika.root.settings.SettingsTest.idle;
import static com.ou.zhika.root.settings.SettingsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quota.LimitGuard;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.huawei.hms.iap.IapClient;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.StartTest;
import com.ou.zhika.root.setting.WebLinkActivity;
import com.ou.zhika.root.setting.giftcode.GiftRedeemActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member.WxPayCodeActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member pages from the Me tab, paying by QR code, and redeeming a gift code; all end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * Started in startBackend and stopped in stopBackend; its baseUrl is used by both the app and
     * logIn.
     */
    private backend.BackendServer server;
    /**
     * Directory the server writes to; one test reads state.json from it to see the stored order.
     */
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "backend");
        // Started with port 0 and the data directory; the address actually served is always read
        // back through baseUrl rather than built from the port.
        server = backend.BackendServer.start(0, data);
        System.setProperty("zhika.server", server.baseUrl());
        // This static flag carries over between tests, so it is reset to false before each one.
        app.core2.AppCompatUtils.dialogShowing = false;
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("zhika.server");
        // Clears the purchase the Huawei tests make the billing client own, so later page starts
        // find nothing to deliver.
        IapClient.setOwnedPurchaseForTest(0, null);
        // Removing the key undoes the tests that put 0 here to reach the first member pages.
        app.settings.AppUtilsKt.getRepository().values.remove("Android_MemberView2_is_ON");
        // Drops the subscription and the cached date a purchase test may leave behind, so premium
        // state does not carry into the next test.
        app.settings.AppUtilsKt.getSubscribeManager().subscribeItem = null;
        ((app.db.member.LazyHolderB) ((kotlin.Lazy) app.db.member.LazyHolderB.cachedValue).getValue()).date = null;
        // Logs out by clearing the same fields that logIn fills in.
        com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        user.userId = null;
        user.userName = null;
    }

    @Test
    public void wxMemberPageShowsServerPricesAndOrdersByQrCode() throws Exception {
        WxMember2Activity member = openMemberPage(WxMember2Activity.class);
        View page = member.getWindow().getDecorView();
        // Prices come from the server asynchronously, so the test waits for the first one to
        // render before checking the second.
        waitFor(() -> findText(page, "¥12.0") != null);
        assertNotNull(findText(page, "¥328.0"));
        Intent pay = orderByQrCode(member);
        assertEquals(WxPayCodeActivity.class.getName(), pay.getComponent().getClassName());
        String order = pay.getStringExtra("KEY_ORDER_NUMBER");
        // The QR code URL must end with the pay path for this very order number.
        assertTrue(pay.getStringExtra("KEY_QR_CODE_URL").endsWith("/order/pay?order_id=" + order));
        assertEquals("Member, 1 month", pay.getStringExtra("KEY_ORDER_NAME"));
        // The server has persisted the order; the regex allows an optional space after the colon,
        // and (?s) lets .* span the newlines of the file.
        String state = new String(Files.readAllBytes(new File(data, "state.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(state.contains(order));
        assertTrue(state.matches("(?s).*\"state\": ?\"unpaid\".*"));
        assertFalse(LimitGuard.isPremium());
    }

    @Test
    public void payCodePageShowsTheOrderPollsAndAsksBeforeLeaving() throws Exception {
        Intent pay = orderByQrCode(openMemberPage(WxMember2Activity.class));
        // The pay page is built from the intent that orderByQrCode captured, as the app would
        // start it.
        WxPayCodeActivity code = Robolectric.buildActivity(WxPayCodeActivity.class, pay).setup().get();
        View page = code.getWindow().getDecorView();
        assertNotNull(findText(page, pay.getStringExtra("KEY_ORDER_NUMBER")));
        assertNotNull(findText(page, "Member, 1 month"));
        assertNotNull(((ImageView) code.findViewById(R.id.qrImage)).getDrawable());
        // Advancing the main looper by ten seconds lets the page's status polling run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // One status request went out; the order stays unpaid, so the pre-pay panel stays.
        assertEquals(1, code.pendingFlag);
        assertEquals(View.VISIBLE, ((View) code.binding.root).getVisibility());
        assertEquals(View.GONE, ((View) code.binding.iconTwo).getVisibility());
        // Back does not leave at once: it raises a confirmation dialog, and the page finishes only
        // after that dialog's negative button is clicked.
        code.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertFalse(code.isFinishing());
        DialogActionExtKt.getActionButton(ask, WhichButton.NEGATIVE).performClick();
        idle();
        assertTrue(code.isFinishing());
        assertFalse(LimitGuard.isPremium());
    }

    @Test
    public void huaweiMemberPageNeedsTheAgreementAndCountsAPurchaseOnlyWhenBillingOwnsIt() {
        // With this manufacturer the Member row opens HwMember2Activity, which openMemberPage
        // asserts.
        ShadowBuild.setManufacturer("HUAWEI");
        HwMember2Activity member = openMemberPage(HwMember2Activity.class);
        assertFalse(LimitGuard.isPremium());
        // Before the agreement is ticked, tapping purchase only shows a toast and nothing is
        // bought.
        member.binding.purchaseButton.performClick();
        idle();
        assertEquals(member.getString(R.string.view_group_tips_at_three_year_member), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) member.binding.iconTextButton).getChildAt(0).performClick();
        assertTrue(member.binding.iconTextButton.isSelected());
        // The billing stand-in owns nothing: a new start of the page delivers nothing.
        Robolectric.buildActivity(HwMember2Activity.class).setup();
        idle();
        assertFalse(LimitGuard.isPremium());
        // Paid, through the stand-in's test-only call: a two-year consumable is delivered on start.
        IapClient.setOwnedPurchaseForTest(IapClient.PriceType.IN_APP_CONSUMABLE, "{\"productId\":\"com.ko.zhika.member8\",\"purchaseToken\":\"t-1\"}");
        Robolectric.buildActivity(HwMember2Activity.class).setup();
        idle();
        assertTrue(LimitGuard.isPremium());
        // The delivered product id is recorded as the subscription item's sku.
        assertEquals("com.ko.zhika.member8", app.settings.AppUtilsKt.getSubscribeManager().subscribeItem.sku);
    }

    @Test
    public void giftCodeIsRefusedAndTriedOncePerDay() throws Exception {
        // The root is started first; the gift page is then built directly rather than through the
        // Me tab.
        StartTest.root();
        GiftRedeemActivity gift = Robolectric.buildActivity(GiftRedeemActivity.class).setup().get();
        Button redeem = (Button) gift.binding.button;
        // With the field empty, the click only shows a toast and leaves the button enabled for
        // another try.
        redeem.performClick();
        idle();
        assertEquals("Please enter a gift code", ShadowToast.getTextOfLatestToast());
        assertTrue(redeem.isEnabled());
        ((EditText) gift.binding.text).setText("ZHIKA-2027");
        redeem.performClick();
        // The server answers asynchronously; once the refusal toast appears, the button is
        // disabled and relabelled for the day.
        waitFor(() -> "This gift code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(redeem.isEnabled());
        assertEquals(gift.getString(R.string.gift_redeemed_today), redeem.getText().toString());
        assertFalse(LimitGuard.isPremium());
        // A freshly built page reads back that today's attempt is used up and starts disabled.
        GiftRedeemActivity again = Robolectric.buildActivity(GiftRedeemActivity.class).setup().get();
        assertFalse(((Button) again.binding.button).isEnabled());
    }

    /** With the config's second page off, the first pages open: the WeChat one lists the server's prices. */
    @Test
    public void firstWxMemberPageWhenTheConfigTurnsThe2ndOff() {
        // Setting this config value to 0 routes the Member row to WxMemberActivity instead of the
        // second page.
        app.settings.AppUtilsKt.getRepository().values.put("Android_MemberView2_is_ON", 0);
        WxMemberActivity member = openMemberPage(WxMemberActivity.class);
        waitFor(() -> findText(member.getWindow().getDecorView(), "¥98.0") != null);
        // With no user logged in, confirm leads to the login screen instead of paying.
        member.binding.confirmButton.performClick();
        idle();
        assertEquals("com.ou.zhika.root.login.LoginActivity", shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first Huawei page: restore finds nothing, then a subscription the billing stand-in owns (test-only). */
    @Test
    public void firstHwMemberPageRestoresOnlyWhatBillingOwns() {
        app.settings.AppUtilsKt.getRepository().values.put("Android_MemberView2_is_ON", 0);
        ShadowBuild.setManufacturer("HUAWEI");
        HwMemberActivity member = openMemberPage(HwMemberActivity.class);
        // With nothing owned by billing, restore delivers nothing.
        member.binding.actionButton.performClick();
        idle();
        assertFalse(LimitGuard.isPremium());
        // The expiry is 30 × 86,400,000 ms, thirty days from now, so the subscription is still
        // running when it is restored.
        IapClient.setOwnedPurchaseForTest(IapClient.PriceType.IN_APP_SUBSCRIPTION, "{\"productId\":\"com.ko.zhika.member3\",\"purchaseToken\":\"s-1\",\"expirationDate\":"
                + (System.currentTimeMillis() + 30L * 86400000L) + "}");
        member.binding.actionButton.performClick();
        idle();
        assertTrue(LimitGuard.isPremium());
        // The option button opens the terms page, passing the address in the KEY_LINK extra.
        member.binding.optionButton.performClick();
        assertTrue(shadowOf(member).getNextStartedActivity().getStringExtra("KEY_LINK").endsWith("/terms.html"));
    }

    /** The terms and privacy links and the login the pay buttons ask for. */
    @Test
    public void wxMemberLinksAndLoginGate() {
        WxMember2Activity member = openMemberPage(WxMember2Activity.class);
        // While no user is set, both confirm and restore route to the login screen.
        member.binding.confirmButton.performClick();
        idle();
        assertEquals("com.ou.zhika.root.login.LoginActivity", shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        member.binding.restoreButton.performClick();
        idle();
        assertEquals("com.ou.zhika.root.login.LoginActivity", shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        // Each text link starts WebLinkActivity with the page address in KEY_LINK.
        member.binding.privacyText.performClick();
        Intent terms = shadowOf(member).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("KEY_LINK").endsWith("/terms.html"));
        member.binding.agreementText.performClick();
        assertTrue(shadowOf(member).getNextStartedActivity().getStringExtra("KEY_LINK").endsWith("/privacy.html"));
    }

    @Test
    public void restoreWithNoPaidOrderSaysSo() throws Exception {
        logIn();
        WxMember2Activity member = openMemberPage(WxMember2Activity.class);
        member.binding.restoreButton.performClick();
        // String.valueOf turns a missing toast into "null", so the wait can poll before any toast
        // is shown.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("No paid order found"));
        assertFalse(LimitGuard.isPremium());
    }

    /** Logs in, picks the first price, buys, and pays by QR code on the pay sheet; the started pay page. */
    private Intent orderByQrCode(WxMember2Activity member) throws Exception {
        // The pay flow needs a user, so one is signed up first.
        logIn();
        View page = member.getWindow().getDecorView();
        waitFor(() -> findText(page, "¥12.0") != null);
        ((View) member.getPriceButtons().get(0)).performClick();
        member.binding.confirmButton.performClick();
        idle();
        // Confirm opens a slide-up pay sheet, and clicking its anchor chooses payment by QR code.
        assertTrue(member.paySlidePopup.isSlideActive());
        ((Button) member.paySlideView.binding.anchor).performClick();
        // The pay page starts only after the order round-trip, so the test polls with peek and
        // then takes the intent off the queue.
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        return shadowOf(member).getNextStartedActivity();
    }

    /** The Me tab's Member row, and the page it opens, started. */
    private static <T extends android.app.Activity> T openMemberPage(Class<T> type) {
        // StartTest.root runs the app's start so that the tab bar exists.
        RootActivity root = StartTest.root();
        TabBar tabBar = root.findViewById(R.id.tabBar);
        ((View) tabBar.items.get(2)).performClick();
        idle();
        clickRow(root, root.getString(R.string.setting_member));
        // The row click only records an intent; the test checks its target and then starts that
        // class itself with the same intent.
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return page;
    }

    private void logIn() throws Exception {
        // Signs up through the server's HTTP endpoint; the reply carries the new user's numeric
        // user_id.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app/login/signup?email=lin%40mail.example&password=pw").openConnection();
        String reply;
        try (InputStream in = c.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"user_id\":(\\d+)").matcher(reply);
        // If the match fails, the assertion message is the whole reply.
        assertTrue(reply, m.find());
        // Filling in these fields and saving them is what the app reads as a logged-in user.
        com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        user.userId = Integer.valueOf(m.group(1));
        user.userName = "lin";
        user.saveUserInfo();
    }

    /**
     * Depth-first search that returns the first visible TextView whose characters equal text, or
     * null if there is none; only TextViews are checked for visibility, so hidden groups are still
     * searched.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
