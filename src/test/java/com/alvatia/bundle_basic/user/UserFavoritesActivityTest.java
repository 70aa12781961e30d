package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.favority.UserFavoritesActivity;
import com.alvatia.bundle_basic.user.favority.model.FavorityModel;
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.tianpeng.client.tina.Tina;

import org.jios.elemt.swipe.SwipeMenuLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites: "my_fav" opens the favourites tabs; the cases tab with none shows recommended cases; the dynamics tab with none shows its empty view, whose link opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFavoritesActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static boolean shownText(View view, String text) {
        return find(view, text) != null;
    }

    /** The list row that holds view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The tab of the page's tab row that reads title. */
    private static View tab(UserFavoritesActivity page, String title) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabSegment)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                return tabs.getChildAt(i);
            }
        }
        return null;
    }

    /** The 服务 tab lists the signed-in user's favourite services, with their shops and prices. */
    @Test
    public void theServicesTabListsTheUsersFavouriteServices() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "my_fav");
        UserFavoritesActivity page = Robolectric.buildActivity(UserFavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);

        waitFor(() -> shownText(pager, "宣传册排版"));
        assertTrue(shownText(pager, "白桦排版") && shownText(pager, "¥600/本"));
        Touch.tap(find(pager, "宣传册排版")); // a service row opens that service's page
        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_server.ServerInfoActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("3901", service.getStringExtra("serviceId"));
        RecyclerView list = pager.findViewById(R.id.recycler_view);
        list.scrollToPosition(1); // a finger scrolls to the second favourite
        waitFor(() -> shownText(pager, "川菜馆菜单设计"));
        assertTrue(shownText(pager, "川菜馆菜单设计") && shownText(pager, "青木设计"));
    }

    /** Opened on the 动态 tab (its constant in the extras, as a caller passes it), the page shows that tab and asks for the user's dynamics. */
    @Test
    public void openedOnTheDynamicsTabThePageShowsThatTab() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        Bundle extras = new Bundle();
        extras.putInt(UserFavoritesActivity.SWITCH_TAB_KEY, UserFavoritesActivity.DYNAMIC);
        ZbjContainer.getInstance().goBundle(main, "my_fav", extras);
        UserFavoritesActivity page = Robolectric.buildActivity(UserFavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);

        waitFor(() -> !server.received("favoriteDynamic").isEmpty());
        assertTrue(!server.received("favoriteDynamic").isEmpty());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabSegment)).getChildAt(0);
        assertEquals(tab(page, "动态"), tabs.getChildAt(pager.getCurrentItem()));
    }

    /** A favourite task whose cancel the server refuses: the page says the cancel failed. */
    @Test
    public void aRefusedTaskCancelSaysItFailed() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        AddFavorityRequest favourite = new AddFavorityRequest(); // the user favourites her demand 餐厅标志设计
        favourite.setType(FavorityModel.INSTANCE.getTYPE_TASK());
        favourite.setObjectId("5001");
        Tina.build().call(favourite).request();
        waitFor(() -> !server.received("favorite/addFavouriteNew").isEmpty());
        ZbjContainer.getInstance().goBundle(main, "my_fav");
        UserFavoritesActivity page = Robolectric.buildActivity(UserFavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        waitFor(() -> shownText(pager, "餐厅标志设计"));
        server.fail("favorite/cancelFavouriteNew", 500, "服务繁忙");

        SwipeMenuLayout task = (SwipeMenuLayout) row(find(pager, "餐厅标志设计"));
        task.smoothOpen(); // a finger swipes the row open
        Touch.drawFor(page.getWindow().getDecorView(), Duration.ofMillis(480));
        Touch.tap(task.findViewById(R.id.bt_cancel));
        waitFor(() -> !server.received("favorite/cancelFavouriteNew").isEmpty());
        waitFor(() -> "取消失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendedCasesShowAndTheEmptyDynamicsTabLinksToTheMainScreen() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "my_fav");
        UserFavoritesActivity page = Robolectric.buildActivity(UserFavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(320, Touch.onWindow(tab(page, "办公")).right); // the tab row spans the width, its last tab at the right edge

        waitFor(() -> shownText(pager, "企业标志设计")); // the "服务" tab's recommended row: picture, then title and price beside it
        View service = find(pager, "企业标志设计");
        assertTrue(service.getHeight() > 0 && Touch.onWindow(service).left > Touch.onWindow(row(service).findViewById(R.id.img_service)).right);
        assertTrue(find(pager, "¥800/件").getHeight() > 0);

        Touch.tap(tab(page, "案例")); // the "案例" tab: no favourite cases, so recommended ones follow the empty row
        waitFor(() -> !server.received("shunt/favoriteCase").isEmpty());
        waitFor(() -> shownText(pager, "奶茶品牌包装全案"));
        Touch.drawFor(page.getWindow().getDecorView(), Duration.ofMillis(480));
        View caseName = find(pager, "奶茶品牌包装全案"); // beside its picture; 取消 and 分享 wait out of sight until swiped
        assertTrue(Touch.onWindow(caseName).left > Touch.onWindow(row(caseName).findViewById(R.id.img_case)).right);
        assertTrue(Touch.onWindow(row(caseName).findViewById(R.id.bt_share)).left >= 320);
        Touch.tap(caseName);
        assertEquals(com.alvatia.bundle_shop.ShopExampleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Touch.tap(tab(page, "办公")); // the "办公" tab with none shows its empty view and link
        waitFor(() -> shownText(pager, "去办公空间看看"));
        Touch.drawFor(page.getWindow().getDecorView(), Duration.ofMillis(480));
        assertTrue(find(pager, "去办公空间看看").isShown());

        Touch.tap(tab(page, "动态")); // the "动态" tab
        waitFor(() -> !server.received("favoriteDynamic").isEmpty());
        View link = page.findViewById(R.id.tvDynamic);
        waitFor(link::hasOnClickListeners); // set when the empty view is shown
        Touch.drawFor(page.getWindow().getDecorView(), Duration.ofMillis(480)); // the pager scrolls to the tab's page as the screen draws

        Touch.tap(link);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
    }
}
