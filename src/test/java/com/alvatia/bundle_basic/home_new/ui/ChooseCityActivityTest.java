/*
 * Opens the server-city picker through the container route "choose_server_city" with a list of
 * already chosen cities and reads the list it returns on OK. picker builds those cities, opens the
 * page, waits for its region request and idles one second. returned checks RESULT_OK and reads the
 * list back under the same "selected_cities" key. The tests cover removing a chip, a cap of five
 * and a failed region request.
 */
package com.alvatia.bundle_basic.home_new.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.model.SelectedCityItem;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** City choice: the city picker, opened from the main screen with the cities chosen so far, gives back the chosen cities. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseCityActivityTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The server starts before each test but the app is only pointed at it inside picker, so a
        // test can register a failure first.
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each name becomes a city with id 100 plus its position, for example "成都" second in the list
     * gets "101".
     */
    private ChooseCityActivity picker(String... names) throws Exception {
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<SelectedCityItem> cities = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SelectedCityItem city = new SelectedCityItem();
            city.setCityId(String.valueOf(100 + i));
            city.setCityName(names[i]);
            cities.add(city);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("selected_cities", cities);
        ZbjContainer.getInstance().goBundle(main, "choose_server_city", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        ChooseCityActivity screen = Robolectric.buildActivity(ChooseCityActivity.class, started).setup().get();
        // Waits for the page's region request to arrive; the idle after it gives the answer time
        // to be handled before the test taps.
        waitFor(() -> !server.received("app/u/ecrm/region/info").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /**
     * Fails the test unless the picker ended with RESULT_OK, then returns the list sent back under
     * "selected_cities".
     */
    private static ArrayList<SelectedCityItem> returned(ChooseCityActivity screen) {
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getExtras().getParcelableArrayList("selected_cities");
    }

    @Test
    public void aRemovedCityIsLeftOutOfTheAnswer() throws Exception {
        ChooseCityActivity screen = picker("重庆", "成都");
        ViewGroup chips = screen.findViewById(R.id.selected_city);
        assertEquals("重庆", ((TextView) chips.getChildAt(0).findViewById(R.id.city_name)).getText().toString());

        // Removing the first chip must drop 重庆 both from the chip row and from the list sent on
        // OK.
        Touch.tap(chips.getChildAt(0).findViewById(R.id.city_cancel));
        Touch.tap(screen.findViewById(R.id.city_ok));

        ArrayList<SelectedCityItem> cities = returned(screen);
        assertEquals(1, cities.size());
        assertEquals("成都", cities.get(0).getCityName());
        assertEquals(1, chips.getChildCount());
    }

    @Test
    public void atMostFiveCitiesAreKept() throws Exception {
        // Six cities go in; both the returned list and the chip row must hold five, though which
        // five is not checked.
        ChooseCityActivity screen = picker("重庆", "成都", "西安", "昆明", "贵阳", "南宁");

        Touch.tap(screen.findViewById(R.id.city_ok));

        assertEquals(5, returned(screen).size());
        assertEquals(5, ((ViewGroup) screen.findViewById(R.id.selected_city)).getChildCount());
    }

    @Test
    public void aFailedCityListLeavesThePickerUsable() throws Exception {
        // The failure is registered before picker points the app at the server, so the first
        // region request already fails; the city passed in must still come back.
        server.fail("app/u/ecrm/region/info", 1, "地区获取失败");
        ChooseCityActivity screen = picker("重庆");

        Touch.tap(screen.findViewById(R.id.city_ok));

        assertEquals(1, returned(screen).size());
    }
}
