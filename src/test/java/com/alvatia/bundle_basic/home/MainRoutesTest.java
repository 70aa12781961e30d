/*
 * Checks two routes out of the main screen for a logged-in user. An intent extra makes the screen
 * open the order list, and a web page's identity change restarts it on the seller side. ApiConfig
 * and Config are pointed at a local ApiServer and a user is cached before the activity is built,
 * so the screen starts with that user.
 */
package com.alvatia.bundle_basic.home;

import android.content.Intent;
import android.os.Looper;

import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.web.IndexRefreshWebView;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own routes from the main screen: "my demands" (me/requirements) and the home page's switch to the seller side (seller/main). */
@RunWith(RobolectricTestRunner.class)
public class MainRoutesTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The cached user and LiveDataBus's static channel map outlive a test in the same JVM, so
        // both are emptied; the map is private and is reached through reflection.
        UserCache.getInstance().clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(LiveDataBus.class, "channels")).clear();
    }

    @Test
    public void myDemandsAndTheSellerSideOpenFromTheMainScreen() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        // The "break" extra with value "demands" is what sends the new main screen on to
        // MyOrderListActivity, which the assertion below checks.
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class,
                new Intent().putExtra("break", "demands")).setup();
        MainFragmentActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        new IndexRefreshWebView(main, "https://m.example.com/index.html").changeIdentity("{\"type\":\"2\"}");

        // getNextStartedActivity removes each intent it returns, and the order-list intent was
        // taken above, so this one comes from changeIdentity: type "2" yields MainFragmentActivity
        // at position 0.
        Intent seller = shadowOf(main).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(0, seller.getIntExtra("position", -1));
        // newIntent delivers the seller intent to the running activity instead of building a
        // second one; the idle lets that handling finish before the shop role is read.
        controller.newIntent(seller);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Settings.isShopRole());
    }
}
