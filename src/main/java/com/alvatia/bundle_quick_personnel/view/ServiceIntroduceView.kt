/*
 * Shows a service introduction in a web view that is placed inside a container from the inflated
 * layout. bindData hides the whole view when the value is empty, and loads an http or https
 * address directly. Any other string is treated as an HTML body fragment and wrapped in a page
 * whose viewport and image rules fit the content to the screen width.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_FAQ.views.BridgeWebView
import com.alvatia.client.R

class ServiceIntroduceView : LinearLayout {
    /**
     * Set in initView and dereferenced with !! in bindData.
     */
    var webViewLayout: LinearLayout?=null

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val root =inflater. inflate(R.layout.layout_personnel_web, this)
        webViewLayout= root.findViewById<LinearLayout>(R.id.layout_web)
    }

    /**
     * Each call creates a new web view and adds it to the container.
     */
    fun bindData(url: String) {
        if(ZbjStringUtils.isEmpty(url)){
            visibility=View.GONE
            return
        }
        if(!TextUtils.isEmpty(url)){
            var webView= BridgeWebView (context!!, null)
            // Only these prefixes are loaded as an address; anything else, e.g. "<p>text</p>", is
            // rendered as markup.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url)
            }else{
                // The fragment is inserted after the head. Images are capped at 100% width with
                // auto height, and elements with class edui-faked-video are hidden.
                val webSettings = webView.settings
                webSettings.defaultTextEncodingName = "UTF-8"
                //拼接成支持html格式
                val data = "<html><head><meta content=\"width=device-width," +
                        "minimum-scale=0.1," +
                        "maximum-scale=2,user-scalable=no\" " +
                        "name=\"viewport\"></meta><style>img{max-width: 100%!important;" +
                        " height: auto!important;}img.edui-faked-video {" +
                        "display: none;" +
                        "}</style></head>" + url + "</html>"
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                // The match-parent width and wrap-content height are set only in this branch; in
                // the address branch, addView applies its defaults.
                webView.layoutParams=LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // The web view goes into layout_web, not into this view directly.
            webViewLayout!!.addView(webView)
        }

    }

}
