/*
 * Shows the detail screen for one dynamic post, whose id comes from the "postId" intent extra. It
 * loads the post detail, the current user's like status, the current user's favourite status and a
 * comment list page. It also lets the user like, favourite, follow the author, report the post,
 * and reply to or delete comments. onCreate registers with the event bus, reads the extras, wires
 * the views and then starts the three status and detail requests; their callbacks write the shared
 * fields mDynamicModel, thumbsUpStatus and collectStatus and redraw the like and favourite
 * buttons, so the last response to arrive decides what is shown. Each action that needs an account
 * checks UserCache first; when no user is logged in it opens a login dialog whose success callback
 * repeats the same action.
 */
package com.alvatia.bundle_basic.industry

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.alvatia.widget.EasyLoad
import com.dortarel.sticky.view.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.BbsReplyOneVO
import com.alvatia.bundle_basic.industry.model.BbsReplyTwoVO
import com.alvatia.bundle_basic.industry.model.DeleteCommentRequest
import com.alvatia.bundle_basic.industry.model.DeleteCommentResponse
import com.alvatia.bundle_basic.industry.model.DynamicDetailRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailResponse
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.model.ThumsUpStatusRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpStatusResponse
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.industry.view.DynamicCommentDialog
import com.alvatia.bundle_basic.industry.view.DynamicCommontView
import com.alvatia.bundle_basic.industry.view.DynamicEmptyView
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_server_new.model.FavoriteIsRequest
import com.alvatia.bundle_server_new.model.IsFavoriteNewResponse
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.BottomRoundDialog
import com.alvatia.widget.ZbjSwipeRefreshLayout
import java.math.BigDecimal
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xiaofei.library.hermeseventbus.HermesEventBus

class DynamicInfoActivity : BaseActivity() {
    /**
     * Default pixel height of the head info area. The post() in initView replaces it with the
     * measured height, and the scroll listener compares the scroll offset against it.
     */
    private var headInfoHeight = 50 // 头部区域高度
    /**
     * Refreshed from isNavSticky on every scroll event.
     */
    private var canScroll = false // 是否滚动到可滚动状态：粘性
    private lateinit var mEasyLoad: EasyLoad // 加载中
    /**
     * Pages for the tab ViewPager. Index 0 is always the DynamicCommontView, which the refresh
     * listener casts and initView renders with the post id.
     */
    private var mPageList = ArrayList<BaseView>()
    lateinit var mShowAction: Animation // 展示
    lateinit var mHiddenAction: Animation //隐藏
    /**
     * Set from the detail response. thumsUp may create a placeholder with likeCount "0" before the
     * detail arrives. Like and favourite counters are then edited locally after each successful
     * action instead of being reloaded.
     */
    private var mDynamicModel: DynamicModel? = null
    /**
     * True once the current user has liked the post. thumsUp refuses to send another request while
     * it is true.
     */
    private var thumbsUpStatus = false
    /**
     * Written by requestCollectStatu, by parseOper from the detail's collectionStatus, and toggled
     * by addCollect and cancelCollect. Whichever of these runs last wins.
     */
    private var collectStatus = false
    var postId: String ?= null
    /**
     * When true, sticky() scrolls to the comment tab as soon as it is called. toReplyActivity
     * clears it after the first reply dialog opens.
     */
    var reply = false
    /**
     * When true, sticky() waits until both detailInit and commontInit are set before scrolling.
     * Pull-to-refresh clears it so a refresh does not scroll again.
     */
    var isFromMsg = false
    var detailInit = false
    var commontInit = false
    /**
     * Top-level comment count kept as a string. It is seeded from replyCount in parseDynamicDetail
     * and bumped by onReplyOneAdd so the tab label follows new comments without a reload.
     */
    private var replyOneCount: String = "0"

    /**
     * The call order matters: initIntent must fill postId before initView hands it to the comment
     * page, and before initData sends it in the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_info)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Registration is paired with the unregister call in onDestroy; onAttentionChanged
        // receives follow-status events while the screen exists.
        HermesEventBus.getDefault().register(this)
        initIntent()
        initView()
        initData()
    }

    private fun initIntent() {
        try {
            postId = intent.getStringExtra("postId")
            reply = intent.getBooleanExtra("reply", false)
            isFromMsg = intent.getBooleanExtra("isFromMsg", false)
            // The click-statistics page value is the post id, so clicks logged on this screen are
            // tied to this post.
            ZbjClickManager.getInstance().setPageValue(postId) // 动态详情的页面值设置为postid
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // The loading view stays visible until the detail request's end callback calls success().
        mEasyLoad = EasyLoad(this@DynamicInfoActivity, 0)
        mEasyLoad?.show()
        // One fade-in and one fade-out animation, shared by showShopLay and hideShopLay.
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.alpha_in)
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.alpha_out)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "动态详情"

        // Avatar and nickname both lead to goShop, which only navigates when the author is a shop.
        findViewById<CircleImageView>(R.id.img_shop_title).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goShop()
            }
        })
        findViewById<TextView>(R.id.tv_shop_title).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goShop()
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // Pull-to-refresh clears isFromMsg, re-runs the detail, like-status and favourite-status
        // requests, and reloads the comment list on page 0.
        findViewById<ZbjSwipeRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            isFromMsg = false
            initData()
            (mPageList[0] as DynamicCommontView).refresh()
        }
        findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment","")) // 评论
            // Type 1 with the post id opens a top-level comment; replies to a comment use type 2
            // with that comment's replyId.
            toWriteComment(1, postId!!, "", 0)
        }
        findViewById<TextView>(R.id.tv_tip_off).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("report","")) //动态详情：举报
            // Reporting, liking and favouriting share one pattern: a logged-out user sees the
            // login dialog plus a toast, and the action runs from onLoginSuccess.
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        toTipOff()
                    }
                }).show()
                ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能发起举报哦～")
                return@setOnClickListener
            }
            toTipOff()
        }

        findViewById<TextView>(R.id.tv_detail_thumbs_up).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like",""))
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        // The button is looked up again inside the callback because it runs later,
                        // after login completes.
                        val tvLikeCount = findViewById<TextView>(R.id.tv_detail_thumbs_up)
                        thumsUp(tvLikeCount)
                    }
                }).show()
                ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能点赞哦～")
                return@setOnClickListener
            }
            val tvLikeCount = findViewById<TextView>(R.id.tv_detail_thumbs_up)
            thumsUp(tvLikeCount)
        }

        findViewById<TextView>(R.id.tv_detail_collect).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        collectDynamic()
                    }
                }).show()
                ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能收藏哦～")
                return@setOnClickListener
            }
            collectDynamic()
        }
        // post() runs after layout, so measuredHeight is the real height; until then the default
        // of 50 is used.
        findViewById<DynamicItemView>(R.id.dynamic_item_view).getHeadInfoLay().post(object : Runnable {
            override fun run() {
                headInfoHeight = findViewById<DynamicItemView>(R.id.dynamic_item_view).getHeadInfoLay().measuredHeight!!
            }
        })
        // 自定义滚动view
        findViewById<StickyNavScrollLayout>(R.id.scroll).setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                // The sticky state is sampled on every scroll event.
                canScroll = findViewById<StickyNavScrollLayout>(R.id.scroll).isNavSticky
                // 向下滚动超过头部高度且无空页面时，标题栏显示店铺信息，否则显示标题
                if (y > headInfoHeight && y > oldy && findViewById<DynamicEmptyView>(R.id.emptyView).visibility == View.GONE) {
                    showShopLay()
                } else {
                    hideShopLay()
                }
            }
        })
        // The comment page reports back through this listener: taps on comments open the operation
        // flow, load completion feeds sticky(), and new top-level replies update the tab count.
        mPageList.add(DynamicCommontView(this@DynamicInfoActivity).apply {
            setContentClickListener(object : DynamicCommontView.ContentClickListener {
                override fun onParentClick(tvContent: QMUILinkTextView, item: BbsReplyOneVO, position: Int) {
                    showOperPop(tvContent, item, position)
                }

                // Marks the comment list as loaded, so sticky() can scroll when opened from a
                // message once the detail has also loaded.
                override fun onLoadFinish() {
                    commontInit = true
                    sticky()
                }
                override fun onReplyOneAdd() {
                    // Adds one to the string counter through ZbjCommonUtils.addOne and rebuilds
                    // the tab label with formatNum9999.
                    replyOneCount = ZbjCommonUtils.addOne(replyOneCount) // 一级评论数
                    findViewById<TextView>(R.id.tv_comment_tab_count).text = "评论 ${ZbjCommonUtils.formatNum9999(replyOneCount!!)}"
                }

                override fun onChildClick(tvContent: QMUILinkTextView, item: BbsReplyTwoVO, position: Int) {
                    showChildOperPop(tvContent, item, position)
                }
            })
        })

        val mAdapter = IndexPagerAdapter(mPageList)
        val viewPager: TabViewPager = findViewById<TabViewPager>(R.id.sticky_nav_tab_view)
        viewPager.adapter = mAdapter
        // 加载评论列表
        val bundle = Bundle()
        // Rendering page 0 with the post id in a Bundle starts the comment list load; its
        // completion arrives in onLoadFinish.
        bundle.putString("postId", postId)
        mPageList[0].renderView(bundle)
    }

    /**
     * 显示操作项：别人的评论回复，自己的评论删除
     */
    private fun showOperPop(tvContent: TextView, item: BbsReplyOneVO?, position: Int) {
        // Comments without a replyId cannot be replied to or deleted, so the tap is ignored.
        if (item == null || (TextUtils.isEmpty(item.replyId))) {
            return
        }
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    // After login the whole method runs again, so the ownership check below uses
                    // the newly logged-in user.
                    showOperPop(tvContent, item, position)
                }
            }).show()
            ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能回复哦～")
            return
        }
        //如果是别人的，并且已登录，显示回复
        if (UserCache.getInstance().user?.userId != null && UserCache.getInstance().user?.userId != item.replyUserId) {
            toWriteComment(2, item.replyId!!, item.replyNickName, position)
            return
        }
        val operList = ArrayList<String>()
        operList.add("删除")
        BottomRoundDialog(this@DynamicInfoActivity).setContentList(operList).setOnContentItemClickListener(object : BottomRoundDialog.OnContentItemClickListener {
            override fun onClick(dialog: BottomRoundDialog?, index: Int, content: String?) {
                dialog?.dismiss()
                // The chosen entry is matched by its label, not by index, so adding menu items
                // does not change which one deletes.
                if (("删除") == operList.get(index)) {
                    deleteComment(tvContent, item.replyId)
                }
            }
        }).show()
    }

    /**
     * 子评论显示操作项：别人的评论回复，自己的评论删除
     */
    private fun showChildOperPop(tvContent: TextView, item: BbsReplyTwoVO?, position: Int) {
        // Same flow as showOperPop, applied to second-level replies: ignore items without replyId,
        // ask for login, reply to others' comments, offer delete for the user's own.
        if (item == null || (TextUtils.isEmpty(item.replyId))) {
            return
        }
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    showChildOperPop(tvContent, item, position)
                }
            }).show()
            ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能回复哦～")
            return
        }
        val operList = ArrayList<String>()
        //如果是别人的，并且已登录，显示回复
        if (UserCache.getInstance().user?.userId != null && UserCache.getInstance().user?.userId != item.replyUserId) {
            toWriteComment(2,item.replyId!!,item.replyNickName, position)
            return
        }
        operList.add("删除")
        BottomRoundDialog(this@DynamicInfoActivity).setContentList(operList).setOnContentItemClickListener(object : BottomRoundDialog.OnContentItemClickListener {
            override fun onClick(dialog: BottomRoundDialog?, index: Int, content: String?) {
                dialog?.dismiss()
                if (("删除") == operList.get(index)) {
                    deleteComment(tvContent, item.replyId)
                }
            }
        }).show()
    }

    /**
     * On success the comment's text view is overwritten in place with the deleted notice; the list
     * is not reloaded and the comment counts are not changed. A response whose data is null is
     * treated as a failure.
     */
    fun deleteComment(tvContent: TextView, replyId: String?) {
        val deleteReplyRequest = DeleteCommentRequest().apply {
            this.replyId = replyId
        }
        Tina.build().call(deleteReplyRequest).callBack(object : TinaSingleCallBack<DeleteCommentResponse>() {
            override fun onSuccess(data: DeleteCommentResponse?) {
                if (data?.data != null) {
                    tvContent?.text = "该评论已被删除"
                } else {
                    ZbjToast.show(this@DynamicInfoActivity, "删除失败")
                }
            }

            override fun onFail(e: TinaException) {
                ZbjToast.show(this@DynamicInfoActivity, "删除失败")
            }
        }).request()
    }

    /**
     * 隐藏用户店铺信息
     */
    private fun hideShopLay() {
        // Each visibility check makes the method idempotent. Scroll events fire constantly, so the
        // animation only starts when the state actually changes.
        if (findViewById<RelativeLayout>(R.id.shop_title_lay).visibility != View.GONE) {
            findViewById<RelativeLayout>(R.id.shop_title_lay).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.shop_title_lay).startAnimation(mHiddenAction)
        }
        if (findViewById<TextView>(R.id.tv_title).visibility != View.VISIBLE) {
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).startAnimation(mShowAction)
        }
    }

    /**
     * 显示用户店铺信息
     */
    private fun showShopLay() {
        // Mirror of hideShopLay: the animations run only on a real change of visibility.
        if (findViewById<RelativeLayout>(R.id.shop_title_lay).visibility != View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.shop_title_lay).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.shop_title_lay).startAnimation(mShowAction)
        }
        if (findViewById<TextView>(R.id.tv_title).visibility != View.GONE) {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).startAnimation(mHiddenAction)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Only the detail request turns the spinner off, in its end callback; the like and
        // favourite status requests never touch it.
        findViewById<ZbjSwipeRefreshLayout>(R.id.smartRefreshLayout).isRefreshing = true
        requestDynamicDetail()
        requestThumbUpStatu()
        requestCollectStatu()
    }

    /**
     * Sent with the detail request. It is 1 until the first successful detail load, so the view
     * count goes up once; after that it is 0, so pull-to-refresh does not count again. A failed
     * first load leaves it at 1 for the next attempt.
     */
    private var bbsCountsIncState = 1 // 记录阅读量的+1操作，只需要一次

    /**
     * 获取动态的详情信息
     */
    private fun requestDynamicDetail() {
        val dynamicDetailRequest = DynamicDetailRequest().apply {
            postId = this@DynamicInfoActivity.postId
            bbsCountsIncState = this@DynamicInfoActivity.bbsCountsIncState
        }
        // The end callback clears the refresh spinner and the loading view. It is registered apart
        // from the success and failure callbacks below.
        Tina.build().call(dynamicDetailRequest).endCallBack(object : TinaEndCallBack {
            override fun end() {
                findViewById<ZbjSwipeRefreshLayout>(R.id.smartRefreshLayout).isRefreshing = false
                mEasyLoad.success()
            }
        }).callBack(object : TinaSingleCallBack<DynamicDetailResponse>() {
            override fun onSuccess(responseData: DynamicDetailResponse?) {
                bbsCountsIncState = 0
                // The empty view is hidden even when the response carries no data;
                // parseDynamicDetail then returns early and the old content stays.
                findViewById<DynamicEmptyView>(R.id.emptyView).visibility = View.GONE
                if (responseData != null)
                    mDynamicModel = responseData.data
                parseDynamicDetail(responseData?.data)
            }

            override fun onFail(e: TinaException) {
                // Shows the message taken from the exception, falling back to the given text. The
                // visible empty view also blocks the shop title in the scroll listener.
                findViewById<DynamicEmptyView>(R.id.emptyView).showMsg(ZbjCommonUtils.parseTinaException(e, "详情信息获取失败"))
                findViewById<DynamicEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            }
        }).request()
    }

    /**
     * 获取点赞状态
     */
    private fun requestThumbUpStatu() {
        val thumsUpStatusRequest = ThumsUpStatusRequest().apply {
            this.postId = this@DynamicInfoActivity.postId
        }
        Tina.build().call(thumsUpStatusRequest).callBack(object : TinaSingleCallBack<ThumsUpStatusResponse>() {
            override fun onSuccess(responseData: ThumsUpStatusResponse?) {
                // A null result counts as not liked.
                thumbsUpStatus = responseData?.data != null && responseData.data!!
                refreshThumbsUp()
            }

            override fun onFail(e: TinaException) {
            }
        }).request()
    }

    /**
     * 获取收藏状态
     */
    private fun requestCollectStatu() {
        val favoriteIsRequest = FavoriteIsRequest().apply {
            // The favourite API takes the object id as a long parsed from the postId string.
            this.objectId = ZbjStringUtils.parseLong(this@DynamicInfoActivity.postId)
            this.type = FavorityModel.TYPE_DYNAMIC
        }
        Tina.build().call(favoriteIsRequest).callBack(object : TinaSingleCallBack<IsFavoriteNewResponse>() {
            override fun onSuccess(responseData: IsFavoriteNewResponse?) {
                // Any relationship value above 0 counts as favourited; a missing result counts as
                // not favourited.
                collectStatus = responseData?.data != null && responseData.data.relationship > 0
                refreshCollect()
            }

            // A failure leaves the previous favourite state and icon unchanged.
            override fun onFail(e: TinaException) {
            }
        }).request()
    }

    /**
     * 跳转到举报
     */
    internal fun toTipOff() {
        // No login check is done here; the callers check login before calling.
        val intent = Intent(this@DynamicInfoActivity, TipOffActivity::class.java)
        intent.putExtra("postId", postId)
        startActivity(intent)
    }

    /**
     * 打开回复界面，未登录时先登录
     */
    private fun toWriteComment(type: Int, objId: String, hint: String?, position: Int) {
        // An empty id ends the call silently, before any login prompt.
        if (TextUtils.isEmpty(objId)) {
            return
        }
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    toReplyActivity(type, objId, hint, position)
                }
            }).show()
            ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能回复哦～")
            return
        }
        toReplyActivity(type, objId, hint, position)
    }
    /**
     * A single dialog is created once and reused; bindData rebinds type, id, hint and position
     * before each show.
     */
    private var mDialog: DynamicCommentDialog ?= null
    private fun toReplyActivity(type: Int, objId: String, hint: String?, position: Int) {
        if (objId.isEmpty()) {
            showTip("动态id不能为空")
            return
        }
        if (mDialog == null) {
            mDialog = DynamicCommentDialog(this)
        }
        mDialog!!.bindData(type, objId, hint, position)
        mDialog!!.show()
        // Clearing reply stops later sticky() calls, for example after a refresh, from jumping to
        // the comments again.
        reply = false
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow() {

            }

            override fun keyBoardHide() {
                // 键盘收起后重新布局
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).requestLayout()
                    }
                }, 100)

            }
        })
    }

    /**
     * 刷新点赞状态
     */
    private fun refreshThumbsUp() {
        // An empty or "0" like count shows the text label; any other count is shown through
        // formatNum9999.
        if (TextUtils.isEmpty(mDynamicModel?.likeCount) || ("0" == mDynamicModel?.likeCount)) {
            findViewById<TextView>(R.id.tv_detail_thumbs_up).text = "点赞"
        } else {
            findViewById<TextView>(R.id.tv_detail_thumbs_up).text = ZbjCommonUtils.formatNum9999(mDynamicModel!!.likeCount!!)
        }
        // The icon is chosen from thumbsUpStatus alone, at 17 by 17, independent of the count.
        if (thumbsUpStatus)
            findViewById<TextView>(R.id.tv_detail_thumbs_up).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(this@DynamicInfoActivity, R.mipmap.icon_zan_sel_3, 17, 17), null, null, null)
        else
            findViewById<TextView>(R.id.tv_detail_thumbs_up).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(this@DynamicInfoActivity, R.mipmap.icon_zan_3, 17, 17), null, null, null)
    }

    /**
     * 刷新收藏状态
     */
    private fun refreshCollect() {
        //收藏数
        if (mDynamicModel?.collectionCount == null || 0 == mDynamicModel?.collectionCount)
            // A null or 0 favourite count shows the text label; otherwise the raw integer is
            // shown.
            findViewById<TextView>(R.id.tv_detail_collect).text = "收藏"
        else
            findViewById<TextView>(R.id.tv_detail_collect).text = mDynamicModel?.collectionCount!!.toString() + ""
        //收藏图标
        if (collectStatus) //已收藏
            findViewById<TextView>(R.id.tv_detail_collect).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(this@DynamicInfoActivity, R.mipmap.icon_collect_orange, 17, 17), null, null, null)
        else //未收藏
            findViewById<TextView>(R.id.tv_detail_collect).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(this@DynamicInfoActivity, R.mipmap.icon_collect_gray, 17, 17), null, null, null)
    }

    /**
     * 解析动态的详情数据
     */
    private fun parseDynamicDetail(item: DynamicModel?) {
        // A null detail leaves the screen, detailInit and the follow button unchanged.
        if (item == null) {
            return
        }
        mDynamicModel = item
        // 用户头像
        ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.img_shop_title), item.avatar,
                R.drawable.default_face)
        findViewById<TextView>(R.id.tv_shop_title).text = item.nickName
        findViewById<TextView>(R.id.tv_comment_tab_count).text = "评论 ${ZbjCommonUtils.formatNum9999(item.replyCount)}"
        // Seeds the counter that onReplyOneAdd increments later.
        replyOneCount = item.replyCount!! // 一级评论数

        // 详细内容
            findViewById<DynamicItemView>(R.id.dynamic_item_view).bindData(item, false, -1)
        findViewById<DynamicItemView>(R.id.dynamic_item_view).setGuideContent(item)
        // parseOper recomputes collectStatus from the model, replacing any value
        // requestCollectStatu wrote if that response arrived first.
        parseOper(item)
        detailInit = true
        // Marks the detail as loaded before sticky(), so a message-opened screen scrolls once the
        // comment list is also ready.
        sticky()
        showAttentionStatus(item)
        // The listener is set again on every detail load and captures that load's item, so follow
        // changes apply to the latest model.
        findViewById<ImageView>(R.id.bt_attention).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                ConsultLoginDialog(this@DynamicInfoActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        updateAttentionStatus(item)
                    }
                }).show()
                ZbjToast.show(this@DynamicInfoActivity, "需要登录后才能关注哦～")
                return@setOnClickListener
            }
            updateAttentionStatus(item)
        }

    }

    private fun showAttentionStatus(item: DynamicModel) {

        val layoutAttention = findViewById<LinearLayout>(R.id.layout_attention)
        // The follow button shows only when followStatus is 0 and the post is not by the logged-in
        // user. A null or any other status hides it; for example, followStatus 1 gives GONE.
        if (null != item.followStatus && 0 == item.followStatus) {
           if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null && UserCache.getInstance().userId.equals(item.userId)) {
               layoutAttention.visibility = View.GONE
           } else {
               layoutAttention.visibility = View.VISIBLE
           }
        } else {
            layoutAttention.visibility = View.GONE
        }
    }

    private var mProxy: DynamicAttentionProxy? = null

    /**
     * 更新关注状态，并通知其它页面同步followId
     */
    fun updateAttentionStatus(item: DynamicModel) {
        // The proxy is created on first use and reused afterwards.
        if (null == mProxy) {
            mProxy = DynamicAttentionProxy()
        }
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(this@DynamicInfoActivity, msg)
            }

            override fun onUpdateSucess(data: FavoriteResultVO?) {
                // The item is updated in place from the result, the button is redrawn, and an
                // event is sent so other screens can sync followId.
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                showAttentionStatus(item)
                mProxy?.sendUpdateStatusEvent(item)
            }
        })
    }

    /**
     * 解析动态的阅读量、发布时间、点赞、收藏
     */
    private fun parseOper(item: DynamicModel) {
        //阅读量
        if (!TextUtils.isEmpty(item.fakeViewCount) && ("0" != item.fakeViewCount)) {
            findViewById<TextView>(R.id.tv_read_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_read_count).text = ZbjCommonUtils.formatNum9999(item.fakeViewCount!!) + "阅读"
        } else {
            findViewById<TextView>(R.id.tv_read_count).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_pub_time).text = DateUtils.getPubTimeShow(item.postTime, DateUtils.formatDate)
        refreshThumbsUp()
        // A null collectionStatus counts as not favourited.
        collectStatus = (mDynamicModel?.collectionStatus != null && mDynamicModel?.collectionStatus!!)
        refreshCollect()
    }

    /**
     * 点赞
     */
    internal fun thumsUp(tvLikeCount: TextView) {
        // A like cannot be undone here; once liked, a tap only shows a tip.
        if (thumbsUpStatus) {
            showTip("你已经点赞过了")
            return
        }
        // A placeholder model lets the success callback update a count even when the detail has
        // not loaded.
        if (mDynamicModel == null) {
            mDynamicModel = DynamicModel().apply {
                likeCount = "0"
                postId = this@DynamicInfoActivity.postId
            }
        }
        val thumbsUpRequest = ThumsUpRequest().apply {
            postId = this@DynamicInfoActivity.postId
        }
        Tina.build().call(thumbsUpRequest).callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
            override fun onSuccess(response: ThumsUpResponse?) {
                if (response?.data != null && response.data!!) {
                    thumbsUpStatus = true
                    // The count is a string, so it is incremented through BigDecimal; "41" becomes
                    // "42". An empty or "0" count goes straight to "1".
                    if (!TextUtils.isEmpty(mDynamicModel!!.likeCount) && "0" != mDynamicModel!!.likeCount) {
                        val likeCountBigDecimal = BigDecimal(mDynamicModel!!.likeCount!!).add(BigDecimal(1))
                        mDynamicModel!!.likeCount = likeCountBigDecimal.toPlainString()
                        refreshThumbsUp()
                        ZbjToast.show(this@DynamicInfoActivity, "点赞成功")
                    } else {
                        mDynamicModel!!.likeCount = "1"
                        refreshThumbsUp()
                        ZbjToast.show(this@DynamicInfoActivity, "点赞成功")
                    }
                } else {
                    // The server reported the like as not applied, so the state is left unliked.
                    ZbjToast.show(this@DynamicInfoActivity, "点赞失败")
                }
            }

            override fun onFail(e: TinaException) {
                ZbjToast.show(this@DynamicInfoActivity, if (!TextUtils.isEmpty(e.errorMsg)) e.errorMsg else "点赞失败")
            }
        }).request()
    }

    /**
     * 收藏动态
     */
    internal fun collectDynamic() {
        // A tap toggles: add when not favourited, cancel when favourited.
        if (!collectStatus) {
            addCollect()
        } else {
            cancelCollect()
        }
    }

    /**
     * 增加收藏
     */
    private fun addCollect() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav_content", null)) //日志收集-收藏动态
        //request
        val addRequest = AddFavorityRequest().apply {
            // The add request takes the post id as a string.
            objectId = "" + postId
            type = FavorityModel.TYPE_DYNAMIC
        }
        Tina.build().call(addRequest).callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
            override fun onSuccess(response: AddFavorityResponse?) {
                // Toggled rather than set to true. A null count becomes 1, otherwise it goes up by
                // one; when mDynamicModel is null these writes do nothing, but the button still
                // redraws.
                collectStatus = !collectStatus
                if (mDynamicModel?.collectionCount == null)
                    mDynamicModel?.collectionCount = 1
                else
                    mDynamicModel?.collectionCount = mDynamicModel?.collectionCount!! + 1
                // The returned favouriteId is kept because cancelCollect needs it to identify the
                // favourite to remove.
                mDynamicModel?.collectionId = response?.data?.favouriteId
                mDynamicModel?.collectionStatus = collectStatus
                refreshCollect()
                ZbjToast.show(this@DynamicInfoActivity, "收藏成功")
            }

            override fun onFail(exception: TinaException?) {
                ZbjToast.show(this@DynamicInfoActivity, exception?.getErrorMsg())
            }
        }).request()
    }

    /**
     * 取消收藏
     */
    private fun cancelCollect() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav_content", null)) //日志收集-取消收藏动态
        //request
        val request = CancelFavorityV2Request().apply {
            // Cancelling uses the collectionId from the detail or from the last add; it is cleared
            // on success.
            favouriteId = mDynamicModel?.collectionId
            type = FavorityModel.TYPE_DYNAMIC
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                collectStatus = !collectStatus
                // The count never goes below 0: 3 becomes 2, while 0 or null become 0.
                if (null != mDynamicModel?.collectionCount && mDynamicModel?.collectionCount!! >= 1) {
                    mDynamicModel?.collectionCount = mDynamicModel?.collectionCount!! - 1
                } else {
                    mDynamicModel?.collectionCount = 0
                }
                mDynamicModel?.collectionId = null
                mDynamicModel?.collectionStatus = collectStatus
                refreshCollect()
                ZbjToast.show(this@DynamicInfoActivity, "取消成功")

            }

            override fun onFail(exception: TinaException?) {
                ZbjToast.show(this@DynamicInfoActivity, exception?.getErrorMsg())
            }
        }).request()
    }

    /**
     * 点击头像或昵称进入店铺
     */
    private fun goShop() {
        // 非店铺，不能跳转
        if (mDynamicModel?.identityType == null || !mDynamicModel!!.identityType!!.contains(2)) {
            return
        }
        val intent = Bundle().also {
            it.putString("user_id", mDynamicModel?.userId)
        }
        // The shop screen is opened through the container with the author's user id.
        ZbjContainer.getInstance().goBundle(this@DynamicInfoActivity, "shop_detail", intent)
    }

    /**
     * 粘在最上面
     */
    fun sticky() {
        // When the scroll already equals the head view's height, the tabs are stuck at the top and
        // nothing needs to be done.
        if (findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY == findViewById<LinearLayout>(R.id.sticky_nav_head_view).measuredHeight) {
            return
        }
        // reply alone triggers the scroll. A screen opened from a message scrolls only after both
        // the detail and the comment list have loaded, which is why both load callbacks call
        // sticky().
        if (reply || (isFromMsg && detailInit && commontInit)) { // 动态评论中心来的
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    // The 200 ms delay gives the views time to lay out before the head view's
                    // measured height is used as the scroll target.
                    findViewById<StickyNavScrollLayout>(R.id.scroll).scrollTo(0, findViewById<LinearLayout>(R.id.sticky_nav_head_view).measuredHeight)
                }
            }, 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends event delivery to this activity.
        HermesEventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        // Only events whose objectId equals the author's userId (case-sensitive) are applied;
        // others are ignored.
        if (mDynamicModel?.userId == null || !mDynamicModel?.userId.equals(event.attentionStatus.objectId, ignoreCase = false))
            return
        mDynamicModel?.followId = event.attentionStatus.followId
        mDynamicModel?.followStatus = event.attentionStatus.attentionStatus
        showAttentionStatus(mDynamicModel!!)
        // The item view is rebound so its own follow display matches the new status.
        findViewById<DynamicItemView>(R.id.dynamic_item_view).bindData(mDynamicModel!!, false, -1) // 刷新详情的关注状态
    }
}
