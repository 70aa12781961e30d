/*
 * Shows the detail page of one dynamic post: the intent's postId and reply flags are passed to the
 * embedded DynamicInfoServiceView, and parseDynamicDetail, when handed a model, fills the author
 * header and wires the follow button. Follow toggles go through a lazily created
 * DynamicAttentionProxy, whose success callback redraws the button and posts an update event. The
 * activity registers on HermesEventBus in onCreate and unregisters in onDestroy. Between those
 * calls, attention changes update both the header and the inner view, while logout and user-info
 * events make the inner view refresh its data.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.alvatia.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.industry.view.DynamicInfoServiceView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.utils.StatusBarHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xiaofei.library.hermeseventbus.HermesEventBus

class DynamicDetaiServiceActivity : BaseActivity() {

    var postId: String? = null
    var reply: Boolean = false
    var isFromMsg: Boolean = false
    private var mProxy: DynamicAttentionProxy? = null
    lateinit var mEasyLoad: EasyLoad
    private var mDynamicModel: DynamicModel? = null
    /**
     * Login state captured once at creation; the logout handler reads and clears it so only the
     * first logout after a logged-in start triggers a refresh.
     */
    private var curIsLogin: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_detai_service)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Set before registering on the bus, so a LogoutEvent can never see it unset.
        curIsLogin = UserCache.getInstance().getUser() != null

        // Must run before initView, which copies postId and reply into the bundle for the inner
        // view.
        initIntent()
        HermesEventBus.getDefault().register(this)
        initView()
    }

    private fun initIntent() {
        // A failure while reading extras is swallowed, leaving postId null and both flags false.
        try {
            postId = intent.getStringExtra("postId")
            reply = intent.getBooleanExtra("reply", false)
            isFromMsg = intent.getBooleanExtra("isFromMsg", false)
            //埋点
            ZbjClickManager.getInstance().setPageValue(postId)
        } catch (e: Exception) {

        }
    }

    private fun initView() {
        // The loader is shown here and is not hidden anywhere in this class.
        mEasyLoad = EasyLoad(this, 0)
        mEasyLoad.show()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_shop_title).setOnClickListener {
            goShop()
        }
        findViewById<CircleImageView>(R.id.img_shop_title).setOnClickListener {
            goShop()
        }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", reply)
        // Only postId and reply are forwarded; isFromMsg stays on the activity.
        findViewById<DynamicInfoServiceView>(R.id.dynamic_info_v2).renderView(bundle)
    }

    fun parseDynamicDetail(item: DynamicModel?) {
        // A null model leaves the header, the button and any earlier stored model untouched.
        if(item == null) {
            return
        }
        // Kept so goShop and onAttentionChanged can read the author's id, identity and follow
        // state.
        mDynamicModel = item
        ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.img_shop_title), item.avatar, R.drawable.default_face)
        val tvShopName = findViewById<TextView>(R.id.tv_shop_title)
        tvShopName.text = item.nickName

        //关注和取消关注
        showAttentionStatus(item)
        findViewById<ImageView>(R.id.bt_attention).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Login is checked at click time, not when the listener was attached.
                if (UserCache.getInstance().getUser() == null) {
                    val dialog = ConsultLoginDialog(this@DynamicDetaiServiceActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                        override fun onLoginSuccess() {
                            // After a fast login the same item is toggled, so the tap still takes
                            // effect.
                            updateAttentionStatus(item)
                        }

                    })
                    dialog.show()
                    ZbjToast.show(this@DynamicDetaiServiceActivity, "需要登录后才能关注哦～")
                } else {
                    updateAttentionStatus(item)
                }
            }
        })

    }

    private fun showAttentionStatus(item : DynamicModel) {
        val btAttention = findViewById<ImageView>(R.id.bt_attention)
        // The button is hidden when the viewer is the post's author, compared by string equality
        // of user ids.
        if (UserCache.getInstance().getUser() != null && UserCache.getInstance().getUserId() != null && UserCache.getInstance().getUserId().equals(item.userId)) {
            btAttention.visibility = View.GONE
        } else {
            btAttention.visibility = View.VISIBLE
        }

        // For example, 1 shows the followed icon and 2 the mutual icon; any other value, null
        // included, shows the add icon.
        when (item.followStatus) {
            1 -> {
                btAttention.setImageResource(R.mipmap.icon_has_attention_radius_15)
            }
            2 -> {
                btAttention.setImageResource(R.mipmap.icon_attention_each_other_radius_15)
            }
            else -> {
                btAttention.setImageResource(R.mipmap.icon_add_attention_1)
            }
        }
    }

    /**
     * 更新关注状态
     */
    fun updateAttentionStatus(item : DynamicModel) {
        // Created on first use and reused for later toggles.
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }
        val proxy = mProxy
        proxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack{
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                // Both fields are overwritten from the response; a null response sets both to
                // null, which redraws the add icon.
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                showAttentionStatus(item)

                // This activity is also subscribed to AttentionStatusEvent, so if this event
                // reaches onAttentionChanged, the button is redrawn a second time.
                mProxy?.sendUpdateStatusEvent(item)
            }

            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(this@DynamicDetaiServiceActivity, msg)
            }

        })
    }

    private fun goShop() {
        // Authors whose identityType contains 2 open the shop detail on its dynamic tab; everyone
        // else, including a tap before any model is stored, opens the user home page, then with a
        // null userId.
        if (mDynamicModel?.identityType != null && mDynamicModel?.identityType?.contains(2)!!) {
            val bundle = Bundle()
            bundle.putString("user_id", mDynamicModel?.userId)
            bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
            ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("userId", mDynamicModel?.userId)
            ZbjContainer.getInstance().goBundle(this, "user_home_page", bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * 关注状态被改变
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        val attentionStatus = event.attentionStatus
        // Only a matching author updates the header, but the inner view is told about every
        // change.
        if (mDynamicModel?.userId != null) {
            // The id comparison is case-sensitive.
            if (mDynamicModel?.userId.equals(event.attentionStatus.objectId, ignoreCase = false)) {
                mDynamicModel?.followId = attentionStatus.followId
                mDynamicModel?.followStatus = attentionStatus.attentionStatus
                showAttentionStatus(mDynamicModel!!)
            }
        }
        val dynamicInfoView = findViewById<DynamicInfoServiceView>(R.id.dynamic_info_v2)
        dynamicInfoView.updateAttentionStatus(attentionStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        // Because curIsLogin is a Boolean?, both false and null skip the refresh.
        if (curIsLogin == true) {
            curIsLogin = false
            val dynamicInfoView = findViewById<DynamicInfoServiceView>(R.id.dynamic_info_v2)
            dynamicInfoView.refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        val dynamicInfoView = findViewById<DynamicInfoServiceView>(R.id.dynamic_info_v2)
        // Refreshes on every user-info event; curIsLogin is not set back to true here.
        dynamicInfoView.refreshData()
    }

}
