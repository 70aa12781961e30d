/*
 * Signs users in through the real login screen against ApiServer, then checks what the cache holds
 * as the user centre's nick name and as the IM client's current user id shows it, including across
 * a log out and a second sign-in. startApp builds the main screen, clears the cache, starts the
 * server, points both configs at it and marks the upgrade time as now. signIn and logOut drive the
 * pages the main screen starts through ZbjContainer routes, building each page from the intent
 * recorded on the main screen's shadow. The token field in the IM-token request body shows which
 * sign-in asked for the IM identity.
 */
package com.alvatia.bundle_basic.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a sign-in on the login screen leaves in the signed-in user's cache, as the user centre and the chat read it, and what log out leaves for the next user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignedInUserCacheTest {

    /**
     * Request paths whose received bodies the tests count or read.
     */
    private static final String INFO = "app/user/buyerGetUserInfo";
    private static final String IM_TOKEN = "app/im/getRongCloudUserToken";

    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private void startApp() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the main screen has started, so each test begins signed out, whatever the
        // main screen put in the cache.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // An upgrade time of now keeps the version prompt from covering the screens under test.
        Settings.setLastUpgradeTime(System.currentTimeMillis()); // no version prompt
    }

    /** Signs in on the login screen that the main screen opens, until the user-info answer is stored. */
    private void signIn(String name, String password, String token) {
        // Counts the user-info requests already made, so the wait below needs a new one. After a
        // log out, the first sign-in has already left this count above zero.
        int asked = server.received(INFO).size();
        ZbjContainer.getInstance().goBundle(main, "login");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // passwordTab, shared with LoginActivityTest, switches the login screen to
        // name-and-password sign-in.
        Touch.tap(LoginActivityTest.passwordTab(login));
        ((EditText) login.findViewById(R.id.psd_login_username_et)).setText(name);
        ((EditText) login.findViewById(R.id.psd_login_password_et)).setText(password);
        Touch.drawFor(login.getWindow().getDecorView(), Duration.ofMillis(480)); // the page's scroll runs as the screen draws, else it takes the touch as a drag
        Touch.tap(login.findViewById(R.id.psd_login_button));
        // Matching this sign-in's own token keeps a second sign-in from passing on the first
        // user's token still in the cache.
        waitFor(() -> token.equals(UserCache.getInstance().getToken()) && server.received(INFO).size() > asked);
        // A nickname in the cached user shows that the user-info answer has been stored, which the
        // callers then read.
        waitFor(() -> UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getNickname() != null);
    }

    /** Logs out on the settings page that the main screen opens, confirming the prompt. */
    private void logOut() {
        ZbjContainer.getInstance().goBundle(main, "setting");
        Intent started = shadowOf(main).getNextStartedActivity();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_login_out_button));
        // The log-out prompt is an AlertDialog, and its positive button confirms.
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling runs the work the log out posted before the next sign-in begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUserCentreShowsTheBrandNameTheUserInfoAnswerGave() throws Exception {
        startApp();
        signIn("linmei", "lm123456", "token-1001");

        // The fifth entry of the main menu, index 4, opens the user centre.
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(4));
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the nick name from whichever fragment in the main screen's manager is a
        // UserCenterFragment; get fails the test if there is none.
        TextView name = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserCenterFragment).findFirst().get().getView()
                .findViewById(R.id.user_center_head_nick_name_text_view);

        // The user centre shows the brand name from the user-info answer, not the name typed at
        // sign-in.
        assertEquals("林梅设计", name.getText().toString());
    }

    @Test
    public void afterALogOutTheNextUserChatsUnderTheirOwnIdentity() throws Exception {
        startApp();
        signIn("linmei", "lm123456", "token-1001");
        // The first user's IM id must be current before the log out, so the check after the second
        // sign-in shows a change.
        waitFor(() -> "im-user-000000001001".equals(RongIMClient.getInstance().getCurrentUserId()));
        assertEquals("im-user-000000001001", RongIMClient.getInstance().getCurrentUserId());

        logOut();
        signIn("zhaogang", "zg654321", "token-1002");
        waitFor(() -> "im-user-000000001002".equals(RongIMClient.getInstance().getCurrentUserId()));

        assertEquals("im-user-000000001002", RongIMClient.getInstance().getCurrentUserId());
        // The last IM-token request must carry the second user's token, so the IM identity was
        // fetched afresh after the log out and not kept from the first user.
        List<String> asked = server.received(IM_TOKEN);
        assertEquals("token-1002", JSON.parseObject(asked.get(asked.size() - 1)).getString("token"));
    }
}
