/*
 * Opens the all-categories web screen through the category_web route for column 66 and checks the
 * column search request and the page the WebView loads, the page's serviceBuy command, and the
 * file chooser's answer when permissions are turned down. page() returns only once the search bar
 * shows 搜索设计服务, so the column answer has been applied before any test looks further. The WebView
 * is taken as the first child of ll_category_web, and the page's commands are sent by calling its
 * chrome client's onJsPrompt directly.
 */
package com.alvatia.bundle_category_web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Categories: the all-categories web page (route category_web, as an ad's jump type 37 opens it) loads its column's search bar and page, and hands the page's commands on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryWebActivityTest {

    private static final String COLUMN = "column/searchDetail";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * targetType 0 and columnId 66 go in as int extras.
     */
    private CategoryWebActivity page() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putInt("targetType", 0);
        extras.putInt("columnId", 66);
        ZbjContainer.getInstance().goBundle(main, "category_web", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        CategoryWebActivity page = Robolectric.buildActivity(CategoryWebActivity.class, started).setup().get();
        TextView search = page.findViewById(R.id.tv_head_search);
        // The bar's text is what shows the column answer has arrived, so the tests wait on it
        // rather than on the request.
        waitFor(() -> "搜索设计服务".equals(search.getText().toString()));
        return page;
    }

    /**
     * Relies on the WebView being the first child of ll_category_web; another layout would make
     * the cast fail.
     */
    private static WebView web(CategoryWebActivity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.ll_category_web)).getChildAt(0);
    }

    @Test
    public void theColumnsSearchBarAndPageAreShownAndTheBarOpensTheSearch() throws Exception {
        CategoryWebActivity page = page();

        assertEquals(66, JSON.parseObject(server.received(COLUMN).get(0)).getIntValue("columnId"));
        // The shadow records the last URL the WebView was asked to load, which is the column's
        // page for 66.
        assertEquals("https://m.example.com/column/66", shadowOf(web(page)).getLastLoadedUrl());
        // Tapping the bar starts the search screen, which gets its data as a serializable
        // searchNavVo extra.
        Touch.tap(page.findViewById(R.id.tv_head_search));
        Intent search = shadowOf(page).getNextStartedActivity();
        assertNotNull(search.getSerializableExtra("searchNavVo"));
    }

    @Test
    public void thePagesServiceBuyOpensTheBuyPageOfThatService() throws Exception {
        CategoryWebActivity page = page();
        WebView web = web(page);

        // A command is a JSON prompt message: name serviceBuy, with a param holding serviceId 5201
        // and mdcode m1; the prompt result callback does nothing.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "https://m.example.com/column/66",
                "{\"name\":\"serviceBuy\",\"param\":{\"serviceId\":\"5201\",\"mdcode\":\"m1\"}}", "", new android.webkit.JsPromptResult(result -> { }));

        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_server.BuyServiceActivity.class.getName(), buy.getComponent().getClassName());
        // The service id arrives in the buy intent under the key serverId.
        assertEquals("5201", buy.getStringExtra("serverId"));
    }

    @Test
    public void turningDownCameraAndStorageAnswersThePagesFileInputWithNoFile() throws Exception {
        CategoryWebActivity page = page();
        WebView web = web(page);
        List<Uri[]> answers = new ArrayList<>();

        // Each answer the screen gives the chooser's callback is added to answers, so the test can
        // count them.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // Draining the looper lets the permission request be posted before its result is handed
        // in.
        shadowOf(Looper.getMainLooper()).idle();
        // HiPermission asks through its headless fragment (request code 0x4850); the user turns both down
        page.getFragmentManager().findFragmentByTag("me.weyye.hipermission.request").onRequestPermissionsResult(0x4850,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // Exactly one answer, an empty array rather than null, means the page is told no file was
        // chosen.
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).length);
    }
}
