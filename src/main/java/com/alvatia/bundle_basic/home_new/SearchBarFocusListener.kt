/*
 * Tapping the search bar focuses it and installs a key listener that runs the query when Enter or
 * Search is pressed down. On the trade page the keyword is posted as a TradeKeywordRefreshEvent
 * over HermesEventBus. On any other page the web view at the selected tab index gets a
 * filterSearch JavaScript call.
 */
package com.alvatia.bundle_basic.home_new

import android.view.KeyEvent
import android.view.View

import com.alvatia.bundle_find.view.RefreshWebView
import com.alvatia.client.R
import com.alvatia.event.TradeKeywordRefreshEvent
import com.alvatia.widget.QMUITabSegmentZbj

import java.net.URLEncoder

import xiaofei.library.hermeseventbus.HermesEventBus

internal class SearchBarFocusListener//edittext获得焦点

(private val fragment: IndexFragment) : View.OnClickListener {

    override
    fun onClick(v: View) {
        // Each tap sets the key listener again, replacing the earlier one on the same EditText.
        val editText = fragment.etSearchBar

        /**
         * 自动发出查询：软键盘上动作键被点击；仅用于单行
         */
        editText!!.setOnKeyListener { _, keyCode, event ->
            if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) && event.action == KeyEvent.ACTION_DOWN) {
                if(fragment.getCurrentPage() == fragment.TRADE_INDEX) {
                    val event = TradeKeywordRefreshEvent()
                    event.keyword = fragment.etSearchBar!!.text.toString()
                    HermesEventBus.getDefault().post(event)
                } else {
                    val mPageList = fragment.mPageList
                    // Requires fragment.view to be non-null and the page at the selected tab index
                    // to be a RefreshWebView; otherwise this throws.
                    val refreshWebView = (mPageList[fragment.view!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment).getSelectedIndex()]) as RefreshWebView
                    // The keyword is URL-encoded before it goes into the quoted JS argument, so a
                    // quote becomes %27 and a space becomes +.
                    refreshWebView.loadJs("javascript:filterSearch('" + URLEncoder.encode(fragment.etSearchBar!!.text.toString()) + "')")
                }

                // Consuming the key down keeps the EditText from handling it. Key-up events and
                // other keys return false and pass through.
                return@setOnKeyListener true
            }
            false
        }

        editText.requestFocus()
    }

}
