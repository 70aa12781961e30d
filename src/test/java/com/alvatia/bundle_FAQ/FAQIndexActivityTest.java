/*
 * Opens the Q&A home through the faq_index_page route and reads which tab is showing from which
 * tagged fragment is present and not hidden. Tests cover the default tab, switching by radio
 * button and by a GoAskEvent on the Rong EventBus, a pos extra that opens the user tab, the answer
 * button when the profile read fails, and the answerer list for each category. Only two tests
 * start an ApiServer, so the @After stop checks it for null before stopping it, and always clears
 * UserCache.
 */
package com.alvatia.bundle_FAQ;

import com.telnoren.lite.Touch;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvatia.bundle_FAQ.event.GoAskEvent;
import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import io.rong.eventbus.EventBus;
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

/** Questions and answers: the Q&A home, opened from the main screen, switches between its question, ask and user tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FAQIndexActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        com.telnoren.platform.provider.usercache.UserCache.getInstance().clear();
    }

    /**
     * Uses the same route-then-build pattern as the other screens; the second idle runs the
     * fragment work queued during setup so that shown() sees the committed tabs.
     */
    private static FAQIndexActivity faqHome(Bundle extras) {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "faq_index_page", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        FAQIndexActivity faq = Robolectric.buildActivity(FAQIndexActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return faq;
    }

    /**
     * A missing tag and a hidden fragment both count as not shown.
     */
    private static boolean shown(FAQIndexActivity faq, String fragment) {
        Fragment found = faq.getSupportFragmentManager().findFragmentByTag(fragment);
        return found != null && !found.isHidden();
    }

    /**
     * The tags looked up are the fragments' fully qualified class names.
     */
    private static final String EXPLORER = "com.alvatia.bundle_FAQ.fragment.ExplorerFragment";
    private static final String ANSWER = "com.alvatia.bundle_FAQ.fragment.AnswerFragment";
    private static final String USER = "com.alvatia.bundle_FAQ.fragment.UserFragment";

    @Test
    public void theQuestionsShowFirstAndTheAskTabSwitches() {
        FAQIndexActivity faq = faqHome(new Bundle());
        assertTrue(shown(faq, EXPLORER));
        assertFalse(shown(faq, ANSWER));

        // Tapping the ask radio button must show the answer fragment and hide the other two.
        Touch.tap(faq.findViewById(com.telnoren.lite.R.id.activity_faq_index_item_ask));

        assertTrue(shown(faq, ANSWER));
        assertFalse(shown(faq, EXPLORER));
        assertFalse(shown(faq, USER));
    }

    @Test
    public void positionTwoOpensTheUserTab() {
        Bundle extras = new Bundle();
        // pos 2 selects the third tab: its radio button is checked and the user fragment is shown.
        extras.putInt("pos", 2);
        FAQIndexActivity faq = faqHome(extras);

        assertTrue(((RadioButton) faq.findViewById(com.telnoren.lite.R.id.activity_faq_index_item_user)).isChecked());
        assertTrue(shown(faq, USER));
        assertFalse(shown(faq, EXPLORER));
        // the bar (back, title) at the top, the user tab's parts in order under it: head, counts, buttons, help
        android.view.ViewGroup bar = faq.findViewById(R.id.tool_bar_layout);
        int head = Touch.onWindow(faq.findViewById(R.id.fragment_faq_user_tab_head)).top;
        int counts = Touch.onWindow(faq.findViewById(R.id.fragment_faq_user_tab_amount_ll)).top;
        int ask = Touch.onWindow(faq.findViewById(R.id.fragment_faq_user_tab_ask_button)).top;
        int help = Touch.onWindow(faq.findViewById(R.id.fragment_faq_user_tab_help_button)).top;
        // The bar sits at the top, and each part of the user tab starts strictly below the one
        // before it.
        assertTrue(Touch.onWindow(bar).top == 0 && Touch.onWindow(bar).bottom <= head && head < counts && counts < ask && ask < help);
        Touch.tap(faq.findViewById(R.id.fragment_faq_user_tab_help_button));
        // The help button starts a screen whose url extra ends with /consult/help.
        assertTrue(shadowOf(faq).getNextStartedActivity().getStringExtra("url").endsWith("/consult/help"));
        // The back button is found as the ImageButton among the bar's children; tapping it must
        // finish the page.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                Touch.tap(bar.getChildAt(i)); // back
            }
        }
        assertTrue(faq.isFinishing());
    }

    @Test
    public void theAnswerButtonWaitsForTheUsersProfile() throws Exception {
        // The server is started before the page opens, so the profile request reaches it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        com.telnoren.platform.provider.usercache.UserInfo user = new com.telnoren.platform.provider.usercache.UserInfo();
        user.setUserId("1003"); // 孙丽 has no Q&A profile: its read fails
        user.setToken("token-1003");
        com.telnoren.platform.provider.usercache.UserCache.getInstance().setUser(user);
        Bundle extras = new Bundle();
        extras.putInt("pos", 2);
        FAQIndexActivity faq = faqHome(extras);
        // Waits until the profile request has been sent, so its failed answer can be handled.
        waitFor(() -> !server.received("consult/own/profile").isEmpty());
        // Drains the intents recorded so far, so the final check sees only what the tap starts.
        while (shadowOf(faq).getNextStartedActivity() != null) {
            // the screens started so far
        }

        Touch.tap(faq.findViewById(R.id.fragment_faq_user_tab_answer_button));

        // With the profile read failed, tapping the answer button starts no screen.
        assertEquals(null, shadowOf(faq).getNextStartedActivity());
    }

    @Test
    public void aGoAskEventSwitchesToTheAskTab() {
        FAQIndexActivity faq = faqHome(new Bundle());

        // Posts GoAskEvent(1) on the Rong default bus; the idle runs whatever the post queued on
        // the main looper before the tabs are checked.
        EventBus.getDefault().post(new GoAskEvent(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(faq, ANSWER));
        assertFalse(shown(faq, EXPLORER));
    }

    @Test
    public void theAskTabListsTheAnswerersOfTheCategoryTapped() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "faq_index_page", new Bundle());
        // Built with visible(), unlike faqHome, so the isShown conditions in the waits can become
        // true.
        FAQIndexActivity faq = Robolectric.buildActivity(FAQIndexActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Touch.tap(faq.findViewById(R.id.activity_faq_index_item_ask));
        RadioGroup categories = faq.findViewById(R.id.faq_answer_hs);
        // Waits for both category buttons and for the first answerer's name to be on screen.
        waitFor(() -> categories.getChildCount() == 2 && faq.findViewById(R.id.anwer_list_item_name) != null
                && faq.findViewById(R.id.anwer_list_item_name).isShown());
        assertEquals("陈会计", ((TextView) faq.findViewById(R.id.anwer_list_item_name)).getText().toString());

        // Tapping the second category reloads the list, and the name then changes to that
        // category's answerer.
        Touch.tap(categories.getChildAt(1));
        waitFor(() -> faq.findViewById(R.id.anwer_list_item_name) != null
                && "刘律师".contentEquals(((TextView) faq.findViewById(R.id.anwer_list_item_name)).getText()));

        android.widget.ViewSwitcher switcher = faq.findViewById(R.id.faq_answer_flipper);
        // The second category sits to the right of the first, and the switcher ends at or above
        // the top of the answerer list.
        assertTrue(Touch.onWindow(categories.getChildAt(1)).left > Touch.onWindow(categories.getChildAt(0)).left
                && Touch.onWindow(switcher).bottom <= Touch.onWindow(faq.findViewById(R.id.faq_answer_recyclerview)).top);
        java.util.List<String> sent = server.received("napi/answerer/list");
        // The latest answerer-list request carries guideId 12, the category just tapped.
        assertEquals("12", JSON.parseObject(sent.get(sent.size() - 1)).getString("guideId"));
        Touch.tap(faq.findViewById(R.id.faq_answer_list_contain));
        // Tapping the list item opens the answerer detail url for qid 4005.
        assertTrue(shadowOf(faq).getNextStartedActivity().getStringExtra("url").endsWith("/consult/jump-answerer-detail?qid=4005"));
        Touch.tap(faq.findViewById(R.id.faq_anwer_category_more)); // 更多分类 switches to its other view
        // The switcher now shows its second child, index 1.
        assertEquals(1, switcher.getDisplayedChild());
    }
}
