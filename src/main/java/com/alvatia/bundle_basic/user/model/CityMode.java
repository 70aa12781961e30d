/*
 * Implements IPickerViewData by returning regionName as the picker text, while regionId is kept
 * beside it and plays no part in that text.
 */
package com.alvatia.bundle_basic.user.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/** A region of the company city picker, which shows its name. */
public class CityMode implements Serializable, IPickerViewData {
    /**
     * This field is public as well as reachable through its getter and setter, so a direct write
     * to it changes the picker text just as setRegionName does.
     */
    public String regionName;
    private String regionId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }

}
