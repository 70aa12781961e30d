/*
 * Shows a list of DynamicModel posts with one load-more footer row after the last post. Each post
 * row fills its post view, comment view, read count and like count. The report and like taps check
 * UserCache for a logged-in user first; if there is none, they open a login dialog and resume the
 * action in its success callback. A like goes out as a ThumsUpRequest through Tina, and on success
 * it updates the model's likeStatus and likeCount in place along with the on-screen count. The
 * footer's look comes from mFooter_state, which callers set through changeState.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.TipOffActivity
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ThumsUpRequest
import com.alvatia.bundle_basic.industry.model.ThumsUpResponse
import com.alvatia.bundle_basic.industry.view.CommentInDetailView
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import java.math.BigDecimal

class DynamicInfoAdapter(context: Context, data: List<DynamicModel>?) :
    BaseRecyclerAdapter<DynamicModel>(context, data) {

    /**
     * View type codes and footer states; TYPE_FOOTER and LOADING_MORE both equal 1, but they are
     * compared against different values, so they do not clash.
     */
    companion object {
        val TYPE_ITEM = 0
        var TYPE_FOOTER = 1
            private set
        //加载更多状态
        var LOADING_MORE = 1
            private set
        //加载完成状态
        var LOAD_FINISH = -1
            private set
        //没有更多状态
        var NO_MORE = 2
            private set
    }
    /**
     * Starts at 1, the same as LOADING_MORE, so the footer shows the loading spinner until
     * changeState is called.
     */
    private var mFooter_state = 1

    /**
     * True only for NO_MORE; a state of LOAD_FINISH still gives false.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == NO_MORE

    /**
     * bindData's footer branch handles only LOADING_MORE, NO_MORE and LOAD_FINISH, so pass one of
     * these.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        try {
            // the footer is the last item, right after the data
            notifyItemChanged(mData.size)
        } catch (e: Exception) {
        }

    }

    /**
     * Only the last position is the footer: with 3 posts itemCount is 4, so position 3 is the
     * footer, and with no posts position 0 is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITEM
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITEM) {
            R.layout.item_dynamic_info_has_comment
        } else {
            R.layout.layout_service_provider_load_more
        }
    }

    /**
     * The extra 1 is the footer row, which is counted even when mData is empty.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Footer rows get a null or unused item, so the branch follows the view type rather than the
     * item; a null item on a post row leaves the row unbound.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
        if (getItemViewType(position) == TYPE_ITEM) {
            if (item == null) return
            val tipOffTv = holder.getView<View>(R.id.tv_tip_off)
            val item_dynamic_view = holder.getView<DynamicItemView>(R.id.item_dynamic_view)
            item_dynamic_view.bindData(item, false, -1)
            item_dynamic_view.setGuideContent(item)
            val comment_view = holder.getView<CommentInDetailView>(R.id.comment_view)
            comment_view.bindData(item)
            comment_view.showContentLine(false)
            comment_view.showTitleLay(false)

            val tvReadCount = holder.getView<TextView>(R.id.tv_read_count)
            // INVISIBLE rather than GONE keeps the row's layout space when there are no reads to
            // show.
            if (TextUtils.isEmpty(item.fakeViewCount) || "0" == item.fakeViewCount) {
                tvReadCount.visibility = View.INVISIBLE
            } else {
                tvReadCount.visibility = View.VISIBLE
                tvReadCount.text = ZbjCommonUtils.formatNum9999(item.fakeViewCount) + "阅读"
            }
            val tvLikeCount = holder.getView<TextView>(R.id.tv_like_count)
            // An empty or "0" like count still shows "0" instead of hiding, so the tappable like
            // view stays on screen.
            if (TextUtils.isEmpty(item.likeCount) || "0" == item.likeCount) {
                tvLikeCount.text = "0"
            } else {
                tvLikeCount.text = ZbjCommonUtils.formatNum9999(item.likeCount)
            }
            // Picks the filled or hollow like icon from the post's current likeStatus.
            refreshThumbsUp(tvLikeCount, item.likeStatus)
            val line = holder.getView<View>(com.telnoren.face.R.id.line)
            // The divider is hidden under the last post, because the next row is the footer.
            if (position == mData.size-1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE

            }
            // Logs the click first; a guest then gets the login dialog and a toast, and toTipOff
            // runs later only from onLoginSuccess.
            tipOffTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("report", ""))
                    val instance = UserCache.getInstance()
                    if (instance.user == null) {
                        ConsultLoginDialog(
                            mContext,
                            object : ConsultLoginDialog.OnConsultFastLoginListener {
                                override fun onLoginSuccess() {
                                    toTipOff(item.postId)
                                }
                            }).show()
                        ZbjToast.show(mContext, "需要登录后才能发起举报哦～")
                        return
                    }
                    toTipOff(item.postId)
                }
            })

            // Same login gate as reporting; after login, thumsUp runs with this row's TextView and
            // item.
            tvLikeCount.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", ""))
                    val instance = UserCache.getInstance()
                    if (instance.user == null) {
                        ConsultLoginDialog(
                            mContext,
                            object : ConsultLoginDialog.OnConsultFastLoginListener {
                                override fun onLoginSuccess() {
                                    thumsUp(tvLikeCount, item)
                                }
                            }).show()
                        ZbjToast.show(mContext, "需要登录后才能点赞哦～")
                        return
                    }
                    thumsUp(tvLikeCount, item)
                }
            })
        } else {
            // The footer has no background, whatever the layout sets.
            holder.itemView.background = null
            if (mFooter_state == LOADING_MORE) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view)
                    .setText(mContext.resources.getString(R.string.new_loading))
            } else if (mFooter_state == NO_MORE) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view)
                    .setText(mContext.resources.getString(R.string.new_load_over))
            } else if (mFooter_state == LOAD_FINISH) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view)
                    .setText(mContext.resources.getString(R.string.new_load_finish))
            }
        }
    }

    /**
     * Opens TipOffActivity with the post id under the "postId" extra.
     */
    fun toTipOff(postId: String) {
        var intent = Intent(mContext, TipOffActivity::class.java);
        intent.putExtra("postId", postId);
        mContext.startActivity(intent);
    }

    /**
     * Sends no request for a null model or an already-liked post; an already-liked post only gets
     * a toast.
     */
    fun thumsUp(tvLikeCount: TextView, mDynamicModel: DynamicModel?) {
        if (mDynamicModel == null) return
        val likeStatus = mDynamicModel!!.likeStatus
        if (likeStatus) {
            ZbjToast.show(mContext, "你已经点赞过了")
            return
        }
        val request = ThumsUpRequest()
        request.postId = mDynamicModel!!.postId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ThumsUpResponse>() {
            override fun onFail(e: TinaException?) {
                // Shows the server's errorMsg when it has one, otherwise a generic failure
                // message.
                ZbjToast.show(mContext, if (e != null && !TextUtils.isEmpty(e!!.errorMsg)) e!!.errorMsg else "点赞失败")
            }

            override fun onSuccess(response: ThumsUpResponse?) {
                // A null response or null data counts as failure, just like false.
                if (response?.data ?: false) {
                    mDynamicModel.likeStatus = true
                    refreshThumbsUp(tvLikeCount, mDynamicModel.likeStatus)
                    // An empty or "0" count becomes "1"; otherwise it is added exactly through
                    // BigDecimal, so "12" becomes "13". Any other count must be a numeric string,
                    // or the BigDecimal constructor throws.
                    if (TextUtils.isEmpty(mDynamicModel.likeCount) || "0" == mDynamicModel.likeCount) {
                        mDynamicModel.likeCount = "1"
                    } else {
                        val add = BigDecimal(mDynamicModel.likeCount).add(BigDecimal(1))
                        mDynamicModel.likeCount = add.toPlainString()
                        tvLikeCount.text = ZbjCommonUtils.formatNum9999(add.toPlainString())
                    }
                    // Sets the text for both branches, so the "1" case is also shown, in the same
                    // format used in bindData.
                    tvLikeCount.text = ZbjCommonUtils.formatNum9999(mDynamicModel.likeCount)
                } else {
                    ZbjToast.show(mContext, "点赞失败")
                }
            }
        }).request()
    }

    /**
     * 刷新点赞状态
     *
     * @param thumbsUpStatus false:未点赞 true:已点赞
     */
    private fun refreshThumbsUp(tv_like: TextView, thumbsUpStatus: Boolean) {
        // Puts the selected or unselected like icon, sized 16 by 16 through the helper, on the
        // left of the text and clears the other three sides.
        if (thumbsUpStatus) {
            tv_like.setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(mContext, R.mipmap.icon_zan_sel, 16, 16),
                null,
                null,
                null
            )
        } else {
            tv_like.setCompoundDrawables(
                ZbjCommonUtils.getFixWidthHeightDrawble(mContext, R.mipmap.icon_zan, 16, 16),
                null,
                null,
                null
            )
        }
    }
}
