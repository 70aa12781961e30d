/*
 * Checks, through real Tina requests to a local API server, that publishing a demand changes what
 * the trade hall lists. A fresh server is started and the API host pointed at it before each test,
 * and stopped after. send() issues a request and pumps the main looper until the callback fills
 * the given AtomicReference. The two tradeHall helpers wrap it: one returns the whole response,
 * the other only the titles. The test reads the categories, lists category 2002, publishes, then
 * lists again by category and by keyword.
 */
package com.alvatia.bundle_basic.publishmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvatia.bundle_basic.home_trade.model.Category;
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListRequest;
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse;
import com.alvatia.bundle_basic.home_trade.model.TradeSearchItemVO;
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListRequest;
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListResponse;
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A published demand is kept by the API stand-in and listed by the trade hall, in its category, from then on. */
@RunWith(RobolectricTestRunner.class)
public class PublishDemandV6RequestTest {

    private ApiServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends with Tina as the app does; waits on the main looper, where Tina calls back. */
    private static <T> T send(Object request, AtomicReference<T> answer, TinaSingleCallBack<T> callBack) {
        // The request is sent once; the callback, not the return value, carries the answer.
        Tina.build().call(request).callBack(callBack).request();
        // Polls at most 500 times, 10 ms apart, about five seconds in all. Each pass idles the
        // main looper so a callback posted there can run, and the loop stops as soon as the answer
        // is set.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt only cuts one sleep short; the flag is restored and polling goes
                // on.
                Thread.currentThread().interrupt();
            }
        }
        // Fails with the request's class name when no answer came, for example when the call
        // failed, because only onSuccess sets the reference.
        assertNotNull("no answer to " + request.getClass().getSimpleName(), answer.get());
        return answer.get();
    }

    private static TradeSearchListResponse tradeHall(TradeSearchListRequest request) {
        AtomicReference<TradeSearchListResponse> answer = new AtomicReference<>();
        // Only onSuccess is overridden, so a failed call leaves the reference empty and send's
        // assertion reports it.
        return send(request, answer, new TinaSingleCallBack<TradeSearchListResponse>() {
            @Override
            public void onSuccess(TradeSearchListResponse response) {
                answer.set(response);
            }
        });
    }

    private static List<String> tradeHall(String categoryId) {
        TradeSearchListRequest request = new TradeSearchListRequest();
        request.categoryId = categoryId;
        List<String> titles = new ArrayList<>();
        // Titles are kept in the order the server lists them; the assertions compare whole lists,
        // so that order counts.
        for (TradeSearchItemVO item : tradeHall(request).data.itemList) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void aPublishedDemandIsListedInItsCategory() {
        List<String> categories = new ArrayList<>();
        AtomicReference<TradeFilterCategoryListResponse> listed = new AtomicReference<>();
        send(new TradeFilterCategoryListRequest(), listed, new TinaSingleCallBack<TradeFilterCategoryListResponse>() {
            @Override
            public void onSuccess(TradeFilterCategoryListResponse response) {
                listed.set(response);
            }
        });
        for (Category category : listed.get().data.category1Ids) {
            // Each category becomes its key and value joined by one space, the form the expected
            // list is written in.
            categories.add(category.key + " " + category.value);
        }
        assertEquals(Arrays.asList("2001 设计", "2002 开发", "2003 知识产权", "2004 营销推广"), categories);
        // Before publishing, category 2002 lists a single demand.
        assertEquals(Arrays.asList("预约小程序"), tradeHall("2002"));

        PublishDemandV6Request publish = new PublishDemandV6Request();
        publish.setTitle("社区团购小程序");
        publish.setCategory1Id(2002);
        // Both category ids are 2002, the category the listing is checked in afterwards.
        publish.setCategoryId(2002);
        publish.setFlowVersion("v6");
        AtomicReference<PublishDemandV6Response> answer = new AtomicReference<>();
        PublishDemandV6Response published = send(publish, answer, new TinaSingleCallBack<PublishDemandV6Response>() {
            @Override
            public void onSuccess(PublishDemandV6Response response) {
                answer.set(response);
            }
        });
        // An error code of 0 is read as success, and the server returns 5004 as the new demand's
        // id.
        assertEquals(0, published.getErrCode());
        assertEquals("5004", published.getData().getDemandId());

        // The new demand is listed after the existing one, and category 2001 is left unchanged.
        assertEquals(Arrays.asList("预约小程序", "社区团购小程序"), tradeHall("2002"));
        assertEquals(Arrays.asList("餐厅标志设计"), tradeHall("2001"));
        TradeSearchListRequest byKeyword = new TradeSearchListRequest();
        // A keyword query with no category finds the new demand by a word in its title; its task
        // id must equal the published demand id, 5004.
        byKeyword.query = "团购";
        TradeSearchItemVO found = tradeHall(byKeyword).data.itemList.get(0);
        assertEquals("社区团购小程序", found.title);
        assertEquals(Integer.valueOf(5004), found.taskId);
    }
}
