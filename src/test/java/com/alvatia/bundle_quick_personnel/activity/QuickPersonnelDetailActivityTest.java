/*
 * Robolectric tests of the talent hiring page. Each test opens QuickPersonnelDetailActivity
 * through the container's quick_personnel route from a live home activity, with a shop id and a
 * talent id in the Bundle. It then waits until the detail read has either failed with a toast or
 * filled in the hire button and the price. An ApiServer is started before every test and stopped
 * after it, with ApiConfig and Config pointed at it, so the page's reads and writes can be
 * inspected through received or made to fail. Tests that follow, dial or report as a member put a
 * user in the shared UserCache via signIn, and stop clears it. The pages reached from here (order
 * form, report page, shop) are checked through the Intents the page starts.
 */
package com.alvatia.bundle_quick_personnel.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse;
import com.alvatia.bundle_quick_personnel.view.QuickPersonnelDetailView;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.lite.Views;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruiting: a talent's hiring page, opened by the "quick_personnel" route with the ids a talent card puts, its follow button and its hire button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickPersonnelDetailActivityTest {

    /**
     * Created fresh in start for every test, so stop can use it without a null check.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Started before the page exists, so even the page's first reads go to this server.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        // UserCache is a shared singleton, so a user signed in by one test would otherwise remain
        // for the next.
        UserCache.getInstance().clear();
    }

    /** The talent page as a talent card opens it (ShopMonthlyView, MonthlyAdapterV2), once its reads are answered. */
    private QuickPersonnelDetailActivity talentPage() {
        // Shop 1002 and talent 6101 are the defaults. Most tests rely on the server's answers for
        // them, such as the name, the price and the consult phone.
        return talentPage("1002", "6101");
    }

    private QuickPersonnelDetailActivity talentPage(String shopId, String talentId) {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle bundle = new Bundle();
        bundle.putString("pubUserId", shopId);
        bundle.putString("talentId", talentId);
        // The ids go in as pubUserId and talentId. The first test checks that they reach the
        // detail request as shopId and serviceId.
        ZbjContainer.getInstance().goBundle(main, "quick_personnel", bundle);
        Intent started = shadowOf(main).getNextStartedActivity();
        QuickPersonnelDetailActivity page = Robolectric.buildActivity(QuickPersonnelDetailActivity.class, started).setup().get();
        // The wait ends on either outcome. Exactly one detail request plus at least one toast
        // means the read failed, while a non-empty hire label and price mean it was shown. Waiting
        // only for success would never end in the failure test.
        waitFor(() -> server.received("talent/getTalentDetail").size() == 1 && ShadowToast.shownToastCount() > 0
                || !text(page, R.id.tvbt_bottom3).isEmpty() && !text(page, R.id.personnel_price_view).isEmpty());
        return page;
    }

    /**
     * Takes any Activity so it also serves the ShopActivity opened from this page.
     */
    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Parses the first body received on path. Callers wait for the request to arrive before
     * calling it.
     */
    private JSONObject sent(String path) {
        return JSON.parseObject(server.received(path).get(0));
    }

    /**
     * Signs in user 1001 with a token before the page opens, so the page sees a signed-in user
     * from its first read.
     */
    private static void signIn() {
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
    }

    @Test
    public void aTalentCardOpensTheTalentAndItsHireButtonOpensTheOrderFormForIt() {
        QuickPersonnelDetailActivity page = talentPage();

        JSONObject sent = JSON.parseObject(server.received("talent/getTalentDetail").get(0));
        assertEquals("1002", sent.getString("shopId"));
        assertEquals("6101", sent.getString("serviceId"));
        assertEquals("品牌设计师 | 重庆工作站", text(page, R.id.personnel_name_view));
        assertEquals("￥500/天", text(page, R.id.personnel_price_view));
        assertEquals("工作时间： 工作日、周末", text(page, R.id.personnel_time_view));
        assertEquals("立即雇佣", text(page, R.id.tvbt_bottom3));
        int bar = Touch.onWindow(page.findViewById(R.id.back)).top; // back, 更多 and share in one row; the bottom bar once, at the foot
        assertEquals(bar, Touch.onWindow(page.findViewById(R.id.personnel_more)).top);
        assertEquals(bar, Touch.onWindow(page.findViewById(R.id.personnel_share)).top);
        // The bottom bar's lower edge must match the content root's, which puts it at the foot of
        // the window.
        assertEquals(Touch.onWindow(page.findViewById(android.R.id.content)).bottom, Touch.onWindow(page.findViewById(R.id.personnel_bottom_btview)).bottom);

        // The hire button is tapped as a user would, through its view rather than by calling the
        // handler.
        Touch.tap(page.findViewById(R.id.bt_bottom_view3));

        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonnalPubDemandActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("赵刚", form.getStringExtra("talentName"));
        assertEquals("6101", form.getStringExtra("talentId"));
        // The service info travels as a Serializable extra, so reading workDayTime back shows the
        // whole object crossed the Intent.
        assertEquals("9:00-18:00", ((QuickPersonnelResponse.TalentServiceInfo) form.getSerializableExtra("talentServiceInfo")).workDayTime);
    }

    /** Talent 3901's service has one evaluation: the 评价 tab scrolls to it, counted beside its 评价 label, its comment across the part. */
    @Test
    public void theEvaluationTabScrollsThePageToTheEvaluations() {
        // Talent 3901 in shop 4901 is the case whose service has exactly one evaluation.
        QuickPersonnelDetailActivity page = talentPage("4901", "3901");
        TextView count = page.findViewById(R.id.personnel_evaluated_num);
        // the evaluation part's own reads (impressions, evaluations) change the page's height when answered
        waitFor(() -> server.received("service/getServiceImpress").size() == 1 && "1".equals(count.getText().toString()));
        // After the reads are answered, 300 ms of wall-clock time pass so that layout caused by
        // the late answers settles before the evaluation offset is read.
        long answered = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > answered);
        int evaluations = ((QuickPersonnelDetailView) page.findViewById(R.id.detail_view_root)).getEvaluateY();

        Touch.tap(page.findViewById(R.id.evalute_tab_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(evaluations > 0);
        // a page whose evaluations lie in its last window's height scrolls to its end
        ViewGroup scroll = page.findViewById(R.id.personnel_detail_info_scrollview);
        // A scroll view can scroll at most its child's height minus its own. For example, a
        // 3000-pixel child in an 1800-pixel view stops at 1200, so an evaluation offset of 1500
        // scrolls only to 1200.
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertEquals(Math.min(evaluations, end), scroll.getScrollY());

        View part = ((QuickPersonnelDetailView) page.findViewById(R.id.detail_view_root)).getEvaluateView();
        ArrayList<View> label = new ArrayList<>();
        // The search matches any text that contains 评价, so requiring exactly one result means no
        // other view in the part carries the word.
        part.findViewsWithText(label, "评价", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        // Both rects are in window coordinates, so the label and the count can be compared even
        // though they have different parents.
        Rect said = Touch.onWindow(label.get(0)), counted = Touch.onWindow(count);
        assertTrue(said.right <= counted.left && said.top < counted.bottom && counted.top < said.bottom); // on one row, the label first
        TextView comment = page.findViewById(R.id.recom_evaluate_comment);
        assertEquals("排版清爽，交付准时", comment.getText().toString());
        // The comment's width equals the part's, so it spans the part rather than wrapping inside
        // a narrower column.
        assertEquals(Touch.onWindow(part).width(), Touch.onWindow(comment).width());
    }

    /** The talent's service (6101) has no evaluation written: the page lists none, and hides 查看全部 with them. */
    @Test
    public void aTalentWhoseServiceHasNoEvaluationsShowsNone() {
        QuickPersonnelDetailActivity page = talentPage();
        ViewGroup evaluations = page.findViewById(R.id.personnel_pj_recom);
        View all = page.findViewById(R.id.tv_review_all);
        // The wait accepts either outcome so the test fails on the assertions, rather than by
        // waiting forever, if evaluations do arrive.
        waitFor(() -> all.getVisibility() == View.GONE || evaluations.getChildCount() > 0);

        // The evaluation read is made for the talent's service, 6101.
        assertEquals("6101", sent("service/recomEvaluate").getString("serviceId"));
        assertEquals(0, evaluations.getChildCount());
        // With no rows, the list itself is hidden, not just left empty.
        assertFalse(evaluations.isShown());
        assertFalse(all.isShown());
    }

    /** 更多's 举报 opens the report page on the talent's shop (1002) and service (6101). */
    @Test
    public void theMoreMenusReportOpensTheReportOnTheTalentsShopAndService() {
        QuickPersonnelDetailActivity page = talentPage();

        Touch.tap(page.findViewById(R.id.personnel_more));
        // 更多 opens a popup window, and the latest one's content is searched for the 举报 entry.
        Touch.tap(Views.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报"));

        String url = shadowOf(page).getNextStartedActivity().getStringExtra("url");
        // The shop must appear as uid between & separators and the URL must end with the service
        // as oid. The URL is the failure message, so a mismatch shows what was sent.
        assertTrue(url, url.contains("&uid=1002&") && url.endsWith("&oid=6101"));
    }

    @Test
    public void followingThenUnfollowingCancelsTheFavouriteTheFollowMade() {
        signIn();
        QuickPersonnelDetailActivity page = talentPage();
        View collect = page.findViewById(R.id.service_collect_view);

        Touch.tap(collect);
        // The label switching to the already-concerned string marks the follow as answered.
        waitFor(() -> page.getString(R.string.already_concerned).equals(text(page, R.id.service_collect_text)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The follow request names the service, 6101, as its object.
        assertEquals("6101", sent("favorite/addFavouriteNew").getString("objectId"));

        Touch.tap(collect);
        // The unfollow waits for both the request and the label reverting, since the label alone
        // could change before the request is recorded.
        waitFor(() -> !server.received("favorite/cancelFavouriteNew").isEmpty() && page.getString(R.string.concerned).equals(text(page, R.id.service_collect_text)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // The cancel names favourite 1, not the service id 6101, so the page has to keep the id
        // the follow produced.
        assertEquals("1", sent("favorite/cancelFavouriteNew").getString("favouriteId"));
    }

    /** The talent's shop and its consult phone are held: 电话联系 dials the shop's phone, and 店铺 opens the shop, which shows its name. */
    @Test
    public void thePhoneDialsTheTalentsShopAndTheShopButtonOpensIt() {
        signIn();
        QuickPersonnelDetailActivity page = talentPage();

        // The first bottom button is the phone contact.
        Touch.tap(page.findViewById(R.id.bt_bottom_view1));
        // peekNextStartedActivity waits without consuming the Intent, so the
        // getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The dial Intent carries a tel: URI with the shop's consult phone.
        assertEquals("tel:13800000002", shadowOf(page).getNextStartedActivity().getDataString());

        Touch.tap(page.findViewById(R.id.service_bottom_to_shop));
        // The shop page is built from the Intent the shop button started, so it receives whatever
        // the page put in it.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The shop name arrives from the shop's own read, so the test waits for it before
        // asserting.
        waitFor(() -> "赵刚设计工作室".equals(text(shop, R.id.shop_nickname_text_view)));
        assertEquals("赵刚设计工作室", text(shop, R.id.shop_nickname_text_view));
    }

    @Test
    public void whenTheTalentAndItsButtonsCannotBeReadThePageSaysSoAndHiresNobody() {
        // Both the detail read and the button configuration read fail, so nothing on the page can
        // be filled in.
        server.fail("talent/getTalentDetail", 500, "busy");
        server.fail("talent/getTalentHomeConfig", 500, "busy");
        QuickPersonnelDetailActivity page = talentPage();

        // The toast reports the missing configuration.
        assertEquals("当前访问无配置信息", ShadowToast.getTextOfLatestToast());
        // The name view stays empty, showing nothing from a failed read was rendered.
        assertEquals("", text(page, R.id.personnel_name_view));
        assertFalse(page.findViewById(R.id.bt_bottom_view3).isShown()); // no hire button to touch
    }
}
