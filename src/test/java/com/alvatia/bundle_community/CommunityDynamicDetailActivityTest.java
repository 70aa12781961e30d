package com.alvatia.bundle_community;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Community: a dynamic's detail page, opened as a dynamic row opens it, asks for that dynamic and shows its author and text. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDynamicDetailActivityTest {

    private static final String DETAIL = "app/community/getDynamicById";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theTappedDynamicIsAskedForAndShown() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjCommonUtils.goDynamicDetailActivity(main, "88");
        CommunityDynamicDetailActivity page = Robolectric.buildActivity(CommunityDynamicDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView content = page.findViewById(R.id.tv_detail_content);
        waitFor(() -> content.length() > 0);

        assertEquals("88", JSON.parseObject(server.received(DETAIL).get(0)).getString("dynamicId"));
        assertEquals("新做的奶茶外卖包装，欢迎指点", content.getText().toString());
        assertEquals("青木设计", ((TextView) page.findViewById(R.id.tv_community_title)).getText().toString());
    }
}
