/*
 * Hosts an IndexRefreshWebView for the url field inside a container pushed down by topMargin dp.
 * The layout is inflated once and kept in rootView, so later initViews calls return the same view.
 * initData creates the web view and adds it to the container, and onLogout reloads it. url and
 * topMargin are read when these methods run, so they take effect only if set beforehand.
 */
package com.alvatia.bundle_basic.home_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.web.IndexRefreshWebView

class IndexWebFragment : IndexBaseChildFragment() {
    private var rootView: View? = null
    private var llContainer: LinearLayout? = null
    var mWebView: IndexRefreshWebView? = null
    var url : String? = null

    /**
     * Offset in dp, used both for the container's top margin and for the web view's height.
     */
    var topMargin : Float = 130f

    init {
        pn = "qujin_web_tab"
    }

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index_web, container, false)
            llContainer = rootView?.findViewById(com.alvatia.client.R.id.ll_container)
            (llContainer?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context,topMargin)
        }
        return rootView!!

    }

    override fun initData() {
        initView()
    }

    override fun onLogout() {
        mWebView?.refresh()
    }

    private fun initView(){
        mWebView = IndexRefreshWebView(requireActivity(), url.string()).apply {
            // Height is BaseApplication.HEIGHT minus topMargin plus 60 dp in pixels, so with the
            // default 130 at density 2 the deduction is 380 px.
            correctHeight = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireContext(),topMargin + 60)
        }
        // If the container was never found, the web view is still created and rendered but not
        // attached.
        llContainer?.addView(mWebView)
        mWebView?.renderView(null)
    }
}
