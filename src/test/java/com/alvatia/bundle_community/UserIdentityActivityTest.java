/*
 * Checks that the identity page sends each chosen identity to app/user/AddIdentity together with
 * the one it replaces. It points ApiConfig and Config at a local ApiServer and signs user 1001
 * into UserCache. Then it makes two choices through choose() and reads back the request bodies the
 * server recorded. The second body's oldIdentityId must equal the first body's identityId, so the
 * page has to keep the identity from the previous switch. stop() shuts the server and empties the
 * shared user cache after each test.
 */
package com.alvatia.bundle_community;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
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
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The identity page (route identity_set): a chosen identity is sent with the one it replaces, and the next switch starts from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserIdentityActivityTest {

    /**
     * Path under which the server records the switch bodies that the assertions parse.
     */
    private static final String SWITCH = "app/user/AddIdentity";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // UserCache is a process-wide singleton, so the signed-in user would leak into later tests
        // without this.
        UserCache.getInstance().clear();
    }

    /** Opens the page from the main screen, taps the identity named and confirms. */
    private void choose(MainFragmentActivity main, String identity) {
        // goBundle starts the page from main, but Robolectric does not launch it, so the started
        // intent is taken from main's shadow and built by hand.
        ZbjContainer.getInstance().goBundle(main, "identity_set");
        UserIdentityActivity page = Robolectric.buildActivity(UserIdentityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        // The options may not be laid out right after setup, so this polls until a view with the
        // identity's text exists before tapping it.
        waitFor(() -> find(root, identity) != null);
        Touch.tap(find(root, identity));
        Touch.tap(page.findViewById(R.id.identity_sure));
        // Waiting for the page to finish keeps the two calls in order, so the second choice opens
        // a fresh page only after the first switch has been sent.
        waitFor(page::isFinishing);
    }

    @Test
    public void theNextSwitchSendsTheIdentityChosenBefore() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the tasks that building main queued on the main looper before the server and user
        // are set up.
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server take any free port; root() then supplies the matching address to
        // both configs.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");

        // The order matters: the assertions expect 设计师 to post identityId 1 and then 创业者 to post
        // identityId 2.
        choose(main, "设计师");
        choose(main, "创业者");

        assertEquals(2, server.received(SWITCH).size());
        // First switch: identityId 1 replaces 0, the identity held before any choice.
        assertEquals("1", JSON.parseObject(server.received(SWITCH).get(0)).getString("identityId"));
        assertEquals("0", JSON.parseObject(server.received(SWITCH).get(0)).getString("oldIdentityId"));
        // Second switch: identityId 2 with oldIdentityId 1, the value the first switch sent.
        assertEquals("2", JSON.parseObject(server.received(SWITCH).get(1)).getString("identityId"));
        assertEquals("1", JSON.parseObject(server.received(SWITCH).get(1)).getString("oldIdentityId"));
    }
}
