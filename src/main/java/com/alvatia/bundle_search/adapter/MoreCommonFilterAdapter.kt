/*
 * Binds each first-level filter group as a label above a three-column grid of its child tags, with
 * a new MoreCommonFilterChildrenAdapter built on each bind. A tap on a child tag toggles its id in
 * checkList, which every group shares. The tap then copies that state into each child's mark flag
 * in the tapped group and rebinds the whole outer list so the grids redraw.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search.model.SearchNavigationTagsBean
import com.alvatia.widget.divider.SpacesItemDecoration

/**
 * 更多筛选第一级tab
 */
class MoreCommonFilterAdapter(data: MutableList<SearchNavigationTagsBean?>?) : BaseQuickAdapter<SearchNavigationTagsBean, BaseViewHolder>(R.layout.item_morefilters_children_new,data){

    /**
     * Holds the ids of the selected child tags across all groups; a null id is stored as an empty
     * string, so all null-id tags select and clear together.
     */
    var checkList = mutableListOf<String?>()

    override fun convert(helper: BaseViewHolder, item: SearchNavigationTagsBean?) {
        helper.getView<TextView>(com.alvatia.client.R.id.tv_label).text = item?.cur?.name

        //设置子item
        if (!item?.children.isNullOrEmpty()){
            val moreCommonFilterChildrenAdapter = MoreCommonFilterChildrenAdapter(mutableListOf(), object : MoreCommonFilterChildrenAdapter.OnMyItemClickListener{
                override fun onItemClick(clickItem: SearchNavigationTagsBean.TagsItem?, position: Int) {
                    if (checkList.contains(clickItem?.id ?: "")){
                        checkList.remove(clickItem?.id ?: "")
                    }else{
                        checkList.add(clickItem?.id ?: "")
                    }
                    item?.children?.forEach {
                        it.mark = checkList.contains(it.id ?: "")
                    }
                    // This rebinds every group row rather than just the tapped grid, so each row
                    // gets a new child adapter loaded from the updated mark flags.
                    notifyDataSetChanged()
                }
            })
            helper.getView<RecyclerView>(R.id.recy).let {
                it.layoutManager = GridLayoutManager(it.context, 3)
                // The RecyclerView is reused across binds, so the spacing is added only once
                // instead of another decoration stacking up each time.
                if (it.itemDecorationCount == 0){
                    it.addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(it.context,15F), ZbjConvertUtils.dip2px(it.context, 10F)))
                }
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = true
                it.adapter = moreCommonFilterChildrenAdapter
                // toList hands the child adapter a copy, so the adapter does not hold the group's
                // own children list.
                moreCommonFilterChildrenAdapter.setNewData(item?.children?.toList())
            }
        }
    }
}
