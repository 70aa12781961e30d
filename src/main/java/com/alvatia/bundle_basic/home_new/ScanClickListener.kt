/*
 * Handles the home scan button. Each tap logs a navi_scan click labelled with the scan string,
 * then requests the camera permission. The "capture" bundle opens only after that permission is
 * granted.
 */
package com.alvatia.bundle_basic.home_new

import android.Manifest
import android.view.View

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

internal class ScanClickListener(private val fragment: IndexFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_scan", fragment.resources.getString(R.string.scan)))

        // Close, deny and finish do nothing, so the page stays unchanged when the camera is
        // refused.
        HiPermission.create(fragment.context).checkSinglePermission(Manifest.permission.CAMERA,object:PermissionCallback {
            override fun onClose() {
            }

            override fun onDeny(permission: String?, position: Int) {
            }

            override fun onFinish() {
            }

            override fun onGuarantee(permission: String?, position: Int) {
                ZbjContainer.getInstance().goBundle(fragment.context, "capture")
            }
        })

    }

}
