/*
 * Watches an AbsListView's visible range and, when scrolling stops, reports which positions stayed
 * on screen. It waits AdvExposureControll.judgeTimeInterval milliseconds, then calls operListener
 * for each position visible both at the stop and after the delay. The listener is expected to call
 * one of the uploadExposureItem methods. These skip positions already in hasExposurePosList,
 * record the new position and forward the item to AdvExposureUtils. clearExposureHis empties that
 * list so positions can be reported again.
 */
package com.alvatia.bundle_search_tab.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.AbsListView

import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo

class ExposureScrollListener(private val context : Context):AbsListView.OnScrollListener {
    /**
     * Latest first visible position and visible item count, overwritten on every onScroll and read
     * again when the delayed check runs.
     */
    private var fristVisbleCount = 0
    private var visibleCount = 0
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Positions already reported. The list is shared by the service, case and shop upload methods,
     * so a position is recorded once across all three.
     */
    var hasExposurePosList = mutableListOf<Int>()
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

            // Range captured at the moment scrolling stops. For example, first 3 and count 4 gives
            // 3..6; if after the delay first is 5 and count 4 (5..8), only 5 and 6 are reported.
            val startFirstPos = fristVisbleCount
            val startLastPos = fristVisbleCount+visibleCount-1

            // only report items still visible after the delay that were already visible when scrolling stopped
            mHandler.postDelayed({
                (fristVisbleCount..fristVisbleCount+visibleCount-1).forEach {
                    if (it>=startFirstPos && it<=startLastPos){
                        operListener?.onExposureUpload(it)
                    }
                }
            }, AdvExposureControll.judgeTimeInterval.toLong())
        }
    }

    var operListener : OperListener?=null
    interface OperListener{
        fun onExposureUpload(pos : Int)
    }
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        fristVisbleCount = firstVisibleItem
        visibleCount = visibleItemCount
    }

    /**
     * Config timing is requested when the listener is built, before any idle scroll reads
     * judgeTimeInterval.
     */
    init {
        AdvExposureControll.requestConfigTime()
    }

    fun uploadExposureItemService(pos : Int,
                                  pageId : Int,
                                  serviceInfoList : List<ServiceInfo>?){
        // A repeated position returns before any bounds check or logging.
        if (hasExposurePosList?.contains(pos)==true){
            return
        }

        // A null or empty list, or a position outside its bounds, is ignored without being
        // recorded.
        if (serviceInfoList==null || serviceInfoList.isNullOrEmpty()
        || pos < 0 || pos >= serviceInfoList.size){
            return
        }

        // The position is marked before the ad check inside AdvExposureUtils, so an item without
        // an ad is still marked.
        hasExposurePosList.add(pos)
        serviceInfoList[pos].run {
            AdvExposureUtils.onAdServiceExposure(context,
                    this,pageId)
        }
    }

    fun uploadExposureItemCase(pos : Int,
                          pageId : Int,
                          caseInfoList : List<CaseInfo>?){
        if (hasExposurePosList?.contains(pos)==true){
            return
        }

        if (caseInfoList==null || caseInfoList.isNullOrEmpty()
            || pos < 0 || pos >= caseInfoList.size){
            return
        }
        hasExposurePosList.add(pos)
        caseInfoList[pos].run {
            AdvExposureUtils.onAdCaseExposure(context,
                    this,pageId)
        }
    }

    fun uploadExposureItemShop(pos : Int,
                               pageId : Int,
                               shopInfoList : List<ShopInfo>?){
        if (hasExposurePosList?.contains(pos)==true){
            return
        }

        if (shopInfoList==null || shopInfoList.isNullOrEmpty()
            || pos < 0 || pos >= shopInfoList.size){
            return
        }
        hasExposurePosList.add(pos)
        shopInfoList[pos].run {
            AdvExposureUtils.onAdShopExposure(context,
                    this,pageId)
        }
    }

    /**
     * Empties the shared history so that later idle scrolls can report every position again.
     */
    fun clearExposureHis(){
        hasExposurePosList?.clear()
    }
}
