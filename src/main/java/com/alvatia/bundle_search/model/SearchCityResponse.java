/*
 * Response wrapper whose data field holds the SearchCityData of a city lookup, null until set.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class SearchCityResponse extends JavaBaseResponse implements Cloneable {

    private SearchCityData data;

    public SearchCityData getData() {
        return data;
    }

    public void setData(SearchCityData data) {
        this.data = data;
    }

}
