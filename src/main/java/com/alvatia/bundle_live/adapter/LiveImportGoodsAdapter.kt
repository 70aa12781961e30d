/*
 * Lists NoCommodityServiceVO services with checkboxes for choosing which ones to import, and
 * tracks the chosen serviceIds in selectGoodIdList. Binding installs the checkbox listener and
 * fills the cover, title and formatted price. It then sets the checkbox from the list under the
 * onBind guard and adjusts the row margins by position. selectAllItems and deSelectAllItems reset
 * the selection and redraw. getAllSelectedGoodByService turns the selected services into
 * CommodityServiceItem objects.
 */
package com.alvatia.bundle_live.adapter

import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.CommodityServiceItem
import com.alvatia.bundle_live.model.NoCommodityServiceVO
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

class LiveImportGoodsAdapter(data: List<NoCommodityServiceVO>?) : BaseQuickAdapter<NoCommodityServiceVO, BaseViewHolder>(R.layout.item_live_import_goods, data) {

    lateinit var selectGoodIdList: MutableList<String>

    init {
        selectGoodIdList = ArrayList()
    }

    //防止事件与逻辑冲突
    private var onBind: Boolean = false

    override fun convert(helper: BaseViewHolder, item: NoCommodityServiceVO?) {

        if (item == null)
            return

        helper.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // Adds only if absent and removes only if present, so repeated check events
                    // leave each serviceId listed at most once.
                    if (!selectGoodIdList.contains(item.serviceId)) {
                        selectGoodIdList.add(item.serviceId)
                    }
                } else {
                    if (selectGoodIdList.contains(item.serviceId)) {
                        selectGoodIdList.remove(item.serviceId)
                    }
                }

                // While onBind is true, the change comes from setting isChecked during binding, so
                // only the list is updated. A user tap also redraws every row.
                if (!onBind)
                    notifyDataSetChanged()
            }
        })

        //图片
        onBind = true
        val imgSize = ZbjConvertUtils.dip2px(mContext, 75f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView(R.id.img_goods), item.coverPic, imgSize, imgSize, R.drawable.default_ico)
        helper.getView<TextView>(R.id.tv_title).text = item.title
        // appPrice is turned into text and its trailing zeros are removed before the unit from
        // getUnitSplit is appended.
        val price = ZbjCommonUtils.removeTailZero(item.appPrice.toString())
        val priceWithUnit = ShowUtils.getFormatPrice(price, item.getUnitSplit())
        helper.getView<TextView>(R.id.tv_price).text = priceWithUnit

        helper.getView<CheckBox>(R.id.checkbox).isChecked = selectGoodIdList.contains(item.serviceId)
        onBind = false

        //顶部底部 margin
        val rl_content = helper.getView<RelativeLayout>(R.id.rl_content)
        // Every row gets a 15dp left and right margin. The first row also gets 10dp on top and the
        // last row 10dp below, which pads both ends of the list. With a single row, position 0
        // matches first, so that row gets only the top margin.
        val params = rl_content.getLayoutParams() as RecyclerView.LayoutParams
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(ZbjConvertUtils.dip2px(mContext, 15f), ZbjConvertUtils.dip2px(mContext, 10f), ZbjConvertUtils.dip2px(mContext, 15f), 0)
        } else if (helper.getLayoutPosition() == (data.size - 1)) {
            params.setMargins(ZbjConvertUtils.dip2px(mContext, 15f), 0, ZbjConvertUtils.dip2px(mContext, 15f), ZbjConvertUtils.dip2px(mContext, 10f))
        } else {
            params.setMargins(ZbjConvertUtils.dip2px(mContext, 15f), 0, ZbjConvertUtils.dip2px(mContext, 15f), 0)
        }
    }

    /**
     * Replaces the selection with every row's serviceId in data order, then redraws so all
     * checkboxes show as checked.
     */
    fun selectAllItems() {
        selectGoodIdList.clear()
        val len = data.size
        for (i in 0 until len) {
            selectGoodIdList.add(data[i].serviceId)
        }
        notifyDataSetChanged()
    }

    fun deSelectAllItems() {
        selectGoodIdList.clear()
        notifyDataSetChanged()
    }

    /**
     * Walks the data in order and copies each selected row into a new CommodityServiceItem. The
     * fields map as serviceId to serviceId, appPrice to price, title to commodityName, coverPic to
     * coverUrl and unit to unit. Selected IDs with no row in the data produce nothing, and an
     * empty selection gives an empty list.
     */
    fun getAllSelectedGoodByService(): MutableList<CommodityServiceItem> {
        var selectedList = ArrayList<CommodityServiceItem>()

        data.forEach {
            if(selectGoodIdList.contains(it.serviceId)) {
                var item = CommodityServiceItem ()
                item.serviceId = it.serviceId
                item.price = it.appPrice
                item.commodityName = it.title
                item.coverUrl = it.coverPic
                item.unit = it.unit
                selectedList.add(item)
            }
        }

        return selectedList
    }
}
