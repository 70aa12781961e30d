/*
 * Response type annotated with @AutoMode whose payload is a SearchCityData from the search bundle,
 * kept in data.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search.model.SearchCityData;

import java.io.Serializable;

@AutoMode
public class CityResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Stays null until the response is populated, so callers must check it before reading city
     * details.
     */
    private SearchCityData data;

    public SearchCityData getData() {
        return this.data;
    }

    public void setData(SearchCityData data) {
        this.data = data;
    }
}
