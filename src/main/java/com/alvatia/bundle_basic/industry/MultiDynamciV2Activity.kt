/*
 * Shows one post's detail screen, keyed by the postId from the intent, with a header that holds
 * the author's avatar, nickname and follow button. onCreate records whether a user is logged in,
 * reads the extras, registers with HermesEventBus and then builds the views. The postId and reply
 * flag are handed to dynamic_info_v2 for rendering. The public parseDynamicDetail fills the header
 * and stores the model that goShop and onAttentionChanged read later. Follow changes go through
 * DynamicAttentionProxy, and incoming attention, logout and user-info events keep the header and
 * dynamic_info_v2 in step.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_multi_dynamci_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class MultiDynamciV2Activity : BaseActivity() {
    /**
     * Loaded from alpha_in and alpha_out in initView; lateinit, so reading either before initView
     * runs throws.
     */
    lateinit var mShowAction: Animation
    lateinit var mHiddenAction: Animation
    /**
     * Stays null until parseDynamicDetail receives a non-null model, so goShop before then sends a
     * null user id.
     */
    private var mDynamicModel: DynamicModel? = null
    var postId: String? = null
    var reply: Boolean = false
    /**
     * Nullable login flag: set in onCreate, set true after a dialog login, and set false by the
     * first logout; it is compared with == true because of the null case.
     */
    private var curIsLogin: Boolean? = null
    lateinit var mEasyLoad: EasyLoad
    var isFromMsg = false
    private var mProxy: DynamicAttentionProxy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_dynamci_v2)
        StatusBarHelper.immersiveStatusBar(this, 0.toFloat())
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        curIsLogin = UserCache.getInstance().user != null
        initIntent()
        // Registered before initView and paired with the unregister in onDestroy, so the
        // @Subscribe methods below receive events only between those two points.
        xiaofei.library.hermeseventbus.HermesEventBus.getDefault().register(this)
        initView()
    }

    private fun initIntent() {
        // Any exception is swallowed, which leaves postId null and both flags false.
        try {
            postId = intent.getStringExtra("postId")
            reply = intent.getBooleanExtra("reply", false)
            isFromMsg = intent.getBooleanExtra("isFromMsg", false)
            ZbjClickManager.getInstance().setPageValue(postId)
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // The loader is shown here, and nothing in this class hides it.
        mEasyLoad = EasyLoad(this, 0)
        mEasyLoad.show()
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.alpha_in)
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.alpha_out)
        iv_back.setOnClickListener{ onBackPressed() }
        tv_shop_title.setOnClickListener { goShop() }
        img_shop_title.setOnClickListener { goShop() }
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putBoolean("reply", reply)
        dynamic_info_v2.renderView(bundle)
    }

    fun parseDynamicDetail(item: DynamicModel?) {
        // A null model is ignored, and the previously stored model stays in place.
        item ?: return
        mDynamicModel = item
        ZbjImageCache.getInstance().downloadImage(img_shop_title, item.avatar, R.drawable.default_face)
        tv_shop_title.text = item.nickName
        showAttentionStatus(item)
        // The listener captures this item and checks the login state at click time rather than
        // reading curIsLogin.
        bt_attention.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(this, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        curIsLogin = true
                        updateAttentionStatus(item)
                    }
                }).show()
                // The toast is shown at the same time as the login dialog, not after it closes.
                ZbjToast.show(this, "需要登录后才能关注哦～")
            } else {
                updateAttentionStatus(item)
            }
        }
    }

    private fun showAttentionStatus(item: DynamicModel) {
        // The button is hidden only when a logged-in user's id equals the author's id. For
        // example, userId "7" viewing a post whose userId is "7" gets GONE.
        val bt_attention = findViewById<ImageView>(R.id.bt_attention)
        if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null && UserCache.getInstance().userId == item.userId) {
            bt_attention.visibility = View.GONE
        } else {
            bt_attention.visibility = View.VISIBLE
        }
        // followStatus 0, 1 and 2 each pick a different icon. Any other value, including null,
        // falls back to the same icon as 0.
        when (item.followStatus) {
            0 -> bt_attention.setImageResource(R.mipmap.icon_add_attention_1)
            1 -> bt_attention.setImageResource(R.mipmap.icon_has_attention_radius_15)
            2 -> bt_attention.setImageResource(R.mipmap.icon_attention_each_other_radius_15)
            else -> bt_attention.setImageResource(R.mipmap.icon_add_attention_1)
        }
    }

    fun updateAttentionStatus(item: DynamicModel) {
        // The proxy is created lazily on the first toggle and reused afterwards.
        if (null == mProxy) {
            mProxy = DynamicAttentionProxy()
        }
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(this@MultiDynamciV2Activity, msg)
            }
            // On success, relationship and favouriteId are copied into the item and the button is
            // redrawn before the update event is sent.
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                item?.followStatus = data?.relationship
                item?.followId = data?.favouriteId
                showAttentionStatus(item)
                mProxy?.sendUpdateStatusEvent(item)
            }
        })
    }

    private fun goShop() {
        // A model whose identityType contains 2 opens shop_detail on the DYNAMIC tab; any other
        // model opens user_home_page. The two targets use different keys, user_id and userId.
        if (mDynamicModel != null && mDynamicModel?.identityType != null && mDynamicModel?.identityType?.contains(2)!!) {
            //跳转店铺动态
            val bundle = Bundle()
            bundle.putString("user_id", mDynamicModel?.userId)
            bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
            ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
        } else {
            //跳转个人主页
            val bundle = Bundle()
            bundle.putString("userId", mDynamicModel?.userId)
            ZbjContainer.getInstance().goBundle(this, "user_home_page", bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        val attentionStatus = event.attentionStatus
        // The header changes only when the event's objectId equals the author's id, but
        // dynamic_info_v2 is updated for every event.
        if (mDynamicModel?.userId != null && mDynamicModel?.userId.equals(event.attentionStatus.objectId)) {
            mDynamicModel?.followId = attentionStatus.followId
            mDynamicModel?.followStatus = attentionStatus.attentionStatus
            showAttentionStatus(mDynamicModel!!)
        }
        dynamic_info_v2.updateAttentionStatus(attentionStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        // Refreshing only while curIsLogin is true means repeated logout events trigger a single
        // refresh.
        if (curIsLogin == true) {
            curIsLogin = false
            dynamic_info_v2.refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        // Refreshes on every user-info event, whatever the current login flag is.
        dynamic_info_v2.refreshData()
    }
}
