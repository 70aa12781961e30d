package com.alvatia.bundle_basic.switch_city.config

import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData

/**
 * The city list prepared in the background for the city switch: savedData once saveCityFlag is
 * true, or the error of the last failed load.
 */
object SwitchCityConfig {
    @JvmField
    @Volatile
    var savedData: ListCitySavedData? = null

    @JvmField
    @Volatile
    var saveCityFlag: Boolean = false

    @JvmField
    var cityErrMsg: String? = null
}
