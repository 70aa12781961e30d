/*
 * Shows a tip that location is not enabled on the category page. Tapping the tip opens the system
 * app-details settings screen for this app, where the user can change its permissions.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alvatia.client.R

/**
 * Description: <类目页定位中的View, 提示没打开定位><br>
 */
class CategoryLocTipView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_loc_tip, this)

        // loc_layout must exist in view_loc_tip, otherwise this lookup returns null and setting
        // the listener fails.
        val relativeLayout = findViewById<RelativeLayout>(R.id.loc_layout)
        relativeLayout.setOnClickListener {
            val intent = Intent()
            // This is the action value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // Builds a "package:" URI naming this app, which tells the settings screen whose
            // details to show.
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
