/*
 * Tests that SearchShopResultActivity, opened through the "shop_list" route, asks the server for
 * shops and handles the answers. open builds the main activity and starts a local ApiServer,
 * pointing both configs at it. When asked, it makes the shop search path answer 500 before the
 * route fires, then builds the screen and returns only once the first request is recorded. Tests
 * parse the recorded bodies with fastjson to check the keyword, category and page number. They
 * also cover the item click, the no-result panel, and the retry of a failed next page.
 */
package com.alvatia.bundle_search.activity;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Shop search results: the "shop_list" route (as the personal page opens it, with TAG, CATEGORY and TITLE) asks the server for shops. */
@RunWith(RobolectricTestRunner.class)
public class SearchShopResultActivityTest {

    /**
     * The path the shop search requests are recorded under.
     */
    private static final String SHOPS = "app/shunt/searchShop";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * When failing is true, the failure is set before the route fires, so even the first page gets
     * 500. Waiting for that first request lets callers read get(0) at once.
     */
    private SearchShopResultActivity open(Bundle extras, boolean failing) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (failing) {
            server.fail(SHOPS, 500, "busy");
        }
        ZbjContainer.getInstance().goBundle(main, "shop_list", extras);
        SearchShopResultActivity screen = Robolectric.buildActivity(SearchShopResultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !server.received(SHOPS).isEmpty());
        return screen;
    }

    @Test
    public void aKeywordIsSearchedAsShopsUnderTheTitleGiven() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "设计");
        extras.putString("TITLE", "设计店铺");

        SearchShopResultActivity screen = open(extras, false);

        assertEquals("设计店铺", ((TextView) screen.findViewById(R.id.search_result_title)).getText().toString());
        // Opening the screen sends exactly one search.
        assertEquals(1, server.received(SHOPS).size());
        JSONObject sent = JSON.parseObject(server.received(SHOPS).get(0));
        assertEquals("设计", sent.getString("keyword"));
        // Pages are counted from 0.
        assertEquals(0, sent.getIntValue("page"));
    }

    @Test
    public void aCategoryListSendsOnlyItsFirstCategoryAndNoKeyword() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("CATEGORY", "2001,2002");
        extras.putString("TITLE", "设计");

        open(extras, false);

        JSONObject sent = JSON.parseObject(server.received(SHOPS).get(0));
        // The comma-separated "2001,2002" is sent as a one-element list holding only "2001", and
        // the keyword key is absent, so get returns null.
        assertEquals(Collections.singletonList("2001"), sent.getJSONArray("guidCategoryId").toJavaList(String.class));
        assertNull(sent.get("keyword"));
    }

    @Test
    public void aTapOnTheFirstShopOpensThatShop() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "设计");
        SearchShopResultActivity screen = open(extras, false);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.search_server_data_list)).getRefreshableView();
        // Header rows come before the data in the adapter, so the first shop sits at the header
        // count; the wait needs more items than headers and footers together.
        int first = list.getHeaderViewsCount();
        waitFor(() -> list.getAdapter().getCount() > first + list.getFooterViewsCount());

        // performItemClick is given the adapter's view, position and id, as a real touch on that
        // row would supply.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));

        Intent shop = shadowOf(screen).getNextStartedActivity();
        // The shop is opened by its user_id extra.
        assertEquals("4001", shop.getStringExtra("user_id"));
    }

    @Test
    public void aFailedSearchShowsTheNoResultPanel() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "设计");

        SearchShopResultActivity screen = open(extras, true);
        View noResult = screen.findViewById(R.id.show_noresult);
        // The panel becomes visible once the 500 answer arrives.
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, noResult.getVisibility());
    }

    /** A next page that fails is asked for again when the end of the list shows again, not skipped. */
    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TAG", "设计");
        SearchShopResultActivity screen = open(extras, false);
        PullToRefreshListView pull = screen.findViewById(R.id.search_server_data_list);
        ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The failure is set only after the first page loaded, so only the next page fails.
        server.fail(SHOPS, 500, "busy");
        // Reporting first visible 0 with a visible count equal to the total tells the list its end
        // is showing; the idle scroll state then triggers the next page.
        pull.onScroll(list, 0, list.getAdapter().getCount(), list.getAdapter().getCount());
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        View noResult = screen.findViewById(R.id.show_noresult);
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        // The failed request asked for page 1.
        assertEquals(1, JSON.parseObject(server.received(SHOPS).get(1)).getIntValue("page"));
        // clear empties the recorded requests, so the retry shows up as get(0).
        server.clear();

        // Only the idle event is sent again; the end was already reported visible by the earlier
        // onScroll.
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> !server.received(SHOPS).isEmpty());

        // The retry still asks for page 1, so the failed page was not counted as loaded.
        assertEquals(1, JSON.parseObject(server.received(SHOPS).get(0)).getIntValue("page"));
    }
}
