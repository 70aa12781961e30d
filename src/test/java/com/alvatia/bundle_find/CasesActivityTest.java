package com.alvatia.bundle_find;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_find.activity.CasesActivity;
import com.alvatia.bundle_shop.ShopExampleActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.onWindow;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discovery: the case list of a category, opened as a discovery category tab opens it, lists its cases and a card opens the case. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CasesActivityTest {

    private static final String CASES = "search/caseInFirstTab";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private CasesActivity open() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("categoryId", "7");
        extras.putString("name", "包装设计");
        ZbjContainer.getInstance().goBundle(main, "case_list", extras);
        CasesActivity page = Robolectric.buildActivity(CasesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> page.findViewById(R.id.item_layout) != null);
        return page;
    }

    @Test
    public void theCategorysCasesAreListedAndACardOpensTheCase() throws Exception {
        CasesActivity page = open();
        assertEquals("7", JSON.parseObject(server.received(CASES).get(0)).getJSONArray("guidCategoryIds").getString(0));
        assertEquals("奶茶品牌包装全案", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // the bar with 包装设计 stands at the top, above the list, and the card (cover, title, lines) shows whole
        Rect bar = onWindow(page.findViewById(R.id.title_view)), shown = new Rect();
        assertEquals("包装设计", ((TextView) page.findViewById(R.id.tv_title_text)).getText().toString());
        assertTrue(bar.top == 0 && bar.bottom <= onWindow(page.findViewById(R.id.rv_content)).top);
        View card = page.findViewById(R.id.item_layout);
        assertTrue(card.getGlobalVisibleRect(shown) && shown.height() == card.getHeight());
        // a case card shows no 体验: that button belongs to the "no case you like?" card only
        assertFalse(((View) card.getParent()).findViewById(R.id.exp_btn).isShown());
        tap(card);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopExampleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9101L, opened.getLongExtra("directoryId", 0));
    }

    @Test
    public void filterOpensItsDialogAndAChoiceAndDoneReAskTheList() throws Exception {
        CasesActivity page = open();
        tap(page.findViewById(R.id.tv_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the category's 行业 facet offers 餐饮; a touch on it and on 完成 asks the list again with it
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "餐饮", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
        tap(dialog.findViewById(R.id.btn_complete));
        waitFor(() -> lastAsked().contains("\"701\"")); // the request goes out on its own thread
        assertEquals("701", JSON.parseObject(lastAsked()).getJSONArray("navigationValueIds").getString(0));
        assertFalse(dialog.isShowing());
        // 重置 (a request with no prices) asks the list again without the choice
        int count = server.received(CASES).size();
        tap(page.findViewById(R.id.tv_filter));
        tap(dialog.findViewById(R.id.btn_reset));
        waitFor(() -> server.received(CASES).size() > count);
        assertTrue(server.received(CASES).size() > count);
        assertTrue(JSON.parseObject(lastAsked()).getJSONArray("navigationValueIds").isEmpty());
    }

    @Test
    public void reopeningTheFilterKeepsTheChosenIndustry() throws Exception {
        CasesActivity page = open();
        tap(page.findViewById(R.id.tv_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "餐饮", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
        tap(dialog.findViewById(R.id.btn_complete));
        waitFor(() -> lastAsked().contains("\"701\""));
        // opened again, the dialog restores its qualification option (the page's platform) without
        // posting it, so 餐饮 stays chosen (orange) and the list is not asked again without it
        tap(page.findViewById(R.id.tv_filter));
        found.clear();
        dialog.getWindow().getDecorView().findViewsWithText(found, "餐饮", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(Color.parseColor("#ff6900"), ((TextView) found.get(0)).getCurrentTextColor());
        assertTrue(lastAsked().contains("\"701\""));
    }

    private String lastAsked() {
        List<String> asked = server.received(CASES);
        return asked.get(asked.size() - 1);
    }
}
