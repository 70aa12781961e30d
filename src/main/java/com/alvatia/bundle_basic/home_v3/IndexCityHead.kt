package com.alvatia.bundle_basic.home_v3

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * The city part of the home tab's header, for both home versions: the selected city (the whole
 * country when none is) beside the search bar, whose tap opens the city switch; and the prompt
 * offering the city the device was located in when that is another one (its button takes it, the
 * cross hides the prompt). show(city) shows a switched city.
 */
class IndexCityHead(
    private val cityView: TextView,
    location: View,
    prompt: View,
    promptText: TextView,
    change: View,
    close: View
) {

    init {
        location.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("city", ""))
            ZbjContainer.getInstance().goBundle(it.context, "select_city")
        }
        close.setOnClickListener { prompt.visibility = View.GONE }
        val selected = CommonUtils.getSelectedCity()
        show(selected)
        val located = CommonUtils.getLocalData()
        prompt.visibility = View.GONE
        if (located != null && !TextUtils.isEmpty(located.cityName) && located.cityId != selected.cityId) {
            promptText.text = located.cityName
            prompt.visibility = View.VISIBLE
            change.setOnClickListener {
                prompt.visibility = View.GONE
                CommonUtils.setSelectData(located)
                HermesEventBus.getDefault().post(SwitchCityEvent(located))
            }
        }
    }

    /** Shows the city's (or its town's) name, cut to three letters and "..." past four. */
    fun show(city: UserCity.UserCityData?) {
        var name = if (city != null && city.town != 0) city.townName else city?.cityName
        if (TextUtils.isEmpty(name)) {
            name = Settings.resources.getString(R.string.whole_country)
        }
        cityView.text = if (name!!.length > 4) name.substring(0, 3) + "..." else name
    }
}
