/*
 * Drives the page that opens from a dynamics-list card of view type 2 under Robolectric, with a
 * local API server standing in for the host. Each test sets up the main activity, starts the
 * server on port 0, points ApiConfig and Config at its root, then routes through goBundle and
 * builds the page from the intent main started. One test fails the dynamics path and checks the
 * request carried the card's ids, the reload text shows and a tap asks again; the other opens
 * without the card and expects the page to finish unasked.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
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

import java.util.Arrays;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: the "eight quit perspective" card of the dynamics list opens its dynamics, and a failed load offers a reload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityDynamicPigPerspectiveActivityTest {

    /**
     * Path of the request that loads the card's dynamics; the server fails and records requests by
     * this key.
     */
    private static final String DYNAMICS = "app/community/getBjViewList";

    private ApiServer server;

    @After
    public void stop() {
        // Runs after each test; server is assigned inside each test, after the main activity is
        // set up.
        server.stop();
    }

    @Test
    public void asksForTheCardsDynamicsAndAfterAFailureReloadsOnATap() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Drains the main looper so the main activity's startup work is done before the host is
        // switched to the local server.
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets a free port be chosen; root() is read only after start, so both config
        // setters get that port.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Set before the page opens so its very first load fails, which is what brings up the
        // empty view.
        server.fail(DYNAMICS, 500, "busy");
        // As the dynamics list does for a card of view type 2.
        CommunityDynamicListBean card = new CommunityDynamicListBean();
        card.bjViewType = 2;
        card.dynamicIds = Arrays.asList("11", "12");
        Bundle extras = new Bundle();
        // The key the page reads its card from; leaving it out is the case of the second test.
        extras.putSerializable("pig_perspectiv_bean_key", card);
        ZbjContainer.getInstance().goBundle(main, "community_dynamic_pig_perspective", extras);
        // goBundle only records an activity start from main, so the page is built here from that
        // recorded intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        CommunityDynamicPigPerspectiveActivity page =
                Robolectric.buildActivity(CommunityDynamicPigPerspectiveActivity.class, started).setup().get();
        // The load answers off the main thread, so this polls until the empty view both exists and
        // is shown.
        waitFor(() -> page.findViewById(R.id.show_noresult) != null && page.findViewById(R.id.show_noresult).isShown());

        // The first recorded body must list the card's ids in order, proving they travel from the
        // bundle into the request.
        assertEquals(Arrays.asList("11", "12"),
                JSON.parseObject(server.received(DYNAMICS).get(0)).getJSONArray("dynamicIds").toJavaList(String.class));
        View empty = page.findViewById(R.id.show_noresult);
        assertTrue(empty.isShown());
        assertEquals(page.getString(R.string.click_on_the_screen_to_reload),
                ((TextView) empty.findViewById(R.id.error_info)).getText().toString());
        // While the empty view shows, the list is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, page.findViewById(R.id.ptrf_lv).getVisibility());

        Touch.tap(empty);
        // The reload counts only if a second body arrives on the same path.
        waitFor(() -> server.received(DYNAMICS).size() == 2);
        assertEquals(2, server.received(DYNAMICS).size());
    }

    @Test
    public void openedWithoutItsCardItClosesAndAsksNothing() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "community_dynamic_pig_perspective");
        CommunityDynamicPigPerspectiveActivity page = Robolectric.buildActivity(CommunityDynamicPigPerspectiveActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Idles again so a finish posted during creation runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        // Not one request: the page gives up before it would ask.
        assertTrue(server.received(DYNAMICS).isEmpty());
    }
}
