/*
 * Shows a list of shop entries followed by one extra row for publishing a demand. The item count
 * is the data size plus one, and the last position gets view type 1 with the search_self_pub
 * layout. Shop rows load their image with Glide, and a click opens their link in the web bundle
 * and logs the click. When the demand row binds, its CustomPubDemandView is kept in a field and
 * filled from pubKeyWord. Later calls to updatePubKeyword refresh its texts, and the cached login
 * state picks its background and bottom margin.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_order.view.CustomPubDemandView
import com.alvatia.bundle_order.view.GlobalCustomPubView
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer
import com.alvatia.client.R

class ShopDiversionAdapter(context: Context, datas: List<PredictionInfoBuyer>?) :
        BaseRecyclerAdapter<PredictionInfoBuyer>(context, datas) {

    /**
     * Starts with no shop rows, so only the demand row shows until addData supplies items.
     */
    constructor(context: Context) : this(context, null)

    fun addData(list: List<PredictionInfoBuyer>?) {
        add(list)
    }

    private var pubDemandView: CustomPubDemandView? = null
    /**
     * Read only when the demand row binds or through updatePubKeyword, so setting it directly does
     * not change a row that is already bound.
     */
    var pubKeyWord: String? = null

    // The last position is the demand publishing view, all others are shop items
    override fun getItemViewType(position: Int): Int = if (position + 1 != itemCount) {
        0
    } else {
        1
    }
    private val busModule = 266
    override fun getItemCount(): Int {
        // The extra slot is the demand row, so an empty list still yields one row; with 3 items
        // the count is 4 and position 3 gets view type 1.
        return mData.size + 1
    }

    companion object {
        private val TAG = ShopDiversionAdapter::class.java.simpleName
    }

    override fun getItemLayoutId(viewType: Int): Int = when (viewType) {
        1 -> R.layout.search_self_pub
        else -> R.layout.item_shop_diversion
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, predictionInfo: PredictionInfoBuyer?) {
        if (getItemViewType(position) == 1) {
            // Kept in a field so that the login-status helpers, the quick-login callback and
            // updatePubKeyword can reach the view after binding.
            pubDemandView = holder.getView(R.id.pub_demand_view) as CustomPubDemandView
            showPubDemandView()
        } else {
            // A shop row without data is left as bound before, with no image load and no click
            // listener.
            predictionInfo ?: return
            val imgPath = predictionInfo.mobileImage
            val linkPath = predictionInfo.mobileLink
            // Only the first shop row gets a 10 px top padding; the others are reset to 0 because
            // recycled holders keep their old padding.
            if (position == 0)
                holder.itemView.setPadding(0, 10, 0, 0)
            else
                holder.itemView.setPadding(0, 0, 0, 0)
            val options = RequestOptions.bitmapTransform(RoundedCorners(6))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loadfailed);
            val image = holder.getImageView(R.id.iv_item)
            Glide.with(image)
                    .load(imgPath)
                    .apply(options)
                    .into(image)
            // Each bind installs a fresh listener that captures this row's link, so a recycled
            // holder opens the link of its current item.
            holder.itemView.setOnClickListener{
                var bundle = Bundle()
                bundle.putString("url", linkPath)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("self_business", linkPath))
            }
        }

    }

    private fun showPubDemandView() {

        pubDemandView ?: return
        pubDemandView!!.initViewByType(4, 3)
        // Both texts are rebuilt from pubKeyWord on every bind, so the view always shows the
        // latest keyword.
        var mDesc = "我需要" + pubKeyWord
        var busTitle = "星河APP端-用户浏览根据兴趣推送-" + pubKeyWord
        pubDemandView!!.setConfigText("免费电话咨询", "5分钟内回电，及时为你解答任何疑问", "免费通话")
                .setIsFastPub(true)
                .setDemandInput(mDesc)
                .showPhoneEdit(false) //是否展示电话和图文混合输入的层
                .showDemandEdit(false)
                .showTitleLay(true).showDetailLay(true)
        // Passes the fixed busModule value along with the business title.
        pubDemandView?.setBusInfo(busModule)
        pubDemandView?.setBusTitle(busTitle)
        pubDemandView?.setDemandInput(mDesc)
        pubDemandView?.visibility = View.VISIBLE
        // A quick login done inside the view switches it straight to the logged-in background and
        // margin.
        pubDemandView?.setOperListener(object : GlobalCustomPubView.OperListener {
            override fun onQuickLoginSuccess() {
                setLoginStatus()
            }

            override fun onSmsCodeShow() {

            }

        })
        // A cached user picks the logged-in layout, and none picks the logged-out one.
        var user = UserCache.getInstance().user
        if(user != null){
            setLoginStatus()
        }else{
            setNotLoginStatus()
        }
    }

    private fun setNotLoginStatus() {
        // Logged out uses bg_pub_demand_1 with a 100 dp bottom margin, while logged in uses
        // bg_pub_demand_2 with 30 dp; the margin is changed on the demand view's own layout
        // params.
        pubDemandView!!.pubBgViewForType.setBackgroundResource(R.mipmap.bg_pub_demand_1)
        val layoutParams = pubDemandView!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 100f)
        pubDemandView!!.pubBgViewForType.requestLayout()
    }

    private fun setLoginStatus() {
        pubDemandView!!.pubBgViewForType.setBackgroundResource(R.mipmap.bg_pub_demand_2)
        val layoutParams = pubDemandView!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 30f)
        pubDemandView!!.pubBgViewForType.requestLayout()
    }

    /**
     * Updates the stored keyword and, if the demand row has been bound, its texts in place without
     * rebinding.
     */
    fun updatePubKeyword(word: String?) {
        this.pubKeyWord = word
        pubDemandView?.setDemandInput("我需要" + pubKeyWord)
        pubDemandView?.setBusTitle("星河APP端-用户浏览根据兴趣推送-" + pubKeyWord)
    }
}
