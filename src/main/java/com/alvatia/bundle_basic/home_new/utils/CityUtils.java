package com.alvatia.bundle_basic.home_new.utils;

import com.alvatia.bundle_basic.switch_city.utils.SwitchCityUtils;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Letter helpers of the company-city chooser: provinces ordered by the first letter of their
 * names (the same letters as the city switch uses).
 */
public class CityUtils {

    private CityUtils() {
    }

    /** "A" to "Z" for the name's first letter, "#" otherwise. */
    public static String getFirstUpLetter(String name) {
        return SwitchCityUtils.getFirstUpLetter(name);
    }

    /** The provinces ordered by first letter (a new list; nulls dropped, equal letters keep their order). */
    public static List<CompanyCityResponse.ProviceItem> insertSort(List<CompanyCityResponse.ProviceItem> list) {
        List<CompanyCityResponse.ProviceItem> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (CompanyCityResponse.ProviceItem item : list) {
            if (item != null) {
                out.add(item);
            }
        }
        Collections.sort(out, (a, b) -> getFirstUpLetter(a.getRegionName()).compareTo(getFirstUpLetter(b.getRegionName())));
        return out;
    }
}
