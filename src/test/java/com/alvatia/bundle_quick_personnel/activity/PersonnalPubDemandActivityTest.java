/*
 * Robolectric tests of the talent order form. Each test opens PersonnalPubDemandActivity the way
 * the route does: it starts the home activity, hands the container's personnel_pub_demand route a
 * Bundle with a TalentServiceInfo and the talent id, user id and name strings, and builds the form
 * from the Intent that route started. Tests that reach the network first call standIn, which
 * starts an ApiServer and points both ApiConfig and Config at its root. The form's requests can
 * then be read back through received, or made to fail through fail. The signed-in variant also
 * puts a user in the shared UserCache, which stop clears after each test along with stopping the
 * server.
 */
package com.alvatia.bundle_quick_personnel.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruiting: the order form for a talent's service, opened by the "personnel_pub_demand" route with the extras the talent page puts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonnalPubDemandActivityTest {

    /**
     * Null until standIn runs, and tests that never touch the network leave it null, so stop has
     * to check it.
     */
    private ApiServer server;

    @After
    public void stop() {
        // Only tests that called standIn have a server to stop.
        if (server != null) {
            server.stop();
        }
        // UserCache is a shared singleton, so without this a user set by one test would still be
        // present in the next.
        UserCache.getInstance().clear();
    }

    private void standIn() throws Exception {
        // Both configurations are pointed at the same root, so requests built from either one
        // reach this server.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    /**
     * Does what standIn does and adds a user with a token and mobile to UserCache. Tests that
     * submit as a member use this, while the guest test uses standIn alone.
     */
    private void signedInWithStandIn() throws Exception {
        standIn();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setToken("token-1001");
        user.setMobile("13800138000");
        UserCache.getInstance().setUser(user);
    }

    /**
     * Defaults to talent id 501 and publishing user id 1001. The guest test expects 1001 to become
     * the signed-in user id and 501 to be sent as serviceId.
     */
    private static PersonnalPubDemandActivity orderForm(String talentName) {
        return orderForm(talentName, "501", "1001");
    }

    private static PersonnalPubDemandActivity orderForm(String talentName, String talentId, String pubUserId) {
        // The route is started from a live home activity, and idling the main looper lets that
        // activity's posted startup work finish before the route is used.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QuickPersonnelResponse.TalentServiceInfo info = new QuickPersonnelResponse.TalentServiceInfo();
        // Workday hours, a weekend status of 2 and a single work type. The first test expects them
        // to render as a workday line with 9:00-18:00, a weekend line marked as not working, and
        // the only work type filled into the way-of-work field.
        info.workDayStatus = 1;
        info.workDayTime = "9:00-18:00";
        info.weekendStatus = 2;
        info.workType = new ArrayList<>();
        info.workType.add(Collections.singletonMap(1, "驻场开发"));
        Bundle data = new Bundle();
        data.putSerializable("talentServiceInfo", info);
        data.putString("talentId", talentId);
        data.putString("pubUserId", pubUserId);
        data.putString("talentName", talentName);
        // goBundle only starts an activity, so the Intent it started is taken from the home
        // activity's shadow and built into a real form. That way the route's extras are exactly
        // what the form receives.
        ZbjContainer.getInstance().goBundle(main, "personnel_pub_demand", data);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PersonnalPubDemandActivity.class, started).setup().get();
    }

    /**
     * Works for EditText too, since it extends TextView.
     */
    private static String text(PersonnalPubDemandActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormShowsTheTalentsHoursAndItsOnlyWayOfWork() {
        PersonnalPubDemandActivity form = orderForm("小王");

        assertEquals("小王", text(form, R.id.tv_talent_name));
        // The expected format is the workday prefix, the time, two spaces and a newline, then the
        // weekend part.
        assertEquals("工作日9:00-18:00  \n周末(不工作)", text(form, R.id.tv_work_time));
        assertEquals("驻场开发", text(form, R.id.et_work_way));
        ((EditText) form.findViewById(R.id.et_work_budget)).setText("5000");
        shadowOf(Looper.getMainLooper()).idle(); // the name, the hours and the total stand whole on the window
        // Each view must report a visible rect whose height equals its full height, so a view that
        // is clipped by a parent or pushed partly off the window fails even though it exists.
        for (int id : new int[]{R.id.tv_talent_name, R.id.tv_work_time, R.id.tv_total_money}) {
            Rect seen = new Rect();
            View line = form.findViewById(id);
            assertTrue(line.getGlobalVisibleRect(seen) && line.getHeight() > 0 && seen.height() == line.getHeight());
        }
    }

    @Test
    public void aTalentWithoutANameIsShownMasked() {
        // An empty name is passed, not a missing extra, and the form shows four asterisks in its
        // place.
        PersonnalPubDemandActivity form = orderForm("");

        assertEquals("****", text(form, R.id.tv_talent_name));
    }

    @Test
    public void theBudgetKeepsTwoDecimalsAndIsCappedAtTenMillion() {
        PersonnalPubDemandActivity form = orderForm("小王");
        EditText budget = form.findViewById(R.id.et_work_budget);

        // The third decimal is cut off rather than rounded: 12.345 becomes 12.34, not 12.35, and
        // the total shows the trimmed value after a ￥ sign.
        budget.setText("12.345");
        assertEquals("12.34", budget.getText().toString());
        assertEquals("￥12.34", text(form, R.id.tv_total_money));

        // Twenty million exceeds the cap, so the field is rewritten to exactly 10000000 and the
        // total follows it.
        budget.setText("20000000");
        assertEquals("10000000", budget.getText().toString());
        assertEquals("￥10000000", text(form, R.id.tv_total_money));

        budget.setText(""); // cleared: the total goes with it
        assertEquals("", text(form, R.id.tv_total_money));
    }

    @Test
    public void aSubmittedOrderWaitsForTheAgreementCheckAndAFailedOneSendsNothing() throws Exception {
        signedInWithStandIn();
        // The agreement check answers 500, so the form should stop there, with no publish request
        // sent and the form still open.
        server.fail("task/checkAgreement", 500, "busy");
        PersonnalPubDemandActivity form = orderForm("小王");
        ((EditText) form.findViewById(R.id.et_work_duration)).setText("3天");
        ((EditText) form.findViewById(R.id.et_work_budget)).setText("5000");

        Touch.tap(form.findViewById(R.id.bt_submit));
        // The request is sent asynchronously, so the test polls until it arrives. The idle that
        // follows runs the main-thread handling of the failed answer before anything is asserted.
        waitFor(() -> !server.received("task/checkAgreement").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(server.received("task/checkAgreement").isEmpty());
        assertTrue(server.received("gzorder/publishTalent").isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aGuestSignsInWithTheCodeSentToTheNumberAndTheOrderIsPublished() throws Exception {
        // Only standIn is called, so nobody is signed in and the guest has to sign in by phone and
        // code before the order goes out.
        standIn();
        PersonnalPubDemandActivity form = orderForm("小王");
        ((EditText) form.findViewById(R.id.et_work_duration)).setText("3天");
        ((EditText) form.findViewById(R.id.et_work_budget)).setText("5000");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        // The link's text is saved before the tap so the wait below can notice it changing.
        String ask = text(form, R.id.et_verify_code_get);
        Touch.tap(form.findViewById(R.id.et_verify_code_get));
        waitFor(() -> !text(form, R.id.et_verify_code_get).equals(ask)); // the link counts down once the code is sent
        ((EditText) form.findViewById(R.id.et_verify_code)).setText("204816");

        Touch.tap(form.findViewById(R.id.bt_submit));
        // The form finishing is taken as proof that publishing succeeded. The wait also covers the
        // sign-in that has to complete first.
        waitFor(form::isFinishing);

        // After the guest signs in, UserCache holds user 1001, the same id the form was given as
        // pubUserId.
        assertEquals("1001", UserCache.getInstance().getUserId());
        // The publish body is JSON: talent id 501 is sent as oneOnOneDTO.serviceId and the typed
        // budget 5000 as businessDTO.workAmount.
        JSONObject sent = JSON.parseObject(server.received("gzorder/publishTalent").get(0));
        assertEquals("501", sent.getJSONObject("oneOnOneDTO").getString("serviceId"));
        assertEquals("5000", sent.getJSONObject("businessDTO").getString("workAmount"));
        assertTrue(form.isFinishing());
    }

    /** A signed-in user's hire of the talent 赵刚 is kept as the user's order: "my orders" lists it as a hire of 赵刚. */
    @Test
    public void aSentHireIsListedAmongTheUsersOrders() throws Exception {
        signedInWithStandIn();
        UserCache.getInstance().setToken("token-1001");
        // Talent 6101 and user 1002 replace the defaults, matching the ids the order list answers
        // with.
        PersonnalPubDemandActivity form = orderForm("赵刚", "6101", "1002");
        ((EditText) form.findViewById(R.id.et_work_duration)).setText("3天");
        ((EditText) form.findViewById(R.id.et_work_budget)).setText("5000");
        ((EditText) form.findViewById(R.id.et_work_intro)).setText("品牌画册设计");
        Touch.tap(form.findViewById(R.id.bt_submit));
        waitFor(form::isFinishing);

        // The order list is opened through its route from the finished form, and its Intent is
        // built the same way the form's was.
        ZbjContainer.getInstance().goBundle(form, "my_order_list");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the list asks once its page is shown
        // A one-element array lets the lambda record the matching row, since a local captured by a
        // lambda must be effectively final.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.order_name);
                // Each poll scans only the rows currently laid out, and keeps an earlier match
                // when none of them matches now.
                row[0] = name != null && "品牌画册设计".contentEquals(name.getText()) ? rows.getChildAt(i) : row[0];
            }
            // When no laid-out row matches, jumping to the last position makes the list lay out
            // its latest rows for the next poll.
            if (row[0] == null) {
                rows.setSelection(rows.getCount() - 1); // the newest order is the last
            }
            return row[0] != null;
        });
        assertEquals("赵刚", ((TextView) row[0].findViewById(R.id.shop_name)).getText().toString());
        // The type label is the hire string followed by one space.
        assertEquals(orders.getString(R.string.hire) + " ", ((TextView) row[0].findViewById(R.id.order_type)).getText().toString());
    }

    @Test
    public void anOrderWithoutDurationAsksForItAndSendsNothing() throws Exception {
        signedInWithStandIn();
        PersonnalPubDemandActivity form = orderForm("小王");
        ((EditText) form.findViewById(R.id.et_work_budget)).setText("5000");

        Touch.tap(form.findViewById(R.id.bt_submit));
        shadowOf(Looper.getMainLooper()).idle();

        // The budget alone is not enough: the toast asks for the work duration, and no publish
        // request is made.
        assertEquals("请填写工作时长", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("gzorder/publishTalent").isEmpty());
    }
}
