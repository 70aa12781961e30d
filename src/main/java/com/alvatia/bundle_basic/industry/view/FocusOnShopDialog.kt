/*
 * A dialog anchored to the bottom of the screen and stretched to the full screen width. It shows
 * DataServer.getList() in a three-column grid. It closes on the back image, on a tap outside, or
 * on the back key.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import com.alvatia.bundle_basic.industry.DataServer
import com.alvatia.bundle_basic.industry.adapter.FocusOnShopAdapter
import com.alvatia.client.R

import kotlinx.android.synthetic.main.dialog_focus_on_shop.*

class FocusOnShopDialog : Dialog{
    // Without a theme argument, the dialog uses the IM_Transparent2 style.
    constructor(context: Context) : super(context,R.style.IM_Transparent2){
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context,themeResId){
        init()
    }

    private fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The content view must be set before initContent, because the synthetic views are looked
        // up in the dialog's content.
        window!!.setContentView(R.layout.dialog_focus_on_shop)
        initContent()
        // The screen width is read from the display metrics, so the window spans the full width.
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val dialog_window = window!!.attributes
        dialog_window.gravity = Gravity.BOTTOM
        dialog_window.alpha = 1.0f
        dialog_window.width = screenWidth
        window!!.attributes = dialog_window
    }

    private fun initContent() {
        val adapter = FocusOnShopAdapter(DataServer.getList())
        val layoutManager = GridLayoutManager(context,3)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        img_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }
}
