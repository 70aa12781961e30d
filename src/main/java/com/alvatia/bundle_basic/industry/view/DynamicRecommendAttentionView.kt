/*
 * Shows a horizontal strip of recommended users to follow. The strip fetches its list once from
 * the network and shows one page of up to ten users, chosen by a position index. recommendDataList
 * holds the full fetched list, mDataList holds the page on screen, and configLoc holds the last
 * requested position. requestRecommendData leads to updataData, which leads to updateUI, and the
 * follow-status update method re-slices the same list when a status changes. Each item's follow
 * button goes through DynamicAttentionProxy, and tapping an item opens either a shop page or a
 * user home page.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.RecommendFollowRequest
import com.alvatia.bundle_basic.industry.model.RecommendFollowResponse
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

class DynamicRecommendAttentionView : LinearLayout {

    /**
     * Created on the first follow tap and reused for every later one.
     */
    private var mProxy: DynamicAttentionProxy? = null

    /**
     * While this is non-null and non-empty, requestRecommendData skips the network call.
     */
    private var recommendDataList: List<DarenVO>? = null

    /**
     * Item indices captured in updateUI, and used by showAttentionStatus and
     * updateAttentionStatus, point into this list.
     */
    private var mDataList: List<DarenVO>? = null

    /**
     * Kept so that an async response or a status change re-slices the page that was asked for
     * last.
     */
    private var configLoc: Int = 0

    var operListener: OperListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout,
     * so the findViewById calls below resolve directly. The title and the "more" label log the
     * same click and open the same target.
     */
    private fun initView() {

        LayoutInflater.from(context)
                .inflate(R.layout.view_dynamic_recommend_attention, this, true)


        findViewById<TextView>(R.id.tvTitle).text = "推荐关注"

        findViewById<TextView>(R.id.tvMore)
                .setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_recommend", null))
                    ZbjContainer.getInstance()
                            .goBundle(context, "dynamic_user")
                }

        findViewById<TextView>(R.id.tvTitle)
                .setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_recommend", null))
                    ZbjContainer.getInstance()
                            .goBundle(context, "dynamic_user")
                }

    }

    /**
     * pos selects a page of ten. With 25 items, pos 1 gives indices 10 to 19 and pos 2 gives 20 to
     * 24. With pos 3, pos*10 is not below the size, so mDataList keeps its previous value and the
     * UI is rebuilt from it. The page shares its DarenVO objects with the full list.
     */
    fun updataData(list: List<DarenVO>?, pos: Int) {

        if (list == null || list.isEmpty()) {
            this.mDataList = arrayListOf()
        } else if (list != null
                && pos * 10 < list.size) {
            if ((pos + 1) * 10 <= list.size) {
                this.mDataList = list.subList(pos * 10, (pos + 1) * 10)
            } else {
                this.mDataList = list.subList(pos * 10, list.size)
            }
        }

        updateUI()

    }

    /**
     * Rebuilds every item view from scratch on each call, so listeners always capture the current
     * page.
     */
    private fun updateUI() {
        val list = mDataList

        //少于三个不显示
        if (list != null && list.size >= 3) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
            return
        }

        //移除布局
        findViewById<LinearLayout>(R.id.layoutItem).removeAllViews()

        //item宽度
        val mWidth = (BaseApplication.WIDTH / 2.8f).toInt()

        //间隔
        val padding = ZbjConvertUtils.dip2px(getContext(), 6f)

        // Pages never exceed ten items, so this cap matches the slice size from updataData.
        for (i in 0 until Math.min(list.size, 10)) {

            val darenVO = list[i]
            // The index is read again against mDataList when the item is clicked, so it assumes
            // the page has not shrunk since this build.
            val loc = i

            val view = View.inflate(context, R.layout.item_recommend_dynamic_user, null)

            //头像
            val avatarView = view.findViewById<ImageView>(R.id.img_face)
            //用户名
            val userNameView = view.findViewById<TextView>(R.id.tv_user_name)
            //推荐文案
            val reasonView = view.findViewById<TextView>(R.id.tv_reason)
            //关注
            val btAttention = view.findViewById<ImageView>(R.id.bt_attention)


            //加载头像
            ZbjImageCache.getInstance().downloadImage(avatarView, darenVO.avatar,
                    R.drawable.default_ico)

            userNameView.text = darenVO.nickName
            reasonView.text = ShowUtils.getMaxShowText(darenVO.recommendReason, 17)
            showAttentionStatus(loc, btAttention)

            // 点击关注
            btAttention.setOnClickListener {

                val userModel = UserCache.getInstance().user

                if (userModel == null) {
                    // When no user is cached, the follow goes ahead for the same item only after
                    // the dialog reports a successful login.
                    val consultLoginDialog = ConsultLoginDialog(getContext(), object : ConsultLoginDialog.OnConsultFastLoginListener {
                        override fun onLoginSuccess() {
                            updateAttentionStatus(loc, btAttention)
                        }
                    })
                    consultLoginDialog.show()
                    //提示需要登录
                    ZbjToast.show(getContext(), "需要登录后才能关注哦～")
                } else {
                    updateAttentionStatus(loc, btAttention)
                }
            }

            val params = LinearLayout.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Half the gap on each side puts one full gap between neighbouring items.
            params.setMargins(padding / 2, 0, padding / 2, padding)
            findViewById<LinearLayout>(R.id.layoutItem).addView(view, params)

            view.setOnClickListener {

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_homepage", null))

                val identityType = darenVO.identityType

                // An identity type of 2 in the first slot opens the shop page on its dynamic tab.
                // Any other value opens the user home page, and the two targets take the user id
                // under different keys.
                if (identityType[0] != null && identityType[0] == 2) {
                    //商铺

                    val bundle = Bundle()
                    bundle.putString("user_id", darenVO.userId)
                    bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)

                } else {
                    //大牛

                    val bundle = Bundle()
                    bundle.putString("userId", darenVO.userId)
                    ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
                }

            }
        }

    }

    /**
     * A followStatus of 1 means followed and 2 means mutual. Anything else, including 0 or null,
     * shows the add icon. This needs mDataList to be non-null and loc to be in range.
     */
    private fun showAttentionStatus(loc: Int, btAttention: ImageView) {

        val followStatus = mDataList!![loc].followStatus

        //followStatus	未关注 0 已关注 1 互相关注 2
        when (followStatus) {
            1 -> btAttention.setImageResource(R.mipmap.icon_has_attention_radius_15)
            2 -> btAttention.setImageResource(R.mipmap.icon_attention_each_other_radius_15)
            else -> btAttention.setImageResource(R.mipmap.icon_add_attention_recommend)
        }
    }

    /**
     * On success, the returned relationship and favourite id are written into the shared item, the
     * icon is redrawn, and the proxy is asked to send the change out. On failure, only the message
     * is shown and the item is left unchanged.
     */
    internal fun updateAttentionStatus(loc: Int, btAttention: ImageView) {

        val item = mDataList!!.get(loc)

        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }

        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {

            override fun onUpdateSucess(data: FavoriteResultVO?) {
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                showAttentionStatus(loc, btAttention)
                mProxy?.sendUpdateStatusEvent(item)

            }

            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(getContext(), msg)
            }
        })

    }

    fun requestRecommendData(pos: Int) {
        // Stored before the early return, so a later response or status update uses the newest
        // position. When data is already present, nothing is redrawn here.
        configLoc = pos
        if (recommendDataList != null && !recommendDataList!!.isEmpty()) {
            return
        }
        val request = RecommendFollowRequest()
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<RecommendFollowResponse>() {
                    override fun onSuccess(responseData: RecommendFollowResponse?) {
                        val data = responseData?.data
                        // An empty response hides the strip and leaves recommendDataList unset, so
                        // the next call fetches again.
                        if (data == null || data.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            recommendDataList = data
                            updataData(recommendDataList, configLoc)
                        }
                    }

                    // Clearing the list makes the next request try the network again.
                    override fun onFail(exception: TinaException?) {
                        visibility = View.GONE
                        recommendDataList = null
                    }
                })
                .request()
    }

    //更新状态
    fun updateAttentionStatus (attentionModel: DynamicAttentionStatus) {

        // Each user whose userId matches objectId gets the new status and follow id. Each match
        // rebuilds the current page, even when that user is on another page.
        val list = recommendDataList

        if (list == null || list.isEmpty()) {
            return
        }

        for (darenVO in list) {

            //刷新关注状态
            if (darenVO.userId == attentionModel.objectId) {
                darenVO.followStatus = attentionModel.attentionStatus
                darenVO.followId = attentionModel.followId
                updataData(recommendDataList, configLoc)
            }

        }

    }

    /**
     * Only forces a new fetch on the next requestRecommendData; the items already shown stay on
     * screen.
     */
    fun clearRecommendData() {
        recommendDataList = null
    }

    interface OperListener {

        fun switchShow(show: Boolean)

    }

}
