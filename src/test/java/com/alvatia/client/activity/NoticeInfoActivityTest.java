/*
 * Drives a mail push from its arrival to the notice page. noticeFromPush sets up the main screen
 * and then starts a local ApiServer. It feeds BuyerIntentService a message whose JSON names notice
 * 77 and task 5305, and builds NoticeInfoActivity from the last intent saved in the first
 * notification's PendingIntent. It returns only after the notice text has filled in. Each of the
 * three tests starts from that page: the first checks the single content request and its text, the
 * second follows the task button into TaskFinalTabActivity and its works list, and the third
 * checks the layout and the back button.
 */
package com.alvatia.client.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.push.BuyerIntentService;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the notice page that a mail push (type 1) opens loads the notice and offers its task, whose page lists the task's works (a work's row, tapped on the window, asks a guest to sign in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticeInfoActivityTest {

    /**
     * Path of the notice content request, counted by server.received.
     */
    private static final String CONTENT = "app/noticebuyer/GetNoticeContByBuyer";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The notice page opened from the notification of a mail push about notice 77 and task 5305. */
    private NoticeInfoActivity noticeFromPush() throws Exception {
        // The main screen runs its start-up before the server exists, so its requests are not
        // among those recorded.
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        BuyerIntentService service = Robolectric.buildService(BuyerIntentService.class).create().get();
        // The data object gives type 1 (a mail push) and the notice and task ids. The later steps
        // expect to find those ids on the page and in the task intent.
        String payload = "{\"title\":\"您有新站内信\",\"data\":{\"type\":\"1\",\"notice_id\":\"77\",\"task_id\":\"5305\",\"msgtype\":\"2\"}}";
        // The service's callback is called directly, with the service itself as context and the
        // payload as UTF-8 bytes.
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg",
                payload.getBytes(StandardCharsets.UTF_8), "com.telnoren.lite", "cid"));
        // Idling lets the service post its notification before the manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification is taken. Its content PendingIntent may save several intents as a
        // stack, and the last of them is the page opened on top, the notice page.
        Intent[] intents = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntents();
        NoticeInfoActivity page = Robolectric.buildActivity(NoticeInfoActivity.class, intents[intents.length - 1]).setup().get();
        // A non-empty content text shows that the content answer arrived and was rendered.
        waitFor(() -> ((TextView) page.findViewById(R.id.content_tv)).getText().length() > 0);
        return page;
    }

    @Test
    public void theNoticeOfTheMailPushIsLoadedAndShown() throws Exception {
        NoticeInfoActivity page = noticeFromPush();

        // One request under the content path: the page asked for the notice once.
        assertEquals(1, server.received(CONTENT).size());
        // The text is shown with the \r\n line break it arrived with.
        assertEquals("您的订单已完成\r\n请及时评价", ((TextView) page.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void theTaskThePushNamesCanBeOpened() throws Exception {
        NoticeInfoActivity page = noticeFromPush();
        View task = page.findViewById(R.id.task_info_bt);

        assertEquals(View.VISIBLE, task.getVisibility());
        tap(task);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TaskFinalTabActivity.class.getName(), opened.getComponent().getClassName());
        // The task id 5305 from the push payload reaches the task page under the p_id extra.
        assertEquals("5305", opened.getStringExtra("p_id"));
        TaskFinalTabActivity taskPage = Robolectric.buildActivity(TaskFinalTabActivity.class, opened).setup().get();
        // The works list is the first child of search_content_layout.
        ListView works = (ListView) ((ViewGroup) taskPage.findViewById(R.id.search_content_layout)).getChildAt(0);
        // The wait needs more than two rows, so the adapter has really been filled and row 0
        // exists.
        waitFor(() -> works.getAdapter() != null && works.getAdapter().getCount() > 2);
        // getView with no view to reuse builds row 0 straight from the adapter, without waiting
        // for the list to lay out.
        View row = works.getAdapter().getView(0, null, works);
        assertEquals("买家未浏览", ((TextView) row.findViewById(R.id.work_read_text)).getText().toString());
        assertEquals("西瓜 0", ((TextView) row.findViewById(R.id.work_status2_text)).getText().toString()); // the work's counts, not null
        assertEquals("拍砖 0", ((TextView) row.findViewById(R.id.work_status3_text)).getText().toString());
        // the works are the pager's page that 参与 turns to
        tap(taskPage.findViewById(R.id.join_num));
        View pager = taskPage.findViewById(R.id.task_final_vPager);
        // The pager is drawn for 600 ms so that the page it turns to gets laid out. Without that
        // layout, works.getChildAt(0) would have no child to tap.
        Touch.drawFor(pager, Duration.ofMillis(600));
        assertTrue(pager.getHeight() > 0);
        tap(works.getChildAt(0));
        // The 200 ms idle lets the row's posted click work run before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("请登录后查看详细信息", ShadowToast.getTextOfLatestToast());
    }

    /** The bar holds 返回, 消息详情 and 删除 at the top; the notice's text goes across the width below it and 查看任务 comes last; the back closes the page. */
    @Test
    public void theBarThenTheNoticeThenItsTask() throws Exception {
        NoticeInfoActivity page = noticeFromPush();
        View back = page.findViewById(R.id.back);
        View del = page.findViewById(R.id.del);
        View content = page.findViewById(R.id.content_tv);
        View task = page.findViewById(R.id.task_info_bt);
        // The root view's width is the window's width, which the position and size checks below
        // are measured against.
        int width = back.getRootView().getWidth();
        // The title is read as the second child of the container that holds the back button.
        assertEquals("消息详情", ((TextView) ((ViewGroup) back.getParent()).getChildAt(1)).getText().toString());
        // Touch.onWindow gives rectangles in window coordinates. A top of 0 puts a view at the top
        // of the window, and del's right edge equal to the width puts it at the far right.
        assertTrue(Touch.onWindow(back).top == 0 && Touch.onWindow(del).top == 0 && del.getRight() == width);
        // The content starts below the bar, which is back's height, and the task button starts at
        // or below the bottom of the content.
        assertTrue(Touch.onWindow(content).top >= back.getHeight() && Touch.onWindow(task).top >= Touch.onWindow(content).top + content.getHeight());
        // Integer math: with a width of 320, 320 * 4 / 5 = 256, so both views must be wider than
        // 256 pixels.
        assertTrue(content.getWidth() > width * 4 / 5 && task.getWidth() > width * 4 / 5);

        tap(back);
        assertTrue(page.isFinishing());
    }
}
