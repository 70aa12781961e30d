/*
 * Renders a list that mixes group header rows and selectable data rows, and keeps the set of
 * chosen data field names in selectedDataList, which is loaded from Settings when the adapter is
 * built. Tapping a row's add or remove control flips that row's buttons, then calls
 * updateSelectedData. That method toggles the field name in the list, redraws every row, saves the
 * whole list to Settings as JSON and posts an AttentionChangeEvent on HermesEventBus. Selection is
 * honoured only while a user with a non-empty userId is logged in.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSON
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.event.AttentionChangeEvent
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataItem
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionGroupMultiItem
import com.alvatia.client.R
import com.alvatia.config.Settings

import xiaofei.library.hermeseventbus.HermesEventBus

class AttentionSetAdapter(context: Context, data: List<AttentionGroupMultiItem>?) : BaseRecyclerAdapter<AttentionGroupMultiItem>(context, data) {

    private var selectedDataList: MutableList<String>? = ArrayList()

    init {
        // Replaces the empty list from the field initializer; this value may be null, which the
        // other methods handle.
        selectedDataList = Settings.getAttentionDataSelected()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any view type other than TYPE_ITME, including TYPE_GROUP, gets the group header layout.
        return if (viewType == TYPE_ITME) R.layout.item_attention_set else R.layout.item_attention_group
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry is treated as a group header; otherwise the item's own type field decides
        // the row kind.
        return if (mData[position] == null) TYPE_GROUP else mData[position].type
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun bindData(helper: RecyclerViewHolder, position: Int, item: AttentionGroupMultiItem?) {
        if (getItemViewType(position) == TYPE_ITME) {
            if (item == null || item.childItem == null) {
                return
            }
            // The buttons' state comes from the saved name list, not from the item's hasAdded
            // flag, so every rebind redraws them from the list.
            val isSelected = isSelected(item.childItem)
            val operAdd = helper.getView<View>(R.id.tv_oper_add)
            val operRemove = helper.getView<View>(R.id.tv_oper_remove)
            operAdd.visibility = if (isSelected) View.GONE else View.VISIBLE
            operRemove.visibility = if (isSelected) View.VISIBLE else View.GONE
            helper.setText(R.id.tv_name, item.childItem.showName)
            operAdd.setOnClickListener {
                item.childItem.setHasAdded(true)
                operAdd.visibility = View.GONE
                operRemove.visibility = View.VISIBLE
                // Both listeners call the same toggle, so each tap flips the field name's
                // membership rather than setting it to a fixed value.
                updateSelectedData(item.childItem)
            }
            operRemove.setOnClickListener {
                item.childItem.setHasAdded(false)
                operAdd.visibility = View.VISIBLE
                operRemove.visibility = View.GONE
                updateSelectedData(item.childItem)
            }
        } else {
            if (item == null || item.groupName == null) {
                return
            }
            helper.setText(R.id.tv_name, item.groupName)
        }
    }

    private fun updateSelectedData(item: AttentionDataItem) {
        // With no logged-in user or an empty userId, this returns before the list is changed,
        // saved or broadcast. The listener has already swapped the buttons, and isSelected shows
        // the row as unselected on its next bind.
        if (UserCache.getInstance().user == null || TextUtils.isEmpty(UserCache.getInstance().user.userId)) {
            return
        }
        if (selectedDataList == null) {
            selectedDataList = ArrayList()
        }
        // Toggle by field name: with ["a"], toggling "a" gives [] and toggling "b" gives ["a",
        // "b"].
        if (selectedDataList!!.contains(item.fieldName)) {
            selectedDataList!!.remove(item.fieldName)
        } else {
            selectedDataList!!.add(item.fieldName)
        }
        // Rebinds all rows so that every row's buttons are recomputed from the updated list.
        notifyDataSetChanged()
        // The full list is written as one JSON string on every toggle, and the event is posted
        // only after that write.
        Settings.setAttentionDataSelected(JSON.toJSONString(selectedDataList))
        HermesEventBus.getDefault().post(AttentionChangeEvent())
    }

    private fun isSelected(item: AttentionDataItem): Boolean {
        // When logged out, every row reports unselected, whatever the saved list holds.
        return if (UserCache.getInstance().user == null || TextUtils.isEmpty(UserCache.getInstance().user.userId)) {
            false
        } else selectedDataList?.contains(item.fieldName) ?: false

    }

    companion object {

        val TYPE_ITME = 0

        var TYPE_GROUP = 1
    }
}
