/*
 * Checks the red bag page's usage filter. The server is started first, and a user and token are
 * put in UserCache. The page is opened by the red_bag route, and the first list request is
 * awaited. Then the left tab's popup is used to pick 通用红包, which must send a second list request
 * with a different usageType and retitle the tab.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.telnoren.widget.multitablistview.SimpleListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user centre's red bags: the left tab filters them by where they are used, the right one by whether they still hold. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMyRedBagActivityTest {

    /**
     * Path of the list request. Each list load posts one JSON body here, and the test counts and
     * parses those bodies.
     */
    private static final String RED_BAGS = "app/coupon/getUserRedBagList";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void theUsageTabSwitchesTheListToTheTradeRedBags() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        // The user and the token are stored separately, both before the page opens, so its first
        // list request goes out signed in.
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "red_bag", null);
        UserMyRedBagActivity page = Robolectric.buildActivity(UserMyRedBagActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup content = page.findViewById(R.id.red_bag_content_layout);
        // The list is taken by position: the last child of the content layout.
        SimpleListView list = (SimpleListView) content.getChildAt(content.getChildCount() - 1);
        // the tabs take no touch while the list loads: the first answer is waited for, as a user waits
        waitFor(() -> server.received(RED_BAGS).size() == 1 && !list.isRefreshing());
        // One more idle runs whatever the answer posted before the tab is touched.
        shadowOf(Looper.getMainLooper()).idle();

        Touch.tap(page.findViewById(R.id.left_layout));
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's choices appear in a PopupWindow. The application shadow returns the most
        // recent one, and its content view is searched for the option's text.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap(find(menu, "通用红包"));
        // Choosing the option must trigger a second request on the same path.
        waitFor(() -> server.received(RED_BAGS).size() == 2);

        // The request sent on open carries usageType 2, and the one sent after choosing 通用红包
        // carries 1.
        assertEquals(2, JSON.parseObject(server.received(RED_BAGS).get(0)).getIntValue("usageType"));
        assertEquals(1, JSON.parseObject(server.received(RED_BAGS).get(1)).getIntValue("usageType"));
        // The chosen option's text also becomes the left tab's title.
        assertEquals("通用红包", ((TextView) page.findViewById(R.id.left_title)).getText().toString());
    }
}
