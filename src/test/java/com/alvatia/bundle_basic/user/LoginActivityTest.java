/*
 * Exercises the login screen against a local ApiServer whose known users and recorded requests the
 * tests rely on. loginScreen sets up and idles the main screen, clears the user cache, points
 * ApiConfig and Config at the server and opens the "login" bundle, whose Intent builds
 * LoginActivity. stop shuts the server and clears the cache again. signIn switches to the password
 * tab only when its field is hidden. One test registers the test object on the default EventBus to
 * count ShopBackEvent posts.
 */
package com.alvatia.bundle_basic.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.event.ShopBackEvent;
import com.alvatia.container.ZbjContainer;
import com.alibaba.fastjson.JSON;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with name and password on the login screen, which the main screen opens; the API stand-in knows the users. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    private ApiServer server;

    /**
     * Incremented only while the test object is registered on the bus, so it stays 0 in every test
     * but the last.
     */
    private int shopBackEvents;

    /**
     * In EventBus's default posting thread mode the handler runs on the posting thread, so the
     * count is current as soon as the post returns.
     */
    @Subscribe
    public void onShopBack(ShopBackEvent event) {
        shopBackEvents++;
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The main screen starts before the stand-in, so its own start-up reads (skin, pop-ups) stay out of this test. */
    private LoginActivity loginScreen() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing after the main screen's setup makes getUser null at the start of every test,
        // which the wrong-password test relies on.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "login");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    /** The second tab, 账号密码登录, which shows the password form (the sign-in tests of other jobs tap it too). */
    public static View passwordTab(Activity login) {
        // The tab layout's first child is the tab strip, and its child 1 is the second tab.
        return ((ViewGroup) ((ViewGroup) login.findViewById(R.id.login_tab_layout)).getChildAt(0)).getChildAt(1);
    }

    private static void signIn(LoginActivity login, String name, String password) {
        // The password tab is tapped only while its username field is hidden, so signIn can be
        // called again on a screen that is already switched.
        if (!login.findViewById(R.id.psd_login_username_et).isShown()) {
            Touch.tap(passwordTab(login));
        }
        ((EditText) login.findViewById(R.id.psd_login_username_et)).setText(name);
        ((EditText) login.findViewById(R.id.psd_login_password_et)).setText(password);
        Touch.tap(login.findViewById(R.id.psd_login_button));
    }

    @Test
    public void eachTabShowsItsOwnForm() throws Exception {
        LoginActivity login = loginScreen();
        View phone = login.findViewById(R.id.fast_login_phone_num);
        View name = login.findViewById(R.id.psd_login_username_et);
        assertTrue(phone.isShown());
        assertFalse(name.isShown());

        Touch.tap(passwordTab(login));

        assertTrue(name.isShown());
        assertFalse(phone.isShown());
        assertEquals(login.getString(R.string.forget_password),
                ((TextView) login.findViewById(R.id.psd_login_change)).getText().toString());
    }

    @Test
    public void theRightPasswordSignsTheUserIn() throws Exception {
        LoginActivity login = loginScreen();

        signIn(login, "linmei", "lm123456");
        // The first wait is for the cached user and the second is for the screen to finish or
        // start its next activity, so the asserts run after the flow has settled.
        waitFor(() -> UserCache.getInstance().getUser() != null);
        waitFor(() -> login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null);

        // The user id is read from the bundle's own UserCache class and the token from the
        // platform one; the login must fill both.
        assertEquals("1001", com.alvatia.bundle_basic.user.cache.UserCache.getInstance().getUserId());
        assertEquals("token-1001", UserCache.getInstance().getToken());
        assertFalse(server.received("app/user/bueryLogin").isEmpty());
    }

    @Test
    public void theCodeSentToTheNumberSignsTheUserIn() throws Exception {
        LoginActivity login = loginScreen();

        ((EditText) login.findViewById(R.id.fast_login_phone_num)).setText("13800000002");
        Touch.tap(login.findViewById(R.id.fast_login_get_verify));
        // Any toast means the code request was answered. The code is then typed and sent with
        // quickLogin, as the body check below confirms.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ((EditText) login.findViewById(R.id.fast_login_verify_code)).setText("357913");
        Touch.tap(login.findViewById(R.id.fast_login_button));
        waitFor(() -> UserCache.getInstance().getToken() != null);
        waitFor(() -> login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null);

        assertEquals("1002", UserCache.getInstance().getUserId());
        assertEquals("token-1002", UserCache.getInstance().getToken());
        assertTrue(server.received("quickLogin").get(0).contains("357913"));
    }

    @Test
    public void aWrongPasswordSignsNobodyInAndSaysSo() throws Exception {
        LoginActivity login = loginScreen();

        signIn(login, "linmei", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertNull(UserCache.getInstance().getUser());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameAsksForOneWithoutCallingTheServer() throws Exception {
        LoginActivity login = loginScreen();

        signIn(login, "", "lm123456");
        // An empty name is rejected without a request, so a single idle is enough and no wait is
        // needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received("app/user/bueryLogin").isEmpty());
        assertEquals(login.getString(R.string.login_no_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterAWrongPasswordTheNextTryAsksForTheCaptchaAndSendsItWithTheLogin() throws Exception {
        LoginActivity login = loginScreen();
        signIn(login, "linmei", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        signIn(login, "linmei", "lm123456");
        // After one wrong password, this sign-in shows a captcha dialog instead of reaching the
        // server, which still holds only one login request.
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first showing dialog that has a num_edit field.
        Dialog captcha = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.num_edit) != null).findFirst().orElse(null);
        assertEquals(1, server.received("app/user/bueryLogin").size());
        ((EditText) captcha.findViewById(R.id.num_edit)).setText("ab12");
        Touch.tap(captcha.findViewById(R.id.ok_bt));
        waitFor(() -> UserCache.getInstance().getToken() != null);

        // The second login request carries the typed value under "captcha" along with the right
        // password, and user 1001's token comes back.
        assertEquals("ab12", JSON.parseObject(server.received("app/user/bueryLogin").get(1)).getString("captcha"));
        assertEquals("token-1001", UserCache.getInstance().getToken());
    }

    /** A user without a phone number is sent to bind one; on coming back the shop that asked for the login is told so. */
    @Test
    public void comingBackFromThePhoneBindingTellsTheShopThatAskedForTheLogin() throws Exception {
        LoginActivity login = loginScreen();
        // The "not_back" extra set to "from_shop" marks the login as asked for by the shop, and it
        // is what the return step should turn into a ShopBackEvent.
        login.getIntent().putExtra("not_back", "from_shop");
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        // The cached user has an id but no phone. onGetUserInfoSuccess is called directly rather
        // than through a server answer, and it starts the bind screen.
        UserCache.getInstance().setUser(user);
        EventBus.getDefault().register(this);
        try {
            login.onGetUserInfoSuccess();
            Intent bind = shadowOf(login).getNextStartedActivity();
            // A cancelled result with no data from the bind screen is enough for the event post
            // and the finish.
            shadowOf(login).receiveResult(bind, Activity.RESULT_CANCELED, null);
        } finally {
            // Unregistering in finally keeps the test object off the default bus even when a call
            // above throws.
            EventBus.getDefault().unregister(this);
        }

        assertEquals(1, shopBackEvents);
        assertTrue(login.isFinishing());
    }
}
