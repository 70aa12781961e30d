/*
 * Renders a promotional block from a ProtectAreaVO: a header with an optional two-colour gradient,
 * a title, a description and a background image, followed by the area's services laid out two
 * images per row. The first two rows go into a top container. Any further rows go into a second
 * container that a "see more" bar expands and collapses, and that bar appears only when there are
 * more than two rows. Tapping an image logs a click and opens one dialog, created on first use and
 * reused afterwards, bound to that service. Each bindSelfAdv call clears both containers and
 * rebuilds them, but the expanded flag is kept between calls.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_category_v2.dialog.CategorySelfAdvDialog
import com.alvatia.bundle_category_v2.model.ProtectAreaVO
import com.alvatia.bundle_category_v2.model.ProtectServiceInfoVO
import com.alvatia.bundle_category_v2.presenter.CategorySelfAdvPresenter
import com.alvatia.client.R

/**
 * 自有广告位
 */
class CategorySelfAdvView : LinearLayout, CategorySelfAdvPresenter.View {
    /**
     * Expanded state of the extra rows. Only the see-more click handler flips it, and bindSelfAdv
     * does not reset it.
     */
    private var showAll = false
    var prsenter: CategorySelfAdvPresenter? = null
    var isLoading = false
    /**
     * Created on the first image tap and reused for later taps, being rebound to the tapped
     * service each time.
     */
    private var pubDialog: CategorySelfAdvDialog? = null

    constructor(context: Context) : super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_category_self_adv, this)
    }

    fun bindData(data: ProtectAreaVO?) {
        bindSelfAdv(data)
    }
    fun bindSelfAdv(data: ProtectAreaVO?) {
        // Returns before the containers are cleared, so rows from an earlier bind stay attached
        // but hidden along with the whole content block.
        if(data == null || data.psList == null || data.psList.isEmpty()) {
            findViewById<LinearLayout>(R.id.layout_content).visibility = View.GONE
            return
        }
        // The gradient is applied only when both colours are present. A string that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (!TextUtils.isEmpty(data.gradientStartColor) && !TextUtils.isEmpty(data.gradientEndColor)) {
            findViewById<LinearLayout>(R.id.ll_self_adv).background = getGrientShape(Color.parseColor(data.gradientStartColor), Color.parseColor(data.gradientEndColor))
        }
        findViewById<TextView>(R.id.title_view).text = data.plateName
        findViewById<TextView>(R.id.tv_label).text = data.plateDesc
        //顶部广告图
        val imgWidth = BaseApplication.WIDTH
        val imgHeight = ZbjConvertUtils.dip2px(context, 30f)
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_bg), data.bgImgUrl, -1)
        // Clearing both containers first keeps a repeated bind from stacking duplicate rows.
        findViewById<LinearLayout>(R.id.layout_content_more).removeAllViews()
        findViewById<LinearLayout>(R.id.layout_content_top).removeAllViews()
        val psList = data.psList
        val count = psList.size
        // Ceiling of count / 2. For example, 5 services give 2 + 1 = 3 rows, and the last row
        // holds only a left image.
        val row = count / 2 + count % 2
        for(i in 0 until row) {
            val contentView = View.inflate(context, R.layout.item_category_self_adv, null)
            // Row i uses items 2i and 2i+1, so row 2 shows items 4 and 5.
            val indexLeft = 2 * i
            val indexRight = 2 * i + 1
            val imgLeft = contentView.findViewById<ImageView>(R.id.img_left)
            val imgRight = contentView.findViewById<ImageView>(R.id.img_right)
            if(indexLeft < count) {
                val itemLeft = psList[indexLeft]
                ZbjImageCache.getInstance().downloadImage(imgLeft, itemLeft.smallImgUrl, R.drawable.default_ico)
                imgLeft.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("Drilling", itemLeft.categoryId.toString() + ""))
                    showPubDialog(itemLeft)
                }
                if(i >= 2) //前两行以外的图片放入可展开区域
                    findViewById<LinearLayout>(R.id.layout_content_more).addView(contentView)
                else findViewById<LinearLayout>(R.id.layout_content_top).addView(contentView) //前两行显示在顶部
                // Each image gets its own size from its item's aspect ratio (see getParams).
                imgLeft.layoutParams = getParams(itemLeft)
            } else {
                return
            }
            if(indexRight < count) {
                val itemRigth = psList[indexRight]
                ZbjImageCache.getInstance().downloadImage(imgRight, itemRigth.smallImgUrl, R.drawable.default_ico)
                imgRight.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("Drilling", itemRigth.categoryId.toString() + ""))
                    showPubDialog(itemRigth)
                }
                imgRight.visibility = View.VISIBLE
                imgRight.layoutParams = getParams(itemRigth)
            }
            else imgRight.visibility = View.GONE
        }
        // More than two rows means at least 5 services. With 3 or 4 services, everything fits in
        // the top container and the bottom line shows instead of the bar.
        if(row > 2) {
            //查看更多
            findViewById<LinearLayout>(R.id.see_more_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.line_bottom).visibility = View.GONE
            findViewById<LinearLayout>(R.id.see_more_layout).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("more", ""))
                // The extra container's visibility is changed only here. Its state before the
                // first tap comes from the layout.
                showAll = !showAll
                if(showAll) {
                    findViewById<LinearLayout>(R.id.layout_content_more).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_see_more).text = "收起更多"
                    findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_up_orange)
                }
                else {
                    findViewById<LinearLayout>(R.id.layout_content_more).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_see_more).text = "查看更多"
                    findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_down_orange)
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.see_more_layout).visibility = View.GONE
            findViewById<View>(R.id.line_bottom).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.layout_content).visibility = View.VISIBLE
    }
    private fun getParams(item: ProtectServiceInfoVO): LinearLayout.LayoutParams {
        // Half of the screen width minus 60dp. For example, a 1080px screen at density 3 gives
        // (1080 - 180) / 2 = 450px.
        val imgWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 60f)) / 2
        // Scales the item's high/width ratio onto the width less 6dp. Multiplying before the
        // integer division keeps precision. Continuing the example, with high 100 and width 200:
        // (450 - 18) * 300 / 600 = 216px.
        val imgHeight = (imgWidth - ZbjConvertUtils.dip2px(context, 6f)) * ZbjConvertUtils.dip2px(context, item.high) / ZbjConvertUtils.dip2px(context, item.width)
        val params = LinearLayout.LayoutParams(imgWidth, imgHeight)
        // The 3dp left and right margins add up to the 6dp subtracted in the height formula.
        params.setMargins(ZbjConvertUtils.dip2px(context, 3f), ZbjConvertUtils.dip2px(context, 6f), ZbjConvertUtils.dip2px(context, 3f), 0)
        return params
    }
    private fun showPubDialog(serviceVO: ProtectServiceInfoVO) {
        if(pubDialog == null)
            pubDialog = CategorySelfAdvDialog(context)
        pubDialog?.bindData(serviceVO)
        pubDialog?.show()
    }
    /**
     * Rounded rectangle with 4dp corners that fades from colorStart to colorEnd in
     * GradientDrawable's default top-to-bottom direction. The stroke width of 0 draws no border.
     */
    private fun getGrientShape(colorStart: Int, colorEnd: Int) : GradientDrawable{
        val shape = GradientDrawable()
        shape.cornerRadius = ZbjConvertUtils.dip2px(context, 4f).toFloat()
        shape.setStroke(0, colorStart)
        shape.colors = intArrayOf(colorStart, colorEnd)
        return shape
    }
}
