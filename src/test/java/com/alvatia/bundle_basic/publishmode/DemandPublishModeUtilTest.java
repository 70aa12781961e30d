package com.alvatia.bundle_basic.publishmode;

import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 7, publish a demand: the main screen's publish button asks the server which publish flow its entry uses. */
@RunWith(RobolectricTestRunner.class)
public class DemandPublishModeUtilTest {

    private static final String MODE = "demand/getPublishMode";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** Code 5002 sends a signed-in buyer to the old (v2) flow; the button passes no demand id, and the app stays up. */
    @Test
    public void theOldFlowAnswerWithoutADemandIdDoesNotCrashThePublishButton() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail(MODE, 5002, "走旧流程");

        ((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(2).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("APP_DEMAND_INDEX", JSON.parseObject(server.received(MODE).get(0)).getString("sign"));
        assertEquals("很抱歉，该功能正常升级维护中，请先去网站使用。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
