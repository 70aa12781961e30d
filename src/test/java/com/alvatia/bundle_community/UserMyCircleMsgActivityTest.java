package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Looper;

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
        assertEquals(UserMyCircleMsgPingLunActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(page.findViewById(R.id.msg_zan_layout));
        assertEquals(UserMyCircleMsgZanActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(page.findViewById(R.id.msg_notice_layout));
        assertEquals(UserMyCircleMsgNoticeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
