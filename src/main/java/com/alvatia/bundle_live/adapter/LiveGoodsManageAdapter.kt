/*
 * Lists CommodityVO goods with one checkbox each and keeps the checked commodity IDs in
 * selectGoodIdList, so the selection survives row recycling. Each bind first installs the checkbox
 * listener and then fills the image, title, brief introduction and formatted price. Last, it sets
 * the checkbox from the list while onBind is true, so this change does not trigger a redraw from
 * inside binding. selectAllItems, deSelectAllItems and deleteSelectItems change the selection or
 * the data and then redraw all rows. Row taps go to OperListener.goDetail.
 */
package com.alvatia.bundle_live.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

class LiveGoodsManageAdapter(data: List<CommodityVO>?): BaseQuickAdapter<CommodityVO, BaseViewHolder>(R.layout.item_live_goods_manage, data) {

    var mOperListener: OperListener? = null
    /**
     * Public list of selected commodity IDs, starting empty.
     */
    lateinit var selectGoodIdList: MutableList<String>

    init {
        selectGoodIdList = ArrayList()
    }

    //防止事件与逻辑冲突
    private var onBind: Boolean = false

    override fun convert(helper: BaseViewHolder, item: CommodityVO?) {

        if(item == null)
            return

        helper.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checking adds the ID only if it is absent, and unchecking removes it only if it
                // is present, so each ID appears at most once.
                if(isChecked) {
                    if(!selectGoodIdList.contains(item.commodityId)) {
                        selectGoodIdList.add(item.commodityId)
                    }
                } else {
                    if(selectGoodIdList.contains(item.commodityId)) {
                        selectGoodIdList.remove(item.commodityId)
                    }
                }

                if(!onBind)
                    notifyDataSetChanged()
            }
        })

        //图片
        onBind = true
        val imgSize = ZbjConvertUtils.dip2px(mContext, 105f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView(R.id.img_goods), item.coverUrl, imgSize, imgSize, R.drawable.default_ico)
        helper.getView<TextView>(R.id.tv_title).text = item.commodityName
        helper.getView<TextView>(R.id.tv_desc).text = item.briefIntroduction
        // Trailing zeros are stripped from the price text before the unit from getUnitSplit is
        // joined to it.
        val price = ZbjCommonUtils.removeTailZero(item.price)
        var priceWithUnit = ShowUtils.getFormatPrice(price, item.getUnitSplit())
        helper.getView<TextView>(R.id.tv_price).text = priceWithUnit
        helper.getView<CheckBox>(R.id.checkbox).isChecked = selectGoodIdList.contains(item.commodityId)
        onBind = false

        //条目跳转
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(mOperListener != null)
                    mOperListener!!.goDetail(item)
            }
        })
    }

    fun selectAllItems() {
        selectGoodIdList.clear()
        val len = data.size
        for(i in 0 until len) {
            selectGoodIdList.add(data[i].commodityId)
        }
        notifyDataSetChanged()
    }

    fun deSelectAllItems() {
        selectGoodIdList.clear()
        notifyDataSetChanged()
    }

    /**
     * For each selected ID, finds the first row with that commodityId and removes it; IDs that
     * match no row are skipped.
     */
    fun deleteSelectItems() {
        val len = selectGoodIdList.size
        for(i in 0 until len) {
            val index = containsGoodById(selectGoodIdList[i])

            if(index != -1) {
                data.removeAt(index)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Linear search that returns the index of the first row whose commodityId equals id, or -1 if
     * no row matches.
     */
    private fun containsGoodById(id: String): Int {
        var index = -1
        val len = data.size
        for(j in 0 until len) {
            if(data[j].commodityId.equals(id))
                return j
        }
        return index
    }

    interface OperListener {
        fun goDetail(item: CommodityVO)
    }

}
