package zz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.activity.OrderSubmitActivity;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    private ApiServer server;
    @After public void stop() { server.stop(); UserCache.getInstance().clear(); }

    @Test public void probe() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername("linmei"); user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        Bundle extras = new Bundle();
        extras.putString("task_id", "5001");
        extras.putString("money", "1000");
        ZbjContainer.getInstance().goBundle(main, "order_confirm", extras);
        OrderSubmitActivity confirm = Robolectric.buildActivity(OrderSubmitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        confirm.findViewById(com.telnoren.lite.R.id.deposit_instant).performClick();
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, pay[0]).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(p).getNextStartedActivity()) != null || p.isFinishing());
        System.out.println("PROBE next " + next[0] + " fin " + p.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        for (String path : new String[]{"pay/paysdkParam"}) System.out.println("PROBE " + path + " " + server.received(path));
    }
}
