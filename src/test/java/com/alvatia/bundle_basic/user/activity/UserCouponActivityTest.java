/*
 * Tests the coupon page reached by the "user_coupon" route for a signed-in user, against a local
 * server whose coupon path can be made to fail. coupons() builds the page; texts walks a view tree
 * collecting shown text, shown applies it to the whole window, and list finds the ListView whose
 * adapter has a given type and returns only that list's texts. The page asks the coupon path
 * twice, once for the usable list and once with state 1 for the expired list. Tear-down stops the
 * server and signs the cached user out.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.adapter.UserCouponInvalidAdapter;
import com.alvatia.bundle_basic.user.adapter.UserCouponValidAdapter;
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

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons: the user's coupon list (route user_coupon from the user centre) shows the coupons the server holds. */
@RunWith(RobolectricTestRunner.class)
public class UserCouponActivityTest {

    /**
     * One path serves both lists; the request body's state tells them apart.
     */
    private static final String COUPONS = "app/coupon/displayCoupon";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The coupon list opened from the main screen, the list path answering failure's message as an error unless it is null. */
    private UserCouponActivity coupons(String failure) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Set before the page opens, so the first coupon request already fails.
        if (failure != null) {
            server.fail(COUPONS, 500, failure);
        }
        // the page opens for a signed-in user (the wallet's coupon row asks first): linmei, who holds the coupons
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "user_coupon", null);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserCouponActivity.class, started).setup().get();
    }

    /**
     * Adds the text of each shown TextView, in depth-first order, to into and returns it; isShown
     * is false if the view or any ancestor is hidden, so texts on a hidden tab are left out.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Texts of the whole window, the page's decor view down.
     */
    private static List<String> shown(UserCouponActivity screen) {
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The rows' texts of the list whose adapter is of type kind. */
    private static List<String> list(View view, Class<?> kind) {
        // Returns null when no ListView with an adapter of type kind is in the tree.
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // A list with a header or footer wraps its adapter, so the wrapped one is compared
            // with kind.
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (kind.isInstance(adapter)) {
                return texts(view, new ArrayList<>());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                List<String> found = list(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theListShowsTheUsersCoupons() throws Exception {
        UserCouponActivity screen = coupons(null);

        waitFor(() -> shown(screen).contains("新客满100减20"));

        assertTrue(shown(screen).toString(), shown(screen).contains("新客满100减20"));
        assertTrue(shown(screen).toString(), shown(screen).contains("标志设计满200减30")); // compact rows: both usable coupons in the window
        // The first request asks for page 1.
        assertEquals(1, JSON.parseObject(server.received(COUPONS).get(0)).getIntValue("pageNo"));
        // laid out tall enough for every row of the unused list
        View root = screen.getWindow().getDecorView();
        // Measured exactly at 480 by 4000 and laid out, so the list builds a row for every coupon
        // rather than only those a normal window fits.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        List<String> usable = list(root, UserCouponValidAdapter.class);
        assertTrue(usable.toString(), usable.contains("新客满100减20"));
        // The expired coupon is not in the usable list.
        assertFalse(usable.toString(), usable.contains("设计服务满50减5"));
    }

    @Test
    public void theExpiredTabAsksForStateOneAndShowsOnlyExpiredCoupons() throws Exception {
        UserCouponActivity screen = coupons(null);
        View root = screen.getWindow().getDecorView();

        waitFor(() -> list(root, UserCouponInvalidAdapter.class).contains("设计服务满50减5"));

        List<String> expired = list(root, UserCouponInvalidAdapter.class);
        assertTrue(expired.toString(), expired.contains("设计服务满50减5"));
        assertFalse(expired.contains("新客满100减20"));
        // Two requests in all, one of which asks for state 1.
        assertEquals(2, server.received(COUPONS).size());
        assertTrue(server.received(COUPONS).stream().anyMatch(sent -> JSON.parseObject(sent).getIntValue("state") == 1));
    }

    @Test
    public void theBarsBackAtThePagesTopClosesIt() throws Exception {
        UserCouponActivity screen = coupons(null);
        View back = screen.findViewById(R.id.top_left_image);

        Touch.tap(back);

        assertTrue(screen.isFinishing());
        Rect bar = new Rect();
        Rect page = new Rect();
        back.getGlobalVisibleRect(bar);
        screen.findViewById(android.R.id.content).getGlobalVisibleRect(page);
        // The back button's visible top matches the content area's visible top, so the bar sits at
        // the page's top.
        assertEquals(page.top, bar.top);
    }

    @Test
    public void aFailedLoadShowsTheServersMessageAndNoCoupons() throws Exception {
        UserCouponActivity screen = coupons("优惠券服务繁忙");

        waitFor(() -> shown(screen).contains("优惠券服务繁忙"));

        assertTrue(shown(screen).toString(), shown(screen).contains("优惠券服务繁忙"));
        // With the load failed, no coupon text is shown.
        assertFalse(shown(screen).contains("新客满100减20"));
    }
}
