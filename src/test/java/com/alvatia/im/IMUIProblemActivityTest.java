/*
 * Tests the button in the chat's im_problem slot, whose label and action depend on who the partner
 * is. chatWith builds the main screen, points ApiConfig and Config at a local ApiServer, and
 * routes to "im" signed out with the given partner. It then builds the chat from the Intent that
 * the main screen started. With partner 9593772 the button opens IMUIProblemActivity, which loads
 * the server's wap/problem/ page and closes on back. With partner 1002 the button starts nothing
 * and closes the chat.
 */
package com.alvatia.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages: in the chat with customer service, the common-questions button opens the common-questions page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IMUIProblemActivityTest {

    /**
     * Assigned only in chatWith, which stop() relies on, so every test here must open a chat.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the chat from the main screen as the message list does, for the given partner (signed out). */
    private IMUIActivity chatWith(String partnerId, String partnerNick) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The problem page's address is checked against this server's root, so Config must point
        // here before that page is built.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle data = new Bundle();
        data.putString("TO_USERID", partnerId);
        data.putString("TO_NICK", partnerNick);
        // FROM_USERID "0" opens the chat signed out, and no USER_KEY is put.
        data.putString("FROM_USERID", "0");
        data.putString("FROM_NICK", "");
        ZbjContainer.getInstance().goBundle(main, "im", data);
        // The route only records the start, so the chat is built from that Intent by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(IMUIActivity.class, started).setup().get();
    }

    @Test
    public void customerServicesCommonQuestionsButtonOpensTheQuestionsPage() throws Exception {
        // With this partner id the slot reads 常见问题; with 1002 in the next test it reads 店铺.
        IMUIActivity chat = chatWith("9593772", "小帮手无线客服");
        Button problems = chat.findViewById(R.id.im_problem);
        assertEquals("常见问题", problems.getText().toString());

        tap(problems);
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(IMUIProblemActivity.class.getName(), opened.getComponent().getClassName());
        IMUIProblemActivity page = Robolectric.buildActivity(IMUIProblemActivity.class, opened).setup().get();
        // Runs the page's queued setup so its title and web view load are done before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("常见问题", ((TextView) page.findViewById(R.id.web_text)).getText().toString());
        // The loaded address is the server root followed by wap/problem/, checked as an exact
        // string.
        assertEquals(server.root() + "wap/problem/",
                shadowOf((WebView) page.findViewById(R.id.chat_problem)).getLastLoadedUrl());
        tap(page.findViewById(R.id.web_back));
        // The page's own back button finishes it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void withAnyOtherPartnerTheButtonIsTheShopAndLeavesTheChat() throws Exception {
        IMUIActivity chat = chatWith("1002", "Seller");
        Button shop = chat.findViewById(R.id.im_problem);
        assertEquals("店铺", shop.getText().toString());

        tap(shop);

        // The shop action opens no screen from the chat; it only finishes the chat.
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertTrue(chat.isFinishing());
    }
}
