package com.alvatia.bundle_search_tab.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_search_tab.view.SearchEmptyView;
import com.alvatia.bundle_search_tab.adapter.ShopTabAdapterV2;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.view.SearchTabShopViewV2;
import com.alvatia.bundle_order.view.CounterPubDemandView;
import com.alvatia.bundle_basic.home_new.view.EnterpriseMgrView;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_basic.industry.TopicActivity;
import com.alvatia.client.R;
import com.telnoren.lite.Touch;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search: the search screen, opened from the main screen with a keyword, asks the server and lists what matches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTabV2ActivityTest {

    private static final String SEARCH = "service/search/v2";
    private static final String CITIES = "searh/getClityLocation";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private SearchTabV2Activity searchFor(String word) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
        ZbjContainer.getInstance().goBundle(main, "search_tab", bundle);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchTabV2Activity.class, started).setup().get();
    }

    /** The page's list, laid out on a tall screen of its own until it shows text: the window shows only its first rows. */
    private static RecyclerView waitForList(SearchTabV2Activity screen, int id, String text) throws InterruptedException {
        return waitForList(screen, (RecyclerView) screen.findViewById(id), text);
    }

    private static RecyclerView waitForList(SearchTabV2Activity screen, RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            if (find(list, text) != null) {
                break;
            }
            Thread.sleep(10);
        }
        return list;
    }

    @Test
    public void aKeywordPassedInAsksForItAndListsTheMatchingServices() throws Exception {
        SearchTabV2Activity search = searchFor("海报");

        RecyclerView list = waitForList(search, R.id.recyclerView, "活动海报制作");

        assertFalse(server.received(SEARCH).isEmpty());
        assertTrue(server.received(SEARCH).stream().allMatch(sent -> "海报".equals(JSON.parseObject(sent).getString("keyword"))));
        assertNotNull(find(list, "活动海报制作"));
        assertNotNull(find(list, "电商主图与海报"));
        assertNull(find(list, "企业标志设计"));
    }

    /** The row of the list (its index among the list's rows) that shows text, or -1. */
    private static int rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theSalesSortListsTheBestSellingServiceFirst() throws Exception {
        SearchTabV2Activity search = searchFor("海报");
        RecyclerView list = waitForList(search, R.id.recyclerView, "活动海报制作");
        assertTrue(rowOf(list, "活动海报制作") < rowOf(list, "电商主图与海报"));
        int searches = server.received(SEARCH).size();

        Touch.tap(search.findViewById(R.id.sticky_nav_tab_bar).findViewById(R.id.sale_sort_view));
        waitFor(() -> server.received(SEARCH).size() > searches);
        for (int i = 0; i < 500 && !(rowOf(list, "电商主图与海报") >= 0 && rowOf(list, "电商主图与海报") < rowOf(list, "活动海报制作")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            Thread.sleep(10);
        }

        assertEquals("5", JSON.parseObject(server.received(SEARCH).get(searches)).getString("sort"));
        assertTrue(rowOf(list, "电商主图与海报") < rowOf(list, "活动海报制作"));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheEmptyPageInsteadOfTheList() throws Exception {
        SearchTabV2Activity search = searchFor("翻译");
        RecyclerView list = search.findViewById(R.id.recyclerView);

        waitFor(() -> find(search.getWindow().getDecorView(), SearchEmptyView.class) != null);

        assertEquals(1, server.received(SEARCH).size());
        assertEquals(View.VISIBLE, find(search.getWindow().getDecorView(), SearchEmptyView.class).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        View empty = find(search.getWindow().getDecorView(), SearchEmptyView.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Touch.onWindow(find(empty, "抱歉，没有找到相关内容")).bottom <= Touch.onWindow(empty.findViewById(R.id.ll_pub_demand)).top); // its title above the card
        assertEquals(Touch.onWindow(search.findViewById(R.id.viewBottom)).top, Touch.onWindow(search.findViewById(R.id.swipe_refresh_layout)).bottom); // no empty band under the page
    }

    /** The 动态 tab of a search with no posts shows the topics under the publish-demand card. */
    @Test
    public void theDynamicTabWithoutPostsShowsThePublishCardAndTopics() throws Exception {
        SearchTabV2Activity search = searchFor("翻译");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "动态"));
        waitFor(() -> !server.received("post/getThemePageList").isEmpty());

        RecyclerView topics = waitForList(search, R.id.dynamic_top_recyview, "logo设计分享");

        assertNotNull(find(topics, "logo设计分享"));
        assertNotNull(find(topics, "1.2万 浏览"));
        assertNotNull(find(topics, "12 动态"));
        assertNotNull(find(topics, CounterPubDemandView.class));

        topics.scrollToPosition(1); // a swipe past the card, on the window's own layout
        Touch.drawFor(topics, Duration.ofMillis(100));
        TextView topic = (TextView) find(topics, "logo设计分享");
        assertEquals(1, topic.getLineCount()); // the list has the window's width: the name reads whole
        Touch.tap(topic);
        assertEquals(TopicActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDynamicTabListsThePostsHoldingTheKeyword() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        SearchTabV2Activity search = searchFor("奶茶");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "动态"));
        waitFor(() -> !server.received("search/searchDynamic").isEmpty());

        RecyclerView posts = waitForList(search, (RecyclerView) find(search.findViewById(android.R.id.content),
                com.alvatia.bundle_search_tab.view.SearchTabDynamicViewV2.class).findViewById(R.id.recyclerView), "新做的奶茶外卖包装，欢迎指点");

        assertEquals("奶茶", JSON.parseObject(server.received("search/searchDynamic").get(0)).getString("keyword"));
        assertNotNull(find(posts, "新做的奶茶外卖包装，欢迎指点"));
        standsBesideItsPicture(posts, R.id.img_shop_face, "青木设计"); // the author beside the face, the text under them
        Rect text = Touch.onWindow(find(posts, "新做的奶茶外卖包装，欢迎指点"));
        assertTrue(text.toString(), text.height() > 0 && Touch.onWindow(posts).contains(text));
        Touch.tap(find(posts, "新做的奶茶外卖包装，欢迎指点")); // the post's page opens and shows it
        Intent opened = shadowOf(search).getNextStartedActivity();
        View post = Robolectric.buildActivity(com.alvatia.bundle_basic.industry.MultiDynamciV2Activity.class, opened).setup().get().findViewById(android.R.id.content);
        waitFor(() -> find(post, "新做的奶茶外卖包装，欢迎指点") != null && find(post, "新做的奶茶外卖包装，欢迎指点").isShown());
        assertTrue(find(post, "新做的奶茶外卖包装，欢迎指点").isShown());
        // the page counts the likes the row shows, and its 关注 follows the author
        assertEquals("3", ((TextView) post.findViewById(R.id.tv_detail_thumbs_up)).getText().toString());
        Touch.tap(post.findViewById(R.id.bt_attention));
        java.util.function.BooleanSupplier followed = () -> ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) post.findViewById(R.id.bt_attention))
                .getDrawable()).getBitmap().sameAs(android.graphics.BitmapFactory.decodeResource(post.getResources(), R.mipmap.icon_has_attention_radius_15));
        waitFor(followed); // the follow's answer turns the button to 已关注 on the touch
        assertTrue(followed.getAsBoolean());
        assertEquals("4001", JSON.parseObject(server.received("favorite/addFavouriteNew").get(0)).getString("objectId"));
        assertTrue(server.received("favorite/cancelFavouriteNew").isEmpty());
        // linmei's 点赞 is kept as hers and counted: the reopened page reads 4
        java.util.function.Function<View, String> likes = page -> page.findViewById(R.id.tv_detail_thumbs_up) == null ? ""
                : ((TextView) page.findViewById(R.id.tv_detail_thumbs_up)).getText().toString();
        Touch.tap(post.findViewById(R.id.tv_detail_thumbs_up));
        waitFor(() -> "4".equals(likes.apply(post)));
        View again = Robolectric.buildActivity(com.alvatia.bundle_basic.industry.MultiDynamciV2Activity.class, opened).setup().get().findViewById(android.R.id.content);
        waitFor(() -> "4".equals(likes.apply(again)));
        assertEquals("4", likes.apply(again));
        // its 关注 unfollows that follow (its id), not every follow
        Touch.tap(again.findViewById(R.id.bt_attention));
        waitFor(() -> !server.received("favorite/cancelFavouriteNew").isEmpty());
        assertNotNull(JSON.parseObject(server.received("favorite/cancelFavouriteNew").get(0)).getString("favouriteId"));
    }

    /** 案例 lists the cases the keyword names: 青木设计's package case 9101 for 设计. */
    @Test
    public void theCaseTabListsTheCasesOfTheKeyword() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "案例"));
        waitFor(() -> !server.received("caseSearchV3").isEmpty());

        RecyclerView cases = waitForList(search, (RecyclerView) search.mCaseViewV2.findViewById(R.id.recyclerView), "奶茶品牌包装全案");
        assertNotNull(find(cases, "奶茶品牌包装全案"));
        standsBesideItsPicture(cases, R.id.img_case, "奶茶品牌包装全案"); // the title right of the picture, the description under it
        assertTrue(Touch.onWindow(find(cases, "奶茶品牌包装全案")).bottom <= Touch.onWindow(find(cases, "从标志到杯套的整套包装")).top);
    }

    /** 包月人才 lists the talents whose service holds the keyword, each a row: the name beside the face, inside the window. */
    @Test
    public void theMonthlyTabListsTheTalentsAsRows() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "包月人才"));
        waitFor(() -> !server.received("search/searchMonthly").isEmpty());

        standsBesideItsPicture(waitForList(search, (RecyclerView) find(search.findViewById(android.R.id.content),
                com.alvatia.bundle_search_tab.view.SearchTabMonthlyViewV2.class).findViewById(R.id.recyclerView), "品牌设计师"), R.id.item_talent_img, "品牌设计师");
    }

    /** The list at its own size in the window: the row's title stands right of its picture, level with it, inside the window. */
    private static void standsBesideItsPicture(RecyclerView list, int picture, String title) {
        list.requestLayout();
        Touch.drawFor(list, Duration.ofMillis(500)); // the pager slides to the tab
        Rect face = Touch.onWindow(list.findViewById(picture));
        Rect name = Touch.onWindow(find(list, title));
        assertTrue(face + " " + name, name.left >= face.right && name.top < face.bottom && Touch.onWindow(list).contains(name));
    }

    /**
     * The 店铺 tab's shop row reads the shop's good rate as the percentage it is, with no stray 头像 word where the row has
     * no picture of its own; its rows are compact: two shops stand in the window, and the load-more line under them is
     * shorter than a row.
     */
    @Test
    public void theShopTabsRowReadsItsGoodRateAndNoStrayWord() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "店铺"));
        View[] shops = new View[1];
        waitFor(() -> (shops[0] = find(search.getWindow().getDecorView(), SearchTabShopViewV2.class)) != null);
        RecyclerView list = waitForList(search, shops[0].findViewById(R.id.recyclerView), "青木设计");

        assertNotNull(find(list, "好评率98%"));
        assertNotNull(find(list, "名片设计")); // 擅长's tags, one line: the rows below still stand whole
        assertNull(find(list, "头像"));
        View footer = list.getChildAt(list.getChildCount() - 1); // the load-more line under the rows
        assertTrue(footer.findViewById(R.id.load_more_text_view) != null && footer.getHeight() < list.getChildAt(0).getHeight());
        list.requestLayout(); // the list at its own size in the window
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getBottom() <= list.getHeight());
    }

    /** A listener set on the 店铺 tab's filter bar hears of a touch on its 销量 sort. */
    @Test
    public void theShopFilterBarReportsATouchOnItsSortToItsListener() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "店铺"));
        com.alvatia.bundle_search_tab.view.ShopFilterBarV2 bar = search.mFilterBar.getShopFilterView();
        int[] clicks = new int[1];
        bar.setOnFilterClickListener(() -> clicks[0]++);
        Touch.drawFor(search.mShopViewV2, Duration.ofMillis(500)); // the pager slides to the tab

        Touch.tap(bar.findViewById(R.id.sale_mount_view));

        assertEquals(1, clicks[0]);
    }

    /** A shop of the 店铺 tab whose first service has no unit is listed with that service, not a crash of the list. */
    @Test
    public void aShopWhoseServiceHasNoUnitIsListedWithTheService() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        Touch.tap(find(search.findViewById(R.id.tabSegment), "店铺"));
        View[] shops = new View[1];
        waitFor(() -> (shops[0] = find(search.getWindow().getDecorView(), SearchTabShopViewV2.class)) != null);
        RecyclerView list = waitForList(search, shops[0].findViewById(R.id.recyclerView), "青木设计");
        ServiceInfo service = new ServiceInfo();
        service.setTitle("企业标志设计");
        service.setPrice(800);
        ShopTabAdapterV2 adapter = (ShopTabAdapterV2) list.getAdapter();
        adapter.getData().get(0).setServices(Collections.singletonList(service));
        adapter.notifyDataSetChanged();

        waitForList(search, list, "企业标志设计");
        assertNotNull(find(list, "企业标志设计"));
    }

    /**
     * The head is one row (back, the keyword field, 更多), the filter bar one row with 筛选 beside 全国, and the service
     * rows compact: two stand whole in the list at the window's size.
     */
    @Test
    public void theHeadAndFilterBarAreRowsAndTwoServiceRowsStandWhole() throws Exception {
        SearchTabV2Activity search = searchFor("海报");
        RecyclerView list = waitForList(search, R.id.recyclerView, "活动海报制作");
        list.requestLayout(); // the list at its own size in the window
        shadowOf(Looper.getMainLooper()).idle();

        View back = search.findViewById(R.id.back);
        int field = Touch.onWindow(search.findViewById(R.id.search_et)).centerY();
        assertTrue(field > Touch.onWindow(back).top && field < Touch.onWindow(back).bottom);
        View city = search.findViewById(R.id.city_filter_view);
        int condition = Touch.onWindow(find(search.findViewById(R.id.sticky_nav_tab_bar), "筛选")).centerY();
        assertTrue(condition > Touch.onWindow(city).top && condition < Touch.onWindow(city).bottom);
        int second = rowOf(list, "电商主图与海报");
        assertTrue(second > 0 && list.getChildAt(second).getBottom() <= list.getHeight());
    }

    /**
     * 筛选 shows 行业 with the industries of the listed services' category; one touched keeps its word shown, and 完成,
     * beside 重置 in the foot's row, searches in it alone.
     */
    @Test
    public void anIndustryTouchedInTheFilterIsSearchedIn() throws Exception {
        SearchTabV2Activity search = searchFor("海报");
        RecyclerView list = waitForList(search, R.id.recyclerView, "活动海报制作");
        list.requestLayout();
        Touch.tap(find(search.findViewById(R.id.sticky_nav_tab_bar), "筛选"));
        View[] industry = new View[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (industry[0] = find(ShadowDialog.getLatestDialog().findViewById(R.id.industry_layout), "电商")) != null);
        int searches = server.received(SEARCH).size();
        Touch.tap(industry[0]);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View complete = picker.findViewById(R.id.search_picker_complete);
        assertTrue(Touch.onWindow(picker.findViewById(R.id.search_picker_reset)).top == Touch.onWindow(complete).top
                && find(picker.findViewById(R.id.industry_layout), "电商").getGlobalVisibleRect(new Rect()));
        Touch.tap(complete);
        waitFor(() -> server.received(SEARCH).size() > searches);
        assertEquals(Collections.singletonList("402"),
                JSON.parseObject(server.received(SEARCH).get(searches)).getJSONArray("navigationValueIds").toJavaList(String.class));
        for (int i = 0; i < 500 && find(waitForList(search, list, "电商主图与海报"), "活动海报制作") != null; i++) {
            Thread.sleep(10);
        }
        assertNull(find(list, "活动海报制作"));
        assertNotNull(find(list, "电商主图与海报"));
    }

    /** 筛选's 服务商类型 个人, then 完成, lists the services of personal shops only: 青木设计's (a company's) 企业标志设计 leaves the list. */
    @Test
    public void thePersonalProviderTypeListsOnlyPersonalShopsServices() throws Exception {
        SearchTabV2Activity search = searchFor("设计");
        RecyclerView list = waitForList(search, R.id.recyclerView, "企业标志设计");
        list.requestLayout();
        Touch.tap(find(search.findViewById(R.id.sticky_nav_tab_bar), "筛选"));
        View[] personal = new View[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (personal[0] = find(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_user_type), "个人")) != null);
        int searches = server.received(SEARCH).size();
        Touch.tap(personal[0]);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.search_picker_complete));
        waitFor(() -> server.received(SEARCH).size() > searches);
        assertEquals(1, JSON.parseObject(server.received(SEARCH).get(server.received(SEARCH).size() - 1)).getIntValue("userType"));
        for (int i = 0; i < 500 && find(waitForList(search, list, "画册设计"), "企业标志设计") != null; i++) {
            Thread.sleep(10);
        }
        assertNull(find(list, "企业标志设计"));
        assertNotNull(find(list, "画册设计"));
    }

    /** Taps the city filter as a finger would, and waits for the cities to be asked for. */
    private TextView tapCityFilter(SearchTabV2Activity search) throws Exception {
        TextView city = search.findViewById(R.id.city_filter_view);
        Touch.tap(city);
        waitFor(() -> !server.received(CITIES).isEmpty());
        return city;
    }

    @Test
    public void aTapOnTheCityFilterAsksForTheCities() throws Exception {
        SearchTabV2Activity search = searchFor("海报");

        TextView city = tapCityFilter(search);

        assertEquals("全国", city.getText().toString());
        assertEquals(1, server.received(CITIES).size());
        PopupWindow[] pop = new PopupWindow[1]; // the provinces beside the cities of the chosen one, 定位失败 among 常用's
        waitFor(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && find(pop[0].getContentView(), "四川") != null && find(pop[0].getContentView(), "定位失败") != null);
        Rect province = Touch.onWindow(find(pop[0].getContentView(), "四川")), located = Touch.onWindow(find(pop[0].getContentView(), "定位失败"));
        assertTrue(province.right <= located.left && province.height() > 0 && located.height() > 0);
        assertTrue(Touch.onWindow(pop[0].getContentView()).contains(province) && Touch.onWindow(pop[0].getContentView()).contains(located));
    }

    @Test
    public void aCityPickedInTheCityFilterIsShownAndSearchedIn() throws Exception {
        SearchTabV2Activity search = searchFor("海报");
        waitForList(search, R.id.recyclerView, "活动海报制作");
        TextView city = tapCityFilter(search);
        PopupWindow[] pop = new PopupWindow[1];
        waitFor(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        int searches = server.received(SEARCH).size();

        click(pop[0].getContentView().findViewById(R.id.root_listview), 1);
        click(pop[0].getContentView().findViewById(R.id.sub_listview), 1);
        waitFor(() -> server.received(SEARCH).size() > searches);

        assertEquals("成都", city.getText().toString());
        assertEquals(Collections.singletonList(2002),
                JSON.parseObject(server.received(SEARCH).get(searches)).getJSONArray("cityidfilter").toJavaList(Integer.class));
        // the posters are made in another city: the page shows its empty state instead of them
        waitFor(() -> find(search.getWindow().getDecorView(), SearchEmptyView.class) != null);
        assertEquals(View.GONE, search.findViewById(R.id.recyclerView).getVisibility());
    }

    /** Clicks the text of a row of one of the city filter's lists, where its adapter listens. */
    private static void click(ListView list, int row) {
        waitFor(() -> list.getChildCount() > row);
        Touch.tap(list.getChildAt(row).findViewById(R.id.item_name_text));
    }

    @Test
    public void theEnterpriseManagerCardOfTheEmptyPageOpensItsWebPage() throws Exception {
        SearchTabV2Activity search = searchFor("翻译");
        waitFor(() -> find(search.getWindow().getDecorView(), SearchEmptyView.class) != null);

        Touch.tap(find(search.mServiceViewV2, EnterpriseMgrView.class).findViewById(R.id.apply_button));

        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("enterprise-manager"));
    }

    /** A guest signs in with the code on the empty page's card: the confirm dialog shows, and its 立即发布 publishes the keyword. */
    @Test
    public void aGuestSigningInOnTheEmptyPagesCardConfirmsAndPublishes() throws Exception {
        SearchTabV2Activity search = searchFor("火星土豆");

        publishAsGuest(search, search.getWindow().getDecorView());
    }

    /**
     * The 店铺 tab's empty page (no shop makes 火星土豆) has the card at the tab's width, and a guest publishes on it as on
     * the 服务 tab's; the 案例 and 动态 tabs' empty cards take their tab's width too, and all three cards are white.
     */
    @Test
    public void theShopTabsEmptyCardPublishesForAGuestAndTheOtherTabsCardsTakeTheWidth() throws Exception {
        SearchTabV2Activity search = searchFor("火星土豆");
        for (String tab : new String[]{"案例", "动态", "店铺"}) {
            Touch.tap(find(search.findViewById(R.id.tabSegment), tab));
            Touch.drawFor(search.mShopViewV2, Duration.ofMillis(500)); // the pager slides to the tab
            View page = tab.equals("店铺") ? search.mShopViewV2 : tab.equals("案例") ? search.mCaseViewV2 : search.mDynamicViewV2;
            CounterPubDemandView[] card = new CounterPubDemandView[1];
            waitFor(() -> (card[0] = find(page, CounterPubDemandView.class)) != null && card[0].isShown());
            assertTrue(tab + " card " + card[0].getWidth(), card[0].getWidth() > page.getWidth() * 3 / 4); // its margins aside
            Bitmap drawn = Bitmap.createBitmap(card[0].getWidth(), card[0].getHeight(), Bitmap.Config.ARGB_8888);
            card[0].draw(new Canvas(drawn));
            assertEquals(tab, Color.WHITE, drawn.getPixel(2, card[0].getHeight() / 2)); // a white card, as the 服务 tab's
        }
        assertFalse(search.mShopViewV2.findViewById(R.id.search_empty_submit).isShown()); // no stray 发布需求 under the card

        publishAsGuest(search, search.mShopViewV2);
    }

    /** A guest signs in with the code on the card under root: the confirm dialog shows, and its 立即发布 publishes the keyword. */
    private void publishAsGuest(SearchTabV2Activity search, View root) {
        CounterPubDemandView[] card = new CounterPubDemandView[1];
        waitFor(() -> (card[0] = find(root, CounterPubDemandView.class)) != null);

        Touch.tap(card[0].findViewById(R.id.not_login_phone_edit));
        ((TextView) card[0].findViewById(R.id.not_login_phone_edit)).setText("13800000002");
        Touch.tap(card[0].findViewById(R.id.not_login_get_code));
        waitFor(() -> !card[0].findViewById(R.id.not_login_get_code).isEnabled());
        ((TextView) card[0].findViewById(R.id.not_login_code_edit)).setText("357913");
        Touch.tap(card[0].findViewById(R.id.global_pub_submit_view));
        View[] confirm = new View[1];
        waitFor(() -> (confirm[0] = ShadowDialog.getLatestDialog().findViewById(R.id.fast_pub_login_submit)) != null);
        Touch.tap(confirm[0]);
        waitFor(() -> !server.received("gzorder/publish").isEmpty());

        assertEquals("火星土豆", JSON.parseObject(server.received("gzorder/publish").get(0)).getJSONObject("businessDTO").getString("instructions"));
    }

    @Test
    public void theGridSwitchShowsTheServicesAsAGrid() throws Exception {
        SearchTabV2Activity search = searchFor("海报");
        waitForList(search, R.id.recyclerView, "活动海报制作");

        Touch.tap(search.findViewById(R.id.grid_switch_layout));
        RecyclerView grid = search.mServiceViewV2.grid_service_view.findViewById(R.id.recyclerView);
        waitFor(() -> find(grid, "活动海报制作") != null); // the grid as the window lays it out

        View title = find(grid, "活动海报制作");
        assertTrue(title.isShown() && title.getHeight() > 0 && Touch.onWindow(title).bottom <= Touch.onWindow(grid).bottom);
        View cell = title;
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        assertTrue(Touch.onWindow(title).top >= Touch.onWindow(cell.findViewById(R.id.img_service)).bottom); // under its picture
        Touch.tap(title);
        assertNotNull(shadowOf(search).getNextStartedActivity());
    }
}
