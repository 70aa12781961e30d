/*
 * Top-level helpers for a city-selection screen: a 60-second countdown on a TextView, the
 * "优先推荐…的服务商" label built from selected cities, a coordinate-to-city lookup, and two Tina network
 * calls that publish a request and fetch the city-site list. Each network helper turns Tina's
 * callback object into plain Kotlin lambdas. If the exception or its errorMsg is null, a fixed
 * message is passed to fail instead. The helpers share no state; results go only to the caller's
 * views and lambdas.
 */
package com.alvatia.client

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.utils.UserCity.UserCityData
import com.alvatia.bundle_basic.user.model.SelectedCityItem
import com.alvatia.bundle_map.utils.ConvertLocationUtil
import com.alvatia.client.request.NewCitySiteRequest
import com.alvatia.client.request.SelectCityPublishRequest
import com.alvatia.client.response.NewCitySiteResponse
import com.alvatia.client.response.SelectCityPublishResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

// Counts down from 60 seconds on the view, then makes it clickable again
fun startTimer(view: TextView) {
    // Taps are ignored while counting and re-enabled only in the completion handler, so a second
    // countdown can't start on the same view.
    view.isClickable = false
    // interval emits 0, 1, 2… starting one second after subscription; take(61) with 60 - it yields
    // 60 down to 0, so the text goes from "60秒" to "0秒" and then completes at about 61 seconds.
    val disposable = Observable.interval(
        1,
        1,
        TimeUnit.SECONDS,
        AndroidSchedulers.mainThread()
    )
        .take(61)
        .map { 60L - it }
        .subscribe(
            {
                view.text = "${it}秒"
                view.setTextColor(Color.parseColor("#666666"))
            },
            {},
            {
                view.isClickable = true
                view.text = "获取验证码"
                view.setTextColor(Color.parseColor("#FF6900"))
            }
        )
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            // A list row scrolled away is detached too; the countdown stops only with its screen.
            if ((v.context as? Activity)?.isDestroyed == false) {
                return
            }
            // The listener is removed before disposing so later detach events on the view don't
            // call dispose again.
            v.removeOnAttachStateChangeListener(this)
            disposable.dispose()
        }
    })
}

/**
 * Joins the city names with "、" between them; for example, 北京 and 上海 give "优先推荐北京、上海的服务商". A null
 * or empty list returns "".
 */
fun drawTextColor(selectedList: List<SelectedCityItem>?): String {
    val builder = StringBuilder()
    var index = 0
    val size = selectedList?.size ?: 0
    if (!selectedList.isNullOrEmpty()) {
        builder.append("优先推荐")
        selectedList.forEachIndexed { i, item ->
            builder.append(item.cityName)
            if (size - 1 != i) {
                builder.append("、")
            }

        }
        builder.append("的服务商")
        SpannableString(builder).apply {
            selectedList.forEach {
                if (index == 0) {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6900")), 4, 4 + it.cityName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                index++
            }

        }
    }
    return builder.toString()
}

fun convertLocation(latitude: Double, longitude: Double, block: (Boolean, UserCityData?) -> Unit) {
    ConvertLocationUtil.convert(latitude, longitude, object : ConvertLocationUtil.OnCallbackListener {
        override fun onCallBack(cityVoBean: UserCityData?) {
            // The flag is true even when the converter passes a null city, so callers must still
            // check the data.
            block(true, cityVoBean)
        }

        override fun onError() {
            block(false, null)
        }
    })
}

fun doPublish(mTitle: String, num: Int, mPhone: String, list: List<SelectedCityItem>?, success: (SelectCityPublishResponse?) -> Unit, fail: (String) -> Unit) {
    // Each selected city maps to one RegionVo with its city and province ids and names; a null
    // list sends an empty region list.
    val regionVos = ArrayList<SelectCityPublishRequest.RegionVo>()
    list?.forEach {
        regionVos.add(SelectCityPublishRequest.RegionVo(it.cityId, it.cityName, it.provinceId, it.provinceName))
    }
    val request = SelectCityPublishRequest(mTitle, num, mPhone, 1, true, regionVos)

    Tina.build().call(request).callBack(object : TinaSingleCallBack<SelectCityPublishResponse>() {
        override fun onSuccess(response: SelectCityPublishResponse?) {
            success(response)
        }

        override fun onFail(exception: TinaException?) {
            fail(exception?.errorMsg ?: "发布需求失败，请稍后重试！")
        }

    }).request()
}

fun doRequestCitySiteList(start: () -> Unit, end: () -> Unit, success: (List<UserCityData>) -> Unit, fail: (String) -> Unit) {
    Tina.build().call(NewCitySiteRequest())
            .callBack(object : TinaSingleCallBack<NewCitySiteResponse>() {
                override fun onSuccess(response: NewCitySiteResponse?) {
                    // A null response or a missing data or cityVo field becomes an empty list, so
                    // success never receives null.
                    val cityVoList = response?.data?.cityVo ?: ArrayList()
                    success(cityVoList)
                }

                override fun onFail(exception: TinaException?) {
                    fail(exception?.errorMsg ?: "请求城市站信息失败，请稍后再试")
                }

            })
            .startCallBack {
                start()
            }
            .endCallBack {
                end()
            }
            .request()
}
