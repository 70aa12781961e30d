/*
 * Robolectric tests of the home tab's city header, run on a real MainFragmentActivity. Each test
 * seeds the selected city, and sometimes a located city, through CommonUtils before the activity
 * starts. The first test points ApiConfig and Config at a local ApiServer and taps the header's
 * city, which starts SelectCityActivity. It then taps a hot city there and checks the header text
 * and the single extra indexConfigV4 request, which carries the new city id. The second test
 * checks that a located city different from the selected one is offered, and that taking it hides
 * the prompt and stores it as the selected city.
 */
package com.alvatia.bundle_basic.home_v3;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.SelectCityActivity;
import com.alibaba.fastjson.JSON;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.MainLooper;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.lite.R;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's header: it shows the picked city, opens the city switch, follows a switch, and offers the located city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexCityHeadTest {

    /**
     * Null in the second test, which starts no server; stop() checks for that.
     */
    private ApiServer server;

    /**
     * Builds a city record with only an id and a name set; both tests pass it to CommonUtils
     * before main(), so the header can read it when the screen is created.
     */
    private static UserCity.UserCityData city(int id, String name) {
        UserCity.UserCityData city = new UserCity.UserCityData();
        city.setCityId(id);
        city.setCityName(name);
        return city;
    }

    /**
     * Creates, starts and resumes the main screen, then runs every queued main-looper task, so
     * views filled by posted work are in place before the first assertion.
     */
    private static MainFragmentActivity main() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Reads the header's city label, the text both tests compare with the picked city's name.
     */
    private static String shownCity(MainFragmentActivity main) {
        return ((TextView) main.findViewById(R.id.view_index_head_city_top)).getText().toString();
    }

    @After
    public void stop() {
        // Only the first test starts a server, so the second test reaches here with null.
        if (server != null) {
            server.stop();
        }
    }

    /** The city page that the header opens: a city picked there is shown and the home is loaded for it, once. */
    @Test
    public void theHeaderShowsThePickedCityOpensTheSwitchAndFollowsIt() throws Exception {
        // Both configs point at the server before main() runs, so requests made as the screen
        // starts reach this server.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // 重庆 with id 500100 is the picked city the header must show once the screen is up.
        CommonUtils.setSelectData(city(500100, "重庆"));
        MainFragmentActivity main = main();
        // the stand-in's bar (six tabs): its skin answer builds the tabs and their pages again, and a touch that it
        // meets loses its click with the old header
        MainLooper.waitFor(() -> ((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildCount() == 6);
        assertEquals("重庆", shownCity(main));

        // Tapping the header's location area must start SelectCityActivity; that intent is built
        // into a real activity so its hot-city grid can be used.
        Touch.tap(main.findViewById(R.id.view_index_head_location_top));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), started.getComponent().getClassName());
        SelectCityActivity page = Robolectric.buildActivity(SelectCityActivity.class, started).setup().get();
        GridView hot = page.findViewById(R.id.top_city_layout);
        // Waits for at least two cells, since the tap below uses the second one.
        MainLooper.waitFor(() -> hot.getChildCount() > 1);
        // Baseline count of indexConfigV4 requests; the pick must add exactly one more.
        int loads = server.received("indexConfigV4").size();

        Touch.tap(hot.getChildAt(1));
        // Moves the main looper clock on by one second, so work the pick posts with a delay gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        MainLooper.waitFor(() -> server.received("indexConfigV4").size() > loads);
        // Keeps the main window drawing for another second, so a second reload would have time to
        // go out before the count is checked against loads + 1.
        Touch.drawFor(main.getWindow().getDecorView(), Duration.ofSeconds(1));
        assertEquals(loads + 1, server.received("indexConfigV4").size());

        assertEquals("成都", shownCity(main));
        // The request at index loads is the first one sent after the pick, and its JSON body must
        // carry cityId 2002, the picked hot city's id. For example, with loads = 1, get(1) is that
        // new request.
        assertEquals(2002, JSON.parseObject(server.received("indexConfigV4").get(loads)).getIntValue("cityId"));
    }

    @Test
    public void aLocatedCityOtherThanThePickedOneIsOfferedAndTaken() {
        // The picked city (500100) and the located city (510100) differ, which is the case where
        // the header offers the located one.
        CommonUtils.setSelectData(city(500100, "重庆"));
        CommonUtils.setLocalData(city(510100, "成都"));
        MainFragmentActivity main = main();
        View prompt = main.findViewById(R.id.ll_address_location);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("成都", ((TextView) main.findViewById(R.id.tv_address_location)).getText().toString());

        // Tapping the change button takes the located city; idle lets the posted UI updates run
        // before the checks.
        Touch.tap(main.findViewById(R.id.qrb_address_change));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals("成都", shownCity(main));
        // The choice is stored as well as shown: the selected city now has the located id 510100.
        assertEquals(510100, CommonUtils.getSelectedCity().getCityId());
    }
}
