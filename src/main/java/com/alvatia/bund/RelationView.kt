/*
 * Fills a feed card that links a user's dynamic to one related item: a service, a case, or up to
 * two recommended services, each shown above the same shop summary. A caller picks one of the
 * three public setters. Each one makes its own container visible, fills it from the given DTO and
 * binds the shop summary through initShopData. Click handlers log a click event keyed as
 * "userId-itemId" and then open another screen through ZbjContainer.goBundle. The recommended path
 * is asynchronous and adds rows only when a Tina request returns a non-empty list.
 */
package com.alvatia.bund

import android.app.ActionBar
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.GuidCaseInfoDTO
import com.alvatia.bundle_basic.industry.model.GuidServiceInfoDTO
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_shop.model.ShopDetailServiceRequest
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse
import com.alvatia.bundle_shop.model.shop.IntoShopInfo
import com.alvatia.bundle_shop.view.case_child_view.ShopInfoView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.NewFlowLayout
import com.alvatia.widget.ZBJFlowLayout

class RelationView(context: Context) : BaseView(context) {

    /**
     * Only renderView reads this flag. The first call sets it and later calls return early until
     * setLoading resets it, while the three data setters ignore it.
     */
    private var isLoading = false

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun loadView(context: Context): View {
        return inflate(context, R.layout.view_dynamic_relation, null)
    }

    override fun renderView(data: Bundle?) {
        // Apart from the guard, renderView only sets the flag; the content is filled by the
        // setters.
        if (isLoading){
            return
        }
        isLoading = true
    }

    //服务
    fun setServiceData(
        user: HomePageDetailDynamicResponse,
        service: GuidServiceInfoDTO
    ) {
        findViewById<QMUIRoundRelativeLayout>(R.id.qrfl_service).visibility = View.VISIBLE
        service.apply {
            ZbjImageCache.getInstance()
                .downloadImage(
                    findViewById<QMUIRadiusImageView>(R.id.qriv_service_img),
                    imgUrl,
                    R.drawable.discover_server_header
                )
            findViewById<TextView>(R.id.tv_service_name).text = title
            // The price text is the yen sign, then price, then whatever ShowUtils.getUnit returns
            // for unit; for example, price 500 becomes "¥500" followed by that unit text.
            findViewById<TextView>(R.id.tv_service_price).text =
                "¥${price}${ShowUtils.getUnit(unit)}"
        }
        //tag
        findViewById<NewFlowLayout>(R.id.flServiceTag).lineCout = 1
        // Configures the tag flow with lineCout 1 and line mode 1 before any tag is added to it.
        findViewById<NewFlowLayout>(R.id.flServiceTag).setLineMode(1)
        // A single MarginLayoutParams instance, with 5dp top and right margins, is shared by every
        // tag added below.
        val flagLayoutParams = ViewGroup.MarginLayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val margins = ZbjConvertUtils.dip2px(context, 5f)
        flagLayoutParams.setMargins(0, margins, margins, 0)
        // A null or empty salePoints list hides the tag row; otherwise tags are added to the flow
        // layout as it stands.
        if (null != service.salePoints) {
            if (service.salePoints.isNotEmpty()) {
                val flagSize = service.salePoints.size
                for (i in 0 until flagSize) {
                    // Only indices 0 to 4 are considered, so at most five tags appear. With seven
                    // sale points, the last two are never read, and blank entries among the first
                    // five are skipped without a replacement.
                    if (i <= 4) {
                        val flagsLayout: LinearLayout =
                            View.inflate(context, R.layout.item_shop_service_flags, null) as LinearLayout
                        val flagName = flagsLayout.findViewById<TextView>(R.id.shop_service_flag_name)
                        if (!ZbjStringUtils.isEmpty(service.salePoints[i])) {
                            flagName.text = service.salePoints[i]
                            findViewById<NewFlowLayout>(R.id.flServiceTag).addView(flagsLayout, flagLayoutParams)
                        }
                    }
                }
            } else {
                findViewById<NewFlowLayout>(R.id.flServiceTag).visibility = View.GONE
            }
        } else {
            findViewById<NewFlowLayout>(R.id.flServiceTag).visibility = View.GONE
        }
        // The click logs "guide_service_detail" with "userId-serviceId". It then calls
        // goServerInfo, which navigates only for a non-empty id that parses to a positive int.
        findViewById<QMUIRoundRelativeLayout>(R.id.qrfl_service).setOnClickListener {
            val serviceId = service.serviceId
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guide_service_detail","${user.data.userId}-$serviceId"))
            goServerInfo(serviceId)
        }
        // The shop summary is bound from the same response after the service card is filled.
        initShopData(user)

    }

    fun setCaseData(
        user: HomePageDetailDynamicResponse,
        caseInfo: GuidCaseInfoDTO
    ) {
        findViewById<QMUIRoundLinearLayout>(R.id.qrfl_case).visibility = View.VISIBLE
        var caseImageUrl = caseInfo.imgUrl
        val caseTitle = caseInfo.title
        val caseComment = caseInfo.content
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<QMUIRadiusImageView>(R.id.ivCasePic), caseImageUrl, R.drawable.default_ico)
        findViewById<TextView>(R.id.tvCaseName).text = caseTitle
        // An empty content string leaves tvCaseComment with whatever text the layout already gave
        // it.
        if (!TextUtils.isEmpty(caseComment)) {
            findViewById<TextView>(R.id.tvCaseComment).text = caseComment
        }
        findViewById<NewFlowLayout>(R.id.flTag).lineCout = 1
        findViewById<NewFlowLayout>(R.id.flTag).setLineMode(1)
        val flagLayoutParams = ViewGroup.MarginLayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val margins = ZbjConvertUtils.dip2px(context, 5f)
        flagLayoutParams.setMargins(0, margins, margins, 0)
        if (null != caseInfo.label) {
            if (caseInfo.label.isNotEmpty()) {
                val flagSize = caseInfo.label.size
                for (i in 0 until flagSize) {
                    // The same five-tag cap as the service card applies here, but these labels are
                    // drawn at 10dp.
                    if (i <= 4) {
                        val flagsLayout: LinearLayout =
                            View.inflate(context, R.layout.item_shop_service_flags, null) as LinearLayout
                        val flagName = flagsLayout.findViewById<TextView>(R.id.shop_service_flag_name)
                        flagName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                        if (!ZbjStringUtils.isEmpty(caseInfo.label[i])) {
                            flagName.text = caseInfo.label[i]
                            findViewById<NewFlowLayout>(R.id.flTag).addView(flagsLayout, flagLayoutParams)
                        }
                    }
                }
            } else {
                findViewById<NewFlowLayout>(R.id.flTag).visibility = View.GONE
            }
        } else {
            findViewById<NewFlowLayout>(R.id.flTag).visibility = View.GONE
        }
        findViewById<QMUIRoundLinearLayout>(R.id.qrfl_case).setOnClickListener {
            //点击埋点
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("case_detail_1",  "${user.data.userId}-${caseInfo.caseId}"));
            // The case id is parsed to a long and passed as "directoryId" to the "shopcase_detail"
            // bundle.
            val bundle = Bundle()
            bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseInfo.caseId))
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
        }
        initShopData(user)
    }

    //推荐商家数据
    fun setRecomendData(user: HomePageDetailDynamicResponse) {
        // The shop summary is bound right away, before the recommendation request starts, so it
        // shows even if the request fails.
        initShopData(user)
        // Both user_id and userFilterId are set to the viewed user; size 2 matches the two-row cap
        // applied when the response arrives.
        val request = ShopDetailServiceRequest()
        request.user_id = user.data.userId
        request.userFilterId = user.data.userId
        request.size = 2
        request.sort = 5

        Tina.build().call(request).callBack(object : TinaSingleCallBack<ShopDetailServiceResponse>() {
            override fun onSuccess(response: ShopDetailServiceResponse?) {
                //最多添加2个服务
                val list = response?.data?.list

                // A null or empty list leaves the recommend container untouched and adds no rows.
                if (list != null && list.isNotEmpty()) {
                    // 此处进行数据为空判断
                    findViewById<QMUIRoundLinearLayout>(R.id.qrfl_recomend).visibility = View.VISIBLE
                    // This caps the rows at two; for example, a list of one item yields one row
                    // and a list of five yields two.
                    val max = 2.coerceAtMost(list.size)
                    for (i in 0 until max) {

                        val serviceChildView = View.inflate(context, R.layout.layout_relation_service_item, null)

                        val childIconImg = serviceChildView.findViewById<ImageView>(R.id.iv_service_child_icon)
                        var childName = serviceChildView.findViewById<TextView>(R.id.tv_child_name)
                        val childPrice = serviceChildView.findViewById<TextView>(R.id.tv_child_price)
                        val childUnit = serviceChildView.findViewById<TextView>(R.id.tv_unit)
                        val rlServiceKunHead = serviceChildView.findViewById<ZBJFlowLayout>(R.id.rl_service_kun_head)


                        val item = list.get(i)
                        val url = item.imgUrl
                        val title = item.title
                        // The price falls back in order from the activity price to the app price
                        // to the plain price. If activityPriceShow is empty and appPriceShow is
                        // "99", the row shows "99".
                        var price = item.activityPriceShow
                        if (TextUtils.isEmpty(price)) {
                            price = item.appPriceShow
                        }
                        if (TextUtils.isEmpty(price)) {
                            price = item.priceShow
                        }
                        val unit = item.unit
                        //服务标签
                        val tagList = item.salePoint

                        childName.setText(title)

                        ZbjImageCache.getInstance()
                            .downloadImage(childIconImg, url, R.drawable.discover_server_header)
                        childPrice.setText(price)
                        childUnit.setText(ShowUtils.getUnit(unit))

                        // Unlike the service and case cards, every sale point becomes a tag here,
                        // with no count cap, at 9dp. INVISIBLE, not GONE, keeps the tag row's
                        // space when there are no tags.
                        if (tagList != null && tagList.isNotEmpty()) {
                            rlServiceKunHead.visibility = View.VISIBLE
                            // The row was just inflated, so this clears any children the layout
                            // itself placed in the flow.
                            rlServiceKunHead.removeAllViews()
                            val length = tagList.size
                            for (j in 0 until length) {
                                val flagsLayout: LinearLayout =
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                                val flagName = flagsLayout.findViewById<TextView>(R.id.shop_service_flag_name)
                                flagName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                                flagName.text = tagList.get(j)
                                rlServiceKunHead.addView(flagsLayout)
                            }
                        } else {
                            rlServiceKunHead.visibility = View.INVISIBLE
                        }
                        //设置服务项点击
                        serviceChildView.setOnClickListener {
                            //点击埋点
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("service_detail_1",  "${user.data.userId}-${item.serviceId}"));
                            // The numeric serviceId is turned into a string so it can go through
                            // goServerInfo's non-empty and positive checks.
                            goServerInfo(item.serviceId.toString())
                        }
                        // Rows are appended to the container, so each successful call adds rows
                        // after any already there.
                        findViewById<QMUIRoundLinearLayout>(R.id.qrfl_recomend).addView(serviceChildView)
                    }
                }
            }

            // Failures are ignored, so the recommend container stays as it was.
            override fun onFail(e: TinaException) {
            }
        }).request()
    }

    //商家信息
    private fun initShopData(data: HomePageDetailDynamicResponse?) {
        // The shop info is built inside run on data.data, so avatarUrl is read from that receiver.
        // If data or data.data is null, info becomes null.
        val info = data?.data?.run {
            IntoShopInfo().apply {
                avatar = avatarUrl
                shopName = data.data.shopName
                userId = data.data.userId
                serviceNum = data.data.serviceNum
                caseNum = data.data.caseNum
                // employeeNums is concatenated onto an empty string to make text; for example, 12
                // becomes "12".
                employeeNums = "" + data.data.tradeInfo.employeeNums
                expertNameTree = data.data.tradeInfo.expertNameTree
                goodCommentRatio_All = data.data.tradeInfo.goodCommentRatio_All
                // The shop view's lastQuarterIncome is filled from tradeInfo.historyAmount.
                lastQuarterIncome = data.data.tradeInfo.historyAmount
            }
        }
        // The !! requires a non-null info, so a response without data throws NullPointerException
        // here.
        findViewById<ShopInfoView>(R.id.shop_into_view).bindData(info!!)
    }

    fun goServerInfo(serviceId: String) {
        // Navigation happens only for a non-empty id whose parseInt result is greater than zero;
        // an id such as "0" does nothing.
        if (!ZbjStringUtils.isEmpty(serviceId) && ZbjStringUtils.parseInt(serviceId) > 0) {
            val bundle = Bundle()
            bundle.putString("serviceId", serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }
}
