/*
 * Drives the service-results screen on Robolectric: each test builds the main screen, starts an
 * ApiServer and points the app at it, then opens the "service_list" route with its own extras. It
 * then checks what the screen shows against the request bodies the server recorded under LIST.
 * open fixes the order of setup: the main screen first, then the server and host settings, then
 * any forced failure, and only then the route, so the screen's first request already reaches the
 * configured server.
 */
package com.alvatia.bundle_search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.config.ApiConfig;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Service search results: the "service_list" route (as the personal page opens it, with TAG, CATEGORY and TITLE) asks the server for a service list. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Path under which the server records, and can be made to fail, the service-list request;
     * every check on sent bodies reads server.received(LIST).
     */
    private static final String LIST = "napi/shop/getShopServiceList";

    /**
     * Assigned inside open; stop() calls it after each test, so each test goes through open.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private SearchResultActivity open(Bundle extras, boolean failing) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the main screen's posted work before the hosts are pointed at the server.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both the platform's ApiConfig host and the app's Config root are set, so requests built
        // from either setting reach the server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Registered before the route is opened, because the screen sends its first LIST request
        // during setup.
        if (failing) {
            server.fail(LIST, 500, "busy");
        }
        // The route only starts an activity from main; the screen is then built by hand from that
        // started Intent, so the extras arrive as the route packed them.
        ZbjContainer.getInstance().goBundle(main, "service_list", extras);
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only once the opening request is recorded, so callers can read
        // received(LIST).get(0) at once.
        waitFor(() -> !server.received(LIST).isEmpty());
        return screen;
    }

    @Test
    public void aKeywordIsShownAsTheTitleAndSearchedAsServices() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "海报");

        SearchResultActivity screen = open(extras, false);

        assertEquals("海报", ((TextView) screen.findViewById(R.id.search_result_title)).getText().toString());
        assertEquals(1, server.received(LIST).size());
        JSONObject sent = JSON.parseObject(server.received(LIST).get(0));
        assertEquals("海报", sent.getString("keyword"));
        assertEquals(2, sent.getIntValue("sType"));
        assertEquals(0, sent.getIntValue("page"));
    }

    @Test
    public void aCategorySearchSendsTheCategoryWithoutAKeywordUnderItsTitle() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("CATEGORY", "2004");
        extras.putString("TITLE", "营销推广");

        SearchResultActivity screen = open(extras, false);

        assertEquals("营销推广", ((TextView) screen.findViewById(R.id.search_result_title)).getText().toString());
        JSONObject sent = JSON.parseObject(server.received(LIST).get(0));
        assertEquals("2004", sent.getString("guidCategoryId"));
        // With only CATEGORY and TITLE given, the body has no keyword field at all, rather than an
        // empty one.
        assertNull(sent.get("keyword"));
    }

    @Test
    public void aTapOnTheFirstResultOpensThatService() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "海报");
        SearchResultActivity screen = open(extras, false);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.search_server_data_list)).getRefreshableView();
        // Adapter positions count the list's header views, so the first result row sits at
        // getHeaderViewsCount(); with one header it is position 1.
        int first = list.getHeaderViewsCount();
        waitFor(() -> list.getAdapter().getCount() > first + list.getFooterViewsCount());
        // The row is built straight from the adapter instead of taken from the laid-out children.
        View row = list.getAdapter().getView(first, null, list);
        assertEquals("¥200/张", ((TextView) row.findViewById(R.id.server_price)).getText().toString());
        assertEquals("成交9笔", ((TextView) row.findViewById(R.id.shop_all_service_order_number_text_view)).getText().toString());

        // Passing the adapter position and id runs the list's item-click listener as a tap would.
        list.performItemClick(row, first, list.getAdapter().getItemId(first));

        Intent service = shadowOf(screen).getNextStartedActivity();
        assertEquals("3006", service.getStringExtra("serviceId"));
    }

    @Test
    public void aFailedSearchShowsTheNoResultPanel() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "海报");

        SearchResultActivity screen = open(extras, true);
        View noResult = screen.findViewById(R.id.show_noresult);
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, noResult.getVisibility());
        // The panel appears after the request was sent, not in place of sending it.
        assertFalse(server.received(LIST).isEmpty());
    }

    @Test
    public void withAKeywordAndACategoryTheLastRowAsksForPageOneOnce() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "海报");
        extras.putString("CATEGORY", "2004");
        SearchResultActivity screen = open(extras, false);
        PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.search_server_data_list);
        ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        int before = server.received(LIST).size();
        int total = list.getAdapter().getCount();

        // A first visible row of 0 with visible count equal to the total count reports the end of
        // the list; with 5 items this is onScroll(list, 0, 5, 5), followed by the idle state.
        pull.onScroll(list, 0, total, total);
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The wait looks for a second extra request so that a duplicate would show up; the
        // assertions then require exactly one more request, asking for page 1.
        waitFor(() -> server.received(LIST).size() > before + 1);

        List<String> sent = server.received(LIST);
        assertEquals(before + 1, sent.size());
        assertEquals(1, JSON.parseObject(sent.get(before)).getIntValue("page"));
    }
}
