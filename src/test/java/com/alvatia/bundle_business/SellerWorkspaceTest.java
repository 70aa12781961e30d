package com.alvatia.bundle_business;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.SplashAdActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.view.BusinessBottomMenu;
import com.alvatia.bundle_basic.user.activity.AttentionDataManageActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.user.view.OpenShopView;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_grab.GrabOrderService;
import com.alvatia.bundle_organ.OrganManager;
import com.alvatia.bundle_organ.activity.OrganizedActivity;
import com.alvatia.bundle_business.fragment.WorkspaceFragment;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.DialogManager;
import com.alvatia.utils.OrganizedUtils;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import xiaofei.library.hermeseventbus.HermesEventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller workspace: the main screen's role switch turns it into the seller's tabs, whose bottom bar opens their pages (the demand hall's demands, the workbench's counts and tools, the shop centre whose work switch starts the grab-order service); the seller centre (its "me" tab) shows the user and its cards and turns back to the buyer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellerWorkspaceTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // the permission codes are static: those an earlier test class's signed-in owner was answered are dropped
        OrganManager.getInstance().disPose();
        // the app's one-at-a-time dialog queue is static: the dialogs earlier test classes left on their closed screens are dropped
        Object dialogs = DialogManager.Companion.get();
        ReflectionHelpers.setField(dialogs, "showing", null);
        ((List<?>) ReflectionHelpers.getField(dialogs, "waiting")).clear();
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        BaseApplication.isShop = false;
        OrganizedUtils.setData(null);
        Settings.setSubAccount(false);
        // The role switch leaves a sticky tab change (page 0) in the static LiveDataBus; a later main screen would replay it on start.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(LiveDataBus.class, "channels")).clear();
        // the dialogs left open (the safeguards agreement) are closed, or the app's one-at-a-time dialog queue would hold the next test's
        new ArrayList<>(ShadowDialog.getShownDialogs()).forEach(Dialog::dismiss);
    }

    private static void signIn() {
        signIn("zhaogang", "1002");
    }

    private static void signIn(String name, String id) {
        UserInfo user = new UserInfo();
        user.setUsername(name);
        user.setUserId(id);
        user.setToken("token-" + id);
        UserCache.getInstance().setUser(user);
    }

    /** The main screen as the app starts it, then the role switch at its right edge tapped. */
    private static MainFragmentActivity switchedToSeller() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(main.findViewById(R.id.layout_change));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tapTab(MainFragmentActivity main, int menuId) {
        Touch.tap(main.findViewById(R.id.main_content_business_menu).findViewById(menuId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInUserSwitchesToTheSellerTabsAndOpensTheWorkbench() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        ViewPager pages = main.findViewById(R.id.vpMain);
        waitFor(() -> !server.received("organize/getOrganList").isEmpty());
        HermesEventBus.getDefault().post(new AfterGetUserInfoEvent()); // a user-info answer, as a sign-in posts it
        // the safeguards agreement shown on the switch is agreed by touch on 同意, and no second one waits behind it
        Dialog agreement = ShadowDialog.getLatestDialog();
        View title = agreement.findViewById(R.id.mTvTitle), sure = agreement.findViewById(R.id.mBtnSure); // the title, the text, then 不同意 beside 同意, across
        assertTrue(Touch.onWindow(title).bottom <= Touch.onWindow(agreement.findViewById(R.id.mTvContent)).top && sure.getWidth() * 5 >= ((View) sure.getParent()).getWidth() * 2);
        assertEquals(Touch.onWindow(agreement.findViewById(R.id.mTvNotAgree)).top, Touch.onWindow(sure).top);
        Touch.tap(sure);
        assertFalse(agreement.isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.mBtnSure) != null));

        assertTrue(Settings.isShopRole());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_content_business_menu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_content_menu).getVisibility());
        assertEquals(5, pages.getAdapter().getCount());
        assertFalse(server.received("organize/getOrganList").isEmpty());

        tapTab(main, R.id.menu_3);

        assertEquals(2, pages.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(2) instanceof WorkspaceFragment);
        assertEquals(2, ((BusinessBottomMenu) main.findViewById(R.id.main_content_business_menu)).getCurrentType());
        // once agreed, the next switch doesn't ask again
        int shown = ShadowDialog.getShownDialogs().size();
        switchedToSeller();
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(shown).noneMatch(d -> d.findViewById(R.id.mBtnSure) != null));
    }

    @Test
    public void aSubAccountWithoutTheShopPermissionIsToldSoAndStays() {
        signIn("sunli", "1003"); // in no organisation: answered no permission codes
        MainFragmentActivity main = switchedToSeller();
        Settings.setSubAccount(true);

        tapTab(main, R.id.menu_2);

        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        assertEquals("当前账号没有此权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BusinessBottomMenu) main.findViewById(R.id.main_content_business_menu)).getCurrentType());
    }

    @Test
    public void aSignedOutSellerOpensOnlyTheDemandHallAndMeTabs() {
        MainFragmentActivity main = switchedToSeller();
        ViewPager pages = main.findViewById(R.id.vpMain);

        tapTab(main, R.id.menu_3);
        assertEquals(0, pages.getCurrentItem());

        tapTab(main, R.id.menu_5);
        assertEquals(4, pages.getCurrentItem());
        assertTrue(server.received("organize/getOrganList").isEmpty());
    }

    /** The texts shown under view, in order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static View page(MainFragmentActivity main, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter()).getItem(position).getView();
    }

    @Test
    public void theSellerTabsShowTheDemandHallAndTheWorkbench() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        View bar = main.findViewById(R.id.main_content_business_menu);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) bar.findViewById(R.id.bottom_bg)).getOrientation());
        assertEquals("工作台", ((TextView) bar.findViewById(R.id.view_3)).getText().toString());
        waitFor(() -> texts(page(main, 0)).contains("餐厅标志设计"));
        assertTrue(texts(page(main, 0)).contains("餐厅标志设计"));
        // a demand row shows its title and price on one line, with no blank progress bar
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = ((View) page(main, 0).findViewById(R.id.go_head_img).getParent()).findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        TextView title = row.findViewById(R.id.tv_title);
        View price = row.findViewById(R.id.tv_price);
        assertEquals("餐厅标志设计", title.getText().toString());
        assertTrue(price.getTop() < title.getBottom() && title.getTop() < price.getBottom() && price.getLeft() >= title.getRight());
        assertFalse(row.findViewById(R.id.load_more_progress_bar).isShown());
        // the list takes the height left above the bottom bar, whatever its rows, and its first two rows stand whole in it
        Rect shown = Touch.onWindow(list);
        assertEquals(Touch.onWindow(main.findViewById(R.id.vpMain)).bottom, shown.bottom);
        assertTrue(Touch.onWindow(list.getChildAt(1)).bottom <= shown.bottom);

        tapTab(main, R.id.menu_3);
        waitFor(() -> texts(page(main, 2)).contains("服务管理") && texts(page(main, 2)).startsWith("3|"));
        assertTrue(texts(page(main, 2)).startsWith("3|待工作|1|待验收|"));
        assertTrue(texts(page(main, 2)).contains("服务管理"));
    }

    @Test
    public void theShopTabsWorkSwitchOfASellerOnDutyStartsTheGrabOrderService() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        tapTab(main, R.id.menu_2);

        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedService() != null);
        // the duty label's tip shows its rule, and its 知道了 closes it
        Touch.tap(main.findViewById(R.id.shop_guide_view1_skip));
        Touch.tap(page(main, 1).findViewById(R.id.ivTip));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("上班后，你将接收到平台给你的新商机；\n下班后，平台将停止为你提供新商机|知道了|", texts(tip.getWindow().getDecorView()));
        ArrayList<View> ok = new ArrayList<>();
        tip.getWindow().getDecorView().findViewsWithText(ok, "知道了", View.FIND_VIEWS_WITH_TEXT);
        Touch.tap(ok.get(0));
        assertFalse(tip.isShowing());

        assertTrue(((CompoundButton) page(main, 1).findViewById(R.id.switch_work)).isChecked());
        assertEquals(GrabOrderService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** The seller screen shows no back-to-top button before a scroll; the shop tab's data grid ends in its add entry, which opens the data manager. */
    @Test
    public void theSellerScreenHidesBackToTopAtStartAndTheShopTabsAddEntryOpensTheDataManager() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        assertFalse(page(main, 0).findViewById(R.id.go_head_img).isShown());

        tapTab(main, R.id.menu_2);
        // the guide's 跳过 stands at the top right, its 下一步 below it; the shop's face and 个人主页 share a row
        View skip = main.findViewById(R.id.shop_guide_view1_skip);
        View next = main.findViewById(R.id.shop_guide_view1_next);
        assertTrue(skip.getLeft() > next.getRight() && next.getTop() > skip.getBottom());
        Touch.tap(skip);
        View face = page(main, 1).findViewById(R.id.img_shop_face);
        View personal = page(main, 1).findViewById(R.id.tv_personal_page);
        assertTrue(personal.getTop() < face.getBottom() && face.getTop() < personal.getBottom());
        ViewGroup data = page(main, 1).findViewById(R.id.shop_data_recycler_view);
        View add = data.getChildAt(data.getChildCount() - 1);
        assertEquals("添加", texts(add).replace("|", ""));
        Touch.tap(add);

        assertEquals(AttentionDataManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shop tab's head shows the signed-in seller's shop name, and its top tools their titles. */
    @Test
    public void theShopTabsHeadShowsTheSellersShopName() throws Exception {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        tapTab(main, R.id.menu_2);
        TextView name = page(main, 1).findViewById(R.id.tv_shop_name);
        waitFor(() -> name.getText().toString().equals("赵刚设计工作室"));

        assertEquals("赵刚设计工作室", name.getText().toString());
        assertTrue(texts(page(main, 1).findViewById(R.id.top_tool_recycler_view)).startsWith("我的钱包|"));
        // the name opens the seller's own shop, which the server holds
        Touch.tap(main.findViewById(R.id.shop_guide_view1_skip));
        Touch.tap(name);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shopName = shop.findViewById(R.id.shop_nickname_text_view);
        waitFor(() -> "赵刚设计工作室".equals(shopName.getText().toString()));
        assertEquals("赵刚设计工作室", shopName.getText().toString());
    }

    /** The shop tab's 开通会员 opens the membership page, its 服务管理 tool the service manager, and its data manager lists the data groups. */
    @Test
    public void theShopTabsMemberLabelToolAndDataManagerOpenWhatTheServerNames() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        tapTab(main, R.id.menu_2);
        Touch.tap(main.findViewById(R.id.shop_guide_view1_skip));
        View shop = page(main, 1);
        waitFor(() -> "赵刚设计工作室".contentEquals(((TextView) shop.findViewById(R.id.tv_shop_name)).getText()) && texts(shop.findViewById(R.id.tool_recycler_view)).contains("服务管理"));

        Touch.tap(shop.findViewById(R.id.tv_shop_label));
        assertEquals("https://m.example.com/seller/vip", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        ViewGroup tools = shop.findViewById(R.id.tool_recycler_view);
        Touch.tap(tools.getChildAt(0));
        assertEquals("https://m.example.com/seller/services", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        ViewGroup data = shop.findViewById(R.id.shop_data_recycler_view);
        waitFor(() -> texts(data).contains("访客数"));
        Touch.tap(data.getChildAt(data.getChildCount() - 1));
        AttentionDataManageActivity manager = Robolectric.buildActivity(AttentionDataManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(manager.getWindow().getDecorView()).contains("流量|"));
        String listed = texts(manager.getWindow().getDecorView());
        assertTrue(listed.contains("|流量|") && listed.contains("|访客数|") && listed.contains("|交易|"));
    }

    @Test
    public void anOffDutySellersWorkSwitchTurnedOnGoesOnDutyAndStartsTheGrabOrderService() {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = switchedToSeller();
        tapTab(main, R.id.menu_2);
        CompoundButton work = page(main, 1).findViewById(R.id.switch_work);
        TextView state = page(main, 1).findViewById(R.id.work_button_text_state);
        waitFor(() -> state.getText().toString().equals("下班休息中"));
        assertFalse(work.isChecked());

        work.setChecked(true);
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedService() != null);

        assertEquals("上班接单中", state.getText().toString());
        assertEquals(1, server.received("duty/onDuty").size());
        assertEquals(GrabOrderService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** A go-to-work the server refuses (the real name not yet checked) says why and turns the switch back off, without asking to go off work. */
    @Test
    public void aRefusedGoToWorkTurnsTheSwitchBackOffWithoutGoingOffDuty() {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        server.fail("duty/onDuty", 5060, "实名认证未审核");
        MainFragmentActivity main = switchedToSeller();
        tapTab(main, R.id.menu_2);
        CompoundButton work = page(main, 1).findViewById(R.id.switch_work);
        TextView state = page(main, 1).findViewById(R.id.work_button_text_state);
        waitFor(() -> state.getText().toString().equals("下班休息中"));

        Touch.tap(main.findViewById(R.id.shop_guide_view1_skip)); // the shop tab's guide
        Touch.tap(work);
        waitFor(() -> !server.received("duty/onDuty").isEmpty() && !work.isChecked());
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> !server.received("duty/offDuty").isEmpty() || System.currentTimeMillis() > until);

        assertFalse(work.isChecked());
        assertEquals("下班休息中", state.getText().toString());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的实名认证未审核，暂无法开启上班"));
        assertTrue(server.received("duty/offDuty").isEmpty());
    }

    /** The seller's "me" tab (the seller centre) once its user, shop and card reads are answered. */
    private View sellerCentre(MainFragmentActivity main) {
        tapTab(main, R.id.menu_5);
        View centre = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter()).getItem(4).getView();
        waitFor(() -> ((ViewGroup) centre.findViewById(R.id.ll_container_card)).getChildCount() == 2);
        return centre;
    }

    /** A shop's owner (zhaogang) sees his organisation's card with its score and action; sunli, signing in after him with no shop, is asked to open one. */
    @Test
    public void theMeTabIsTheSellerCentreShowingTheUserAndTheShopCardOfItsOwner() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        waitFor(() -> BaseApplication.isShop && OrganizedUtils.Companion.getData() != null);
        View centre = sellerCentre(main);

        assertEquals("赵刚", ((TextView) centre.findViewById(R.id.user_center_head_nick_name_text_view)).getText().toString());
        assertEquals("1002", JSON.parseObject(server.received("shop/shopDetail").get(0)).getString("serviceUserId"));
        View shopCard = ((ViewGroup) centre.findViewById(R.id.ll_container_card)).getChildAt(1);
        assertTrue(shopCard instanceof OpenShopView);
        assertEquals("赵刚品牌策划|服务质量评分：4.9|管理店铺|", texts(shopCard.findViewById(R.id.tv_title)) + texts(shopCard.findViewById(R.id.tv_score)) + texts(shopCard.findViewById(R.id.tv_ws)));
        Touch.tap(shopCard.findViewById(R.id.tv_ws));
        assertEquals("https://m.example.com/seller/shop", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        signIn("sunli", "1003");
        MainFragmentActivity again = switchedToSeller();
        waitFor(() -> !BaseApplication.isShop);
        ViewGroup cards = sellerCentre(again).findViewById(R.id.ll_container_card);
        View card = cards.getChildAt(1);
        assertEquals("开通店铺|开店即可接单|去开店|", texts(card.findViewById(R.id.tv_title)) + texts(card.findViewById(R.id.tv_score)) + texts(card.findViewById(R.id.tv_ws)));
        // the tools' grid stands under its title 常用工具; 去开店 stands on 开通店铺's row, at its right
        View tools = cards.getChildAt(0);
        assertTrue(tools.findViewById(R.id.user_tools_view).getTop() >= tools.findViewById(R.id.tv_title).getBottom());
        Rect title = Touch.onWindow(card.findViewById(R.id.tv_title));
        Rect go = Touch.onWindow(card.findViewById(R.id.tv_ws));
        assertTrue(go.left >= title.right && go.top < title.bottom && title.top < go.bottom);

        Touch.tap(card.findViewById(R.id.tv_ws));

        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.example.com/seller/openshop", opened.getStringExtra("url"));
    }

    /** The seller centre's 设置, its 切换组织, and the organisation of the given row chosen there. */
    private static void switchOrganisation(View centre, int row) {
        Touch.tap(centre.findViewById(R.id.user_center_setting_view));
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, shadowOf((android.app.Activity) centre.getContext()).getNextStartedActivity()).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_org));
        OrganizedActivity organs = Robolectric.buildActivity(OrganizedActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ViewGroup rows = organs.findViewById(R.id.mLLOrgan);
        waitFor(() -> rows.getChildCount() == 2);
        Touch.tap(rows.getChildAt(row));
        Touch.tap(organs.findViewById(R.id.btn_next));
    }

    /** What the shop card of the seller centre reads: its title, its score and its action. */
    private static String shopCard(View centre) {
        View card = ((ViewGroup) centre.findViewById(R.id.ll_container_card)).getChildAt(1);
        return texts(card.findViewById(R.id.tv_title)) + texts(card.findViewById(R.id.tv_score)) + texts(card.findViewById(R.id.tv_ws));
    }

    /** linmei, switched to 赵刚品牌策划 (a sub-account there), reads its shop's score on the card; back in 林梅设计工作室, her own shop's. */
    @Test
    public void aSubAccountsShopCardShowsTheScoreOfTheOrganisationInUse() {
        signIn("linmei", "1001");
        MainFragmentActivity main = switchedToSeller();
        waitFor(() -> BaseApplication.isShop && OrganizedUtils.Companion.getData() != null);
        switchOrganisation(sellerCentre(main), 1);

        View centre = sellerCentre(switchedToSeller());
        assertEquals("赵刚品牌策划|服务质量评分：4.9|进入店铺|", shopCard(centre));

        switchOrganisation(centre, 0);
        assertEquals("林梅设计工作室|服务质量评分：0|管理店铺|", shopCard(sellerCentre(switchedToSeller())));
    }

    /** linmei left the app in 赵刚品牌策划 (a sub-account there) and starts it again, the organisations not yet known: the card reads its 4.9. */
    @Test
    public void aSubAccountStartingInTheOrganisationInUseReadsItsScoreOnTheCardAtFirstSight() {
        signIn("linmei", "1001");
        MainFragmentActivity before = switchedToSeller();
        waitFor(() -> BaseApplication.isShop && OrganizedUtils.Companion.getData() != null);
        switchOrganisation(sellerCentre(before), 1);
        before.finish();
        // a new process: the server and the preferences keep the choice, the memory holds no organisation list
        OrganizedUtils.setData(null);
        OrganManager.getInstance().disPose();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(LiveDataBus.class, "channels")).clear();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(main.findViewById(R.id.layout_change));
        shadowOf(Looper.getMainLooper()).idle();

        View centre = sellerCentre(main);
        waitFor(() -> shopCard(centre).contains("4.9"));
        assertEquals("赵刚品牌策划|服务质量评分：4.9|进入店铺|", shopCard(centre));
    }

    @Test
    public void theSellerCentresBackButtonTurnsTheMainScreenBackToTheBuyerTabs() {
        signIn();
        MainFragmentActivity main = switchedToSeller();

        Touch.tap(sellerCentre(main).findViewById(R.id.iv_back));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Settings.isShopRole());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_content_menu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_content_business_menu).getVisibility());
    }

    @Test
    public void theSellerCentresSettingButtonOpensTheSettingsPage() {
        signIn();
        MainFragmentActivity main = switchedToSeller();
        View centre = sellerCentre(main);
        shadowOf(main).clearNextStartedActivities();

        Touch.tap(centre.findViewById(R.id.user_center_setting_view));

        assertEquals(UserSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
