/*
 * Robolectric tests drive the main activity against a local ApiServer. Each test puts a signed-in
 * user into UserCache, builds MainFragmentActivity, switches to the message tab and checks the
 * notice list, the MARK bodies the server received, and what a freshly built activity lists
 * afterward. start points both ApiConfig and Config at the server before any activity is built.
 * stop shuts the server down and clears UserCache so no user carries into the next test. The find,
 * row and dragUp helpers locate text, pick laid-out rows and simulate a drag, and three tests
 * share messageTab for sign-in and navigation.
 */
package com.alvatia.bundle_basic.user.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices: the message tab of the main screen (the message centre: 聊天 and 通知 under its head), after sign-in, lists the user's notices from the server and marks one read when tapped, as the list reads back after a reload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMessageFragmentTest {

    /**
     * LETTERS is the notice-list path the next-page test makes fail; MARK is the path whose
     * received bodies show read and delete.
     */
    private static final String LETTERS = "app/api/buyerLetter/queryLettersByType";
    private static final String MARK = "app/api/buyerLetter/markPersonLetterState";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The server must be running before the activity is built, since the activity starts its
        // requests as soon as setup runs.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        // Both config roots get the same address so the activity's requests go to this one server.
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the cache stops a signed-in user or token from one test surviving into the
        // next.
        UserCache.getInstance().clear();
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the substring,
     * visiting children in index order, or null when none matches. Because the match is on a
     * substring, a fragment of a notice text is enough.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's laid-out row that shows the text. */
    private static View row(ListView list, String text) {
        // Only rows the ListView has laid out are its children, so a row scrolled off screen or
        // not yet drawn returns null; callers therefore wait for the row first. The whole row is
        // returned so findViewById can reach its other views.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger on the row drags the list up by the row's height and lets go, as a user who looks for more notices. */
    private static void dragUp(View row) {
        // Events go to the root view so the window's normal dispatch delivers them to the list as
        // real touches would be.
        Rect at = Touch.onWindow(row);
        View root = row.getRootView();
        long time = SystemClock.uptimeMillis();
        float x = at.exactCenterX();
        float y = at.exactCenterY();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 16 ms apart, each lift the finger a tenth of the row height. With a 120 px
        // row, y falls 12 px per step to 120 px above the centre, where UP is sent at 400 ms.
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x, y - step * at.height() / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, x, y - at.height(), 0));
        // Idling runs what the gesture queued on the main looper before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of a signed-in user, on its message tab. */
    private MainFragmentActivity messageTab() {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setNickname("林梅");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        // The tabs and their pages are rebuilt only once this count is reached, so tapping earlier
        // could hit a tab that is then replaced.
        waitFor(() -> menu.getChildCount() == 6); // the stand-in's bar: its answer rebuilds the tabs and their pages
        // The fourth menu child opens the message tab.
        tap(menu.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup head = main.findViewById(R.id.user_message_tab_layout); // the message centre: 聊天 (with 客服) and 通知
        // The head opens on its first tab with kefu shown; only then is its second tab tapped to
        // reach the notices.
        assertEquals("聊天", ((TextView) head.getChildAt(0)).getText().toString());
        assertTrue(main.findViewById(R.id.kefu).isShown());
        tap(head.getChildAt(1));
        // Gives the tab switch a second to finish before callers look up the notice list.
        Touch.drawFor(head, Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void theMessageTabsBadgeCountsTheUnreadNotice() {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1002");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        waitFor(() -> menu.getChildCount() == 6); // the stand-in's bar

        tap(menu.getChildAt(3));
        // The badge is the second child of the message tab's own view; it fills asynchronously,
        // hence the wait for "1".
        TextView badge = (TextView) ((ViewGroup) menu.getChildAt(3)).getChildAt(1);
        waitFor(() -> "1".contentEquals(badge.getText()));

        assertEquals("1", badge.getText().toString()); // letter 8003, zhaogang's one unread
        // the tab lists only zhaogang's own notice
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.list)).getRefreshableView();
        // The list loads asynchronously, so both the adapter and a first item must exist before
        // counts are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertNotNull(find(list.getAdapter().getView(0, null, list), "赵刚设计工作室"));
    }

    @Test
    public void theMessageTabListsTheNoticesAndATapMarksOneRead() {
        MainFragmentActivity main = messageTab();
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        // User 1001 sees two notices: the first is unread and shows news_img, the second is read
        // and hides it.
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(main.findViewById(R.id.user_msg_login_button).isShown()); // signed in: no login button over the notices
        // getView with a null convertView builds a fresh row from the adapter's data, so it shows
        // the adapter's state rather than a stale laid-out row.
        View unread = list.getAdapter().getView(0, null, list);
        assertNotNull(find(unread, "已通过审核"));
        assertEquals(View.VISIBLE, unread.findViewById(R.id.news_img).getVisibility());
        View read = list.getAdapter().getView(1, null, list);
        assertNotNull(find(read, "青木设计已为您的需求报价"));
        assertEquals(View.GONE, read.findViewById(R.id.news_img).getVisibility());

        waitFor(() -> row(list, "青木设计已为您的需求报价") != null);
        // Both the unread and the read notice are tapped; the size-1 check below shows only the
        // unread one sent a MARK request.
        tap(row(list, "已通过审核").findViewById(R.id.item_notice_info_text));
        tap(row(list, "青木设计已为您的需求报价").findViewById(R.id.item_notice_info_text));
        // Waits for the request and for the adapter to redraw the first row without news_img,
        // since these can finish in either order.
        waitFor(() -> !server.received(MARK).isEmpty()
                && list.getAdapter().getView(0, null, list).findViewById(R.id.news_img).getVisibility() == View.GONE);

        assertEquals(1, server.received(MARK).size());
        assertTrue(server.received(MARK).get(0).contains("8001"));
        // State 1 marks a notice read; the delete test expects 2 for the same letter.
        assertEquals(1, JSON.parseObject(server.received(MARK).get(0)).getIntValue("state"));
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.news_img).getVisibility());
        // A second messageTab builds a new activity, so a hidden news_img there shows the read
        // state came back from the server.
        ListView reloaded = ((PullToRefreshListView) messageTab().findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getCount() > 0);
        assertEquals(View.GONE, reloaded.getAdapter().getView(0, null, reloaded).findViewById(R.id.news_img).getVisibility());
    }

    /** The list's end asks for the next page; when that fails, the notices already listed stay, without the no-data text. */
    @Test
    public void aFailedNextPageKeepsTheListedNotices() {
        MainFragmentActivity main = messageTab();
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        waitFor(() -> row(list, "青木设计已为您的需求报价") != null);
        // From here on the notice path answers 500 with "busy". Resetting toasts first lets the
        // wait below match only this drag's toast.
        server.fail(LETTERS, 500, "busy");
        ShadowToast.reset();

        // Dragging the last shown row up reaches the list's end and asks for the next page.
        dragUp(row(list, "青木设计已为您的需求报价"));
        waitFor(() -> "busy".equals(ShadowToast.getTextOfLatestToast())); // the next page's answer is in

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.nodata_tv).getVisibility());
    }

    @Test
    public void aLongPressedNoticeIsDeletedOnceConfirmed() {
        MainFragmentActivity main = messageTab();
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        waitFor(() -> row(list, "已通过审核") != null);
        // The long press opens a confirmation dialog, which is fetched straight away as the latest
        // dialog.
        row(list, "已通过审核").findViewById(R.id.item_notice_info_text).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the third nor the fourth button shows, and btn1 is the confirm.
        assertFalse(dialog.findViewById(R.id.system_dialog_btn3).isShown() || dialog.findViewById(R.id.system_dialog_btn4).isShown());
        View question = (View) dialog.findViewById(R.id.system_dialog_text).getParent();
        assertTrue(question.getBottom() <= dialog.findViewById(R.id.system_dialog_btn1).getTop()); // the question, then its buttons
        tap(dialog.findViewById(R.id.system_dialog_btn1));
        waitFor(() -> list.getAdapter().getCount() == 1);

        // State 2 deletes letter 8001, where a read tap sends 1.
        assertEquals(2, JSON.parseObject(server.received(MARK).get(0)).getIntValue("state"));
        assertTrue(server.received(MARK).get(0).contains("8001"));
        assertNotNull(find(list.getAdapter().getView(0, null, list), "青木设计已为您的需求报价"));
        assertTrue(!dialog.isShowing());
        // A new activity listing one notice shows the deletion held on the server.
        ListView reloaded = ((PullToRefreshListView) messageTab().findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getCount() > 0);
        assertEquals(1, reloaded.getAdapter().getCount());
    }
}
