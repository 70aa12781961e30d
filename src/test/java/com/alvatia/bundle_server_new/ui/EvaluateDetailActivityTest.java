/*
 * Opens EvaluateDetailActivity with a service id while the evaluation list request is made to
 * fail, and checks the evaluations tab falls back to its empty view. The home activity is built,
 * the server started and both hosts set before the page exists, so its first request meets the
 * failure. The test waits on the list's visibility rather than on the request, since the view
 * change comes only after the answer is handled.
 */
package com.alvatia.bundle_server_new.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A service's evaluations page: when its first page can't be read, the evaluations tab shows its empty view. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDetailActivityTest {

    /**
     * Created inside the single test, which stop relies on.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aFirstPageThatCannotBeReadShowsTheEmptyView() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Set before the page exists so that the very first list request fails.
        server.fail("app/service/getEvaluateList", 500, "busy");

        // as the talent page's "all evaluations" opens it
        Intent intent = new Intent(main, EvaluateDetailActivity.class).putExtra("serviceId", "3001");
        EvaluateDetailActivity page = Robolectric.buildActivity(EvaluateDetailActivity.class, intent).setup().get();
        // the list goes only when its first page's answer reaches the view
        waitFor(() -> page.findViewById(com.telnoren.lite.R.id.sticky_xrecycler) != null
                && page.findViewById(com.telnoren.lite.R.id.sticky_xrecycler).getVisibility() == View.GONE);

        // Exactly one list request: the failure is not retried.
        assertEquals(1, server.received("app/service/getEvaluateList").size());
        // The two ids come from different R classes, com.alvatia.client for the empty view and
        // com.telnoren.lite for the list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fragment_service_list_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(com.telnoren.lite.R.id.sticky_xrecycler).getVisibility());
    }
}
