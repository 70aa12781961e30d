/*
 * Fetches every city through the Tina client and on success builds the indexed city list on a new
 * thread, then publishes it in SwitchCityConfig; a failure stores only the error message.
 */
package com.alvatia.bundle_basic.switch_city.utils

import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig
import com.alvatia.bundle_basic.switch_city.model.AllCityRequest
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads all cities at start and prepares the city-switch list in SwitchCityConfig: the three
 * fixed index entries, then one letter header before the cities of each letter.
 */
class RequestAllCityUtil {

    fun requestAllCity() {
        Tina.build().call(AllCityRequest())
            .callBack(object : TinaSingleCallBack<AllCityResponse>() {
                override fun onSuccess(response: AllCityResponse?) {
                    if (response != null) {
                        // A null response starts no thread, so saveCityFlag stays false and
                        // savedData stays unset.
                        Thread { build(response) }.start()
                    }
                }

                override fun onFail(e: TinaException?) {
                    SwitchCityConfig.cityErrMsg = e?.errorMsg
                }
            })
            .request()
    }

    private fun build(response: AllCityResponse) {
        val cities = SwitchCityUtils.insertSort(response.data)
        val items: MutableList<ListCityItem> = ArrayList()
        val indexes: MutableList<String> = mutableListOf("当前", "定位", "热门")
        val positions: MutableMap<String, Int> = ConcurrentHashMap()
        positions["当前"] = 0
        positions["定位"] = 1
        positions["热门"] = 2
        for (city in cities) {
            val letter = SwitchCityUtils.getFirstUpLetter(city.cityName)
            // Cities arrive sorted by letter, so each letter forms one run and gets one header
            // before its first city; "#" sorts before "A".
            if (!indexes.contains(letter)) {
                indexes.add(letter)
                // The +3 skips the three fixed index entries: the first header is at 0+3 = 3, and
                // if "A" has 5 cities, "B" is at 6+3 = 9.
                positions[letter] = items.size + 3
                items.add(SwitchCityUtils.convertToListIndex(letter))
            }
            items.add(SwitchCityUtils.convertToListCity(city))
        }
        val saved = ListCitySavedData()
        saved.cityIndexes = indexes
        saved.listCityIItems = items
        saved.mapIndexStrPosition = positions
        // savedData is written before the flag, and both are volatile, so a reader that sees the
        // flag as true also sees this data.
        SwitchCityConfig.savedData = saved
        SwitchCityConfig.saveCityFlag = true
    }
}
