/*
 * Sends three order-screen requests and reports each result back to the IOrderPriceWorkView passed
 * in. The manuscript list goes through WorkLogic, the price edit goes through TaskLogic, and the
 * top advert is a direct Tina call. Every request is asynchronous: a method returns at once and
 * the view hears the outcome later, through its callback.
 */
package com.alvatia.bundle_order.presenter.request

import android.content.Context

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvRequest
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse
import com.alvatia.bundle_order.interface_view.IOrderPriceWorkView
import com.alvatia.bundle_order.logic.TaskLogic
import com.alvatia.bundle_order.logic.WorkLogic
import com.alvatia.bundle_order.model.bean.TaskDoVo
import com.alvatia.bundle_order.model.request.EditTaskRequest
import com.alvatia.bundle_order.model.response.EditTaskResponse
import com.alvatia.bundle_order.model.response.ManuscriptListResponse
import com.alvatia.client.R
import com.alvatia.net.ZbjDataCallBack

class OrderPriceWorkRequestCompl(private val context: Context, private val iView:IOrderPriceWorkView){
    /**
     * Both logic helpers are built once, in init, from the container's top activity. That activity
     * must be a BaseActivity when this object is constructed, or the cast fails.
     */
    private var workLogic: WorkLogic? = null
    private var taskLogic: TaskLogic? = null

    init {
        this.taskLogic = TaskLogic(ZbjContainer.getInstance().getTopActivity() as BaseActivity)
        this.workLogic = WorkLogic(ZbjContainer.getInstance().getTopActivity() as BaseActivity)
    }

    fun requestManuscript(orderId: String?, pageType: Int?) {
        // A null pageType is sent as page 1.
        workLogic!!.doWorks(orderId, pageType
                ?: 1, object : ZbjDataCallBack<ManuscriptListResponse>() {
            override fun onComplete(stateCode: Int, manuscriptListResponse: ManuscriptListResponse?, errorMessage: String) {
                // The view receives the data only when stateCode is 0 and both the response and
                // its data are non-null; any error passes null, so the view cannot tell an error
                // apart from an empty result.
                iView.onManuscriptResult( if (stateCode == 0 && manuscriptListResponse != null && manuscriptListResponse.data != null) manuscriptListResponse.data else null)
            }
        }, false)
    }

    /**
     * Reuses the edit-task request to change the price: orderId is sent as taskId, desc as memo
     * and money as reward.
     */
    fun requestAgainAmount(orderId: String?, title: String?, desc: String?, money: String?) {
        val editTaskRequest = EditTaskRequest()
        editTaskRequest.title = title
        editTaskRequest.memo = desc
        editTaskRequest.taskId = orderId
        editTaskRequest.reward = money
        taskLogic!!.doEditTask(editTaskRequest, object : ZbjDataCallBack<EditTaskResponse>() {
            override fun onComplete(stateCode: Int, editTaskResponse: EditTaskResponse?, errorMessage: String) {
                // Only success reaches the view; on failure the user sees a toast and the view is
                // not called.
                if (stateCode == 0) {
                    iView.onAgainAmountResult()
                } else {
                    ZbjToast.show(context, context.resources.getString(R.string.order_change_fail_retry))
                }
            }
        }, true)
    }

    fun requestTradeTopAdv(needShowTopAdv: Boolean, taskVo: TaskDoVo?) {
        // When the advert is not wanted, no request is made and the view is not called at all.
        if (!needShowTopAdv) {
            return
        }
        val advRequest = TradeTopAdvRequest()
        advRequest.mode = 2
        // If taskVo is null, all category ids and the task id are sent as null.
        advRequest.category1Id = taskVo?.basicCategory1Id
        advRequest.category2Id = taskVo?.basicCategory2Id
        advRequest.category3Id = taskVo?.basicCategory3Id
        advRequest.taskId = taskVo?.taskId
        Tina.build().call(advRequest).callBack(object : TinaSingleCallBack<TradeTopAdvResponse>() {
            override fun onSuccess(response: TradeTopAdvResponse?) {
                if (iView != null) {
                    iView.onTopAdvLoaded(response)
                }
            }

            override fun onFail(e: TinaException) {
                if (iView != null) {
                    // On failure the view gets null, the same value as a successful call that
                    // returns no response.
                    iView.onTopAdvLoaded(null)
                }
            }
        }).request()
    }
}
