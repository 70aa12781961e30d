package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version: the version check of the main screen's start and of the about page (settings → about): an update
 * answer shows the update prompt (SystemVersionActivity), whose button downloads the new version; an up-to-date
 * answer at the start opens none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemVersionActivityTest {

    private static final String START_CHECK = "napi/boss/app/version";
    private static final String ABOUT_CHECK = "app/main/getbuyerversion";

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static MainFragmentActivity mainScreen() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** Settings → about, as the user opens it from the main screen; its opening check is under way. */
    private static SettingAboutActivity aboutPage() {
        MainFragmentActivity main = mainScreen();
        ZbjContainer.getInstance().goBundle(main, "setting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_about_layout));
        return Robolectric.buildActivity(SettingAboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** The version screen that the activity opens, waited for (boundedly) while the answer comes in; null when it opens none. */
    private static Intent versionScreenOpenedBy(android.app.Activity activity) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (SystemVersionActivity.class.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The about page's version label tapped once its opening check found a new version: the prompt it opens. */
    private ActivityController<SystemVersionActivity> updatePrompt() {
        SettingAboutActivity about = aboutPage();
        View label = about.findViewById(R.id.new_setting_about_text);
        waitFor(label::hasOnClickListeners);
        Touch.tap(label);
        Intent prompt = versionScreenOpenedBy(about);
        assertEquals(2, server.received(ABOUT_CHECK).size());
        return Robolectric.buildActivity(SystemVersionActivity.class, prompt).setup();
    }

    @Test
    public void anUpdateAnswerShowsThePromptWhoseButtonDownloadsTheNewVersion() {
        SystemVersionActivity version = updatePrompt().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals("发现新版本 9.5.0", shadowOf(dialog).getTitle().toString());
        assertEquals("新增需求进度提醒", shadowOf(dialog).getMessage().toString());
        Touch.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(version).getNextStartedActivity();
        assertEquals(DownZBJAppActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(server.root() + "app/9.5.0.apk", download.getStringExtra("url"));
    }

    @Test
    public void laterClosesThePromptWithoutADownload() {
        SystemVersionActivity version = updatePrompt().get();

        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(version.isFinishing());
        assertNull(shadowOf(version).getNextStartedActivity());
    }

    /** The about page: its bar (back, 关于) on top, then the version row and the 客服电话 row across the width, which dials. */
    @Test
    public void theAboutPagesRowsStandUnderItsBarAndThePhoneRowDials() {
        SettingAboutActivity about = aboutPage();
        View version = about.findViewById(R.id.new_setting_about_text);
        View phone = about.findViewById(R.id.customer_service_phone1);

        assertTrue(Touch.onWindow(version).top >= Touch.onWindow(about.findViewById(R.id.back)).bottom);
        assertTrue(Touch.onWindow(phone).top >= Touch.onWindow(version).bottom && phone.getWidth() == 320);
        Touch.tap(phone);
        assertEquals("tel:555-0100", shadowOf(about).getNextStartedActivity().getDataString());
        Touch.tap(about.findViewById(R.id.back));
        assertTrue(about.isFinishing());
    }

    @Test
    public void anUpToDateAnswerAtTheStartOpensNoPrompt() {
        MainFragmentActivity main = mainScreen();

        assertNull(versionScreenOpenedBy(main));
        assertEquals(1, server.received(START_CHECK).size());
    }
}
