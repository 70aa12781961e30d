/*
 * Checks the answerer's own centre under Robolectric against a local ApiServer. The centre is
 * reached by the "faq_user" route once user 1001 has been cached in the @Before method. userCenter
 * opens the page and waits until the name field has text. The tests then read its figures, follow
 * the followers row into FAQCareUserActivity, or open the income page and compare where its parts
 * sit on the window. A test that caches user 1002 before opening gets that user's figures instead,
 * because the server answers according to the token.
 */
package com.alvatia.bundle_FAQ;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_FAQ.activity.FAQCareUserActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: the answerer's own centre (route "faq_user") shows their Q&A profile, and its followers row lists who follows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQUserCenterActivityTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Both config roots point at the server before any screen is built, so every request lands
        // on it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static FAQUserCenterActivity userCenter() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "faq_user");
        FAQUserCenterActivity page = Robolectric.buildActivity(FAQUserCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // A non-empty name shows the profile request has answered, and the figures checked later
        // come from the same response.
        waitFor(() -> ((TextView) page.findViewById(R.id.fragment_faq_user_tab_name)).length() > 0);
        return page;
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theAnswerersProfileIsShown() {
        FAQUserCenterActivity page = userCenter();

        assertEquals("林梅", text(page, R.id.fragment_faq_user_tab_name));
        assertEquals("税务顾问", text(page, R.id.fragment_faq_user_tab_description));
        // The amount keeps two decimal places: "36.50" here and "0.00" for user 1002.
        assertEquals("36.50", text(page, R.id.fragment_faq_user_tab_amount_text_view));
        assertEquals("1", text(page, R.id.fragment_faq_user_tab_follow_text_view));
        assertEquals("2", text(page, R.id.fragment_faq_user_tab_follower_text_view));
    }

    @Test
    public void aSecondUserSeesHisOwnProfile() {
        // Replacing the cached user after the @Before method is enough, since no screen has been
        // opened yet.
        UserInfo user = new UserInfo();
        user.setUsername("zhaogang");
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        FAQUserCenterActivity page = userCenter();

        assertEquals("赵刚", text(page, R.id.fragment_faq_user_tab_name));
        assertEquals("0.00", text(page, R.id.fragment_faq_user_tab_amount_text_view));
        assertEquals("0", text(page, R.id.fragment_faq_user_tab_follow_text_view));
        assertEquals("0", text(page, R.id.fragment_faq_user_tab_follower_text_view));
        Touch.tap(page.findViewById(R.id.fragment_faq_user_tab_follower_ll)); // 关注我的, empty, says so
        FAQCareUserActivity followers = Robolectric.buildActivity(FAQCareUserActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> followers.findViewById(R.id.error_info) != null && followers.findViewById(R.id.error_info).isShown());
        assertEquals("暂无数据", text(followers, R.id.error_info));
    }

    @Test
    public void theIncomePageHasItsBarAtTheTopAndItsRowsAsRows() {
        FAQUserCenterActivity page = userCenter();
        Touch.tap(page.findViewById(R.id.fragment_faq_user_tab_amount_ll));
        com.alvatia.bundle_FAQ.activity.FAQMyIncomeActivity income = Robolectric.buildActivity(
                com.alvatia.bundle_FAQ.activity.FAQMyIncomeActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> income.findViewById(R.id.faq_income_count) != null);

        assertEquals("我的收入", text(income, R.id.tool_bar_custom_title));
        // Touch.onWindow gives each view's rectangle in window coordinates, so views in different
        // parents can be compared directly.
        android.graphics.Rect title = Touch.onWindow(income.findViewById(R.id.tool_bar_custom_title));
        android.graphics.Rect source = Touch.onWindow(income.findViewById(R.id.faq_income_source));
        // The title must end above the list, the source label must sit below the title, and the
        // count must lie to the right of the source label.
        assertTrue(title.bottom <= Touch.onWindow(income.findViewById(R.id.faq_income_rv)).top && source.top > title.bottom
                && Touch.onWindow(income.findViewById(R.id.faq_income_count)).left > source.right);
    }

    @Test
    public void theFollowersAreListedAndOpenTheirPage() {
        FAQUserCenterActivity page = userCenter();
        Touch.tap(page.findViewById(R.id.fragment_faq_user_tab_follower_ll));
        FAQCareUserActivity followers = Robolectric.buildActivity(FAQCareUserActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().visible().get();
        // Waiting for two rows matches the follower count of 2 shown on the centre.
        waitFor(() -> listOf(followers).getAdapter().getCount() == 2);

        ListView rows = listOf(followers);
        assertEquals(2, rows.getAdapter().getCount()); // as many as the profile counts
        assertEquals("王磊", rows.getAdapter().getItem(0));
        Touch.tap(rows.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the list clicks its row once the press has shown
        Intent web = shadowOf(followers).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("/consult/jump-answerer-detail?qid=1003"));
    }

    /**
     * The followers list has no id, so it is taken as the third child of the content root's first
     * view.
     */
    private static ListView listOf(FAQCareUserActivity page) {
        return (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
    }
}
