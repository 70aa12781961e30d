/*
 * Drives the settings screen to the permission page through the intents each screen starts, not by
 * opening the page directly. The main activity is set up and its looper drained, the container
 * routes "setting" to a started intent, and that intent builds the settings activity, whose tapped
 * row yields the intent for the permission page. The test checks the camera row's title and action
 * text, that tapping the row asks for the app details screen, and that granting the camera
 * permission changes the row's text after a pause and resume.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings, system permissions: the settings page's permission row opens the page that tells which permissions the app holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineSettingPermissionActivityTest {

    @Test
    public void thePermissionRowOpensThePageShowingWhatIsGranted() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the tasks that the main activity's setup posted to the main looper, before the
        // route is opened.
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "setting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        Touch.tap(settings.findViewById(R.id.setting_permission));

        // The permission page is built from the exact intent the settings row started, so any
        // extras the row sets reach the page.
        Intent started = shadowOf(settings).getNextStartedActivity();
        ActivityController<MineSettingPermissionActivity> page =
                Robolectric.buildActivity(MineSettingPermissionActivity.class, started).setup();
        TextView camera = page.get().findViewById(R.id.tvCameraOp);
        assertEquals("相机权限", ((TextView) page.get().findViewById(R.id.tvCameraTitle)).getText().toString());
        assertEquals("去设置", camera.getText().toString());
        Touch.tap(page.get().findViewById(R.id.layoutCamera));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(page.get()).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is followed by a pause and resume so the page can read the permission state
        // again; camera still refers to the same view, so the check below sees its updated text.
        page.pause().resume();
        assertEquals("已开启", camera.getText().toString());
    }
}
