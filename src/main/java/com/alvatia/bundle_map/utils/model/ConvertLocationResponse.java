/*
 * Response body for the location conversion call; it carries the city data that
 * ConvertLocationUtil passes to its listener through getData.
 */
package com.alvatia.bundle_map.utils.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.utils.UserCity;

@AutoMode
public class ConvertLocationResponse extends ZbjTinaBaseResponse {

    private UserCity.UserCityData data;

    public UserCity.UserCityData getData() {
        return data;
    }

    public void setData(UserCity.UserCityData data) {
        this.data = data;
    }
}
