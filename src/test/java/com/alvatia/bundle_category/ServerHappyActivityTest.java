/*
 * Covers two screens of the old category channel against a local ApiServer. The first opens
 * ServerHappyActivity through the category_main_old route with a title, a word and adverType 812,
 * and checks the channel title and that the ads query lists 812 as a string in its spaces. The
 * second fills CategoryCache with two DrawCustom entries, opens DrawListActivity directly, and
 * checks that the service-by-id request joins their ids and that the list shows two rows. There is
 * no shared helper; each test starts the server itself and stop() closes it.
 */
package com.alvatia.bundle_category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.DrawListActivity;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.widget.ClimbListView;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Categories: the old category channel (route category_main_old, as an ad's jump type 14 opens it) shows its title and asks for the channel's ads. */
@RunWith(RobolectricTestRunner.class)
public class ServerHappyActivityTest {

    private static final String ADS = "app/api/boss/adquery";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anAdsChannelShowsItsTitleAndAsksForItsAds() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("title", "品牌设计");
        extras.putString("word", "品牌设计");
        // adverType goes in as an int; the ads query carries it back as the string 812 inside a
        // spaces array.
        extras.putInt("adverType", 812);
        ZbjContainer.getInstance().goBundle(main, "category_main_old", extras);

        // Built from the intent main started when the route ran.
        ServerHappyActivity channel = Robolectric.buildActivity(ServerHappyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !server.received(ADS).isEmpty());

        assertEquals("品牌设计", ((TextView) channel.findViewById(R.id.tasklist_channel_name_text)).getText().toString());
        // singletonList makes the check exact: one space, 812, and nothing else.
        assertEquals(Collections.singletonList("812"),
                JSON.parseObject(server.received(ADS).get(0)).getJSONArray("spaces").toJavaList(String.class));
    }

    /** The old category page's drawing entry (DrawListActivity) asks for the drawing services the category list kept, their ids joined by commas, and lists each. */
    @Test
    public void theDrawingListShowsEveryServiceItAsksFor() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        List<DrawCustom> kept = new ArrayList<>();
        for (String id : new String[]{"3006", "3007"}) {
            DrawCustom drawing = new DrawCustom();
            drawing.setServiceid(id);
            kept.add(drawing);
        }
        // CategoryCache is a shared singleton, so the finally below sets the list back to null to
        // keep these drawings out of other tests.
        CategoryCache.getInstance().setDrawCustomList(kept);
        try {
            // Built from a plain intent rather than a route; the services it asks for come from
            // the cache, not from extras.
            DrawListActivity drawings = Robolectric.buildActivity(DrawListActivity.class, new Intent(main, DrawListActivity.class)).setup().get();
            ClimbListView list = drawings.findViewById(R.id.server_draw_list);
            // getCount includes header and footer views, so the rows are the count minus both;
            // with two kept drawings that is 2.
            waitFor(() -> list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);

            // The ids go out in the cache's order, joined by commas with no spaces: 3006 then
            // 3007.
            assertEquals("3006,3007", JSON.parseObject(server.received("app/service/GetServiceListByID").get(0)).getString("srvid"));
            assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        } finally {
            CategoryCache.getInstance().setDrawCustomList(null);
        }
    }
}
