package com.alvatia.bundle_basic.home_v3;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.SelectCityActivity;
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent;
import com.telnoren.lite.R;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xiaofei.library.hermeseventbus.HermesEventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's header: it shows the picked city, opens the city switch, follows a switch, and offers the located city. */
@RunWith(RobolectricTestRunner.class)
public class IndexCityHeadTest {

    private static UserCity.UserCityData city(int id, String name) {
        UserCity.UserCityData city = new UserCity.UserCityData();
        city.setCityId(id);
        city.setCityName(name);
        return city;
    }

    private static MainFragmentActivity main() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String shownCity(MainFragmentActivity main) {
        return ((TextView) main.findViewById(R.id.view_index_head_city_top)).getText().toString();
    }

    @Test
    public void theHeaderShowsThePickedCityOpensTheSwitchAndFollowsIt() {
        CommonUtils.setSelectData(city(500100, "重庆"));
        MainFragmentActivity main = main();
        assertEquals("重庆", shownCity(main));

        main.findViewById(R.id.view_index_head_location_top).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), started.getComponent().getClassName());

        HermesEventBus.getDefault().post(new SwitchCityEvent(city(510100, "成都")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成都", shownCity(main));
    }

    @Test
    public void aLocatedCityOtherThanThePickedOneIsOfferedAndTaken() {
        CommonUtils.setSelectData(city(500100, "重庆"));
        CommonUtils.setLocalData(city(510100, "成都"));
        MainFragmentActivity main = main();
        View prompt = main.findViewById(R.id.ll_address_location);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("成都", ((TextView) main.findViewById(R.id.tv_address_location)).getText().toString());

        main.findViewById(R.id.qrb_address_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals("成都", shownCity(main));
        assertEquals(510100, CommonUtils.getSelectedCity().getCityId());
    }
}
