/*
 * Robolectric tests that drive the community page through the app's own route and a local
 * ApiServer. start() builds the main screen, starts the server on a free port, points both
 * ApiConfig and Config at it, asks ZbjContainer to route to "community", and builds
 * CommunityActivity from the intent the main screen started. The tests then wait on the main
 * looper for rows, parse the request bodies the server recorded per path as JSON, and tap rows to
 * read the next started intent. The server field is shared between start() and the @After stop(),
 * so each test must have gone through start() before stop() runs.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.adapter.CommunityDynamicAdapter;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Community: the community page, opened from the main screen, lists the recommended dynamics and the circle topics, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityActivityTest {

    /**
     * Request paths the ApiServer records bodies under; the tests read get(0) as the first request
     * to a path and get(1) as the next.
     */
    private static final String DYNAMICS = "app/community/getDynamicHome";
    private static final String CIRCLES = "app/community/getGambitHome";

    /**
     * Assigned in start() and stopped after each test; JUnit makes a new instance per test, so
     * each test gets its own server.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the community page from the main screen as its route does. */
    private CommunityActivity open() throws Exception {
        // Drops the controller; the rotation test calls start() itself because it needs the
        // controller to recreate the activity.
        return start().get();
    }

    private ActivityController<CommunityActivity> start() throws Exception {
        // The main screen must be set up and its looper idled before routing, since goBundle
        // starts the community page from this activity.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server take any free port; root() then gives its base URL, set as both
        // the ApiConfig host and the Config root so requests built from either reach this server.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The route only records a started intent on main's shadow; no activity exists until
        // buildActivity is given that intent.
        ZbjContainer.getInstance().goBundle(main, "community");
        // visible() attaches the window, so views are laid out and can take taps.
        return Robolectric.buildActivity(CommunityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
    }

    @Test
    public void theRecommendedDynamicsAreListedAndARowOpensItsDetail() throws Exception {
        CommunityActivity page = open();
        // The title view exists only once the first dynamic row is inflated, which needs the
        // DYNAMICS reply to have been bound.
        waitFor(() -> page.findViewById(R.id.tv_community_title) != null);

        // The page's first request must ask for type 1 and page 1.
        JSONObject asked = JSON.parseObject(server.received(DYNAMICS).get(0));
        assertEquals(1, asked.getIntValue("type"));
        assertEquals(1, asked.getIntValue("pageNo"));
        TextView title = page.findViewById(R.id.tv_community_title);
        assertEquals("青木设计", title.getText().toString());
        // Climbs from the title to the ListView's direct child, the row view whose tap the list
        // turns into an item click.
        View row = title;
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        Touch.tap(row);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the whole bean as a Serializable extra under detail_bean_key; "88"
        // is the dynamicId of the first row the server returned.
        assertEquals("88", ((CommunityDynamicListBean) detail.getSerializableExtra("detail_bean_key")).dynamicId);
    }

    @Test
    public void aDynamicWithoutADetailLinkOpensItsDetail() throws Exception {
        CommunityActivity page = open();
        ListView list = dynamics(page);
        // A bean made by hand with type 15 and no detail link, bound straight into the adapter so
        // the server's data plays no part.
        CommunityDynamicListBean notice = new CommunityDynamicListBean();
        notice.dynamicId = "90";
        notice.dynamicType = 15; // a type-15 dynamic sent without its detail link
        ((CommunityDynamicAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter())
                .bindData(Collections.singletonList(notice));
        // Idling lets the list lay out again after bindData, so the new row exists as a child.
        shadowOf(Looper.getMainLooper()).idle();

        // With the list at its top, the child at index getHeaderViewsCount() is the first data
        // row.
        Touch.tap(list.getChildAt(list.getHeaderViewsCount()));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("90", ((CommunityDynamicListBean) detail.getSerializableExtra("detail_bean_key")).dynamicId);
    }

    @Test
    public void anEmptyEntryInTheDynamicsIsListedAsAnEmptyRow() throws Exception {
        CommunityActivity page = open();
        ListView list = dynamics(page);
        ((CommunityDynamicAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter())
                .bindData(Collections.singletonList(null));
        shadowOf(Looper.getMainLooper()).idle();

        // With h headers and f footers the list must hold h + 1 + f children, for example 3 with
        // one of each.
        assertEquals(list.getHeaderViewsCount() + 1 + list.getFooterViewsCount(), list.getChildCount());
    }

    /** The list of the recommended dynamics, once it shows them. */
    private static ListView dynamics(CommunityActivity page) {
        waitFor(() -> page.findViewById(R.id.tv_community_title) != null);
        View row = page.findViewById(R.id.tv_community_title);
        // The same climb as in the first test, ending at the row whose parent is the dynamics
        // ListView.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        return (ListView) row.getParent();
    }

    @Test
    public void theCircleTabListsTopicsAndARowOpensTheTopic() throws Exception {
        CommunityActivity page = open();
        // Tab 1 is the circle page; find returns the first TabLayout under the decor view.
        TabLayout tabs = find(page.getWindow().getDecorView(), TabLayout.class);
        Touch.tap(tabs.getTabAt(1).view);
        // Drawing frames for a second lets the pager's slide finish, so the circle page's list is
        // created and loaded.
        Touch.drawFor(tabs, Duration.ofSeconds(1)); // the pager slides to the circle page
        waitFor(() -> page.findViewById(R.id.activity_community_mycircle_lv_item_content) != null);

        // The circle page's first request must ask for page 1.
        assertEquals(1, JSON.parseObject(server.received(CIRCLES).get(0)).getIntValue("pageNo"));
        TextView content = page.findViewById(R.id.activity_community_mycircle_lv_item_content);
        assertEquals("#财税顾问# 小微企业季度报税要注意哪些？", content.getText().toString());
        View row = content;
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        Touch.tap(row);
        Intent topic = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityCircleDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic page gets the topic's id as the string extra gambitId; "501" is also what the
        // topic page later sends as relevanceId when commenting.
        assertEquals("501", topic.getStringExtra("gambitId"));
    }

    @Test
    public void theCircleTabScrolledPastItsLastTopicKeepsItsList() throws Exception {
        CommunityActivity page = open();
        TabLayout tabs = find(page.getWindow().getDecorView(), TabLayout.class);
        Touch.tap(tabs.getTabAt(1).view);
        Touch.drawFor(tabs, Duration.ofSeconds(1)); // the pager slides to the circle page
        waitFor(() -> page.findViewById(R.id.activity_community_mycircle_lv_item_content) != null);
        View row = page.findViewById(R.id.activity_community_mycircle_lv_item_content);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();

        // A positive velocity scrolls the list toward its end, which makes the page ask for page
        // 2.
        list.fling(4000); // a flick up to the list's end, which asks for the next page: there is none
        Touch.drawFor(list, Duration.ofSeconds(2));
        // Waits for the second CIRCLES request, then draws half a second more so the empty reply
        // is bound before the list is read.
        waitFor(() -> server.received(CIRCLES).size() > 1);
        Touch.drawFor(list, Duration.ofMillis(500));

        // The next-page request carries pageNo 2, and the first page's topic is still shown after
        // the empty reply.
        assertEquals(2, JSON.parseObject(server.received(CIRCLES).get(1)).getIntValue("pageNo"));
        assertEquals("#财税顾问# 小微企业季度报税要注意哪些？",
                ((TextView) page.findViewById(R.id.activity_community_mycircle_lv_item_content)).getText().toString());
    }

    @Test
    public void theRecommendedTopicsLoadTheirOwnNextPageAfterTheLatestTabPaged() throws Exception {
        CommunityActivity page = open();
        TabLayout tabs = find(page.getWindow().getDecorView(), TabLayout.class);
        Touch.tap(tabs.getTabAt(1).view);
        Touch.drawFor(tabs, Duration.ofSeconds(1)); // the pager slides to the circle page
        waitFor(() -> page.findViewById(R.id.activity_community_mycircle_lv_item_content) != null);
        View row = page.findViewById(R.id.activity_community_mycircle_lv_item_content);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // The circle fragment is a child of the activity's first fragment; get() throws
        // NoSuchElementException if no CommunityCircleFragment is there.
        CommunityCircleFragment circle = (CommunityCircleFragment) page.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CommunityCircleFragment).findFirst().get();

        // Worked sequence: tapping latest sends request #2, latest's loadMoreData sends #3, and
        // after switching back the recommended list's loadMoreData sends #4, which must be type 0
        // and page 2. The recommended list keeps its own page count, so latest's paging does not
        // move it to page 3.
        Touch.tap(list.findViewById(R.id.tv_commu_latest));
        waitFor(() -> server.received(CIRCLES).size() > 1);
        circle.loadMoreData(); // the latest tab's list asks for its next page
        waitFor(() -> server.received(CIRCLES).size() > 2);
        Touch.tap(list.findViewById(R.id.tv_commu_recomm));
        circle.loadMoreData(); // the recommended list, which holds its first page, asks for its next one
        waitFor(() -> server.received(CIRCLES).size() > 3);

        JSONObject asked = JSON.parseObject(server.received(CIRCLES).get(3));
        assertEquals(0, asked.getIntValue("type"));
        assertEquals(2, asked.getIntValue("pageNo"));
    }

    @Test
    public void theDynamicsOfASecondShopStartFromTheirFirstPage() throws Exception {
        String shopDynamics = "app/community/getBuyerDynamicList";
        // CommunityLogic is built straight on the activity, so shop requests can be sent without
        // any UI.
        CommunityLogic logic = new CommunityLogic(open());
        // The reply is ignored; only the request bodies the server records matter here.
        ZbjDataCallBack<CommunityDynamicResponse> ignored = new ZbjDataCallBack<CommunityDynamicResponse>() {
            @Override
            public void onComplete(int status, CommunityDynamicResponse data, String msg) {
            }
        };

        // Shop 4001 first, then 4002: the second request must carry shopId 4002 with pageNo 1, not
        // a page number carried on from 4001.
        logic.doGetShopDynamics(4001, ignored, false);
        waitFor(() -> server.received(shopDynamics).size() > 0);
        logic.doGetShopDynamics(4002, ignored, false);
        waitFor(() -> server.received(shopDynamics).size() > 1);

        JSONObject asked = JSON.parseObject(server.received(shopDynamics).get(1));
        assertEquals(4002, asked.getIntValue("shopId"));
        assertEquals(1, asked.getIntValue("pageNo"));
    }

    @Test
    public void theCommunityPageRecreatedAfterARotationShowsOneCommunityScreen() throws Exception {
        // recreate() destroys and rebuilds the activity as a rotation does; layout_main must then
        // hold one child, not the old screen and a new one side by side.
        ActivityController<CommunityActivity> rotated = start().recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewGroup) rotated.get().findViewById(R.id.layout_main)).getChildCount());
    }

    @Test
    public void oneTapOnATopicsIdentityOpensItsCircle() throws Exception {
        CommunityActivity page = open();
        TabLayout tabs = find(page.getWindow().getDecorView(), TabLayout.class);
        Touch.tap(tabs.getTabAt(1).view);
        Touch.drawFor(tabs, Duration.ofSeconds(1)); // the pager slides to the circle page
        // Waits for the identity view of the first topic row on the circle page.
        waitFor(() -> page.findViewById(R.id.activity_community_mycircle_lv_item_identity) != null);

        Touch.tap(page.findViewById(R.id.activity_community_mycircle_lv_item_identity));
        Intent circle = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityIdentityCircleActivity.class.getName(), circle.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing identityId extra fails against the expected 3.
        assertEquals(3, circle.getIntExtra("identityId", 0));
    }
}
