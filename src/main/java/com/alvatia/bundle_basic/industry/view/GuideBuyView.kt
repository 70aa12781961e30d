/*
 * Shows one guide entry in a vertical layout as either a service card or a case card, built from a
 * GuideContentModel. addGuideContent stores the model, clears the content container and inflates a
 * single card according to the model type, and getGuideId later reads that stored model back as an
 * id string. Taps on the title row go to the optional ToSelectGuideListener. Taps on a card grey
 * its title and open another screen through ZbjContainer.goBundle.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_shop.model.ShopDetailService
import com.alvatia.bundle_shop.model.shop.CaseVoList
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_guide_buy_in_dynamic.view.*

class GuideBuyView : LinearLayout {

    // Holds the last value passed to addGuideContent, null included; getGuideId derives its result
    // from it.
    var mGuideModel: GuideContentModel? = null
    // May stay null, in which case title-row taps do nothing.
    var listener: ToSelectGuideListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // Inflating into this view first is what makes the synthetic guide_title, title_layout and
    // guide_content_lay references usable. The click lambda reads listener at tap time, so a
    // listener set after construction is still called.
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_guide_buy_in_dynamic, this)
        guide_title.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_bag, 15, 16), null, null, null)
        title_layout.setOnClickListener {
            listener?.onSelectGuideClick()
        }
    }

    // Clearing before the null check means repeated calls never stack cards, and a null model or a
    // type other than 0 or 1 leaves the area empty while still being stored.
    fun addGuideContent(contentModel: GuideContentModel?) {
        mGuideModel = contentModel
        guide_content_lay.removeAllViews()
        if (contentModel == null) return
        when (contentModel.type) {
            0 -> parseService(contentModel.serviceInfo)
            1 -> parseExample(contentModel.caseInfo)
        }
    }

    // Type 0 with serviceId 42 gives "42", and type 1 with null caseInfo gives "". A null id
    // inside a present object becomes the text "null" through Kotlin's nullable toString.
    fun getGuideId(): String {
        return when (mGuideModel?.type) {
            0 -> if (mGuideModel?.serviceInfo == null) "" else mGuideModel?.serviceInfo?.serviceId.toString()
            1 -> if (mGuideModel?.caseInfo == null) "" else mGuideModel?.caseInfo?.directoryId.toString()
            else -> ""
        }
    }

    // Builds the case card: cover image, title, a row of tags that fits a width budget, and a tap
    // that opens the case detail.
    private fun parseExample(caseInfo: CaseVoList?) {
        if (caseInfo == null) return
        val view = LayoutInflater.from(context).inflate(R.layout.item_case_guide_in_detail, null)
        val imgHead = view.findViewById<ImageView>(R.id.iv_case_face)
        val tvTitle = view.findViewById<TextView>(R.id.tv_case_title)
        val otherTagLay = view.findViewById<LinearLayout>(R.id.other_tag_lay)
        val headurl = caseInfo.fileUrl
        val title = caseInfo.title
        val label = caseInfo.label
        ZbjImageCache.getInstance().downloadImage(imgHead, headurl, com.alvatia.client.R.drawable.default_ico)
        tvTitle!!.text = title
        // The tag row's width budget in pixels, 110dp converted for this screen.
        var width = ZbjConvertUtils.dip2px(context, 110f)
        if (label == null || label.isEmpty()) {
            // 空，则没有标签
            otherTagLay.visibility = View.GONE
        } else {
            // 有标签
            otherTagLay.visibility = View.VISIBLE
            otherTagLay.removeAllViews()
            val count = label.size
            // Tags are placed in order until one is wider than the remaining budget, and that tag
            // ends the loop, so any later tags are skipped even if they are short. At density 2
            // the budget is 220px; tags of 100px and 90px fit, leaving 220-108-98 = 14px, and a
            // 30px third tag stops the loop. The 4dp margin is subtracted only after a tag is
            // added.
            for (i in 0 until count) {
                val textView = View.inflate(context, R.layout.item_orange_tag, null) as TextView
                textView.text = label[i]
                val textWidth = textView.paint.measureText(label[i]).toInt()
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(ZbjConvertUtils.dip2px(context, 4f), 0, 0, 0)
                if (width < textWidth) {
                    // 剩余宽度不足以放下标签
                    break
                }
                otherTagLay.addView(textView, lp)
                width -= textWidth + ZbjConvertUtils.dip2px(context, 4f)
            }
        }
        // Greys the title to mark the card as opened, then passes directoryId as a Long to the
        // "shopcase_detail" bundle.
        view.setOnClickListener {
            tvTitle.setTextColor(Color.parseColor("#999999"))
            val bundle = Bundle()
            bundle.putLong("directoryId",
                    ZbjStringUtils.parseLong("" + caseInfo.directoryId))
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
        }
        // Both card types fill the width with 15dp side margins and a 10dp gap above.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = ZbjConvertUtils.dip2px(context, 15f)
        layoutParams.setMargins(margin, ZbjConvertUtils.dip2px(context, 10f), margin, 0)
        guide_content_lay.addView(view, layoutParams)
    }

    // Builds the service card, showing the price as "¥", the price, then the unit text from
    // ShowUtils.getUnit.
    private fun parseService(service: ShopDetailService?) {
        if (service == null) return
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_guide_in_detail, null)
        val serverHead = view.findViewById<ImageView>(com.alvatia.main.R.id.discover_service_head)
        val serverTitle = view.findViewById<TextView>(com.alvatia.main.R.id.discover_service_title)
        val serverPrice = view.findViewById<TextView>(com.alvatia.main.R.id.discover_service_price)
        val headUrl = service.imgUrl
        val serviceTitle = service.title
        val price = service.price
        val unit = service.unit
        ZbjImageCache.getInstance().downloadImage(serverHead, headUrl, R.drawable.discover_server_header)
        serverTitle.text = serviceTitle
        serverPrice.text = "¥" + price + ShowUtils.getUnit(unit)
        // Greys the title, logs a "service" click with the id, then navigates.
        view.setOnClickListener {
            serverTitle.setTextColor(context.resources.getColor(R.color._999999))
            val serviceId = service.serviceId
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service", "" + service.serviceId))
            goServerInfo("" + service.serviceId)
        }
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = ZbjConvertUtils.dip2px(context, 15f)
        layoutParams.setMargins(margin, ZbjConvertUtils.dip2px(context, 10f), margin, 0)
        guide_content_lay.addView(view, layoutParams)
    }


    // Navigates only for a non-empty id that parses above zero: "0" or "-3" returns, "128" opens
    // the "service" bundle with the id as a String.
    private fun goServerInfo(serviceId: String) {
        if (ZbjStringUtils.isEmpty(serviceId)
            || ZbjStringUtils.parseInt(serviceId) <= 0) {
            return
        }
        val bundle = Bundle()
        bundle.putString("serviceId", serviceId)
        ZbjContainer.getInstance().goBundle(context, "service", bundle)
    }


    // Does the same as assigning the public listener property.
    fun setToSelectGuideListener(tmpListener: ToSelectGuideListener) {
        listener = tmpListener
    }

    interface ToSelectGuideListener {
        fun onSelectGuideClick()
    }
}
