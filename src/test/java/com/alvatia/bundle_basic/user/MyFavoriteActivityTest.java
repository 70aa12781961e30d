/*
 * Drives the favourites page against ApiServer. One test favourites a service on its own page and
 * then finds that service in the favourites lists; the other opens the favourites page directly
 * and taps its first laid-out row. row walks the view tree depth first and, at each AdapterView
 * with an adapter, builds every row fresh through getView, so data shows up before the list has
 * laid anything out. The second test then moves to the row the list really laid out, because only
 * that row has a place in the window to measure and tap. Each poll advances the main looper 100
 * ms, since the lists start refreshing after a delay.
 */
package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.widget.ZBJMultiTabView.CustomerPullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites: the user centre's "服务收藏" page lists the user's favourite services under its tabs, and a row opens its service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFavoriteActivityTest {

    /**
     * Started by each test and stopped in stop, together with clearing the cached user.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The first service row of the lists on screen (past their pull-to-refresh headers), or null. */
    private static View firstServiceRow(View view) {
        // R.id.server_title marks a service row, and a null name matches any title.
        return row(view, R.id.server_title, null);
    }

    /** The first row of the lists on screen whose view of id (a company or a personal row's) shows name, or any name when null. */
    private static View row(View view, int id, String name) {
        // An AdapterView with no adapter yet is not searched as a list. It is still walked as a
        // ViewGroup below, since an AdapterView is one.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convert view makes the adapter inflate a new row on each call. These rows
                // are never attached to the window, so they serve only for reading their text.
                View row = list.getAdapter().getView(i, null, list);
                // A row matches when it holds a view of id and, if a name is given, that view's
                // text equals it exactly. The cast assumes that view is a TextView.
                if (row != null && row.findViewById(id) != null
                        && (name == null || name.contentEquals(((TextView) row.findViewById(id)).getText()))) {
                    return row;
                }
            }
        }
        // A list is searched before its children, and children in order, so the first match in
        // tree order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), id, name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no list in the tree has a matching row; the waits read this as not loaded yet.
        return null;
    }

    /** A service favourited on its page is a row of the company services tab, with its price. */
    @Test
    public void aServiceFavouritedOnItsPageShowsOnTheCompanyTab() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The main screen is built and idled before the user is cached, and the pages below are
        // started from it.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        // Opens service 3001's page from the main screen; the next line builds it from the intent
        // recorded there.
        CommonUtils.goServerInfo(main, "3001");
        ServerInfoActivity service = Robolectric.buildActivity(ServerInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView favourite = service.findViewById(R.id.favorite_service);
        // The tap waits until the page's isFavorite request has reached the server, so the
        // favourite state has been asked for before the button is pressed.
        waitFor(() -> !server.received("napi/api/favorite/isFavorite").isEmpty());
        Touch.tap(service.findViewById(R.id.bottom_favorite));
        // The button reading 已收藏 shows that the favourite was taken.
        waitFor(() -> "已收藏".contentEquals(favourite.getText()));

        ZbjContainer.getInstance().goBundle(main, "favorite");
        MyFavoriteActivity page = Robolectric.buildActivity(MyFavoriteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View content = page.findViewById(R.id.favorite_service_contents);
        // Each poll moves the looper on 100 ms and then searches the adapter rows again, until the
        // favourited service's row exists.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the lists start refreshing after a delay
            return row(content, R.id.server_title, "企业标志设计") != null;
        });

        View row = row(content, R.id.server_title, "企业标志设计");
        // That row's price text must contain 800.
        assertTrue(((TextView) row.findViewById(R.id.server_price)).getText().toString().contains("800"));
    }

    @Test
    public void theCompanyServicesTabListsTheFavouriteAndItsRowOpensTheService() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "favorite");
        MyFavoriteActivity page = Robolectric.buildActivity(MyFavoriteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View content = page.findViewById(R.id.favorite_service_contents);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the lists start refreshing after a delay
            // This shows only that an adapter has a service row; the list may not have laid one
            // out yet.
            return firstServiceRow(content) != null;
        });

        // getRefreshableView gives the ListView inside the pull-to-refresh wrapper, whose laid-out
        // children the next wait inspects.
        ListView list = ((CustomerPullToRefreshListView) content.findViewById(R.id.list_content)).getRefreshableView();
        // Waits for a first child that has a real height, so the layout checks below measure a
        // placed row.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0;
        });
        assertTrue(list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0); // the company tab's row is laid out under the tabs
        // findViewById returns the first server_title in the laid-out tree. Climbing parents until
        // the parent is an AdapterView yields the whole row view the list holds, which is what the
        // tap must hit.
        View row = content.findViewById(R.id.server_title); // the row as its list lays it out
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // The first laid-out service row on the company tab must be 宣传册排版.
        assertEquals("宣传册排版", ((TextView) row.findViewById(R.id.server_title)).getText().toString());
        assertEquals("服务收藏", ((TextView) page.findViewById(R.id.nav_title)).getText().toString()); // the bar's title
        assertTrue(Touch.onWindow(row.findViewById(R.id.server_title)).left >= Touch.onWindow(row.findViewById(R.id.server_video)).right
                && Touch.onWindow(row.findViewById(R.id.server_price)).top < Touch.onWindow(row.findViewById(R.id.server_video)).bottom); // picture left, title and price beside it
        // Tapping the laid-out row must start the service page with serviceId 3901 as a string
        // extra.
        Touch.tap(row);
        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals("3901", service.getStringExtra("serviceId"));
    }
}
