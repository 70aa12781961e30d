/*
 * Builds one row from each of two list adapters, taps a view in it, and follows the intent that
 * tap starts into ShopActivity, checking that the page shows the shop and asks the server for it.
 * Each test gets a freshly set-up MainFragmentActivity and a new ApiServer from start. The
 * tear-down stops the server and clears the user cache. Both tests go through tap, which does the
 * create, bind and click steps and makes every check on shop 4001.
 */
package com.alvatia.bundle_shop;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home_new.adapter.ProviderListAdapterV2;
import com.alvatia.bundle_basic.user.favority.adapters.UserFootTalentAdapter;
import com.alvatia.bundle_basic.user.favority.view.UserFootTalentView;
import com.alvatia.bundle_demand_manager.model.detail.TalentCardBean;
import com.alvatia.bundle_search.model.FShopVO;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The V-shop (part-time, shopType 5) provider rows' case card (page key provider_v) and the footprints'
 * talent rows (route me/talent) open the provider's shop page with its "userid", which shows that shop.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentShopEntryTest {

    /**
     * Replaced in each start and stopped in stop; the shop page's shop/shopDetailInfoIndex request
     * is read back from its received log.
     */
    private ApiServer server;
    /**
     * Serves as the context for the adapters and the rows' parent, and as the activity whose next
     * started intent tap reads.
     */
    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Drains work posted while the main activity was set up, before the server and hosts are
        // switched.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both configs point at the same server root, so a request made through either one lands
        // in the log the tests read.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the user cache keeps state from one test out of the next.
        UserCache.getInstance().clear();
    }

    /** Binds row 0 of the adapter, taps the view id in it, and checks that the shop page it starts shows shop 4001. */
    private void tap(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int id) {
        // The bare FrameLayout only gives the row a parent to inflate into; the view type comes
        // from row 0, so an adapter with several row kinds builds the one that row 0 binds to.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The click is expected to start the shop page from main, which is why main's shadow is
        // asked for the next started intent.
        row.itemView.findViewById(id).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Checking the target class before building it makes a tap that routes elsewhere fail
        // here, not while creating the page.
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        ShopActivity page = Robolectric.buildActivity(ShopActivity.class, started).setup().get();
        TextView name = page.findViewById(R.id.shop_nickname_text_view);
        // The nickname is filled in only after the page's request is answered, so the check polls
        // until that name shows.
        waitFor(() -> "青木设计".equals(name.getText().toString()));
        // The ids were set as ints, but the request body carries shopId as the string "4001".
        assertEquals("4001", JSON.parseObject(server.received("shop/shopDetailInfoIndex").get(0)).getString("shopId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aVShopRowsCaseCardOpensTheProvidersShop() {
        FShopVO shop = new FShopVO();
        shop.id = 4001;
        shop.shopType = 5;
        shop.name = "青木设计";
        FShopVO.FtCase work = new FShopVO.FtCase();
        work.name = "标志设计";
        // A single case, so the case card qrl_case_1 is bound and can be tapped.
        shop.ftCases = Collections.singletonList(work);
        ProviderListAdapterV2 adapter = new ProviderListAdapterV2(main, Collections.singletonList(shop), () -> false, null);

        // The raw cast lets this adapter's own holder type pass as
        // RecyclerView.Adapter<RecyclerView.ViewHolder>; it is the reason for the unchecked
        // suppression.
        tap((RecyclerView.Adapter) adapter, R.id.qrl_case_1);
    }

    @Test
    public void aFootprintsTalentRowOpensTheTalentsShop() {
        TalentCardBean talent = new TalentCardBean();
        talent.id = 4001;
        talent.name = "青木设计";
        UserFootTalentAdapter adapter = new UserFootTalentAdapter(main, new UserFootTalentView(main));
        adapter.setDataList(Collections.singletonList(talent), false);

        // l_main is the view in the footprint row whose click should open the shop.
        tap(adapter, R.id.l_main);
    }
}
