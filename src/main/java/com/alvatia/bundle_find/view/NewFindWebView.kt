/*
 * Wraps a bridge web view, optionally inside a pull-to-refresh layout, and loads its url until one
 * load completes. The view tree is built in init. request() starts a load and shows the spinner.
 * The progress listener clears the spinner and sets isLoaded when progress reaches 100. After
 * that, request() does nothing, while a pull to refresh still reloads the url.
 */
package com.alvatia.bundle_find.view

import android.app.Activity
import android.graphics.Color
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alvatia.client.R

class NewFindWebView(var context: Activity, var url: String, var position: Int, private val isNeedSwipeRefresh: Boolean) {
    private var root = LayoutInflater.from(context).inflate(R.layout.layout_new_find_home_webview, null)
    private lateinit var rootLayout: LinearLayout
    private lateinit var webView: NewFindBridgeWebView
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var isLoaded = false   //是否请求过数据

    init {
        initView()
    }

    fun getView(): View {
        return root
    }

    fun onBack(): Boolean {
        return webView.onBack()
    }

    //初始化视图
    private fun initView() {
        rootLayout = root.findViewById(R.id.root_layout)
        try {
            webView = NewFindBridgeWebView(context)
        } catch (e: Exception) {
            throw e
        }
        webView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // With refresh on, the web view sits inside the SwipeRefreshLayout, which goes into
        // rootLayout; without it, the web view is added to rootLayout directly.
        if (isNeedSwipeRefresh) {
            swipeRefreshLayout = SwipeRefreshLayout(context)
            swipeRefreshLayout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootLayout.addView(swipeRefreshLayout)
            swipeRefreshLayout?.setColorSchemeColors(Color.parseColor("#ff6900"))
            // A pull reloads the same url; the progress listener below clears the spinner, not
            // this handler.
            swipeRefreshLayout?.setOnRefreshListener {
                webView?.loadUrl(url)
            }
            swipeRefreshLayout?.addView(webView)
        } else {
            rootLayout.addView(webView)
        }

        webView?.setOnLoadPageProgressListener {
            // Only full progress counts as loaded; lower values leave the spinner and isLoaded
            // unchanged.
            if (100 == it) {
                if (null != swipeRefreshLayout) {
                    refresh(swipeRefreshLayout!!, false)
                }
                isLoaded = true
            }
        }
    }

    //网络请求
    fun request() {
        if (isLoaded) {
            //数据请求过，暂不处理
        } else {
            // Skips the load while a pull refresh is already running, so a second load is not
            // started on top of it.
            if (swipeRefreshLayout == null || !swipeRefreshLayout!!.isRefreshing) {
                if (null != swipeRefreshLayout) {
                    refresh(swipeRefreshLayout!!, true)
                }
                webView?.loadUrl(url)
            }
        }
    }

    //下拉刷新
    fun refresh(refreshLayout: SwipeRefreshLayout, isRefreshing: Boolean) {
        refreshLayout.isRefreshing = isRefreshing
    }

}
