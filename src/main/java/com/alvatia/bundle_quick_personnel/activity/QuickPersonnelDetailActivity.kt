/*
 * Loads and shows one personnel detail page for the shop id and service id taken from the
 * launching intent, and handles that page's follow, shop, buy and contact actions. Network work
 * goes through QuickDetailPresenter, which answers through this class's override callbacks: one
 * fills the header and detail views, one sets up the bottom buttons, and three keep the follow
 * state up to date. The scroll position of the nested scroll view decides which header tab is
 * checked. The follow button's state lives only in favoriteState, which the add and delete success
 * callbacks flip. Contact actions may first ask the user to log in, then fetch consult info, then
 * build a RequestConfirmModel and pass it to mContactProxy.
 */
package com.alvatia.bundle_quick_personnel.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.LeaveMessageForUserInfo
import com.telnoren.platform.af.UserInfo4ImCache
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelRequest
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_quick_personnel.model.ServiceButtonConfigResponse
import com.alvatia.bundle_quick_personnel.presenter.QuickDetailPresenter
import com.alvatia.bundle_quick_personnel.view.QuickPersonnelBasicInformation
import com.alvatia.bundle_quick_personnel.view.QuickPersonnelDetailTab
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.bundle_server_new.model.IsFavoriteNewResponse
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse.ConsultInfo
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ServiceBottomButtonView
import kotlinx.android.synthetic.main.layout_quick_personnel_detail.*

class QuickPersonnelDetailActivity : BaseActivity(), QuickDetailPresenter.View {
    // Read from the "pubUserId" extra in initData; used as the shop id for requests, shop
    // navigation and contact calls.
    var shopId: String? = null
    // Read from the "talentId" extra; it is both the detail request's service id and the id that
    // is followed or unfollowed.
    var serviceId: String? = null
    var quickDetailPresenter: QuickDetailPresenter? = null
    var request: QuickPersonnelRequest? = null
    // The whole last detail response, kept even when its data is null; buy, QQ and contact flows
    // read shop and talent info from it.
    private var mPersonnelResponse: QuickPersonnelResponse? = null
    var quickPersonnelInfo: QuickPersonnelResponse.QuickPersonnelInfo? = null
    // Whether the service is currently followed. It starts false, is set from the server in
    // onIsFavSuccess, and flips on each successful add or delete.
    private var favoriteState: Boolean = false
    private lateinit var qqUtils: QQUtils
    var mConsultInfo: ConsultInfo? = null
    // Contact type codes passed through doConsultInfo to consultInfoResult to choose the IM or
    // phone branch.
    val IM = 1
    val PHONE = 2
    var consultInfo: ConsultInfoReponse.ConsultInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        this.setContentView(R.layout.layout_quick_personnel_detail)
        // The presenter and qqUtils must exist before initView and initData run, because initData
        // calls the presenter right away and a bottom-button click reads the lateinit qqUtils.
        quickDetailPresenter = QuickDetailPresenter(this)
        qqUtils = QQUtils(this)
        initView()
        initData()
    }

    // Starts three independent loads: the detail, the initial follow state (isClick false, so the
    // state is only shown), and the bottom-button config.
    private fun initData() {
        if (intent != null) {
            // If the extras are missing, shopId and serviceId stay null and the request is still
            // sent with null ids.
            shopId = intent.getStringExtra("pubUserId")
            serviceId = intent.getStringExtra("talentId")
        }
        request = QuickPersonnelRequest()
        request?.serviceId = serviceId
        request?.shopId = shopId
        // request was assigned two lines above, so the !! here cannot hit null.
        quickDetailPresenter?.requestDetail(request!!)
        quickDetailPresenter?.isFavData(serviceId, false)
        initBottomButton()
    }

    private fun initBottomButton() {
        quickDetailPresenter?.requestButtonData()
    }

    // Wires the scroll-to-tab sync, a listener that scrolls back to the top, and the shop and
    // follow clicks. These click handlers sit on child views and are separate from the bottom-bar
    // listener set later in onDataLoaded.
    private fun initView() {
        head_view_root.bindView(this)
        val statusBarHeight = ZbjCommonUtils.getStatusBarHeight(this);
        personnel_detail_info_scrollview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // At the very bottom the tab is left unchanged, so a short last section cannot
                // switch the tab away from the one the user picked.
                if (isScrolltoBottom()) {
                    return
                }
                // Section offsets are shifted up by the status bar height. For example, with a
                // 60px status bar, getDetailY 1060 and getEvaluateY 2060, scrollY 500 checks the
                // personnel tab, 1500 checks the detail tab and 2500 checks the evaluate tab.
                var detailTop: Int = detail_view_root.getDetailY() - statusBarHeight
                var evaluateTop: Int = detail_view_root.getEvaluateY() - statusBarHeight
                // scrollY 0 matches no branch, so at the very top the last checked tab stays as it
                // is.
                if (1 <= scrollY && scrollY < detailTop) {
                    head_view_root.checkTab(QuickPersonnelDetailTab.PERSONNEL_TAB)
                } else if (detailTop <= scrollY && scrollY < evaluateTop) {
                    head_view_root.checkTab(QuickPersonnelDetailTab.DETAIL_TAB)
                } else if (scrollY >= evaluateTop) {
                    head_view_root.checkTab(QuickPersonnelDetailTab.EVALUATE_TAB)
                }
            }
        })
        detail_view_root.setOperListener(object : QuickPersonnelBasicInformation.OperListener {

            override fun onWorkTypeExpandUp() {
                // When the work-type section collapses, the page jumps back to the top.
                scrollToPersonnelView()
            }

        })
        personnel_bottom_btview.findViewById<LinearLayout>(R.id.service_bottom_to_shop).setOnClickListener {
            goShop()
        }
        personnel_bottom_btview.findViewById<LinearLayout>(R.id.service_collect_view).setOnClickListener { goCollect() }

    }

    // Reloads the detail and the button config, but not the follow state.
    private fun requestData() {
        quickDetailPresenter?.requestDetail(request!!)
        initBottomButton()
    }

    override fun onDataDetailLoaded(response: QuickPersonnelResponse?) {
        this.mPersonnelResponse = response
        // A null response or null data still replaces mPersonnelResponse, but the views keep their
        // old content.
        val data = response?.data ?: return
        quickPersonnelInfo = data
        head_view_root.bindData(data)
        detail_view_root.bindData(data)
    }

    override fun onAddFavSuccess(response: AddFavorityResponse?) {
        if (response?.data != null) {
            // Flips the state rather than setting it to true, which relies on collect having sent
            // an add only while favoriteState was false.
            favoriteState = !favoriteState
            updateFavView(favoriteState)
            ZbjToast.show(this, "关注成功")
        } else {
            ZbjToast.show(this, "关注失败")
        }
    }

    // isClick false means the page is showing its first state, so the state becomes relationship
    // == 1. isClick true means the user asked to unfollow, so the favouriteId from this lookup is
    // used to delete the follow.
    override fun onIsFavSuccess(response: IsFavoriteNewResponse?, isClick: Boolean) {
        val data = response?.data
        if (data != null) {
            if (isClick) {
                quickDetailPresenter?.deleteFavority(data.favouriteId.toString())
            } else {
                favoriteState = data.relationship == 1
                updateFavView(favoriteState)
            }
        }
    }

    // Swaps the star icon, text colour and label; true shows the followed style and false the
    // follow prompt.
    private fun updateFavView(opt: Boolean) {
        var imageView = personnel_bottom_btview.findViewById<ImageView>(R.id.service_collect_img)
        var textView = personnel_bottom_btview.findViewById<TextView>(R.id.service_collect_text)
        if (opt) {
            imageView.setImageResource(R.drawable.orange_star_plus)
            textView.setTextColor(resources.getColor(R.color._ff6900))
            textView.setText(R.string.already_concerned)
        } else {
            imageView.setImageResource(R.drawable.star_add)
            textView.setTextColor(resources.getColor(R.color.text_black_555555))
            textView.setText(R.string.concerned)
        }
    }


    // Any non-null response counts as success and flips the state back. A null response leaves the
    // state and the view unchanged, with no message.
    override fun onDeleteFavSuccess(response: ZbjTinaBaseResponse?) {
        if (response != null) {
            favoriteState = !favoriteState
            updateFavView(favoriteState)
            ZbjToast.show(this, "已取消关注")
        }
    }

    // An instant scrollTo is followed by a smooth scroll to the same spot. The two detail and
    // evaluate variants below first jump to the top and then smooth-scroll to the section's raw Y,
    // with no status bar offset.
    fun scrollToPersonnelView() {
        personnel_detail_info_scrollview.scrollTo(0, 0)
        personnel_detail_info_scrollview.smoothScrollTo(0, 0)
    }

    fun scrollToDetailView() {
        personnel_detail_info_scrollview.scrollTo(0, 0)
        personnel_detail_info_scrollview.smoothScrollTo(0, 0)
        personnel_detail_info_scrollview.smoothScrollTo(0, detail_view_root.getDetailY())
    }

    fun scrollToEvaluteView() {
        personnel_detail_info_scrollview.scrollTo(0, 0)
        personnel_detail_info_scrollview.smoothScrollTo(0, 0)
        personnel_detail_info_scrollview.smoothScrollTo(0, detail_view_root.getEvaluateY())
    } /**
     * 判断ScrollView是否滑到底部
     *
     * @return true scrollView已滑到底部；false scrollView未滑到底部
     */


    private fun isScrolltoBottom(): Boolean {
        // Example: child height 3000, scrollY 2200 and view height 800 give 3000 <= 3000, so the
        // view counts as at the bottom.
        val currentScroll = personnel_detail_info_scrollview.scrollY
        val child = personnel_detail_info_scrollview.getChildAt(0)
        return child.height <= currentScroll + personnel_detail_info_scrollview.height
    }

    // With no data, a message is shown and the bottom bar keeps its unconfigured buttons and has
    // no click listener.
    override fun onDataLoaded(response: ServiceButtonConfigResponse?) {
        val data = response?.data
        if (data == null) {
            ZbjToast.show(this, "当前访问无配置信息")
            return
        }
        val consultButton = data.consultButton
        val phoneButton = data.phoneButton
        val buyButton = data.buyButton
        val collectButton = data.collectButton

        personnel_bottom_btview!!.updateView(phoneButton, consultButton, buyButton)
        personnel_bottom_btview!!.updateCollectView(collectButton)

        // button1 is the phone contact, button2 the IM or QQ contact, and button3 the buy action,
        // matching the order of updateView's phone, consult and buy arguments.
        personnel_bottom_btview!!.setOnClickListener(object : ServiceBottomButtonView.BottomClickListener() {
            override fun button1() {
                val user = UserCache.getInstance().user
                // A logged-out user gets the quick-login dialog and a tip at once. The phone
                // consult runs only from the dialog's success callback.
                if (user == null) {
                    //未登录用户登录
                    ConsultLoginDialog(this@QuickPersonnelDetailActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                        override fun onLoginSuccess() {
                            //联系电话
                            doConsultInfo(shopId.toString(), PHONE);
                        }
                    }).show();
                    showTip(getString(R.string.contact_private_login_toast))
                } else {

                    //联系电话
                    doConsultInfo(shopId.toString(), PHONE);
                }
            }

            override fun button2() {
                // Fast repeated taps are dropped before anything is logged or requested.
                if (CommonUtils.isFastClick()) {
                    return
                }

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail_contact_im", null))
                requestQQLoginFirst()
            }

            override fun button3() {
                onBuyService()
            }
        })
    }

    // talentServiceInfo and talentName are null if the detail has not loaded yet. The ids are read
    // again from the intent extras, not from the fields.
    internal fun onBuyService() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail_publish", null))
        val data = Bundle()
        val talentServiceInfo = mPersonnelResponse?.data?.talentServiceInfo
        data.putSerializable("talentServiceInfo", talentServiceInfo)
        data.putString("talentId", intent.getStringExtra("talentId"))
        data.putString("pubUserId", intent.getStringExtra("pubUserId"))

        data.putString("talentName", mPersonnelResponse?.data?.talentBasicInfo?.nickName)
        ZbjContainer.getInstance().goBundle(this, "personnel_pub_demand", data)
    }

    private fun goShop() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("go_shop", null))
        val data = Bundle()
        data.putString("user_id", shopId)
        ZbjContainer.getInstance().goBundle(this, "shop_detail", data)
    }

    // A logged-out user is sent to log in, and collect runs after a successful login. A failed
    // login does nothing.
    private fun goCollect() {
        val user = UserCache.getInstance().user
        if (user == null) {
            jumpLoginPage()
            return
        }
        collect()
    }

    private fun collect() {
        // With either id missing, a message is shown and no request is sent.
        if (ZbjStringUtils.isEmpty(shopId) || TextUtils.isEmpty(serviceId)) {
            ZbjToast.show(this, Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try))
            return
        }
        // Following needs one add call. Unfollowing first looks up the status with isClick true,
        // so onIsFavSuccess gets the favouriteId for the delete.
        if (!favoriteState) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav", null))
            quickDetailPresenter?.addFavority(serviceId)
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null));
            quickDetailPresenter?.isFavData(serviceId, true)
        }
    }

    private fun jumpLoginPage() {
        LoginMgr(object : LoginMgr.OnLoginFinishedListener {
            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                collect()
            }

            override fun loginFailed(error: String) {
            }
        }).login(this)
    }

    // Does nothing when shopId is empty. The shop name falls back to "" if the detail has not
    // loaded.
    internal fun requestQQLoginFirst() {
        if (ZbjStringUtils.isEmpty(shopId)) {
            return
        }

        val shopNumberId = "" + shopId
        shopNumberId?.let {
            qqUtils.requestUserIm(it, mPersonnelResponse?.data?.shopInfo?.shopName ?: "", null)
        }

    }

    // Without shop info, the name stays at the default text and platform stays false. Otherwise
    // the shopName is copied as is, even when empty. platform code 2 sets isTianPeng.
    fun doContactByPhone(mShopId: String, mShopBaseInfo: QuickPersonnelResponse.PersonShopInfo?, consultInfo: ConsultInfo?) {
        val mUserInfo = LeaveMessageForUserInfo()
        mUserInfo.id = mShopId
        mUserInfo.type = 1
        var bannerName = "未知"
        var platform = false
        if (mShopBaseInfo != null) {
            bannerName = mShopBaseInfo.shopName
            platform = mShopBaseInfo.platform == 2
        }
        mUserInfo.shopName = bannerName
        // Caches the leave-message user info before handing the model to mContactProxy.
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(mUserInfo)
        val model = RequestConfirmModel()
        model.type = 1
        model.setmShopId(mShopId)
        model.brandName = bannerName
        model.isTianPeng = platform
        mContactProxy.showContastPhoneForDeal(0, model, consultInfo)
    }

    fun doConsultInfo(mShopId: String, contactType: Int) {
        val request = ConsultInfoRequest()
        // The string shop id is parsed to the int the consult request needs.
        request.shopId = ZbjStringUtils.parseInt(mShopId)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ConsultInfoReponse>() {
            override fun onSuccess(consultInfoReponse: ConsultInfoReponse?) {

                // A null response, null data or a failure all call consultInfoResult with null, so
                // the contact step still runs without fresh consult info.
                if (consultInfoReponse != null && consultInfoReponse.data != null) {
                    val consultInfo = consultInfoReponse.data
                    consultInfoResult(consultInfo, contactType)
                } else {
                    consultInfoResult(null, contactType)
                }
            }

            override fun onFail(e: TinaException) {
                consultInfoResult(null, contactType)
            }
        }).request()

    }


    // Same setup as doContactByPhone, except that an empty shopName keeps the default name. It
    // ends in mContactProxy.limitChack, not the phone dialog.
    fun doContactByIM(mShopId: String, mShopBaseInfo: QuickPersonnelResponse.PersonShopInfo?, consultInfo: ConsultInfo?) {
        val mUserInfo = LeaveMessageForUserInfo()
        mUserInfo.id = mShopId
        mUserInfo.type = 1
        var bannerName = "未知"
        var platform = false
        if (mShopBaseInfo != null) {
            if(!ZbjStringUtils.isEmpty(mShopBaseInfo.shopName)){
                bannerName = mShopBaseInfo.shopName
            }
            platform = mShopBaseInfo.platform == 2
        }
        mUserInfo.shopName = bannerName
        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(mUserInfo)
        val model = RequestConfirmModel()
        model.type = 1
        model.setmShopId(mShopId)
        model.brandName = bannerName
        model.isTianPeng = platform
        mContactProxy.limitChack(0, model)
    }

    fun consultInfoResult(consultInfo: ConsultInfo?, contactType: Int) {
        // A null result does not clear the cached consult info from an earlier call.
        if (consultInfo != null) {
            mConsultInfo = consultInfo
        }

        // The IM branch gets the cached mConsultInfo, which may come from an earlier call. The
        // phone branch gets only this call's result, which may be null.
        if (contactType == IM) {
            doContactByIM(shopId.toString(),mPersonnelResponse?.data?.shopInfo,mConsultInfo)
        }else if(contactType == PHONE){
            doContactByPhone(shopId.toString(),mPersonnelResponse?.data?.shopInfo,consultInfo)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on result code 2222. data is dereferenced with !! in that case, and the shop
        // id and consult info extras are handed to mContactProxy.
        if (resultCode == 2222) {
            val mConsultInfo = data!!.getSerializableExtra("consultInfo")
            val mShopId = data.getStringExtra("shopId")
            if (mConsultInfo != null) {
                val consultInfo = mConsultInfo as ConsultInfo
                mContactProxy.showContastForServiceDetailSub(mShopId,consultInfo)
            }
        }
    }

}
