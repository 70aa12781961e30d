package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.favority.UserFavoritesActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 14, favourites: "my_fav" opens the favourites tabs; the cases tab with none shows recommended cases; the dynamics tab with none shows its empty view, whose link opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFavoritesActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private static boolean shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void recommendedCasesShowAndTheEmptyDynamicsTabLinksToTheMainScreen() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        ZbjContainer.getInstance().goBundle(main, "my_fav");
        UserFavoritesActivity page = Robolectric.buildActivity(UserFavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);

        pager.setCurrentItem(1); // the "案例" tab: no favourite cases, so recommended ones follow the empty row
        waitFor(() -> !server.received("shunt/favoriteCase").isEmpty());
        waitFor(() -> shownText(pager, "奶茶品牌包装全案"));

        pager.setCurrentItem(2); // the "动态" tab
        waitFor(() -> !server.received("favoriteDynamic").isEmpty());
        View link = page.findViewById(R.id.tvDynamic);
        waitFor(link::hasOnClickListeners); // set when the empty view is shown

        link.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
    }
}
