/*
 * Holds an item type, which defaults to 0, and an optional DataVoBean, which defaults to null.
 */
package com.alvatia.client.order.bean

data class ComboOrderListBean(
    val itemType: Int = 0,
    val dataVoBeanBean: DataVoBean? = null
)
