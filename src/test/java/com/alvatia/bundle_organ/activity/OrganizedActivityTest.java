/*
 * Robolectric tests of switching organisations. start() builds the main screen, clears the user
 * cache and points ApiConfig and Config at an ApiServer on a free port. signIn goes through the
 * menu's sign-in entry and LoginActivity's password tab, and the settings and organisation pages
 * are then built from recorded intents. State shared across pages lives in statics: OrganizedUtils
 * data, the Settings sub-account flag, OrganManager permissions and UserCache. The tests wait on
 * these statics, and stop() resets them so one test's organisation doesn't carry into the next.
 */
package com.alvatia.bundle_organ.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.user.LoginActivityTest;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.bundle_organ.NoPermissionUtils;
import com.alvatia.bundle_organ.OrganManager;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.OrganizedUtils;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switch organisation: the settings page's organisation row opens the user's organisations; the one chosen becomes the current one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrganizedActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        OrganizedUtils.setData(null);
        Settings.setSubAccount(false);
        OrganManager.getInstance().disPose();
    }

    private MainFragmentActivity start() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the main screen has settled, so each test starts signed out.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        return main;
    }

    private static void signIn(MainFragmentActivity main, String name, String password) {
        // The tap opens LoginActivity only while signed out, which start() and the sign-out in the
        // second test ensure.
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(3)); // the sign-in gate
        ActivityController<LoginActivity> login =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The password tab is found through a helper of the login test class.
        Touch.tap(LoginActivityTest.passwordTab(login.get()));
        ((EditText) login.get().findViewById(R.id.psd_login_username_et)).setText(name);
        ((EditText) login.get().findViewById(R.id.psd_login_password_et)).setText(password);
        Touch.tap(login.get().findViewById(R.id.psd_login_button));
        // The login page finishing marks a successful sign-in.
        waitFor(() -> login.get().isFinishing());
        // Ends the login activity's lifecycle so it isn't left running beside the pages opened
        // next.
        login.pause().stop().destroy();
    }

    @Test
    public void theChosenOrganisationBecomesTheCurrentOne() throws Exception {
        MainFragmentActivity main = start();
        signIn(main, "linmei", "lm123456");
        // this sign-in's organisation list in (OrganizedActivity changes the current one on the list it loads and
        // keeps, so a sign-in's list answered after it would stand in its place)
        waitFor(() -> server.received("organize/getOrganList").size() == 1 && OrganizedUtils.Companion.getData() != null);

        ZbjContainer.getInstance().goBundle(main, "setting");
        ActivityController<UserSettingActivity> settings =
                Robolectric.buildActivity(UserSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TextView org = settings.get().findViewById(R.id.tv_org);
        // The settings row shows the current organisation taken from the loaded list.
        assertEquals("林梅设计工作室", org.getText().toString());
        Touch.tap(settings.get().findViewById(R.id.setting_org));
        Intent started = shadowOf(settings.get()).getNextStartedActivity();
        OrganizedActivity organs = Robolectric.buildActivity(OrganizedActivity.class, started).setup().get();
        LinearLayout rows = organs.findViewById(R.id.mLLOrgan);
        waitFor(() -> rows.getChildCount() == 2);
        // Row 0 carries the in-use mark before any switch.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.mRbCheck).getVisibility());

        Touch.tap(rows.getChildAt(1));
        // The permission request count is taken before confirming, so the wait below catches the
        // request the switch makes.
        int before = server.received("organize/getPermission").size();
        Touch.tap(organs.findViewById(R.id.btn_next));
        // The row is read after a pause and resume of settings, the point at which it picks up the
        // new current organisation.
        settings.pause().resume();

        assertTrue(organs.isFinishing());
        assertEquals("赵刚品牌策划", org.getText().toString());
        assertTrue(Settings.isSubAccount());
        waitFor(() -> server.received("organize/getPermission").size() > before);
        List<String> asked = server.received("organize/getPermission");
        // The last permission request must name organisation 502, the one chosen.
        assertEquals(502, JSON.parseObject(asked.get(asked.size() - 1)).getIntValue("organizeId"));
        // the permissions answered are those of linmei's sub-account there
        waitFor(() -> OrganManager.getInstance().getPermissions().size() == 1);
        assertEquals(java.util.Arrays.asList("nodejs_zbj_jdyboss_web_10021:4"), OrganManager.getInstance().getPermissions());

        // back on the page 赵刚品牌策划 is marked in use; 林梅设计工作室 chosen makes her the owner again, so 工作台 (its code) opens
        OrganizedActivity again = Robolectric.buildActivity(OrganizedActivity.class, started).setup().get();
        // Rebuilt from the same intent; this time row 1 must carry the mark.
        LinearLayout mine = again.findViewById(R.id.mLLOrgan);
        waitFor(() -> mine.getChildCount() == 2);
        assertEquals(View.VISIBLE, mine.getChildAt(1).findViewById(R.id.mRbCheck).getVisibility());
        Touch.tap(mine.getChildAt(0));
        Touch.tap(again.findViewById(R.id.btn_next));
        // Switching back must load two permissions, including the one checked below, and clear the
        // sub-account flag.
        waitFor(() -> OrganManager.getInstance().getPermissions().size() == 2);
        assertTrue(NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_1010:5", again) && !Settings.isSubAccount());
    }

    /**
     * Opens settings through the container and builds it from the recorded intent.
     */
    private static UserSettingActivity settingsOf(MainFragmentActivity main) {
        ZbjContainer.getInstance().goBundle(main, "setting");
        return Robolectric.buildActivity(UserSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** zhaogang's 设置 and 切换组织 read his own 赵刚品牌策划, marked, his permissions in it answered; once he signed out,
     *  the next user (linmei) is in her own organisation again. */
    @Test
    public void eachUserIsInHisOwnOrganisation() throws Exception {
        MainFragmentActivity main = start();
        signIn(main, "zhaogang", "zg654321");
        // Waits for this sign-in's organisation data before settings reads it.
        waitFor(() -> OrganizedUtils.Companion.getData() != null);
        UserSettingActivity settings = settingsOf(main);
        assertEquals("赵刚品牌策划", ((TextView) settings.findViewById(R.id.tv_org)).getText().toString());
        Touch.tap(settings.findViewById(R.id.setting_org));
        OrganizedActivity organs = Robolectric.buildActivity(OrganizedActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        LinearLayout rows = organs.findViewById(R.id.mLLOrgan);
        waitFor(() -> rows.getChildCount() == 1);
        // A single row, labelled as the main account, is shown for a user who owns his
        // organisation, and it is marked in use.
        assertEquals("主账号", ((TextView) rows.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.mRbCheck).getVisibility());
        waitFor(() -> OrganManager.getInstance().getPermissions().size() == 2);
        assertTrue(OrganManager.getInstance().hasPermission("nodejs_zbj_jdyboss_web_1010:5"));

        // Signing out goes through the positive button of the confirm dialog.
        Touch.tap(settings.findViewById(R.id.setting_login_out_button));
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Drops starts already recorded on main, so signIn reads the new login intent rather than
        // an older one.
        shadowOf(main).clearNextStartedActivities();
        signIn(main, "linmei", "lm123456");
        // The count of 3 includes the list requests made earlier in this test, so reaching it
        // means this sign-in's list was asked for.
        waitFor(() -> server.received("organize/getOrganList").size() == 3 && OrganizedUtils.Companion.getData() != null);
        assertEquals("林梅设计工作室", ((TextView) settingsOf(main).findViewById(R.id.tv_org)).getText().toString());
        // The second user is back as an owner, not a sub-account.
        assertTrue(!Settings.isSubAccount());
    }
}
