/*
 * Each test starts a local ApiServer, points both ApiConfig's host and Config's root at it, builds
 * the main activity and idles the main looper, then signs in user 1001 by putting a user and token
 * into UserCache before building UserNoCareActivity directly. The test polls the list's visible
 * rows until the expected shop name appears, and the @After step stops the server and clears the
 * cache.
 */
package com.alvatia.bundle_basic.user;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page of shops the user does not follow lists the ones the API stand-in suggests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserNoCareActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        // UserCache is a singleton that outlives the test, so clearing it keeps this test's
        // sign-in from reaching the next test.
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void theShopsNotFollowedAreListed() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");

        // The page is built only after the user and token are in UserCache, so it starts with the
        // user already signed in.
        UserNoCareActivity page = Robolectric.buildActivity(UserNoCareActivity.class).setup().get();
        // The ListView is looked up inside the user_care_list view by the platform's list id, not
        // by an id of its own.
        ListView list = page.findViewById(R.id.user_care_list).findViewById(android.R.id.list);
        // The list fills from a server response that arrives later, so this polls the main looper
        // until the name shows.
        waitFor(() -> names(list).contains("青木设计"));

        assertTrue(names(list).contains("青木设计"));
    }

    /**
     * Reads only the rows currently laid out as children, not every adapter item, so a shop
     * scrolled out of view is not returned; rows without a nocare_item_title view are skipped.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nocare_item_title);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
