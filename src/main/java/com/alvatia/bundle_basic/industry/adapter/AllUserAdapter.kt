/*
 * Shows a list of users followed by one load-more footer row, and lets the viewer follow or
 * unfollow each user. Each user row is filled in bindData from a DarenVO, while the footer's look
 * depends on mFooter_state, which changeState sets and isLoadingFinish reads. A follow tap goes
 * through a DynamicAttentionProxy, either at once or after a login through ConsultLoginDialog. On
 * success the new status is written into the item, its row is redrawn and an update event is sent.
 * Status changes made elsewhere come back in through
 * updateAttentionStatus(DynamicAttentionStatus), which matches rows by user id.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

class AllUserAdapter(context: Context, data: List<DarenVO>) : BaseRecyclerAdapter<DarenVO>(context, data) {

    /**
     * Created on the first follow tap and reused for every later one, so all rows share one proxy.
     */
    private var mProxy: DynamicAttentionProxy? = null

    /**
     * True only when the footer state is 2, the state whose footer shows the load-over text.
     */
    val isLoadingFinish:Boolean
        get() = mFooter_state == 2

    /**
     * Stores the footer state and redraws only the footer, which sits at index mData.size, one
     * past the last user row; with 10 users the footer is row 10. The footer handles states 1, 2
     * and -1; any other value leaves the footer views as they were last drawn.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * Only the last position is the footer (type 1), and every other position is a user row (type
     * 0). With 3 users, positions 0 to 2 are type 0 and position 3 is type 1. An empty list still
     * has the footer at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 != itemCount) 0 else 1
    }

    /**
     * The extra row is the footer, so the count is never zero.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DarenVO?) {
        if (getItemViewType(position) == 0) {
            // A null item leaves the row's views untouched, so they keep whatever they last
            // showed.
            if (item == null) return
            val imgFace = holder.getImageView(R.id.img_face)
            val tv_title = holder.getTextView(com.telnoren.face.R.id.tv_title)
            val tvLabel = holder.getTextView(R.id.tv_labels)
            val btAttention = holder.getImageView(R.id.bt_attention)

            val tvFans = holder.getTextView(R.id.tv_fans)
            val tvDynamic = holder.getTextView(R.id.tv_dynamic)
            val imgDaren = holder.getView<View>(R.id.img_daren)
            val officalTag = holder.getView<View>(R.id.offical_tag)
            val shopTag = holder.getView<View>(R.id.shop_tag)
            val fansLine = holder.getView<View>(R.id.fans_line)
            val topLine = holder.getView<View>(R.id.top_line)
            // The top divider shows only above the first user row; both branches set it because
            // rows are reused for other positions.
            if (position == 0) {
                topLine.visibility = View.VISIBLE
            } else {
                topLine.visibility = View.GONE
            }
            ZbjImageCache.getInstance().downloadImage(imgFace, item!!.avatar, R.drawable.default_face)
            tvFans.text = ShowUtils.showInteger(item.fanNum) + "粉丝"
            tvDynamic.text = ShowUtils.showInteger(item.postNum) + "动态"
            val philosopherTag = item.philosopherTag

            // The daren image shows only when philosopherTag is exactly 1; null or any other value
            // hides it.
            imgDaren.visibility = if (philosopherTag != null && philosopherTag == 1) View.VISIBLE else View.GONE
            // A null or empty selfInfo hides the label line.
            if (TextUtils.isEmpty(item.selfInfo)) {
                tvLabel.visibility = View.GONE
            } else {
                tvLabel.visibility = View.VISIBLE
            }
            tvLabel.text = item.selfInfo
            // Only the first identity entry decides the tag: 1 shows the official tag, 2 the shop
            // tag, anything else hides both. With a null or empty list, both tags are hidden.
            if (item.identityType != null && item.identityType.size > 0) {
                val integer = item.identityType[0]!!
                when (integer) {
                    1 -> {
                        officalTag.visibility = View.VISIBLE
                        shopTag.visibility = View.GONE
                    }
                    2 -> {
                        shopTag.visibility = View.VISIBLE
                        officalTag.visibility = View.GONE
                    }

                    else -> {
                        officalTag.visibility = View.GONE
                        shopTag.visibility = View.GONE
                    }
                }
            } else {
                officalTag.visibility = View.GONE
                shopTag.visibility = View.GONE
            }
            // Sets the follow button's visibility and icon from the item before its click listener
            // is attached.
            showAttentionStatus(item, holder)

            // A new listener is attached on every bind, replacing the one from the row's earlier
            // item. With no logged-in user, the login dialog is shown along with a toast, and the
            // follow update runs only if that login succeeds; otherwise it runs at once.
            btAttention.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (UserCache.getInstance().getUser() == null) {
                        ConsultLoginDialog(mContext, object : ConsultLoginDialog.OnConsultFastLoginListener {
                            override fun onLoginSuccess() {
                                updateAttentionStatus(item, holder)
                            }

                        }).show()
                        ZbjToast.show(mContext, "需要登录后才能关注哦～")
                    } else {
                        updateAttentionStatus(item, holder)
                    }
                }
            })
            val name: String? = ShowUtils.showString(item.nickName)
            tv_title.text = name
            // The title's width cap is the screen width less the dip2px value of 166, less that of
            // 19 more when the shop tag shows and of 30 more when the official tag shows. If WIDTH
            // is 1080 and dip2px gives 498 and 57, a shop-tagged row caps the title at 525.
            var maxWidth = com.alvatia.af.BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 166f)
            if (shopTag.visibility == View.VISIBLE) {
                maxWidth -= ZbjConvertUtils.dip2px(mContext, 19f)
            }
            if (officalTag.visibility == View.VISIBLE) {
                maxWidth -= ZbjConvertUtils.dip2px(mContext, 30f)
            }
            // A title at or over the cap is fixed to the cap width. A shorter one gets new
            // wrap-content params, which also clears a fixed width left on the reused view by an
            // earlier long title.
            if (tv_title.paint.measureText(name) >= maxWidth) {
                tv_title.layoutParams.width = maxWidth
            } else {
                tv_title.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            // Opens the user_home_page bundle with this user's id and reports the homepage click
            // together with the item's spreadType.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val args = Bundle()
                    args.putString("userId", item.userId)
                    ZbjContainer.getInstance().goBundle(mContext, "user_home_page", args)
                    AdvClickUtils.postPdCodeRefreshClick("to_homepage", item.userId, item.spreadType)
                }
            })
        } else {
            val view = holder.itemView
            // The footer's background is removed each time it is bound.
            view.background = null
            // State 1 shows the spinner with the loading text, state 2 shows only the load-over
            // text, and state -1 hides both, so the finish text set there is not seen.
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_loading)
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_over)
                }
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_finish)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 根据item的状态更新关注状态
     * @param item
     * @param holder
     */

    private fun showAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        // The button is hidden only when a user is logged in and their id equals the item's
        // userId. When no one is logged in, it always shows.
        val btAttention = holder.getImageView(R.id.bt_attention)
        if (UserCache.getInstance().getUser() != null && UserCache.getInstance().getUserId() != null) {
            if (UserCache.getInstance().getUserId().equals(item?.userId)) {
                btAttention.visibility = View.GONE
            } else {
                btAttention.visibility = View.VISIBLE
            }
        } else {
            btAttention.visibility = View.VISIBLE
        }
        // followStatus 1 shows the followed icon and 2 the mutual icon; 0, null or any other value
        // shows the add icon.
        val followStatus = item.followStatus
        if (followStatus != null && followStatus == 0) {
            btAttention.setImageResource(R.mipmap.icon_add_attention)
        } else if (followStatus != null && followStatus == 1) {
            btAttention.setImageResource(R.mipmap.icon_has_attention)
        } else if (followStatus != null && followStatus == 2) {
            btAttention.setImageResource(R.mipmap.icon_attention_each_other)
        } else {
            btAttention.setImageResource(R.mipmap.icon_add_attention)
        }
    }

    /**
     * 关注状态改变
     */
    fun updateAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        // The proxy gets the item and the user type from FavorityModel. A failure shows the
        // proxy's message as a short toast and leaves the item unchanged.
        if (null == mProxy) mProxy = DynamicAttentionProxy()
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(mContext, msg, Toast.LENGTH_SHORT)
            }

            // The returned relationship and favourite id are copied into the item, and the item's
            // row is redrawn by its position. The update event is then sent so other lists can sync.
            // A null result clears both fields, which shows the add icon.
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                // The row is found by identity, not equality. If the list no longer holds this
                // object, no row is redrawn, but the event is still sent.
                val index = mData.indexOfFirst { it === item }
                if (index >= 0) notifyItemChanged(index)
                mProxy?.sendUpdateStatusEvent(item)
            }

        })
    }

    /**
     * Applies a status change received from elsewhere. Every row whose userId equals objectId
     * takes the new status and follow id and is redrawn, so duplicate users are all updated. The
     * data index serves as the adapter position because the user rows come before the footer.
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        mData.forEachIndexed { index, any ->
            if (any.userId.equals(attentionModel.objectId)) {
                any.followStatus = attentionModel.attentionStatus
                any.followId = attentionModel.followId
                notifyItemChanged(index)
            }
        }
    }


    /**
     * Any non-zero view type gets the load-more footer layout; type 0 gets the user row layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType != 0) R.layout.layout_service_provider_load_more else R.layout.item_all_user
    }
}
