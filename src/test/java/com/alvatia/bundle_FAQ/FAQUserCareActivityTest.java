/*
 * Checks the followed-answerers page under Robolectric against a local ApiServer. The page is
 * opened by the "faq_my_care" route from the main screen for a given user id. The server answers
 * per user, so user 1001 gets one followed answerer and user 1002 gets none. The tests check the
 * row's text and web link, or the empty notice.
 */
package com.alvatia.bundle_FAQ;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvatia.bundle_FAQ.activity.FAQUserCareActivity;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: "people I follow", opened from the Q&A user tab, lists the followed answerers and a row opens their page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQUserCareActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * The server and the cached user are set up after the main screen has idled and before the
     * route is followed, so the list request goes to this server under the given user's token.
     */
    private FAQUserCareActivity open(String userId) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken("token-" + userId);
        UserCache.getInstance().setUser(user);
        // The route is followed without extras, and the started Intent is taken from the main
        // screen's shadow.
        ZbjContainer.getInstance().goBundle(main, "faq_my_care");
        return Robolectric.buildActivity(FAQUserCareActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void theFollowedAnswererIsListedAndOpensTheirPage() throws Exception {
        FAQUserCareActivity page = open("1001"); // linmei's follows
        waitFor(() -> page.findViewById(R.id.faq_care_name) != null);

        // The first list request asks for page 0.
        assertEquals(0, com.alibaba.fastjson.JSON.parseObject(server.received("consult/own/me/focus/list").get(0)).getIntValue("pageNo"));
        assertEquals("陈会计", ((TextView) page.findViewById(R.id.faq_care_name)).getText().toString());
        assertEquals("十年财税顾问", ((TextView) page.findViewById(R.id.faq_care_intro)).getText().toString());
        // Tapping the row's container opens a web page whose URL is the server root followed by
        // the answerer-detail path with qid 4003.
        Touch.tap(page.findViewById(R.id.faq_care_contain));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(server.root() + "wapactivity/consult/jump-answerer-detail?qid=4003", web.getStringExtra("url")); // on the stand-in
    }

    /** zhaogang follows no one: the page says its list is empty. */
    @Test
    public void withNoFollowsThePageSaysItsListIsEmpty() throws Exception {
        FAQUserCareActivity page = open("1002");
        // error_info appears only once the empty result has been handled, and isShown also
        // requires it to be visible on screen.
        waitFor(() -> page.findViewById(R.id.error_info) != null);
        assertEquals("暂无数据", ((TextView) page.findViewById(R.id.error_info)).getText().toString());
        assertTrue(page.findViewById(R.id.error_info).isShown());
    }
}
