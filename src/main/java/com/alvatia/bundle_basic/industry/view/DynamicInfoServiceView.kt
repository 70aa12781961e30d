/*
 * Shows the detail page of one post inside a refreshable scroll view, together with up to three
 * service cards from the poster's shop. renderView reads the post id from its bundle and starts a
 * detail request. On success the view stores the model, hands it to the host activity, fetches
 * services when the poster's identity types include 2, and rebinds the header, counters and
 * buttons in updateUI. Pull-to-refresh and refreshData repeat the same detail request. Like and
 * report taps need a logged-in user and open a login dialog first otherwise.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.widget.NestedScrollView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.TipOffActivity
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicDetailListRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailResponse
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_server_new.view.RecommendServiceView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.bundle_shop.model.CaseServiceListRequest
import com.alvatia.bundle_shop.model.CaseServiceListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.math.BigDecimal
import java.util.ArrayList

/**
 * 干货详情-为你推荐商家的服务
 */
class DynamicInfoServiceView : FrameLayout {
    /**
     * Set in loadView by casting the inflating context, so this view must be created by a
     * DynamicDetaiServiceActivity; any other context makes the cast throw ClassCastException.
     */
    lateinit var hostActivity: DynamicDetaiServiceActivity
    /**
     * Latest post returned by the detail request; null until the first successful response, which
     * is why updateUI returns early when it is missing.
     */
    internal var mDynamicModel: DynamicModel? = null
    /**
     * Set on the first renderView call and not set back to false anywhere here, so later
     * renderView calls return at once and refreshData is the way to reload.
     */
    var isLoading = false
    private var mPostId: String? = null
    private var mPostUserId: String? = null
    /**
     * Taken from the bundle's "reply" flag. sticky opens the comment input once when it is true
     * and then clears it, so later refreshes do not open it again.
     */
    private var reply = false
    protected var mHandler = Handler(Looper.getMainLooper())
    /**
     * Sent with every detail request. It starts at 1 and drops to 0 after the first success, so
     * only the requests made before the first success carry 1; a retry after a failed first load
     * still sends 1.
     */
    private var bbsCountsIncState = 1
    /**
     * Rebuilt by renderView and refreshData. It gets the post id at render time and the poster's
     * user id on each detail success.
     */
    lateinit var daynamicRequest: DynamicDetailListRequest

    /**
     * Both constructors inflate the layout and bind the host activity before any render call can
     * use the views.
     */
    constructor(context: Context) : super(context) {
        loadView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadView(context)
    }

    /**
     * Inflates the layout directly into this FrameLayout, so every later findViewById call
     * searches that layout.
     */
    fun loadView(context: Context) {
        inflate(context, R.layout.view_dynamic_info_service, this)
        hostActivity = context as DynamicDetaiServiceActivity
    }

    /**
     * Entry point for the first load. The isLoading guard stops a second call from attaching the
     * listeners in initView again.
     */
    fun renderView(data: Bundle?) {
        if (isLoading)
            return
        isLoading = true
        initView()
        daynamicRequest = DynamicDetailListRequest()

        // With a null bundle mPostId stays null and reply stays false, so the detail request is
        // still sent, without a post id.
        if (data != null) {
            mPostId = data.getString("postId")
            reply = data.getBoolean("reply", false)
            daynamicRequest.postId = mPostId
        }
        requestDynamicDetail()
    }

    /**
     * Reloads using the post id kept from renderView and the current bbsCountsIncState, without
     * reading a bundle again.
     */
    fun refreshData(){
        daynamicRequest = DynamicDetailListRequest()
        requestDynamicDetail()
    }
    /**
     * 初始化view
     */
    private fun initView() {
        // Only pull-to-refresh is enabled; this page never loads more items.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

        // The go-to-top button jumps the scroll view to its origin and hides itself until the host
        // shows it again.
        findViewById<ImageView>(R.id.go_head_img).setOnClickListener(View.OnClickListener {
            findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 0)
            setGoHeadImgVisbility(View.GONE)
        })

        // A pull gesture re-runs the detail request, and that request's end callback stops the
        // refresh animation.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener{requestDynamicDetail()}
    }

    ////////////////////////////////////////////////////////////
    /*************************** 数据请求 ****************************/
    ///////////////////////////////////////////////////////////

    /**
     * 请求干货详情
     */
    private fun requestDynamicDetail() {
        val request = DynamicDetailRequest()
        request.postId = mPostId
        request.bbsCountsIncState = bbsCountsIncState
        Tina.build().call(request)
                .endCallBack {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    hostActivity.mEasyLoad.success()
                }
                .callBack(object : TinaSingleCallBack<DynamicDetailResponse>() {
                    override fun onSuccess(responseData: DynamicDetailResponse?) {
                        bbsCountsIncState = 0
                        // A null body leaves the previous model and UI untouched.
                        if (responseData != null) {
                            mDynamicModel = responseData.data
                            // mPostUserId is stored before requestService runs because the shop
                            // link built in parseService reads it when tapped. The host parses the
                            // model before updateUI rebinds the views.
                            mPostUserId = responseData.data.userId
                            daynamicRequest.postUserId = mPostUserId
                            requestService(responseData.data)
                            hostActivity.parseDynamicDetail(mDynamicModel)
                            updateUI()
                        }
                    }

                    override fun onFail(e: TinaException) {
                        // Falls back to a generic load-failure text when the error carries no
                        // message.
                        var showText = "加载失败"
                        if (!TextUtils.isEmpty(e.getErrorMsg())) {
                            showText = e.getErrorMsg()
                        }
                        ZbjToast.show(context, showText)
                    }
                }).request()
    }

    /**
     * 请求服务
     */
    private fun requestService(dynamicModel: DynamicModel?) {
        // The service section is shown only when identityType is non-null, non-empty and contains
        // 2. For example, [1, 2] starts a service request, while [1], an empty list or a null
        // model hides the section.
        if (dynamicModel != null) {
            val identityType = dynamicModel.identityType
            if (identityType != null && !identityType.isEmpty()) {
               if (identityType.contains(2)) {
                val request = CaseServiceListRequest()
                request.catId = dynamicModel.categoryId
                request.userId = dynamicModel.userId
                // Asks for services under the post's category at level "3" for the poster's user
                // id.
                request.categoryLevel = "3"
                Tina.build().call(request)
                        .callBack(object : TinaSingleCallBack<CaseServiceListResponse>() {
                            override fun onSuccess(response: CaseServiceListResponse) {
                                parseService(response)
                            }

                            // A failed request goes through parseService(null), which hides the
                            // whole section.
                            override fun onFail(exception: TinaException) {
                                parseService(null)
                            }
                        }).request()
                } else {
                   val layout = findViewById<LinearLayout>(R.id.service_layout)
                   layout.visibility = View.GONE
               }
            }else {
                val layout = findViewById<LinearLayout>(R.id.service_layout)
                layout.visibility = View.GONE
            }
        }else {
            val layout = findViewById<LinearLayout>(R.id.service_layout)
            layout.visibility = View.GONE
        }
    }

    /**
     * 解析服务
     */
    private fun parseService(response: CaseServiceListResponse?) {
        // Old cards are removed first so a refresh replaces the list instead of adding to it.
        findViewById<LinearLayout>(R.id.service_lay).removeAllViews()

        if (response != null) {
            val serviceList = response.data
            // A null or empty list skips the block and reaches the hide step at the end.
            if (serviceList != null && !serviceList.isEmpty()) {
                findViewById<LinearLayout>(R.id.service_layout).visibility = View.VISIBLE

                val serviceInfoList = ArrayList<ServiceInfo>()
                // The shop link text is filled with the response's total service count, not with
                // the number of cards shown.
                findViewById<TextView>(R.id.tv_to_shop).text = context.resources.getString(R.string.to_shop_see_service, "" + response.servNum)
                try {
                    // The loop breaks once i passes 2, so at most three cards are shown. A list of
                    // five services yields cards for indexes 0, 1 and 2, and each index is passed
                    // to buildWith.
                    for (i in serviceList.indices) {
                        if (i > 2)
                            break
                        val serviceModel = serviceList[i]
                        val info = ServiceInfo()
                        // The service id arrives as a string and is parsed to a long for
                        // ServiceInfo.
                        info.serviceId = ZbjStringUtils.parseLong(serviceModel.getServiceId())
                        info.imgUrl = serviceModel.getImgurl()
                        info.title = serviceModel.getSubject()
                        info.activityPriceShow = serviceModel.getAmountApp()
                        info.appPriceShow = serviceModel.getAmount()
                        info.unit = serviceModel.getUnit()
                        info.saleCount = serviceModel.getSales()
                        info.comprehensiveScore = serviceModel.comprehensiveScore
                        info.salePoint = serviceModel.salePoints
                        serviceInfoList.add(info)
                        val recommendView = RecommendServiceView(context).buildWith(info, i)
                        // If buildWith returns null no card is added for that service, but its
                        // info stays in serviceInfoList.
                        if (recommendView != null) {
                            recommendView.setEN("service_detail_related")
                         findViewById<LinearLayout>(R.id.service_lay).addView(recommendView)
                        }
                    }
                } catch (e: Exception) {
                }
                // Tapping the shop link logs a click, then opens the "shop_detail" bundle for the
                // poster's user id on the service tab.
                findViewById<LinearLayout>(R.id.to_shop_lay).setOnClickListener(View.OnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_service", ""))
                    val bundle = Bundle()
                    bundle.putString("user_id", mPostUserId)
                    bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.SERVICE)
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
                })
                // Returning here keeps the section visible. Every other path falls through and
                // hides it.
                return
            }
        }
        val layout = findViewById<LinearLayout>(R.id.service_layout)
        layout.visibility = View.GONE
    }

    /**
     * 刷新UI
     */
    private fun updateUI() {
        // Without a model there is nothing to bind.
        val dynamicModel = mDynamicModel ?: return
        // Runs on every rebind. The comment input opens only if the reply flag is still set.
        sticky(dynamicModel)

        val dynamicDetailItemView = findViewById<DynamicDetailItemView>(R.id.dynamic_detial_item_view)
        // The item type is set before bindData, presumably so binding uses the detail-header form.
        dynamicDetailItemView.itemType = DynamicItemView.TYPE_DETAIL_B_HEADER
        dynamicDetailItemView.bindData(dynamicModel, false, -1)

        val layout = dynamicDetailItemView.headInfoLay
       layout.viewTreeObserver.addOnGlobalLayoutListener {
            //信息的布局高度变化
        }

        val  dividLine =findViewById<View>(R.id.comment_divid_line)
        val dividLineLayoutParams = dividLine.getLayoutParams()
        // Sets the divider height to 1dp converted to pixels for the current screen density.
        dividLineLayoutParams.height = ZbjConvertUtils.dip2px(context, 1f)

        dynamicDetailItemView.setGuideContent(dynamicModel)

        val commentInDetailView = findViewById<CommentInDetailView>(R.id.comment_item_view)
        commentInDetailView.itemType = CommentInDetailView.TYPE_DETAIL_B_HEADER
        commentInDetailView.bindData(dynamicModel)
        commentInDetailView.showContentLine(false)
        commentInDetailView.showTitleLay(false)

        //该部分是搜索tab底部的分隔线
        val adapterDividLine = findViewById<View>(R.id.adapter_divid_line)
        adapterDividLine.visibility = View.GONE

        val tvContamination = findViewById<TextView>(R.id.tv_contamination)
        // An empty count or "0" hides the read counter with INVISIBLE, which keeps its space. Any
        // other value is formatted and followed by "阅读".
        if (!TextUtils.isEmpty(dynamicModel.fakeViewCount)) {
            if ("0" != dynamicModel.fakeViewCount) {
                tvContamination.visibility = View.VISIBLE
                val disFakeViewStr = dynamicModel.fakeViewCount
                val fakeViewCountShow = ZbjCommonUtils.formatNum9999(disFakeViewStr)
                tvContamination.text = fakeViewCountShow + "阅读"
            } else {
                tvContamination.visibility = View.INVISIBLE
            }
        } else {
            tvContamination.visibility = View.INVISIBLE
        }

        val pubTime = findViewById<TextView>(R.id.tv_pub_time)
        val pubTimeStr = DateUtils.getPubTimeShow(dynamicModel.postTime, DateUtils.formatDate)

        pubTime.text = pubTimeStr
        val tvLikeCount = findViewById<TextView>(R.id.tv_thumbs_up)
        // An empty count or "0" shows the "点赞" label instead of a number.
        if (!TextUtils.isEmpty(dynamicModel.likeCount)) {
            if ("0" != dynamicModel.likeCount) {
                val likeStr = dynamicModel.likeCount
                val likeCountShow = ZbjCommonUtils.formatNum9999(likeStr)
                tvLikeCount.text = likeCountShow.toString() + ""
            } else {
                tvLikeCount.text = "点赞"
            }
        } else {
            tvLikeCount.text = "点赞"
        }
        // The icon follows likeStatus, so a post already liked shows the selected icon on first
        // bind.
        refreshThumbsUp(tvLikeCount, dynamicModel.likeStatus)

        findViewById<TextView>(R.id.tv_tip_off).setOnClickListener { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("report", ""))
            // A logged-out user gets the login dialog plus a toast, and the report screen opens
            // only from the dialog's login-success callback.
            val user = UserCache.getInstance().getUser()
            if (user == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        toTipOff(mDynamicModel!!.postId)
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能发起举报哦～")
            } else {
                toTipOff(mDynamicModel!!.postId)
            }
        }

        // Liking follows the same login flow as reporting. After login it runs thumsUp with the
        // current model.
        tvLikeCount.setOnClickListener { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", ""))
            val user = UserCache.getInstance().getUser()
            if (user == null) {
                ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        thumsUp(tvLikeCount, mDynamicModel!!)
                    }
                }).show()
                ZbjToast.show(context, "需要登录后才能点赞哦～")
            } else {
                thumsUp(tvLikeCount, mDynamicModel!!)
            }
        }
    }

    /**
     * 举报
     */
    internal fun toTipOff(postId: String) {
        // Opens the report screen with the post id as the "postId" extra.
        val intent = Intent(context, TipOffActivity::class.java)
        intent.putExtra("postId", postId)
        context.startActivity(intent)
    }

    /**
     * Returns without a request when the model is null or already liked; the liked case shows a
     * toast.
     */
    internal fun thumsUp(tvLikeCount: TextView, dynamicModel: DynamicModel?) {
        if (dynamicModel == null)
            return
        val likeStatus = dynamicModel.likeStatus
        if (likeStatus) {
            ZbjToast.show(context, "你已经点赞过了")
            return
        }

        val request = ThumsUpRequest()
        request.postId = dynamicModel.postId
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
                    override fun onSuccess(response: ThumsUpResponse?) {
                        // Only a response whose data is true counts as a successful like; a null
                        // body, null data or false falls through to the failure toast.
                        if (response != null && response.data != null) {
                            val result = response.data
                            if (result) {
                                dynamicModel.likeStatus = true
                                refreshThumbsUp(tvLikeCount, dynamicModel.likeStatus)
                                // Raises the stored count by one with BigDecimal, so "41" becomes
                                // "42". An empty count or "0" becomes "1".
                                if (!TextUtils.isEmpty(dynamicModel.likeCount) && "0" != dynamicModel.likeCount) {
                                    val likeStr = dynamicModel.likeCount
                                    val resultLikeCount = (BigDecimal(likeStr)).add(BigDecimal(1))
                                    dynamicModel.likeCount = resultLikeCount.toPlainString()
                                } else {
                                    dynamicModel.likeCount = "1"
                                }
                                // The label shows the formatted new count, and the icon has
                                // already switched to the selected state above.
                                tvLikeCount.text = ZbjCommonUtils.formatNum9999(dynamicModel.likeCount)
                                ZbjToast.show(context, "点赞成功")
                                return
                            }
                        }
                        ZbjToast.show(context, "点赞失败")
                    }

                    // Uses the server's error message when present, otherwise a generic
                    // like-failure text.
                    override fun onFail(e: TinaException?) {

                        var showText = "点赞失败"
                        if (e != null && !TextUtils.isEmpty(e.getErrorMsg())) {
                            showText = e.getErrorMsg()
                        }

                        ZbjToast.show(context, showText)
                    }
                }).request()
    }

    /**
     * Swaps the icon left of the label between selected and unselected, both requested from the
     * helper at 16 by 16.
     */
    private fun refreshThumbsUp(tvLikeCount: TextView, thumbsUpStatus: Boolean) {
        if (thumbsUpStatus) {
            tvLikeCount.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_zan_sel, 16, 16), null, null, null)
        } else {
            tvLikeCount.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_zan, 16, 16), null, null, null)
        }
    }

    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
    }

    /**
     * 返回顶部
     */
    fun setGoHeadImgVisbility(visible: Int) {
        // Writes visibility only when it differs from the current value, so repeated scroll
        // callbacks with the same state do nothing.
        if (findViewById<ImageView>(R.id.go_head_img).visibility != visible)
            findViewById<ImageView>(R.id.go_head_img).visibility = visible
    }

    //置顶+评论内跳
    fun sticky(model: DynamicModel?) {
        // Scrolls so the comment view sits at the top of the scroll view, then opens the comment
        // input once if a reply was requested.
        var pos = IntArray(2)
        // The scroll target is the comment view's offset within the scroll view's content.
        findViewById<CommentInDetailView>(R.id.comment_item_view).getLocationOnScreen(pos)
        val scrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
        val scrollPos = IntArray(2)
        scrollView.getLocationOnScreen(scrollPos)
        // Screen-position difference plus current scroll gives the content offset. For example, a
        // comment view at screen y 900, the scroll view at 200 and scrollY 300 give a target y of
        // 900 - 200 + 300 = 1000.
        scrollView.scrollTo(pos[0] - scrollPos[0] + scrollView.scrollX, pos[1] - scrollPos[1] + scrollView.scrollY)
        // The flag is cleared before the comment opens, so only the first bind after renderView
        // opens it.
        if (!TextUtils.isEmpty(model?.postId) && reply) {
            reply = false
            findViewById<CommentInDetailView>(R.id.comment_item_view).showComment(model!!.postId)
        }
    }
}
