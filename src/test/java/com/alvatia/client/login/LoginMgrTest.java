/*
 * Tests LoginMgr and the sign-in flow. signedOutMain sets up the main screen, clears UserCache and
 * then points both API roots at a fresh ApiServer. loginScreen takes the next intent started from
 * an activity, asserts that it is LoginActivity and builds it. The first test signs in by password
 * from the fourth menu child and expects the pager on item 2, with the key sent to
 * loginUserKeyTrans. The second backs out of the login and expects loginFailed with no key sent.
 * The third fires the LoginSDK success callback with the new-user flag set. stop shuts the server
 * and clears the cache.
 */
package com.alvatia.client.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.user.LoginActivityTest;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.LoginSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in gate: LoginMgr.login opens the login screen and tells its caller how that screen ended. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginMgrTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The cache is cleared so that a sign-in made by one test does not leave the next one
        // signed in.
        UserCache.getInstance().clear();
    }

    /** The main screen (started before the stand-in, signed out) with the stand-in answering from now on. */
    private MainFragmentActivity signedOutMain() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cache is cleared after the main screen's setup, so whatever that setup stored, the
        // tests begin signed out.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        return main;
    }

    private static ActivityController<LoginActivity> loginScreen(Activity from) {
        // The class name is checked first, so the test fails right away if something other than
        // the login screen was started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, started).setup();
    }

    @Test
    public void theSignedOutMessageTabOpensTheLoginAndShowsOnceSignedIn() throws Exception {
        MainFragmentActivity main = signedOutMain();
        // The fourth child of the bottom menu is tapped while signed out; the test expects this to
        // open the login screen.
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(3));
        ActivityController<LoginActivity> login = loginScreen(main);

        // LoginActivityTest.passwordTab returns the tab that switches the screen to username and
        // password entry.
        Touch.tap(LoginActivityTest.passwordTab(login.get()));
        ((EditText) login.get().findViewById(R.id.psd_login_username_et)).setText("linmei");
        ((EditText) login.get().findViewById(R.id.psd_login_password_et)).setText("lm123456");
        Touch.tap(login.get().findViewById(R.id.psd_login_button));
        // The login screen finishes once the server has answered the sign-in.
        waitFor(() -> login.get().isFinishing());
        // The login screen is taken through the rest of its lifecycle, so the work it does on
        // closing runs before the main screen is checked.
        login.pause().stop().destroy();
        ViewPager pages = main.findViewById(R.id.vpMain);
        // The pager moving to item 2 shows that the main screen went on to its page after the
        // sign-in.
        waitFor(() -> pages.getCurrentItem() == 2);

        assertEquals(2, pages.getCurrentItem());
        // The first body recorded under loginUserKeyTrans is parsed as JSON, and its userKey must
        // be key-1001.
        assertEquals("key-1001", JSON.parseObject(server.received("loginUserKeyTrans").get(0)).getString("userKey"));
    }

    @Test
    public void leavingTheLoginUnsignedTellsTheCallerItFailed() throws Exception {
        MainFragmentActivity main = signedOutMain();
        // A one-element array lets the anonymous listener store the error it receives.
        String[] failed = new String[1];
        new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
            @Override
            public void loginSuccess(int from, boolean isNewUser, String identity) {
            }

            @Override
            public void loginFailed(String error) {
                failed[0] = error;
            }
        }).login(main);
        ActivityController<LoginActivity> login = loginScreen(main);

        // Backing out of the login leaves without signing in.
        login.get().onBackPressed();
        login.pause().stop().destroy();

        assertEquals("登录失败", failed[0]);
        // Without a sign-in, no user key is sent on.
        assertTrue(server.received("loginUserKeyTrans").isEmpty());
    }

    @Test
    public void aNewUsersSignInIsReportedToTheCallerToo() throws Exception {
        MainFragmentActivity main = signedOutMain();
        Boolean[] newUser = new Boolean[1];
        new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
            @Override
            public void loginSuccess(int from, boolean isNewUser, String identity) {
                newUser[0] = isNewUser;
            }

            @Override
            public void loginFailed(String error) {
            }
        }).login(main);
        // the login page tells of a sign-in that made a new account
        LoginSDK.getInstance().getILoginCallback().onLoginSuccess("key-1001", "1001", 0, "", true, false, "");
        // The Boolean stays null until loginSuccess runs, so the wait can tell "not called yet"
        // apart from a false flag.
        waitFor(() -> newUser[0] != null);

        // The new-user flag passed to the LoginSDK callback reaches the caller's loginSuccess
        // unchanged.
        assertEquals(Boolean.TRUE, newUser[0]);
    }
}
