/*
 * Tests the chat screen IMUIActivity as the message list opens it through the "im" route. chatAs
 * builds the main screen, starts a local ApiServer and points ApiConfig and Config at it, then
 * routes to "im" with the partner and user extras. It then builds the chat from the Intent that
 * the main screen started. Tests type into the content box, tap views with Touch.tap, and idle the
 * main looper before they read the tip, the message list and the started activities. A user id of
 * "0" counts as signed out, and sending then leads to the login screen.
 */
package com.alvatia.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.im.utils.ChatData;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages: the chat opened from the message list (route "im"): sending a text, and its sign-in and empty-text rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IMUIActivityTest {

    /**
     * Assigned only in chatAs, and stop() calls server.stop(), so every test here must open a chat
     * first.
     */
    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the chat with seller 1002 from the main screen with the extras the message list puts; "0" is signed out. */
    private IMUIActivity chatAs(String fromUserId, String fromNick) throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The server starts before the route runs, and the chat built below sends its requests to
        // this root.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle data = new Bundle();
        data.putString("TO_USERID", "1002");
        data.putString("TO_NICK", "Seller");
        data.putString("FROM_USERID", fromUserId);
        data.putString("FROM_NICK", fromNick);
        data.putString("USER_KEY", "key-" + fromUserId);
        // The route only records the start; the chat is then built by hand from the recorded
        // Intent.
        ZbjContainer.getInstance().goBundle(main, "im", data);
        Intent started = shadowOf(main).getNextStartedActivity();
        IMUIActivity chat = Robolectric.buildActivity(IMUIActivity.class, started).setup().get();
        // Runs what the chat queued on the main looper during setup, so its title and first rows
        // are present when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /**
     * Sets the text directly, without key events; the send and add buttons still follow it, as the
     * empty-text test checks.
     */
    private static void type(IMUIActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
    }

    @Test
    public void aSignedInUsersTextWithNoChatServerShowsTheNetworkTip() throws Exception {
        IMUIActivity chat = chatAs("1001", "Buyer");
        assertEquals("Seller", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        type(chat, "hello");
        // Any text in the box shows the send button.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_send).getVisibility());

        tap(chat.findViewById(R.id.btn_send));
        shadowOf(Looper.getMainLooper()).idle();

        // With no chat server to reach, the send ends in the network tip, and the message list
        // stays empty, so the failed text adds no row.
        assertEquals("网络异常，请检查网络设置，稍后重试", ((TextView) chat.findViewById(R.id.tip)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_tip).getVisibility());
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_main)).getAdapter().getCount());
    }

    @Test
    public void aTextOfOnlySpacesIsNotSentAndStaysInTheBox() throws Exception {
        IMUIActivity chat = chatAs("1001", "Buyer");
        type(chat, "   ");

        tap(chat.findViewById(R.id.btn_send));
        shadowOf(Looper.getMainLooper()).idle();

        // Blank text is neither sent nor cleared from the box.
        assertEquals("   ", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        // An empty tip shows that no send was tried, unlike the network case above.
        assertEquals("", ((TextView) chat.findViewById(R.id.tip)).getText().toString());
        type(chat, "");
        // Once the box is empty again, send hides and add shows in its place.
        assertEquals(View.GONE, chat.findViewById(R.id.btn_send).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void signedOutTheChatGreetsAndSendingOrTappingTheBoxAsksForSignIn() throws Exception {
        IMUIActivity chat = chatAs("0", "");
        ListView list = chat.findViewById(R.id.lv_main);
        assertEquals(2, list.getAdapter().getCount()); // the date row, then the greeting
        assertEquals("欢迎咨询使用过程中遇到的任何问题，我是客服小猪，随时可以找我帮忙喔",
                ((ChatData) list.getAdapter().getItem(1)).getMsg());

        type(chat, "hello");
        tap(chat.findViewById(R.id.btn_send));
        // Signed out, send opens LoginActivity instead of sending, and the typed text stays in the
        // box.
        assertEquals(LoginActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertEquals("hello", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());

        tap(chat.findViewById(R.id.et_content));
        List<String> opened = new ArrayList<>();
        // The box tap may start more than one screen, so the loop drains the whole queue and only
        // requires login to be among them.
        for (Intent i; (i = shadowOf(chat).getNextStartedActivity()) != null; ) {
            opened.add(i.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(LoginActivity.class.getName()));
        // Signing in from the box also closes the chat.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theEmotionButtonOpensThePanelWhoseEmotionGoesIntoTheBox() throws Exception {
        IMUIActivity chat = chatAs("1001", "Buyer");
        type(chat, "好的");

        tap(chat.findViewById(R.id.btn_bq));
        ViewGroup panel = chat.findViewById(R.id.im_pop);
        assertEquals(View.VISIBLE, panel.getVisibility());
        GridView emotions = panel.findViewById(R.id.im_gridview_emotion);
        // The grid's cells appear only after layout, so the test waits until a third cell exists
        // before tapping index 2.
        waitFor(() -> emotions.getChildCount() > 2);
        tap(emotions.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a grid takes a cell's tap after its pressed state

        // The third emotion's value is appended after the typed 好的.
        assertEquals("好的" + EmotionList.emotionValues[2], ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        // A second tap on the same button closes the panel.
        tap(chat.findViewById(R.id.btn_bq));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
