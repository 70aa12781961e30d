/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a grid of category labels
 * (each an icon and a title), and reports which one is tapped. The constructor's list feeds the
 * inner Adapter. The Adapter builds the grid cells and stores a ViewHolder on each cell's tag, so
 * recycled cells skip the child lookups. Tapping a cell passes its position to onItemClickListener
 * and then hides the dialog, so the listener must be assigned before the grid is used.
 */
package com.alvatia.bundle_find.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.client.R

class ClassifyDialog(context: Context, var list: MutableList<LabelNavigationResponse.DataBean>) : Dialog(context, R.style.theme_dialog_from_bottom) {
    /**
     * Must be set before any cell is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_new_find_home_case_classify_dialog)
        setCanceledOnTouchOutside(true)
        // Removing the decor view's padding lets the content reach the window edges.
        window?.decorView?.setPadding(0, 0, 0, 0)

        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes are assigned back so the changed width and height take effect.
        window?.attributes = params

        window?.setGravity(Gravity.BOTTOM)

        var gridView = findViewById<GridView>(R.id.gridView)
        gridView.adapter = Adapter(gridView.context, list)
        // hide() keeps the dialog instance, so it can be shown again without building the grid
        // anew.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { hide() }
    }

    inner class Adapter(var context: Context, var list: MutableList<LabelNavigationResponse.DataBean>) : BaseAdapter() {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View
            val holder: ViewHolder

            // With no recycled view, a cell is inflated and its child views are cached in a holder
            // on its tag; otherwise the holder is read back from the tag.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_new_find_home_case_classify_dialog_item, parent, false)
                holder = ViewHolder()
                holder.layout = view.findViewById(R.id.layout_new_find_case_classify_item)
                holder.tv = view.findViewById(R.id.tv_new_find_case_classify_item)
                holder.iv = view.findViewById(R.id.iv_new_find_case_classify_item)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }

            val bean = getItem(position) as LabelNavigationResponse.DataBean

            bean?.let {
                holder.tv.text = it.title
                load(holder.iv, it.iconUrl)
                // The click listener is bound again on every getView call, so a recycled cell
                // reports its current position: a cell reused for position 5 reports 5, not its
                // old index.
                holder.layout.setOnClickListener {
                    onItemClickListener.onItemClick(position)
                    hide()
                }
            }

            return view
        }

        override fun getItem(position: Int): Any {
            // A position at or past list.size throws NullPointerException instead of returning a
            // value.
            return if (position < list.size) list[position] else throw NullPointerException()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * A null url shows the bundled placeholder drawable; any non-null url, even an empty one,
         * goes to the image cache.
         */
        fun load(imageView: ImageView, url: String?) {
            if (url != null) {
                ZbjImageCache.getInstance().downloadImage(imageView, url, 0)
            } else {
                imageView.setImageResource(R.drawable.guess_like_category)
            }
        }
    }

    inner class ViewHolder {
        lateinit var layout: LinearLayout
        lateinit var tv: TextView
        lateinit var iv: ImageView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
