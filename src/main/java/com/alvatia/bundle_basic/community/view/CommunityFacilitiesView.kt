/*
 * Shows a community's facility tags as a grid of icons and names that can fold to a fixed number
 * of cells. bindData hides the whole view when there are no tags. Otherwise it picks either the
 * first lineCount * maxLine tags or all of them, hands that list to a reused FacilityAdapter and
 * wires up the fold toggle row. Each toggle click flips close, swaps the adapter's list, calls
 * changeViewStage to relabel the toggle and logs a fold or unfold click.
 */
package com.alvatia.bundle_basic.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.platform.af.SimpleBaseAdapter
import com.telnoren.platform.widget.NoScrollGridView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class CommunityFacilitiesView : LinearLayout {

    var partList: List<CommuntityDetailResponse.TagInfo>? = null
    var facilityAdapter: FacilityAdapter? = null
    lateinit var communtityInfo: CommuntityDetailResponse.Data
    /**
     * Together with maxLine this sets the folded size: with the defaults 3 * 3, at most 9 tags
     * show while folded.
     */
    var lineCount = 3//一行个数
    var maxLine = 3//最多行数

    /**
     * True while only the first lineCount * maxLine tags are shown; it starts true only when there
     * are more tags than that.
     */
    var close = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(
                R.layout.communtity_detail_facility_layout
                , this)

    }

    /**
     * Must run before any toggle click, because it sets the communtityInfo and partList that the
     * click handler reads.
     */
    fun bindData(communtityInfo: CommuntityDetailResponse.Data) {

        if (communtityInfo.tagList == null || communtityInfo.tagList.size == 0) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        this.communtityInfo = communtityInfo
        // Example: 11 tags against 3 * 3 = 9 gives close = true, so the grid shows tags 0 to 8 and
        // the toggle row appears.
        close = communtityInfo.tagList.size > lineCount * maxLine
        if (close) {
            // subList gives a view over tagList, not a copy.
            partList = communtityInfo.tagList.subList(0, lineCount * maxLine)
        }
        var items = if (close) partList!! else communtityInfo.tagList
        // The adapter is created once and after that only has its items replaced, so rebinding
        // keeps the same adapter instance.
        if (facilityAdapter == null) {
            facilityAdapter = FacilityAdapter(context, items)
        } else {
            facilityAdapter!!.setItems(items)
        }
        var gridview = findViewById<NoScrollGridView>(R.id.communtity_facility_gridview)
        gridview.adapter = facilityAdapter
        // The divider and toggle row show only when folding is possible; with 9 or fewer tags
        // there is nothing to expand.
        if (close) {
            findViewById<View>(R.id.communtity_facility_line).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.communtity_facility_root).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.communtity_facility_line).visibility = View.GONE
            findViewById<LinearLayout>(R.id.communtity_facility_root).visibility = View.GONE
        }
        changeViewStage()
        // setOnClickListener replaces any listener from an earlier bindData call, so only one
        // toggle handler is active.
        findViewById<LinearLayout>(R.id.communtity_facility_root).setOnClickListener { v ->
            close = !close
            var items = if (close) partList!! else communtityInfo.tagList
            facilityAdapter!!.setItems(items)
            changeViewStage()
            if (close) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("facilities_fold", null))//设施收起
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("facilities_unfold", null))//设施展开

            }
        }

    }

    /**
     * Reads close only: folded shows the open icon with the expand-all label, and expanded shows
     * the close icon with the collapse label.
     */
    fun changeViewStage() {

        if (close) {
            findViewById<ImageView>(R.id.communtity_facility_open_imageview).setImageResource(R.drawable.open_orange)
            findViewById<TextView>(R.id.communtity_facility_open_textview).text = "展开全部"
        } else {
            findViewById<ImageView>(R.id.communtity_facility_open_imageview).setImageResource(R.drawable.orange_close)
            findViewById<TextView>(R.id.communtity_facility_open_textview).text = "收起"
        }

    }


    /**
     * Grid adapter whose items are expected to be TagInfo objects; getItemView casts each item and
     * fails on any other type.
     */
    class FacilityAdapter(context: Context, itemList: List<*>) : SimpleBaseAdapter<Any?>(context, itemList) {
        public override fun getItemResource(): Int {
            return R.layout.communtity_facility_item
        }

        public override fun getItemView(position: Int, convertView: View, holder: SimpleBaseAdapter<Any?>.ViewHolder): View {
            val item = getItem(position) as CommuntityDetailResponse.TagInfo
            val facilityImage = convertView.findViewById(R.id.facilityImage) as ImageView
            val facilityTextView = convertView.findViewById(R.id.facilityTextView) as TextView
            // Loads the tag icon into the cell, with the default facility icon as the placeholder.
            ZbjImageCache.getInstance().downloadImage(facilityImage, item.tagIcon, R.drawable.communtity_detail_faciliti_item_ico)
            facilityTextView.text = item.tagName
            return convertView
        }

        /**
         * Replaces the whole list and refreshes the grid; it is used both on rebind and on each
         * fold toggle.
         */
        public override fun setItems(itemList: List<*>) {
            data = itemList
            notifyDataSetChanged()
        }
    }
}
