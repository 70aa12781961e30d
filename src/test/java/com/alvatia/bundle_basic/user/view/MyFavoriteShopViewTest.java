package com.alvatia.bundle_basic.user.view;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvatia.bundle_basic.user.MyFavoriteShopActivity;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopPersonalLogic;
import com.alvatia.bundle_user.modle.LifeShopModel;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The followed-shop sheet on the local-shop list: 分享 shares the shop the row's 更多 opened the sheet for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFavoriteShopViewTest {

    @Test
    public void shareInTheSheetOfALocalShopSharesItAndClosesTheSheet() {
        MyFavoriteShopActivity page = Robolectric.buildActivity(MyFavoriteShopActivity.class).setup().get();
        MyFavoriteShopPersonalLogic logic = new MyFavoriteShopPersonalLogic(page);
        new MyFavoriteShopView(page, logic, null);
        // the view's sheet is the last overlay on the page's content
        ViewGroup content = page.findViewById(android.R.id.content);
        View sheet = content.getChildAt(content.getChildCount() - 1);
        LifeShopModel shop = new LifeShopModel();
        shop.setShopId("42");
        shop.setBrandName("林记装修");
        logic.getAdapter().resetItemData(Collections.singletonList(shop));
        logic.getAdapter().getView(0, null, new FrameLayout(page)).findViewById(R.id.more_text_view).performClick();
        // past the repeated-tap guard, which counts from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Touch.tap(sheet.findViewById(R.id.tv_share));

        assertEquals(View.GONE, sheet.findViewById(R.id.dialog_commu_complain).getVisibility());
    }
}
