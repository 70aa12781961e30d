/*
 * A comment block for a post's detail page. It shows the reply count, up to two preview replies,
 * and like and collect buttons with their counts. bindData copies a DynamicModel into the views
 * and wires every click listener. Like, collect, delete and detail-refresh calls go through Tina
 * requests whose callbacks change mDynamicModel and the status flags, then redraw through
 * refreshThumbsUp or refreshCollect. The view registers on HermesEventBus while attached to a
 * window. A ReplyInDetailSuccessEvent makes it fetch the post detail again and rebind, and a
 * successful like posts a ZanEvent so other listeners can sync their counts.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicCommentActivity
import com.alvatia.bundle_basic.industry.DynamicCommentActivity.Companion.OPER_NOTHING
import com.alvatia.bundle_basic.industry.event.ReplyInDetailSuccessEvent
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.BbsReplyOneVO
import com.alvatia.bundle_basic.industry.model.DeleteCommentRequest
import com.alvatia.bundle_basic.industry.model.DeleteCommentResponse
import com.alvatia.bundle_basic.industry.model.DynamicDetailRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailResponse
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.utils.common.ZbjCommonUtils.Companion.formatNum9999
import com.alvatia.utils.common.ZbjCommonUtils.Companion.getFixWidthHeightDrawble
import com.alvatia.widget.BottomRoundDialog

import java.math.BigDecimal
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.view_dynamic_comment_in_detail.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * bindData must be called before any button works, because every listener is attached there rather
 * than in initView.
 */
class CommentInDetailView : LinearLayout {
    /**
     * Created lazily by toReplyActivity and reused for every later comment prompt, so it is
     * rebound with new data rather than rebuilt.
     */
    private var mDialog: DynamicCommentDialog? = null
    /**
     * The post currently shown. The like and collect callbacks change its counts and ids in place,
     * and the refresh methods read the labels back from it.
     */
    private var mDynamicModel: DynamicModel? = null
    /**
     * Sent with every request and route bundle. bindData sets it from the model, so it is null
     * until the first bind.
     */
    var postId: String? = null
    /**
     * Local like flag, seeded from the model's likeStatus. Once true, thumsUp refuses further
     * likes, and it picks the highlighted icon.
     */
    private var thumbsUpStatus: Boolean = false
    /**
     * Local collect flag. collectDynamic uses it to choose between adding and cancelling, and each
     * successful call flips it.
     */
    private var collectStatus: Boolean = false
    /**
     * Set while a like request is pending or has just succeeded. eventRefreshZan posts a ZanEvent
     * only when this is true, then clears it, so redraws from plain binding broadcast nothing.
     */
    private var needEventZan = false
    private val formatTime = SimpleDateFormat("MM-dd HH:mm:ss")
    /**
     * Picks which click-log element name is recorded: the header names such as "like" for
     * TYPE_DETAIL_B_HEADER, or the "_b" names for TYPE_DETAIL_B_ITEM. Any other value logs
     * nothing.
     */
    var itemType = TYPE_DETAIL_B_ITEM

    /**
     * One listener shared by the detail and header variants of the like and collect buttons, so
     * both copies behave the same.
     */
    val myClickListener = object :View.OnClickListener{
        override fun onClick(view: View) {
            when {
                R.id.tv_detail_thumbs_up == view.id || R.id.tv_head_thumbs_up == view.id -> {
                    if (itemType == TYPE_DETAIL_B_HEADER){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", ""))
                    }else if (itemType == TYPE_DETAIL_B_ITEM){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("like_b", ""))
                    }

                    // Without a logged-in user, a login dialog opens and the like is retried from
                    // its success callback. The toast shows at the same time and the click ends
                    // here.
                    if (UserCache.getInstance().getUser() == null) {
                        ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                            override fun onLoginSuccess() {
                                thumsUp(view as TextView)
                            }
                        }).show()
                        ZbjToast.show(context,"需要登录后才能点赞哦～")
                        return
                    }
                    thumsUp(view as TextView)

                }
                // Collect follows the same pattern as like: log the element, require login, then
                // toggle through collectDynamic.
                R.id.tv_detail_collect == view.id || R.id.tv_head_collect == view.id -> {
                    if (itemType == TYPE_DETAIL_B_HEADER){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection", ""))
                    }else if (itemType == TYPE_DETAIL_B_ITEM){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection_b", ""))
                    }

                    if (UserCache.getInstance().getUser() == null) {
                        ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                            override fun onLoginSuccess() {
                                collectDynamic()
                            }
                        }).show()
                        ZbjToast.show(context,"需要登录后才能点赞哦～")
                        return
                    }
                    collectDynamic()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflates the layout with this view as parent, so the synthetic view properties used
        // below resolve against its children.
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_comment_in_detail, this)
    }

    fun bindData(dynamicModel: DynamicModel) {
        mDynamicModel = dynamicModel
        // A Kotlin non-null parameter makes this check pass in practice, yet mDynamicModel keeps
        // its nullable type, hence the later !! and ?. accesses.
        if (mDynamicModel == null) {
            return
        }
        postId = mDynamicModel!!.postId

        // The tab label is "评论 " followed by formatNum9999 of the reply count.
        findViewById<TextView>(R.id.tv_comment_tab_count).setText("评论 ".plus(formatNum9999(dynamicModel.replyCount)))

        // A missing likeStatus counts as not liked. The redraw right after it updates the label
        // and icon on both like buttons.
        thumbsUpStatus = if (mDynamicModel?.likeStatus != null) mDynamicModel!!.likeStatus else false
        refreshThumbsUp()

        collectStatus = if (mDynamicModel?.collectionStatus != null) mDynamicModel!!.collectionStatus else false
        refreshCollect()



        // Rebuilds the preview replies from scratch, because parseReplyView clears comment_layout
        // first and a rebind would otherwise stack old rows.
        parseReplyView(if (mDynamicModel != null) mDynamicModel!!.replyOneList else null)

        // The "see all" link shows only when ZbjCommonUtils.compareTo returns 1 for replyCount
        // against "0". Any other result hides it.
        if (ZbjCommonUtils.compareTo(dynamicModel.replyCount, "0") == 1) {
            tv_see_all_comment.setText("查看全部".plus(formatNum9999(dynamicModel.replyCount).plus("条评论")))
            tv_see_all_comment.visibility = View.VISIBLE
        } else {
            tv_see_all_comment.visibility = View.GONE
        }

        tv_see_all_comment.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                if (itemType == TYPE_DETAIL_B_HEADER){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_comments", ""))
                }else if (itemType == TYPE_DETAIL_B_ITEM){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_comments_b", ""))
                }
                // OPER_NOTHING opens the comment screen without starting a reply.
                toCommentActivity(OPER_NOTHING)
            }
        })
        tv_see_all_comment.setCompoundDrawables(null, null, getFixWidthHeightDrawble(context, R.mipmap.icon_blue_right, 4, 7), null) // 设置右边图片

        tv_comment.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                if (itemType == TYPE_DETAIL_B_HEADER){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
                }else if (itemType == TYPE_DETAIL_B_ITEM){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment_b", ""))
                }
                // Operation code 100 with an empty hint and position 0 opens the comment dialog
                // for the post itself rather than for a reply.
                toWriteComment(100, mDynamicModel!!.postId!!, "", 0)
            }
        })
        comment_click_layout.setOnClickListener { toCommentActivity(OPER_NOTHING) }

        // Listeners are set again on every bindData. Each setOnClickListener replaces the previous
        // one, so rebinding does not stack handlers.
        tv_detail_thumbs_up.setOnClickListener(myClickListener)
        tv_head_thumbs_up.setOnClickListener(myClickListener)
        tv_detail_collect.setOnClickListener(myClickListener)
        tv_head_collect.setOnClickListener(myClickListener)

    }

    /**
     * Opens the "activity_dynamic_comment" route through the container, passing the post id and
     * the operation type in a Bundle.
     */
    private fun toCommentActivity(operType: Int) {
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putInt("operType", operType)
        ZbjContainer.getInstance().goBundle(context, "activity_dynamic_comment", bundle)
    }


    fun showContentLine(show:Boolean) {
        content_divid.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * The title layout and the detail-style like and collect controls are shown the opposite way
     * round: showing one hides the other.
     */
    fun showTitleLay(show:Boolean){
        title_layout.visibility = if (show) View.VISIBLE else View.GONE
        tv_detail_thumbs_up.visibility = if (show) View.GONE else View.VISIBLE
        ll_detail_collect.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds the preview area with at most two replies. Null entries are skipped without using
     * up a slot. A 1px divider is inserted after the first reply whenever the list has more than
     * one entry.
     */
    fun parseReplyView(replyOneList: List<BbsReplyOneVO>?) {
        comment_layout.removeAllViews()
        if (replyOneList == null || replyOneList.isEmpty()) {
            return
        }
        var index = 0
        for (item in replyOneList) {
            if (item == null) {
                continue
            }
            // Guard that stops after two shown replies. The break at the end of the loop already
            // ends it at the second reply.
            if (index > 1) {
                break
            }

            val replyLayout = LayoutInflater.from(context).inflate(R.layout.view_reply_in_detail, null)
            val talkcyIcon = replyLayout.findViewById<ImageView>(R.id.iv_talkcy_icon)
            ZbjImageCache.getInstance().downloadImage(talkcyIcon, item.replyAvatar, R.drawable.default_face)
            //头像
            talkcyIcon.setOnClickListener { goPersonalPage(context,item.replyUserId) }
            val tvDynamicContent = replyLayout.findViewById<QMUILinkTextView>(R.id.tv_dynamic_content)
            // The line reads "nickname: content", and only the nickname and colon prefix are
            // bolded. For nickname "Li" the bold span covers characters 0 to 4 of "Li: hi".
            val span1 = SpannableString(item.replyNickName.plus(": ").plus(item.content))
            span1.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, (item.replyNickName.plus(": ")).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tvDynamicContent.setText(span1)
            // Tapping the reply text opens the full comment screen and logs a "comment" click,
            // whatever itemType is.
            tvDynamicContent.setOnClickListener { toCommentActivity(OPER_NOTHING)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
            }
            // Links detected in the reply text are routed by kind: phone numbers open the dialer,
            // mail addresses open a send chooser, and web URLs open the container's "web" route.
            tvDynamicContent.setOnLinkClickListener(object : QMUILinkTextView.OnLinkClickListener {
                override fun onTelLinkClick(phoneNumber: String) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                    context.startActivity(intent)
                }

                override fun onMailLinkClick(mailAddress: String) {
                    val tos = arrayOf(mailAddress)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, tos)
                    context.startActivity(Intent.createChooser(intent, ""))
                }

                override fun onWebUrlLinkClick(url: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
            comment_layout.addView(replyLayout)

            // The second reply shown is the last. Breaking here also stops any divider from being
            // added after it.
            if (index >= 1) {
                break
            }
            // Trace: with three replies, index 0 adds reply one and a divider, index 1 adds reply
            // two, then the loop breaks, giving reply, line, reply.
            if (replyOneList.size > 1) {
                val line = LayoutInflater.from(context).inflate((R.layout.divid_line_1px), null)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1) as LinearLayout.LayoutParams
                comment_layout.addView(line, params)
            }
            index++
        }
    }

    /**
     * Sends a like for postId and updates the count when the server confirms. A post that is
     * already liked gets a toast and no request.
     */
    internal fun thumsUp(tvLikeCount: TextView) {
        if (thumbsUpStatus) {
            ZbjToast.show(context, "你已经点赞过了")
            return
        }
        // Raised before the request so the redraw after success broadcasts the new count. Both
        // failure paths lower it again.
        needEventZan = true

        if (mDynamicModel == null) {
            // Without a bound model, a blank one is created with count "0" so the success callback
            // has something to increment.
            mDynamicModel = DynamicModel()
            mDynamicModel!!.likeCount = "0"
            mDynamicModel!!.postId = postId
        }
        val request = ThumsUpRequest()
        request.postId = postId

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
                    override fun onSuccess(response: ThumsUpResponse?) {
                        // A null response, null data or data == false all count as failure, so no
                        // count change and no event.
                        if (response == null || response.data == null || !response.data!!) {
                            needEventZan = false
                            ZbjToast.show(context, "点赞失败")
                            return
                        }
                        thumbsUpStatus = true
                        // Empty or "0" jumps straight to "1", which keeps BigDecimal from parsing
                        // an empty string, something that would throw.
                        if (TextUtils.isEmpty(mDynamicModel!!.likeCount) || "0" == mDynamicModel!!.likeCount) {
                            mDynamicModel!!.likeCount = "1"
                            refreshThumbsUp()
                            ZbjToast.show(context, "点赞成功")
                            return
                        }

                        // BigDecimal keeps large string counts exact: "12" becomes "13", and
                        // "9999" becomes "10000" before formatNum9999 shapes the label.
                        val add = BigDecimal(mDynamicModel!!.likeCount).add(BigDecimal(1))
                        mDynamicModel!!.likeCount = add.toPlainString()
                        refreshThumbsUp()
                        ZbjToast.show(context, "点赞成功")
                    }

                    override fun onFail(e: TinaException?) {
                        needEventZan = false
                        ZbjToast.show(context, if (e == null || TextUtils.isEmpty(e.errorMsg)) "点赞失败" else e.errorMsg)
                    }
                }).request()

    }

    /**
     * Chooses the call from the local collectStatus, so a second tap after a successful add sends
     * a cancel.
     */
    internal fun collectDynamic() {
        if (!collectStatus) {
            addCollect()
        } else {
            cancelCollect()
        }
    }

    /**
     * Adds the post to favourites as TYPE_DYNAMIC. On success it flips the flag, raises the count,
     * and keeps the returned favouriteId as collectionId, which cancelCollect needs later.
     */
    private fun addCollect() {
        val req = AddFavorityRequest()
        req.objectId = "" + postId
        req.type = FavorityModel.TYPE_DYNAMIC
        Tina.build().call(req).callBack(object :TinaSingleCallBack<AddFavorityResponse>(){
            override fun onSuccess(response: AddFavorityResponse?) {
                collectStatus = !collectStatus
                // A null count becomes 1. Otherwise it rises by one, so 4 becomes 5.
                if (mDynamicModel!!.collectionCount == null) {
                    mDynamicModel!!.collectionCount = 1
                } else {
                    mDynamicModel!!.collectionCount = mDynamicModel!!.collectionCount!! + 1
                }

                if (mDynamicModel != null) {
                    mDynamicModel!!.collectionId = if (response?.data?.favouriteId == null) null else response.data!!.favouriteId
                }

                if (mDynamicModel != null) {
                    mDynamicModel!!.collectionStatus = collectStatus
                }
                refreshCollect()
                ZbjToast.show(context, "收藏成功")
            }

            override fun onFail(exception: TinaException?) {
                // On failure the flag and count are left as they were, and only the server message
                // is toasted.
                ZbjToast.show(context, exception?.errorMsg)
            }
        }).request()
    }

    /**
     * Cancels the favourite by the collectionId saved by addCollect or supplied by the bound
     * model. If neither holds one, the id sent is null.
     */
    private fun cancelCollect() {
        val req = CancelFavorityV2Request()
        req.favouriteId = if (mDynamicModel == null || mDynamicModel!!.collectionId == null) null else mDynamicModel!!.collectionId
        req.type = FavorityModel.TYPE_DYNAMIC
        Tina.build().call(req).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>(){
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                collectStatus = !collectStatus

                // The count never drops below zero: null or 0 becomes 0, and 3 becomes 2.
                if (mDynamicModel!!.collectionCount == null || mDynamicModel!!.collectionCount!! < 1) {
                    mDynamicModel!!.collectionCount = 0
                } else {
                    mDynamicModel!!.collectionCount = mDynamicModel!!.collectionCount!! - 1
                }

                if (mDynamicModel != null) {
                    // The favourite id is cleared because the favourite no longer exists, so the
                    // next add stores a fresh one.
                    mDynamicModel!!.collectionId = null
                }

                if (mDynamicModel != null) {
                    mDynamicModel!!.collectionStatus = collectStatus
                }
                refreshCollect()
                ZbjToast.show(context, "取消成功")
            }

            override fun onFail(exception: TinaException?) {
                ZbjToast.show(context, exception?.errorMsg)
            }
        }).request()
    }

    /**
     * Without login it asks for login and retries itself afterwards. A logged-in user with a
     * userId other than the reply's author is sent to the comment screen in reply mode. Otherwise
     * a bottom sheet offers only delete.
     */
    private fun showOperPop(tvContent: TextView, item: BbsReplyOneVO?, position: Int) {
        if (item == null || TextUtils.isEmpty(item.replyId)) {
            return
        }

        if (UserCache.getInstance().getUser() == null) {
            ConsultLoginDialog(context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    showOperPop(tvContent, item, position)
                }
            }).show()
            ZbjToast.show(context,"需要登录后才能回复哦～")
            return
        }

        // The bundle carries the reply id, its position and the author nickname, so the comment
        // screen can target that reply.
        if (UserCache.getInstance().getUser().userId != null && UserCache.getInstance().getUser().userId != item.replyUserId) {

            val bundle = Bundle()
            bundle.putString("postId", postId)
            bundle.putString("replyId", item.replyId)
            bundle.putInt("position", position)
            bundle.putInt("operType", DynamicCommentActivity.OPER_REPLY_COMMENT)
            bundle.putString("replyNickName", item.replyNickName)
            ZbjContainer.getInstance().goBundle(context, "activity_dynamic_comment", bundle)
            return
        }

        val operList = ArrayList<String>()
        operList.add("删除")
        BottomRoundDialog(context).setContentList(operList).setOnContentItemClickListener(object : BottomRoundDialog.OnContentItemClickListener {
            override fun onClick(dialog: BottomRoundDialog, position: Int, object1: String?) {
                dialog.dismiss()
                // The chosen item is matched by its text rather than its position. The list holds
                // only the delete entry.
                if ("删除" == operList[position]) {
                    deleteComment(tvContent, item.replyId)
                }
            }
        }).show()
    }

    /**
     * Asks the server to delete the reply. On success with non-null data, the given text view is
     * overwritten with a deleted notice instead of the row being removed.
     */
    fun deleteComment(tvContent: TextView, replyId: String?) {

        val req = DeleteCommentRequest()
        req.replyId = replyId

        Tina.build().call(req).callBack(object : TinaSingleCallBack<DeleteCommentResponse>() {
            override fun onSuccess(response: DeleteCommentResponse?) {
                if (response?.data != null) {
                    tvContent.text = "该评论已被删除"
                } else {
                    ZbjToast.show(context, "删除失败")
                }
            }

            override fun onFail(e: TinaException) {
                ZbjToast.show(context, "删除失败")
            }
        }).request()
    }

    /**
     * Broadcasts the post id, like count and like status over HermesEventBus, but only after a
     * like set needEventZan. The flag is cleared after posting, so one like yields one event.
     */
    private fun eventRefreshZan() {
        if (!needEventZan) {
            return
        }

        val event = ZanEvent()
        event.itemId = if (mDynamicModel == null) null else mDynamicModel!!.postId
        event.likeCount = if (mDynamicModel == null) null else mDynamicModel!!.likeCount
        event.likeStatus = thumbsUpStatus
        HermesEventBus.getDefault().post(event)
        needEventZan = false
    }

    private fun refreshThumbsUp() {
        // The label is "点赞" when the count is empty or "0", and formatNum9999 of the count
        // otherwise.
        val showIntro = if (TextUtils.isEmpty(mDynamicModel?.likeCount) || "0" == mDynamicModel?.likeCount) {
            "点赞"
        } else {
            formatNum9999(mDynamicModel!!.likeCount)
        }

        // The new label is compared with the current detail-button text before it is overwritten.
        // Only a changed label reaches eventRefreshZan, so redrawing an unchanged count sends
        // nothing.
        if (showIntro != tv_detail_thumbs_up.text.toString()) {
            eventRefreshZan()
        }
        tv_detail_thumbs_up.text = showIntro
        tv_head_thumbs_up.text = showIntro
        // Both like buttons always get the same text and a 16x16 icon, highlighted when liked and
        // plain otherwise.
        if (thumbsUpStatus) {
            tv_detail_thumbs_up.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_zan_sel_3, 16, 16), null, null, null) // 设置左边图片
            tv_head_thumbs_up.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_zan_sel_3, 16, 16), null, null, null) // 设置左边图片
        } else {
            tv_detail_thumbs_up.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_zan_3, 16, 16), null, null, null) // 设置左边图片
            tv_head_thumbs_up.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_zan_3, 16, 16), null, null, null) // 设置左边图片
        }
    }

    private fun refreshCollect() {
        // A missing model or a null or zero count shows the word "收藏". Any other count is shown as
        // a plain number on both buttons.
        if (null == mDynamicModel || mDynamicModel!!.collectionCount == null || mDynamicModel!!.collectionCount == 0) {
            tv_detail_collect.text = "收藏"
            tv_head_collect.text = "收藏"
        } else {
            tv_detail_collect.text = mDynamicModel!!.collectionCount.toString() + ""
            tv_head_collect.text = mDynamicModel!!.collectionCount.toString() + ""
        }

        // The icon follows collectStatus, not the count, so a liked-by-others post can show a
        // count with the grey icon.
        if (collectStatus) {
            tv_detail_collect.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_collect_orange, 16, 16), null, null, null)
            tv_head_collect.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_collect_orange, 16, 16), null, null, null)
        } else {
            tv_detail_collect.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_collect_gray, 16, 16), null, null, null)
            tv_head_collect.setCompoundDrawables(getFixWidthHeightDrawble(context, R.mipmap.icon_collect_gray, 16, 16), null, null, null)
        }
    }

    /**
     * Opens the "user_home_page" route for the reply author and logs a "headpicture" click.
     */
    private fun goPersonalPage(mContext: Context,userId: String?) {
        val req = Bundle()
        req.putString("userId", userId)
        ZbjContainer.getInstance().goBundle(context, "user_home_page", req)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("headpicture", ""))
    }


    /**
     * 弹出评论框
     * @param postId
     */
    fun showComment(postId: String?) {
        toWriteComment(100, postId, "", 0)
    }

    /**
     * 弹出评论框
     * @param operCode
     * @param objId
     * @param hint
     * @param position
     */
    fun toWriteComment(operCode: Int, objId: String?, hint: String?, position: Int) {
        // An empty id returns silently here. toReplyActivity checks it again and shows a toast
        // instead.
        if (TextUtils.isEmpty(objId)) {
            return
        }

        // Without login, the login dialog's success callback continues to toReplyActivity with the
        // same arguments, so the prompt opens once login is done.
        if (UserCache.getInstance().getUser() == null) {
            ConsultLoginDialog(context,  object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    toReplyActivity(operCode, objId, hint, position)
                }
            }).show()
            ZbjToast.show(context,"需要登录后才能回复哦～")
            return
        }
        toReplyActivity(operCode, objId, hint, position)
    }

    private fun toReplyActivity(operCode: Int, objId: String?, hint: String?, position: Int) {
        if (objId == null || objId.isEmpty()) {
            ZbjToast.show(context, "动态id不能为空")
            return
        }
        // The dialog is built once per view. Each call rebinds it with the new operation code,
        // target id, hint and position before showing it.
        if (mDialog == null) {
            mDialog = DynamicCommentDialog(context)
        }
        mDialog!!.bindData(operCode, objId, hint, position)
        mDialog!!.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows the window lifecycle, so events arrive only while the view is
        // attached and the bus drops its reference on detach.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplySuccess(event: ReplyInDetailSuccessEvent) {
        if (event == null || event.data == null) {
            return
        }

        // Uses the postId from the last bind, so the refetch is for whichever post this view
        // currently shows.
        requestDynamicDetail(postId)
    }
    /**
     * Fetches the post detail and, when data arrives, runs the full bindData again. Failures leave
     * the current view unchanged.
     */
    private fun requestDynamicDetail(postId:String?){
        val req = DynamicDetailRequest()
        req.postId = postId
        Tina.build().call(req).callBack(object :TinaSingleCallBack<DynamicDetailResponse>(){
            override fun onSuccess(responseData: DynamicDetailResponse?) {
                if (responseData?.data != null) {
                    bindData(responseData.data)
                }
            }

            override fun onFail(e: TinaException) {
            }
            // end 结束会调用
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {

            }
        }).request()
    }


    /**
     * The item types are mutable vars while TYPE_INDEX_LIST_ITEM is a val. itemType comparisons
     * read the current values.
     */
    companion object {
        var TYPE_DETAIL_B_ITEM = 1 //详情页B端item
        var TYPE_DETAIL_B_HEADER = 2 //详情页B端头部
        val TYPE_INDEX_LIST_ITEM = 0 //首页itemtype

    }
}
