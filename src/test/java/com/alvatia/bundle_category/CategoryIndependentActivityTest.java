/*
 * Opens the sub-category screen through the categoty_independent route with column 66, title 铁饭碗
 * and a given jumpType while the ads path fails, and checks which view the screen puts into
 * root_content. Jump type 23 gives a CategoryAllBuyView that sends both the ads and the list
 * request for column 66; 22 gives a CategoryGalleryView whose four filter bars lead to a sort
 * popup; 7 gives no view and no ads request. The server field is set by page() and stopped after
 * each test.
 */
package com.alvatia.bundle_category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_category.view.CategoryAllBuyView;
import com.alvatia.bundle_category.view.CategoryGalleryView;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories: a sub-category page (route categoty_independent) shows the page its jump type names, loading the all-buy list of its column after the column's ads even when they fail, or the cases with their filter bars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryIndependentActivityTest {

    private static final String ADS = "app/column/ad/allbuy";
    private static final String LIST = "app/column/allbuylist";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * JumpValue goes in as the string 66 and comes back in the request bodies as the number 66,
     * which the all-buy test checks.
     */
    private CategoryIndependentActivity page(int jumpType) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Failing the ads in every test lets the all-buy test show the list is still asked for
        // after the ads fail.
        server.fail(ADS, 500, "no ads");
        Bundle extras = new Bundle();
        extras.putString("JumpValue", "66");
        extras.putString("title", "铁饭碗");
        extras.putInt("jumpType", jumpType);
        ZbjContainer.getInstance().goBundle(main, "categoty_independent", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryIndependentActivity.class, started).setup().get();
    }

    @Test
    public void theAllBuyPageLoadsItsColumnsListAfterItsAdsFail() throws Exception {
        CategoryIndependentActivity page = page(23);

        // Blocks until the list request is logged, so the get(0) calls below have a body to read.
        waitFor(() -> !server.received(LIST).isEmpty());

        assertEquals("铁饭碗", ((TextView) page.findViewById(R.id.tv_title_orange)).getText().toString());
        ViewGroup content = page.findViewById(R.id.root_content);
        // Exactly one child means the screen added a single page view for jump type 23.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof CategoryAllBuyView);
        assertEquals(66, JSON.parseObject(server.received(ADS).get(0)).getIntValue("columnId"));
        assertEquals(66, JSON.parseObject(server.received(LIST).get(0)).getIntValue("columnId"));
    }

    @Test
    public void anUnknownJumpTypeShowsNoPageAndAsksForNothing() throws Exception {
        // 7 matches neither of the jump types the other tests use, 22 and 23, so no page view is
        // added and no ads request goes out.
        CategoryIndependentActivity page = page(7);
        // Draining the looper lets any posted work run, so the empty checks are not passing just
        // because nothing has run yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup) page.findViewById(R.id.root_content)).getChildCount());
        assertTrue(server.received(ADS).isEmpty());
    }

    @Test
    public void theCasesPageShowsItsFilterBarsAndASortChoiceReloadsTheCasesSorted() throws Exception {
        CategoryIndependentActivity page = page(22);
        String cases = "app/column/baseCategoryCaseList";
        waitFor(() -> !server.received(cases).isEmpty());

        View gallery = ((ViewGroup) page.findViewById(R.id.root_content)).getChildAt(0);
        assertTrue(gallery instanceof CategoryGalleryView);
        ViewGroup bars = gallery.findViewById(R.id.pop_whole);
        // Four bars; the sort bar the test taps is the fourth, at index 3.
        assertEquals(4, bars.getChildCount());
        waitFor(() -> !page.findViewById(R.id.loading_bg).isShown()); // the page's loading cover goes once the cases come
        Touch.tap(bars.getChildAt(3).findViewById(R.id.pop_item_title));
        // The popup is taken as the latest one the application shadow recorded, which is the one
        // the tap just opened.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = sorts.getContentView().findViewById(R.id.popup_choose_listview);
        // The count before the tap lets the wait below tell a new request apart from the first
        // load.
        int sent = server.received(cases).size();
        // Row 3 of the sort list is the choice whose request carries dir_amount.
        Touch.tap(list.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration())); // a list runs a row's click once the row has shown pressed
        // Both conditions are needed: a request beyond the first load, and the latest body holding
        // dir_amount, so a reload without the sort does not end the wait.
        waitFor(() -> server.received(cases).size() > sent && server.received(cases).get(server.received(cases).size() - 1).contains("dir_amount"));

        // The sort field of the last request, parsed as JSON, names the chosen order.
        assertEquals("dir_amount", JSON.parseObject(server.received(cases).get(server.received(cases).size() - 1)).getString("sort"));
    }
}
