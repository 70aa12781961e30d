/*
 * Shows a titled grid of shortcut items that scrolls sideways, each item with an icon and a name,
 * and opens its target when tapped. Every constructor inflates the layout. initData then rebuilds
 * two rows from the response items and passes the first row's item count to initIndicate.
 * initIndicate decides whether the page indicator is shown and, when it is, moves the indicator
 * with the horizontal scroll position.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.alvatia.af.BaseApplication
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * 工具 - 常用功能
 */
class UserCenterNewToolView : LinearLayout {
    /**
     * Kept so that initData and the click handlers can inflate items and start screens with it.
     */
    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView()
    }

    /**
     * The layout is attached directly to this LinearLayout, so the tv_title, view_popular_main,
     * hsvMain and layoutIndicator lookups in the other methods find their views inside it.
     */
    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_user_center_new_tools, this, true)
    }

    fun initData(data : UserCenterConfigReponse.UserCenterData) {
        val infos = data.items
        // Null or empty items return before any view is touched, so a title and rows from an
        // earlier call stay on screen.
        if (infos.isNullOrEmpty()) {
            return
        }
        findViewById<TextView>(com.telnoren.base.R.id.tv_title).also {
            it.text = data.typeDesc
            // An empty or null typeDesc hides the title rather than leaving a blank line.
            if (data.typeDesc.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
        // Old children are cleared so that a repeated call does not stack new rows under old ones;
        // the two rows built below become the only children.
        val viewPopularMain = findViewById<ViewGroup>(R.id.view_popular_main).also { it.removeAllViews() }
        var layout1 = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        var layout2 = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        infos.size.also { size ->
            for (i in 0 until size) {
                infos[i].apply {
                    inflate(context, R.layout.user_center_tools_item, null).also {
                        // Four items fit across the screen width less 24dp; for example, on a
                        // 1080px-wide screen where 24dp is 72px, each item is (1080 - 72) / 4 =
                        // 252px.
                        val itemWidth = (BaseApplication.WIDTH - dp2px(24f).toInt()) / 4
                        val lp = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                        it.layoutParams = lp
                        var iv_tools_item_image = it.findViewById<ImageView>(R.id.tools_item_imageview)
                        var tv_tools_item_text = it.findViewById<TextView>(R.id.tools_item_text)
                        ZbjImageCache.getInstance().downloadImage(iv_tools_item_image, this.icon, R.drawable.default_cover_image)
                        tv_tools_item_text.text = "${this.itemName}"
                        it.setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("commonFuntion", this.itemName))
                            // A non-empty urlType is parsed to an int and passed with linkUrl to
                            // openOtherAvtivity; otherwise linkUrl is opened through the "web"
                            // bundle under the "url" key.
                            if (!TextUtils.isEmpty(this.urlType)) {
                                ZbjCommonUtils.openOtherAvtivity(context, ZbjStringUtils.parseInt(this.urlType), this.linkUrl, false)
                            } else {
                                var bundle = Bundle()
                                bundle.putString("url", this.linkUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }.also {
                        // Items are placed in blocks of eight: indices 0-3 and 8-11 go to the top
                        // row, 4-7 and 12-15 to the bottom row, so each screen-wide page shows
                        // four items over four. With 10 items, the top row holds 0-3, 8 and 9, and
                        // the bottom row holds 4-7.
                        when (i % 8) {
                            0, 1, 2, 3 -> {
                                layout1.addView(it)
                            }
                            else -> {
                                layout2.addView(it)
                            }
                        }
                    }
                }
            }

            viewPopularMain.addView(layout1)
            viewPopularMain.addView(layout2)
            //初始化指示标
            initIndicate(context, layout1.childCount)
        }
    }

    private fun initIndicate(context: Context, maxLineSize: Int) {
        val hsvMain = findViewById<ObservableScrollView>(R.id.hsvMain)
        val layout_indicator = findViewById<RelativeLayout>(com.alvatia.client.R.id.layoutIndicator)
        val view_popular_main = findViewById<LinearLayout>(R.id.view_popular_main)
        // maxLineSize is the top row's item count, and it exceeds 4 only when a ninth item exists,
        // which is when the content spans more than one page.
        if (maxLineSize > 4) {
            //大于8个数显示指示器
            layout_indicator.visibility = View.VISIBLE
            hsvMain.setScrollViewListener { scrollView, x, y, oldX, oldY ->
                val scrollLength = scrollView.scrollX
                // The scrollable distance plus 10dp, where the scrollable distance is the content
                // width minus the visible width (screen less 24dp). It is read on each scroll, so
                // it uses the width measured after layout.
                val contentLength =
                    view_popular_main.measuredWidth - (BaseApplication.WIDTH - dp2px(24f).toInt()) + ZbjConvertUtils.dip2px(context,10f)
                if (contentLength > 0) {
                    // The indicator's left padding moves from 0 toward 10dp in step with the
                    // scroll. With contentLength 1030px, 10dp equal to 30px and scrollX 515,
                    // padding is 30 * 515 / 1030 = 15px. Multiplying before dividing keeps integer
                    // precision, and the positive check above avoids dividing by zero or by a
                    // negative length.
                    val padding = (ZbjConvertUtils.dip2px(context,10f)  * scrollLength) / contentLength
                    layout_indicator.setPadding(padding, 0, 0, 0)
                }
            }
        } else {
            layout_indicator.visibility = View.GONE
        }
    }

}
