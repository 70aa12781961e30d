/*
 * Builds a shop profile page from one server request. renderView runs once per instance: it
 * enables nested scrolling, reads "shopId" from the argument bundle and calls doShopInfo, or shows
 * the empty view when there is no bundle. doShopInfo sends the shop id with the cached location
 * and a city id through Tina. A usable response goes to updateUI, which appends module views to
 * layoutMain in a fixed order. A null response, missing data or a failure switches to the empty
 * view instead.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_shop.model.ShopIndexInfoResponse
import com.alvatia.bundle_shop.model.ShopVideo
import com.alvatia.bundle_shop.model.bean.index.ShopIndexInfo
import com.alvatia.bundle_shop.model.shop.request.ShopIndexInfoRequest
import com.alvatia.client.R
import com.alvatia.utils.CityUtils

class ShopInfoView : BaseView {

    /**
     * Created fresh in renderView; because it is lateinit, reading it before renderView runs
     * throws.
     */
    lateinit var mServerLogic: ServerLogic

    /**
     * Set on the first renderView and never cleared, so the view loads its data at most once
     * through renderView.
     */
    private var isLoading: Boolean = false

    /**
     * Empty until renderView reads it from the bundle; doShopInfo and several modules read it
     * afterwards.
     */
    var shopId: String = ""
    constructor(content: Context) : super(content)

    override fun loadView(ctx: Context): View {
        return View.inflate(ctx, R.layout.layout_shop_production,null);
    }

    override fun renderView(param: Bundle?) {
        // Repeat calls return here, so no second request is sent and no second set of modules is
        // appended.
        if (isLoading) return
        initView()
        isLoading = true
        mServerLogic = ServerLogic(null)
        if (param != null) {
            // A bundle without the key yields an empty id, and the request is still sent with it.
            shopId = param.getString("shopId", "")
            doShopInfo()
        } else {
            initEmpty()
        }
    }

    private fun initView() {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        scrollView.setNestedScrollingEnabled(true)
    }

    /**
     * Used both when there is no bundle and when the request gives nothing usable; it only toggles
     * visibility and leaves any modules already added in place.
     */
    private fun initEmpty() {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        scrollView.visibility = View.GONE
        val emptyView = findViewById<View>(R.id.emptyView)
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Modules are appended to layoutMain without clearing it, so each call adds another full set.
     * Which modules appear depends on the data present and on the user type.
     */
    fun updateUI(shopData: ShopIndexInfo) {

        val baseInfo = shopData.baseInfo
        val workExperience = shopData.workExperiences
        val educationExperiences = shopData.educationExperiences
        val companyInfo = shopData.companyInfo
        val certificateList = shopData.certificates
        val videoUrl = shopData.videoUrl
        val videoPic = shopData.videoPic
        val membersInfo = shopData.members
        val addressInfo = shopData.addressInfo
        val zworkInfoList = shopData.zworkInfoList
        val customerMap = shopData.customerMap

        val mShopName = baseInfo.shopName
        // A null type becomes 0, which matches neither 1 nor 2. Type 2 gets the enterprise module;
        // type 1 gets the experience and statement modules; a type of 0 gets neither.
        val mUserType = if (baseInfo.userType == null) 0 else baseInfo.userType
        val shopAbout = baseInfo.shopAbout
        val strings = ArrayList<String>()
        val selfsupport = shopData.selfsupport
        if (selfsupport != null) {
            if (selfsupport == ShopInfo.SELF_SUPPORT) {
                strings.add("自营")
            }
        }
        val abilityName = baseInfo.abilityName
        if (abilityName != null && "" != abilityName) {
            strings.add(abilityName)
        }
        if (mUserType == null || mUserType != 2) {
            strings.add("个人")
        } else {
            strings.add("企业")
        }
        if (baseInfo.platform == 2) {
            strings.add("严选")
        }
        if (baseInfo.serviceStar != null && baseInfo.serviceStar.isNotEmpty()) {
            strings.addAll(baseInfo.serviceStar)
        }

        //关于我
        if (!TextUtils.isEmpty(shopAbout)) {
            // Added first, and only when the about text is neither null nor empty.
            val mLayoutMain = findViewById<LinearLayout>(R.id.layoutMain)
            mLayoutMain.addView(
                ShopAboutMoudleView(
                    context
                ).buildWith(
                    shopAbout
            ))
        }
        //视频
        if (!TextUtils.isEmpty(videoUrl)) {
            // The video URL is stored as the id of a ShopVideo, with the picture as its thumbnail.
            val videoLayout = ShopVideoMoudleView(context)
            val video = ShopVideo()
            video.id = videoUrl
            video.thumbnail = videoPic
            videoLayout.setViewUi(video)
            findViewById<LinearLayout>(R.id.layoutMain).addView(videoLayout)
        }
        //企业信息
        if (companyInfo != null && mUserType != null && mUserType == 2) {
            // Requires both company data and user type 2; company data alone is not enough.
            val mLayoutMain = findViewById<LinearLayout>(R.id.layoutMain)
            mLayoutMain.addView(
                ShopEnterpriseMoudleView(
                    context
                ).buildWith(
                    shopId, mShopName, companyInfo, addressInfo
                )
            )
        }
        //工作经历
        if (workExperience != null && !workExperience.isEmpty() && mUserType != null && mUserType == 1) {
            // The first argument 1 marks work experience; the education block below passes 2 to
            // the same module class.
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopExperienceMoudleView(
                    context
                ).buildWith(
                    1, workExperience
                )
            )
        }
        //教育经历
        if (educationExperiences != null && !educationExperiences.isEmpty() && mUserType != null && mUserType == 1) {
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopExperienceMoudleView(
                    context
                ).buildWith(
                    2, educationExperiences
                )
            )
        }
        //服务团队
        if (membersInfo != null && !membersInfo.isEmpty()) {
            // The member, certificate, work and map modules depend only on their own data being
            // non-empty, whatever the user type.
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopMemberMoudleView(
                    context
                ).buildWith(
                    membersInfo, shopId
                )
            )
        }
        //资质认证
        if (certificateList != null && !certificateList.isEmpty()) {
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopAptitudeMoudleView(
                    context
                ).buildWith(
                    certificateList
                )
            )
        }
        //作品
        if (zworkInfoList != null && !zworkInfoList.isEmpty()) {
            val mLayoutMain = findViewById<LinearLayout>(R.id.layoutMain)
            mLayoutMain.addView(
                ShopZworkMoudleView(
                    context
                ).buildWith(
                    zworkInfoList
                )
            )
        }

        //店铺地址
        if (!TextUtils.isEmpty(customerMap)) {
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopMapMoudleView(
                    context
                ).buildWith(
                    customerMap
                )
            )
        }

        // Added for type 1 even when that user has no other data.
        if (mUserType != null && mUserType == 1) {
            val mLayoutMain = findViewById(R.id.layoutMain) as LinearLayout
            mLayoutMain.addView(
                ShopStatementMoudleView(
                    context
                ).buildWith()
            )
        }

        // Always appended last, even when every other module was skipped.
        val mLayoutMain = findViewById<LinearLayout>(R.id.layoutMain)
        mLayoutMain.addView(
            ShopLookAllServiceView(
                context
            ).buildWith()
        )
    }

    /**
     * Reads location and city at call time, so it uses whatever UserCache holds when the request
     * starts.
     */
    fun doShopInfo() {
        val mLatitude = UserCache.getInstance().latitude
        val mLongitude = UserCache.getInstance().longitude
        val cityId = CityUtils.getCityIdForShopPush()
        val request = ShopIndexInfoRequest()
        request.shopId = shopId
        request.longitude = mLongitude
        request.latitude = mLatitude
        request.cityId = cityId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ShopIndexInfoResponse>() {

                // Both a null response and a response with null data lead to the empty view.
                override fun onSuccess(res: ShopIndexInfoResponse?) {
                    if (res != null && res.data != null) {
                        updateUI(res.data)
                    } else {
                        initEmpty()
                    }
                }

                override fun onFail(e: TinaException) {
                    initEmpty()
                }
            })
            .request()
    }
}
