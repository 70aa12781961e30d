/*
 * Shows one tappable service card under a case. setGuideContent clears the container that the
 * constructor inflated. It hides the whole view when the case has no service id; otherwise
 * parseService inflates a card showing the service's image, title and price. Tapping the card logs
 * a click, greys the title, and opens the service page only when the id parses to a positive
 * number.
 */
package com.alvatia.bundle_basic.home_case.view

import android.content.Context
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
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO
import com.alvatia.bundle_basic.home_case.model.RelatedServiceVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

/**
 * 引导发单视图
 * */
class GuideInCaseItemView : LinearLayout {

    var mType = TYPE_HEADER

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val mInflater = LayoutInflater.from(context)
        // Inflating with this view as root puts the layout's children directly inside this
        // LinearLayout, which is where guide_content_lay is found later.
        mInflater.inflate(R.layout.view_guide_in_dynamic_detail, this)
    }


    /**
     * 设置引导发单内容
     */
    fun setGuideContent(contentModel: CaseHomeInfoVO?) {
        val lay = findViewById<View>(R.id.guide_content_lay) as LinearLayout
        // Cleared on every call, so binding again replaces the previous card instead of adding a
        // second one.
        lay.removeAllViews()
        // A null model, null serviceVo and null serviceId all become an empty string, which takes
        // the GONE branch.
        val serviceId = contentModel?.serviceVo?.serviceId ?: ""
        if (!TextUtils.isEmpty(serviceId)) {
            visibility = View.VISIBLE
            parseService(contentModel)
        } else {
            visibility = View.GONE
        }

    }





    /**
     * 解析商品
     *
     */
    private fun parseService(caseInfo: CaseHomeInfoVO?) {
        // Returns without adding a card when serviceVo is null.
        val relatedModel = caseInfo?.serviceVo ?: return
        // Inflated without a parent, so the layout root's own params are dropped; the params built
        // below are the ones used when the card is added.
        val product = LayoutInflater.from(context).inflate(R.layout.item_service_guide_in_detail, null)
        val server_image_service = product.findViewById<View>(R.id.server_image_service) as ImageView
        val service_name = product.findViewById<View>(R.id.service_name) as TextView
        val service_price = product.findViewById<View>(R.id.service_price) as TextView
        val serviceImg = relatedModel.imgUrl       //得到服务图片
        val serviceName = relatedModel.title         //得到服务名称;
        val servicePrice = relatedModel.appPrice       //得到服务价格;
        val serviceUnit = relatedModel.unit          //得到服务单位;
        val serviceId = relatedModel.serviceId       //获取服务id
        // 设置图片
        ZbjImageCache.getInstance().downloadImage(server_image_service, serviceImg, R.drawable.discover_server_header)
        // 设置服务标题
        service_name.text = serviceName
        // 设置服务价格
        service_price.text = "¥$servicePrice" + ShowUtils.getUnit(serviceUnit)

        /**
         * 点击进入商品详情
         */
        product.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                // The label is shopId-caseId-serviceId. toString on a null value gives the text
                // null, so shopId 12, caseId null and serviceId 34 log as 12-null-34.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_service",
                        caseInfo?.shopId.toString()+ "-"+ caseInfo?.caseId.toString()+ "-"+ relatedModel.serviceId))
                // Greys the title as a visited mark. Each bind inflates a fresh card, so the grey
                // lasts only until the next setGuideContent.
                service_name.setTextColor(context.resources.getColor(R.color._999999))
                // Uses the serviceId captured when the card was bound, not a value read at tap
                // time.
                goServerInfo(serviceId)
            }

        })

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Adds 10dp above and 3dp below the card, converted to pixels for the screen's density.
        layoutParams.setMargins(0, ZbjConvertUtils.dip2px(context, 10f), 0, ZbjConvertUtils.dip2px(context, 3f))
        val lay = findViewById<View>(R.id.guide_content_lay) as LinearLayout
        lay.addView(product, layoutParams)
    }

    private fun goServerInfo(id: String) {
        // Navigates only for a non-empty id that parses above zero. For example, "0" or "-5"
        // leaves the tap with just the log and the colour change.
        if (!ZbjStringUtils.isEmpty(id) && ZbjStringUtils.parseInt(id) > 0) {
            val bundle = Bundle()
            bundle.putString("serviceId", id)
            // Opens the bundle registered as "service" and passes the id under the key serviceId.
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }

    }

    companion object {

        val TYPE_HEADER = 1
        val TYPE_ITEM_B = 2
    }

}
