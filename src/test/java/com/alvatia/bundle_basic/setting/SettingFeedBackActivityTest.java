/*
 * Runs the feedback screen against a local ApiServer and reads the requests it recorded back by
 * path. feedbackScreen must come first in every test: it builds the main screen, caches a user,
 * points ApiConfig and Config at the server root and opens the "feedback" bundle. stop later shuts
 * the server and clears the cache and the property set here. Tests fill the type radio group and
 * text field on the first pager page, tap submit, and wait for a toast, a request count or list
 * rows before asserting.
 */
package com.alvatia.bundle_basic.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback: the feedback page, opened from the main screen, sends the user's problem type and text, which its 我的反馈 page then lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingFeedBackActivityTest {

    /**
     * Gives each test a fresh folder for the picked picture file and the upload directory; JUnit
     * deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by feedbackScreen, and read both by the test bodies and by stop.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the cached user and the system property keeps them from carrying into the next
        // test, which runs in the same JVM.
        UserCache.getInstance().clear();
        System.clearProperty("stubs.qiniu.dir");
    }

    private SettingFeedBackActivity feedbackScreen() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The main screen is set up and idled before the server starts, so the server's records
        // hold only what the feedback screen sends.
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "feedback");
        // Robolectric only records started activities, so the Intent that goBundle started is
        // taken here and built with buildActivity.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingFeedBackActivity.class, started).setup().get();
    }

    /** The "反馈问题" page that the pager shows first. */
    private static View page(SettingFeedBackActivity screen) {
        return ((ViewGroup) screen.findViewById(R.id.view_pager)).getChildAt(0);
    }

    @Test
    public void aTypedProblemIsSentWithItsType() throws Exception {
        SettingFeedBackActivity screen = feedbackScreen();
        // Checking child 1 of the type group is what leads to type 2 in the JSON body asserted
        // below.
        RadioGroup types = page(screen).findViewById(R.id.advise_check_view);
        ((RadioButton) types.getChildAt(1)).setChecked(true);
        ((EditText) page(screen).findViewById(R.id.feedback_edit)).setText("搜索结果不对");

        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        // The send completes asynchronously, so the test waits for the success toast before it
        // reads the server's records.
        waitFor(() -> "提交完成".equals(ShadowToast.getTextOfLatestToast()));

        // Each entry is one request body sent to that path, in order, and is parsed as JSON.
        List<String> sent = server.received("userAdvise");
        assertEquals(1, sent.size());
        JSONObject advice = JSON.parseObject(sent.get(0));
        assertEquals("搜索结果不对", advice.getString("content"));
        assertEquals(2, advice.getIntValue("type"));
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        // A successful send turns the pager from the form at page 0 to the list at page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        // 我的反馈, the page it turns to, lists what was sent
        View list = screen.findViewById(R.id.recycler_view);
        // The list is measured and laid out again on every poll. Its rows only arrive after the
        // list request is answered, and without layout the list creates no row views for find to
        // search.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            // The row title joins the type label and the text with two spaces.
            return find(list, "产品建议  搜索结果不对") != null;
        });
        assertTrue(find(list, "产品建议  搜索结果不对") != null);
    }

    /** A second feedback sent from the form with its picture carries that one upload, not the first feedback's again. */
    @Test
    public void aSecondFeedbackCarriesOnlyItsOwnPicture() throws Exception {
        // Sets the property that stop clears, pointing it at a fresh temporary folder for this
        // test.
        System.setProperty("stubs.qiniu.dir", folder.newFolder("qiniu").getAbsolutePath());
        File photo = folder.newFile("screen.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        SettingFeedBackActivity screen = feedbackScreen();
        ArrayList<PhotoModel> picked = new ArrayList<>();
        picked.add(new PhotoModel(photo.getAbsolutePath()));
        Bundle album = new Bundle();
        album.putSerializable("photos", picked);
        shadowOf(screen).callOnActivityResult(PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM, Activity.RESULT_OK, new Intent().putExtras(album));
        ((RadioButton) ((RadioGroup) page(screen).findViewById(R.id.advise_check_view)).getChildAt(0)).setChecked(true);
        ((EditText) page(screen).findViewById(R.id.feedback_edit)).setText("图片打不开");
        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        // Waiting for exactly one recorded send keeps the second send below separate in the
        // records.
        waitFor(() -> server.received("userAdvise").size() == 1);

        // The tab strip's first child holds the tab views, and its child 0 is the form tab.
        // Tapping it turns the pager back to page 0, since the first send moved it to page 1.
        Touch.tap(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabSegment)).getChildAt(0)).getChildAt(0)); // 反馈问题: back to the form
        ((EditText) page(screen).findViewById(R.id.feedback_edit)).setText("图片还是打不开");
        // No new picture is picked before the second send. The second request must still list
        // exactly one image, so the earlier upload must not be appended again.
        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        waitFor(() -> server.received("userAdvise").size() == 2);

        JSONArray first = JSON.parseObject(server.received("userAdvise").get(0)).getJSONArray("userAdviseImgRalationList");
        JSONArray second = JSON.parseObject(server.received("userAdvise").get(1)).getJSONArray("userAdviseImgRalationList");
        assertEquals(1, first.size());
        assertEquals(1, second.size());
    }

    @Test
    public void withoutATypeOrTextNothingIsSent() throws Exception {
        SettingFeedBackActivity screen = feedbackScreen();

        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        // The type is checked before the text, so with neither filled only the type prompt shows.
        // The text prompt appears only after a type is set.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        RadioGroup types = page(screen).findViewById(R.id.advise_check_view);
        ((RadioButton) types.getChildAt(0)).setChecked(true);
        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());

        // Idling first lets any queued send go out, so an empty record shows no request was made
        // rather than one not yet made.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received("userAdvise").isEmpty());
    }

    @Test
    public void aServerErrorIsShownAndTheFormStays() throws Exception {
        SettingFeedBackActivity screen = feedbackScreen();
        // The server answers this path with status 500 and this message, and the screen is
        // expected to show the message as its toast.
        server.fail("userAdvise", 500, "反馈服务繁忙");
        ((RadioButton) ((RadioGroup) page(screen).findViewById(R.id.advise_check_view)).getChildAt(0)).setChecked(true);
        ((EditText) page(screen).findViewById(R.id.feedback_edit)).setText("打不开");

        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        waitFor(() -> "反馈服务繁忙".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("反馈服务繁忙", ShadowToast.getTextOfLatestToast());
        // The field still holds the typed text, so a failed send leaves the form as the user
        // filled it.
        assertEquals("打不开", ((EditText) page(screen).findViewById(R.id.feedback_edit)).getText().toString());
    }

    /** The form at 320x470: the two tabs across the width, the three types in a row, the field across, 提交 at the foot. */
    @Test
    public void theFormStandsAcrossTheWidthWithItsSubmitAtTheFoot() throws Exception {
        SettingFeedBackActivity screen = feedbackScreen();
        // The extra idle lets pending layout run, so the window positions read below are final.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        RadioGroup types = page(screen).findViewById(R.id.advise_check_view);

        assertEquals(root.getWidth(), Touch.onWindow(screen.findViewById(R.id.tabSegment)).width());
        // The first and third types share a top, so all three sit on one row, and the right-left
        // check keeps the first two from overlapping.
        assertEquals(Touch.onWindow(types.getChildAt(0)).top, Touch.onWindow(types.getChildAt(2)).top);
        assertTrue(Touch.onWindow(types.getChildAt(0)).right <= Touch.onWindow(types.getChildAt(1)).left);
        // The threshold uses integer math; on a window 320 wide, 320 * 3 / 4 = 240, so the field
        // must be wider than 240.
        assertTrue(Touch.onWindow(page(screen).findViewById(R.id.feedback_edit)).width() > root.getWidth() * 3 / 4);
        Rect commit = Touch.onWindow(page(screen).findViewById(R.id.setting_fb_commit));
        assertTrue(commit.width() > root.getWidth() * 3 / 4);
        // The submit button's bottom equals the decor view's height, so it sits at the foot of the
        // window.
        assertEquals(root.getHeight(), commit.bottom);
    }

    /** A sent feedback's row in 我的反馈 shows its type, status and time above its text, and opens its detail, which shows the text. */
    @Test
    public void aSentFeedbacksRowShowsItsStatusAndTimeAndOpensItsDetail() throws Exception {
        SettingFeedBackActivity screen = feedbackScreen();
        // The type is chosen by a tap here, as a user would do it, rather than through setChecked.
        Touch.tap(((RadioGroup) page(screen).findViewById(R.id.advise_check_view)).getChildAt(0));
        ((EditText) page(screen).findViewById(R.id.feedback_edit)).setText("订单页打不开");
        Touch.tap(page(screen).findViewById(R.id.setting_fb_commit));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> {
            // Each poll calls Touch.drawFor on the list for 300 ms and then checks whether it has
            // any row views yet.
            Touch.drawFor(list, Duration.ofMillis(300));
            return list.getChildCount() > 0;
        });

        View row = list.getChildAt(0);
        TextView status = row.findViewById(R.id.feed_item_stage_view);
        TextView time = row.findViewById(R.id.feed_item_time_view);
        TextView title = row.findViewById(R.id.feed_item_title);
        assertEquals("功能异常  订单页打不开", title.getText().toString());
        assertEquals("待处理", status.getText().toString());
        assertFalse(time.getText().toString().isEmpty());
        assertTrue(Touch.onWindow(status).right <= Touch.onWindow(time).left);
        // Status sits left of time, and both end above the title's top, so the header line comes
        // before the text.
        assertTrue(Math.max(Touch.onWindow(status).bottom, Touch.onWindow(time).bottom) <= Touch.onWindow(title).top);
        Touch.tap(row);
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView text = detail.findViewById(R.id.feed_detail_text);
        waitFor(() -> text.getText().length() > 0);

        assertEquals("功能异常  订单页打不开", text.getText().toString());
        // The detail screen's request body asks for adviseId 1. It is read from the first request
        // recorded on the detail path.
        assertEquals(1, JSON.parseObject(server.received("userAdvise/getAdviseDetail").get(0)).getIntValue("adviseId"));
    }
}
