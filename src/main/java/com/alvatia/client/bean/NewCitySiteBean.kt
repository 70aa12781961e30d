package com.alvatia.client.bean

import com.alvatia.bundle_basic.user.model.SelectedCityItem

/**
 * One row of the city screen's grid (SelectCityActivity): itemType 1 is the header (the selected
 * city's name), 2 the footer (the demand's category and service cities), anything else a city of
 * the city-site list. isLocation marks the located city.
 */
class NewCitySiteBean(
        var isLocation: Boolean? = false,
        var cityId: Int = 0,
        var cityName: String? = null,
        var adminCode: Int? = null,
        var cityNumber: String? = null,
        var provinceId: Int = 0,
        var provinceName: String? = null,
        var town: Int? = null,
        var townName: String? = null,
        var switchType: Boolean? = null,
        var itemType: Int = 0,
        var categoryId: Int = 0,
        var categoryName: String = "",
        var cityList: ArrayList<SelectedCityItem>? = null
)
