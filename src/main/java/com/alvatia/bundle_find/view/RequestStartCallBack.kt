/*
 * Supplies a Tina start callback that does nothing when a request begins.
 */
package com.alvatia.bundle_find.view

import com.tianpeng.client.tina.callback.TinaStartCallBack

class RequestStartCallBack : TinaStartCallBack {
    override fun start() {
    }

}
