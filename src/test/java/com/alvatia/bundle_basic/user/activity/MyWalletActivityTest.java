package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.finance.wallet.activity.BalanceActivity;
import com.telnoren.finance.wallet.activity.MainActivity;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet: the wallet that the user centre's "我的钱包" tool opens (route me/wallet) counts the usable coupons and opens their list, shows the balance and opens the wallet page and its balance details; the page's rows whose screens no file has show the maintenance tip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWalletActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static View cell(View root, String title) {
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = cell(((ViewGroup) root).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The wallet as linmei opens it from the "my" tab of the main screen. */
    private MyWalletActivity wallet() throws Exception {
        return wallet("linmei", "1001");
    }

    /** The wallet as the user opens it from the "my" tab of the main screen. */
    private MyWalletActivity wallet(String name, String userId) throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername(name);
        user.setUserId(userId);
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-" + userId);
        Settings.setLastUpgradeTime(System.currentTimeMillis());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in's bar: its skin answer rebuilds the tabs and their pages
        waitFor(() -> cell(main.findViewById(R.id.main_content_menu), "分类") != null);
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(4));
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserCenterFragment).findFirst().get().getView();
        waitFor(() -> cell(tab, "我的钱包") != null);
        Touch.tap(cell(tab, "我的钱包"));
        return Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String opened(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theWalletAsksForTheUsableCouponsAndItsCouponRowOpensTheList() throws Exception {
        MyWalletActivity wallet = wallet();
        waitFor(() -> !server.received("couponList").isEmpty());

        assertEquals(0, JSON.parseObject(server.received("couponList").get(0)).getIntValue("state"));
        // linmei holds two usable coupons (and one expired): the row counts hers of state 0
        waitFor(() -> "2张可用".equals(text(wallet, R.id.coupon_num)));
        assertEquals("2张可用", text(wallet, R.id.coupon_num));
        Touch.tap(wallet.findViewById(R.id.coupon_layout));
        assertEquals(UserCouponActivity.class.getName(), opened(wallet));
        // 发票 is a whole row as 优惠券 is, and its touch opens the invoices
        View invoice = wallet.findViewById(R.id.invoice_layout);
        assertEquals(wallet.findViewById(R.id.coupon_layout).getWidth(), invoice.getWidth());
        Touch.tap(invoice);
        assertEquals(com.alvatia.bundle_invoice.activity.MyInvoiceListActivity.class.getName(), opened(wallet));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The balance page that the wallet's 余额 opens, and the details that its 余额 opens. */
    private BalanceActivity details(MyWalletActivity wallet, MainActivity[] page) {
        Touch.tap(wallet.findViewById(R.id.balance_layout));
        page[0] = Robolectric.buildActivity(MainActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        Touch.tap(page[0].findViewById(R.id.balance_menu));
        Intent next = shadowOf(page[0]).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        BalanceActivity details = Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
        waitFor(() -> !"".equals(text(details, R.id.tv_buy)));
        return details;
    }

    @Test
    public void theWalletShowsTheBalanceWhichItsPageAndTheBalanceDetailsShowToo() throws Exception {
        MyWalletActivity wallet = wallet();
        waitFor(() -> "1280.50".equals(text(wallet, R.id.balance_num)));
        assertEquals("1280.50", text(wallet, R.id.balance_num));

        MainActivity[] opened = new MainActivity[1];
        BalanceActivity details = details(wallet, opened);
        MainActivity page = opened[0];
        assertEquals("1280.50", text(page, R.id.balance_text));

        assertEquals("1001", JSON.parseObject(server.received("pay/wallet/balanceList").get(0)).getString("userId"));
        assertEquals("1280.50", text(details, R.id.tv_ye));
        assertEquals("500.00", text(details, R.id.tv_buy));
        androidx.recyclerview.widget.RecyclerView rows = details.findViewById(R.id.recycler_layout);
        assertEquals(3, rows.getAdapter().getItemCount());
        // the totals and the first record's row stand whole in the window
        waitFor(() -> rows.getChildCount() > 0);
        for (View shown : new View[]{details.findViewById(R.id.tv_buy), rows.getChildAt(0)}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(shown.getGlobalVisibleRect(seen) && shown.getHeight() > 0 && seen.height() == shown.getHeight());
        }
        // a record is a row: its amount stands at the right of its title, on the title's line
        android.graphics.Rect title = Touch.onWindow(rows.getChildAt(0).findViewById(R.id.tv_title));
        android.graphics.Rect pay = Touch.onWindow(rows.getChildAt(0).findViewById(R.id.tv_pay));
        assertTrue(pay.left > title.right && pay.top < title.bottom);
        // the page's 明细 names a screen no file has: the maintenance tip shows, the page stays
        Touch.tap(page.findViewById(R.id.detail_menu));
        assertEquals("很抱歉，该功能正常升级维护中，请先去网站使用。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // the page's balance stands large under its 余额, below the bar whose back closes the page
        TextView amount = page.findViewById(R.id.balance_text);
        TextView label = page.findViewById(R.id.balance_menu);
        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int[] at = new int[2], lt = new int[2];
        amount.getLocationInWindow(at);
        label.getLocationInWindow(lt);
        assertTrue(amount.getTextSize() > 1.5f * label.getTextSize() && at[1] >= lt[1] + label.getHeight() && lt[1] >= back.get(0).getHeight());
        Touch.tap(back.get(0));
        assertTrue(page.isFinishing());
    }

    /** zhaogang has no balance records: his details say so under the empty list. */
    @Test
    public void balanceDetailsWithoutRecordsSaySo() throws Exception {
        BalanceActivity details = details(wallet("zhaogang", "1002"), new MainActivity[1]);

        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) details.findViewById(R.id.recycler_layout)).getAdapter().getItemCount());
        assertTrue(details.findViewById(R.id.empty_view).isShown());
    }
}
