/*
 * A search-result banner that inflates a rank layout and fills it from a SearchRankResponse, as
 * either a service ranking or a shop ranking. parseService and parseShop share one flow: load the
 * left image, build the title through setTitleSpan with the keyword highlighted, show or hide the
 * tag, visit and sale views, then set a click listener. That listener logs a click and calls
 * goRankActivity with TO_SERVICE or TO_SHOP. Both constructors inflate the layout first, because
 * every later step looks up its child views by id.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search_tab.model.SearchRankResponse
import com.alvatia.client.R
import com.alvatia.widget.ZBJFlowLayout

class SearchRankView : LinearLayout {
    var w = 0

    var rootLay: LinearLayout? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    /****
     * 初始化数据
     */
    private fun initView() {
        // Passing this as the root attaches the inflated children to this LinearLayout, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_search_rank, this)
    }

    /***
     * 解析数据
     */
    fun parseService(response: SearchRankResponse?, keyword: String?) {
        // Missing data or a null keyword hides the whole banner instead of filling it.
        if (response?.data != null && keyword != null) {
            // The image loader gets a target size of 73 by 86 dp converted to pixels, with
            // icon_search_rank as the placeholder.
            val dip164 = ZbjConvertUtils.dip2px(context, 73f)
            val dip172 = ZbjConvertUtils.dip2px(context, 86f)
            val techeImage = findViewById<ImageView>(R.id.img_left)
            ZbjImageCache.getInstance()
                .downloadImage2BySize(techeImage, response?.data!!.imgUrl, dip164, dip172, R.drawable.icon_search_rank)
            // An empty title falls back to a fixed default. The 180f is the dp margin that
            // setTitleSpan subtracts from the space left for the keyword.
            if (TextUtils.isEmpty(response?.data!!.title)){
                setTitleSpan(keyword, "服务热卖榜", 180f)
            }else{
                setTitleSpan(keyword, response?.data!!.title, 180f)
            }
            val tagLay = findViewById<ZBJFlowLayout>(R.id.tag_lay)
            // Old labels are cleared first, so a repeated call does not stack tags from an earlier
            // response.
            tagLay.removeAllViews()
            if (!TextUtils.isEmpty(response?.data!!.labelDesc)) {

                val labelDesc = response?.data!!.labelDesc
                // Each comma-separated piece becomes one label, so "a,b" gives two labels and
                // "a,,b" gives three, one of them empty.
                val labelArr = labelDesc.split(",")
                if (labelArr.isNotEmpty()) {
                    labelArr.forEach {
                        val labelView = LayoutInflater.from(context).inflate(R.layout.item_rank_label, null) as TextView
                        labelView.text = it
                        tagLay.addView(labelView)
                    }

                }
                // The flow layout is hidden when no label view was added.
                tagLay.visibility = if (tagLay.childCount == 0) View.GONE else View.VISIBLE

            }
            val visitTv = findViewById<QMUIRoundButton>(R.id.tv_visit_count)
            // The service ranking never shows the visit-count caption.
            visitTv.visibility = View.GONE
            if (TextUtils.isEmpty(response.data.subDesc)) {
                val tv = findViewById<TextView>(R.id.tv_sale_count)
                tv.visibility = View.GONE
            } else {
                val tv = findViewById<TextView>(R.id.tv_sale_count)
                tv.visibility = View.VISIBLE
                tv.text = response.data!!.subDesc
            }
            // This replaces any earlier listener, so the most recent parse call decides where a
            // tap goes.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("Hot_List", ""))
                goRankActivity(TO_SERVICE, response.data.lbType)

            }


        } else {
            visibility = View.GONE
        }
    }

    /***
     * 解析数据
     */
    fun parseShop(response: SearchRankResponse?, keyword: String?) {
        if (response?.data != null && keyword != null) {
            val dip164 = ZbjConvertUtils.dip2px(context, 73f)
            val dip172 = ZbjConvertUtils.dip2px(context, 86f)
            val techeImage = findViewById<ImageView>(R.id.img_left)
            ZbjImageCache.getInstance()
                .downloadImage2BySize(techeImage, response?.data!!.imgUrl, dip164, dip172, R.drawable.icon_search_rank)
            if (TextUtils.isEmpty(response?.data!!.title)){
                setTitleSpan(keyword, "店铺热卖榜", 185f)
            }else{
                setTitleSpan(keyword, response?.data!!.title, 185f)
            }
            val tagLay = findViewById<ZBJFlowLayout>(R.id.tag_lay)
            // The shop ranking hides the tags entirely and shows a fixed visit-count caption
            // instead.
            tagLay.visibility = View.GONE
            val visitTv = findViewById<QMUIRoundButton>(R.id.tv_visit_count)
            visitTv.visibility = View.VISIBLE
                visitTv.text = "按店铺访问人数计算"
            if (TextUtils.isEmpty(response.data.subDesc)) {
                val tv = findViewById<TextView>(R.id.tv_sale_count)
                tv.visibility = View.GONE
            } else {
                val tv = findViewById<TextView>(R.id.tv_sale_count)
                tv.visibility = View.VISIBLE
                tv.text = response.data!!.subDesc
            }
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("Popularity_List", ""))
                goRankActivity(TO_SHOP, response.data.lbType)

            }


        } else {
            visibility = View.GONE
        }
    }

    /***
     * 添加标题
     */
    private fun setTitleSpan(keyword: String?, rankName: String, margin: Float) {
        if (TextUtils.isEmpty(keyword)) {
            val tv = findViewById<TextView>(R.id.title_view)
            tv.text = rankName
        } else {
            val tv = findViewById<TextView>(R.id.title_view)
            val wordWidth = tv.paint.measureText(keyword)
            val tv1 = findViewById<TextView>(R.id.title_view)
            val wordWidth1 = tv1.paint.measureText("—$rankName")
            // The room left for the keyword is the screen width minus the measured "—rankName"
            // suffix minus the margin in pixels.
            val newW = BaseApplication.WIDTH - wordWidth1 - ZbjConvertUtils.dip2px(context, margin)
            var lastWord = keyword
            if (wordWidth > newW) {
                // Characters are kept in proportion to how much of the keyword fits, minus one to
                // leave room for the ellipsis. Example: newW 240 and an 8-character keyword 480
                // wide give 8*240/480-1 = 3 characters, then "...". coerceAtLeast stops the end
                // index from going negative.
                lastWord = keyword!!.substring(0, (((keyword.length * newW) / wordWidth).toInt() - 1).coerceAtLeast(0))
                lastWord = "$lastWord..."
            }
            val wordContent = SpannableString(lastWord + "—" + rankName)
            val span = ForegroundColorSpan(context.resources.getColor(R.color.orange))
            // The orange span covers only the keyword part, including any ellipsis, and not the
            // dash or the rank name.
            wordContent.setSpan(span, 0, lastWord!!.length, android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val tv2 = findViewById<TextView>(R.id.title_view)
            tv2.text = wordContent

        }
    }

    /***
     * 跳转榜单详情
     */
    private fun goRankActivity(toShop: Int, type: Int) {
        // Only the shop target passes rankType. The service target opens with an empty bundle, so
        // type is not used there.
        if (toShop == TO_SHOP) {
            var bundle = Bundle()
            bundle.putInt("rankType", type)
            ZbjContainer.getInstance().goBundle(context,"rank_shop_activity", bundle)

        } else {
            var bundle = Bundle()
            ZbjContainer.getInstance().goBundle(context,"rank_service_activity", bundle)
        }
    }



    /**
     * These constants tell goRankActivity which screen to open. Their setters are private, so
     * outside code can only read them.
     */
    companion object {
        var TO_SHOP = 0x00000001
            private set
        var TO_SERVICE = 0x00000002
            private set
    }
}
