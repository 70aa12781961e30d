/*
 * Builds the seller's "my" page: a header with the user's face and name, a list of config-driven
 * cards, and shortcuts for settings, scan and going back to the buyer side. SellerCenterViewModel
 * is reloaded on resume, login, logout, pull-to-refresh and the sticky organisation event. Its
 * loading state drives the spinners and toasts, and its user info redraws the header. Each shop
 * detail it publishes triggers a fresh fetch of the center config. binDataInfo then clears
 * llContainerCard and rebuilds one card view per enabled section, in server order. The banner card
 * keeps its ConvenientBanner in a field so onDetach can stop its auto-turning.
 */
package com.alvatia.bundle_business.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels

import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentMyBinding
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.SellerCenterConfigRequest
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_basic.user.view.OpenShopView
import com.alvatia.bundle_basic.user.view.SellerParttimeView
import com.alvatia.bundle_basic.user.view.UserCenterCommonToolBView
import com.alvatia.bundle_basic.user.view.UserCenterCommonToolView
import com.alvatia.bundle_basic.user.view.UserCenterComposeView
import com.alvatia.bundle_business.vm.SellerCenterViewModel
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.IdentifyChangeEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.RoundCornerImageView

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.greenrobot.eventbus.EventBus

class SellerMyFragment : BaseLazyFragment() {

    /**
     * View binding for business_fragment_my, resolved through FragmentBindingDelegate; every view
     * access in this class goes through it.
     */
    private val binding by FragmentBindingDelegate(BusinessFragmentMyBinding::class.java)

    /**
     * Replaced by a new ConvenientBanner each time binDataInfo meets an enabled type "2" section
     * with items; stays null until then.
     */
    private var banner: ConvenientBanner<UserCenterConfigReponse.UserCenterItem>? = null
    /**
     * Set only when a type "3" card is built, and replaced on every rebuild.
     */
    var openShopView: OpenShopView? = null

    private var mBannerAd: TTNativeExpressAd? = null
    private var mBannerContainer: LinearLayout? = null

    private val viewModel: SellerCenterViewModel by viewModels()

    /**
     * Inflates the page layout without attaching it, leaving attachment to the container.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.business_fragment_my, viewGroup,false)
    }

    /**
     * Reloads on every resume, so data changed on other screens shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadData()
    }

    /**
     * Login and logout both change whose shop and profile are shown, so each one triggers a full
     * reload.
     */
    override fun onLogin() {
        viewModel.loadData()
    }

    override fun onLogout() {
        viewModel.loadData()
    }

    /**
     * Registers the observers through ob; the config fetch and the header redraw happen only in
     * response to view-model values, not directly here.
     */
    override fun initData() {

        ob(viewModel.loadingState){
            when(it){
                is LoadState.Loading -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).showLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                is LoadState.HideLoading ->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is LoadState.Success ->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity, it.message)
                }
                is LoadState.Fail ->{
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity, it.message)
                }
                else ->{}
            }
        }

        // Every new shop detail refetches the config, so the shop card is rebuilt with the latest
        // shopDetail value.
        ob(viewModel.shopDetail){
            getCenterConfig()
        }

        ob(viewModel.userInfo){
            updateData()
        }

    }

    /**
     * Fetches the card configuration; a failure is ignored and the cards already on screen stay as
     * they are.
     */
    private fun getCenterConfig() {
        Tina.build().call(SellerCenterConfigRequest())
                .callBack(object : TinaSingleCallBack<UserCenterConfigReponse>() {
                    override fun onFail(exception: TinaException) {
                    }

                    override fun onSuccess(response: UserCenterConfigReponse) {
                        response.data?.apply {
                            // apply is inline, so this return leaves onSuccess; a null or empty
                            // list therefore keeps the old cards instead of clearing them.
                            if (list.isNullOrEmpty()) {
                                return
                            }
                            // Any exception while building cards is swallowed, which can leave
                            // llContainerCard with only the sections added before the failing one.
                            try {
                                binDataInfo(list!!, service)

                            } catch (e: Exception) {
                            }

                        }
                    }

                }).request()
    }

    /**
     * Loads the cached user's face into both the collapsed bar and the header, falling back to
     * default_face; with no cached user, both titles show the login/register prompt.
     */
    fun updateData() {
        GlideUtils.showImage(binding.userCenterBarFaceImageView,UserCache.getInstance().getUser()?.face,R.drawable.default_face,R.drawable.default_face, true)
        GlideUtils.showImage(binding.userCenterHeadFaceImageView,UserCache.getInstance().getUser()?.face,R.drawable.default_face,R.drawable.default_face, true)
        if(UserCache.getInstance().getUser() != null){
            this.binding.userCenterHeadNickNameTextView.setText(UserUtils.getUserShowName())
            this.binding.userCenterTitleView.setText(UserUtils.getUserShowName())
        } else {
            this.binding.userCenterHeadNickNameTextView.setText("登录/注册")
            this.binding.userCenterTitleView.setText("登录/注册")
        }
    }

    /**
     * Clears the container and adds one view per section, in list order; a section is shown only
     * when switchstatus is 1, and types other than "1" to "5" are skipped.
     */
    private fun binDataInfo(list: List<UserCenterConfigReponse.UserCenterData>,
                            essentialData: UserCenterConfigReponse.EssentialData?) {
        binding.llContainerCard.removeAllViews()
        for (data in list) {
            // Fresh params for each section, because addView keeps them and the banner branch
            // overwrites the height.
            val layoutParamsTool = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParamsTool.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)

            when (data.type) {
                "1" -> { //基础操作
                    if (data.switchstatus === 1) {
                        // An enabled section with no items adds nothing; continue moves on to the
                        // next section.
                        if (data.items==null || data.items!!.isEmpty()) {
                            continue
                        }
                        // BaseApplication.version 2 selects the UserCenterCommonToolBView layout;
                        // any other value uses UserCenterCommonToolView.
                        if(BaseApplication.version==2) {
                            val userCenterCommonToolView = UserCenterCommonToolBView(requireContext())
                            userCenterCommonToolView.initData(data)
                            binding.llContainerCard.addView(
                                userCenterCommonToolView,
                                layoutParamsTool
                            )
                        }else{
                            val userCenterCommonToolView = UserCenterCommonToolView(requireContext())
                            userCenterCommonToolView.initData(data)
                            binding.llContainerCard.addView(
                                userCenterCommonToolView,
                                layoutParamsTool
                            )
                        }

                    }

                }
                "2" -> { //广告位
                    if (data.switchstatus === 1) {
                        if (data.items==null || data.items!!.isEmpty()) {
                            continue
                        }
                        // The new banner must be in the field before bindBannerView, which
                        // dereferences banner with !!.
                        banner = ConvenientBanner(requireContext())
                        banner?.let{
                            bindBannerView(data.items!!)
                            // The height keeps a 355:75 ratio over the screen width minus 20dp;
                            // for example a WIDTH of 1080 and 20dp = 60px gives (1080 - 60) * 75 /
                            // 355 = 215px.
                            layoutParamsTool.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20F)) * 75 / 355
                            binding.llContainerCard.addView(banner, layoutParamsTool)
                        }
                    }

                }
                "3" -> { //店铺
                    if (data.switchstatus === 1) {
                        openShopView = OpenShopView(requireContext())
                        // The shop card is built from the section and the shop detail cached in
                        // the view model, which may still be null.
                        this.openShopView!!.initData(data,viewModel.shopDetail.value)
                        layoutParamsTool.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                        binding.llContainerCard.addView(openShopView, layoutParamsTool)
                    }

                }
                "4" -> { //功能扩展
                    if (data.switchstatus === 1) {
                        if (data.items==null ||data.items!!.isEmpty()) {
                            continue
                        }
                        val servicePanelView = SellerParttimeView(requireContext())
                        servicePanelView.initData(data)
                        layoutParamsTool.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(), 0)
                        binding.llContainerCard.addView(servicePanelView, layoutParamsTool)
                    }
                }
                "5" -> { //组合（工作台）
                    if (data.switchstatus === 1) {
                        // The workbench type is checked on children rather than items, and is
                        // skipped when it has none.
                        if (data.children==null || data.children!!.isEmpty()) {
                            continue
                        }
                        val userCenterComposeView = UserCenterComposeView(requireContext())
                        userCenterComposeView.initData(data)
                        binding.llContainerCard.addView(userCenterComposeView, layoutParamsTool)
                    }
                }
            }
        }
    }

    /**
     * Requires banner to be non-null, because of the !! below; it fills the pages and sets the
     * indicator, looping and auto-turn from the list size.
     */
    fun bindBannerView(bannerList: MutableList<UserCenterConfigReponse.UserCenterItem>){
        // A banner that has not been added yet has no layout params, so ?. makes this a no-op;
        // binDataInfo sets the same height on the params it adds the banner with.
        banner?.layoutParams?.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20F)) * 75 / 355
        banner!!.setPages(CBViewHolderCreator {
            AdHolderView()
        }, bannerList)
                .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_yes))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page has no indicator, no looping and no auto-turn; two or more pages loop and
        // turn every 5000 ms.
        if (bannerList.size == 1) {
            banner!!.setPointViewVisible(false)
            banner!!.setCanLoop(false)
            banner!!.stopTurning()
        } else {
            banner!!.setPointViewVisible(true)
            banner!!.setCanLoop(true)
            banner!!.startTurning(5000)
        }
    }



    /**
     * One holder per banner page, created by CBViewHolderCreator; createView makes the image view
     * and UpdateUI fills that same view, so UpdateUI assumes createView ran first.
     */
    class AdHolderView : Holder<UserCenterConfigReponse.UserCenterItem> {
        private var imageView: RoundCornerImageView? = null
        override fun createView(context: Context): View {
            imageView = RoundCornerImageView(context)
            imageView!!.scaleType = ImageView.ScaleType.FIT_XY
            imageView!!.setmRadius(8F)
            return imageView!!
        }

        override fun UpdateUI(context: Context, position: Int, data: UserCenterConfigReponse.UserCenterItem?) {
            data?.apply {
                ZbjImageCache.getInstance().downloadImage(imageView,
                    imgUrl ?: img, 0)
                // A tap logs a "banner" click, then opens the "web" bundle with the item's linkUrl
                // under the key "url".
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", null))
                    val bundle = Bundle()
                    bundle.putString("url", data.linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    /**
     * Stops a turning banner and destroys the express ad before handing off to the superclass.
     */
    override fun onDetach() {
        banner?.apply {
            if (this.isTurning) {
                this.stopTurning()
            }
        }
        mBannerAd?.destroy()
        super.onDetach()
    }

    override fun initBindingView() {
        // The organisations may arrive after onResume asked the shop: it is asked again for the organisation in use.
        ob(com.telnoren.base.bus.LiveDataBus.withStickiness<Any>(com.alvatia.event.HomeEvent.OrganList().str)) { viewModel.loadData() }
        binding.ivBack.setOnClickListener {//页面回退到买家中心，同时清空OrganManager的对象
            // Order of the switch: the shop role flag is cleared first, then identify 1 is
            // broadcast on the IdentifyChange channel, and only then is the organisation state
            // disposed. Only the Int is sent, not the event object.
            Settings.setShopRole(false)
            val identifyChangeEvent = IdentifyChangeEvent()
            identifyChangeEvent.identify = 1
            com.telnoren.base.bus.LiveDataBus.send(com.alvatia.event.HomeEvent.IdentifyChange().str, identifyChangeEvent.identify)
            OrganManager.getInstance().disPose()
        }

        // Both setting entries, this one and the top one below, log the same click and open the
        // same settings route.
        binding.userCenterSettingView.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("setting", null))
            Routers.open(requireActivity(), "zbj://telnoren.com/me/setting")
        }

        binding.userCenterSettingViewTop.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("setting", null))
            Routers.open(requireActivity(), "zbj://telnoren.com/me/setting")
        }


        // With camera permission already granted, capture opens at once; otherwise an explanation
        // dialog is shown first, and its only action starts the permission request and then
        // dismisses the dialog.
        binding.userCenterScanView.clickWithTrigger{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("scan", null))
            if (HiPermission.checkPermission(context, Manifest.permission.CAMERA) ){
                ZbjContainer.getInstance().goBundle(requireActivity(),"capture")
            }else{

                QMUIDialog.MessageDialogBuilder(requireContext())
                    .setMessage("猪八戒需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。")
                    .addAction("知道了") { dialog, _ ->

                        HiPermission.create(requireContext())
                            .checkSinglePermission(
                                Manifest.permission.CAMERA,
                                object : PermissionCallback {
                                    override fun onClose() {
                                    }

                                    override fun onFinish() {

                                    }

                                    // A denial only shows a toast pointing to the settings page;
                                    // capture is not opened.
                                    override fun onDeny(permission: String?, position: Int) {
                                        ZbjToast.show(context, "相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限")
                                    }

                                    override fun onGuarantee(permission: String?, position: Int) {
                                        ZbjContainer.getInstance().goBundle(requireActivity(),"capture")

                                    }
                                })
                        dialog.dismiss()
                    }
                    .create(com.telnoren.base.R.style.QMUI_Dialog).show()

            }
        }


        // A pull-to-refresh reloads the view model and also fetches the config directly, besides
        // any fetch the shopDetail observer starts.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
            getCenterConfig()
        }

        // Unlike the two face views below, this header row has no sub-account check and opens
        // user_center for any logged-in user.
        binding.rlUserInfo.clickWithTrigger{//登录，跳转个人用户信息
            if(UserCache.getInstance().getUser() == null){
                LoginMgr().login(requireActivity())
            }else{
                ZbjContainer.getInstance().goBundle(context,"user_center")
            }
        }

        // The collapsed user bar appears once the scroll offset passes 70px and hides again at
        // 70px or less.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY>70){
                binding.userCenterBar.visibility = View.VISIBLE
            } else {
                binding.userCenterBar.visibility = View.GONE
            }
        })

        binding.userCenterHeadFaceImageView.clickWithTrigger{//登录，跳转个人用户信息
            if(UserCache.getInstance().getUser() == null){
                LoginMgr().login(requireActivity())
            }else{
                // Sub-accounts (isThreeLogin) get a toast refusing access instead of user_center.
                if(UserCache.getInstance().isThreeLogin()){
                    ZbjToast.show(requireActivity(),"子账号无该权限，请登录主账号")
                } else {
                    ZbjContainer.getInstance().goBundle(requireActivity(),"user_center")
                }

            }
        }

        binding.userCenterBarFaceImageView.clickWithTrigger {//登录，跳转个人用户信息
            if(UserCache.getInstance().getUser() == null){
                LoginMgr().login(requireActivity())
            }else{
                if(UserCache.getInstance().isThreeLogin()){
                    ZbjToast.show(requireActivity(),"子账号无该权限，请登录主账号")
                } else {
                    ZbjContainer.getInstance().goBundle(requireActivity(),"user_center")
                }

            }
        }

        // Assumes the fragment's context is an Activity; a different context would make the cast
        // throw.
        val r = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
        var relativeLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // When the visible frame starts more than 90px down, the scan/setting container gets new
        // params with a 20dp top margin; these replace the params it had from the layout.
        if(r.top>90){
            relativeLayoutParams.setMargins(0, ZbjConvertUtils.dip2px(context,20F),0,0)
            binding.rlTalentsScanSettingContainer.layoutParams = relativeLayoutParams
        }
    }



    /**
     * Does nothing beyond a log line unless mBannerAd is set; the width and height hint are
     * nullable and treated as 0 when missing.
     */
    private fun showBannerAd(width: Int?, height: Int?){
        if (mBannerAd != null) {
            //dislike设置
            mBannerAd!!.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
                // Choosing a dislike reason empties and hides the banner container.
                override fun onSelected(i: Int, s: String, b: Boolean) {
                    ZbjLog.d("Find-banner","banner closed")
                    mBannerContainer?.removeAllViews()
                    mBannerContainer?.visibility = View.GONE
                }

                override fun onCancel() {}
                override fun onShow() {}
            })
            val bannerView = mBannerAd!!.expressAdView
            if (bannerView != null) {
                //把Banner View 添加到ViewGroup中
                mBannerContainer?.removeAllViews()
                mBannerContainer?.addView(bannerView)

                // Resizes only when both sizes are positive, which also keeps the division below
                // from dividing by zero.
                if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                    val bannerWidth: Int = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context,24F)
                    bannerView.layoutParams.width = bannerWidth
                    // The ad keeps its width:height ratio across the screen minus 24dp; for
                    // example WIDTH 1080, 24dp = 72px, width 600 and height 90 give 1008 * 90 /
                    // 600 = 151px.
                    bannerView.layoutParams.height = bannerWidth * (height ?: 0) / (width ?: 0)
                }
                //控制bannerContainer的显示
                mBannerContainer?.visibility = View.VISIBLE
                ZbjLog.d("Find-banner","广告加载完毕")
            }
        } else {
            ZbjLog.d("Find-banner","请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

}
