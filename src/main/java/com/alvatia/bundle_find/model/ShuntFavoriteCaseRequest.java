package com.alvatia.bundle_find.model;

import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * 猜你喜欢案例 (分流接口): the case search request for the cases the user may like, with the city and
 * province of the user's selected location. Answered with a CaseInFirstTabResponse.
 */
@Post("shunt/favoriteCase")
public class ShuntFavoriteCaseRequest extends CaseInFirstTabRequest {
    public int locationCityId;// 案例筛选

    @Override
    public int getLocationCityId() {
        return locationCityId;
    }

    @Override
    public void setLocationCityId(int locationCityId) {
        this.locationCityId = locationCityId;
    }
}
