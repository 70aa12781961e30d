/*
 * Lists up to five talent entries belonging to the shop in the bound info. bindData hides the view
 * when there is no shop info. Otherwise it requests the shop's monthly list with sort 1 and page
 * 0. A non-empty result rebuilds the rows, while an empty result or a failed request hides the
 * view.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_quick_personnel.model.MonthlyListResponse
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_quick_personnel.model.ShopMonthlyRequest
import com.alvatia.bundle_search_tab.model.TalentServiceVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class QuickPersonnelServiceView : LinearLayout {

    /**
     * Holds the shop id converted with toInt() and back to text, so the request carries its
     * integer form.
     */
    var shopId: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_personnel_service, this)
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?) {
        if (data?.shopInfo == null) {
            this.visibility = View.GONE
            return
        }
        // Shown again before the request, so a view hidden by an earlier call can reappear; the
        // callbacks below may hide it again.
        this.visibility = View.VISIBLE
        shopId = data.shopInfo.shopId.toInt().toString()
        val request = ShopMonthlyRequest()
        request.shopId = shopId
        request.sort = 1
        request.page = 0
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<MonthlyListResponse>() {
                override fun onSuccess(serviceResponse: MonthlyListResponse?) {
                    // Continues only when data is present, its list is non-null and the list has
                    // at least one item; every other case hides the view.
                    if (serviceResponse?.data != null && serviceResponse.data?.list != null && serviceResponse.data?.list?.size!! > 0) {
                        // Caps the rows at five. A list of 8 passes subList(0, 5), which is
                        // indices 0 to 4, and a list of 3 is passed whole.
                        if (serviceResponse.data?.list!!.size > 5) {
                            initRecommendList(serviceResponse.data?.list!!.subList(0, 5))
                        } else {
                            initRecommendList(serviceResponse.data?.list!!)
                        }
                    } else {
                        this@QuickPersonnelServiceView.visibility = View.GONE
                    }
                }

                override fun onFail(e: TinaException) {
                    this@QuickPersonnelServiceView.visibility = View.GONE
                }
            }).request()
    }

    private fun initRecommendList(list: List<TalentServiceVO>) {
        // Clears old rows first, so repeated bindData calls replace the rows rather than stacking
        // them.
        findViewById<LinearLayout>(R.id.personnel_service_recommend).removeAllViews()
        for (v in list) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_personnel_service_item, null)
            val imageView = view.findViewById<CircleImageView>(R.id.service_item_image_view)
            val tag = view.findViewById<TextView>(R.id.service_item_stage_view)
            val name = view.findViewById<TextView>(R.id.service_item_name_view)
            val price = view.findViewById<TextView>(R.id.service_item_price_view)
            ZbjImageCache.getInstance().downloadImage(imageView, v.avatar, 0)
            // Shows the first label only when isHire converts to 1. Any other value, including
            // null, shows the second label.
            tag.text = if (v.isHire?.toInt() == 1) {
                "可雇用"
            } else {
                "不可雇佣"
            }
            // The station is appended only when it is non-empty; for example, "Ann" with "Design"
            // gives "Ann | Design".
            if (TextUtils.isEmpty(v.workStation)) {
                name.text = v.talentName
            } else {
                name.text = "${v.talentName} | ${v.workStation}"
            }
            // The price is shown as a double, so 200 with unit "h" gives "200.0/h".
            price.text = "${v.price.toDouble()}/${v.unit}"
            // Stores the item on the row, so the click handler reads it back from the clicked
            // view's tag.
            view.tag = v
            view.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("go_shoptalent", null)
                )
                val service = it?.tag as TalentServiceVO
                if (service != null) {
                    val bundle = Bundle()
                    // Opens the quick_personnel bundle for the tapped talent using its pubUserId
                    // and talentId.
                    bundle.putString("pubUserId", service.pubUserId)
                    bundle.putString("talentId", service.talentId)
                    ZbjContainer.getInstance().goBundle(context, "quick_personnel", bundle)
                }
            }
            findViewById<LinearLayout>(R.id.personnel_service_recommend).addView(view)
        }
    }

}
