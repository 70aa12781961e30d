/*
 * Opens the city page through the container route "select_city" from a built main screen and
 * checks it through its views and the requests it sends. Four tests share cityPage, which makes
 * the server answer the location lookup with a failure before the page opens. The fifth test
 * builds the page itself without that failure and gives the device a GPS fix. Location runs
 * through the retry row and its icon; hot-city, letter-group and search taps are checked in the
 * saved city, the selected city and the page finishing.
 */
package com.alvatia.bundle_basic.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.fragment.model.CityVoBean;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.ClearEditText;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** City switch: the city page, opened from the main screen, locates the user's city and offers a retry when that fails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCityActivityTest {

    /**
     * Location lookup path; server.received(LOCATE) returns the requests sent to it, one entry per
     * request, so sizes count lookups.
     */
    private static final String LOCATE = "app/city/cityOrientation";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The main screen is built and idled before the server starts, so only requests made from here
     * on go to this server. The failure is registered before the route is opened, so the page's
     * first lookup already fails.
     */
    private SelectCityActivity cityPage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail(LOCATE, 500, "定位服务不可用");
        ZbjContainer.getInstance().goBundle(main, "select_city");
        // goBundle only queues the start on the main screen; the queued intent is taken and used
        // to build the city page by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SelectCityActivity.class, started).setup().get();
    }

    @Test
    public void aFailedLocationOffersARetryThatAsksAgain() throws Exception {
        SelectCityActivity page = cityPage();
        TextView current = page.findViewById(R.id.select_current_city);
        String retry = page.getString(R.string.location_failed_please_click_retry);
        waitFor(() -> retry.contentEquals(current.getText()) && current.isShown()); // the list shows its head once the cities have come

        assertEquals(retry, current.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_icon).getVisibility());
        // Exactly one lookup so far: the one the page made when it opened.
        assertEquals(1, server.received(LOCATE).size());

        // A tap on the failed row must send a second lookup; waitFor polls until the count reaches
        // 2.
        Touch.tap(current);
        waitFor(() -> server.received(LOCATE).size() == 2);
        assertEquals(2, server.received(LOCATE).size());
    }

    /** With no fix (0/0) the location row offers a retry; once the device has a fix in 重庆, a touch on it reads 重庆. */
    @Test
    public void theLocationRowReadsTheCityOfTheDevicesFix() throws Exception {
        // Same opening as cityPage but without a registered failure; the retry text still shows at
        // first, which the doc comment puts down to having no fix yet.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "select_city");
        SelectCityActivity page = Robolectric.buildActivity(SelectCityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView current = page.findViewById(R.id.select_current_city);
        String retry = page.getString(R.string.location_failed_please_click_retry);
        waitFor(() -> retry.contentEquals(current.getText()) && current.isShown());
        assertEquals(retry, current.getText().toString());

        // The permission, an enabled GPS provider and a simulated fix are all set before the tap,
        // so the retried lookup can read the device's position.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) page.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.57);
        fix.setLongitude(106.53);
        shadowOf(locations).simulateLocation(fix);
        Touch.tap(current);
        waitFor(() -> "重庆".contentEquals(current.getText()));

        assertEquals("重庆", current.getText().toString());
        // Index 1 is the lookup made after the tap, since index 0 was sent on opening; its JSON
        // body must carry the fix's latitude within 0.001.
        assertEquals(29.57, JSON.parseObject(server.received(LOCATE).get(1)).getDoubleValue("lat"), 0.001);
        // On success the icon is gone, the reverse of the VISIBLE icon shown after a failure.
        assertEquals(View.GONE, page.findViewById(R.id.select_icon).getVisibility());
    }

    @Test
    public void aTappedHotCityIsSavedAsThePagesThatShowTheCityReadIt() throws Exception {
        SelectCityActivity page = cityPage();
        GridView hot = page.findViewById(R.id.top_city_layout);
        waitFor(() -> hot.getChildCount() > 0);

        // The first hot city must be 重庆 for the assertions below.
        Touch.tap(hot.getChildAt(0));

        // The saved city is stored as JSON in Settings and is parsed back here.
        // CommonUtils.getSelectedCity must return the same city, and the page finishes after the
        // pick.
        CityVoBean saved = JsonHelper.fromJson(Settings.getSavedCity(), CityVoBean.class);
        assertEquals("重庆", saved.getCityName());
        assertEquals("重庆", CommonUtils.getSelectedCity().getCityName());
        assertTrue(page.isFinishing());
    }

    /** Each letter group's grid shows all its cities: group C's 重庆, after 成都, is touched and picked. */
    @Test
    public void aCityOfALetterGroupIsTouchedAndSaved() throws Exception {
        SelectCityActivity page = cityPage();
        ListView groups = page.findViewById(R.id.city_list);
        // Waiting for more than one child means at least one letter group is laid out beside the
        // head row.
        waitFor(() -> groups.getChildCount() > 1);
        View groupC = null;
        // A ListView's children are only its laid-out rows, so only groups that are currently on
        // screen are searched; if several match, the last one wins.
        for (int i = 1; i < groups.getChildCount(); i++) { // after the list's head (current and hot cities)
            if ("C".contentEquals(((TextView) groups.getChildAt(i).findViewById(R.id.group_title)).getText())) {
                groupC = groups.getChildAt(i);
            }
        }
        GridView cities = groupC.findViewById(R.id.service_city_title);
        // Within group C, 成都 sits at index 0 and 重庆 at index 1; this checks that the grid shows
        // more than its first city.
        assertEquals("重庆", ((TextView) cities.getChildAt(1).findViewById(R.id.city_name)).getText().toString());

        Touch.tap(cities.getChildAt(1));

        assertEquals("重庆", CommonUtils.getSelectedCity().getCityName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCityFoundByTypingIsTouchedAndSaved() throws Exception {
        SelectCityActivity page = cityPage();
        GridView hot = page.findViewById(R.id.top_city_layout);
        waitFor(() -> hot.getChildCount() > 0);
        ClearEditText search = page.findViewById(R.id.city_search);
        // The field is tapped before text is set, as a user would focus it first; the search list
        // then fills from the typed "成".
        Touch.tap(search);
        search.setText("成");
        ListView found = page.findViewById(R.id.search_list);
        waitFor(() -> found.getChildCount() > 0 && "成都".contentEquals(
                ((TextView) found.getChildAt(0).findViewById(R.id.city_name)).getText()));
        // the field spans the width under the bar, and its results stand in the city list's place
        assertTrue(Touch.onWindow(search).width() > 240 && Touch.onWindow(search).top >= Touch.onWindow(page.findViewById(R.id.back)).bottom);
        // While results show, the city list is hidden, and the results list takes its top edge.
        assertFalse(page.findViewById(R.id.city_list).isShown());
        assertEquals(Touch.onWindow(page.findViewById(R.id.city_list)).top, Touch.onWindow(found).top);

        Touch.tap(found.getChildAt(0));

        assertEquals("成都", CommonUtils.getSelectedCity().getCityName());
        assertTrue(page.isFinishing());
    }
}
