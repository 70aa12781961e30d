/*
 * Binds a list of DarenVO users into RecyclerView rows and adds one footer row after them that
 * reports load-more progress. The footer sits at position mData.size, one past the data, so
 * getItemCount, getItemViewType and changeState all rely on that extra slot. bindData fills each
 * user row with avatar, tags, identity layouts and a follow button, and sends follow taps through
 * a login check into updateAttentionStatus. updateAttentionStatus calls a lazily created
 * DynamicAttentionProxy, writes the returned relationship back into the item and redraws its row,
 * so that showAttentionStatus then picks the new icon.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

class FansAdapter(context: Context, data: List<DarenVO>) :
        BaseRecyclerAdapter<DarenVO>(context, data) {

    /**
     * Created on the first follow tap and reused for every later one.
     */
    private var mProxy: DynamicAttentionProxy? = null

    /**
     * True only once the footer has been set to state 2; any other state, including -1, returns
     * false.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * 通过改变item的状态即可改变位尾部视图
     *
     * @param state 尾部状态：-1 隐藏，1 加载中，2 已加载全部
     */
    fun changeState(state: Int) {
        mFooter_state = state
        // The footer is the row after the last data item, so with 10 items position 10 is redrawn
        // and bindData takes the footer branch.
        notifyItemChanged(mData.size)
    }

    /**
     * With 3 items itemCount is 4: positions 0 to 2 give type 0 (user row) and position 3 gives
     * type 1 (footer).
     */
    override fun getItemViewType(position: Int): Int {
        // item位置等于item个数，显示尾部
        return if (position + 1 != itemCount) 0 else 1
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Type 0 maps to the user row layout; any other type, which from getItemViewType can only
        // be 1, maps to the load-more footer.
        return if (viewType == 0) R.layout.item_fans_user else R.layout.layout_service_provider_load_more
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DarenVO?) {
        if (getItemViewType(position) == 0) {
            if (item == null) return
            val img_face = holder.getImageView(R.id.img_face)
            val tv_nick = holder.getTextView(com.telnoren.face.R.id.tv_title)
            val tv_desc = holder.getTextView(R.id.tv_desc)
            val tv_follow = holder.getImageView(R.id.btn_follow)
            val tv_from = holder.getTextView(R.id.tv_tag)
            val iv_darenLevel = holder.getView<View>(R.id.iv_darenLevel)
            val philosopherTag = holder.getView<View>(R.id.philosopherTag)
            val layout_service = holder.getView<View>(R.id.layout_service)
            val layout_provider = holder.getView<View>(R.id.layout_provider)
            ZbjImageCache.getInstance().downloadImage(img_face, item.avatar, R.drawable.default_face)
            tv_from.text = item.origin
            // The level badge follows origin: it is shown only when origin is non-empty.
            if (TextUtils.isEmpty(item.origin)) {
                iv_darenLevel.visibility = View.GONE
            } else {
                iv_darenLevel.visibility = View.VISIBLE
            }
            philosopherTag.visibility = if (item.philosopherTag == 1) View.VISIBLE else View.GONE
            // The description view is hidden for a null or empty selfInfo.
            if (TextUtils.isEmpty(item.selfInfo)) {
                tv_desc.visibility = View.GONE
            } else {
                tv_desc.visibility = View.VISIBLE
            }
            tv_desc.text = item.selfInfo
            // 身份类型数组，一个用户可能会有多种身份
            val identityTypes: List<Int?>? = item.identityType
            // Type 1 takes priority over type 2 when a user has both. A null or empty list hides
            // both layouts.
            layout_service.visibility = View.GONE
            layout_provider.visibility = View.GONE
            // For example, [2, 1] shows the service layout, [2] shows the provider layout, and [3]
            // shows neither.
            if (identityTypes != null) {
                if (identityTypes.size > 0) {
                    if (identityTypes.contains(1)) {
                        layout_service.visibility = View.VISIBLE
                        layout_provider.visibility = View.GONE
                    } else if (identityTypes.contains(2)) {
                        layout_provider.visibility = View.VISIBLE
                        layout_service.visibility = View.GONE
                    } else {
                        layout_service.visibility = View.GONE
                        layout_provider.visibility = View.GONE
                    }
                }
            }
            tv_nick.text = ShowUtils.getMaxShowText(item.nickName, 13)
            showAttentionStatus(item, holder)
            // With no logged-in user, the tap opens the login dialog, shows a toast and stops. In
            // that case the follow request runs only from onLoginSuccess; when a user is already
            // logged in, it runs directly.
            tv_follow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val userCache = UserCache.getInstance()
                    if (userCache.getUser() == null) {
                        val consultLoginDialog = ConsultLoginDialog(mContext, object :
                                ConsultLoginDialog.OnConsultFastLoginListener {
                            override fun onLoginSuccess() {
                                updateAttentionStatus(item, holder)
                            }
                        })
                        consultLoginDialog.show()
                        ZbjToast.show(mContext, "需要登录后才能关注哦～")
                        return
                    }
                    updateAttentionStatus(item, holder)
                }
            })
            // Opens the user's home page by passing userId in a Bundle to the container's
            // user_home_page target.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle()
                    bundle.putString("userId", item.userId)
                    ZbjContainer.getInstance().goBundle(mContext, "user_home_page", bundle)
                }
            })
        } else {
            val itemView = holder.itemView
            itemView.background = null
            // State 2 shows only the finished text, 1 shows the spinner and the loading text, and
            // -1 hides both. Any other value leaves the footer views as they were last bound.
            when (mFooter_state) {
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.getResources().getString(R.string.new_load_over))
                }

                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.getResources().getString(R.string.new_loading))
                }

                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setText(mContext.getResources().getString(R.string.new_load_finish))
                }

                else -> {
                }
            }
        }
    }

    /**
     * The follow button is hidden only when a logged-in user's id equals item.userId; with no user
     * or a null id, it stays visible. The mutual-follow icon is used only when followStatus is 2,
     * and the add-follow icon for any other value.
     */
    private fun showAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        val tv_follow = holder.getImageView(R.id.btn_follow)
        // 如果是自己 则不显示关注
        val userCache = UserCache.getInstance()
        if (userCache.getUser() != null) {
            if (userCache.getUserId() != null) {
                if (userCache.getUserId() == item.userId) {
                    tv_follow.visibility = View.GONE
                } else {
                    tv_follow.visibility = View.VISIBLE
                }
            } else {
                tv_follow.visibility = View.VISIBLE
            }
        } else {
            tv_follow.visibility = View.VISIBLE
        }
        if (item.followStatus != 2) {
            tv_follow.setImageResource(R.mipmap.icon_add_attention)
        } else {
            tv_follow.setImageResource(R.mipmap.icon_attention_each_other)
        }
    }

    /**
     * Sends the change through the shared proxy with FavorityModel.TYPE_USER. A failure only shows
     * the returned message as a toast and leaves the item unchanged.
     */
    fun updateAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }
        if (mProxy == null) return
        mProxy!!.updateFansStatus(item, FavorityModel.TYPE_USER, object :
                DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(mContext, msg, Toast.LENGTH_SHORT)
            }

            // Redraws the row that currently shows this item, if it is still in the list.
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                // A null result clears both followStatus and followId, and showAttentionStatus
                // then draws the add-follow icon.
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                // Matches by reference, not by equality, so a different but equal DarenVO in the
                // list is not refreshed in its place; -1 means the item is no longer in mData.
                val index = mData.indexOfFirst { it === item }
                if (index >= 0) notifyItemChanged(index)
            }
        })
    }
}
