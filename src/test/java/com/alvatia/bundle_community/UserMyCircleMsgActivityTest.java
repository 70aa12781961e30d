package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle messages: the circle message page, opened from the main screen, asks for the unread counts and opens each kind of message from its entries across the width under its bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMyCircleMsgActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theCountsAreAskedForAndEachRowOpensItsList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "circle_msg");
        Intent started = shadowOf(main).getNextStartedActivity();
        UserMyCircleMsgActivity page = Robolectric.buildActivity(UserMyCircleMsgActivity.class, started).setup().get();
        waitFor(() -> !server.received("app/community/getUnReadMessageCount").isEmpty());
        assertFalse(server.received("app/community/getUnReadMessageCount").isEmpty());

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
        UserMyCircleMsgZanActivity praisePage = Robolectric.buildActivity(UserMyCircleMsgZanActivity.class, praises).setup().get();
        PullToRefreshListView praiseList = praisePage.findViewById(R.id.user_foot_list);
        waitFor(() -> praiseList.getRefreshableView().getCount() > 0);
        assertEquals(2, praiseList.getRefreshableView().getCount());
    }
}
