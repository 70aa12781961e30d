/*
 * An empty-state panel that inflates its layout into itself and lets callers set the title, detail
 * text, button label, button click action and icon after construction.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alvatia.client.R

class LiveGoodsEmptyView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_live_goods_empty, this, true)
    }

    fun setTitleAndHint(title: String?, label: String?, btText: String?) {
        findViewById<TextView>(R.id.empty_view_title).text = title
        findViewById<TextView>(R.id.empty_view_detail).text = label
        findViewById<Button>(R.id.empty_view_button).text = btText
        // A null or empty label hides the button; nothing here sets it visible again.
        if(TextUtils.isEmpty(btText)) {
            findViewById<Button>(R.id.empty_view_button).visibility = View.GONE
        }
    }

    /**
     * Passing null removes the button's click listener.
     */
    fun setButtonClickListener(btClickListener : View.OnClickListener?) {
        findViewById<Button>(R.id.empty_view_button).setOnClickListener(btClickListener)
    }


    /**
     * Takes a drawable resource id for the icon view.
     */
    fun setButtonRes(imgRes: Int) {
        findViewById<ImageView>(R.id.empty_view_icon).setImageResource(imgRes)
    }
}
