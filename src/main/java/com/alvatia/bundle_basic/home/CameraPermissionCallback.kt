/*
 * Of the four permission callbacks, onFinish and onGuarantee each open the "capture" bundle on the
 * activity given at construction, while onClose and onDeny do nothing. A denial therefore leaves
 * the user where they were, with no message.
 */
package com.alvatia.bundle_basic.home

import com.alvatia.container.ZbjContainer
import me.weyye.hipermission.PermissionCallback

/**
 * 扫一扫相机权限的回调: once the camera may be used, the scanner opens.
 */
internal class CameraPermissionCallback(private val activity: MainFragmentActivity) : PermissionCallback {
    override fun onClose() {
    }

    override fun onFinish() {
        ZbjContainer.getInstance().goBundle(activity, "capture")
    }

    override fun onDeny(permission: String?, position: Int) {
    }

    override fun onGuarantee(permission: String?, position: Int) {
        ZbjContainer.getInstance().goBundle(activity, "capture")
    }
}
