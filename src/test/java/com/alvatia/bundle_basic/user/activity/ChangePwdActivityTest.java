/*
 * Each test opens ChangePwdActivity the way the app does: changePwd builds the main activity,
 * resets UserCache, optionally signs in a user with a name, phone and token, starts a local
 * ApiServer and points the config at it, then asks ZbjContainer to open the "edit_pwd" bundle and
 * builds the page from the intent the main activity started. Tests drive the page with taps and
 * typed text, then check the latest toast through ShadowToast and which request bodies the server
 * recorded under each path. The @After step stops the server and clears the cache.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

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

/** Change password: the page, opened from the main screen, asks for a code sent to the signed-in user's phone first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePwdActivityTest {

    /**
     * Paths the server records requests under; server.received and server.fail take these same
     * strings.
     */
    private static final String CODE = "app/user/getUserPhoneVCode";
    private static final String CHANGE = "app/user/updatePwd";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * A null token leaves the cache empty, so the page opens with nobody signed in; otherwise the
     * user and token are set before the page is built.
     */
    private ChangePwdActivity changePwd(String token) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the main activity is set up, so nothing left in the cache by earlier tests
        // or by that setup reaches the page.
        UserCache.getInstance().clear();
        if (token != null) {
            UserInfo user = new UserInfo();
            user.setUsername("linmei");
            user.setUsermobile("13812345678");
            UserCache.getInstance().setUser(user);
            UserCache.getInstance().setToken(token);
        }
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // goBundle only starts an activity; Robolectric records the intent, getNextStartedActivity
        // takes it, and building the page from it passes on its extras.
        ZbjContainer.getInstance().goBundle(main, "edit_pwd");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChangePwdActivity.class, started).setup().get();
    }

    @Test
    public void theMaskedPhoneIsShownAndTheCodeIsAskedForThisUser() throws Exception {
        ChangePwdActivity screen = changePwd("token-1001");
        // Worked example: the mobile 13812345678 keeps its first three and last four digits,
        // giving 138****5678; endsWith allows a label before it.
        assertTrue(((TextView) screen.findViewById(R.id.tvPhone)).getText().toString().endsWith("138****5678"));

        Touch.tap(screen.findViewById(R.id.tvIdentify));
        waitFor(() -> !server.received(CODE).isEmpty());

        List<String> sent = server.received(CODE);
        assertEquals(1, sent.size());
        // The recorded body is parsed as JSON and must carry the cached token, tying the code
        // request to the signed-in user.
        assertEquals("token-1001", JSON.parseObject(sent.get(0)).getString("token"));
    }

    @Test
    public void withoutACodeTheNewPasswordIsNotSent() throws Exception {
        ChangePwdActivity screen = changePwd("token-1001");
        assertEquals("请输入新密码", String.valueOf(((EditText) screen.findViewById(R.id.etPwd)).getHint()));
        assertEquals("请再次输入新密码", String.valueOf(((EditText) screen.findViewById(R.id.etAgainPwd)).getHint()));
        ((EditText) screen.findViewById(R.id.msgIdentify)).setText("123456");
        ((EditText) screen.findViewById(R.id.etPwd)).setText("abc12345");
        ((EditText) screen.findViewById(R.id.etAgainPwd)).setText("abc12345");

        // No code was requested yet, so even with every field filled the tap must stop locally
        // with a toast and nothing reaches the updatePwd path.
        Touch.tap(screen.findViewById(R.id.login_bt));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.please_get_the_verification_code_first), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(CHANGE).isEmpty());
    }

    @Test
    public void aNewPasswordWithACommaIsNotSent() throws Exception {
        ChangePwdActivity screen = changePwd("token-1001");
        Touch.tap(screen.findViewById(R.id.tvIdentify));
        // Waiting for the code button to turn disabled marks that the code request went out, so
        // the later tap fails on the comma and not on a missing code.
        waitFor(() -> !screen.findViewById(R.id.tvIdentify).isEnabled());
        ((EditText) screen.findViewById(R.id.msgIdentify)).setText("123456");
        ((EditText) screen.findViewById(R.id.etPwd)).setText("abc,12345");
        ((EditText) screen.findViewById(R.id.etAgainPwd)).setText("abc,12345");

        Touch.tap(screen.findViewById(R.id.login_bt));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.regist_password_error), ShadowToast.getTextOfLatestToast());
        assertTrue("the password was sent", server.received(CHANGE).isEmpty());
    }

    @Test
    public void aRefusedCodeRequestLeavesTheCodeButtonReady() throws Exception {
        ChangePwdActivity screen = changePwd("token-1001");
        // From here the code path answers with status 500 and the given message instead of
        // success.
        server.fail(CODE, 500, "短信发送太频繁");

        Touch.tap(screen.findViewById(R.id.tvIdentify));
        waitFor(() -> !server.received(CODE).isEmpty());
        // The main looper is idled repeatedly so the failure callback and any work it posts have
        // run before the button is checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // After the refusal the button must be usable again, and confirming still reports that no
        // code was obtained.
        assertTrue(screen.findViewById(R.id.tvIdentify).isEnabled());
        Touch.tap(screen.findViewById(R.id.login_bt));
        assertEquals(screen.getString(R.string.please_get_the_verification_code_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutASignedInUserThePageCloses() throws Exception {
        ChangePwdActivity screen = changePwd(null);

        // With no signed-in user the page finishes during its own setup, with no tap needed.
        assertTrue(screen.isFinishing());
    }

    /** The bar (back, 修改密码) stands at the top, then the phone and the fields across the width in the order they are filled, and 确定 last; the back closes the page. */
    @Test
    public void theBarThenTheFieldsInTheirOrderThenTheButton() throws Exception {
        ChangePwdActivity screen = changePwd("token-1001");
        View back = screen.findViewById(R.id.back);
        int width = back.getRootView().getWidth();
        assertEquals(0, Touch.onWindow(back).top);
        View above = back;
        // Each view's top must be at or below the bottom of the one before it, and its row must be
        // wider than four fifths of the window; in a 320-wide window, 320 * 4 / 5 = 256, so a row
        // needs at least 257.
        for (int id : new int[] {R.id.tvPhone, R.id.msgIdentify, R.id.etPwd, R.id.etAgainPwd, R.id.login_bt}) {
            View field = screen.findViewById(id);
            View row = id == R.id.msgIdentify ? (View) field.getParent() : field; // the code field shares its row with 获取验证码
            assertTrue(screen.getResources().getResourceEntryName(id), Touch.onWindow(field).top >= Touch.onWindow(above).top + above.getHeight() && row.getWidth() > width * 4 / 5);
            above = field;
        }
        // The bar's title is read as the second child of the back button's parent.
        assertEquals("修改密码", ((TextView) ((ViewGroup) back.getParent()).getChildAt(1)).getText().toString());

        Touch.tap(back);
        assertTrue(screen.isFinishing());
    }
}
