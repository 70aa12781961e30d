package com.alvatia.bundle.im.listener

import com.alvatia.bundle.im.model.CheckIsCustomerResponse

/**
 * Told whether a shop has customer-service rights (null when the check failed).
 */
interface ShopIsCustomerListener {
    fun onGetShopIsCustomerInfo(data: CheckIsCustomerResponse.Data?)
}
