/*
 * Shows a RecyclerView list with the user's favourite shop rows first, then recommended services,
 * and a single empty-state row in place of the shops when there are none. Shops arrive through
 * setDataList, either replacing the list or appending a page, and recommendations arrive through
 * setRecommendList. getItemCount and getItemViewType lay out the positions, and onBindViewHolder
 * shifts recommendation positions back to indexes in the recommendation list. Shop and
 * recommendation rows are bound by two helper objects created in init from the FollowView's
 * context. Row buttons and deleteFavorityItem call back into the FollowView to unfollow a shop or
 * reload recommendations.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.user.favority.model.ShopInfoDynamic
import com.alvatia.bundle_basic.user.view.FollowView
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo
import com.alvatia.bundle_share.ShopShareData
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import org.jios.elemt.swipe.SwipeMenuLayout

/**
 * view supplies the context for inflation, sharing and navigation, and it receives unfollow and
 * reload requests from this adapter.
 */
class UserFavorityShopAdapter(var view: FollowView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the shop rows in display order, so adapter positions 0 to size-1 are direct indexes
     * into this list.
     */
    private val dataList: MutableList<ShopInfoDynamic> = ArrayList<ShopInfoDynamic>()
    /**
     * 推荐列表
     */
    private val recommendList = ArrayList<ServiceInfo>()

    /**
     * 推荐列表工具类
     */
    private val favorityRecommendUtils: UserFavorityRecommendUtils
    /**
     * 店铺item 视图工具类
     */
    private val simpleShopHolderUtils: SimpleShopHolderDynamicUtils

    /**
     * 获取推荐列表的数量
     */
    val recommendCount: Int
        get() = recommendList.size

    /**
     * Both helpers are built once from the view's context, and shop rows are set to hide their
     * tags.
     */
    init {
        favorityRecommendUtils = UserFavorityRecommendUtils(this.view.getContext())
        simpleShopHolderUtils = SimpleShopHolderDynamicUtils(this.view.getContext())
        simpleShopHolderUtils.setShowTags(false)
    }

    /**
     * When isNext is false the shops are replaced, and when it is true the items are appended as a
     * further page; the whole list is then redrawn either way.
     */
    fun setDataList(items: List<ShopInfoDynamic>, isNext: Boolean) {
        if (!isNext) {
            dataList.clear()
        }
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The recommendations are copied into the adapter's own list, and that list is passed to the
     * helper that binds recommendation rows.
     */
    fun setRecommendList(recommendInfoList: List<ServiceInfo>) {
        recommendList.clear()
        recommendList.addAll(recommendInfoList)
        favorityRecommendUtils.setRecommentList(recommendList)
        notifyDataSetChanged()
    }

    /**
     * Any view type other than empty or item, which in practice is TYPE_FOOTER, inflates the
     * recommendation layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_EMPTY) {
            val v = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_view_history_empty_view, parent, false)
            holder = EmptyViewHolder(v)
        } else if (viewType == TYPE_ITEM) {
            val v = LayoutInflater.from(view.getContext()).inflate(R.layout.view_user_care_item, parent, false)
            holder = ItemViewHolder(v)
        } else {
            val v = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_gerenal_recommend_shop_item, parent, false)
            holder = RecommendViewHolder(v)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindShop(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        } else if (holder is RecommendViewHolder) {
            // 推荐项排在店铺列表之后；列表为空时排在空视图之后
            if (dataList.size > 0) {
                // Recommendations follow the shops, so with 3 shops, position 5 maps to
                // recommendation index 2.
                bindRecommendView(holder, position - dataList.size)
            } else {
                // With no shops, the empty row takes position 0, so position 1 maps to
                // recommendation index 0.
                bindRecommendView(holder, position - 1)
            }
        }
    }

    /**
     * With 3 shops, positions 0 to 2 are items and position 3 onward are recommendations; with no
     * shops, position 0 is empty and position 1 onward are recommendations.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.size == 0 && position == 0) {
            TYPE_EMPTY
        } else {
            if (position + 1 <= dataList.size) {
                TYPE_ITEM
            } else {
                TYPE_FOOTER
            }
        }
    }

    /**
     * The empty row is counted whenever there are no shops, even if there are no recommendations
     * either. For example, 0 shops and 2 recommendations give 3 rows, and 3 shops and 2
     * recommendations give 5.
     */
    override fun getItemCount(): Int {
        return if (dataList.size == 0) {
            this.recommendCount + 1
        } else {
            dataList.size + this.recommendCount
        }
    }




    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Nothing is bound here, so the empty layout shows exactly as it was inflated.
     */
    private fun bindEmptyView(holder: EmptyViewHolder) {

    }


    /**
     * position has already been offset to an index in the recommendation list.
     */
    private fun bindRecommendView(holder: RecommendViewHolder, position: Int) {
        favorityRecommendUtils.bindRecommendView(holder, position)
    }

    private fun goHomePage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_index", null))
        val bundle = Bundle()
        bundle.putInt("skipTab", 0)
        ZbjContainer.getInstance().goBundle(view.getContext(), "main", bundle)
    }


    /**
     * The cancel and share buttons are looked up once per holder; the other shop views belong to
     * the base holder.
     */
    class ItemViewHolder(itemView: View) : SimpleShopBaseViewHolder(itemView) {
        internal var btCancel: Button
        internal var btShare: Button

        init {
            btCancel = itemView.findViewById(R.id.bt_cancel) as Button
            btShare = itemView.findViewById(R.id.bt_share) as Button
        }
    }

    /**
     * position is used directly as an index into dataList, which is valid because item rows only
     * occupy the first dataList.size positions.
     */
    private fun bindShop(holder: ItemViewHolder, position: Int) {
        if (dataList.size == 0) {
            return
        }
        val shopInfo = dataList.get(position)
        simpleShopHolderUtils.bind(holder, shopInfo)
        // Listeners are set again on every bind and capture this row's shopInfo, so a recycled
        // holder acts on the shop it currently shows.
        holder.btCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // shopId is turned into its decimal text and parsed back into a Long before it is
                // handed to the view.
                val shopId = java.lang.Long.parseLong("" + shopInfo.shopId)
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("unfollow", null))
                // The view carries out the removal, so dataList is not changed in this handler.
                this@UserFavorityShopAdapter.view.deleteFavorityShop(shopId)
                // Closes the swipe menu that is currently open, if there is one, so the menu does
                // not stay open after the unfollow.
                val viewCache = SwipeMenuLayout.getViewCache()
                if (viewCache != null) {
                    viewCache!!.quickClose()
                }
            }
        })
        holder.btShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Repeated taps that come too quickly are dropped before any logging or sharing
                // happens.
                if (CommonUtils.isFastClick()) {
                    return
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("share", null))
                val data = ShopInfoBaseResponse.ShopInfoBaseData()
                data.brandname = shopInfo.brandName
                data.face_url = shopInfo.shopPhoto
                // The share request carries the whole shopInfo.
                val shareData = ShopShareData()
                shareData.shopInfoDynamic = shopInfo
                ZBJShareUtils.doShopShare(this@UserFavorityShopAdapter.view.getContext(), shareData, null)
            }
        })
    }

    private fun goDetail(item: ShopInfoDynamic) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_content", null))
        if (item.postNum <= 1) {
            val bundle = Bundle()
            bundle.putString("postId", item.postId)
            bundle.putBoolean("reply", false)
            ZbjContainer.getInstance().goBundle(view.getContext(), "activity_dynamic_info", bundle)
        } else {
            val intent = Intent(view.getContext(), MultiDynamciV2Activity::class.java)
            intent.putExtra("postId", item.postId)
            intent.putExtra("reply", false)
            view.getContext().startActivity(intent)
        }
    }

    /**
     * 服务的分享
     */
    fun doShare(serviceInfo: ServiceInfo) {
        // Rapid repeated taps return before the click is logged or the share opens.
        if (CommonUtils.isFastClick()) {
            return
        }
        //统计
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("share", null))

        // Copies the service id, title and shop fields into the page and shop objects that the
        // service share expects; the id is converted to its string form.
        val serviceIntroducePageVo = ServiceIntroducePageVo()
        serviceIntroducePageVo.serviceId = serviceInfo.serviceId.toString() + ""
        serviceIntroducePageVo.title = serviceInfo.title
        val serviceIntroduceShopItemVo = ServiceIntroduceShopItemVo()
        serviceIntroduceShopItemVo.imgUrl = serviceInfo.shopPhoto
        serviceIntroduceShopItemVo.shopName = serviceInfo.shopName
        serviceIntroduceShopItemVo.shopId = serviceInfo.shopId
        serviceIntroducePageVo.shopInfo = serviceIntroduceShopItemVo

        ZBJShareUtils.doServerShare(view.getContext(), serviceIntroducePageVo, null)
    }

    /**
     * An index outside the list is ignored instead of throwing.
     */
    fun deleteItem(index: Int) {
        if (index >= 0 && index < dataList.size) {
            dataList.removeAt(index)
            notifyDataSetChanged()
        }
    }

    /**
     * The service id is compared against shop ids, and only the first match is removed.
     * Recommendations are requested again if no shops remain.
     */
    fun deleteFavorityItem(serviceId: Long) {
        // The size is read once before the loop, which is fine because the loop breaks immediately
        // after the one removal.
        val itemCount = dataList.size
        for (i in 0..itemCount - 1) {
            if (serviceId == dataList[i].shopId) {
                this.deleteItem(i)
                // Once the last shop is removed, the view is asked for recommendations, and
                // position 0 becomes the empty row.
                if (dataList.size == 0) {
                    view!!.getRecommendData()
                }
                break
            }
        }
    }

    /**
     * These constants are the three row types; TYPE_FOOTER marks the recommendation rows.
     */
    companion object {
        val TYPE_EMPTY = 0
        var TYPE_ITEM = 1
            private set
        var TYPE_FOOTER = 2
            private set
    }
}
