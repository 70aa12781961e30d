/*
 * Drives the search screen on Robolectric with native graphics against an ApiServer. Each test
 * opens the screen through the "search" route from the main screen and builds it from the started
 * Intent. The tests check where the head row is laid out in the window, that a submitted or
 * touched word starts SearchTabV2Activity with that word as the "word" extra, and that the word
 * stays in the history until it is cleared. shown finds a word as it is displayed, and openWord
 * taps it and takes the Intent it started.
 */
package com.alvatia.bundle_search.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search: the search screen (route search, the main screen's search box) opens the results of a typed word and keeps it as history until the user clears it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {

    /**
     * Assigned at the start of each test; stop() calls it after the test.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Searches depth-first in child order and returns the first TextView that is shown and whose
     * whole text equals text, or null. isShown also checks the view's ancestors, so words inside
     * hidden groups are skipped.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches word as the window shows it and answers the page it opened. */
    private static Intent openWord(SearchActivity search, View hotWords, String word) {
        Touch.tap(shown(hotWords, word));
        // peekNextStartedActivity leaves the Intent queued while waiting; getNextStartedActivity
        // then removes it, so a later openWord sees only the page its own tap started.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void aSearchedWordOpensItsResultsAndStaysInTheHistoryUntilCleared() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The route starts SearchActivity from main; the test builds the screen from that started
        // Intent.
        ZbjContainer.getInstance().goBundle(main, "search");
        ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SearchActivity search = controller.get();
        // one head row at the top of the window: back, the keyword field, 搜索; the older screen's field stays hidden
        int[] back = new int[2], field = new int[2], go = new int[2];
        search.findViewById(R.id.img_back).getLocationInWindow(back);
        search.findViewById(R.id.et_search).getLocationInWindow(field);
        search.findViewById(R.id.tv_search).getLocationInWindow(go);
        assertEquals(0, field[1]);
        // Left to right: back, then the field, then 搜索, with back and 搜索 starting within the first
        // 48 pixels from the top.
        assertTrue(back[0] < field[0] && back[1] < 48 && go[0] > field[0] && go[1] < 48);
        assertTrue(go[0] + search.findViewById(R.id.tv_search).getWidth() <= 320);
        assertFalse(search.findViewById(R.id.search_et).isShown());

        ((EditText) search.findViewById(R.id.et_search)).setText("海报");
        Touch.tap(search.findViewById(R.id.tv_search));
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchTabV2Activity.class.getName(), results.getComponent().getClassName());
        assertEquals("海报", results.getStringExtra("word"));

        // Pausing and resuming makes the screen show its history again, and the searched word must
        // appear anywhere in the decor view.
        controller.pause().resume();
        assertNotNull(shown(search.getWindow().getDecorView(), "海报"));
        Touch.tap(search.findViewById(R.id.iv_clear));
        // Runs the work the clear tap posted before the history is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(search.getWindow().getDecorView(), "海报"));
    }

    @Test
    public void theHotWordsFromTheServerAreShownAndAGuessedWordOpensItsResults() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "search");
        ActivityController<SearchActivity> controller =
                Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).create();
        SearchActivity search = controller.get();
        View hotWords = search.findViewById(R.id.hot_search_view);
        // the page asks for its hot words in onCreate and again in onResume, and each answer lays the words out anew
        // (a row touched while the second comes is gone): the words are touched once both are in
        int[] answers = new int[1];
        ((ViewPager) hotWords.findViewById(R.id.viewpager)).addOnAdapterChangeListener((pager, before, after) -> answers[0]++);
        // Runs the remaining lifecycle steps that setup() would have run after create.
        controller.start().postCreate(null).resume().visible();

        waitFor(() -> answers[0] == 2 && hotWords.getVisibility() == View.VISIBLE && shown(hotWords, "年终特惠") != null
                && shown(hotWords, "标志设计") != null); // both answers in, with the ad and the words
        Intent results = openWord(search, hotWords, "名片设计");
        assertEquals(SearchTabV2Activity.class.getName(), results.getComponent().getClassName());
        assertEquals("名片设计", results.getStringExtra("word"));

        // a ranked hot word's row
        assertEquals("标志设计", openWord(search, hotWords, "标志设计").getStringExtra("word"));
    }
}
