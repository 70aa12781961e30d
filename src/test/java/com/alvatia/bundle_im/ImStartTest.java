package com.alvatia.bundle_im;

import android.content.Intent;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.cache.UnreadMessageNumCache;
import com.alvatia.event.UpdateAllMsgEvent;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen starts the buyer IM for a signed-in user; a message received then reaches its handler and the message badges' unread count. */
@RunWith(RobolectricTestRunner.class)
public class ImStartTest {

    private static final String UNREAD = "com_telnoren_witkey_tool_bar_IM_message_unread_notice";

    private ApiServer server;
    /** The chat unread count in the badges' cache when the main screen was told to update them. */
    private int badgeUpdatedWith = -1;

    @Subscribe
    public void onUpdateAllMsgEvent(UpdateAllMsgEvent event) {
        badgeUpdatedWith = UnreadMessageNumCache.getInstance().getUnreadImNumCount();
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        UnreadMessageNumCache.getInstance().clear();
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "4003", null);
        server.stop();
        UserCache.getInstance().clear();
        UserCache.getInstance().setRongCloudId(null);
        RongIMClient.getInstance().logout();
    }

    private static boolean unreadNoticeSent() {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (UNREAD.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aMessageReceivedAfterSignInReachesTheImHandler() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setRongCloudId("1001");
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        // A shop writes while the user is away; the message arrives when the user is back. (Not shop 4001: the IM
        // stand-in lives as long as the test JVM, and another test's chat with 4001 may still be open and read it.)
        RongIMClient.connect("4003", null);
        RongIMClient.getInstance().sendMessage(Message.obtain("1001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("您好")), null, null, null);
        RongIMClient.connect("1001", null);
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(ImStartTest::unreadNoticeSent);
        assertTrue("the received message did not reach the IM handler", unreadNoticeSent());
        waitFor(() -> badgeUpdatedWith == 1);
        assertEquals(1, UnreadMessageNumCache.getInstance().getUnreadImNumCount());
        assertEquals(1, badgeUpdatedWith);
    }
}
