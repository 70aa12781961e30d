package com.alvatia.bundle_business;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.view.BusinessBottomMenu;
import com.alvatia.bundle_business.fragment.WorkspaceFragment;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller workspace: the main screen's role switch turns it into the seller's tabs, whose bottom bar opens their pages. */
@RunWith(RobolectricTestRunner.class)
public class SellerWorkspaceTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static void signIn() {
        UserInfo user = new UserInfo();
        user.setUsername("zhaogang");
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
    }

    /** The main screen as the app starts it, then the role switch at its right edge tapped. */
    private static MainFragmentActivity switchedToSeller() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layout_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tapTab(MainFragmentActivity main, int menuId) {
        main.findViewById(R.id.main_content_business_menu).findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInUserSwitchesToTheSellerTabsAndOpensTheWorkbench() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        ViewPager pages = main.findViewById(R.id.vpMain);

        assertTrue(Settings.isShopRole());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_content_business_menu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_content_menu).getVisibility());
        assertEquals(5, pages.getAdapter().getCount());
        waitFor(() -> !server.received("organize/getOrganList").isEmpty());
        assertFalse(server.received("organize/getOrganList").isEmpty());

        tapTab(main, R.id.menu_3);

        assertEquals(2, pages.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(2) instanceof WorkspaceFragment);
        assertEquals(2, ((BusinessBottomMenu) main.findViewById(R.id.main_content_business_menu)).getCurrentType());
    }

    @Test
    public void aSubAccountWithoutTheShopPermissionIsToldSoAndStays() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        Settings.setSubAccount(true);

        tapTab(main, R.id.menu_2);

        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        assertEquals("当前账号没有此权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BusinessBottomMenu) main.findViewById(R.id.main_content_business_menu)).getCurrentType());
    }

    @Test
    public void aSignedOutSellerOpensOnlyTheDemandHallAndMeTabs() {
        MainFragmentActivity main = switchedToSeller();
        ViewPager pages = main.findViewById(R.id.vpMain);

        tapTab(main, R.id.menu_3);
        assertEquals(0, pages.getCurrentItem());

        tapTab(main, R.id.menu_5);
        assertEquals(4, pages.getCurrentItem());
        assertTrue(server.received("organize/getOrganList").isEmpty());
    }
}
