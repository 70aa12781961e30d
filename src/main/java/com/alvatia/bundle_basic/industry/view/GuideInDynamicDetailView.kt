/*
 * Renders one guide block for a dynamic item: up to one service card and up to one case card,
 * built from a DynamicModel and added to the inflated container guide_content_lay. setGuideContent
 * clears the container, decides visibility from the two lists, then passes the first entry of each
 * to parseService and parseExample in that order, so a service card sits above a case card. On
 * click, each card reads mType to pick a tracking event name, greys its title and opens a detail
 * screen through ZbjContainer. mType is read at click time, so a change applies to cards already
 * built.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.GuidCaseInfoDTO
import com.alvatia.bundle_basic.industry.model.GuidServiceInfoDTO
import com.alvatia.bundle_find.model.SpreadType
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

class GuideInDynamicDetailView : LinearLayout {

    /**
     * These values can be read from outside but set only inside the class; mType is compared with
     * TYPE_ITEM_B alone, so any other value posts the events without the _b suffix.
     */
    companion object {
        var TYPE_HEADER = 1
            private set
        var TYPE_ITEM_B = 2
            private set
    }

    var mType = TYPE_HEADER

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the layout's children straight to this view, which lets
        // later findViewById calls find guide_content_lay.
        LayoutInflater.from(context).inflate(R.layout.view_guide_in_dynamic_detail, this)
    }

    /**
     * The container is emptied first so repeated calls replace the cards instead of stacking them,
     * even when the model is null and the view is hidden.
     */
    fun setGuideContent(contentModel: DynamicModel?) {
        (findViewById(R.id.guide_content_lay) as LinearLayout).removeAllViews()
        if (contentModel == null) {
            setVisibility(View.GONE)
            return
        }
        // The view is hidden only when both lists are null or empty; one non-empty list is enough
        // to show it.
        if (contentModel.guidServiceList == null || contentModel.guidServiceList!!.size == 0) {
            if (contentModel.guidCaseList == null || contentModel.guidCaseList!!.size == 0) {
                setVisibility(View.GONE)
            } else {
                setVisibility(View.VISIBLE)
            }
        } else {
            setVisibility(View.VISIBLE)
        }
        // Only index 0 of each list is shown; further entries are ignored.
        if (contentModel.guidServiceList != null && !contentModel.guidServiceList!!.isEmpty()) {
            parseService(contentModel.guidServiceList!!.get(0), contentModel.spreadType)
        }
        if (contentModel.guidCaseList != null && !contentModel.guidCaseList!!.isEmpty()) {
            parseExample(contentModel.guidCaseList!!.get(0), contentModel.spreadType)
        }
    }

    private fun parseExample(caseInfo: GuidCaseInfoDTO?, spreadType: SpreadType) {
        if (caseInfo == null) {
            return
        }
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_case_guide_in_detail, null)
        val titleIcon = itemView.findViewById(R.id.iv_case_face) as ImageView
        val title = itemView.findViewById(R.id.tv_case_title) as TextView
        val otherTagLay = itemView.findViewById(R.id.other_tag_lay) as LinearLayout
        val cover = caseInfo.imgUrl
        val titleStr = caseInfo.title
        val label = caseInfo.label
        ZbjImageCache.getInstance().downloadImage(titleIcon, cover, R.drawable.default_ico)
        title.setText(titleStr)

        // Pixel budget for the tag row, starting at 110dp converted for the screen density.
        var dip110 = ZbjConvertUtils.dip2px(context, 110f)
        if (label == null || label.isEmpty()) {
            otherTagLay.setVisibility(View.GONE)
        } else {
            otherTagLay.setVisibility(View.VISIBLE)
            otherTagLay.removeAllViews()
            // Each tag is kept only if its measured text width (in pixels) fits the remaining
            // budget; its width plus the 4dp margin is then subtracted. At density 3 the budget is
            // 330; tags of 120 and 150 fit (330-132=198, 198-162=36), and a third tag of 50 stops
            // the loop, so later tags are dropped even if shorter.
            val size = label?.size

            if (size != null) {
                // Add tags only while they still fit into the remaining width
                for (i in 0 until size) {
                    val tagView = View.inflate(context, R.layout.item_orange_tag, null) as TextView
                    tagView.setText(label?.get(i))
                    val paint = tagView.getPaint()
                    val textLenDip = paint.measureText(label?.get(i)).toInt()
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(ZbjConvertUtils.dip2px(context, 4f), 0, 0, 0)
                    if (dip110 >= textLenDip) {
                        otherTagLay.addView(tagView, layoutParams)
                        dip110 -= textLenDip + ZbjConvertUtils.dip2px(context, 4f)
                    } else {
                        break
                    }
                }
            }
        }
        itemView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // TYPE_ITEM_B selects the case_detail_b event key, otherwise case_detail.
                if (mType == TYPE_ITEM_B) {
                    AdvClickUtils.postPdCodeRefreshClick("case_detail_b", caseInfo.caseId, spreadType)
                } else {
                    AdvClickUtils.postPdCodeRefreshClick("case_detail", caseInfo.caseId, spreadType)
                }
                title.setTextColor(Color.parseColor("#999999"))
                val bundle = Bundle()
                // The case id string is parsed to a long and sent under the key directoryId to the
                // shopcase_detail bundle.
                bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseInfo.caseId))
                ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
            }
        })
        // Cards fill the width with 15dp on the left, top and right and 3dp below.
        val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = ZbjConvertUtils.dip2px(context, 15f)
        itemLayoutParams.setMargins(margin, margin, margin, ZbjConvertUtils.dip2px(context, 3f))
        (findViewById(R.id.guide_content_lay) as LinearLayout).addView(itemView, itemLayoutParams)
    }

    private fun parseService(service: GuidServiceInfoDTO?, spreadType: SpreadType) {
        if (service == null) {
            return
        }
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_service_guide_in_detail, null)
        val titleIcon = itemView.findViewById(R.id.iv_service_face) as ImageView
        val title = itemView.findViewById(R.id.tv_service_title) as TextView
        val price = itemView.findViewById(R.id.tv_service_price) as TextView
        val cover = service.imgUrl
        val titleStr = service.title
        val priceStr = service.price
        val unit = service.unit
        ZbjImageCache.getInstance().downloadImage(titleIcon, cover, R.drawable.discover_server_header)
        title.setText(titleStr)
        // A null price shows empty text; otherwise it reads as "¥", the price, then the suffix
        // ShowUtils.getUnit returns for unit.
        if (priceStr == null) {
            price.setText("")
        } else {
            price.setText("¥" + priceStr + ShowUtils.getUnit(unit))
        }
        itemView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The title is greyed before the event is posted and navigation runs.
                title.setTextColor(getContext().getResources().getColor(R.color._999999))
                val serviceId = service.serviceId
                if (mType == TYPE_ITEM_B) {
                    AdvClickUtils.postPdCodeRefreshClick("service_detail_b", serviceId, spreadType)
                } else {
                    AdvClickUtils.postPdCodeRefreshClick("service_detail", serviceId, spreadType)
                }
                goServerInfo(serviceId)
            }
        })
        val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = ZbjConvertUtils.dip2px(context, 15f)
        itemLayoutParams.setMargins(margin, margin, margin, ZbjConvertUtils.dip2px(context, 3f))
        (findViewById(R.id.guide_content_lay) as LinearLayout).addView(itemView, itemLayoutParams)
    }

    /**
     * Opens the service bundle only when serviceId is non-empty and parses to an int above zero;
     * otherwise the click just posts the event and greys the title.
     */
    private fun goServerInfo(serviceId: String) {
        if (!ZbjStringUtils.isEmpty(serviceId) && ZbjStringUtils.parseInt(serviceId) > 0) {
            val bundle = Bundle()
            bundle.putString("serviceId", serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

}
