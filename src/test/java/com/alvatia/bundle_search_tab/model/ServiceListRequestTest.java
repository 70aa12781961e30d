/*
 * Runs the service search request against a local API server and checks, for each keyword, which
 * services come back and in what order. Before each test the server is started and the app's API
 * host is pointed at its root, and after the test it is stopped. Results arrive through a
 * callback, so the search helper pumps the main looper until an answer is in.
 */
package com.alvatia.bundle_search_tab.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Service search: the search screen's request goes to the API stand-in, which answers from its data file. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListRequestTest {

    /**
     * Replaced in every test by the before method and stopped by the after method.
     */
    private ApiServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // The server is started first because the host that ApiConfig receives is read from it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sends one search and blocks until its success callback stores the response. The callback
     * handles only success, so a failed request shows up as the "no answer" assertion failure.
     */
    private static ServiceListResponse search(String keyword) {
        ServiceListRequest request = new ServiceListRequest();
        request.setKeyword(keyword);
        AtomicReference<ServiceListResponse> answer = new AtomicReference<>();
        Tina.build().call(request).callBack(new TinaSingleCallBack<ServiceListResponse>() {
            @Override
            public void onSuccess(ServiceListResponse response) {
                answer.set(response);
            }
        }).request();
        // Runs at most 500 rounds of looper idling plus a 10 ms sleep, so the search gets roughly
        // five seconds to answer.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("no answer to the search for " + keyword, answer.get());
        return answer.get();
    }

    /**
     * Keeps the server's list order, so assertions on this list check order as well as content.
     */
    private static List<String> titles(ServiceListResponse response) {
        List<String> titles = new ArrayList<>();
        for (ServiceInfo service : response.getData().getList()) {
            titles.add(service.getTitle());
        }
        return titles;
    }

    @Test
    public void aKeywordFindsOnlyTheServicesWhoseTitleHoldsIt() {
        ServiceListResponse design = search("设计");
        assertEquals(0, design.getErrCode());
        assertEquals(java.util.Arrays.asList("企业标志设计", "名片与信纸设计", "画册设计", "logo设计", "品牌设计全案"), titles(design));
        assertEquals(3001L, design.getData().getList().get(0).getServiceId());
        assertEquals("青木设计", design.getData().getList().get(0).getShopName());

        assertEquals(java.util.Arrays.asList("微信小程序开发", "企业官网开发"), titles(search("开发")));
        // A keyword with no match still gives a data object, holding an empty list.
        assertEquals(0, search("翻译").getData().getList().size());
    }
}
