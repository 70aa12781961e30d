package com.alvatia.bundle_basic.switch_city.utils

import android.icu.text.Transliterator
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem

/**
 * Building blocks of the city list: sorting cities by the first letter of their names, the
 * letter itself, and the header and city rows.
 */
object SwitchCityUtils {

    private val toLatin: Transliterator? by lazy {
        try {
            Transliterator.getInstance("Han-Latin; Latin-ASCII")
        } catch (e: Throwable) {
            null
        }
    }

    /** Cities ordered by their first letter, then by their spelling; nulls dropped. */
    @JvmStatic
    fun insertSort(list: List<AllCityResponse.CityData?>?): List<AllCityResponse.CityData> {
        val cities = list.orEmpty().filterNotNull()
        return cities.sortedWith(compareBy({ getFirstUpLetter(it.cityName) }, { spell(it) }))
    }

    /** "A" to "Z" for the name's first letter (Chinese by its pinyin); "#" otherwise. */
    @JvmStatic
    fun getFirstUpLetter(name: String?): String {
        if (name.isNullOrEmpty()) return "#"
        val first = name.substring(0, 1)
        val latin = if (first[0] in 'a'..'z' || first[0] in 'A'..'Z') first else toLatin?.transliterate(first) ?: ""
        val c = latin.trim().uppercase().firstOrNull() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }

    @JvmStatic
    fun convertToListIndex(index: String): ListCityItem = ListCityItem().apply {
        type = ListCityItem.TYPE_INDEX
        indexStr = index
    }

    @JvmStatic
    fun convertToListCity(city: AllCityResponse.CityData): ListCityItem = ListCityItem().apply {
        type = ListCityItem.TYPE_CITY
        this.city = city
    }

    private fun spell(city: AllCityResponse.CityData): String {
        if (!city.pinyin.isNullOrEmpty()) return city.pinyin.lowercase()
        val name = city.cityName.orEmpty()
        return (toLatin?.transliterate(name) ?: name).lowercase()
    }
}
