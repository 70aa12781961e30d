package com.alvatia.client.order

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.client.order.bean.ComboOrderListBean
import com.alvatia.client.order.bean.DataVoBean
import com.alvatia.client.order.request.ComboOrderListRequest
import com.alvatia.client.order.response.ComboOrderListResponse

// Requests one page of the user's combo (package) orders; success receives the page's rows,
// an empty list when the response has no data
fun doRequestComboOrderList(page: Int, start: (() -> Unit)?, end: (() -> Unit)?, success: (List<DataVoBean>) -> Unit) {
    Tina.build().call(ComboOrderListRequest(page))
            .callBack(object : TinaSingleCallBack<ComboOrderListResponse>() {
                override fun onSuccess(response: ComboOrderListResponse?) {
                    success(response?.data ?: ArrayList())
                }

                override fun onFail(exception: TinaException?) {
                }

            })
            .startCallBack {
                start?.invoke()
            }
            .endCallBack {
                end?.invoke()
            }
            .request()
}

// Wraps each combo order as a normal list row (itemType 1)
fun responseData2localData(dataList: List<DataVoBean>): MutableList<ComboOrderListBean> {
    return dataList.map { ComboOrderListBean(itemType = 1, dataVoBeanBean = it) }.toMutableList()
}
