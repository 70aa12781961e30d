/*
 * Shows a shop card: each constructor inflates item_seller_openshop into this FrameLayout, and
 * then initData fills the logo, title, score and action text. The text comes either from a config
 * item or, for shop owners and sub-accounts, from the matching organization in OrganizedUtils. The
 * item chosen there supplies the linkUrl that the tv_ws click listener opens in the "web" bundle.
 * When no user is cached, the listener goes through a login first. initData relies on the
 * synthetic view fields, so it must run after the constructor has inflated the layout.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_shop.model.shop.ShopDetailResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.OrganizedUtils
import kotlinx.android.synthetic.main.item_seller_openshop.view.*

/**
 *
 * 店铺
 */
class OpenShopView : FrameLayout {
    // Every constructor forces the context non-null with !!, so a null context throws before the
    // layout is inflated.
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {

        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context!!,
            attrs,
            defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.item_seller_openshop, this)
    }

    // Binds nothing and attaches no click listener when items is null or empty; otherwise item1
    // starts as the first item and may be replaced by a later one below.
    fun initData(data: UserCenterConfigReponse.UserCenterData, shop: ShopDetailResponse?) {

        val item = data.items
        if (item.isNullOrEmpty()) {
            return
        }
        var item1 = item[0]
        // Main accounts split on isShop: shops bind from organization data, other accounts bind
        // straight from the item.
        if (!Settings.isSubAccount()) {
            if (BaseApplication.isShop) {
                OrganizedUtils.data?.orgList?.forEach {
                    // A list with a single organization matches whatever currentOrgId is; with
                    // several, only the current one matches. For example, one org with id 5 and
                    // currentOrgId 7 still binds org 5.
                    var flag = OrganizedUtils.data?.orgList!!.size == 1 || (it.organizeId == OrganizedUtils.data?.currentOrgId)
                    if (flag) {
                        // Shop owners read the second item, keeping the first when there is no
                        // second.
                        item1 = data.items!!.getOrNull(1) ?: item1
                        ZbjImageCache
                                .getInstance()
                                .downloadImage(iv_jl, it.logoUrl, -1)
                        tv_title.text = it.organizeName
                        tv_ws.text = item1.optTitle
                        tv_score.text = "服务质量评分：${shop?.shopBaseInfo?.shopScore}"
                    }
                }
            } else {
                // When the item's icon is null, its img is loaded instead.
                ZbjImageCache
                        .getInstance()
                        .downloadImage(iv_jl, item1.icon ?: item1.img, -1)
                tv_title.text = item1.itemName
                tv_score.text = item1.subTitle
                tv_ws.text = item1.optTitle
            }
        } else {
            OrganizedUtils.data?.orgList?.forEach {
                // Only the current organization matches here, so when none matches, the views keep
                // their layout values and item1 stays the first item.
                var flag =  (it.organizeId == OrganizedUtils.data?.currentOrgId)
                if (flag) {
                    // Sub-accounts read the third item, keeping the current one when there is no
                    // third.
                    item1 = data.items!!.getOrNull(2) ?: item1
                    ZbjImageCache
                            .getInstance()
                            .downloadImage(iv_jl, it.logoUrl, -1)
                    tv_title.text = it.organizeName
                    tv_ws.text = item1.optTitle
                    tv_score.text = "服务质量评分：${shop?.shopBaseInfo?.shopScore}"
                }
            }
        }
        // The listener reads item1 when the click happens, so it uses whichever item the branches
        // above assigned last.
        tv_ws.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeResume", null))
            if (UserCache.getInstance().user == null) {
                //说明未登录
                LoginMgr().apply {
                    setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            val bundle = Bundle()
                            bundle.putString("url", item1?.linkUrl)
                            ZbjContainer.getInstance().goBundle(
                                    context,
                                    "web",
                                    bundle
                            )
                        }

                        override fun loginFailed(error: String) {

                        }
                    })
                }.login(context)
            } else {
                // A cached user means the page opens at once, with the same bundle that the login
                // path builds.
                val bundle = Bundle()
                bundle.putString("url", item1?.linkUrl)
                ZbjContainer.getInstance().goBundle(
                        context,
                        "web",
                        bundle
                )
            }
        }
    }

}
