/*
 * Covers the enterprise home. One test reaches it from the main screen through a BackToEnterEvent
 * and checks its header and its bottom tabs. One builds it directly through build() and recreates
 * it before picking an enterprise from the list. One leaves it while a refresh is still pending.
 * Every test signs user 1002 into UserCache against a local ApiServer. stop() closes the server,
 * clears the user cache and empties LiveDataBus's static channel map, because all three outlive a
 * single test.
 */
package com.alvatia.bundle_enterprise;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.event.BackToEnterEvent;
import com.alvatia.standin.server.ApiServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.lite.MainLooper;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's switch to the enterprise side opens the enterprise home on the chosen enterprise; its bottom tabs switch pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMainActivityTest {

    /**
     * Assigned by each test or by build(), then stopped in stop().
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(LiveDataBus.class, "channels")).clear();
    }

    @Test
    public void theEnterpriseHomeShowsTheEnterpriseAndItsTabsSwitchPages() throws Exception {
        // Here the server and user are set up before main is built, so main already sees the
        // signed-in user when it is created.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Posting the event on the default EventBus makes main start the enterprise home for
        // companyId 7002, which is taken from main's shadow on the next line.
        BackToEnterEvent event = new BackToEnterEvent();
        event.companyId = "7002";
        EventBus.getDefault().post(event);

        Intent opened = shadowOf(main).getNextStartedActivity();
        EnterpriseMainActivity enterprise = Robolectric.buildActivity(EnterpriseMainActivity.class, opened).setup().get();
        TextView name = enterprise.findViewById(R.id.mTvCompanyName);
        // The company name arrives after setup, so this polls until the text view is no longer
        // empty.
        MainLooper.waitFor(() -> name.getText().length() > 0);
        assertEquals("重庆刚毅科技有限公司", name.getText().toString());
        Touch.tap(name);
        // the name heads the page, in one row with 切换, above the enterprise's state
        Rect head = Touch.onWindow(name), change = Touch.onWindow(enterprise.findViewById(R.id.changeCompany));
        // The name must sit above the status and lie vertically within the bounds of the 切换
        // control, which places them in one row.
        assertTrue(head.bottom <= Touch.onWindow(enterprise.findViewById(R.id.mTvStatus)).top && head.top >= change.top && head.bottom <= change.bottom);

        // Index 2 is the third bottom tab; idling lets the pager's page change run before
        // getCurrentItem() is read.
        Touch.tap(((ViewGroup) enterprise.findViewById(R.id.mBottomTab)).getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) enterprise.findViewById(R.id.frameContent)).getCurrentItem());
        RecyclerView list = enterprise.findViewById(R.id.recyclerView);
        // Waits until the enterprise list has loaded both of the user's enterprises.
        MainLooper.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        MainLooper.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The name is read before the tap because tapping switches the enterprise and moves the
        // pager back to page 0.
        String tapped = ((TextView) row.findViewById(R.id.mTvCompanyName)).getText().toString();
        Touch.tap(row);
        assertEquals(0, ((ViewPager) enterprise.findViewById(R.id.frameContent)).getCurrentItem());
        assertEquals("重庆赵刚文化传媒有限公司", tapped);
        // The header now shows the enterprise that was tapped, not the one the home opened with.
        assertEquals(tapped, name.getText().toString());
    }

    /** Starts the stand-in signed in as user 1002 and builds the enterprise home for enterprise 7002. */
    private ActivityController<EnterpriseMainActivity> build() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        // Opens the home directly with the companyId extra, without going through main and the
        // event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseMainActivity.class).putExtra("companyId", "7002");
        return Robolectric.buildActivity(EnterpriseMainActivity.class, intent);
    }

    @Test
    public void afterTheHomeIsRecreatedAChosenEnterpriseShowsOnItsFirstPage() throws Exception {
        ActivityController<EnterpriseMainActivity> controller = build().setup();
        // Recreating destroys and rebuilds the activity, so the tab and list lookups below run
        // against the new instance returned by controller.get().
        controller.recreate();
        EnterpriseMainActivity enterprise = controller.get();
        Touch.tap(((ViewGroup) enterprise.findViewById(R.id.mBottomTab)).getChildAt(2));
        RecyclerView list = enterprise.findViewById(R.id.recyclerView);
        MainLooper.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        String tapped = ((TextView) row.findViewById(R.id.mTvCompanyName)).getText().toString();
        Touch.tap(row);
        assertEquals(tapped, ((TextView) enterprise.findViewById(R.id.mTvCompanyName)).getText().toString());
    }

    @Test
    public void theEnterpriseListAnsweredAfterTheHomeClosedDoesNotCrash() throws Exception {
        ActivityController<EnterpriseMainActivity> controller = build().setup();
        View name = controller.get().findViewById(R.id.mTvCompanyName);
        // Walks up from the name view to the nearest SmartRefreshLayout, the one that wraps the
        // first page.
        while (!(name instanceof SmartRefreshLayout)) {
            name = (View) name.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) name;
        refresh.autoRefresh(); // the first page asks for the enterprises again
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is destroyed while the refresh request is still open, so its answer arrives
        // with no live page.
        controller.pause().stop().destroy(); // and is left before they are answered
        // The test passes if the late answer ends the refresh without throwing.
        MainLooper.waitFor(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }
}
