/*
 * Opens the "my questions" page through the faq_ask_page route from the main screen, with a local
 * ApiServer as the API host. One test checks the questions listed for a signed-in user, the other
 * the empty state when there is no user. The @After stop also clears UserCache so that a user set
 * by one test does not carry into the next.
 */
package com.alvatia.bundle_FAQ;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_FAQ.activity.FAQAskActivity;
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

import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: "my questions", opened from the main screen, asks for the first page and, with none, offers to ask one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQAskActivityTest {

    private static final String ASK_LIST = "consult/own/me/question/list";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        com.telnoren.platform.provider.usercache.UserCache.getInstance().clear();
    }

    private FAQAskActivity open() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "faq_ask_page");
        Intent started = shadowOf(main).getNextStartedActivity();
        // visible() attaches the page to a window, which the isShown checks in the waits depend
        // on.
        return Robolectric.buildActivity(FAQAskActivity.class, started).setup().visible().get();
    }

    @Test
    public void theQuestionsTheUserAskedAreListed() throws Exception {
        com.telnoren.platform.provider.usercache.UserInfo user = new com.telnoren.platform.provider.usercache.UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        // The user and token are set before the page opens, so the list request goes out as user
        // 1001.
        com.telnoren.platform.provider.usercache.UserCache.getInstance().setUser(user);
        FAQAskActivity page = open();
        // The nickname view exists only once the first answered question has been bound into the
        // list.
        waitFor(() -> page.findViewById(R.id.adapter_faq_ask_answer_nickname) != null);
        assertEquals("陈会计", ((android.widget.TextView) page.findViewById(R.id.adapter_faq_ask_answer_nickname)).getText().toString());
    }

    @Test
    public void withNoQuestionsThePlaceHolderOffersToAskAndCloses() throws Exception {
        FAQAskActivity page = open();
        // The placeholder button counts only once it has been inflated and is on screen.
        waitFor(() -> {
            View ask = page.findViewById(R.id.view_stub_button);
            return ask != null && ask.isShown();
        });

        List<String> sent = server.received(ASK_LIST);
        // Exactly one list request is sent, and it asks for page 0, the first page.
        assertEquals(1, sent.size());
        assertEquals(0, JSON.parseObject(sent.get(0)).getIntValue("page"));
        View ask = page.findViewById(R.id.view_stub_button);
        assertTrue(ask.isShown());
        Touch.tap(ask);
        // Tapping the placeholder's button closes the page.
        assertTrue(page.isFinishing());
    }
}
