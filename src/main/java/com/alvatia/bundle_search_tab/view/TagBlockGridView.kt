/*
 * Fills a given LinearLayout with tappable tag TextViews made from facet properties, laid out as
 * up to four horizontal rows of two tags. createTagByType finds the facet by name, caps its
 * properties at eight and hands them to createTagByPostion. createTagByPostion stamps each
 * property with the facet type as parentId and builds its TextView through getTextByPropertie. A
 * tap passes the property stored in the view's tag to the TagClickListener.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.client.R

class TagBlockGridView(
    private val mContext: Context, private val facetInfos: List<FacetInfo?>?, val root: LinearLayout,
    pageType: Int,
) {

    private var tagClickListener: TagClickListener? = null

    /**
     * Returns true only when the first facet whose name matches has at least two properties. The
     * root is cleared before the search, so a false result from a later check leaves it empty.
     */
    fun createTagByType(attrType: String): Boolean {
        if (TextUtils.isEmpty(attrType) || facetInfos == null)
            return false
        root.removeAllViews()
        for (facetInfo in facetInfos!!) {
            if (facetInfo == null)
                continue

            if (attrType == facetInfo.name) {
                if (facetInfo.properties == null || facetInfo.properties.size < 2)
                    return false

                // For example, 11 properties give an end of 8 and four full rows, while 5
                // properties give an end of 5.
                val endPostion = if (facetInfo.properties.size > 8) 8 else facetInfo.properties.size

                createTagByPostion(facetInfo.type.toString(), facetInfo.properties, 0, endPostion, R.drawable.bg_f7f7f7)
                return true
            }
        }
        return false
    }

    fun createTagByPostion(
        parentType: String,
        properties: List<FacetInfo.Propertie?>?,
        start: Int,
        end: Int,
        backgroundResId: Int
    ) {
        // A range of fewer than two items draws nothing.
        if (properties == null || end - start < 2)
            return

        // at most 4 rows of 2 tags each
        for (i in 0 until 4) {
            // Row i covers indices start+2i up to, but not including, start+2i+2, and the loop
            // stops at the first row that reaches past end. With start 0 and end 5, the rows are
            // 0–1 and 2–3; the row 4–5 would pass 5, so the fifth property gets no tag.
            var startPostion = i * 2 + start
            val endPostion = (i + 1) * 2 + start
            if (startPostion > end || endPostion > end) {
                return
            }

            val linearLayout = LinearLayout(mContext)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            while (startPostion < endPostion) {
                val propertie = properties!![startPostion]
                // Writes into the shared property object, which then carries the facet type
                // through to the click callback.
                propertie!!.parentId = parentType

                val textView = getTextByPropertie(propertie, backgroundResId)
                // The listener is read at click time, so one set after the tags are built still
                // receives taps.
                textView.setOnClickListener { v ->
                    if (tagClickListener != null) {
                        tagClickListener!!.onTagClick(v.tag as FacetInfo.Propertie)
                    }
                }
                linearLayout.addView(textView)

                startPostion++
            }

            root.addView(linearLayout)
        }

    }

    private fun getTextByPropertie(propertie: FacetInfo.Propertie, backgroundResId: Int): TextView {
        val textView = TextView(mContext)
        // An empty labelName falls back to the fixed text 默认分类.
        textView.text = if (TextUtils.isEmpty(propertie.labelName)) "默认分类" else propertie.labelName
        textView.setTextColor(mContext.resources.getColor(R.color._484848))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        textView.tag = propertie
        textView.setBackgroundResource(backgroundResId)

        val padding = ZbjConvertUtils.dip2px(mContext, 5f)
        val paddingVertical = ZbjConvertUtils.dip2px(mContext, 5f)
        val paddingRight = ZbjConvertUtils.dip2px(mContext, 5f)
        val paddingBottom = ZbjConvertUtils.dip2px(mContext, 5f)
        textView.setPadding(padding, paddingVertical, padding, paddingVertical)

        textView.setLines(1)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER

        // Width 0 with weight 1 makes the two tags in a row share its width equally, each with 5dp
        // margins.
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        layoutParams.setMargins(paddingRight, paddingBottom, paddingRight, paddingBottom)
        textView.layoutParams = layoutParams
        return textView
    }

    fun setTagClickListener(tagClickListener: TagClickListener) {
        this.tagClickListener = tagClickListener
    }

    interface TagClickListener {
        fun onTagClick(propertie: FacetInfo.Propertie)
    }
}
