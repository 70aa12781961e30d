/*
 * Binds a ranked list of DarenVO users to a RecyclerView, with one extra load-more footer row
 * after the data. The footer always takes the last position, and its text and spinner follow
 * mFooter_state, which changeState sets. Each data row shows the avatar, a hat for the top three
 * places, post counts, an identity tag and a follow button. A follow tap asks for login if no user
 * is cached, then goes through DynamicAttentionProxy. On success the item takes the new
 * relationship, its row is redrawn and an event is sent. The DynamicAttentionStatus overload
 * applies such events to every matching row.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

/**
 * Positions 0 to mData.size-1 are data rows in list order, and position mData.size is the footer,
 * so data indexes and adapter positions match.
 */
class DarenUserAdapter(context: Context, data: List<DarenVO>) : BaseRecyclerAdapter<DarenVO>(context, data) {

    /**
     * Created on the first follow request and reused for all later ones.
     */
    private var mProxy: DynamicAttentionProxy? = null

    /**
     * True only in footer state 2, which bindData draws with the load-over text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * Only the footer at the last position is redrawn. bindData handles states -1, 1 and 2; any
     * other value leaves the footer views as they were last drawn.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(itemCount - 1)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, 5 users give itemCount 6, so position 5 gets type 1. With an empty list,
        // position 0 is the footer.
        return if (position + 1 == itemCount) 1 else 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if(viewType == 0){
            R.layout.item_daren_user;
        }else{
            R.layout.layout_service_provider_load_more
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer row.
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DarenVO?) {
        val itemType = getItemViewType(position)
        if (itemType == 0) {
            if (item == null) return

            val ivFace = holder.getImageView(R.id.img_face)
            val tvTitle = holder.getTextView(com.telnoren.face.R.id.tv_title)
            val tvLabel = holder.getTextView(R.id.tv_official_label)
            val btAttention = holder.getImageView(R.id.bt_attention)
            val tvTag = holder.getTextView(R.id.tv_tag)
            val tagLay = holder.getView<View>(R.id.tag_lay)
            val imgHat = holder.getImageView(R.id.img_hat)
            val officalTag = holder.getView<View>(R.id.tv_offical)
            val shopTag = holder.getView<View>(R.id.tv_shop)
            val tvPub = holder.getTextView(R.id.tv_publish)
            val tvRecommend = holder.getTextView(R.id.tv_recommened)
            val recommendLine = holder.getView<View>(R.id.recommend_line)
            // The else branch is needed because a recycled view could still show a hat from an
            // earlier top-three row.
            when (position) {
                0 -> {
                    imgHat.setImageResource(R.mipmap.icon_gold_hat)
                    imgHat.visibility = View.VISIBLE
                }
                1 -> {
                    imgHat.setImageResource(R.mipmap.icon_silver_hat)
                    imgHat.visibility = View.VISIBLE
                }
                2 -> {
                    imgHat.setImageResource(R.mipmap.icon_copper_hat)
                    imgHat.visibility = View.VISIBLE
                }
                else -> {
                    imgHat.visibility = View.GONE
                }
            }

            val tvTop = holder.getTextView(R.id.tv_top)
            // The rank is 1-based, so position 0 shows "TOP  1".
            tvTop.text = "TOP  ${position + 1}"

            ZbjImageCache.getInstance().downloadImage(ivFace, item.avatar, R.drawable.default_face)
            tvTag.text = item.recommendReason
            // The tag row is hidden when the reason is null or empty.
            if (TextUtils.isEmpty(item.recommendReason)){
                tagLay.visibility = View.GONE
            }else{
                tagLay.visibility = View.VISIBLE
            }

            // The text is always set, but the view shows only for a count above zero; null or 0
            // hides it.
            tvPub.text = "上月发布动态" + ShowUtils.showInteger(item.postCount)
            if (item.postCount != null && item.postCount > 0){
                tvPub.visibility = View.VISIBLE
            }else{
                tvPub.visibility = View.GONE
            }

            tvRecommend.text = "被推荐动态" + ShowUtils.showInteger(item.recommPostCount)
            if (item.recommPostCount != null && item.recommPostCount > 0){
                tvRecommend.visibility = View.VISIBLE
            }else{
                tvRecommend.visibility = View.GONE
            }

            // The divider between the two counts shows only when both counts are visible.
            if (item.recommPostCount != null && item.recommPostCount > 0 && item.postCount != null && item.postCount > 0){
                recommendLine.visibility = View.VISIBLE
            }else{
                recommendLine.visibility = View.GONE
            }


            if (TextUtils.isEmpty(item.selfInfo)) {
                tvLabel.visibility = View.GONE
            } else{
                tvLabel.visibility = View.VISIBLE
            }
            tvLabel.text = item.selfInfo

            // Both values are captured by the click listener and the layout listener below, so
            // they must be set before those are attached.
            var isSeller = false
            var tagShowView:View? = null
            if(item.identityType != null && item.identityType.size > 0){
                // Only the first identity entry decides: 2 marks a seller with the shop tag, 1
                // shows the official tag, and any other value shows neither. A null first entry
                // throws at the !!.
                when(item.identityType[0]!!){
                    2 ->{ //商家
                        shopTag.visibility = View.VISIBLE
                        officalTag.visibility = View.GONE
                        tagShowView = shopTag
                        isSeller = true
                    }
                    1 ->{ //官方达人
                        officalTag.visibility = View.VISIBLE
                        shopTag.visibility = View.GONE
                        tagShowView = officalTag
                        isSeller = false
                    }
                    else ->{ //普通用户
                        officalTag.visibility = View.GONE
                        shopTag.visibility = View.GONE
                        tagShowView = null
                        isSeller = false
                    }
                }
            } else {
                officalTag.visibility = View.GONE
                shopTag.visibility = View.GONE
            }

            showAttentionStatus(item,holder)
            // With no cached user, the login dialog and a toast appear, and the follow runs only
            // after onLoginSuccess. Otherwise it runs at once.
            btAttention.setOnClickListener {
                val userCache = UserCache.getInstance()
                if (userCache.user == null) {
                    ConsultLoginDialog(mContext,object : ConsultLoginDialog.OnConsultFastLoginListener{
                        override fun onLoginSuccess() {
                            updateAttentionStatus(item,holder)
                        }
                    }).show()
                    ZbjToast.show(mContext, "需要登录后才能关注哦～")
                } else {
                    updateAttentionStatus(item,holder)
                }
            }

            tvTitle.text = ShowUtils.showString(item.nickName)
            // Limit the title width so it fits beside the avatar, follow button and identity tag
            tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so it runs once after each layout. Every bind
                    // adds a new one.
                    tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val attentionWidth = btAttention.measuredWidth
                    val faceWidth = ivFace.measuredWidth
                    val dp = ZbjConvertUtils.dip2px(mContext, 100f)
                    val showViewWidth = tagShowView?.measuredWidth ?: 0
                    // For example, on a screen width of 1080 with a 150px button, a 120px avatar,
                    // 100dp at density 3 (300px) and a 90px tag, the limit is 420. A title
                    // measuring 500 is clamped to 420, while one measuring 300 gets exactly 300.
                    val maxWidth = BaseApplication.WIDTH - attentionWidth - faceWidth - dp - showViewWidth
                    val measureText = tvTitle.paint.measureText(item?.nickName)
                    if (measureText > maxWidth) {
                        tvTitle.layoutParams.width = maxWidth
                    } else {
                        tvTitle.layoutParams.width = measureText.toInt()
                    }
                    tvTitle.requestLayout()
                }
            })
            holder.itemView.setOnClickListener {
                // Sellers open shop_detail on its dynamic tab under key "user_id". Other users
                // open user_home_page under key "userId". The click is reported in both cases.
                if(isSeller){
                    var bundle = Bundle()
                    bundle.putString("user_id", item?.userId)
                    bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
                    ZbjContainer.getInstance().goBundle(mContext,"shop_detail",bundle)
                }else{
                    var bundle = Bundle()
                    bundle.putString("userId", item?.userId)
                    ZbjContainer.getInstance().goBundle(mContext, "user_home_page", bundle)
                }

                AdvClickUtils.postPdCodeRefreshClick("to_homepage", item?.userId, item?.spreadType)
            }

        } else {
            // The footer background is cleared so it has no background drawable of its own.
            holder.itemView.background = null
            when (mFooter_state) {
                -1 -> {
                    // In state -1 both views are hidden, so the finished text is set but never
                    // seen.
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
     * The button is hidden only when the cached user id equals this item's userId. A logged-out
     * user or a null id keeps it visible.
     */
    private fun showAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        val btAttention = holder?.getImageView(R.id.bt_attention)
        val user = UserCache.getInstance()
        if(user.user != null){
            val id = UserCache.getInstance().userId
            if(id == null){
                btAttention?.visibility = View.VISIBLE
            }else{
                if(id == item.userId){
                    btAttention?.visibility = View.GONE
                }else{
                    btAttention?.visibility = View.VISIBLE
                }
            }
        }else{
            btAttention?.visibility = View.VISIBLE
        }
        val followStatus = item.followStatus
        // A null or 0 status shows the add icon, 1 shows followed and 2 shows mutual. Any other
        // value falls back to the add icon.
        if (followStatus == null || followStatus == 0) { //关注
            btAttention?.setImageResource(R.mipmap.icon_add_attention)
        } else if (followStatus != null && followStatus == 1) { //已关注
            btAttention?.setImageResource(R.mipmap.icon_has_attention)
        } else if (followStatus != null && followStatus == 2) { //相互关注
            btAttention?.setImageResource(R.mipmap.icon_attention_each_other)
        } else {
            btAttention?.setImageResource(R.mipmap.icon_add_attention)
        }
    }

    /**
     * Failures only show the message as a toast; the item is left unchanged.
     */
    fun updateAttentionStatus(item: DarenVO, holder: RecyclerViewHolder) {
        if(mProxy == null){
            mProxy = DynamicAttentionProxy()
        }
        mProxy?.updateAttentionStatus(item,FavorityModel.TYPE_USER,object : DynamicAttentionProxy.AttentionUpdateCallBack{
            override fun onUpdateFail(msg: String?) {
                ZbjToast.show(mContext,msg,0)
            }

            override fun onUpdateSucess(data: FavoriteResultVO?) {
                // The item takes its relationship and id from the response. The item's row is then
                // redrawn by its position, and other listeners are told through the proxy event.
                item.followStatus = data?.relationship
                item.followId = data?.favouriteId
                // The search uses reference identity, so the row is found even if the list has
                // been reordered. If the item has left mData, the index is -1 and no row is
                // redrawn, but the event is still sent.
                val index = mData.indexOfFirst { it === item }
                if (index >= 0) notifyItemChanged(index)
                mProxy?.sendUpdateStatusEvent(item)
            }

        })
    }

    /**
     * Every row whose userId equals the event's objectId is updated and redrawn, so one user
     * listed twice changes in both places. Because data indexes equal adapter positions, i can be
     * passed straight to notifyItemChanged. An empty list runs no iterations.
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus){
        val size = mData.size
        for(i in 0..size-1){
            val vo = mData.get(i)
            if(vo.userId.equals(attentionModel.objectId)){
                vo.followStatus = attentionModel.attentionStatus
                vo.followId = attentionModel.followId
                notifyItemChanged(i)
            }
        }
    }

}
