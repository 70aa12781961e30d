package com.alvatia.bundle_shop;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.UserCareActivity;
import com.alvatia.bundle_shop.activities.HireLeaveMessageActivity;
import com.alvatia.bundle_shop.activities.ShopDataActivity;
import com.alvatia.bundle_shop.view.ShopEvaluteView;
import com.alvatia.bundle_shop.view.ShopExampleView;
import com.alvatia.bundle_shop.view.ShopMonthlyView;
import com.alvatia.bundle_shop.view.ShopServiceView;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop pages: the shop page (route shop_detail, opened with the shop's user_id and a tab) shows that shop on the tab the caller asks for, sends a signed-in user's follow, and says so when the shop can't be had. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopActivityTest {

    private static final String INDEX = "shop/shopDetailInfoIndex";
    private static final String SERVICES = "shop/shopDetailService";
    private static final String FOLLOW = "favorite/addFavouriteNew";
    private static final String CASES = "napi/shop/getShopDetailExample";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private ShopActivity shopPage(String userId, int tab, String... failing) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        for (String path : failing) {
            server.fail(path, 5005, "店铺已关闭");
        }
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        extras.putInt(ShopActivity.SWITCH_TAB_KEY, tab);
        ZbjContainer.getInstance().goBundle(main, "shop_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ShopActivity.class, started).setup().get();
    }

    private static String text(ShopActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theRouteShowsTheNamedShop() throws Exception {
        ShopActivity page = shopPage("4001", ShopActivity.HOME);

        waitFor(() -> "青木设计".equals(text(page, R.id.shop_nickname_text_view)));

        assertEquals("4001", JSON.parseObject(server.received(INDEX).get(0)).getString("shopId"));
        assertEquals("青木设计", text(page, R.id.shop_nickname_text_view));
        assertEquals(View.GONE, page.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals("2", text(page, R.id.barIvService)); // the services the shop holds
        waitFor(() -> "粉丝数0".equals(text(page, R.id.shop_concern_count_text_view)));
        assertEquals("粉丝数0", text(page, R.id.shop_concern_count_text_view)); // the follows kept: none yet
        // the head's figures come from the shop's trade info
        assertEquals("9600|4.8|98%|12", text(page, R.id.tv_income_recent) + "|" + text(page, R.id.tv_composite_score)
                + "|" + text(page, R.id.tv_completion_rate) + "|" + text(page, R.id.tv_return_rate));
    }

    /** The service rows are compact: both of the shop's services stand whole in the window under the sort row. */
    @Test
    public void theServiceTabTheCallerAsksForIsShownWithTheShopsServices() throws Exception {
        ShopActivity page = shopPage("4001", ShopActivity.SERVICE);
        ViewPager pager = page.findViewById(R.id.sticky_nav_tab_view);
        RecyclerView services = pageOf(pager, ShopServiceView.class).findViewById(R.id.recyclerView);
        waitFor(() -> services.getAdapter() != null && services.getChildCount() == 2);

        assertEquals(ShopActivity.SERVICE, pager.getCurrentItem());
        assertEquals("4001", JSON.parseObject(server.received(SERVICES).get(0)).getString("user_id"));
        Touch.drawFor(pager, java.time.Duration.ofMillis(600)); // the pager slides to the page its tab chose
        for (int i = 0; i < 2; i++) {
            View row = services.getChildAt(i);
            Rect seen = new Rect();
            assertTrue(row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && row.getBottom() <= services.getHeight());
        }
    }

    /** The pager's page of that type, once the pager holds it. */
    private static View pageOf(ViewPager pager, Class<?> type) {
        View[] page = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                page[0] = type.isInstance(pager.getChildAt(i)) ? pager.getChildAt(i) : page[0];
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** A shop with no reviews: its 评价 tab shows only the adapter's empty words, no blank review row above them. */
    @Test
    public void theReviewTabOfAShopWithNoReviewsShowsOnlyItsEmptyWords() throws Exception {
        ShopActivity page = shopPage("7001", ShopActivity.EVA);
        ViewPager pager = page.findViewById(R.id.sticky_nav_tab_view);
        ExpandableListView reviews = pageOf(pager, ShopEvaluteView.class).findViewById(R.id.evaluate_list);
        waitFor(() -> reviews.getChildCount() > 0 && reviews.getChildAt(0).findViewById(R.id.pingjia_empty_text_view).isShown());

        View row = reviews.getChildAt(0);
        assertEquals("暂未收到好评。", ((TextView) row.findViewById(R.id.pingjia_empty_text_view)).getText().toString());
        assertFalse(row.findViewById(R.id.group_face_circle_image_view).isShown());
        assertFalse(row.findViewById(R.id.group_name_text_view).isShown());
    }

    @Test
    public void aSignedInUsersFollowReadsFollowedIsListedAmongTheFollowsAndATouchMoreUndoesIt() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        ShopActivity page = shopPage("4001", ShopActivity.HOME);
        waitFor(() -> "青木设计".equals(text(page, R.id.shop_nickname_text_view))
                && ((ImageView) page.findViewById(R.id.shop_scare_view)).getDrawable() != null); // its icon comes with the follow state

        View icon = page.findViewById(R.id.shop_scare_view);
        Touch.tap(icon);
        waitFor(() -> Boolean.TRUE.equals(icon.getTag())); // the page reads 已关注 from the follow it wrote

        assertEquals("4001", JSON.parseObject(server.received(FOLLOW).get(0)).getString("objectId"));
        assertEquals("粉丝数1", text(page, R.id.shop_concern_count_text_view)); // the follow is counted
        // 店铺关注 lists that follow, with the shop's name and its one follower
        ZbjContainer.getInstance().goBundle(page, "user_care", null);
        UserCareActivity care = Robolectric.buildActivity(UserCareActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ListView list = care.findViewById(R.id.user_care_list).findViewById(android.R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("青木设计", ((TextView) list.getChildAt(0).findViewById(R.id.user_care_item_title)).getText().toString());
        assertEquals("1人关注", ((TextView) list.getChildAt(0).findViewById(R.id.user_care_num_care)).getText().toString());
        Touch.tap(icon); // one more touch unfollows
        waitFor(() -> Boolean.FALSE.equals(icon.getTag()));
    }

    @Test
    public void aShopThatCantBeHadShowsTheServersReason() throws Exception {
        // A closed shop has no bottom-bar config either (a config answered after the index would show the bar again).
        ShopActivity page = shopPage("4001", ShopActivity.HOME, INDEX, "v2shop/getShopHomeConfig");

        waitFor(() -> page.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE);

        assertEquals("店铺已关闭", text(page, R.id.shop_empty_title_text));
        assertEquals(View.GONE, page.findViewById(R.id.shop_detail_bottom_button_view).getVisibility());
        assertTrue(server.received(SERVICES).isEmpty());
    }

    /** Any shop's 资料 tab (not only the first shop's) shows its introduction. */
    @Test
    public void theInfoTabAsksForTheShopsIntroductionAndShowsIt() throws Exception {
        ShopActivity page = shopPage("4002", ShopActivity.HOME);
        waitFor(() -> "云桥科技".equals(text(page, R.id.shop_nickname_text_view)));

        Touch.tap(page.findViewById(R.id.barData));
        waitFor(() -> page.findViewById(R.id.tv_shop_about) != null);

        assertEquals("4002", JSON.parseObject(server.received("shop/shopIndexInfo").get(0)).getString("shopId"));
        assertEquals("成都本地开发团队，做小程序与企业官网", text(page, R.id.tv_shop_about));
    }

    /** A touch on the head's data row opens the shop's data page, which shows the shop's refund and credit blocks. */
    @Test
    public void theHeadsDataRowOpensTheShopsDataPage() throws Exception {
        ShopDataActivity data = dataPage("4001", "青木设计");
        ViewGroup blocks = data.findViewById(R.id.layoutRoot);
        waitFor(() -> blocks.getChildCount() == 3);

        assertEquals("4001", JSON.parseObject(server.received("shop/shopDetailCredit").get(0)).getString("shopId"));
        assertEquals("95分", ((TextView) blocks.getChildAt(2).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("2", ((TextView) blocks.getChildAt(0).findViewById(R.id.tv_all_count)).getText().toString());
        java.util.ArrayList<View> label = new java.util.ArrayList<>(); // 开店时间 beside the shop's year, under the bar
        data.getWindow().getDecorView().findViewsWithText(label, "开店时间", View.FIND_VIEWS_WITH_TEXT);
        Rect year = Touch.onWindow(data.findViewById(R.id.shop_time_view));
        assertEquals("2016年", ((TextView) data.findViewById(R.id.shop_time_view)).getText().toString());
        assertTrue(Touch.onWindow(label.get(0)).right <= year.left && Touch.onWindow(label.get(0)).centerY() == year.centerY());
        View back = data.findViewById(R.id.shop_data_back);
        assertTrue(Touch.onWindow(back).bottom <= year.top);
        Touch.tap(back);
        assertTrue(data.isFinishing());
    }

    /** A seller's own shop (zhaogang's 1002) has its data page too, with its credit and refund blocks. */
    @Test
    public void aSellersOwnShopsDataRowOpensItsDataPage() throws Exception {
        ShopDataActivity data = dataPage("1002", "赵刚设计工作室");
        ViewGroup blocks = data.findViewById(R.id.layoutRoot);
        waitFor(() -> blocks.getChildCount() == 3);

        assertEquals("91分", ((TextView) blocks.getChildAt(2).findViewById(R.id.tv_score)).getText().toString());
    }

    /** A touch on the data block explains the shop's figures in words above its 确定, which a touch reaches. */
    @Test
    public void theDataBlocksExplanationShowsWords() throws Exception {
        ShopDataActivity data = dataPage("4001", "青木设计");
        waitFor(() -> "2016年".equals(((TextView) data.findViewById(R.id.shop_time_view)).getText().toString()));

        Touch.tap(data.findViewById(R.id.shop_base_data_view));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).getRootView();
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        dialog.findViewsWithText(words, "好评率", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(words.get(0).isShown() && Touch.onWindow(words.get(0)).bottom <= Touch.onWindow(dialog.findViewById(R.id.bt_ok)).top);
        Touch.tap(dialog.findViewById(R.id.bt_ok)); // 确定 in reach closes it
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The data page that the shop's head (its name shown) opens by touch. */
    private ShopDataActivity dataPage(String shopId, String name) throws Exception {
        ShopActivity page = shopPage(shopId, ShopActivity.HOME);
        waitFor(() -> name.equals(text(page, R.id.shop_nickname_text_view)));
        Touch.tap(page.findViewById(R.id.shop_bottom_layout));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopDataActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ShopDataActivity.class, started).setup().get();
    }

    /** A guest's tap on the bottom bar's phone button (the label sits in the button it names) signs in by the dialog's phone and code (a wrong code refused), then asks for the shop's consult phone and dials it. */
    @Test
    public void aGuestsPhoneTapInTheBottomBarSignsInByCodeAndDialsTheShop() throws Exception {
        ShopActivity page = shopPage("4002", ShopActivity.HOME);
        TextView phone = page.findViewById(R.id.tvbt_bottom1);
        waitFor(() -> "电话".equals(phone.getText().toString()));
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg)); // the loading cover goes once the shop has come

        Touch.tap((View) phone.getParent());
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) login.findViewById(R.id.consult_phone_number)).setText("13800000001");
        Touch.tap(login.findViewById(R.id.consult_call_get_code));
        waitFor(() -> !server.received("quickLoginVerify").isEmpty());
        android.widget.EditText code = login.findViewById(R.id.consult_code_number);
        code.setText("111111");
        Touch.tap(login.findViewById(R.id.consult_login_bind_sure));
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("验证码错误"));
        assertTrue(login.isShowing() && UserCache.getInstance().getUser() == null);
        code.setText("204816");
        Touch.tap(login.findViewById(R.id.consult_login_bind_sure));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("1001", UserCache.getInstance().getUserId());

        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900004002", dial.getDataString());
        assertEquals("4002", JSON.parseObject(server.received("consultPhoneNmber").get(0)).getString("shopId"));
    }

    private HireLeaveMessageActivity hirePage() throws Exception {
        UserInfo user = new UserInfo(); // signed in, a number on file
        user.setUserId("1001");
        user.setToken("token-1001");
        user.setMobile("13900001001");
        UserCache.getInstance().setUser(user);
        ShopActivity page = shopPage("4002", ShopActivity.HOME);
        TextView demand = page.findViewById(R.id.tvbt_bottom3);
        waitFor(() -> "发布需求".equals(demand.getText().toString()));
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg));
        // a user's first touch, not a fast repeat: the guard's last touch (static, left by earlier tests in this JVM) is cleared and a second passes
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        Touch.tap((View) demand.getParent());
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(HireLeaveMessageActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(HireLeaveMessageActivity.class, started).setup().get();
    }

    /** The bottom bar's 发布需求 opens the leave-message page: its bar (back, title) on top, the description field across the width under it, 马上邀请 at the foot; a number on file asks for no code. */
    @Test
    public void theBottomBarsDemandButtonOpensTheLeaveMessagePage() throws Exception {
        HireLeaveMessageActivity hire = hirePage();

        assertFalse(hire.findViewById(R.id.get_verify_code_layout).isShown());
        assertEquals("确认需求", ((TextView) hire.findViewById(R.id.title_text_view)).getText().toString());
        Rect field = Touch.onWindow(hire.findViewById(R.id.description_require_edit_text));
        assertTrue(field.top >= Touch.onWindow(hire.findViewById(R.id.title_left_image_view)).bottom && field.width() > 280);
        assertTrue(Touch.onWindow(hire.findViewById(R.id.hire_tv)).bottom > 440);
        Touch.tap(hire.findViewById(R.id.title_left_image_view));
        assertTrue(hire.isFinishing());
    }

    /** The guarantee icon beside 马上邀请 opens the guarantee page. */
    @Test
    public void theGuaranteeIconOpensTheGuaranteePage() throws Exception {
        HireLeaveMessageActivity hire = hirePage();
        Touch.tap(hire.findViewById(R.id.bottom_gurantee_icon_iv));
        assertEquals(Config.GURANTEE_URL, shadowOf(hire).getNextStartedActivity().getStringExtra("url"));
    }

    /** The page's 修改手机号 opens the 更换手机号 dialog, whose 获取验证码 asks a code for the new number. */
    @Test
    public void theChangePhoneDialogAsksACodeForTheNewNumber() throws Exception {
        HireLeaveMessageActivity hire = hirePage();
        Touch.tap(hire.findViewById(R.id.change_phone_num_btn));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.phone_num_et)).setText("13900004444");

        Touch.tap(dialog.findViewById(R.id.get_verify_code));
        waitFor(() -> !server.received("user/getUpdatePhoneCode").isEmpty());
        assertEquals("13900004444", JSON.parseObject(server.received("user/getUpdatePhoneCode").get(0)).getString("newUserPhone"));
    }

    /** The head is compact: the tab row stands in the window as the page opens, and a touch on 案例 shows the shop's case in the window under it. */
    /** Shop 1002 counts and lists its services, its cases and (包月) its talent, whose block refuses a guest's wrong code with the server's 验证码错误. */
    @Test
    public void aShopWithATalentCountsAndListsItsCasesAndItsTalent() throws Exception {
        ShopActivity page = shopPage("1002", ShopActivity.HOME);
        waitFor(() -> "3".equals(text(page, R.id.barIvService)));
        assertEquals("3|2", text(page, R.id.barIvService) + "|" + text(page, R.id.barIvExample));
        ViewPager pager = page.findViewById(R.id.sticky_nav_tab_view);

        Touch.tap(page.findViewById(R.id.barExample));
        RecyclerView cases = pageOf(pager, ShopExampleView.class).findViewById(R.id.recyclerView);
        waitFor(() -> cases.getChildCount() == 2);
        assertEquals("面馆品牌标志", ((TextView) cases.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        Touch.tap(page.findViewById(R.id.barMonthly)); // 包月: the shop's talent
        RecyclerView talents = pageOf(pager, ShopMonthlyView.class).findViewById(R.id.recyclerView);
        waitFor(() -> talents.getChildCount() > 0 && talents.getChildAt(0).findViewById(R.id.item_talent_name) != null);
        assertEquals("品牌设计师", ((TextView) talents.getChildAt(0).findViewById(R.id.item_talent_name)).getText().toString());
        // under the talent, 马上找TA获取方案和报价: its words above its number field, which has height, and its button by touch
        waitFor(() -> talents.getChildCount() > 1);
        View block = talents.getChildAt(1), phone = block.findViewById(R.id.not_login_phone_edit);
        Touch.drawFor(phone, java.time.Duration.ofMillis(100)); // the pager's slide to 包月 ends as frames are drawn
        Touch.tap(phone);
        assertTrue(phone.hasFocus() && Touch.onWindow(block.findViewById(R.id.tv_detail)).bottom <= Touch.onWindow(phone).top);
        Touch.tap(block.findViewById(R.id.global_pub_submit_view));
        assertEquals("手机号码不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // the button sends the form, which asks the number
        ((android.widget.EditText) phone).setText("13800000001"); // a wrong code: the server's word is shown
        View getCode = block.findViewById(R.id.not_login_get_code);
        Touch.tap(getCode);
        waitFor(() -> !getCode.isEnabled()); // the code is sent: its countdown runs
        ((android.widget.EditText) block.findViewById(R.id.not_login_code_edit)).setText("111111");
        Touch.tap(block.findViewById(R.id.global_pub_submit_view));
        waitFor(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Shop 4001 has no talent (no 包月 tab): swiped to its 包月 page, a touch on the 评分 sort keeps the page and its empty words, and asks for nothing. */
    @Test
    public void aSortOnTheTalentPageOfAShopWithNoTalentKeepsItsEmptyWords() throws Exception {
        ShopActivity page = shopPage("4001", ShopActivity.SERVICE);
        waitFor(() -> "2".equals(text(page, R.id.barIvService)));
        ViewPager pager = page.findViewById(R.id.sticky_nav_tab_view);
        pager.setCurrentItem(ShopActivity.MONTHLY); // as a swipe from 服务 does
        View monthly = pageOf(pager, ShopMonthlyView.class);
        Touch.drawFor(monthly, java.time.Duration.ofMillis(600)); // the pager slides to 包月
        Touch.tap(((ViewGroup) monthly.findViewById(R.id.shop_monthly_sort_view)).getChildAt(2));
        assertTrue(monthly.findViewById(R.id.emptyView).isShown());
        assertTrue(server.received("shop/shopMonthly").isEmpty());
    }

    /** Signed in (zhaogang), the 包月 block asks no number or code: the need, then its button. */
    @Test
    public void signedInTheTalentBlockAsksNoCode() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        user.setMobile("13900001002");
        UserCache.getInstance().setUser(user);
        ShopActivity page = shopPage("1002", ShopActivity.HOME);
        waitFor(() -> "3".equals(text(page, R.id.barIvService)));
        Touch.tap(page.findViewById(R.id.barMonthly));
        RecyclerView talents = pageOf(page.findViewById(R.id.sticky_nav_tab_view), ShopMonthlyView.class).findViewById(R.id.recyclerView);
        waitFor(() -> talents.getChildCount() > 1);
        View block = talents.getChildAt(1);
        Touch.drawFor(block, java.time.Duration.ofMillis(100));
        assertFalse(block.findViewById(R.id.not_login_code_edit).isShown());
        Rect button = Touch.onWindow(block.findViewById(R.id.global_pub_submit_view));
        assertTrue(Touch.onWindow(block.findViewById(R.id.global_pub_demand_edit)).bottom <= button.top && button.height() >= 40);
    }

    /** Shop 4003's ten cases fill the first page: scrolled to the list's end, 案例 asks for page 2, which holds none, and lists each case once. */
    @Test
    public void aFullFirstPageOfCasesAsksForTheNextPage() throws Exception {
        ShopActivity page = shopPage("4003", ShopActivity.HOME);
        waitFor(() -> "10".equals(text(page, R.id.barIvExample)));
        Touch.tap(page.findViewById(R.id.barExample));
        RecyclerView cases = pageOf(page.findViewById(R.id.sticky_nav_tab_view), ShopExampleView.class).findViewById(R.id.recyclerView);
        waitFor(() -> cases.getAdapter() != null);
        cases.smoothScrollBy(0, 4000);
        Touch.drawFor(cases, java.time.Duration.ofSeconds(1));
        waitFor(() -> server.received(CASES).size() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, JSON.parseObject(server.received(CASES).get(1)).getIntValue("page"));
        assertEquals(11, cases.getAdapter().getItemCount()); // ten cases and the footer
    }

    @Test
    public void theTabRowStandsInTheWindowAndATouchOnCasesShowsTheCase() throws Exception {
        ShopActivity page = shopPage("7001", ShopActivity.HOME);
        waitFor(() -> "山城标志设计".equals(text(page, R.id.shop_nickname_text_view)));
        ViewPager pager = page.findViewById(R.id.sticky_nav_tab_view);

        Touch.tap(page.findViewById(R.id.barExample));
        TextView[] title = new TextView[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof ShopExampleView) {
                    RecyclerView cases = pager.getChildAt(i).findViewById(R.id.recyclerView);
                    title[0] = cases.getChildCount() > 0 ? cases.getChildAt(0).findViewById(R.id.tvTitle) : null;
                }
            }
            return title[0] != null;
        });

        assertEquals(ShopActivity.EXAMPLE, pager.getCurrentItem());
        assertEquals("1", text(page, R.id.barIvExample)); // the tab counts the shop's one case
        assertEquals("火锅店标志设计", title[0].getText().toString());
        Touch.drawFor(pager, java.time.Duration.ofMillis(600)); // the pager slides to the page its tab chose
        assertTrue(title[0].getGlobalVisibleRect(new Rect())); // seen without scrolling the head away
    }
}
