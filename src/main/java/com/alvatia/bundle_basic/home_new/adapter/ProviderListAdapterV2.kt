/*
 * Binds a RecyclerView list of FShopVO provider cards, followed by one extra footer row that shows
 * the load-more state. getItemCount adds one slot past mData and getItemViewType marks that last
 * slot as type 1. bindData sends each content row to initDataV1 and draws the footer from
 * mFooter_state, which callers move through changeState. Card binding reads the shared demand and
 * id fields to choose the invite display and to build click-log payloads, and reads a cached
 * dislike-reason list for the optional not-interest panel. Each user action is logged, reported
 * through AdvClickUtils and then passed to an OnMyItemClickListener with the holder's position at
 * click time.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toShown
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemPersonnelCardIndexBinding
import com.telnoren.lite.databinding.LayoutProviderLoadMoreBinding
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.IndexSearchEvent
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * The context and list go to BaseRecyclerAdapter, which supplies the mData, mContext and
 * mFooter_state used below. itemClickListener may be null; clicks are then still logged and
 * reported but not passed on.
 */
class ProviderListAdapterV2(var context: Context , data: List<FShopVO>?, var isWaiting: () -> Boolean, var itemClickListener: OnMyItemClickListener? = null): BaseRecyclerAdapter<FShopVO?>(context,data) {

    /**
     * Used as the prefix of the contact, invite and dislike_reason log payloads, and as the whole
     * value of the search_more log. When it is null, the string template writes the text null, so
     * item 7 gives null-7.
     */
    var id: String? = null
    var pageIndex = 0

    /**
     * When this is non-null with status 2, cards hide the invite button and show only the
     * invited-with-bid status. initDataV2 also reads its baseView first-level category name for
     * the average price title.
     */
    var demand: DemandDetailResponse.DataBean? = null

    /**
     * Only stores the value and does not notify the adapter, so rows already on screen keep their
     * old invite display until they are bound again.
     */
    fun initDemand(demand: DemandDetailResponse.DataBean) {
        this.demand = demand
    }

    /**
     * True only for footer state 2, the branch that shows the end-of-list views and the search
     * button.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2

    /**
     * Stores the footer state and redraws only the footer row. The footer's adapter position
     * equals mData.size because it sits one past the last item; with 20 items the footer is
     * position 20.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        this.notifyItemChanged(mData.size)

    }

    /**
     * Only the last adapter position is the footer (type 1); every other position is a card (type
     * 0). With 5 items itemCount is 6, so positions 0 to 4 give 0 and position 5 gives 1. With no
     * items, the single position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 != itemCount) {
            0
        } else {
            1
        }
    }

    /**
     * The extra slot for the footer means the footer exists even when mData is empty.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Type 0 inflates item_personnel_card_2. Every other type, not just 1, falls to the footer
     * layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) { R.layout.item_personnel_card_2 }else R.layout.layout_provider_load_more
    }


    /**
     * Cards go to initDataV1. For each state it handles, the footer branch sets every footer view,
     * because a recycled footer holder keeps whatever visibility and listeners the previous state
     * left. A state other than -1, 1 or 2 changes only the background and the default text.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, data: FShopVO?) {
        if (getItemViewType(position) == 0) {
            initDataV1(holder, position, data)
        } else {
            holder?.itemView?.setBackground(null)
            val vhld = LayoutProviderLoadMoreBinding.bind(holder.itemView)
            // The default text is set first; states -1 and 2 then replace it with their own string
            // resource while hiding the text view.
            vhld?.loadMoreTextView?.text = LoadTextUtils.loadText
            when (mFooter_state) {
                -1 -> {
                    // State -1 hides the whole footer. It also clears the search listener, so a
                    // holder bound earlier in state 2 can no longer fire search_more.
                    vhld?.layoutLoad?.visibility = View.GONE
                    vhld?.loadMoreProgressBar?.visibility = View.GONE
                    vhld?.loadMoreTextView?.visibility = View.GONE
                    vhld?.loadMoreTextView?.text = context.resources.getString(R.string.new_load_finish)
                    vhld?.tvTail?.visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    vhld?.qrbSearch?.visibility = View.GONE
                    vhld?.qrbSearch?.setOnClickListener (null)
                }
                // loading
                1 -> {
                    // Loading shows the progress bar and text, hides the end-of-list views, and
                    // drops any search listener left from state 2.
                    vhld?.layoutLoad?.visibility = View.VISIBLE
                    vhld?.loadMoreProgressBar?.visibility = View.VISIBLE
                    vhld?.loadMoreTextView?.visibility = View.VISIBLE
                    vhld?.tvTail?.visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                    vhld?.qrbSearch?.visibility = View.GONE
                    vhld?.qrbSearch?.setOnClickListener (null)
                }
                 // everything loaded
                 2 -> {
                     // End of list hides the loading views and shows the tail text and the iv_jyb
                     // image. Tapping iv_jyb opens the web bundle with a fixed url parameter.
                     vhld?.layoutLoad?.visibility = View.GONE
                     vhld?.loadMoreProgressBar?.visibility = View.GONE
                     vhld?.loadMoreTextView?.visibility = View.GONE
                     vhld?.loadMoreTextView?.text = context.resources.getString(R.string.new_load_over)
                     vhld?.tvTail?.visibility = View.VISIBLE
                     holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                     holder.getView<ImageView>(R.id.iv_jyb)
                         .setOnClickListener {
                                 val params =  Bundle()
                                 params.putString("url", "https://m.marketplace.example/ensurance")
                                 ZbjContainer.getInstance().goBundle(mContext, "web", params)
                             }


                     // The search button is shown only in this state, and its background is set
                     // again on every bind.
                     vhld!!.qrbSearch.visibility = View.VISIBLE
                     vhld.qrbSearch.background = AppCompatResources.getDrawable(mContext,R.drawable.shape_bg_ffede0_20)

                     // Logs search_more with the current id and posts an IndexSearchEvent on the
                     // default EventBus; the event is handled outside this adapter.
                     vhld.qrbSearch.setOnClickListener {
                         ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_more", id))
                         EventBus.getDefault().post(IndexSearchEvent())
                     }
                 }
                
            }
        }
    }


    /**
     * Binds a card through ItemPersonnelCardIndexBinding. It uses the same id 0 placeholder and id
     * -1 section-bar rules as initDataV1, plus demand-based bid statistics and a list of matched
     * tags. A null item leaves the recycled views untouched.
     */
    private fun initDataV2(holder: RecyclerViewHolder, position: Int, item: FShopVO?) = run {
        if (item == null)
            return@run
        val binding = ItemPersonnelCardIndexBinding.bind(holder.itemView)
        // An id of 0 is drawn as the iv_bone placeholder image with the main card hidden.
        if (item.id === 0) {
            binding.lMain.visibility = View.GONE
            binding.ivBone.visibility = View.VISIBLE
            return@run
        } else {
            binding.ivBone.visibility = View.GONE
        }
        when {
            // An id of -1 is a section bar that shows only the name. The empty listener replaces
            // any card click handler the recycled view still carries.
            item.id === -1 -> {
                binding.tvBar.text = item.name
                binding.tvBar.visibility = View.VISIBLE
                binding.lMain.visibility = View.GONE
                holder.itemView.setOnClickListener {

                }
                return@run
            }
            else -> binding.tvBar.visibility = View.GONE
        }
        binding.lMain.visibility = View.VISIBLE

        // The avatar is requested at 200x200 with default_cover_image as the placeholder. It is
        // skipped when avatar is null, so a recycled view keeps the image it already showed.
        item.avatar?.let {
            ZbjImageCache
                .getInstance()
                .downloadImageBySize(binding.qrivAvatar, it, 200, 200, R.drawable.default_cover_image)
        }

        // Badge rules: 0 shows icon_v_mark only when memberTypeText starts with the fixed prefix,
        // and 1 also shows icon_v_mark. Values 2 to 5 map to icon_v_mark2 to icon_v_mark5, and any
        // other value hides the badge. So 0 with a null text hides it, while 1 always shows it.
        when (item.memberTypeVlog) {
            0 -> {
                if (item.memberTypeText != null) {
                    if (item.memberTypeText.startsWith("企服通定制版")) {
                        binding.qrivQft.visibility = View.VISIBLE
                        binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
                    } else {
                        binding.qrivQft.visibility = View.GONE
                    }
                } else {
                    binding.qrivQft.visibility = View.GONE
                }
            }
            1 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
            }
            2 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
            }
            3 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
            }
            4 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
            }
            5 -> {
                binding.qrivQft.visibility = View.VISIBLE
                binding.qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
            }
            else -> {
                binding.qrivQft.visibility = View.GONE
            }
        }

        // The name falls back to a fixed placeholder string when null. The online badge shows
        // whenever visitTime.format is non-empty.
        binding.tvName.text = item.name ?: ("暂无")
        binding.qrbOnline.visibility = (!item.visitTime?.format.isNullOrEmpty()).toVisibility()
        // The leaderboard row is shown when leaderboardName is non-empty, but its click only
        // navigates when rankingType is also non-empty. rankingType is converted with toInt for
        // the rankType extra, and categoryId is passed as a string.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
            binding.llBangdanContainer.visibility = View.VISIBLE
            binding.llBangdanContainer.setOnClickListener {
                if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                    val demandId = item.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking", item.id.toString()))
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "rank_shop_activity", Bundle().apply { putInt("rankType", item.leaderboard.rankingType.toInt()); putString("categoryId", item.leaderboard.categoryId.toString()) })
                }
            }
            binding.tvBangdanPaimingName.text = item.leaderboard.leaderboardName
        } else {
            binding.llBangdanContainer.visibility = View.GONE
        }

        // A null score counts as 0, so the score view shows only when proto is strictly above 0.
        // For example, 4.8 shows, while 0 and null hide.
        binding.tvScore.visibility = ((item.score?.proto
                ?: (0f)) > (0f)).toVisibility()
        binding.tvScore.text = "${item.score?.proto}${item.score?.format ?: ("")}"

        // Here an empty or null label list hides the tag layout with INVISIBLE, which keeps its
        // space; initDataV1 uses GONE instead.
        val labels = item.labels
        if (labels != null && labels.size > 0) {
            binding.qflTag.visibility = View.VISIBLE
            binding.qflTag.fillData(labels, binding.qflTag.mContext!!)
        } else {
            binding.qflTag.visibility = View.INVISIBLE
        }
        // The location shows if either city or province has text, and city wins when both do. With
        // an empty city and a province text of P, the row shows P after the fixed prefix.
        binding.ivProvince.visibility = (!(item.city?.format.isNullOrEmpty()) || !(item.province?.format.isNullOrEmpty())).toVisibility()
        binding.tvProvince.visibility = (!(item.city?.format.isNullOrEmpty()) || !(item.province?.format.isNullOrEmpty())).toVisibility()
        binding.tvProvince.text = "所在地 · ${(if ((item.city?.format.isNullOrEmpty())) item.province?.format else item.city?.format).string()}"

        // The demand's first-level category name is put before the title only when
        // bidAvgAmount.bidAvgAmount is non-null. The three stat values pass a dash to string as
        // their fallback.
        binding.tvCountPriceTitle.text = "${if (item.bidAvgAmount.bidAvgAmount != null) demand?.baseView?.baseCategory1Name.string() else ""}平均成交价"
        binding.tvCountPrice.text = (item.bidAvgAmount?.format).string("-")
        binding.tvCountTimes.text = (item.bidCount?.format).string("-")
        binding.tvCountRite.text = (item.bidResponseRate?.format).string("-")

        // For matched demand tags, the count goes into the title and one item_person_card_tag2
        // view is inflated per entry, with no cap. The container is cleared first so recycled rows
        // do not stack tags.
        if (!(item.demandExtLabel.isNullOrEmpty())) {
            binding.tvTagTitle.text = "TA有${(item.demandExtLabel?.size).string("0")}个标签与你的需求要求匹配"
            binding.llTags.visibility = View.VISIBLE
            binding.llTagContainer.removeAllViews()

            for (i in 0 until item.demandExtLabel.size) {
                val view = View.inflate(mContext, R.layout.item_person_card_tag2, null)
                val tvTag = view.findViewById<QMUIRoundButton>(R.id.btn_tag)
                tvTag!!.text = item.demandExtLabel[i].skillName
                binding.llTagContainer.addView(view)
            }
        } else {
            binding.llTags.visibility = View.GONE
        }

        // Uses the same invite-status rules and branch order as initDataV1.
        val isInvite = item.hasRecommendInvite()
        if (demand != null && demand!!.status == 2) {
            binding.rbInvite.visibility = false.toVisibility()
            if ((((item.hasInvite == "1"))||((item.hasInvite == "2")))
                    && (item.hasBid == "1")) {
                binding.tvInviteStatus.text = "已邀请已投标"
                binding.ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_43cf7c))
                binding.tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                binding.tvInviteStatus.visibility = true.toShown()
                binding.ivInviteStatus.visibility = true.toShown()
            } else {
                binding.tvInviteStatus.visibility = false.toShown()
                binding.ivInviteStatus.visibility = false.toShown()
            }
        } else {
            binding.rbInvite.visibility = (!isInvite).toVisibility()
            binding.tvInviteStatus.visibility = isInvite.toShown()
            binding.ivInviteStatus.visibility = isInvite.toShown()
            if (isInvite) {
                if ("3" == item.hasInvite) {
                    binding.tvInviteStatus.text = "已拒绝"
                    binding.ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_ff1e00))
                    binding.tvInviteStatus.setTextColor(Color.parseColor("#999999"))
                } else if ("1" == item.hasBid) {
                    binding.tvInviteStatus.text = "已邀请已投标"
                    binding.ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_43cf7c))
                    binding.tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                } else {
                    binding.tvInviteStatus.text = "已邀请待投标"
                    binding.ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_ff6900))
                    binding.tvInviteStatus.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
        // Contact logs the click, adds the trace id and reports two ad clicks: shop_detail with
        // the item id, and IM with the id-itemId pair. Invite and whole-card clicks report only
        // the shop_detail one.
        binding.rbContact.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("contact", "${id}-${item.id}"))
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "IM", "${id}-${item.id}", item.pst)
            // holder.layoutPosition is read when the click happens, so the listener gets the row's
            // current position even if items moved after binding.
            itemClickListener?.onContact(item, holder.layoutPosition)
        }

        binding.rbInvite.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", "${id}-${item.id}"))
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            itemClickListener?.onInvite(item, holder.layoutPosition)
        }

        holder.itemView.clickWithTrigger {
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
    }


    /**
     * Binds a type-0 row. Because holders are recycled, every branch sets visibility for each view
     * it touches. A null item returns at once and leaves the previous row's content in place.
     */
    private fun initDataV1(holder: RecyclerViewHolder, position: Int, item: FShopVO?) = run {
        if (item == null)
            return@run
        // Placeholder row for id 0: everything but iv_bone is hidden, and a no-op click listener
        // replaces any earlier one.
        if (item.id === 0) {
            holder.getView<View>(R.id.l_main).visibility = View.GONE
            holder.getTextView(R.id.tv_bar).visibility = View.GONE
            holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
            holder.itemView.setOnClickListener {

            }
            holder.getImageView(R.id.iv_bone).visibility = View.VISIBLE
            return@run
        } else {
            holder.getImageView(R.id.iv_bone).visibility = View.GONE
        }
        when {
            // Section-bar row for id -1: only tv_bar with the item name is shown; the not-interest
            // panel and the main card are hidden.
            item.id === -1 -> {
                val textView = holder.getTextView(R.id.tv_bar)
                textView.text = item.name
                textView.visibility = View.VISIBLE
                holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.itemView.setOnClickListener {

                }
                return@run
            }
            else -> holder.getTextView(R.id.tv_bar).visibility = View.GONE
        }
        holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
        // showReasons is stored per item, so a row keeps its panel open or closed when it is bound
        // again. The close button and reason clicks in showNotInterestReason set it to false.
        holder.getView<View>(R.id.ll_notInterestReason).visibility = if (item.showReasons) { View.VISIBLE } else View.GONE
        // Reasons come from the shared data cache, not from the item. If the cached object is not
        // a DislikeProviderReasonReponse.Data, the safe cast gives null and showNotInterestReason
        // then only wires the close button and clears the reason rows. Nothing happens when the
        // cache returns null.
        val data = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DISLIKE_REASON)
        data?.let {
            showNotInterestReason(it as? DislikeProviderReasonReponse.Data, holder,item)
        }
        // With demand status 2, the invite button is hidden and the status pair appears only when
        // hasInvite is 1 or 2 and hasBid is 1. Otherwise hasRecommendInvite decides: false shows
        // the button, true shows the status. The status checks, in order, hasInvite 3
        // (point_ff1e00, #999999), then hasBid 1 (point_43cf7c, #43CF7C), then pending
        // (point_ff6900, #666666). So hasInvite 3 with hasBid 1 still takes the first branch.
        val isInvite = item.hasRecommendInvite()
        val tvInviteStatus = holder.getView<View>(R.id.tv_invite_status) as TextView
        val ivInviteStatus = holder.getView<View>(R.id.iv_invite_status) as ImageView
        if (demand != null && demand!!.status == 2) {
            holder.getView<View>(R.id.rb_invite).visibility = false.toVisibility()
            if ((("1" == item.hasInvite)||("2" == item.hasInvite)) && "1" == item.hasBid) {
                tvInviteStatus.text = "已邀请已投标"
                ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_43cf7c))
                tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                tvInviteStatus.visibility = true.toShown()
                ivInviteStatus.visibility = true.toShown()
            } else {
                tvInviteStatus.visibility = false.toShown()
                ivInviteStatus.visibility = false.toShown()
            }
        } else {
            holder.getView<View>(R.id.rb_invite).visibility = (!isInvite).toVisibility()
            tvInviteStatus.visibility = isInvite.toShown()
            ivInviteStatus.visibility = isInvite.toShown()
            if (isInvite) {
                if ("3" == item.hasInvite) {
                    tvInviteStatus.text = "已拒绝"
                    ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_ff1e00))
                    tvInviteStatus.setTextColor(Color.parseColor("#999999"))
                } else if ("1" == item.hasBid) {
                    tvInviteStatus.text = "已邀请已投标"
                    ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_43cf7c))
                    tvInviteStatus.setTextColor(Color.parseColor("#43CF7C"))
                } else {
                    tvInviteStatus.text = "已邀请待投标"
                    ivInviteStatus.setImageDrawable(AppCompatResources.getDrawable(this.mContext, R.drawable.point_ff6900))
                    tvInviteStatus.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
        // Logs contact with the id-itemId pair, so id 42 and item 7 give 42-7. It then records the
        // trace id and two ad clicks before handing off to the listener.
        holder.getView<View>(R.id.rb_contact).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "contact",
                    "$id-${item.id}"
                )
            )
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "IM", "$id-${item.id}", item.pst)
            itemClickListener?.onContact(item, holder.layoutPosition)
        }

        // Invite reports only the shop_detail ad click before calling onInvite.
        holder.getView<View>(R.id.rb_invite).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "invite",
                    "$id-${item.id}"
                )
            )
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            itemClickListener?.onInvite(item, holder.layoutPosition)
        }
        val qrivIcon = holder.getView<View>(R.id.qriv_avatar) as QMUIRadiusImageView2
        val qrivTags = holder.getView<View>(R.id.qfl_tag) as QflTagLayout
        // An empty or null label list hides the tag layout entirely.
        val labels = item.labels
        if (labels != null && labels.size > 0) {
            qrivTags.visibility = View.VISIBLE
            qrivTags.fillData(labels, qrivTags.mContext!!)
        } else {
            qrivTags.visibility = View.GONE
        }
        // tv_tag is always hidden on this path.
        holder.getTextView(R.id.tv_tag).visibility = View.GONE
        if (item.avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(qrivIcon, item.avatar, 200, 200, R.drawable.default_cover_image)
        }
        // Skill tags are rebuilt from scratch on each bind and capped at 10, so with 14 skills
        // only the first 10 appear.
        val flTag = holder.getView<View>(R.id.fl_tag) as QMUIFloatLayout
        if (item.skillExts.isNullOrEmpty().not()) {
            flTag.visibility = View.VISIBLE
            flTag.removeAllViews()
            for (i in 0 until 10.coerceAtMost(item.skillExts.size)) {
                val tv = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag,
                    null
                ) as TextView
                tv.text = item.skillExts[i].name
                flTag.addView(tv)
            }
        } else {
            flTag.visibility = View.GONE
        }



        holder.getTextView(R.id.tv_name).text = item.name?: "暂无"
        // The average-price label and value appear together only when price.format has text. A
        // null price or an empty format hides both.
        if (item.price != null) {
            if (!TextUtils.isEmpty(item.price.format)) {
                holder.getTextView(R.id.tv_priceDesc).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_priceDesc).text = "该类服务均价"
                val tvPrice = holder.getTextView(R.id.tv_price) as TextView
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = item.price.format
            } else {
                holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
                (holder.getView<View>(R.id.tv_price) as TextView).visibility = View.GONE
            }
        } else {
            holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
            (holder.getView<View>(R.id.tv_price) as TextView).visibility = View.GONE
        }
        // The item builds the specialty text from the resources, a fixed prefix and a separator,
        // and SpanTextUtils styles it.
        SpanTextUtils.setText(holder.getTextView(R.id.tv_special), item.getSpecailStr(holder.itemView.context.resources, "擅长：", "，"))
        // Shop type 5 fills tv_case from introduction and other types fill it from caseTitles. The
        // view is hidden when the chosen source is null or empty.
        if (item.shopType == 5) {//兼职店铺
            if (!item.introduction.isNullOrEmpty()) {
                (holder.getView<View>(R.id.tv_case) as TextView).visibility = View.VISIBLE
                SpanTextUtils.setText(holder.getTextView(R.id.tv_case), item.getPartTimeJobStr(holder.itemView.context.resources))
            } else {
                (holder.getView<View>(R.id.tv_case) as TextView).visibility = View.GONE
            }
        } else {
            if (!item.caseTitles.isNullOrEmpty()) {
                (holder.getView<View>(R.id.tv_case) as TextView).visibility = View.VISIBLE
                SpanTextUtils.setText(holder.getTextView(R.id.tv_case), item.getCasesStr(holder.itemView.context.resources))
            } else {
                (holder.getView<View>(R.id.tv_case) as TextView).visibility = View.GONE
            }
        }

        // With 3 or more cases only the first three feed the thumbnail strip. With 1 or 2 cases,
        // only the first case is shown as a single card with title and info. When the list is null
        // or empty, both case containers are hidden.
        if (item.ftCases.isNullOrEmpty().not()) {
            if (item.ftCases.size >= 3) {
                val mRl2 = holder.getView<View>(R.id.qrl_case_3)
                mRl2.visibility = View.VISIBLE
                // Tapping the strip opens provider_v (userid, isPreview false) for shop type 5,
                // and otherwise shop_detail with currentPosition 2 and user_id. Both pass pst and
                // adDto, cast to Serializable.
                mRl2.setOnClickListener {
                    if (item.shopType == 5) {
                        //跳转v店铺跳转v店铺
                        val props = Bundle()
                        props.putString("userid", item.id.toString())
                        props.putBoolean("isPreview", false)
                        props.putString("pst", item.pst)
                        props.putSerializable("adDto", item.adDto as Serializable?)
                        ZbjContainer.getInstance().goBundle(context, "provider_v", props)
                    } else {
                        val params = Bundle()
                        params.putInt("currentPosition", 2)
                        params.putString("user_id", item.id.toString())
                        params.putString("pst", item.pst)
                        params.putSerializable("adDto", item.adDto as Serializable?)
                        ZbjContainer.getInstance().goBundle(context, "shop_detail", params)
                    }
                }
                //隐藏一张案例
                holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
                val ivCase1 = holder.getImageView(R.id.iv_case_1) as ImageView
                // The three thumbnails share the width left after an 84dp margin, with a 98:59
                // aspect ratio. If WIDTH is 1080 and 84dp converts to 252px, each is (1080 - 252)
                // / 3 = 276px wide and 276 * 59 / 98 = 166px tall after integer division. Images
                // are requested at WIDTH/4 by WIDTH/6, here 270 by 180.
                ivCase1.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase1.context, 84f)) / 3
                ivCase1.layoutParams.height = ivCase1.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(ivCase1, item.ftCases[0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                val ivCase2 = holder.getImageView(R.id.iv_case_2) as ImageView
                ivCase2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase2.context, 84f)) / 3
                ivCase2.layoutParams.height = ivCase2.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(ivCase2, item.ftCases[1].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                val ivCase3 = holder.getImageView(R.id.iv_case_3) as ImageView
                ivCase3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase3.context, 84f)) / 3
                ivCase3.layoutParams.height = ivCase3.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(ivCase3, item.ftCases[2].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
            } else {
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                val mcontainer1 = holder.getView<View>(R.id.qrl_case_1)
                mcontainer1.visibility = View.VISIBLE
                // Same navigation as the strip, but the context comes from the clicked container
                // rather than the adapter.
                mcontainer1.setOnClickListener {
                    if (item.shopType == 5) {
                        //跳转v店铺跳转v店铺
                        val props = Bundle()
                        props.putString("userid", item.id.toString())
                        props.putBoolean("isPreview", false)
                        props.putString("pst", item.pst)
                        props.putSerializable("adDto", item.adDto as Serializable?)
                        ZbjContainer.getInstance().goBundle(mcontainer1.context, "provider_v", props)
                    } else {
                        val params = Bundle()
                        params.putInt("currentPosition", 2)
                        params.putString("user_id", item.id.toString())
                        params.putString("pst", item.pst)
                        params.putSerializable("adDto", item.adDto as Serializable?)
                        ZbjContainer.getInstance().goBundle(mcontainer1.context, "shop_detail", params)
                    }
                }
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                // The single card image uses the same sizing and download size as one strip
                // thumbnail.
                val imageView = holder.getImageView(R.id.iv_case) as ImageView
                imageView.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(imageView.context, 84f)) / 3
                imageView.layoutParams.height = imageView.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(imageView, item.ftCases[0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                val textView = holder.getTextView(R.id.tv_case_title) as TextView
                textView.text = item.ftCases[0].name ?: ("")
                val textView2 = holder.getTextView(R.id.tv_case_info) as TextView
                // Joins up to 10 ext valueNames, each with a leading dot, then drops the first
                // character. Values A and B build ·A·B and show A·B.
                val builder = StringBuilder()
                if (item.ftCases[0].ext.isNullOrEmpty().not()) {
                    for (i in 0 until 10.coerceAtMost(item.ftCases[0].ext.size)) {
                        builder.append("·").append(item.ftCases[0].ext[i].valueName)
                    }
                    textView2.text = builder.substring(1)
                } else {
                    textView2.text = ""
                }
            }
        } else {
            holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
        }
        val imgLevel = holder.getImageView(R.id.iv_level) as ImageView
        // The star image is loaded with Glide only when imgUrl has text; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.star?.imgUrl)) {
            imgLevel.visibility = View.VISIBLE
            Glide.with(mContext).load(item.star?.imgUrl).into(imgLevel)
        } else {
            imgLevel.visibility = View.GONE
        }
        val tvScoreTag = holder.getTextView(R.id.tv_score_tag) as TextView
        val llScoreTag = holder.getView<View>(R.id.ll_score_tag) as RelativeLayout
        // A positive proto shows ll_evaluate. With a non-empty format, the number and the unit go
        // to separate views; without one, the number goes to tv_score_tag in white. A null or
        // non-positive proto hides the block.
        if (item.score?.proto != null && item.score.proto!=null   && item.score.proto > 0) { //优先显示数字评论
            holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (item.score.format != null && !TextUtils.isEmpty(item.score.format)) {
                tvScoreTag.visibility = View.GONE
                llScoreTag.visibility = View.VISIBLE
                val tvScoreTew = holder.getTextView(R.id.tv_score_two) as TextView
                tvScoreTew.text = "${item.score.proto}"
                val tvScoreUnit = holder.getTextView(R.id.tv_score_unit) as TextView
                tvScoreUnit.text = if (item.score.format == null) "" else item.score.format
            } else {
                llScoreTag.visibility = View.GONE
                tvScoreTag.visibility = View.VISIBLE
                tvScoreTag.text = item.score.proto.toString()
                tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        }
        (holder.getView<View>(R.id.tv_score) as TextView).visibility = View.GONE
        (holder.getView<View>(R.id.tv_end) as TextView).visibility = View.GONE
        // tv_score and tv_end were just hidden, so only this length check can show tv_end. The
        // comment is wrapped in quotes; if its measured width exceeds twice WIDTH minus 100dp, the
        // closing quote is dropped and tv_end is shown. With WIDTH 1080 and 100dp as 300px, the
        // limit is 1560px.
        if (!item.comment.isNullOrEmpty()) {
            holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
            val mTvPj = holder.getTextView(R.id.tv_pj)
            mTvPj.text = "“" + item.comment + "”"
            if (mTvPj.paint.measureText("“" + item.comment + "”") > ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mTvPj.context, 100f)) * 2) {
                mTvPj.text = "“" + item.comment
                (holder.getView<View>(R.id.tv_end) as TextView).visibility = View.VISIBLE
            } else {
                mTvPj.text = "“" + item.comment + "”"
            }
        } else {
            holder.getView<View>(R.id.layout_pj).visibility = View.GONE
        }
        
        // The sales count, its title and the divider show only when format, with 0 as its
        // fallback, is not the text 0, so a null format hides them.
        if (item.saleCount != null  && item.saleCount.format.string("0") != "0") {
            holder.getTextView(R.id.tv_gz_title).visibility = View.VISIBLE
            holder.getView<View>(R.id.v_line_pj).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_gz_count).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_gz_count).text =
                (item?.saleCount?.format?:"0").toString()
        } else{
            holder.getTextView(R.id.tv_gz_title).visibility = View.GONE
            holder.getView<View>(R.id.v_line_pj).visibility = View.GONE
            holder.getTextView(R.id.tv_gz_count).visibility = View.GONE
        }
        val tvEval = holder.getTextView(R.id.tv_eval) as TextView
        // Set without a null check; a null format leaves the TextView empty.
        tvEval.text = item.goodCommentRate?.format
        // The online badge follows visitTime.format, as in initDataV2.
        if (item.visitTime?.format.isNullOrEmpty()){
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        // A click on the whole card adds the trace id, reports the shop_detail ad click, then
        // calls onItemClick with the position at click time.
        holder.itemView.setOnClickListener {
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }

        val qriv_qft = holder.getView<View>(R.id.qriv_qft) as QMUIRadiusImageView2
        // Same memberTypeVlog badge mapping as initDataV2.
        when (item.memberTypeVlog) {
            0 -> {
                if (item.memberTypeText != null) {
                    if (item.memberTypeText.startsWith("企服通定制版")) {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
                    } else {
                        qriv_qft.visibility = View.GONE
                    }
                } else {
                    qriv_qft.visibility = View.GONE
                }
            }
            1 -> {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
            }
            2 -> {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
            }
            3 -> {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
            }
            4 -> {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
            }
            5 -> {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
            }
            else -> qriv_qft.visibility = View.GONE
        }


        val bangdanPaimin = holder.getTextView(R.id.tv_bangdan_paiming_name) as TextView
        val llBangdan = holder.getView<View>(R.id.ll_bangdan_container) as LinearLayout
        // The leaderboard row shows only with a non-empty name. Its click acts only when
        // rankingType has text: it logs ranklist_marking with the item id, then opens
        // rank_shop_activity from the top activity.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
            llBangdan.visibility = View.VISIBLE
            llBangdan.setOnClickListener {
                if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                    val demandId = item.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking", item.id.toString()))
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "rank_shop_activity", Bundle().apply {
                            putInt("rankType", item.leaderboard.rankingType.toInt()); putString("categoryId", item.leaderboard.categoryId.toString()) })
                }
            }
            bangdanPaimin.text = item.leaderboard.leaderboardName
        } else {
            llBangdan.visibility = View.GONE
        }
    }


    /**
     * Fills the not-interest panel of one row. It returns early only when the reason list exists
     * and is empty. A null response or list still wires the close button and clears old rows,
     * leaving the container empty.
     */
    fun showNotInterestReason(resp: DislikeProviderReasonReponse.Data?, holder: RecyclerViewHolder, item: FShopVO?) {
        if (resp?.getReasonList()?.isEmpty() == true) {
            return
        }
        // Closing stores showReasons = false on the item and hides the panel at once, so later
        // binds keep it closed.
        holder.getImageView(R.id.iv_notInterest_close).setOnClickListener {
            if (item != null) {
                item.showReasons = false
            }
            holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        val reasonList = resp?.getReasonList()?.toMutableList()

        // Rows are cleared first because recycled holders keep the previous item's reasons.
        val container = holder.getView<View>(R.id.reason_container) as LinearLayout
        container.removeAllViews()
        reasonList?.let {
            for ((i, reason) in it.withIndex()) {
                val view = LayoutInflater.from(container.context)
                        .inflate(R.layout.item_notinterest_reason, container, false)
                // The icon is loaded only when the reason has one, with default_ico as the
                // placeholder.
                reason.getIcon()?.let { it1 ->
                    ZbjImageCache.getInstance().downloadImage(view.findViewById(R.id.iv_item_icon),
                            it1,
                            R.drawable.default_ico)
                }
                view.findViewById<TextView>(R.id.tv_item_reason).text = reason.getReason()

                // The divider is hidden on the last row only; with 3 reasons, rows 0 and 1 keep
                // it.
                if (i == it.size - 1) {
                    (view.findViewById<View>(R.id.v_item_line)).visibility = View.GONE
                } else {
                    (view.findViewById<View>(R.id.v_item_line)).visibility = View.VISIBLE
                }

                // Logs dislike_reason as id-itemId-reasonId, marks the item at the holder's
                // current position as closed, and passes on the chosen reason. This handler does
                // not change the panel's visibility; the next bind hides it through showReasons.
                view.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "dislike_reason",
                                "$id-${item?.id}-${reason.getResonId()}"
                            )
                    )
                    mData?.get(holder.layoutPosition)?.let { it.showReasons = false }
                    itemClickListener?.onNotInterest(item, holder.layoutPosition, reason)
                }
                container.addView(view)

            }
        }
    }


    /**
     * Callback base with empty default methods, so a subclass overrides only the events it needs.
     * Each position is holder.layoutPosition at click time, and onNotInterest also receives the
     * tapped reason.
     */
    abstract class OnMyItemClickListener{
        open fun onItemClick(item: FShopVO?, position: Int){

        }

        open fun onContact(item: FShopVO?, position: Int){

        }

        open fun onInvite(item: FShopVO?, position: Int){

        }

        open fun onNotInterest(item: FShopVO?, position: Int, reasonBean: DislikeProviderReasonReponse.Reason){

        }
    }

}
