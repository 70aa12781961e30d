/*
 * When the novel SDK start finishes, logs the result and then invokes store whether the start
 * succeeded or failed; a null store is skipped.
 */
package com.alvatia.utils

import android.util.Log
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.nov.api.NovSdk

class SDKInitNovStartListener (private val store: (() -> Unit)?) : NovSdk.StartListener{
    override fun onStartComplete(isSuccess: Boolean, message: String?, error: DJXError?) {
        Log.d("NovSdk", "doInitTask: $isSuccess, $message, $error")
        store?.invoke()
    }
}
