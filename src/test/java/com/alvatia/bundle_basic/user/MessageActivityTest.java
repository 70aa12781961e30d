package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_im.activity.ConversationActivity;
import com.alvatia.config.Config;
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

import java.time.Duration;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre's first page lists the signed-in user's conversations, and a row opens the
 * conversation. The user centre's messages icon opens it (bundle "user_message", UserCenterFragmentTest); here the test opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "4001", null);
        server.stop();
        UserCache.getInstance().clear();
        UserCache.getInstance().setRongCloudId(null);
        RongIMClient.getInstance().logout();
    }

    @Test
    public void theChatsPageListsAConversationAndOpensIt() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        RongIMClient.connect("4001", null);
        RongIMClient.getInstance().sendMessage(Message.obtain("1001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("设计稿已发")), null, null, null);
        // The main screen connects the signed-in user to IM, as at the app's start.
        UserCache.getInstance().setRongCloudId("1001");
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        waitFor(() -> "1001".equals(RongIMClient.getInstance().getCurrentUserId()));

        ActivityController<MessageActivity> page = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity activity = page.get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView[] list = new ListView[1];
        waitFor(() -> (list[0] = find(activity.findViewById(R.id.view_pager_user_msg), ListView.class)) != null
                && list[0].getAdapter().getCount() > 0
                && ((TextView) list[0].getAdapter().getView(0, null, list[0])).getText().toString().contains("青木设计"));
        assertNotNull("the chats page shows no conversation list", list[0]);
        assertEquals(1, list[0].getAdapter().getCount());
        TextView row = (TextView) list[0].getAdapter().getView(0, null, list[0]);
        // The row names the shop, as its chat page does, not its IM id.
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("青木设计"));
        assertTrue(row.getText().toString().contains("设计稿已发"));
        assertTrue("the unread message is not marked: " + row.getText(), row.getText().toString().contains("(1)"));

        Touch.tap(list[0].getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list takes a tap once its press has shown
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the row opened nothing", chat);
        ResolveInfo screen = activity.getPackageManager().resolveActivity(chat, 0);
        assertEquals(ConversationActivity.class.getName(), screen.activityInfo.name);
        assertEquals("4001", chat.getData().getQueryParameter("targetId"));
        // the chat read, back on the list the row is no longer marked unread
        page.pause().stop();
        Robolectric.buildActivity(ConversationActivity.class, chat).setup().pause().stop().destroy();
        page.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        row = (TextView) list[0].getAdapter().getView(0, null, list[0]);
        assertTrue(row.getText().toString(), row.getText().toString().contains("设计稿已发") && !row.getText().toString().contains("(1)"));

        // the list takes the page from its top, under the tabs; 客服 stands over the list's foot and opens its web page
        assertEquals(Touch.onWindow(activity.findViewById(R.id.view_pager_user_msg)).top, Touch.onWindow(activity.findViewById(R.id.rong_content)).top);
        Touch.tap(activity.findViewById(R.id.kefu));
        assertEquals("客服", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }
}
