/*
 * Robolectric test that follows a bidder from a work page's agreement tab into the trade agreement
 * page and confirms it. The test builds the main screen and points ApiConfig and Config at an
 * ApiServer on a free port. It sets a user id and opens the work route with task, mode and
 * WorkList extras. Each started intent is read from the shadow activity and built by hand. The
 * test checks the URL and content the web view loads, the confirm dialog's layout, the agree
 * request's body and the result code the agreement page sets.
 */
package com.alvatia.bundle_order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.WorkFinalActivity;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the trade agreement (route trade_agreement, as a work page's agreement tab opens it) shows the order's agreement page and, once the buyer confirms, signs it with the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeAgreementActivityTest {

    /**
     * Request path whose recorded bodies show whether the agreement was signed.
     */
    private static final String AGREE = "app/employbuy/agree";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the user keeps the id set here out of later tests.
        UserCache.getInstance().setUser(null);
    }

    @Test
    public void confirmingSignsTheAgreementOfTheOrderAndHidesTheConfirmBar() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserCache.getInstance().setUser(new UserInfo());
        UserCache.getInstance().setUserId("1002");
        // a bidder's work on the reward order 5202, whose winner is another user, at agreement step 2: its agreement tab offers to sign
        WorkList work = new WorkList();
        work.setWorksId("77");
        work.setAgreeStep(2);
        Bundle extras = new Bundle();
        extras.putString("task_id", "5202");
        extras.putString("mode", "2");
        extras.putSerializable("work", work);
        ZbjContainer.getInstance().goBundle(main, "work", extras);
        WorkFinalActivity workPage = Robolectric.buildActivity(WorkFinalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) workPage.findViewById(com.telnoren.lite.R.id.work_info_list)).getRefreshableView();
        // Waits until the list has more than one header view, taken as the work details having
        // loaded.
        waitFor(() -> rows.getHeaderViewsCount() > 1);
        Touch.tap(workPage.findViewById(com.telnoren.lite.R.id.layout_work_middle).findViewById(com.telnoren.lite.R.id.title_right));
        // Index of the last header view; with 3 headers, for example, the row tapped is position
        // 2.
        int tabs = rows.getHeaderViewsCount() - 1;
        // setSelection scrolls that row into view; getChildAt takes an index relative to the first
        // visible position, so that position is subtracted, and the lookup is retried until layout
        // has produced the row.
        waitFor(() -> {
            rows.setSelection(tabs);
            return rows.getChildAt(tabs - rows.getFirstVisiblePosition()) != null;
        });
        Touch.tap(rows.getChildAt(tabs - rows.getFirstVisiblePosition()).findViewById(com.telnoren.lite.R.id.agreemengt_option));
        Intent started = shadowOf(workPage).getNextStartedActivity();
        TradeAgreementActivity agreement = Robolectric.buildActivity(TradeAgreementActivity.class, started).setup().get();
        WebView page = agreement.findViewById(com.alvatia.client.R.id.webview_main);
        View bar = agreement.findViewById(com.alvatia.client.R.id.option);
        // Only the prefix up to "_=" is compared; whatever follows is not checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(Config.TASK_URL + "api/agreement/do-14-tid-5202.html?tab=1&_="));
        // The \A delimiter makes the Scanner return the whole stream as one token, i.e. the full
        // page the URL serves.
        String shown = new java.util.Scanner(new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(shown.contains("<h3>交易协议</h3>") && shown.contains("雇佣青木设计做菜单")); // the page the web view loads: the order's agreement
        assertEquals(View.VISIBLE, bar.getVisibility());

        Touch.tap(bar.findViewById(com.alvatia.client.R.id.trade_agree));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Touch.onWindow(confirm.findViewById(com.telnoren.lite.R.id.confirm_title)).bottom
                <= Touch.onWindow(confirm.findViewById(com.telnoren.lite.R.id.confirm_content)).top); // the title above the message
        // Nothing is sent before the dialog is confirmed.
        assertTrue(server.received(AGREE).isEmpty());
        Touch.tap(confirm.findViewById(com.telnoren.lite.R.id.confirm_right_button));
        // The confirm bar hiding is the sign that the agree request was answered.
        waitFor(() -> bar.getVisibility() == View.GONE);

        JSONObject sent = JSON.parseObject(server.received(AGREE).get(0));
        assertEquals("5202", sent.getString("taskId"));
        // agreeid carries the works id set on the WorkList.
        assertEquals("77", sent.getString("agreeid"));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(6, shadowOf(agreement).getResultCode());
    }
}
