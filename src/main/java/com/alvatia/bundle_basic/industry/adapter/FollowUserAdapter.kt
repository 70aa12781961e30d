/*
 * Shows a list of users as rows with avatar, badges, a short intro and a follow button, plus one
 * extra footer row after the data that reports load-more progress. The base adapter holds the data
 * list, context and footer state. getItemCount adds the footer, getItemViewType marks it, and
 * bindData fills either a user row or the footer. Tapping the follow button goes through a login
 * dialog when no user is cached, then through DynamicAttentionProxy, and the row is redrawn once
 * the item's follow fields change. The second updateAttentionStatus applies a follow change from
 * elsewhere to every row with the matching user id.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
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
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

class FollowUserAdapter(context: Context, data: List<DarenVO>) : BaseRecyclerAdapter<DarenVO>(context, data) {


    /**
     * Created on the first follow tap and then reused for every later follow request from this
     * adapter.
     */
    private var mProxy: DynamicAttentionProxy? = null


    fun isLoadingFinish(): Boolean {
        // True only for footer state 2, the state whose footer shows the load-over text.
        return mFooter_state == 2
    }

    fun changeState(state: Int) {
        mFooter_state = state
        // The footer sits at index mData.size, one past the last user row, so only the footer is
        // redrawn; with 10 users that is position 10.
        notifyItemChanged(mData.size)

    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer: with 10 users the count is 11, so position 10 gives 10
        // + 1 == 11 and type 1, while positions 0..9 give type 0.
        return if (position + 1 == getItemCount()) 1 else 0
    }


    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any non-zero type gets the load-more layout; type 0 gets the user row layout.
        return if (viewType != 0) {
            R.layout.layout_service_provider_load_more
        } else R.layout.item_focus_user
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DarenVO?) {
        val viewType = getItemViewType(position)
        // Type 0 binds the user fields; the else branch binds the footer from mFooter_state.
        if (viewType == 0) {
            val imgFace = holder.getImageView(R.id.img_face)
            val tvName = holder.getTextView(com.telnoren.face.R.id.tv_title)
            val about = holder.getTextView(R.id.about)

            val ivAttent = holder.getImageView(R.id.iv_attent)

            //官方标识
            val member: View = holder.getView(R.id.tv_v)
            //达人标识
            val recentBlogger: View = holder.getView(R.id.about_blogger)
            //店铺标识
            val authExpert: View = holder.getView(R.id.about_author_expert)
            ///////////////////////////////////////////////////////////////////////////
            // bindData data
            ///////////////////////////////////////////////////////////////////////////
            item?.let { item ->
                ZbjImageCache.getInstance().downloadImage(imgFace, item.avatar, R.drawable.default_face)
                // 是否为达人
                if(item.philosopherTag != null && item.philosopherTag == 1) {
                    // The blogger badge shows only when philosopherTag is exactly 1; null or any
                    // other value hides it.
                    recentBlogger.visibility = View.VISIBLE
                } else {
                    recentBlogger.visibility = View.GONE
                }

                // 个人简介
                if(TextUtils.isEmpty(item.selfInfo)) {
                    // Null or empty selfInfo hides the intro line, so no blank line is left in the
                    // row.
                    about.visibility = View.GONE
                } else {
                    about.visibility = View.VISIBLE
                    about.text = item.selfInfo
                }

                // 身份认证
                if(item.identityType != null && item.identityType.isNotEmpty()) {
                    // Only the first identity type decides which badge shows. If the list is null
                    // or empty, both badges are hidden.
                    when(item.identityType[0]!!) {
                        1 -> {
                            // 官方
                            member.visibility = View.VISIBLE
                            authExpert.visibility = View.GONE
                        }
                        2 -> {
                            // 店铺
                            authExpert.visibility = View.VISIBLE
                            member.visibility = View.GONE
                        }
                        else -> {
                            member.visibility = View.GONE
                            authExpert.visibility = View.GONE
                        }
                    }
                } else {
                    member.visibility = View.GONE
                    authExpert.visibility = View.GONE
                }
                // The nickname goes through getMaxShowText with a limit of 13 before it is shown.
                tvName.text = ShowUtils.getMaxShowText(item.nickName, 13)
                // Sets the follow button's visibility and icon from the current item before the
                // click listener is attached.
                showAttentionStatus(item, holder)
                // 关注
                ivAttent.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // With no cached user, the login dialog opens and the toast shows at once.
                        // The follow request is sent only from onLoginSuccess.
                        if (UserCache.getInstance().user == null) {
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

                // item点击（进入主页）
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Logs the click with the row's userId, then opens the user_home_page
                        // bundle with that id under the key userId.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                            "to_homepage", item!!.userId
                        ))
                        val bundle = Bundle()
                        bundle.putString("userId", item.userId)
                        ZbjContainer.getInstance().goBundle(mContext, "user_home_page", bundle)
                    }
                })
            }
        } else {
            val view = holder.itemView
            // The footer row clears its background.
            view.background = null

            // State -1 hides both the progress bar and the text. State 1 shows both with the
            // loading string. State 2 shows only the text, with the load-over string. Any other
            // value leaves the views as they were last bound.
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar)?.visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view)?.visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view)?.text = mContext.resources.getString(R.string.new_load_finish)
                }

                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar)?.visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view)?.visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view)?.text = mContext.resources.getString(R.string.new_loading)
                }


                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar)?.visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view)?.visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view)?.text = mContext.resources.getString(R.string.new_load_over)
                }
            }
        }
    }

    /**
     * 展示关注状态
     *
     * @param item
     * @param holder
     */
    private fun showAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        val ivAttent: ImageView = holder.getImageView(R.id.iv_attent)
        // The button is hidden only when a logged-in user looks at their own row; logged-out users
        // and other users' rows still show it.
        if (UserCache.getInstance()!!.user != null && UserCache.getInstance()!!.userId != null) {

            if (UserCache.getInstance()!!.userId.equals(item.userId)) {
                ivAttent.visibility = View.GONE
            } else {
                ivAttent.visibility = View.VISIBLE
            }
        } else {
            ivAttent.visibility = View.VISIBLE
        }
        // followStatus 0, 1 and 2 pick the add, followed and mutual icons; null or any other value
        // falls back to the outlined add icon.
        if (item.followStatus != null && item.followStatus == 0) {
            ivAttent.setImageResource(R.mipmap.icon_add_attention)
        } else if (item.followStatus != null && item.followStatus == 1) {
            ivAttent.setImageResource(R.mipmap.icon_has_attention)
        } else if (item.followStatus != null && item.followStatus == 2) {
            ivAttent.setImageResource(R.mipmap.icon_attention_each_other)
        } else {
            ivAttent.setImageResource(R.mipmap.icon_add_attention_line)
        }
    }

    /**
     * 更新关注状态
     *
     * @param item
     * @param holder
     */
    fun updateAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        if(mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }
        // Sends the change as a user-type favorite. On success the item's follow fields are
        // overwritten and its row is redrawn; on failure the proxy's message is shown as a toast.
        mProxy?.updateAttentionStatus(item, FavorityModel.TYPE_USER, object : DynamicAttentionProxy.AttentionUpdateCallBack {
            override fun onUpdateSucess(data: FavoriteResultVO?) {
                var status = -1
                item?.let { item ->
                    item.followStatus?.let {
                        status = it
                    }
                }
                // The new relationship and favouriteId come from the response; a null response
                // leaves both fields null.
                item?.followStatus = data?.relationship
                item?.followId = data?.favouriteId
                // Redraws the row that currently shows this item through notifyItemChanged.
                val index = mData.indexOf(item)
                // indexOf returns -1 when the item is no longer in mData, and then no row is
                // redrawn.
                if (index >= 0) {
                    notifyItemChanged(index)
                }
            }

            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(mContext, msg, 0)
            }
        })

    }

    /**
     * Item刷新
     * 关注状态改变的时候
     *
     * @param attentionModel 关注状态改变的动态的数据model
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        // Every row whose userId equals objectId is updated and redrawn, so duplicate users in the
        // list all change. When nothing matches, nothing is redrawn.
        for (i in mData.indices) {
            val item = mData[i]
            if (item.userId.equals(attentionModel.objectId)) {
                item.followStatus = attentionModel.attentionStatus
                item.followId = attentionModel.followId
                notifyItemChanged(i)
            }
        }
    }


}
