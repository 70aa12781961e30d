/*
 * Binds live goods in a draggable list where the user can select several items by commodity id.
 * convert shows a 1-based index or a hot badge and redraws each checkbox from selectGoodIdList. An
 * onBind flag keeps that restore step from triggering a full refresh. selectAllItems and
 * deSelectAllItems rebuild the selection, then redraw all rows.
 */
package com.alvatia.bundle_live.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

class OnShelfGoodAdapter(data: MutableList<CommodityVO>?, type: Int) : BaseItemDraggableAdapter<CommodityVO, BaseViewHolder>(
        R.layout.item_live_good_on_shelf, data) {

    companion object {
        /**
         * Read-only outside the companion; mType is compared against these values to tell the two
         * list modes apart.
         */
        var TYPE_ON_SHELF = 1
            private set
        val TYPE_NOT_ON_SHELF = 0
    }

    /**
     * Set to true only while convert restores a checkbox, so the change listener can tell binding
     * apart from a user tap.
     */
    private var onBind: Boolean = false

    private var mType = TYPE_NOT_ON_SHELF

    init {
        this.mType = type
    }

    /**
     * Holds commodity ids. The contains checks in the listener keep each id in the list at most
     * once.
     */
    var selectGoodIdList: MutableList<String> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: CommodityVO) {
        // The drag handle is hidden for TYPE_NOT_ON_SHELF and shown otherwise.
        helper.setGone(R.id.img_can_drag, mType == TYPE_NOT_ON_SHELF)

        val indexBtn = helper.getView<QMUIRoundButton>(R.id.qrb_index)
        // Numbers are 1-based, so layout position 0 shows "1".
        indexBtn.text = (helper.layoutPosition+1).toString()

        val imgHot = helper.getView<ImageView>(R.id.img_hot)

        // Unlike the pub goods list, the badge is not limited to the first row. Any item whose
        // hotStatus is 2 swaps its number for the badge.
        if(item!!.hotStatus == null || item!!.hotStatus!! != 2){
            imgHot.visibility = View.GONE
            indexBtn.visibility = View.VISIBLE
        }else{
            imgHot.visibility = View.VISIBLE
            indexBtn.visibility = View.GONE
        }

        val checkbox = helper.getView<CheckBox>(R.id.checkbox)
        // The listener is attached before isChecked is restored. Restoring therefore runs it with
        // this row's item, which re-adds or removes the same id. It skips the refresh because
        // onBind is true, and a real tap refreshes every row.
        checkbox.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                if (!selectGoodIdList.contains(item!!.commodityId))
                    selectGoodIdList.add(item!!.commodityId)

            } else {
                if (selectGoodIdList.contains(item!!.commodityId))
                    selectGoodIdList.remove(item!!.commodityId)
            }
            if(!onBind) {
                notifyDataSetChanged()
            }
        }
        onBind = true

        var size = ZbjConvertUtils.dip2px(mContext, 100f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView<ImageView>(R.id.img_goods), item.coverUrl, size, size, R.drawable.default_ico)
        helper.getView<TextView>(com.telnoren.face.R.id.tv_title).text = item.commodityName
        helper.getView<TextView>(R.id.tv_desc).text = item.briefIntroduction


        helper.getView<TextView>(R.id.tv_price).text = ShowUtils.getFormatPrice(ZbjCommonUtils.removeTailZero(item.price), item.unitSplit)
        checkbox.isChecked = selectGoodIdList.contains(item.commodityId)

        onBind = false

        val rlContainer = helper.getView<RelativeLayout>(R.id.rl_container)
        // serviceId 0 opens the commodity URL in the web page when the URL is present; any other
        // id opens the service page.
        helper.itemView.setOnClickListener {
            if (item.serviceId == 0) {
                if (!TextUtils.isEmpty(item.commodityUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", item.commodityUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("serviceId", "" + item.serviceId)
                ZbjContainer.getInstance().goBundle(mContext, "service", bundle)
            }
        }

    }


    /**
     * Every row's id is added, so an empty list leaves nothing selected. Ids repeated in mData are
     * added again.
     */
    fun selectAllItems(){
        selectGoodIdList.clear()
        for (i in 0..mData.size - 1) {
            selectGoodIdList.add(mData[i].commodityId)
        }
        notifyDataSetChanged()
    }

    fun deSelectAllItems(){
        selectGoodIdList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the first index whose commodityId equals the given id, or -1 when there is no match.
     */
    private fun containsGoodById(commodityId: String): Int {
        for (i in 0..mData.size - 1) {
            if (mData[i].commodityId.equals(commodityId))
                return i
        }
        return -1
    }
}
