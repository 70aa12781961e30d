package com.alvatia.bundle_community;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle messages: the circle message page, opened from the main screen, asks for the signed-in user's unread counts and opens each kind of message from its entries across the width under its bar; read lists count no more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMyCircleMsgActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The message page of the user signed in with userId, opened from the main screen, once its counts are asked. */
    private ActivityController<UserMyCircleMsgActivity> open(String userId) throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken("token-" + userId);
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "circle_msg");
        Intent started = shadowOf(main).getNextStartedActivity();
        ActivityController<UserMyCircleMsgActivity> controller = Robolectric.buildActivity(UserMyCircleMsgActivity.class, started).setup();
        waitFor(() -> server.received("app/community/getUnReadMessageCount").size() == 2); // onCreate and onResume ask
        return controller;
    }

    @Test
    public void theCountsAreAskedForAndEachRowOpensItsList() throws Exception {
        ActivityController<UserMyCircleMsgActivity> controller = open("1001");
        UserMyCircleMsgActivity page = controller.get();
        waitFor(() -> page.findViewById(R.id.msg_zan_num).isShown());

        int top = Touch.onWindow(page.findViewById(R.id.msg_notice_layout)).top; // a bar with back, then 通知 评论 点赞 across the width
        assertTrue(Touch.onWindow(page.findViewById(R.id.back)).bottom <= top && top == Touch.onWindow(page.findViewById(R.id.msg_zan_layout)).top);
        assertEquals(320, Touch.onWindow(page.findViewById(R.id.msg_zan_layout)).right - Touch.onWindow(page.findViewById(R.id.msg_notice_layout)).left);
        Touch.tap(page.findViewById(R.id.msg_pinglun_layout));
        Intent comments = shadowOf(page).getNextStartedActivity();
        assertEquals(UserMyCircleMsgPingLunActivity.class.getName(), comments.getComponent().getClassName());
        Touch.tap(page.findViewById(R.id.msg_zan_layout));
        Intent praises = shadowOf(page).getNextStartedActivity();
        assertEquals(UserMyCircleMsgZanActivity.class.getName(), praises.getComponent().getClassName());
        Touch.tap(page.findViewById(R.id.msg_notice_layout));
        assertEquals(UserMyCircleMsgNoticeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // 评论 and 点赞 list as many messages as their counts read, under a bar with back and title; no reply field is shown before a reply is asked
        assertEquals("1", ((TextView) page.findViewById(R.id.msg_pinglun_num)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.msg_zan_num)).getText().toString());
        UserMyCircleMsgPingLunActivity commentPage = Robolectric.buildActivity(UserMyCircleMsgPingLunActivity.class, comments).setup().get();
        PullToRefreshListView commentList = commentPage.findViewById(R.id.user_foot_list);
        waitFor(() -> commentList.getRefreshableView().getCount() > 0);
        assertEquals(1, commentList.getRefreshableView().getCount());
        assertTrue(Touch.onWindow(commentPage.findViewById(R.id.user_foot_title_name)).bottom <= Touch.onWindow(commentList).top
                && Touch.onWindow(commentPage.findViewById(R.id.back)).bottom <= Touch.onWindow(commentList).top);
        assertFalse(commentPage.findViewById(R.id.circle_msg_topic_popup).isShown());
        ListView rows = commentList.getRefreshableView(); // a row: the face at the left, the name beside it, 回复 at the right
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        Rect face = Touch.onWindow(row.findViewById(R.id.msg_pinglun_item_img));
        Rect name = Touch.onWindow(row.findViewById(R.id.msg_pinglun_item_title));
        assertTrue(face + " " + name, face.left < 40 && name.left >= face.right && name.top < face.bottom);
        assertTrue(Touch.onWindow(row.findViewById(R.id.circle_msg_replay)).left >= name.right);
        UserMyCircleMsgZanActivity praisePage = Robolectric.buildActivity(UserMyCircleMsgZanActivity.class, praises).setup().get();
        PullToRefreshListView praiseList = praisePage.findViewById(R.id.user_foot_list);
        waitFor(() -> praiseList.getRefreshableView().getCount() > 0);
        assertEquals(2, praiseList.getRefreshableView().getCount());

        // both lists read (each marks its messages read): back on the message page, nothing is counted
        waitFor(() -> server.received("app/community/batchSetPraiseOrCommentIsRead").size() == 2);
        controller.pause().resume();
        waitFor(() -> server.received("app/community/getUnReadMessageCount").size() == 3);
        waitFor(() -> !page.findViewById(R.id.msg_zan_num).isShown());
        assertFalse(page.findViewById(R.id.msg_pinglun_num).isShown());
    }

    @Test
    public void anotherUserCountsNoneOfThem() throws Exception {
        UserMyCircleMsgActivity page = open("1002").get(); // zhaogang: the messages are about linmei's post
        waitFor(() -> ZbjNetManager.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.findViewById(R.id.msg_pinglun_num).isShown());
        assertFalse(page.findViewById(R.id.msg_zan_num).isShown());
    }
}
