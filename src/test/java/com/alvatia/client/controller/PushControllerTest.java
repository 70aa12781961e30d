/*
 * Runs PushController against a local ApiServer that refuses setpushcontidion with code 1. A
 * BaseActivity is built as the host, and the listener records each onSuccess or onFailed call as a
 * string that carries its task type. The test executes task type 41 with a filled PushRequest and
 * waits until any call arrives. The recorded list must then hold exactly the failure for 41.
 */
package com.alvatia.client.controller;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.model.push.PushRequest;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;

/** The push setting of the user centre (category/setpushcontidion), as its switch sends it. */
@RunWith(RobolectricTestRunner.class)
public class PushControllerTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A setting the server refuses is told to the screen as failed, not as saved. */
    @Test
    public void aRefusedSettingIsToldAsFailed() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail("app/category/setpushcontidion", 1, "设置失败");
        // Calls are recorded in order, so toString shows all of them. "[failed 41]" means exactly
        // one call arrived, and it was a failure.
        List<String> told = new ArrayList<>();
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PushController controller = new PushController(page, new BaseActivity.OnResultListener() {
            @Override
            public void onSuccess(int taskType) {
                told.add("success " + taskType);
            }

            @Override
            public void onFailed(int taskType) {
                told.add("failed " + taskType);
            }
        });
        PushRequest request = new PushRequest();
        request.setState("0");
        request.setToken("token");
        request.setHasProcessDialog("0");

        // The task type 41 is handed back to the listener unchanged, which is how the assertion
        // ties the callback to this call.
        controller.execute(41, request);
        // waitFor polls until the listener has been called at least once.
        waitFor(() -> !told.isEmpty());

        assertEquals("[failed 41]", told.toString());
    }
}
