/*
 * Tests that a failed load-more on the booked work places list ends its spinner and that the next
 * load-more asks for the same page again. The page is opened through the "user_community_list"
 * route against a local server, and the bodies recorded for the list path show which page each
 * request asked for.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telnoren.lite.R;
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

/** The booked work places ("user_community_list"): a zero-based list with pull-to-refresh and load-more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCommunityListActivityTest {

    /**
     * Path of every list request; recorded bodies keep their order: 0 is the opening load, 1 the
     * failed load-more, 2 the retry.
     */
    private static final String LIST = "zwork/getMySubscribeList";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A load-more that fails ends its spinner, and the next load-more asks the same page again. */
    @Test
    public void aFailedLoadMoreStopsItsSpinnerAndIsAskedAgain() throws Exception {
        // Here the hosts are repointed before the main activity is set up.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "user_community_list");
        UserCommunityListActivity page = Robolectric.buildActivity(UserCommunityListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        SmartRefreshLayout refresh = page.findViewById(R.id.m_smart_afresh);
        // Waits for the opening load before failing the path, so only the load-mores fail.
        waitFor(() -> server.received(LIST).size() == 1);
        server.fail(LIST, 500, "服务繁忙");

        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        // The None state means the load-more spinner has ended after the failure.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(RefreshState.None, refresh.getState());
        refresh.autoLoadMore();
        waitFor(() -> server.received(LIST).size() == 3);

        List<String> sent = server.received(LIST);
        // Both ask for page 1: the opening load asked for page 0, and the failure did not move the
        // page on.
        assertTrue(sent.get(1), sent.get(1).contains("\"pageNum\":1"));
        assertTrue(sent.get(2), sent.get(2).contains("\"pageNum\":1"));
    }
}
