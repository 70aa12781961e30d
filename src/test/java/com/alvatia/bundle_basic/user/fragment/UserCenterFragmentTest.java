/*
 * Covers the main activity's user centre tab and the pages its entries open. myTab does all the
 * setup in a fixed order: start the server and point both hosts at it, optionally make one path
 * fail, set or clear the cached user, mark the upgrade prompt as already offered, build the main
 * activity, wait for the user info and the bottom bar, tap the bar's fifth cell, and return the
 * UserCenterFragment's view. Helpers find cells by their title text, read a cell's count, collect
 * views by text on a page's window, and read the class that main started next. The controller and
 * main fields let tests replay the main activity's lifecycle.
 */
package com.alvatia.bundle_basic.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import com.alvatia.bundle_basic.user.LoginActivityTest;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.user.MyFavoriteActivity;
import com.alvatia.bundle_basic.user.SimilarServiceActivity;
import com.alvatia.bundle_basic.user.UserFootPrintActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.bundle_basic.user.UserCenterPersonActivityOrder;
import com.alvatia.bundle_basic.user.activity.MyWalletActivity;
import com.alvatia.bundle_basic.user.activity.ChangePwdActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.OrganizedUtils;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;

import org.jios.elemt.widget.ZBJListView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User centre: the main screen's "my" tab shows the signed-in user, asks the server for the counts and the user's info, and its entries open their pages (the personal page, whose nickname edit is sent, and the tools). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCenterFragmentTest {

    /**
     * Paths of the user-info and counts requests. Tests compare how many bodies each has received.
     */
    private static final String INFO = "app/user/buyerGetUserInfo";
    private static final String COUNTS = "app/user/getAddInfo";

    private ApiServer server;
    /**
     * Kept so a test can run pause, stop, restart, start and resume on the main activity to bring
     * the tab back to the front.
     */
    private ActivityController<MainFragmentActivity> controller;
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The main screen with the stand-in answering, signed in as the login leaves linmei (or signed out), its "my" tab tapped. */
    private View myTab(boolean signedIn) throws Exception {
        // Without a failing path, every request is answered normally.
        return myTab(signedIn, null);
    }

    /** The same, with failing (when given) answering an error. */
    private View myTab(boolean signedIn, String failing) throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (failing != null) {
            // The failure is registered before the main activity is built, so even the first
            // request on that path gets a 500.
            server.fail(failing, 500, "服务器错误");
        }
        // The cache is emptied first, so a signed-out tab sees no user, and a signed-in tab sees
        // only the user set next.
        UserCache.getInstance().clear();
        if (signedIn) {
            UserInfo user = new UserInfo();
            user.setUsername("linmei");
            user.setNickname("林梅");
            user.setUserId("1001");
            UserCache.getInstance().setUser(user);
            UserCache.getInstance().setToken("token-1001");
        }
        // The upgrade time is stored before the main activity is built, so the check at start sees
        // it.
        Settings.setLastUpgradeTime(System.currentTimeMillis()); // the optional update was offered today: no version prompt
        controller = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        if (signedIn) { // the main screen's own user-info answer is stored before the tab is drawn
            waitFor(() -> UserCache.getInstance().getUser().getBrandname() != null);
        }
        // the stand-in's bar: its skin answer rebuilds the tabs and their pages
        waitFor(() -> cell(main.findViewById(R.id.main_content_menu), "分类") != null);
        // The bar's fifth child, at index 4, is tapped as the "my" tab. The idle then lets its
        // fragment be attached.
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(4));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is picked by type from the support FragmentManager. get() fails the test
        // with NoSuchElementException if none was added.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserCenterFragment).findFirst().get().getView();
    }

    /**
     * A findViewById shortcut that types the result as a TextView for the text checks.
     */
    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /** The tappable cell whose title reads title. */
    private static View cell(View root, String title) {
        // Depth-first search in child order. It returns the parent of the first TextView whose
        // whole text equals title, on the rule that the title sits directly inside its tappable
        // cell. It returns null when nothing matches, so waitFor callers can poll while the view
        // is still being built.
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cell(((ViewGroup) root).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views on the page's window whose text holds text. */
    private static ArrayList<View> withText(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains text, so
        // longer labels count too. The search covers the page's whole window.
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static String count(View root, String title) {
        // Reads the item_count TextView inside the cell titled title: for example 2 for 服务收藏 once
        // the counts have been answered.
        return ((TextView) cell(root, title).findViewById(R.id.item_count)).getText().toString();
    }

    private String nextStarted() {
        // Each call removes the Intent from main's started queue, so a second call sees only a
        // later start. The result is null when nothing was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** 足迹 opens 我的足迹: back at the left and the title centred in one row on top; a footprint row holds its picture at the left of its title, its touch opens the service, and its 进入 lists the services like it, each opening its own. */
    @Test
    public void theFootprintsCountOpensMyFootprintsUnderItsBar() throws Exception {
        View tab = myTab(true);
        Touch.tap(cell(tab, "足迹"));
        // The 足迹 tap starts 我的足迹, which is built from the Intent recorded on main.
        UserFootPrintActivity page = Robolectric.buildActivity(UserFootPrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ArrayList<View> titles = withText(page, "我的足迹");

        // Exactly one view on the page holds the title text.
        assertEquals(1, titles.size());
        Rect back = Touch.onWindow(page.findViewById(R.id.back)), title = Touch.onWindow(titles.get(0));
        // The back button sits at the window's top-left corner, and the title lies to its right on
        // the same centre line.
        assertTrue(back.left == 0 && back.top == 0 && title.left > back.right && title.centerY() == back.centerY());
        // The title's centre must lie within one pixel of x = 160, which this test takes as the
        // middle of the bar.
        assertTrue(Math.abs(title.centerX() - 160) <= 1);
        // Rows arrive with the footprint answer, so the first row's title view is awaited.
        waitFor(() -> page.findViewById(R.id.user_foot_title) != null);
        Rect picture = Touch.onWindow(page.findViewById(R.id.user_foot_stage_face)), name = Touch.onWindow(page.findViewById(R.id.user_foot_title));
        // The picture ends where the name begins or earlier, and the name's top falls within the
        // picture's height.
        assertTrue(picture.right <= name.left && name.top >= picture.top && name.top < picture.bottom);
        Touch.tap(page.findViewById(R.id.user_foot_stage_face));
        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), service.getComponent().getClassName());
        // The row's picture opens the service page with that footprint's id, 3901, in the
        // serviceId extra.
        assertEquals("3901", service.getStringExtra("serviceId"));

        Touch.tap(page.findViewById(R.id.into_button));
        SimilarServiceActivity similar = Robolectric.buildActivity(SimilarServiceActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(() -> !withText(similar, "画册设计").isEmpty());
        ArrayList<View> rows = withText(similar, "画册设计");
        assertTrue(rows.size() == 1 && withText(similar, "宣传册排版").size() == 1); // the asked service heads the page, not listed among its like
        Touch.tap(rows.get(0));
        // Tapping the single similar row opens its own service, 3902, not the one the page was
        // opened for.
        assertEquals("3902", shadowOf(similar).getNextStartedActivity().getStringExtra("serviceId"));
    }

    /** A service favourited on its page leaves a footprint: back on the tab, 足迹 counts it, and its 我的足迹 row shows the service's sales. */
    @Test
    public void aFootprintLeftOnAServicePageIsCountedAndShowsItsSales() throws Exception {
        View tab = myTab(true);
        // The server's data starts the user with one footprint.
        waitFor(() -> "1".equals(count(tab, "足迹")));
        assertEquals("1", count(tab, "足迹"));
        CommonUtils.goServerInfo(main, "3001");
        ServerInfoActivity service = Robolectric.buildActivity(ServerInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The test waits until the service page has asked isFavorite before it taps the favourite
        // button.
        waitFor(() -> !server.received("napi/api/favorite/isFavorite").isEmpty());
        Touch.tap(service.findViewById(R.id.bottom_favorite));
        // The footprint is sent to the server on addFootprint, and the test waits for that
        // request.
        waitFor(() -> !server.received("app/user/addFootprint").isEmpty());
        // Replaying the main activity's return to the front makes the tab show counts again. The
        // footprint count must then read 2.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "2".equals(count(tab, "足迹")));

        assertEquals("2", count(tab, "足迹"));
        Touch.tap(cell(tab, "足迹"));
        UserFootPrintActivity page = Robolectric.buildActivity(UserFootPrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !withText(page, "已售35").isEmpty());
        // The new footprint's row shows its sales, and only one view holds that text.
        assertEquals(1, withText(page, "已售35").size());
    }

    /** A load-more of 我的足迹 that fails leaves the next load-more on the page that failed. */
    @Test
    public void aFailedFootprintsLoadMoreAsksThatPageAgain() throws Exception {
        View tab = myTab(true);
        Touch.tap(cell(tab, "足迹"));
        UserFootPrintActivity page = Robolectric.buildActivity(UserFootPrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> page.findViewById(R.id.user_foot_title) != null);
        ZBJListView list = page.findViewById(R.id.user_foot_list);
        // The failure is registered after the first page has loaded, so only the requests after it
        // get a 500.
        server.fail("app/user/getFootprint", 500, "服务器错误");

        // The first request was the page-1 load, so this load-more is the second request.
        list.startLoadMore(); // the list scrolled to its end
        waitFor(() -> server.received("app/user/getFootprint").size() == 2);
        // startLoadMore is called again on each poll until a third request reaches the server.
        waitFor(() -> { list.startLoadMore(); return server.received("app/user/getFootprint").size() == 3; }); // again once the failure is in

        List<String> asked = server.received("app/user/getFootprint");
        // Both the failed request and the retry after it ask for page 2: a failure does not move
        // the page on. The body is the assertion's message.
        assertTrue(asked.get(1), asked.get(1).contains("\"page\":2"));
        assertTrue(asked.get(2), asked.get(2).contains("\"page\":2"));
    }

    /** A service viewed leaves a footprint of the time it was viewed: 我的足迹 lists 画册设计 under 今天. */
    @Test
    public void aFootprintLeftByViewingAServiceIsDatedToday() throws Exception {
        View tab = myTab(true);
        CommonUtils.goServerInfo(main, "3902");
        // Only building the service page is needed. The wait for serviceDetail shows that the page
        // has loaded before 我的足迹 is opened.
        Robolectric.buildActivity(ServerInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> !server.received("napi/api/service/serviceDetail").isEmpty());
        Touch.tap(cell(tab, "足迹"));
        UserFootPrintActivity page = Robolectric.buildActivity(UserFootPrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !withText(page, "画册设计").isEmpty());

        // One date header reads 今天, for the footprint left by that view.
        assertEquals(1, withText(page, "今天").size());
    }

    @Test
    public void theSignedInUserSeesTheirNameAndCounts() throws Exception {
        View tab = myTab(true);
        // The favourites count reaching 2 shows that the counts answer has been bound.
        waitFor(() -> "2".equals(count(tab, "服务收藏")));

        assertEquals("林梅设计", text(tab, R.id.user_center_head_nick_name_text_view).getText().toString());
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen.
        assertTrue(text(tab, R.id.user_center_head_nick_name_text_view).getGlobalVisibleRect(new Rect())); // in the head, not below it
        assertEquals("2", count(tab, "服务收藏"));
        assertEquals("0", count(tab, "店铺关注")); // linmei follows no shop
        assertEquals("1", count(tab, "足迹")); // her one footprint
        // The counts request was sent exactly once while the tab opened.
        assertEquals(1, server.received(COUNTS).size());
    }

    /** The head stands as one row under the icons: the face at the left, the name beside it, all above the counts. */
    @Test
    public void theHeadShowsTheFaceBesideTheNameUnderTheIcons() throws Exception {
        View tab = myTab(true);
        waitFor(() -> "2".equals(count(tab, "服务收藏")));
        Rect setting = new Rect(), face = new Rect(), name = new Rect(), counts = new Rect();
        tab.findViewById(R.id.user_center_head_setting).getGlobalVisibleRect(setting);
        tab.findViewById(R.id.user_center_head_face_image_view).getGlobalVisibleRect(face);
        tab.findViewById(R.id.user_center_head_nick_name_text_view).getGlobalVisibleRect(name);
        cell(tab, "服务收藏").getGlobalVisibleRect(counts);

        // The face lies below the settings icon, and the icon lies to the right of the name.
        assertTrue(face.top >= setting.bottom && setting.left > name.right);
        // The name starts at the face's right edge or later, and lies within the face's height.
        assertTrue(name.left >= face.right && name.top >= face.top && name.bottom <= face.bottom);
        assertTrue(face.bottom <= counts.top);
        assertTrue(Touch.onWindow(tab.findViewById(R.id.user_center_head_setting)).top - Touch.onWindow(tab).top < 47); // no hidden header's band above
    }

    @Test
    public void comingBackToTheTabAsksTheServerForTheUserAndShowsTheAnswer() throws Exception {
        View tab = myTab(true);
        waitFor(() -> "2".equals(count(tab, "服务收藏")));
        // The number of info requests so far is the baseline for counting the one that the return
        // triggers.
        int asked = server.received(INFO).size();

        controller.pause().stop().restart().start().resume();
        waitFor(() -> server.received(INFO).size() > asked
                && "林梅设计".contentEquals(text(tab, R.id.user_center_head_nick_name_text_view).getText()));

        // The return to the front adds exactly one more user-info request.
        assertEquals(asked + 1, server.received(INFO).size());
        assertEquals("林梅设计", text(tab, R.id.user_center_head_nick_name_text_view).getText().toString());
    }

    @Test
    public void theEntriesOpenFavouritesOrdersAndSettings() throws Exception {
        View tab = myTab(true);

        Touch.tap(cell(tab, "服务收藏"));
        Intent favourites = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFavoriteActivity.class.getName(), favourites.getComponent().getClassName());
        // The favourites activity is also built, to show that it sets up from that Intent.
        Robolectric.buildActivity(MyFavoriteActivity.class, favourites).setup();

        Touch.tap(cell(tab, "待付款"));
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The 待付款 cell opens the order list with 3 in its state extra.
        assertEquals(3, orders.getExtras().getInt("state"));

        Touch.tap(tab.findViewById(R.id.user_center_head_setting));
        assertEquals(UserSettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void signedOutTheTabAsksToSignInAndItsEntriesOpenTheLogin() throws Exception {
        View tab = myTab(false);
        // Signed out, the head shows the sign-in prompt, which is awaited because the tab fills it
        // in after attaching.
        waitFor(() -> "请先注册/登录".contentEquals(text(tab, R.id.user_center_head_nick_name_text_view).getText()));

        assertEquals("请先注册/登录", text(tab, R.id.user_center_head_nick_name_text_view).getText().toString());
        // No counts request goes out without a signed-in user.
        assertTrue(server.received(COUNTS).isEmpty());
        Touch.tap(cell(tab, "服务收藏"));
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void aFailedCountsAnswerKeepsTheCountsAtZero() throws Exception {
        View tab = myTab(true, COUNTS);
        waitFor(() -> !"0".equals(count(tab, "服务收藏")));

        // The failing counts path was asked once and not retried.
        assertEquals(1, server.received(COUNTS).size());
        assertEquals("0", count(tab, "服务收藏"));
        // The user's name still shows, because only the counts request failed.
        assertEquals("林梅设计", text(tab, R.id.user_center_head_nick_name_text_view).getText().toString());
    }

    /** The personal page that a tap on the tab's head opens. */
    private UserCenterPersonActivityOrder personalPage(View tab) {
        // Climbs from the settings icon to the first ancestor that has a click listener, skipping
        // the icon itself, which opens settings. That ancestor is tapped as the head.
        View head = tab.findViewById(R.id.user_center_head_setting);
        while (!head.hasOnClickListeners() || head.getId() == R.id.user_center_head_setting) {
            head = (View) head.getParent();
        }
        Touch.tap(head);
        Intent personal = shadowOf(main).getNextStartedActivity();
        assertEquals(UserCenterPersonActivityOrder.class.getName(), personal.getComponent().getClassName());
        return Robolectric.buildActivity(UserCenterPersonActivityOrder.class, personal).setup().get();
    }

    /** Signed out, the head opens the login; a sign-in there ends as every sign-in does: the settings show the user's organisation. */
    @Test
    public void signingInFromTheHeadLoadsTheUsersOrganisations() throws Exception {
        // The organisation data is reset to null, so the wait below can only end on data loaded by
        // this sign-in.
        OrganizedUtils.setData(null);
        View tab = myTab(false);
        View head = tab.findViewById(R.id.user_center_head_setting);
        while (!head.hasOnClickListeners() || head.getId() == R.id.user_center_head_setting) {
            head = (View) head.getParent();
        }
        Touch.tap(head);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, started).setup();
        // passwordTab returns the login page's password tab, which is tapped so the username and
        // password fields are used.
        Touch.tap(LoginActivityTest.passwordTab(login.get()));
        ((EditText) login.get().findViewById(R.id.psd_login_username_et)).setText("linmei");
        ((EditText) login.get().findViewById(R.id.psd_login_password_et)).setText("lm123456");
        Touch.tap(login.get().findViewById(R.id.psd_login_button));
        waitFor(() -> login.get().isFinishing());
        // The login activity is taken through pause, stop and destroy once it finishes. Then the
        // test waits for the organisation data to be loaded.
        login.pause().stop().destroy();
        waitFor(() -> OrganizedUtils.Companion.getData() != null);

        Touch.tap(tab.findViewById(R.id.user_center_head_setting));
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The settings page shows its organisation row with the name loaded at sign-in.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_org).getVisibility());
        assertEquals("林梅设计工作室", text(settings.getWindow().getDecorView(), R.id.tv_org).getText().toString());
    }

    @Test
    public void theHeadOpensThePersonalPageWhosePasswordRowChangesThePassword() throws Exception {
        UserCenterPersonActivityOrder page = personalPage(myTab(true));
        // The personal page's password row starts ChangePwdActivity.
        Touch.tap(page.findViewById(R.id.pwdLayout));

        assertEquals(ChangePwdActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChineseNicknameTypedOnThePersonalPageIsSent() throws Exception {
        UserCenterPersonActivityOrder page = personalPage(myTab(true));
        Touch.tap(page.findViewById(R.id.setting_nickname));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The field and the two buttons are read in window coordinates to check that the field is
        // above the buttons and that 取消 lies left of 确定 on the same centre line.
        Rect field = Touch.onWindow(edit.findViewById(R.id.edit_nickname_content)), cancel = Touch.onWindow(edit.findViewById(R.id.cancel_bt));
        Rect ok = Touch.onWindow(edit.findViewById(R.id.ok_bt));
        assertTrue("the field above 取消 and 确定 side by side", field.bottom <= ok.top && cancel.right <= ok.left && cancel.centerY() == ok.centerY());
        ((EditText) edit.findViewById(R.id.edit_nickname_content)).setText("山城小林");
        Touch.tap(edit.findViewById(R.id.ok_bt));
        // The nickname is sent on updateUserNickName, and the test waits for that request.
        waitFor(() -> !server.received("app/user/updateUserNickName").isEmpty());

        assertEquals(1, server.received("app/user/updateUserNickName").size());
        // The request body's newNickName holds the typed Chinese text unchanged, and the dialog
        // closes once OK is tapped.
        assertEquals("山城小林", JSON.parseObject(server.received("app/user/updateUserNickName").get(0)).getString("newNickName"));
        assertFalse(edit.isShowing());
    }

    /** The industry radar opens its page, and the page's end lists 为你推荐's services. */
    @Test
    public void theRadarOpensItsPageAndThePagesEndListsTheRecommendedServices() throws Exception {
        View tab = myTab(true);
        View radar = tab.findViewById(R.id.user_center_head_industry_radar_layer);
        // The radar's click listener is set only after its data arrives, so hasOnClickListeners is
        // polled.
        waitFor(radar::hasOnClickListeners);
        Touch.tap(radar);
        // The tap starts a page whose url extra is the radar's web address.
        assertEquals("https://m.example.com/industry/radar", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // the page's end holds 为你推荐: two services a row, each with its name and deals
        ZBJListView list = find(tab, ZBJListView.class);
        // The adapter's count includes header and footer views, so a count above their sum means
        // at least one recommended row.
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // getView at the first data position, just past the headers, builds that row directly. Its
        // first service is read through the _0 views.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("企业标志设计", text(row, R.id.recommend_name_0).getText().toString());
        assertEquals("成交35笔", text(row, R.id.recommend_account_0).getText().toString());
    }

    @Test
    public void theWalletToolOpensTheWallet() throws Exception {
        View tab = myTab(true);
        // The tool cells come with a later answer, so the wallet cell is awaited before the tap.
        waitFor(() -> cell(tab, "我的钱包") != null);

        Touch.tap(cell(tab, "我的钱包"));

        assertEquals(MyWalletActivity.class.getName(), nextStarted());
    }

    @Test
    public void theHelpToolOpensTheWebPageOnItsUrl() throws Exception {
        // The help cell is reached while signed out, and it still opens the web page.
        View tab = myTab(false);
        waitFor(() -> cell(tab, "帮助/客服") != null);

        Touch.tap(cell(tab, "帮助/客服"));

        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.example.com/help", web.getStringExtra("url"));
    }

    @Test
    public void theWalletsBalanceRowOpensTheAccount() throws Exception {
        View tab = myTab(true);
        waitFor(() -> cell(tab, "我的钱包") != null);
        Touch.tap(cell(tab, "我的钱包"));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The balance row starts the wallet module's main activity, which is built from the
        // recorded Intent.
        Touch.tap(wallet.findViewById(R.id.balance_layout));

        Intent account = shadowOf(wallet).getNextStartedActivity();
        assertEquals(com.telnoren.finance.wallet.activity.MainActivity.class.getName(), account.getComponent().getClassName());
        com.telnoren.finance.wallet.activity.MainActivity screen =
                Robolectric.buildActivity(com.telnoren.finance.wallet.activity.MainActivity.class, account).setup().get();

        TextView balance = text(screen.getWindow().getDecorView(), R.id.balance_text);
        // the wallet's user cache shows what it last held until the balance's answer comes
        waitFor(() -> "1280.50".contentEquals(balance.getText()));
        assertEquals("1280.50", balance.getText().toString());
        // The balance request carries the cached user's id, 1001, in its userId field.
        assertEquals("1001", JSON.parseObject(server.received("pay/wallet/bAccountBalance").get(0)).getString("userId"));
    }

    /** The app-list permission dialog (shown as the main screen opens, as after 切换身份) stands its title on top, then its message, then 不允许 and 允许 side by side. */
    @Test
    public void theAppListDialogStandsItsTitleOnTopAndItsButtonsSideBySide() throws Exception {
        myTab(true);
        // Searches every dialog that Robolectric has recorded for one that is still showing and
        // whose tvTitle contains 应用列表. get() fails the test if there is none.
        Dialog asked = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tvTitle) != null
                && ((TextView) d.findViewById(R.id.tvTitle)).getText().toString().contains("应用列表")).findFirst().get();
        Rect title = Touch.onWindow(asked.findViewById(R.id.tvTitle)), no = Touch.onWindow(asked.findViewById(R.id.tvClose));
        Rect ok = Touch.onWindow(asked.findViewById(R.id.tvOk));
        // The title lies above both the message and the buttons.
        assertTrue(title.bottom <= Touch.onWindow(asked.findViewById(R.id.tvContent)).top && title.bottom <= no.top);
        // 不允许 lies to the left of 允许, on the same centre line.
        assertTrue(no.right <= ok.left && no.centerY() == ok.centerY());
        Touch.tap(asked.findViewById(R.id.tvOk));
        // Tapping 允许 stores the push consent in Settings.
        assertTrue(Settings.getPushAgree());
    }

    @Test
    public void theMessagesIconOpensTheMessageCentre() throws Exception {
        View tab = myTab(true);

        // The messages icon in the head starts the message centre.
        Touch.tap(tab.findViewById(R.id.user_center_head_message_ico));

        Intent messages = shadowOf(main).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_basic.user.MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The message centre is built from that Intent, to show that it sets up.
        Robolectric.buildActivity(com.alvatia.bundle_basic.user.MessageActivity.class, messages).setup();
    }
}
