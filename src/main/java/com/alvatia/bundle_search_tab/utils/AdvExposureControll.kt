/*
 * Reports ad exposures for items in a list laid out by a LinearLayoutManager. A caller sets one of
 * the data lists and then calls startExposure. It records which positions are completely visible,
 * waits judgeTimeInterval milliseconds on the main thread, and passes positions that are still
 * completely visible to uploadExposureItem. That method picks a data list by the type constant,
 * skips positions already recorded in hasExposurePosList, and hands the matching item to
 * AdvExposureUtils. The interval lives in the companion object, is shared by all instances, and is
 * refreshed from a remote config call at most once every ten minutes.
 */
package com.alvatia.bundle_search_tab.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO
import com.alvatia.bundle_basic.user.model.GetBasicConfigReponse
import com.alvatia.bundle_basic.user.model.GetBasicConfiglRequest
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import kotlin.jvm.JvmField

class AdvExposureControll(private var context: Context, private var linearLayoutManager: LinearLayoutManager?) {
    /**
     * Bound to the main looper, so the delayed check runs on the UI thread, where the layout
     * manager is read.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    var serviceInfoList: List<ServiceInfo>? = null
    var caseInfoList: List<CaseInfo>? = null
    var caseHomeInfoList: List<CaseHomeInfoVO>? = null
    var shopInfoList: List<ShopInfo>? = null
    /**
     * Holds adapter positions only, not types, so a position reported under one type is skipped
     * for every other type until clearExposureHis empties it.
     */
    var hasExposurePosList: MutableList<Int> = mutableListOf()


    init {
        // Each new instance triggers a config refresh, and the companion's time check turns most
        // of these calls into no-ops.
        requestConfigTime()
    }

    fun startExposure(type: Int, pageId: Int) {
        if (linearLayoutManager == null) {
            return
        }
        // When no item is completely visible, the layout manager returns -1, which gives a range
        // of -1..-1 that uploadExposureItem rejects through its pos < 0 check.
        val lastPos = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
        val firstPos = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        // The delay is read at posting time, so a later interval update only affects later calls.
        // Example: positions 3..7 visible before the delay and 5..9 after it give uploads for 5, 6
        // and 7.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                val lastPositionDelay =
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                val firstPositionDelay =
                    linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                // only items fully visible both before and after the delay count as exposed
                for (i in firstPositionDelay..lastPositionDelay) {
                    if (i in firstPos..lastPos) {
                        uploadExposureItem(i, type, pageId)
                    }
                }

            }

        }, judgeTimeInterval)
    }

    fun uploadExposureItem(pos: Int, type: Int, pageId: Int) {
        // Duplicates are filtered before the type dispatch, so a repeated position never touches
        // any data list.
        if (hasExposurePosList.contains(pos)) {
            return
        }
        // An unknown type, or a null list for the chosen type, makes the call do nothing and
        // records nothing.
        if (type == TYPE_SERVICE) {
            serviceInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    AdvExposureUtils.onAdServiceExposure(context, it[pos], pageId)
                }
            }


        } else if (type == TYPE_CASE) {
            caseInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    AdvExposureUtils.onAdCaseExposure(context, it[pos], pageId)
                }
            }
        } else if (type == TYPE_CASE_HOME) {
            caseHomeInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    // Home case items go through the same case exposure call as CaseInfo items.
                    AdvExposureUtils.onAdCaseExposure(context, it[pos], pageId)
                }
            }
        } else if (type == TYPE_SHOP) {
            shopInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    AdvExposureUtils.onAdShopExposure(context, it[pos], pageId)
                }
            }
        } else if (type == TYPE_SERVICE_IN_SHOP) {
            shopInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    // The position is recorded before the nested list is checked, so a shop with
                    // no services is still marked and will not be checked again. Only the shop's
                    // first service is reported.
                    val list = it[pos]?.services
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    if (list[0] != null) {
                        AdvExposureUtils.onAdServiceExposure(context, list[0], pageId)
                    }

                }
            }
        } else if (type == TYPE_CASE_IN_SHOP) {
            shopInfoList?.let {
                val size = it.size
                if (size == 0 || pos < 0) {
                    return
                }
                if (pos in 0 until size) {
                    hasExposurePosList.add(pos)
                    // As in the service branch, only the first case item is reported, and the
                    // position stays recorded even when the list is empty.
                    val list = it[pos]?.caseItems
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    if (list[0] != null) {
                        AdvExposureUtils.onAdCaseExposure(context, list[0], pageId)
                    }

                }
            }
        }
    }

    /**
     * Without this, recorded positions keep blocking new items at the same positions after the
     * data lists are replaced.
     */
    fun clearExposureHis() {
        hasExposurePosList.clear()
    }

    companion object {
        val TYPE_SERVICE = 0
        val TYPE_CASE = 1
        val TYPE_SHOP = 2
        val TYPE_SERVICE_IN_SHOP = 3
        val TYPE_CASE_IN_SHOP = 4
        val TYPE_CASE_HOME = 5

        @JvmField
        var judgeTimeInit: Long = 0 //判断时间间隔配置上次请求时间
        @JvmField
        var judgeTimeInterval: Long = 1500 //判断曝光时间间隔 ms

        /**
         * 从配置接口获取判定曝光时间间隔 10分钟取一次
         */
        fun requestConfigTime() {
            // judgeTimeInit starts at 0, so the first call always passes this check.
            if (System.currentTimeMillis() - judgeTimeInit <= 10 * 60 * 1000) {
                return
            }
            // The timestamp is stored before the request is sent, so a failed or pending request
            // still blocks new requests for ten minutes.
            judgeTimeInit = System.currentTimeMillis()
            Tina.build().call(GetBasicConfiglRequest())
                .callBack(object : TinaSingleCallBack<GetBasicConfigReponse>() {
                    override fun onSuccess(response: GetBasicConfigReponse) {
                        response.data?.let {
                            val time = ZbjStringUtils.parseDouble(it.exposureTime)
                            // A result of zero or less keeps the previous interval. For example,
                            // an exposureTime of 2.5 seconds becomes 2500 ms.
                            if (time > 0) {
                                judgeTimeInterval = (time * 1000).toLong()
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                }).request()

        }

    }


}
