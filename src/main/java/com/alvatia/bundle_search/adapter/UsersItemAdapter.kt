/*
 * Binds user search results into a list with two row kinds: user rows, and a footer row whose look
 * depends on isNoData and noDataTopMargin. The row's item type picks which of the two layouts
 * registered in init is used. A user row with a null or zero userId shows only a placeholder
 * image. Tapping the follow button first asks for login when no token is cached, then calls
 * doFollow. On success, doFollow flips the item's followState, adjusts followerCount, redraws the
 * row and posts a UserFollowEvent.
 */
package com.alvatia.bundle_search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tianpeng.client.tina.Tina
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_search.model.SearchNoteUsersResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.ShowUtils

class UsersItemAdapter(data: MutableList<SearchNoteUsersResponse.InnerDataBean>?) :
    BaseMultiItemQuickAdapter<SearchNoteUsersResponse.InnerDataBean, BaseViewHolder>(data) {

    companion object {
        /**
         * Row type for a user entry; it is bound against item_searchusers.
         */
        val TYPE_USERS = 0
        // footer showing load-more / no-data state
        val TYPE_IMG_JYB = 1
    }
    init {
        addItemType(TYPE_USERS, R.layout.item_searchusers)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
    }

    /**
     * Written into loadingContainer's top margin, in pixels, but only while isNoData is true;
     * otherwise the footer resets that margin to 0.
     */
    var noDataTopMargin = 0
    /**
     * Both null and false mean the footer shows its loading layout; only true switches it to the
     * tail text.
     */
    var isNoData: Boolean? = null
    interface OnMyItemClickListener {
        fun onItemClick(item: SearchNoteUsersResponse.InnerDataBean?, position: Int)
    }

    /**
     * When null, taps on a user row are ignored.
     */
    var itemClickListener: OnMyItemClickListener? = null
    override fun convert(
        holder: BaseViewHolder,
        item: SearchNoteUsersResponse.InnerDataBean?
    ) {
        when (holder.itemViewType) {
            TYPE_USERS -> {
                // A null item, or one with userId null or 0, shows only iv_bone and skips all
                // other binding, including the click listeners.
                if (item?.userId == null || item.userId == 0) {
                    holder.getView<RelativeLayout>(R.id.root_lay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                } else {
                    holder.getView<RelativeLayout>(R.id.root_lay).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                    val tv_name = holder.getView<TextView>(R.id.tv_name)
                    val tv_desc = holder.getView<TextView>(R.id.tv_info)
                    val qrb_follow = holder.getView<QMUIRoundLinearLayout>(R.id.qrb_follow)
                    val iv_follow = holder.getView<TextView>(R.id.tv_follow)
                    ZbjImageCache.getInstance().downloadImage(
                        holder.getView<QMUIRadiusImageView>(R.id.qriv_face),
                        item.userAvatar,
                        R.drawable.default_face
                    )
                    // A null name is replaced by a fixed placeholder text before it is passed to
                    // ShowUtils along with the highlight color.
                    tv_name.text = ShowUtils.getHighLightShowV2(item.name ?: "暂无", "#FFFFF2AD")
                    // For example, followerCount 12 and noteCount 3 give "粉丝  12  |  笔记  3".
                    tv_desc.text = "粉丝  ${item.followerCount}  |  笔记  ${item.noteCount}"
                    // Any followState other than 1 (null included) gives the follow style: orange
                    // text, a white background and a 1dp orange stroke. Only 1 gives the unfollow
                    // style. Both branches set text, color, background and stroke, so a recycled
                    // row never keeps the previous style.
                    if (item.followState == null || item.followState != 1) {
                        iv_follow.text = "关注"
                        iv_follow.setTextColor(Color.parseColor("#ff6900"))
                        // The cast throws if qrb_follow's background is not a
                        // QMUIRoundButtonDrawable.
                        val qmuiButtonDrawable = qrb_follow.background as QMUIRoundButtonDrawable
                        qmuiButtonDrawable.setBgData(ColorStateList.valueOf(Color.WHITE))
                        qmuiButtonDrawable.setStrokeData(
                            ZbjConvertUtils.dip2px(
                                mContext,
                                1f
                            ), ColorStateList.valueOf(Color.parseColor("#ff6900"))
                        )
                    } else {
                        iv_follow.text = "取消关注"
                        iv_follow.setTextColor(Color.parseColor("#666666"))
                        val qmuiButtonDrawable = qrb_follow.background as QMUIRoundButtonDrawable
                        qmuiButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")))
                        // A zero-width stroke, so the grey background shows with no visible
                        // border.
                        qmuiButtonDrawable.setStrokeData(
                            ZbjConvertUtils.dip2px(
                                mContext,
                                0f
                            ), ColorStateList.valueOf(Color.WHITE)
                        )
                    }

                    // holder.adapterPosition is read when the button is clicked, not when the row
                    // is bound, so it reflects the row's position at that moment.
                    qrb_follow.setOnClickListener {
                        // With no cached token, the follow happens only if login finishes
                        // successfully; a failed or cancelled login does nothing.
                        if(UserCache.getInstance().token == null){
                            LoginMgr().apply {
                                setListener(object : LoginMgr.OnLoginFinishedListener{
                                    override fun onLoginFinished(loginSuccess: Boolean) {
                                        if (loginSuccess){
                                            doFollow(
                                                holder.adapterPosition,
                                                item
                                            )
                                        }
                                    }
                                })
                            }.login(mContext)
                        }else{
                            doFollow(
                                holder.adapterPosition,
                                item
                            )
                        }
                    }

                    // Uses layoutPosition, while the follow button uses adapterPosition.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(item, holder.layoutPosition)
                    }
                }
            }
            TYPE_IMG_JYB ->{
                // Hides the tail text and shows layoutLad with no top margin; the else branch does
                // the reverse and applies noDataTopMargin.
                if(isNoData != true){
                    val params = holder.getView<LinearLayout>(R.id.loadingContainer).layoutParams
                            as LinearLayout.LayoutParams
                    params.topMargin = 0
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                }else{
                    val params = holder.getView<LinearLayout>(R.id.loadingContainer).layoutParams
                            as LinearLayout.LayoutParams
                    params.topMargin = noDataTopMargin
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                val refresh = holder.getView<BottomLoadMoreView>(R.id.bottomLoadMoreView)
                refresh.initSearchData()
            }
        }

    }

    /**
     * Only followState 1 sends followType 2. Null or any other value sends followType 1.
     */
    fun doFollow(
        pos: Int,
        item: SearchNoteUsersResponse.InnerDataBean
    ) {
        // The followType chosen here and the state flip in the callback both test followState ==
        // 1, so the request and the local update stay in step.
        val request = NoteFollowRequest()
        request.followUserId = item.userId
        // followType 1 = follow, 2 = unfollow
        if (item.followState == 1) {
            request.followType = 2
        } else {
            request.followType = 1
        }
        // The item is changed only after the server reports SUCCESS, so a failed call leaves the
        // row as it was.
        Tina.build().call(request).callBack(object : CcCallBack<BaseResponse>() {
            override fun response(response: BaseResponse) {
                if (ApiResponse.SUCCESS == response.status) {
                    // On success the state flips the same way: 1 becomes 2, and anything else
                    // becomes 1.
                    if (item.followState == 1) {
                        item.followState = 2
                    } else {
                        item.followState = 1
                    }
                    // A null followerCount counts as 0. For example, 5 followers with state 0
                    // gives state 1 and a count of 6; 5 followers with state 1 gives state 2 and a
                    // count of 4. Unfollowing with a null count gives -1.
                    var follerCount = item.followerCount ?: 0
                    follerCount = if (item.followState == 1) {
                        follerCount + 1
                    } else {
                        follerCount - 1
                    }
                    item.followerCount = follerCount
                    // Rebinds the row at the position captured at click time, which redraws the
                    // button style and the follower text from the updated item.
                    notifyItemChanged(pos)
                    // Posts the userId together with the state it now has (1 or 2).
                    EventBus.getInstance().post(
                        UserFollowEvent(
                            item.userId, item.followState
                        )
                    )
                } else {
                    // On a non-success status, the server's statusDesc is shown and followState
                    // and followerCount stay unchanged.
                    ShowUtils.showHeaderToast(mContext, response.statusDesc)
                }
            }

        }).request()
    }




}
