/*
 * Shows a mutable list of SearchTownData as list rows, each displaying its regionName, and reports
 * a tapped row to the single registered OnSwitchCityListener. updateData and clearAllData change
 * the backing list in place and then call notifyDataSetChanged so the view redraws from the new
 * contents. Rows reuse recycled views through a ViewHolder kept in each view's tag.
 */
package com.alvatia.bundle_basic.switch_city.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.telnoren.lite.R
import com.telnoren.platform.widget.AutoScaleTextView
import com.alvatia.bundle_search_tab.model.SearchTownData

/**
 * 切换城市--区县适配器
 */
class TownAdapter(private val context: Context, data: MutableList<SearchTownData>?) : BaseAdapter() {
    private var onSwitchCityListener: OnSwitchCityListener? = null
    /**
     * A null constructor argument becomes an empty ArrayList, so getCount returns 0 instead of
     * failing. A non-null list is kept as the same object, so the clear and addAll calls below
     * also change the caller's list.
     */
    private val data: MutableList<SearchTownData> = data ?: ArrayList()

    /**
     * 更新当前区县列表
     */
    fun updateData(data: List<SearchTownData>?) {
        // 更新前先清空当前缓存
        this.data.clear()
        // Null input leaves the list empty, so updateData(null) behaves like clearAllData.
        if (data != null) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * 清空数据
     */
    fun clearAllData() {
        this.data.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return 2131494743L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // With no recycled view, a new row is inflated and its holder stored as the tag. Otherwise
        // the holder is read back from the tag set on that earlier pass.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_hot_item, null)
            viewHolder = ViewHolder(view)
            view.setTag(viewHolder)

        } else {
            view = convertView
            viewHolder = convertView.getTag() as ViewHolder
        }

        var town: SearchTownData? = data[position]
        viewHolder.cityNameView.text = town?.regionName
        // The click listener is set on every bind so that a recycled row reports its current
        // entry, not the one it showed before. The listener field is read at click time, so a
        // listener registered after binding still gets taps, and a tap does nothing if none is
        // set.
        view.setOnClickListener {
            onSwitchCityListener?.onSwitched(town as SearchTownData)
        }

        return view
    }

    private inner class ViewHolder (itemView: View) {
        var cityNameView: AutoScaleTextView= itemView.findViewById(R.id.switch_city_hot_city_name)
    }


    /**
     * 点击监听
     */
    fun setOnSwitchCityListener(onSwitchCityListener: OnSwitchCityListener) {
        // Only one listener is kept; each call replaces the previous one.
        this.onSwitchCityListener = onSwitchCityListener
    }

    /**
     * 城市点击监听
     */
    interface OnSwitchCityListener {
        /**
         * 选择了区县
         *
         * @param townData 区县信息
         */
        fun onSwitched(townData: SearchTownData)
    }
}
