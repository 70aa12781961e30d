/*
 * Shows a detail page in a RecyclerView as one list: a header row for the post in detailModel, one
 * row per post in mData, and a trailing load-more footer. getItemCount, getItemViewType and
 * bindData share that layout, and parseItem fills header and ordinary rows with the same layout
 * but different item types, like-count views and click-log names. Like and report taps check for a
 * logged-in user, then call thumsUp, which sends a Tina request and updates the model and label
 * when it succeeds. changeState only redraws the footer, and updateAttentionStatus redraws every
 * row whose author matches a follow change.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.TipOffActivity
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.view.CommentInDetailView
import com.alvatia.bundle_basic.industry.view.DynamicDetailItemView
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.math.BigDecimal

class DynamicMultipleV2Adapter(context: Context, data: List<DynamicModel>?, var detailModel: DynamicModel?) :
    BaseRecyclerAdapter<DynamicModel>(context, data) {
    /**
     * View types and footer states are separate sets of values: TYPE_FOOTER and LOADING_MORE are
     * both 1 but are never compared with each other, since footer_state only holds the last three.
     */
    companion object {
        val TYPE_ITME = 0
        val TYPE_FOOTER = 1
        val TYPE_HEADER = 2
        val LOADING_MORE = 1 //加载中
        val LOAD_FINISH = -1 //加载完成
        val NO_MORE = 2 //已经没有更多啦
    }

    /**
     * Called on every bind of the header row, so it can run many times for the same comment view
     * as the row is rebound.
     */
    var operListener: OperListener? = null
    private var footer_state: Int = LOADING_MORE
    // Header views that already carry the layout listener: each gets one, however often it is bound.
    private val headLayoutViews = HashSet<View>()

    /**
     * True only for NO_MORE; LOAD_FINISH, which also hides the progress bar, still returns false.
     */
    fun isLoadingFinish(): Boolean {
        return footer_state == NO_MORE
    }

    /**
     * The footer always sits at mData.size + 1 (for example position 4 with three posts), so only
     * that row is redrawn; any exception from the notify call is swallowed after the state has
     * already changed.
     */
    fun changeState(state: Int) {
        this.footer_state = state
        try {
            notifyItemChanged(mData.size + 1)
        } catch (e: Exception) {
        }
    }


    interface OperListener {
        fun onHeadCommentLoaded(commentView: CommentInDetailView, model: DynamicModel?)
    }

    /**
     * Position 0 is always the header and the last position the footer; with three posts itemCount
     * is 5, giving header 0, rows 1 to 3 and footer 4, and with no posts positions 0 and 1 are
     * header and footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else if (position + 1 == itemCount) {
            TYPE_FOOTER
        } else {
            TYPE_ITME
        }
    }

    /**
     * Header and ordinary rows share one layout and differ only in what parseItem sets on it;
     * every other type gets the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_HEADER) {
            R.layout.item_dynamic_detail_top
        } else if (viewType == TYPE_ITME) {
            R.layout.item_dynamic_detail_top
        } else {
            R.layout.layout_service_provider_load_more
        }

    }

    override fun getItemCount(): Int {


        // One header row plus one footer row around the data rows.
        return mData.size + 2
    }

    override fun getHeaderCount(): Int {
        return 1
    }

    /**
     * The header ignores the passed item and binds detailModel instead, so it can show even when
     * mData is empty.
     */
    override fun bindData(viewHolder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
        if (getItemViewType(position) == TYPE_ITME) {
            parseItem(viewHolder, position, item)
        } else if (getItemViewType(position) == TYPE_HEADER) {
            parseItem(viewHolder, position, detailModel)
        } else {
            val defaultView = viewHolder.itemView
            // The footer's background is cleared on every bind.
            defaultView.setBackground(null)

            when (footer_state) {
                LOADING_MORE -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_loading)
                }
                NO_MORE -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    viewHolder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_over)
                }
                LOAD_FINISH -> {
                    viewHolder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    viewHolder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_finish)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Nothing is bound when item is null, so a header with no detailModel keeps whatever its
     * recycled views last showed.
     */
    private fun parseItem(viewHolder: RecyclerViewHolder, position: Int, item: DynamicModel?) {

        if (item != null) {
            val view = viewHolder.getView(R.id.item_dynamic_detail) as DynamicDetailItemView

            if (getItemViewType(position) == TYPE_HEADER) {
                // Header and ordinary rows pass different item types and a different last argument
                // (-1 or 5) to the same detail view.
                view.itemType = DynamicItemView.TYPE_DETAIL_B_HEADER
                view.bindData(item, false, -1)

                // The listener stays attached and rewrites headShopHeight after every layout pass
                // of the header's info layout.
                if (headLayoutViews.add(view)) {
                    view.headInfoLay.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                headShopHeight = view.headInfoLay.measuredHeight
                            }
                        })
                }
                view.showBottomBg(true)
            } else {
                view.itemType = DynamicItemView.TYPE_DETAIL_B_ITEM
                view.bindData(item, false, 5)
                view.showBottomBg(false)
            }

            (viewHolder.getView(R.id.comment_divid_line) as View).layoutParams.height = ZbjConvertUtils.dip2px(mContext, 1f)

            view.setGuideContent(item)

            val commentView = viewHolder.getView(R.id.comment_view) as CommentInDetailView

            if (getItemViewType(position) == TYPE_HEADER) {
                operListener?.onHeadCommentLoaded(commentView, item)
            }

            // The comment view's type follows the row kind, matching the item type set on the
            // detail view above.
            commentView.itemType = if (getItemViewType(position) == TYPE_HEADER)
                CommentInDetailView.TYPE_DETAIL_B_HEADER
            else
                CommentInDetailView.TYPE_DETAIL_B_ITEM

            commentView.bindData(item)
            // A content line is drawn under the header only when at least one ordinary row follows
            // it; ordinary rows never draw it.
            val showLine = if (getItemViewType(position) == TYPE_HEADER) {
                if (mData == null || mData.isEmpty()) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
            commentView.showContentLine(showLine)
            commentView.showTitleLay(false)
            val tvViewCount = viewHolder.getView(R.id.tv_view_count) as TextView
            // An empty or "0" count hides the label with INVISIBLE, so it keeps its space in the
            // layout.
            if (TextUtils.isEmpty(item.fakeViewCount) || "0" == item.fakeViewCount) {
                tvViewCount.visibility = android.view.View.INVISIBLE
            } else {
                tvViewCount.visibility = android.view.View.VISIBLE
                tvViewCount.text = ZbjCommonUtils.formatNum9999(item.fakeViewCount) + "阅读"
            }

            val tvTime = viewHolder.getView(R.id.tv_time) as TextView
            tvTime.text = DateUtils.getPubTimeShow(item.postTime, DateUtils.formatDate)
            // The header keeps its like count in a different TextView; whichever is chosen is the
            // one the click listener below captures and updates.
            var tvLike = viewHolder.getView(R.id.tv_like_count) as TextView
            if (getItemViewType(position) == TYPE_HEADER) {
                tvLike = viewHolder.getView(R.id.tv_like_count1) as TextView
            }
            // With no likes the label shows a fixed word instead of a number.
            if (TextUtils.isEmpty(item.likeCount) || "0" == item.likeCount) {
                tvLike.text = "点赞"
            } else {
                tvLike.text = ZbjCommonUtils.formatNum9999(item.likeCount)
            }
            refreshThumbsUp(tvLike, item.likeStatus)
            val divider = viewHolder.getView<View>(R.id.v_divider)
            // The last data row sits at position mData.size, so with three posts rows 1 and 2 show
            // a divider and row 3 hides it, as does the header.
            if (position != mData.size && getItemViewType(position) != TYPE_HEADER) {
                divider.visibility = android.view.View.VISIBLE
            } else {
                divider.visibility = android.view.View.GONE
            }
            // The click log tells header and ordinary rows apart by name before the login check
            // runs.
            viewHolder.getView<View>(R.id.tv_report)
                .setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement(
                                if (getItemViewType(position) == TYPE_HEADER) "report" else "report_b",
                                ""
                            ) as ZbjClickElement?
                        )

                    val userCache = UserCache.getInstance()
                    if (userCache.user == null) {
                        // Without a user, the login dialog opens the report page only after a
                        // successful login, and the toast is shown right away, together with the
                        // dialog.
                        ConsultLoginDialog(
                            mContext,
                            object : ConsultLoginDialog.OnConsultFastLoginListener {
                                override fun onLoginSuccess() {
                                    toTipOff(item.postId)
                                }
                            }).show()
                        ZbjToast.show(mContext, "需要登录后才能发起举报哦～")
                    } else {
                        toTipOff(item.postId)
                    }
                }
            // Same login gate as reporting: a successful login retries the like with the same
            // TextView and model.
            tvLike.setOnClickListener(View.OnClickListener {

                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "like",
                            ""
                        ) as ZbjClickElement?
                    )

                val userCache = UserCache.getInstance()
                if (userCache.user == null) {
                    ConsultLoginDialog(
                        mContext,
                        object : ConsultLoginDialog.OnConsultFastLoginListener {
                            override fun onLoginSuccess() {
                                thumsUp(tvLike, item)
                            }
                        }).show()
                    ZbjToast.show(mContext, "需要登录后才能点赞哦～")
                } else {
                    thumsUp(tvLike, item)
                }
            })
        }
    }

    /**
     * Opens the report screen with the post id as the "postId" extra, started from the adapter's
     * context.
     */
    internal fun toTipOff(postId: String) {
        val intentTipOff = Intent(mContext, TipOffActivity::class.java)
        intentTipOff.putExtra("postId", postId)
        mContext.startActivity(intentTipOff)
    }

    /**
     * Does nothing for a null model and sends no request when the model is already liked; it only
     * shows a toast then.
     */
    internal fun thumsUp(tvLikeCount: TextView, mDynamicModel: DynamicModel?) {
        if (mDynamicModel == null) {
            return
        }
        if (mDynamicModel.likeStatus) {
            val context = mContext
            val warnStr = "你已经点赞过了"
            ZbjToast.show(context, warnStr)
            return
        }
        val thumsUpRequest = ThumsUpRequest()
        thumsUpRequest.postId = mDynamicModel.postId
        Tina.build().call(
            thumsUpRequest
        ).callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
            override fun onSuccess(t: ThumsUpResponse?) {
                // Only a response whose data is true counts as success; a null response or a false
                // value shows the failure toast.
                if (t != null && t.data != null && t.data) {
                    mDynamicModel.likeStatus = true
                    refreshThumbsUp(tvLikeCount, mDynamicModel.likeStatus)
                    // The count is kept as a string and incremented through BigDecimal, so "12"
                    // becomes "13"; an empty or "0" count is set to "1" directly.
                    if (!TextUtils.isEmpty(mDynamicModel.likeCount)  && "0" != mDynamicModel.likeCount) {
                        val decimal = BigDecimal(mDynamicModel.likeCount).add(BigDecimal(1))
                        mDynamicModel.likeCount = decimal.toPlainString()
                        tvLikeCount.text = ZbjCommonUtils.formatNum9999(decimal.toPlainString())
                    } else {
                        mDynamicModel.likeCount = "1"
                        tvLikeCount.text = ZbjCommonUtils.formatNum9999(mDynamicModel.likeCount)
                    }
                    ZbjToast.show(mContext, "点赞成功")
                } else {
                    ZbjToast.show(mContext, "点赞失败")
                }
            }

            // Shows the server's error message when there is one, otherwise the generic failure
            // text.
            override fun onFail(e: TinaException?) {
                ZbjToast.show(
                    mContext,
                    if (e == null || TextUtils.isEmpty(e.errorMsg)) "点赞失败" else e.errorMsg
                )
            }
        }).request()
    }

    /**
     * Puts the liked or unliked icon to the left of the label; setCompoundDrawables uses the
     * drawable's own bounds, so the helper is given a fixed width and height of 16.
     */
    private fun refreshThumbsUp(tvLikeCount: TextView, isThumbsUp: Boolean) {
        if (isThumbsUp) {
            tvLikeCount.setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(
                    mContext,
                    R.mipmap.icon_zan_sel,
                    16,
                    16
                ), null, null, null
            )
        } else {
            tvLikeCount.setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(
                    mContext,
                    R.mipmap.icon_zan,
                    16,
                    16
                ), null, null, null
            )
        }
    }

    /**
     * Applies a follow change to the header model and to every post by the same user, redrawing
     * only the rows that changed.
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        val model = detailModel

        if (model != null) {
            if (model.userId.equals(attentionModel.objectId)) {
                model.followStatus = attentionModel.attentionStatus
                model.followId = attentionModel.followId
                notifyItemChanged(0)
            }
        }


        for (i in 0 until mData.size) {
            val item = mData[i]

            if (item.userId.equals(attentionModel.objectId)) {
                item.followStatus = attentionModel.attentionStatus
                item.followId = attentionModel.followId
                // Data index i sits at headerCount + i in the list, so a match at index 2 redraws
                // position 3.
                notifyItemChanged(headerCount + i)
            }
        }
    }

    /**
     * Holds the last measured height of the header's info layout; it stays 50 until the header has
     * been laid out once.
     */
    var headShopHeight = 50

}
