/*
 * Each test opens ForgetPwdActivity with nobody signed in: forgetPwd builds the main activity,
 * clears UserCache, starts a local ApiServer and points ApiConfig and Config at it, then opens the
 * "forget_pwd" bundle and builds the page from the intent the main activity started. askForCode
 * types a phone, taps the code button and blocks until the sent toast shows; fill then types the
 * code and both passwords and taps confirm without waiting. Tests check the latest toast and the
 * bodies the server recorded under the code and reset paths, and the @After step stops the server
 * and clears the cache.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password: the page, opened from the main screen, sends a code to the phone and then sets the new password with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgetPwdActivityTest {

    /**
     * Paths the server records requests under, used with server.received to see what the page
     * sent.
     */
    private static final String CODE = "app/user/getPhoneVCode";
    private static final String RESET = "app/user/reSetPwd";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private ForgetPwdActivity forgetPwd() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the page opens signed out, as a user who has forgotten the password would be.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "forget_pwd");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPwdActivity.class, started).setup().get();
    }

    /**
     * Returns only once the success toast shows, so the code response has been handled before any
     * following fill.
     */
    private void askForCode(ForgetPwdActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.etPhone)).setText(phone);
        Touch.tap(screen.findViewById(R.id.tvIdentify));
        waitFor(() -> screen.getString(R.string.verification_code_has_been_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Only types and taps; callers wait or idle afterwards when the check depends on a server
     * reply.
     */
    private static void fill(ForgetPwdActivity screen, String code, String password, String again) {
        ((EditText) screen.findViewById(R.id.msgIdentify)).setText(code);
        ((EditText) screen.findViewById(R.id.etPwd)).setText(password);
        ((EditText) screen.findViewById(R.id.etAgainPwd)).setText(again);
        Touch.tap(screen.findViewById(R.id.login_bt));
    }

    @Test
    public void theCodeSentToThePhoneSetsTheNewPassword() throws Exception {
        ForgetPwdActivity screen = forgetPwd();
        // each field says what goes in it
        assertEquals("请输入手机号", String.valueOf(((EditText) screen.findViewById(R.id.etPhone)).getHint()));
        assertEquals("请输入新密码", String.valueOf(((EditText) screen.findViewById(R.id.etPwd)).getHint()));
        assertEquals("请再次输入新密码", String.valueOf(((EditText) screen.findViewById(R.id.etAgainPwd)).getHint()));

        askForCode(screen, "13800000001");
        fill(screen, "204816", "newpass88", "newpass88");
        // A successful reset closes the page, so finishing marks the end of the round trip.
        waitFor(screen::isFinishing);

        // The phone typed into the page must reach the server unchanged, in the phoneNo field of
        // the code request.
        assertEquals("13800000001", JSON.parseObject(server.received(CODE).get(0)).getString("phoneNo"));
        List<String> reset = server.received(RESET);
        assertEquals(1, reset.size());
        JSONObject sent = JSON.parseObject(reset.get(0));
        assertEquals("204816", sent.getString("captcha"));
        assertEquals("newpass88", sent.getString("newPwd"));
        // vId is checked as an int with getIntValue, so both a number and a numeric string in the
        // body pass.
        assertEquals(1001, sent.getIntValue("vId"));
        assertEquals(screen.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsSaidToBeWrong() throws Exception {
        ForgetPwdActivity screen = forgetPwd();

        askForCode(screen, "13800000001");
        fill(screen, "111111", "newpass88", "newpass88");
        // Both the recorded reset and the toast are waited for; startsWith allows more text after
        // the error words.
        waitFor(() -> !server.received(RESET).isEmpty() && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"));

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码错误"));
    }

    @Test
    public void anInvalidPhoneGetsATipAndNoCode() throws Exception {
        ForgetPwdActivity screen = forgetPwd();

        ((EditText) screen.findViewById(R.id.etPhone)).setText("12345");
        Touch.tap(screen.findViewById(R.id.tvIdentify));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.regist_phonenumber_error), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(CODE).isEmpty());
    }

    @Test
    public void passwordsThatDifferOrBreakTheRulesAreNotSent() throws Exception {
        ForgetPwdActivity screen = forgetPwd();
        askForCode(screen, "13800000001");

        // Each toast is read right after the tap with no idling, so these checks run on the tap
        // itself: "abc" and "abc_12345" break the password rules, and newpass88 against newpass89
        // differ.
        fill(screen, "204816", "abc", "abc");
        assertEquals(screen.getString(R.string.regist_password_error), ShadowToast.getTextOfLatestToast());
        fill(screen, "204816", "abc_12345", "abc_12345");
        assertEquals(screen.getString(R.string.regist_password_error), ShadowToast.getTextOfLatestToast());
        fill(screen, "204816", "newpass88", "newpass89");
        assertEquals(screen.getString(R.string.two_password_input_is_not_consistent), ShadowToast.getTextOfLatestToast());
        // Idled once before the server check so nothing posted by the three taps can still be on
        // its way.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received(RESET).isEmpty());
    }

    @Test
    public void aPhoneChangedAfterTheCodeWasSentIsRefused() throws Exception {
        ForgetPwdActivity screen = forgetPwd();
        askForCode(screen, "13800000001");

        ((EditText) screen.findViewById(R.id.etPhone)).setText("13800000002");
        fill(screen, "204816", "newpass88", "newpass88");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.verification_code_and_phone_number_does_not), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(RESET).isEmpty());
    }

    /** The bar (back, 忘记密码) stands at the top, then the fields across the width in the order they are filled, and 确定 last; the back closes the page. */
    @Test
    public void theBarThenTheFieldsInTheirOrderThenTheButton() throws Exception {
        ForgetPwdActivity screen = forgetPwd();
        View back = screen.findViewById(R.id.back);
        int width = back.getRootView().getWidth();
        assertEquals(0, Touch.onWindow(back).top);
        View above = back;
        // Same layout rule as the change page: each view's top at or below the bottom of the one
        // above, and each row wider than four fifths of the window (more than 256 for a width of
        // 320).
        for (int id : new int[] {R.id.etPhone, R.id.msgIdentify, R.id.etPwd, R.id.etAgainPwd, R.id.login_bt}) {
            View field = screen.findViewById(id);
            View row = id == R.id.msgIdentify ? (View) field.getParent() : field; // the code field shares its row with 获取验证码
            assertTrue(screen.getResources().getResourceEntryName(id), Touch.onWindow(field).top >= Touch.onWindow(above).top + above.getHeight() && row.getWidth() > width * 4 / 5);
            above = field;
        }
        // The bar's title is read as the second child of the back button's parent.
        assertEquals("忘记密码", ((TextView) ((ViewGroup) back.getParent()).getChildAt(1)).getText().toString());

        Touch.tap(back);
        assertTrue(screen.isFinishing());
    }
}
