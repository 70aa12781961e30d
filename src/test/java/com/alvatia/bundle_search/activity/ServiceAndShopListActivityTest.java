/*
 * Tests that ServiceAndShopListActivity, opened through the "service_shop_list" route, searches
 * services or shops and lays out its list and filters. The three open overloads narrow a stage, or
 * a stage and word, down to a Bundle. The Bundle version starts the main activity and a local
 * ApiServer, points both configs at it, fires the route, and waits until either the service or the
 * shop search is recorded. Tests check which search was sent, where the list and filter bar sit,
 * and the saving shown in a row bound directly through ServiceRecyclerAdapter. They also cover the
 * filter dialog's city and attribute picks, and the shop tab. find locates a view showing a given
 * text, and Touch taps views and draws frames.
 */
package com.alvatia.bundle_search.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_search.adapter.ServiceRecyclerAdapter;
import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service and shop list: the "service_shop_list" route, as an ad's keyword jump opens it (word, name, pageType 1, stage), searches services or shops. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceAndShopListActivityTest {

    /**
     * The recorded paths of the two searches; stage decides which one the page asks.
     */
    private static final String SERVICES = "app/shunt/searchService";
    private static final String SHOPS = "app/shunt/searchShop";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private ServiceAndShopListActivity open(int stage) throws Exception {
        // Defaults the keyword to 海报.
        return open(stage, "海报");
    }

    private ServiceAndShopListActivity open(int stage, String word) throws Exception {
        // pageType 1, word, name and stage are the extras an ad's keyword jump passes.
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);
        bundle.putString("word", word);
        bundle.putString("name", "海报专区");
        bundle.putInt("stage", stage);
        return open(bundle);
    }

    private ServiceAndShopListActivity open(Bundle bundle) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "service_shop_list", bundle);
        ServiceAndShopListActivity screen = Robolectric.buildActivity(ServiceAndShopListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The wait accepts either path, because the stage decides whether the page searches
        // services or shops.
        waitFor(() -> !server.received(SERVICES).isEmpty() || !server.received(SHOPS).isEmpty());
        return screen;
    }

    @Test
    public void aKeywordJumpShowsItsNameAndSearchesServices() throws Exception {
        ServiceAndShopListActivity screen = open(1);

        TextView title = screen.findViewById(R.id.search_result_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("海报专区", title.getText().toString());
        // Stage 1 searches services only, once, with the word as its keyword.
        assertEquals(1, server.received(SERVICES).size());
        assertEquals("海报", JSON.parseObject(server.received(SERVICES).get(0)).getString("keyword"));
        assertTrue(server.received(SHOPS).isEmpty());
        View list = screen.findViewById(R.id.rv_service_or_shop);
        int[] at = new int[2];
        int[] top = new int[2];
        list.getLocationInWindow(at);
        // The content area's window top plus the title bar's bottom gives the y at which the list
        // must start.
        screen.findViewById(android.R.id.content).getLocationInWindow(top);
        // the list starts below the title bar and ends where its rows do or at the window's bottom
        assertEquals(top[1] + screen.findViewById(R.id.title_bar).getBottom(), at[1]);
        assertTrue(!list.canScrollVertically(1) || at[1] + list.getHeight() == list.getRootView().getHeight());
        View[] row = new View[1];
        // Each pass scrolls 50 px until a row showing that text is bound; the assignment inside
        // return keeps the view for the tap.
        waitFor(() -> {
            list.scrollBy(0, 50);
            return (row[0] = find(list, "活动海报制作")) != null;
        });
        Touch.tap(row[0]);
        waitFor(() -> {
            list.scrollBy(0, 100);
            return find(list, "电商主图与海报") != null;
        });
        // The intent from the tapped row is still queued after the extra scrolling.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        // flung to its end, the list asks for the next page, which holds no more services
        int rows = ((RecyclerView) list).getAdapter().getItemCount();
        ((RecyclerView) list).smoothScrollBy(0, 2000);
        // drawFor renders frames for a second so the smooth scroll actually runs and reaches the
        // list's end.
        Touch.drawFor(list, Duration.ofSeconds(1));
        waitFor(() -> server.received(SERVICES).size() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, JSON.parseObject(server.received(SERVICES).get(1)).getIntValue("page"));
        // The item count is unchanged because page 1 held no more services.
        assertEquals(rows, ((RecyclerView) list).getAdapter().getItemCount());
    }

    /** A service whose app price equals its price shows no saving. */
    @Test
    public void aServiceWithoutAPhonePriceShowsNoSaving() throws Exception {
        // The word 宣传册 returns a row named 宣传册排版, whose app price equals its price.
        ServiceAndShopListActivity screen = open(1, "宣传册");
        View list = screen.findViewById(R.id.rv_service_or_shop);
        waitFor(() -> {
            // Measuring and laying out at 720×4000 makes the RecyclerView bind enough rows to hold
            // the one sought, without scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return find(list, "宣传册排版") != null;
        });
        View row = find(list, "宣传册排版");
        // Climbing from the text view to the list's direct child gives the row, so findViewById
        // below searches that row only.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }

        assertEquals(View.GONE, row.findViewById(R.id.server_special_price_for_phone).getVisibility());
    }

    /** A phone price written with its unit ("680/件", the form the row's check accepts) shows the saving against the price, not the whole price. */
    @Test
    public void aPhonePriceWithItsUnitShowsItsSaving() throws Exception {
        ServiceAndShopListActivity screen = open(1);
        RecyclerView list = screen.findViewById(R.id.rv_service_or_shop);
        // The price is 800 and the bare phone price is 680, so the saving is 800 − 680 = 120,
        // shown with two decimals as 省120.00.
        SearchService service = JSON.parseObject("{\"serviceId\": \"3001\", \"subject\": \"企业标志设计\", \"amount\": \"800\","
                + " \"appAmount\": \"680/件\", \"appAmountWithoutDesc\": \"680\", \"unit\": \"件\"}", SearchService.class);
        // The adapter is built here around a one-service list, separate from the page's own, so
        // the row's binding is checked without any server answer.
        ServiceRecyclerAdapter adapter = new ServiceRecyclerAdapter(screen, new ArrayList<>(Collections.singletonList(service)), null);
        // Creating and binding by hand at position 0 yields one row without a layout pass.
        ServiceRecyclerAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);

        // The holder is cast to RecyclerView.ViewHolder to reach its itemView.
        TextView saving = ((RecyclerView.ViewHolder) row).itemView.findViewById(R.id.server_special_price_for_phone);
        assertEquals(View.VISIBLE, saving.getVisibility());
        assertEquals("省120.00", saving.getText().toString());
    }

    /** The page asks for the filter's cities as it opens, and their answer brings no error toast. */
    @Test
    public void thePagesCitiesAreAnsweredWithoutAnErrorToast() throws Exception {
        ServiceAndShopListActivity screen = open(1);
        // The city list is requested as the page opens.
        waitFor(() -> !server.received("napi/search/getCity").isEmpty());
        // Half a second of frames lets the answer be handled, including any toast, before the
        // check.
        Touch.drawFor(screen.findViewById(R.id.rv_service_or_shop), Duration.ofMillis(500));

        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** An ad's plain keyword jump (no page type) shows the filter bar in one row; its filter dialog picks the hot city touched, and 完成 lists that city's services alone. */
    @Test
    public void aKeywordJumpsFilterBarStandsInOneRowAndItsDialogPicksTheHotCityTouched() throws Exception {
        // No pageType or stage is given, which is the form of an ad's plain keyword jump.
        Bundle bundle = new Bundle();
        bundle.putString("word", "企业");
        bundle.putString("name", "企业");
        ServiceAndShopListActivity screen = open(bundle);
        View list = screen.findViewById(R.id.rv_service_or_shop);
        // Both services are listed before any filter is applied.
        waitFor(() -> find(list, "企业标志设计") != null && find(list, "企业官网开发") != null);
        waitFor(() -> !server.received("napi/search/getCity").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The filter bar lives inside the list and is found by its tag.
        View bar = list.findViewWithTag("filterView");
        int[] ids = {R.id.navi_comprehensive_layout, R.id.navi_sales_layout, R.id.navi_price_layout, R.id.navi_shop_layout, R.id.navi_strains_layout};
        String[] words = {"综合", "销量", "价格", "店铺", "筛选"};
        for (int i = 0; i < ids.length; i++) {
            View item = bar.findViewById(ids[i]);
            assertEquals(words[i], texts(item));
            assertEquals(bar.findViewById(ids[0]).getTop(), item.getTop());
            // Each item shows its label, shares the first item's top, and starts at or past the
            // previous item's right edge, so the five run left to right in one row.
            assertTrue(i == 0 || item.getLeft() >= bar.findViewById(ids[i - 1]).getRight());
        }

        Touch.tap(bar.findViewById(R.id.navi_strains_layout));
        // 筛选 opens a dialog, whose decor view holds the picker.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.tap(find(dialog.findViewById(R.id.search_hot_city_pick), "成都"));

        assertEquals("成都", ((TextView) dialog.findViewById(R.id.btn_city_checked)).getText().toString());
        // the picked city stays whole, and 重置 and 完成 share one row at the dialog's bottom
        Rect seen = new Rect();
        View chengdu = find(dialog.findViewById(R.id.search_hot_city_pick), "成都");
        // The visible rect's height equals the full height only when no part of 成都 is clipped.
        assertTrue(chengdu.getGlobalVisibleRect(seen) && seen.height() == chengdu.getHeight());
        int[] reset = new int[2];
        int[] done = new int[2];
        int[] panel = new int[2];
        dialog.findViewById(R.id.search_picker_reset).getLocationInWindow(reset);
        dialog.findViewById(R.id.search_picker_complete).getLocationInWindow(done);
        View content = dialog.findViewById(android.R.id.content);
        content.getLocationInWindow(panel);
        assertEquals(reset[1], done[1]);
        // The bottom of 完成 equals the bottom of the content panel, and 重置 shares its top.
        assertEquals(panel[1] + content.getHeight(), done[1] + dialog.findViewById(R.id.search_picker_complete).getHeight());
        Touch.tap(dialog.findViewById(R.id.search_picker_complete));
        // The wait covers both the second request and the redrawn list, in which 企业官网开发 stays and
        // 企业标志设计 is gone.
        waitFor(() -> server.received(SERVICES).size() > 1 && find(list, "企业官网开发") != null && find(list, "企业标志设计") == null);

        // The picked city goes out as its numeric cityId.
        assertEquals(2002, JSON.parseObject(server.received(SERVICES).get(1)).getIntValue("cityId"));
        assertNotNull(find(list, "企业官网开发"));
        assertNull(find(list, "企业标志设计"));
    }

    /** An ad's category jump: the filter dialog shows the category's attribute panels; a value touched is marked and its search lists only the services holding it. */
    @Test
    public void aCategoryJumpsFilterDialogPicksAnAttributeValueThatTheSearchFiltersBy() throws Exception {
        Bundle bundle = new Bundle();
        // A category jump adds categoryId and fromActivity 1 to the word and name.
        bundle.putString("categoryId", "2001");
        bundle.putString("name", "标志设计");
        bundle.putString("word", "设计");
        bundle.putInt("fromActivity", 1);
        ServiceAndShopListActivity screen = open(bundle);
        View list = screen.findViewById(R.id.rv_service_or_shop);
        waitFor(() -> find(list, "企业标志设计") != null);
        Touch.tap(list.findViewWithTag("filterView").findViewById(R.id.navi_strains_layout));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup panels = dialog.findViewById(R.id.search_ext_attr_layout);
        // The category has two attribute panels, loaded after the dialog opens.
        waitFor(() -> panels.getChildCount() == 2);

        assertEquals("行业", ((TextView) panels.getChildAt(0).findViewById(R.id.search_ext_attr_name)).getText().toString());
        // Touching the panel's name opens its values, so 餐饮 can then be touched.
        Touch.tap(panels.getChildAt(0).findViewById(R.id.search_ext_attr_name));
        Touch.tap(find(panels.getChildAt(0), "餐饮"));
        // The reset control beside the touched value becomes visible, which marks the value as
        // picked.
        assertEquals(View.VISIBLE, ((View) find(panels.getChildAt(0), "餐饮").getParent()).findViewById(R.id.ext_attr_reset).getVisibility());
        Touch.tap(dialog.findViewById(R.id.search_picker_complete));
        waitFor(() -> server.received(SERVICES).size() > 1 && find(list, "logo设计") != null && find(list, "企业标志设计") == null);

        // The picked value id goes out as the string "[20101]".
        assertEquals("[20101]", JSON.parseObject(server.received(SERVICES).get(1)).getString("extvalueid"));
        assertNotNull(find(list, "logo设计"));
        assertNull(find(list, "企业标志设计"));
    }

    /**
     * Joins the texts of every TextView under a view, depth first in child order, so an item
     * holding one TextView 综合 yields "综合". A view that is neither a TextView nor a group yields
     * "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The filter bar's 店铺 lists shops, each name beside its face. */
    @Test
    public void theShopItemListsShopsWithTheirNamesBesideTheirFaces() throws Exception {
        Bundle bundle = new Bundle();
        // Only a word is given, so the page opens on services with its filter bar.
        bundle.putString("word", "设计");
        ServiceAndShopListActivity screen = open(bundle);
        View list = screen.findViewById(R.id.rv_service_or_shop);
        // The filter bar appears as a row of the list once results load.
        waitFor(() -> list.findViewWithTag("filterView") != null);
        Touch.tap(list.findViewWithTag("filterView").findViewById(R.id.navi_shop_layout));
        waitFor(() -> list.findViewById(R.id.shop_name) != null);
        // Drawing frames lets the shop rows settle into their final layout before positions are
        // read.
        Touch.drawFor(list, Duration.ofMillis(500));

        TextView name = list.findViewById(R.id.shop_name);
        View row = name;
        // Climbs to the list's direct child, the shop's row, to find that row's face.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertEquals("青木设计", name.getText().toString());
        Rect face = Touch.onWindow(row.findViewById(R.id.baseinfo_face));
        Rect at = Touch.onWindow(name);
        // The name starts at or right of the face's right edge and begins above the face's bottom,
        // so the two sit side by side.
        assertTrue(at.left >= face.right && at.top < face.bottom);
    }

    @Test
    public void stageMinusOneOpensTheShopSearchInstead() throws Exception {
        // Stage -1 sends the keyword to the shop search and never to the service search.
        open(-1);

        assertEquals(1, server.received(SHOPS).size());
        assertEquals("海报", JSON.parseObject(server.received(SHOPS).get(0)).getString("keyword"));
        assertTrue(server.received(SERVICES).isEmpty());
    }
}
