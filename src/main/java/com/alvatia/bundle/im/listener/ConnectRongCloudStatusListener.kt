/*
 * Callback for connecting to RongCloud: success with an id, rejected token, or error code.
 */
package com.alvatia.bundle.im.listener

import io.rong.imlib.RongIMClient

interface ConnectRongCloudStatusListener {
    fun onSuccess(rongCloudId : String)
    fun onTokenIncorrect(info: String?)
    fun onError(errorCode: RongIMClient.ErrorCode?)
}
