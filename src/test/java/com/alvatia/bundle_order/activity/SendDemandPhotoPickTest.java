/*
 * Robolectric tests of adding picture attachments on the publish-demand page. Each test sets a
 * user and token and starts an ApiServer on a free port, pointing ApiConfig and Config at it. It
 * then opens the page through the container and drives three steps by hand: the attachment dialog,
 * the photo selector and the system picker. Pictures are JPEG bytes registered with the shadow
 * content resolver under media-store URIs, so the picker's ClipData holds URIs the page can read.
 * Results are forwarded one hop at a time, from the system picker to the selector and then the
 * selector's own result to the page. The checks read the annex tiles' "complete" tags and the
 * request bodies the server recorded.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.photoselector.ui.PhotoSelectorActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture pick: the publish-demand page's attachment button opens the app's photo selector on the device's pictures, and the picked ones come back as uploaded attachments of the demand. The class keeps the legacy graphics mode: under native graphics the page's thumbnail decoding (BitmapFactory.decodeFile) needs java.io opened to Robolectric, which the test JVM doesn't. */
@RunWith(RobolectricTestRunner.class)
public class SendDemandPhotoPickTest {

    /**
     * A fresh directory per test for the upload stub; publishPage puts its path in a system
     * property and stop() clears that property.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assigned only in publishPage, so stop() relies on each test having called it, which all
     * three tests here do.
     */
    private ApiServer server;

    /**
     * Undoes the global state publishPage sets (the server, the cached user and token, the upload
     * directory property), so the next test starts signed out.
     */
    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        System.clearProperty("stubs.qiniu.dir");
    }

    /**
     * Order matters: the main screen is built and its looper idled before the cache is cleared and
     * the test user set, and the host is set before goBundle, so the page's first requests go to
     * this server.
     */
    private SendDemandActivity publishPage() throws Exception {
        System.setProperty("stubs.qiniu.dir", folder.newFolder("qiniu").getAbsolutePath());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().clear();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUsermobile("13800000001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        // Port 0 lets the system pick a free port; root() is the base URL given to both ApiConfig
        // and Config.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The camera and storage permissions are granted before the page opens, so its permission
        // checks pass without a prompt to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // goBundle only records an activity start on main; the page is built from that recorded
        // intent.
        ZbjContainer.getInstance().goBundle(main, "pub_demand");
        SendDemandActivity page = Robolectric.buildActivity(SendDemandActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only once the demand field is enabled, which the tests take as the page being
        // ready for taps.
        waitFor(() -> page.findViewById(R.id.demand_edit).isEnabled());
        return page;
    }

    /** Pictures in the device's media store, as the system picker hands them out. */
    private static Uri[] devicePictures(int count) {
        // URIs are numbered from 31 up; for example, a count of 2 gives .../media/31 and
        // .../media/32.
        Uri[] uris = new Uri[count];
        for (int i = 0; i < count; i++) {
            uris[i] = Uri.parse("content://media/external/images/media/" + (31 + i));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // A real 16x16 JPEG at quality 90 gives each URI non-empty image data, which the first
            // test relies on when it checks filesize > 0.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStream(uris[i], new ByteArrayInputStream(jpeg.toByteArray()));
        }
        return uris;
    }

    /** Taps the attachment button and "从相册选择" in the dialog; returns the selector the page started. */
    private static ShadowActivity.IntentForResult openAlbum(SendDemandActivity page) {
        // The album entry is found by its visible text in the latest dialog's view tree rather
        // than by id.
        Touch.tap(page.findViewById(R.id.pic_image_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), "从相册选择");
        // The caller passes this intent back to pick(), where receiveResult matches it to the
        // page's pending request.
        return shadowOf(page).getNextStartedActivityForResult();
    }

    /** Runs the selector: the user picks the given pictures (none: backs out of the system picker). */
    private static void pick(SendDemandActivity page, ShadowActivity.IntentForResult toSelector, Uri... picked) {
        // Built from the page's own intent, so extras such as key_max reach the selector, which
        // must start the system picker as soon as it is created.
        Activity selector = Robolectric.buildActivity(PhotoSelectorActivity.class, toSelector.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        assertEquals("image/*", system.intent.getType());
        Intent answer = null;
        if (picked.length > 0) {
            // newRawUri holds the first pick and addItem appends the rest; three URIs give a clip
            // of three items.
            ClipData clip = ClipData.newRawUri("", picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            answer = new Intent();
            answer.setClipData(clip);
        }
        // No picks means RESULT_CANCELED with a null intent, as when the user backs out.
        shadowOf(selector).receiveResult(system.intent, picked.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        // The selector must finish itself once the system picker answers, whichever result it
        // gets.
        assertTrue(selector.isFinishing());
        // Whatever code and intent the selector set are passed to the page unchanged.
        shadowOf(page).receiveResult(toSelector.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * Depth-first search that taps the first TextView whose text equals the string exactly and
     * stops there; it returns false and taps nothing if no view matches.
     */
    private static boolean clickText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches.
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

    private static LinearLayout tiles(SendDemandActivity page) {
        return page.findViewById(R.id.annex_contain);
    }

    /**
     * True when each tile's tag is "complete"; an empty container is also true, which is why the
     * tests check the child count on its own.
     */
    private static boolean allUploaded(LinearLayout tiles) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (!"complete".equals(tiles.getChildAt(i).getTag())) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void twoPickedPicturesAreShownUploadedAndSentWithTheDemand() throws Exception {
        SendDemandActivity page = publishPage();
        Uri[] pictures = devicePictures(2);

        pick(page, openAlbum(page), pictures);
        waitFor(() -> allUploaded(tiles(page)));

        assertEquals(2, tiles(page).getChildCount());
        assertTrue(allUploaded(tiles(page)));
        // One upload-parameter request per picture.
        assertEquals(2, server.received("fileUpload/getFileUploadParam").size());
        ((EditText) page.findViewById(R.id.description_require_edit_text)).setText("新开的面馆要一个标志");
        ((EditText) page.findViewById(R.id.remand_total)).setText("1200");
        Touch.tap(page.findViewById(R.id.demand_summit));
        // The page finishing is the sign that publishing went through; only then is the publish
        // body read.
        waitFor(page::isFinishing);
        List<String> sent = server.received("app/task/doPublish");
        assertEquals(1, sent.size());
        // attachmentFile is a JSON string inside the request body, so it is parsed a second time.
        JSONArray attachments = JSON.parseArray(JSON.parseObject(sent.get(0)).getString("attachmentFile"));
        assertEquals(2, attachments.size());
        // Only the first entry's extension and size are checked.
        assertEquals("jpg", attachments.getJSONObject(0).getString("filext"));
        assertTrue(attachments.getJSONObject(0).getLongValue("filesize") > 0);
    }

    /**
     * Three tiles are added first, so the second opening must allow 5 − 3 = 2 more. Offering three
     * pictures then still ends at five tiles, and at five the button shows a toast instead of the
     * dialog.
     */
    @Test
    public void theSelectorIsAllowedOnlyTheFreeSlotsAndKeepsToThem() throws Exception {
        SendDemandActivity page = publishPage();
        Uri[] pictures = devicePictures(6);
        pick(page, openAlbum(page), pictures[0], pictures[1], pictures[2]);
        waitFor(() -> allUploaded(tiles(page)));

        ShadowActivity.IntentForResult toSelector = openAlbum(page);
        assertEquals(2, toSelector.intent.getIntExtra("key_max", 0));
        pick(page, toSelector, pictures[3], pictures[4], pictures[5]);
        waitFor(() -> allUploaded(tiles(page)));

        // 3 + 2 = 5: the third picture of the second batch is not added.
        assertEquals(5, tiles(page).getChildCount());
        // The latest dialog is kept so the next check can show that tapping at the cap opens no
        // new one.
        Dialog lastPicker = ShadowDialog.getLatestDialog();
        Touch.tap(page.findViewById(R.id.pic_image_view));
        assertEquals(page.getString(R.string.up_to_5_production_accessories), ShadowToast.getTextOfLatestToast());
        assertSame(lastPicker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backingOutOfThePickerAddsNothing() throws Exception {
        SendDemandActivity page = publishPage();

        pick(page, openAlbum(page));
        // There is no positive state to wait for, so the looper is drained before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, tiles(page).getChildCount());
        assertTrue(server.received("fileUpload/getFileUploadParam").isEmpty());
    }
}
