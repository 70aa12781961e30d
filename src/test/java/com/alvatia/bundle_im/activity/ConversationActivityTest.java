package com.alvatia.bundle_im.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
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
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat: a shop page's consult button opens the conversation with the shop, which sends the typed text through IM and shows it and the shop's answer, and offers to show the shop a service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationActivityTest {

    private static final String ME = "1001";
    private static final String SHOP = "4001";
    /** The IM ids the stand-in hands out: the user id after a 16-character prefix. */
    private static final String IM_ME = "im-user-00000000" + ME, IM_SHOP = "im-user-00000000" + SHOP;

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        UserCache.getInstance().setRongCloudId(null);
        RongIMClient.getInstance().logout();
    }

    /** Signs in, opens the shop page from the main screen, taps its consult button and opens what that starts. */
    private ConversationActivity consultShop() throws Exception {
        // The tests start the app many times in one process; the kit keeps the modules each start registered: one of each stays.
        List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
        for (int i = 0; i < modules.size(); i++) {
            for (int j = i + 1; j < modules.size(); j++) {
                if (modules.get(j).getClass() == modules.get(i).getClass()) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(modules.get(i));
                    break;
                }
            }
        }
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId(ME);
        user.setToken("token-" + ME);
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle extras = new Bundle();
        extras.putString("user_id", SHOP);
        ZbjContainer.getInstance().goBundle(main, "shop_detail", extras);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View consult = shop.findViewById(R.id.bt_bottom_view2);
        TextView consultTitle = shop.findViewById(R.id.tvbt_bottom2);
        waitFor(() -> "在线咨询".equals(consultTitle.getText().toString())
                && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        // QQUtils ignores a tap within 800 ms of its last one, on any page (a static clock reading that outlives a test).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        tap(consult);

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(shop).getNextStartedActivity()) != null);
        Intent chat = started[0];
        assertNotNull("the consult tap opened nothing", chat);
        ResolveInfo screen = shop.getPackageManager().resolveActivity(chat, 0);
        assertEquals(ConversationActivity.class.getName(), screen.activityInfo.name);
        chat.setClassName(shop, screen.activityInfo.name);
        return Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
    }

    /** The texts of the conversation's message rows, as the list draws them. */
    private static List<String> shownTexts(ConversationActivity chat) {
        ListView list = chat.findViewById(R.id.rc_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void assertShopOpened(ConversationActivity chat) {
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(SHOP, opened.getStringExtra("user_id"));
    }

    private static Button sendButton(RongExtension bar) {
        ViewGroup row = (ViewGroup) bar.getChildAt(0);
        return (Button) row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void theConsultButtonOpensTheChatThatSendsAndShowsMessages() throws Exception {
        ConversationActivity chat = consultShop();
        RongExtension bar = chat.findViewById(R.id.rc_extension);
        // a bar on top: back, the shop's name and 进店 in one row; the messages take the height under it, the input the foot
        Rect back = Touch.onWindow(chat.findViewById(R.id.iv_back)), name = Touch.onWindow(chat.findViewById(R.id.tv_name));
        Rect shop = Touch.onWindow(chat.findViewById(R.id.go_shop)), messages = Touch.onWindow(chat.findViewById(R.id.rc_list));
        assertTrue(shop.width() > 0 && name.top >= back.top && name.bottom <= back.bottom && shop.bottom <= back.bottom
                && messages.top >= back.bottom && messages.height() > 470 / 2);
        assertEquals(Touch.onWindow(chat.findViewById(android.R.id.content)).bottom, Touch.onWindow(bar).bottom);
        // the IM stand-in lives as long as the test JVM: other tests' messages with this shop are dropped first
        RongIMClient.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, IM_SHOP, null);

        bar.getInputEditText().setText("请问logo设计多久能交稿？");
        tap(sendButton(bar));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shownTexts(chat).contains("请问logo设计多久能交稿？"));
        List<Message> sent = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, IM_SHOP, -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        sent.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        assertEquals(1, sent.size());
        assertEquals(Message.SentStatus.SENT, sent.get(0).getSentStatus());
        assertEquals("请问logo设计多久能交稿？", ((TextMessage) sent.get(0).getContent()).getContent());
        assertEquals("", bar.getInputEditText().getText().toString());

        // The shop answers while the user is away; the open conversation shows it once the user is back.
        RongIMClient.connect(IM_SHOP, null);
        RongIMClient.getInstance().sendMessage(Message.obtain(IM_ME, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("三个工作日")), null, null, null);
        RongIMClient.connect(IM_ME, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shownTexts(chat).contains("三个工作日"));
        // the shop's face on its answer, and 进店 on the bar, open the shop's page
        ListView messageList = chat.findViewById(R.id.rc_list);
        View answer = messageList.getChildAt(messageList.getChildCount() - 1);
        tap(((ViewGroup) answer).getChildAt(0));
        assertShopOpened(chat);
        tap(chat.findViewById(R.id.go_shop));
        assertShopOpened(chat);

        // The bar offers the show-service plugin (registered where the app sets up IM) behind its "+": it opens the service picker for the shop.
        ViewGroup row = (ViewGroup) bar.getChildAt(0);
        tap(row.getChildAt(row.getChildCount() - 2));
        ViewGroup plugins = (ViewGroup) bar.getChildAt(1);
        Button show = null;
        for (int i = 0; i < plugins.getChildCount(); i++) {
            if (chat.getString(R.string.show_service).equals(((Button) plugins.getChildAt(i)).getText().toString())) {
                show = (Button) plugins.getChildAt(i);
            }
        }
        assertNotNull("the bar has no show-service plugin", show);
        tap(show);
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertEquals(ServiceInfoListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(IM_SHOP, picker.getStringExtra("targetId"));
        // It lists the services the user's footprints keep (not the shop page's own footprint); the last one is shown to the shop.
        ServiceInfoListActivity services = Robolectric.buildActivity(ServiceInfoListActivity.class, picker).setup().get();
        ListView rows = services.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        int last = rows.getAdapter().getCount() - 1;
        waitFor(() -> rows.getChildCount() > last);
        // its pull-down and pull-up strips read in the app's language
        List<String> strips = new ArrayList<>();
        collect(services.findViewById(R.id.refresh_layout), strips);
        assertTrue(strips.toString(), strips.contains("刷新中…") && strips.contains("加载中…"));
        tap(rows.getChildAt(last));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a list takes a row's tap after its pressed state
        shadowOf(chat).receiveResult(picker, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the sent service card's row shows its price", shownTexts(chat).stream().anyMatch(t -> t.startsWith("¥")));
        ListView list = chat.findViewById(R.id.rc_list);
        View card = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        card.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the card's row is measured as the list draws it", card.getMeasuredHeight() > 0);
    }

    @Test
    public void aPhoneInTurkishOpensTheChatWithTheShop() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId(ME);
        user.setToken("token-" + ME);
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the intent the shop page's consult button starts (without its tap, which QQUtils would take as a fast second one)
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, IM_SHOP, "青木设计");
        Intent chat = shadowOf(main).getNextStartedActivity();
        chat.setClassName(main, ConversationActivity.class.getName());
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            ConversationActivity page = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();

            assertFalse(page.isFinishing());
            assertEquals("青木设计", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
