package com.alvatia.client.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.utils.UserCity;

import java.util.List;

/** The answer to NewCitySiteRequest: data.cityVo holds the cities that have a site. */
public class NewCitySiteResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public List<UserCity.UserCityData> cityVo;
    }
}
