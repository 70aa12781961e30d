package com.alvatia.bundle_ad;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.model.NewAdverModule;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_category.ServerHappyActivity;
import com.alvatia.bundle_search.SearchResultActivity;
import com.alvatia.bundle_search.activity.SearchShopResultActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.config.ApiConfig;

import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads: the floor ads (bundle_ad's module views) that a channel page (route category_main_old) shows above its list, and their taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelFloorAdsTest {

    private static final String ADS = "app/api/boss/adquery";

    private ApiServer server;
    private ServerHappyActivity channel;

    @After
    public void stop() {
        server.stop();
    }

    /** The channel page of an ad space, opened from the main screen as an ad's jump does. */
    private void openChannel(int space) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("title", "品牌设计");
        extras.putInt("adverType", space);
        ZbjContainer.getInstance().goBundle(main, "category_main_old", extras);
        channel = Robolectric.buildActivity(ServerHappyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The ads header above the channel's list. */
    private ViewGroup floors() {
        ListView list = ((PullToRefreshListView) channel.findViewById(R.id.server_data_list)).getRefreshableView();
        return (ViewGroup) ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
    }

    /** Shows one floor of this module type (with a title, an icon and a top margin), as the channel's ad answer does. */
    private View floorOf(String moduleType) throws Exception {
        NewAdver floor = new NewAdver();
        floor.moduleType = moduleType;
        floor.title = "品牌精选";
        floor.icon = "http://images.example/floor.png";
        floor.marginTop = 1;
        floor.ads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            NewAdItem item = new NewAdItem();
            item.content = "服务" + i;
            item.imgTargetType = "5";
            item.imgTargetValue = "300" + (i + 1);
            floor.ads.add(item);
        }
        return show(floor);
    }

    /** Shows this one floor on the channel page, as the channel's ad answer does. */
    private View show(NewAdver floor) throws Exception {
        openChannel(812);
        waitFor(() -> !server.received(ADS).isEmpty());
        floors().removeAllViews();
        NewAdverModule space = new NewAdverModule();
        space.modules = Collections.singletonList(floor);
        channel.updateAdverUI(812, Collections.singletonList(space));
        assertEquals(1, floors().getChildCount());
        return floors().getChildAt(0);
    }

    private String serviceOpenedBy(View tapped) {
        Touch.tap(tapped);
        Intent page = shadowOf(channel).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("serviceId");
    }

    @Test
    public void theChannelsAnswerShowsItsBannerAndThreePictureFloorAndAPictureOpensItsService() throws Exception {
        openChannel(812);
        waitFor(() -> floors().getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, floors().getChildCount());
        // laid out on the screen: the list and its ads header have a height, and the banner has its pages
        assertTrue(((PullToRefreshListView) channel.findViewById(R.id.server_data_list)).getRefreshableView().getHeight() > 0);
        assertTrue(floors().getHeight() > 0);
        assertTrue(find(floors().getChildAt(0), ViewPager.class).getChildCount() > 0);
        assertEquals("品牌精选", ((TextView) floors().getChildAt(2).findViewById(R.id.ad_name_tv)).getText().toString());
        Rect left = Touch.onWindow(floors().getChildAt(2).findViewById(R.id.three_pics_layout_left_picture));
        Rect middle = Touch.onWindow(floors().getChildAt(2).findViewById(R.id.three_pics_layout_middle_picture));
        Rect right = Touch.onWindow(floors().getChildAt(2).findViewById(R.id.three_pics_layout_right_picture));
        assertTrue(left.top == middle.top && middle.top == right.top && left.left < middle.left && middle.left < right.left); // one row
        Rect title = Touch.onWindow(floors().getChildAt(2).findViewById(R.id.ad_name_tv));
        Rect more = Touch.onWindow(floors().getChildAt(2).findViewById(R.id.ad_more_tv));
        assertTrue(title.left < more.left && title.top < left.top && more.top < left.top); // the title row, 更多 at its end, above the pictures
        assertEquals("3006", serviceOpenedBy(floors().getChildAt(2).findViewById(R.id.three_pics_layout_middle_picture)));
    }

    /** The floor's 更多 opens the keyword's services under a bar: back and the title in one row above the list. */
    @Test
    public void theFloorsMoreListsTheKeywordsServicesUnderItsBar() throws Exception {
        openChannel(812);
        waitFor(() -> floors().getChildCount() > 2);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(floors().getChildAt(2).findViewById(R.id.ad_more_tv));
        SearchResultActivity more = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        ListView list = ((PullToRefreshListView) more.findViewById(R.id.search_server_data_list)).getRefreshableView();
        waitFor(() -> find(list, "品牌设计全案") != null);

        assertNotNull(find(list, "品牌设计全案"));
        assertTrue(!more.findViewById(R.id.show_loading_main).isShown()); // no spinner under the loaded list
        Rect back = Touch.onWindow(more.findViewById(R.id.back));
        Rect title = Touch.onWindow(more.findViewById(R.id.search_result_title));
        assertTrue(title.left > back.left && title.top >= back.top && title.top < back.bottom
                && Touch.onWindow(list).top >= back.bottom); // one row, the list under it
        View row = list.getChildAt(list.getChildCount() - 1); // under the list's refresh header
        Rect name = Touch.onWindow(find(row, "品牌设计全案"));
        Rect picture = Touch.onWindow(row.findViewById(R.id.server_video));
        assertTrue(picture.right <= name.left && name.top < picture.bottom); // the picture at the left, the title beside it
        Touch.tap(row);
        Intent page = shadowOf(more).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("5202", page.getStringExtra("serviceId"));
    }

    /** The naming channel (space 977) shows its own floor, none of space 812's. */
    @Test
    public void theChannelOfAnotherSpaceShowsItsOwnFloorAndNoneOfSpace812s() throws Exception {
        openChannel(977);
        waitFor(() -> floors().getChildCount() > 0);

        assertEquals(1, floors().getChildCount());
        assertEquals("起名精选", ((TextView) floors().getChildAt(0).findViewById(R.id.ad_name_tv)).getText().toString());
    }

    /** The naming floor's 更多 opens its shops under a bar: back and the title in one row, each shop's face beside its name. */
    @Test
    public void theNamingFloorsMoreListsShopsUnderItsBar() throws Exception {
        openChannel(977);
        waitFor(() -> floors().getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(floors().getChildAt(0).findViewById(R.id.ad_more_tv));
        SearchShopResultActivity shops = Robolectric.buildActivity(SearchShopResultActivity.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        ListView list = ((PullToRefreshListView) shops.findViewById(R.id.search_server_data_list)).getRefreshableView();
        waitFor(() -> find(list, "山城标志设计") != null);

        View row = list.getChildAt(list.getChildCount() - 1);
        Rect back = Touch.onWindow(shops.findViewById(R.id.back));
        Rect title = Touch.onWindow(shops.findViewById(R.id.search_result_title));
        Rect name = Touch.onWindow(find(row, "山城标志设计"));
        Rect face = Touch.onWindow(row.findViewById(R.id.baseinfo_face));
        assertTrue(title.left > back.right && title.top < back.bottom && Touch.onWindow(list).top >= back.bottom); // the bar, the list under it
        assertTrue(face.right <= name.left && name.top < face.bottom); // the face at the left, the name beside it
        assertNotNull(find(row, "成交8笔")); // the shop's 90-day sales (its logo design's 8), and what it is good at
        assertNotNull(find(row, "擅长：标志设计"));
        assertTrue(!shops.findViewById(R.id.show_loading_main).isShown()); // no spinner under the loaded list
    }

    @Test
    public void aTextFloorListsItsItemsAndAnItemOpensItsService() throws Exception {
        View floor = floorOf("2");

        assertEquals("3002", serviceOpenedBy(find(floor, "服务1")));
    }

    /** A text floor's outside-page ad (type 7) that came without an address opens nothing, and the channel stays. */
    @Test
    public void aTextFloorsOutsidePageAdWithoutAnAddressOpensNothing() throws Exception {
        NewAdver floor = new NewAdver();
        floor.moduleType = "2";
        floor.title = "品牌精选";
        floor.ads = new ArrayList<>();
        NewAdItem item = new NewAdItem();
        item.content = "活动页";
        item.imgTargetType = "7";
        floor.ads.add(item);

        Touch.tap(find(show(floor), "活动页"));

        assertNull(shadowOf(channel).getNextStartedActivity());
        assertTrue(!channel.isFinishing());
    }

    @Test
    public void aSinglePictureFloorWithATopMarginShowsItsTitle() throws Exception {
        View floor = floorOf("3");

        assertNotNull(find(floor, "品牌精选"));
    }

    @Test
    public void aFourPictureFloorsSecondPictureOpensItsService() throws Exception {
        View floor = floorOf("5");

        assertEquals("3002", serviceOpenedBy(floor.findViewById(R.id.four_pics_layout_second_picture)));
    }

    @Test
    public void aPropertyFloorWithATopMarginShowsItsTitle() throws Exception {
        View floor = floorOf("12");

        assertEquals("品牌精选", ((TextView) floor.findViewById(R.id.view_bajie_property_title)).getText().toString());
    }

    @Test
    public void aHotMarqueeFloorWithATopMarginShows() throws Exception {
        View floor = floorOf("13");

        assertEquals(View.VISIBLE, floor.findViewById(R.id.view_bajie_hotspot_flipper).getVisibility());
    }

    @Test
    public void aTwoAreaFloorShowsItsTitleIconAndAnAreaOpensItsService() throws Exception {
        View floor = floorOf("14");

        assertEquals(View.VISIBLE, floor.findViewById(R.id.view_bajie_ad_title).getVisibility());
        assertEquals("3001", serviceOpenedBy(floor.findViewById(R.id.area_1)));
    }

    @Test
    public void aPopularCategoryFloorPagesItsItems() throws Exception {
        View floor = floorOf("23");

        assertEquals(1, ((com.alvatia.bundle_shop.view.ZBJViewPaper) floor.findViewById(R.id.view_popular_main)).getAdapter().getCount());
    }
}
