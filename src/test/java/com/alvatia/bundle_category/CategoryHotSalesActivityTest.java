/*
 * Drives the hot-sales screen end to end under Robolectric against a local ApiServer. Each test
 * builds the main activity, points ApiConfig and Config at the server, makes the ads path answer
 * 500, then routes category_hot through ZbjContainer and builds the activity from the intent the
 * main activity started. The tests then read what the server logged on the ads and page paths, and
 * look at the screen's title, its list and whether it finished. The server field is set only by
 * hotSales and is stopped after each test, so every test must call hotSales.
 */
package com.alvatia.bundle_category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories: the hot-sales list (route category_hot) needs a column, and loads and lists its first page even when the column's ads fail. */
@RunWith(RobolectricTestRunner.class)
public class CategoryHotSalesActivityTest {

    private static final String ADS = "app/column/ad/hotsela";
    private static final String PAGE = "app/hotsale/list";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The route does not build the screen: goBundle makes main start an intent, which the shadow
     * records, and buildActivity then creates and sets up the screen from it. The host and root
     * are set before the route runs so the new screen sends its requests to this server.
     */
    private CategoryHotSalesActivity hotSales(Bundle extras) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Ads fail in every test here, so each test shows the screen works without them.
        server.fail(ADS, 500, "no ads");
        ZbjContainer.getInstance().goBundle(main, "category_hot", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryHotSalesActivity.class, started).setup().get();
    }

    @Test
    public void aColumnWithoutTitleShowsTheHotListAndItsFirstPageEvenWithoutAds() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("JumpValue", "88");
        CategoryHotSalesActivity hot = hotSales(extras);

        // Blocks until the server has logged a page request, so the get(0) below has one to read.
        waitFor(() -> !server.received(PAGE).isEmpty());

        assertEquals(hot.getString(R.string.hot_list), ((TextView) hot.findViewById(R.id.nav_title)).getText().toString());
        assertEquals(1, server.received(ADS).size());
        // The request body is JSON; columnId 88 comes from the JumpValue string, the first page is
        // 0 and the size is 10.
        JSONObject page = JSON.parseObject(server.received(PAGE).get(0));
        assertEquals(88, page.getIntValue("columnId"));
        assertEquals(0, page.getIntValue("page"));
        assertEquals(10, page.getIntValue("pageSize"));
    }

    @Test
    public void withoutAColumnTheScreenClosesAndAsksForNothing() throws Exception {
        Bundle extras = new Bundle();
        // A JumpValue that is not a number, here none, gives no column, so the screen finishes and
        // the page path stays empty.
        extras.putString("JumpValue", "none");
        CategoryHotSalesActivity hot = hotSales(extras);
        // Draining the looper lets any posted finish or request run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(hot.isFinishing());
        assertTrue(server.received(PAGE).isEmpty());
    }

    @Test
    public void theColumnsHotServicesAreListedWithoutTheNoDataText() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("JumpValue", "88");
        CategoryHotSalesActivity hot = hotSales(extras);
        // The list is the first child of R.id.main; its loading_fail_image_view being GONE is how
        // the test sees that the no-data text is not shown.
        View list = ((ViewGroup) hot.findViewById(R.id.main)).getChildAt(0);

        // Waiting on one known title makes sure the list is filled before the second title and the
        // fail image are checked.
        waitFor(() -> find(list, "品牌logo设计") != null);

        assertNotNull(find(list, "名片设计"));
        assertEquals(View.GONE, list.findViewById(R.id.loading_fail_image_view).getVisibility());
    }
}
