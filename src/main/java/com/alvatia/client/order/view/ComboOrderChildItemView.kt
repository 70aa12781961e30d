/*
 * Horizontal row that shows one DataBean's title, price and status text, and on click opens either
 * an order detail or a bundle route, depending on the task state. The init block inflates the row
 * layout and caches its three text views, and setDataBean fills them and installs the click
 * handler.
 */
package com.alvatia.client.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.onClick
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.client.R
import com.alvatia.bundle_basic.home_case.view.DataBean

class ComboOrderChildItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
) {
    private var titleTv: TextView? = null
    private var priceTv: TextView? = null
    private var statusTv: TextView? = null

    init {
        // Passing this as the root attaches the layout to the row and returns this, so the lookups
        // below search the row itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_combo_child_item, this)
        orientation = HORIZONTAL
        titleTv = view.findViewById(R.id.view_combo_child_item_title_view)
        priceTv = view.findViewById(R.id.view_combo_child_item_price_view)
        statusTv = view.findViewById(R.id.view_combo_child_item_status_view)
    }

    fun setDataBean(dataBean: DataBean?) {
        titleTv?.text = dataBean?.title
        // A null dataBean or amount shows as ¥null through the string template.
        priceTv?.text = "¥${dataBean?.amount}"
        statusTv?.text = dataBean?.taskStateDesc

        onClick {
            // A null dataBean or taskId becomes the text "null" here.
            val id = dataBean?.taskId.toString()

            // A taskState of 7 routes to the order_close bundle, and any other value, including a
            // null dataBean, opens the detail page with id.
            if (dataBean?.taskState != 7) {
                OrderInfoProxy().goOrderDetail(id)
            } else {
                ZbjContainer.getInstance().goBundle(context, "order_close")
            }
        }
    }
}
