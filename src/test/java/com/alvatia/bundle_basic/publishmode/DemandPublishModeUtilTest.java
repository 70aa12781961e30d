package com.alvatia.bundle_basic.publishmode;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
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
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a demand: the main screen's publish button asks the server which publish flow its entry uses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemandPublishModeUtilTest {

    private static final String MODE = "demand/getPublishMode";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private MainFragmentActivity signedInMain() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static Intent publishPageOpenedBy(MainFragmentActivity main) {
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(2));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PubDemandActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The flow the stand-in answers for the entry (v3) opens the publish page with the entry's sign. */
    @Test
    public void theAnsweredFlowOpensThePublishPage() throws Exception {
        MainFragmentActivity main = signedInMain();

        Intent page = publishPageOpenedBy(main);

        assertEquals("APP_DEMAND_INDEX", JSON.parseObject(server.received(MODE).get(0)).getString("sign"));
        assertEquals("APP_DEMAND_INDEX", page.getStringExtra("sign"));
        PubDemandActivity publish = Robolectric.buildActivity(PubDemandActivity.class, page).setup().get();
        assertEquals("免费发布需求", ((TextView) publish.findViewById(R.id.title_text_view)).getText().toString());
        int[] title = new int[2];
        publish.findViewById(R.id.title_text_view).getLocationInWindow(title);
        int[] form0 = new int[2];
        publish.findViewById(R.id.pub_demand_phone_view).getLocationInWindow(form0);
        assertTrue(title[1] < form0[1]); // the title bar stands on top, above the form
        // the counter's five digits stand in one row, the highest first, before its words
        int[] high = new int[2], low = new int[2], words = new int[2];
        publish.findViewById(R.id.count_text4).getLocationInWindow(high);
        publish.findViewById(R.id.count_text0).getLocationInWindow(low);
        publish.findViewById(R.id.counter_content).getLocationInWindow(words);
        assertEquals(high[1], low[1]);
        assertTrue(high[0] < low[0] && low[0] < words[0] && words[1] == low[1]);
        // the enterprise card's 申请 stands at the right of its title, on its row, and opens the manager's page
        View apply = publish.findViewById(R.id.apply_button), big = publish.findViewById(R.id.big_title);
        Touch.tap(apply);
        int[] at = new int[2], bigAt = new int[2];
        apply.getLocationInWindow(at);
        big.getLocationInWindow(bigAt);
        assertTrue(at[0] > bigAt[0] + big.getWidth() && at[1] < bigAt[1] + big.getHeight() && bigAt[1] < at[1] + apply.getHeight());
        Intent web = shadowOf(publish).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("sz发需求", Uri.parse(web.getStringExtra("url")).getQueryParameter("sceneName"));
        // with nothing typed, the back icon closes the page
        Touch.tap(publish.findViewById(R.id.title_left_image_view));
        assertTrue(publish.isFinishing());

        // a user without a number publishes with the number typed: its code is asked, then the number is changed
        PubDemandActivity form = Robolectric.buildActivity(PubDemandActivity.class, page).setup().get();
        assertEquals("获取验证码", ((TextView) form.findViewById(R.id.not_login_get_code)).getText().toString());
        Touch.tap(form.findViewById(R.id.login_modify_phone)); // the change-number dialog offers its code button
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("获取验证码", ((TextView) change.findViewById(R.id.pub_demand_modify_code_button)).getText().toString());
        Touch.tap(change.findViewById(R.id.cancel_bt));
        ((EditText) form.findViewById(R.id.pub_demand_edit)).setText("做一个餐厅标志");
        ((EditText) form.findViewById(R.id.not_login_phone_edit)).setText("13800000009");
        ((EditText) form.findViewById(R.id.not_login_code_edit)).setText("123456");
        Touch.tap(form.findViewById(R.id.global_pub_submit_view));
        waitFor(() -> !server.received("user/updateUserPhone").isEmpty());
        assertEquals("13800000009", JSON.parseObject(server.received("user/updateUserPhone").get(0)).getString("newUserPhone"));
    }

    /** A user with a number changes it in the form's 修改手机号 dialog with the code: the user read back holds it, as the next form shows. */
    @Test
    public void theChangedNumberIsReadBackForTheNextForm() throws Exception {
        MainFragmentActivity main = signedInMain();
        UserCache.getInstance().getUser().setMobile("13800000001");
        Intent page = publishPageOpenedBy(main);
        PubDemandActivity form = Robolectric.buildActivity(PubDemandActivity.class, page).setup().get();

        Touch.tap(form.findViewById(R.id.login_modify_phone));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pub_demand_modify_phone_content_view)).setText("13800000009");
        Touch.tap(dialog.findViewById(R.id.pub_demand_modify_code_button));
        waitFor(() -> !server.received("user/getUpdatePhoneCode").isEmpty());
        ((EditText) dialog.findViewById(R.id.pub_demand_modify_verify_code_view)).setText("204816");
        Touch.tap(dialog.findViewById(R.id.ok_bt));
        waitFor(() -> !dialog.isShowing()); // closed once the user is read back

        PubDemandActivity next = Robolectric.buildActivity(PubDemandActivity.class, page).setup().get();
        assertEquals("138****0009", ((TextView) next.findViewById(R.id.login_phone_content_text)).getText().toString());
    }

    /** A user with a number sees no guest field; 立即发布, below the demand field, publishes the demand. */
    @Test
    public void aUserWithANumberPublishesFromTheButtonBelowTheDemand() throws Exception {
        MainFragmentActivity main = signedInMain();
        UserCache.getInstance().getUser().setMobile("13800000001");
        PubDemandActivity form = Robolectric.buildActivity(PubDemandActivity.class, publishPageOpenedBy(main)).setup().get();

        assertFalse(form.findViewById(R.id.not_login_phone_edit).isShown());
        assertFalse(form.findViewById(R.id.not_login_code_edit).isShown());
        assertFalse(form.findViewById(R.id.not_login_get_code).isShown());
        ((EditText) form.findViewById(R.id.pub_demand_edit)).setText("做一个餐厅标志");
        int[] demand = new int[2];
        form.findViewById(R.id.pub_demand_edit).getLocationInWindow(demand);
        int[] submit = new int[2];
        form.findViewById(R.id.global_pub_submit_view).getLocationInWindow(submit);
        assertTrue(submit[1] > demand[1]);
        Touch.tap(form.findViewById(R.id.global_pub_submit_view));
        waitFor(() -> !server.received("gzorder/publish").isEmpty());
        JSONObject sent = JSON.parseObject(server.received("gzorder/publish").get(0)).getJSONObject("businessDTO");
        assertEquals("做一个餐厅标志", sent.getString("instructions"));
    }

    /** Code 5002 sends a signed-in buyer to the old (v2) flow; the button passes no demand id, which goes as 0. */
    @Test
    public void theOldFlowAnswerWithoutADemandIdOpensThePublishPage() throws Exception {
        MainFragmentActivity main = signedInMain();
        server.fail(MODE, 5002, "走旧流程");

        Intent page = publishPageOpenedBy(main);

        assertEquals(0L, page.getLongExtra("demandID", -1));
    }
}
