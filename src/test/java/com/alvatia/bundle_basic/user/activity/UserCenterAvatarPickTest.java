/*
 * Tests the avatar change from the settings page through the profile page and the photo selector
 * to the upload and the avatar check, plus the profile page's city row and back button.
 * profileFromSettings signs in user 1001 through the cache, points the hosts at a local server and
 * an upload folder, and registers a small JPEG under a content Uri so the picture picked later
 * resolves to real bytes. pickAvatar plays the chain of results by hand: the profile starts the
 * selector for a result, the selector starts the system picker, and each result is fed back one
 * step at a time. Tear-down stops the server and clears the cache and the upload property.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.photoselector.ui.PhotoSelectorActivity;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture pick for the avatar: from the settings page's avatar row, the profile page opens the app's photo selector, and the picked picture is uploaded and sent for the avatar check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCenterAvatarPickTest {

    /**
     * The picture the system picker answers with; reading it through the content resolver gives
     * the JPEG registered in profileFromSettings.
     */
    private static final Uri PICTURE = Uri.parse("content://media/external/images/media/57");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    /**
     * Set in profileFromSettings, which every test calls before it checks this folder.
     */
    private File stored;

    @After
    public void stop() {
        server.stop();
        // Signs the cached user out, so the next test starts with no one signed in.
        UserCache.getInstance().clear();
        System.clearProperty("stubs.qiniu.dir");
    }

    /**
     * Returns the profile page opened from the settings page's avatar row, after the page's
     * real-name status request has been made and the main looper has been run.
     */
    private UserCenterPersonInfoActivity profileFromSettings() throws Exception {
        stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Both permissions are granted before the page runs, so its permission checks pass without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 16 by 16 bitmap compressed to JPEG at quality 90 gives a small, valid picture to
        // upload.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(PICTURE, new ByteArrayInputStream(jpeg.toByteArray()));

        ZbjContainer.getInstance().goBundle(main, "setting");
        // The settings page is built from the intent the "setting" route started on the main
        // activity.
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_head_update));
        // The tap on the avatar row starts the profile page, built in turn from the settings
        // page's started intent.
        UserCenterPersonInfoActivity profile = Robolectric.buildActivity(UserCenterPersonInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Waiting for this request, then idling, lets the page's opening work finish before a test
        // taps anything.
        waitFor(() -> !server.received("getRealNameStatus").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    /** Taps the avatar picture in its row, then "从相册选择"; the user picks the device picture or backs out of the system picker. */
    private static void pickAvatar(UserCenterPersonInfoActivity profile, boolean picks) {
        Touch.tap(profile.findViewById(R.id.setting_head_update_image));
        // The avatar tap shows a dialog; its option is found by its text and tapped.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        ShadowActivity.IntentForResult toSelector = shadowOf(profile).getNextStartedActivityForResult();
        Activity selector = Robolectric.buildActivity(PhotoSelectorActivity.class, toSelector.intent).setup().get();
        // The selector in turn asks the system for content; the assertion checks it is a
        // GET_CONTENT request.
        ShadowActivity.IntentForResult system = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        // Picking answers RESULT_OK with PICTURE as the data; backing out answers RESULT_CANCELED
        // with no intent.
        shadowOf(selector).receiveResult(system.intent, picks ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                picks ? new Intent().setData(PICTURE) : null);
        // Passes the selector's own result code and intent back to the profile page as the answer
        // to its request.
        shadowOf(profile).receiveResult(toSelector.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * Searches the tree depth first and taps the first TextView whose text equals text, returning
     * true; returns false if none matches. contentEquals compares characters, so a styled text
     * still matches its plain string.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            Touch.tap(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPickedPictureIsUploadedAndSentForTheAvatarCheck() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();
        // the avatar row stands first, right under the top bar, across the width
        View bar = profile.findViewById(R.id.title_layout), row = profile.findViewById(R.id.setting_head_update);
        int[] barAt = new int[2], rowAt = new int[2];
        bar.getLocationInWindow(barAt);
        row.getLocationInWindow(rowAt);
        // The row's top equals the bar's bottom, so nothing sits between them.
        assertEquals(barAt[1] + bar.getHeight(), rowAt[1]);
        assertEquals(bar.getWidth(), row.getWidth());

        pickAvatar(profile, true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(profile.isFinishing());
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
        // One token request, one avatar check, one stored picture, and the page's static flag
        // marks the profile as changed.
        assertEquals(1, server.received("fileUpload/getFileUploadParam").size());
        assertEquals(1, server.received("user/modifyAvatar").size());
        assertEquals(1, stored.list().length);
        assertTrue(UserCenterPersonInfoActivity.isModifyUserInfo);
    }

    /** The result is fixed when the page finishes, so the changed avatar is reported by then. */
    @Test
    public void backAfterAChangedAvatarReportsTheChange() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();
        pickAvatar(profile, true);
        // Waits for the success message itself, so back is tapped only once the change has gone
        // through.
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));

        Touch.tap(profile.findViewById(R.id.title_left_image_view));

        assertTrue(profile.isFinishing());
        // The page sets PERSONINFO as its result by the time it finishes.
        assertEquals(UserCenterPersonInfoActivity.PERSONINFO, shadowOf(profile).getResultCode());
    }

    @Test
    public void backingOutOfThePickerUploadsNothing() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();

        pickAvatar(profile, false);
        // Runs whatever the cancelled result posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received("fileUpload/getFileUploadParam").isEmpty());
        assertTrue(server.received("user/modifyAvatar").isEmpty());
        assertFalse(UserCenterPersonInfoActivity.isModifyUserInfo);
    }

    @Test
    public void aRefusedAvatarCheckSaysSo() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();
        // Set before the pick, so only the avatar check fails while the token and upload still
        // answer.
        server.fail("user/modifyAvatar", 500, "头像不合规");

        pickAvatar(profile, true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast shows the page's own failure text, not the server's message.
        assertEquals("头像审核请求失败！", ShadowToast.getTextOfLatestToast());
        // The picture was still stored, since the upload comes before the check that fails.
        assertEquals(1, stored.list().length);
        assertFalse(UserCenterPersonInfoActivity.isModifyUserInfo);
    }

    /** 所在城市 asks for the regions and opens the picker on them; its 确定 saves the province and city shown, which the row reads when the page opens again. */
    @Test
    public void theCityRowOpensTheRegionPicker() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();

        Touch.tap(profile.findViewById(R.id.setting_icompany_city));
        // the picker, which opens on the regions' answer (the request's loading dialog comes first)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));

        assertEquals(1, server.received("napi/u/ecrm/region/info").size());
        // Counted before 确定, so the wait below sees the fresh read that follows the save.
        int reads = server.received("app/u/ecrm/query/info").size();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // the page reads the user's info again on the save's answer: the city is kept by then
        waitFor(() -> server.received("app/u/ecrm/query/info").size() > reads);
        // A second profile page opened with the same intent shows the saved city, read back from
        // the server, in province-city form.
        TextView city = Robolectric.buildActivity(UserCenterPersonInfoActivity.class, profile.getIntent()).setup().get()
                .findViewById(R.id.no_login_company_city);
        waitFor(() -> "重庆-重庆".contentEquals(city.getText()));
        assertEquals("重庆-重庆", city.getText().toString());
    }

    @Test
    public void theTopBarsBackStandsAtItsLeftAndClosesThePage() throws Exception {
        UserCenterPersonInfoActivity profile = profileFromSettings();
        View bar = profile.findViewById(R.id.title_layout), back = profile.findViewById(R.id.title_left_image_view);
        View addPicture = profile.findViewById(R.id.add_pic_image_view);
        int[] barAt = new int[2], backAt = new int[2];
        bar.getLocationInWindow(barAt);
        back.getLocationInWindow(backAt);
        // Back starts at the bar's left edge and is as tall as the bar.
        assertEquals(barAt[0], backAt[0]);
        assertEquals(bar.getHeight(), back.getHeight());
        // The add-picture view is either absent from this layout or not shown.
        assertTrue(addPicture == null || !addPicture.isShown());

        Touch.tap(back);

        assertTrue(profile.isFinishing());
    }
}
