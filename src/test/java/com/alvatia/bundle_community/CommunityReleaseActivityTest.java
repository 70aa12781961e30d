/*
 * Drives the post page of a circle under Robolectric against a local API server. postScreen sets
 * up the main activity, starts the server, points both configs at it and opens the page via
 * goBundle. pickTopic delivers the topic page's answer directly and write fills the first content
 * item of the page's recycler view; a tap on send then either sends one body to the publish path
 * and finishes the page, or shows a toast and sends nothing. Other tests follow the service and
 * location entries to the activities they start.
 */
package com.alvatia.bundle_community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.bean.IdentityInfo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: the post page of a circle, opened from the main screen, publishes a post under the chosen topic and closes; its 社区服务 lists the services the user bought. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityReleaseActivityTest {

    /**
     * Path the send button posts to; tests count and parse the bodies recorded here.
     */
    private static final String PUBLISH = "app/community/publishGambit";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * The server starts after the main activity is set up and both configs change before the page
     * opens, so the page's own requests reach it.
     */
    private CommunityReleaseActivity postScreen() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "community_circle_release");
        Intent started = shadowOf(main).getNextStartedActivity();
        CommunityReleaseActivity screen = Robolectric.buildActivity(CommunityReleaseActivity.class, started).setup().get();
        // Lets the page's startup work finish before a test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the topic row and answers from the topic page as it does when the user picks one. */
    private static void pickTopic(CommunityReleaseActivity screen, String id, String name) {
        Touch.tap(screen.findViewById(R.id.commu_release_select));
        Intent topicPage = shadowOf(screen).getNextStartedActivity();
        // Confirms the tap started the topic page, so the answer below is the one that page would
        // give.
        assertEquals(CommunitySelectTopicActivity.class.getName(), topicPage.getComponent().getClassName());
        IdentityInfo topic = new IdentityInfo();
        topic.setIdentityId(id);
        topic.setIdentityName(name);
        // The topic travels as an IdentityInfo under the "identy" key.
        shadowOf(screen).receiveResult(topicPage, Activity.RESULT_OK, new Intent().putExtra("identy", topic));
    }

    private static void write(CommunityReleaseActivity screen, String text) {
        ViewGroup items = screen.findViewById(R.id.recycler_view);
        // Idles first so the recycler view has laid out its first item; before that, child 0 may
        // not exist.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) items.getChildAt(0).findViewById(R.id.release_ry_content)).setText(text);
    }

    @Test
    public void aPostWithATopicIsPublished() throws Exception {
        CommunityReleaseActivity screen = postScreen();
        pickTopic(screen, "7", "跳蚤市场");
        write(screen, "出一台九成新的绘图板，同城自取");

        Touch.tap(screen.findViewById(R.id.comu_realse));
        // The publish request is sent off the main thread, so this waits until its body is
        // recorded.
        waitFor(() -> !server.received(PUBLISH).isEmpty());

        List<String> sent = server.received(PUBLISH);
        // One tap must send exactly one body.
        assertEquals(1, sent.size());
        JSONObject post = JSON.parseObject(sent.get(0));
        // The topic id picked as the string "7" is sent as the number 7.
        assertEquals(7, post.getIntValue("identityId"));
        // Content is an array of parts; the written text is the characters of the first part.
        assertEquals("出一台九成新的绘图板，同城自取", post.getJSONArray("content").getJSONObject(0).getString("characters"));
        assertEquals(1, post.getIntValue("gambitType"));
        // The page closes only after the answer arrives, so the finish is waited for.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutATopicNothingIsPublished() throws Exception {
        CommunityReleaseActivity screen = postScreen();
        write(screen, "出一台九成新的绘图板，同城自取");

        Touch.tap(screen.findViewById(R.id.comu_realse));
        // The check happens on the main thread before any request, so one idle is enough.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.please_select_topic), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(PUBLISH).isEmpty());
    }

    @Test
    public void aPostUnderTenCharactersIsRefused() throws Exception {
        CommunityReleaseActivity screen = postScreen();
        pickTopic(screen, "7", "跳蚤市场");
        // Three characters, below the minimum the page enforces.
        write(screen, "太短了");

        Touch.tap(screen.findViewById(R.id.comu_realse));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.release_content_less), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(PUBLISH).isEmpty());
    }

    @Test
    public void aRefusedPublishKeepsThePageOpen() throws Exception {
        CommunityReleaseActivity screen = postScreen();
        // The failure is set before the tap so the one publish request gets it.
        server.fail(PUBLISH, 500, "发布失败");
        pickTopic(screen, "7", "跳蚤市场");
        write(screen, "出一台九成新的绘图板，同城自取");

        Touch.tap(screen.findViewById(R.id.comu_realse));
        waitFor(() -> !server.received(PUBLISH).isEmpty());
        // Twenty idles give the failed answer and anything it posts time to run; the page must
        // still be open afterwards.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(screen.isFinishing());
    }

    @Test
    public void theServicePageListsTheServicesTheUserBought() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        // The user is in place before the page opens, so the service page asks for that user's
        // bought services.
        UserCache.getInstance().setUser(user);
        CommunityReleaseActivity screen = postScreen();
        Touch.tap(screen.findViewById(R.id.community_service));
        CommunityServiceActivity page = Robolectric.buildActivity(CommunityServiceActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView services = ((PullToRefreshListView) page.findViewById(R.id.community_service_listview)).getRefreshableView();
        // The title view exists only once the services are listed.
        waitFor(() -> page.findViewById(R.id.community_service_title_view) != null);

        assertEquals("企业标志设计", ((android.widget.TextView) page.findViewById(R.id.community_service_title_view)).getText().toString());
        // onWindow gives each view's bounds in window coordinates, so the rects below compare
        // directly.
        Rect back = Touch.onWindow(page.findViewById(R.id.back)); // 返现 at the bar's right, the list under the bar
        Rect rebate = Touch.onWindow(page.findViewById(R.id.title_right));
        // The rebate entry ends at x 320 and starts above the back button's bottom, so both share
        // the bar, and the list starts at or below that bottom; both rects print on failure.
        assertTrue(back + " " + rebate, rebate.right == 320 && rebate.top < back.bottom && Touch.onWindow(services).top >= back.bottom);
        Touch.tap(page.findViewById(R.id.title_right));
        // The rebate entry starts a page with the address in its "url" extra.
        assertEquals("https://m.example.com/agent/join", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theLocationOpensThePlacePicker() throws Exception {
        CommunityReleaseActivity screen = postScreen();

        Touch.tap(screen.findViewById(R.id.community_location_view));

        // The location row starts another activity from the post page.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(picker != null);
        assertEquals(CommunityLocationActivity.class.getName(), picker.getComponent().getClassName());
    }
}
