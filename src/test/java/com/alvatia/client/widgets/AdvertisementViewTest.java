/*
 * Checks that an ad with target type 16 sends the main screen to the web page of a demand root
 * category. The test points ApiConfig and Config at a local ApiServer and builds the main screen.
 * It then puts a publishable category first in the root-category list held by ThirdPartySdkInit
 * and clicks a listener made by an AdvertisementView. The started Intent must name
 * BridgeWebActivity and carry the category's template as url. The @After step removes that
 * category and stops the server, because the list belongs to the shared ThirdPartySdkInit instance
 * and would otherwise reach later tests.
 */
package com.alvatia.client.widgets;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.BridgeWebActivity;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.client.model.demandcategory.DemandRootCategory;
import com.alvatia.client.utils.ThirdPartySdkInit;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An ad's jump to a root category of the demand categories (target type 16), as the publish button's ad has it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvertisementViewTest {

    private ApiServer server;
    /**
     * One instance is kept in a field so stop() can remove the same object the test added.
     */
    private final DemandRootCategory category = new DemandRootCategory();

    @After
    public void stop() {
        // This runs even when the test fails part way, so a leftover category never leads the
        // shared list in the next test.
        ThirdPartySdkInit.getInstance().getRootCategories().remove(category);
        server.stop();
    }

    @Test
    public void aRootCategoryToPublishAsAWebPageOpensItsPage() throws Exception {
        // server is assigned here, so stop() depends on every test in this class starting it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity screen = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the work the main screen queued during setup before the category list is changed.
        shadowOf(Looper.getMainLooper()).idle();
        category.setCategoryName("标志设计");
        category.setPub(true);
        category.setMark(2);
        category.setTemplate("https://m.market.example/pub/logo");
        // Index 0 makes this category the list's first entry, the one the ad's target value "0"
        // below points at in this test.
        ThirdPartySdkInit.getInstance().getRootCategories().add(0, category);
        NewAdItem ad = new NewAdItem();
        ad.setImgTargetType("16");
        ad.setImgTargetValue("0");

        AdvertisementView view = new AdvertisementView(screen, new ClickPage("index", null));
        // The listener is created for this ad before onAdsChanged runs and is clicked after it.
        View.OnClickListener click = view.createClickListener(ad, 1, 10, screen);
        view.onAdsChanged(2);
        click.onClick(new View(screen));

        // The click starts the page from the screen given to createClickListener, so that screen's
        // shadow holds the Intent.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.market.example/pub/logo", page.getStringExtra("url"));
    }
}
