/*
 * Drives the voice-note flow end to end under Robolectric against a local ApiServer. Each test
 * routes to a page through ZbjContainer and taps the page's voice button to open the recording
 * dialog. It then holds the dialog's record button by sending touch events to that dialog's
 * window. A 1200 ms hold should add one attachment row whose tag reaches "complete" after an
 * upload-parameter request. A zero-length hold should leave the page without rows and the dialog
 * still open. The upload tests set the stubs.qiniu.dir property to a temporary folder where the
 * uploaded bytes are written, and stop clears it.
 */
package com.lanverel.voicerecord;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.PubBidDemandIndexActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.EditorHireNewActivity;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice notes: the hire page's and the demand describe page's voice buttons open the hold-to-record dialog; a take becomes an uploaded attachment that plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordVoiceDialogTest {

    /**
     * Each test gets a fresh directory, so counting its entries counts only the current test's
     * uploads.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by mainScreen, which every test reaches before stop runs.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The property outlives the test, while the rule deletes the folder it names, so it is
        // cleared so that a later test inherits no path to a removed folder.
        System.clearProperty("stubs.qiniu.dir");
    }

    /** The main screen answered by the stand-in, with the microphone allowed. */
    private MainFragmentActivity mainScreen() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server choose a free port, and root() then gives the address both host
        // settings point at.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Granting RECORD_AUDIO on the application's shadow means the permission check passes
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return main;
    }

    /** The hire page as a shop page opens it. */
    private EditorHireNewActivity hirePage() throws Exception {
        MainFragmentActivity main = mainScreen();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "1002");
        bundle.putInt("pubType", 1);
        // The extras match what a shop page passes. Robolectric only records the start, so the
        // intent is taken from main's shadow and built into the hire activity by hand.
        ZbjContainer.getInstance().goBundle(main, "hire_new", bundle);
        return Robolectric.buildActivity(EditorHireNewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens the recorder with the page's voice button and holds its button, through the dialog's window, for about holdMillis of real time. */
    private static void recordFor(View voice, long holdMillis) {
        Touch.tap(voice);
        // A width above zero shows the tap opened the dialog and that it was laid out with its
        // timer.
        assertTrue("the timer shows", ShadowDialog.getLatestDialog().findViewById(R.id.record_time_txt).getWidth() > 0);
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.start_record);
        // Window coordinates are what the root view expects in dispatchTouchEvent.
        Rect at = Touch.onWindow(button);
        float x = at.exactCenterX(), y = at.exactCenterY();
        long downTime = SystemClock.uptimeMillis();
        // Events go to the root view, not the button, so the dialog's normal dispatch delivers
        // them as a finger would. Both events share downTime, making them one gesture.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        long end = System.currentTimeMillis() + holdMillis;
        // The hold lasts until the wall clock passes end. With holdMillis 0 the up event follows
        // the down at once.
        waitFor(() -> System.currentTimeMillis() > end);
        // The up event is stamped downTime plus holdMillis, for example 1200 ms later, even if the
        // wait ran slightly over.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + holdMillis, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aTakeIsUploadedAsAnAttachmentAndPlays() throws Exception {
        File stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        // Every media source reports a 1500 ms duration with no preparation delay, so playback
        // ends by itself within the 2 s idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        EditorHireNewActivity page = hirePage();

        recordFor(page.findViewById(R.id.voice_image_view), 1200);
        LinearLayout annexes = page.findViewById(R.id.annex_contain);
        // The row's tag turns "complete" when its upload finishes; waiting on the child count
        // alone could pass before that.
        waitFor(() -> annexes.getChildCount() > 0 && "complete".equals(annexes.getChildAt(0).getTag()));

        View row = annexes.getChildAt(0);
        // The length label is a whole number of seconds, at least 1 for a 1200 ms take, followed
        // by an apostrophe.
        assertTrue(((TextView) row.findViewById(R.id.voice_time)).getText().toString().matches("[1-9]\\d*'"));
        String asked = server.received("fileUpload/getFileUploadParam").get(0);
        // The first upload-parameter request must name the file as digits followed by .mp3.
        assertTrue(asked, asked.matches(".*\"name\":\\[\"\\d+\\.mp3\"\\].*"));
        byte[] uploaded = Files.readAllBytes(new File(stored, "attachment_1").toPath());
        // The stored attachment must begin with a RIFF header.
        assertEquals("RIFF", new String(uploaded, 0, 4, "US-ASCII"));
        View play = row.findViewById(R.id.annex_checkbox);
        Touch.tap(play);
        // Tapping play sets the tag to "open". After 2 s of looper time the 1500 ms clip has ended
        // and the tag reads "close".
        assertEquals("open", play.getTag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("close", play.getTag());
    }

    @Test
    public void aTakeUnderASecondIsDropped() throws Exception {
        EditorHireNewActivity page = hirePage();

        // A zero-length take is under a second: nothing is added, no upload parameters are
        // requested, and the dialog stays open for another try.
        recordFor(page.findViewById(R.id.voice_image_view), 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((LinearLayout) page.findViewById(R.id.annex_contain)).getChildCount());
        assertTrue(server.received("fileUpload/getFileUploadParam").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTakeOnTheDescribePageIsUploaded() throws Exception {
        File stored = folder.newFolder("qiniu");
        System.setProperty("stubs.qiniu.dir", stored.getAbsolutePath());
        MainFragmentActivity main = mainScreen();
        // The describe page is reached as a user reaches it: the demand index, its first category,
        // then the first row of the popup's second level. Each activity is built from the intent
        // its predecessor started.
        ZbjContainer.getInstance().goBundle(main, "pub_bid_demand_index");
        PubBidDemandIndexActivity index = Robolectric.buildActivity(PubBidDemandIndexActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView categories = index.findViewById(R.id.bid_demand_index_list);
        waitFor(() -> categories.getChildCount() > 0);
        Touch.tap(categories.getChildAt(0));
        ListView second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bid_demand_category_r_list); // the category popup's second level
        waitFor(() -> second.getChildCount() > 0);
        Touch.tap(second.getChildAt(0));
        PubBidDemandDescribeActivity page = Robolectric.buildActivity(PubBidDemandDescribeActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();

        recordFor(page.findViewById(R.id.bid_demand_describe_voice), 1200);
        LinearLayout annexes = page.findViewById(R.id.bid_demand_describe_attachment);
        waitFor(() -> annexes.getChildCount() > 0 && "complete".equals(annexes.getChildAt(0).getTag()));

        assertEquals(1, annexes.getChildCount());
        // A single file in the folder means exactly one upload happened.
        assertEquals(1, stored.list().length);
    }
}
