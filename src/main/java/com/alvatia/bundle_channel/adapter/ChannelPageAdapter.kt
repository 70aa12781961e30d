/*
 * Binds channel tab rows for a list. Each ChannelTab becomes either a text tab (a round button, or
 * a plain TextView in some sticky styles) or an image icon. The look depends on the adapter-wide
 * style number, the isNavSticky flag and the optional menuColor. convert reads these three
 * settings on every bind, so a change to any of them shows only on rows bound afterwards. Clicks
 * on a row or on its tab button go to the OnMyClickListener with the row's position at click time.
 */
package com.alvatia.bundle_channel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_channel.modle.ChannelTabItem

/**
 * style is a number that picks the look; sticky mode handles 1 to 4, and non-sticky mode handles
 * 2, 3 and 4 plus a shared fallback for any other value. Rows inflate item_channel_page_tab.
 */
class ChannelPageAdapter(data: List<ChannelTabItem.ChannelTab>?, var style: Int) : BaseQuickAdapter<ChannelTabItem.ChannelTab, BaseViewHolder>(R.layout.item_channel_page_tab, data) {
    var listener: OnMyClickListener? = null
    /**
     * Hex colour string for the selected state and the circle indicator. It goes through
     * Color.parseColor, and where that call is wrapped in try, a null or malformed value leaves
     * the view's previous colour instead of crashing.
     */
    var menuColor: String? = null
    /**
     * Chooses between the two layout trees in convert: true gives the compact sticky layout, false
     * the fuller one with subtitles and selection styling.
     */
    var isNavSticky: Boolean = false

    /**
     * Rows are recycled, so each branch sets the visibility and colours of the views it uses
     * rather than relying on the inflated defaults.
     */
    override fun convert(holder: BaseViewHolder, item: ChannelTabItem.ChannelTab?) {
        if(item==null){
            return
        }
        val tab: QMUIRoundButton = holder.getView(R.id.tv_title)
        val tab1: TextView = holder.getView(R.id.tv_title1)
        val subTab: QMUIRoundButton = holder.getView(R.id.tv_subtitle)
        val iv_circle: QMUIRoundButton = holder.getView(R.id.iv_circle)
        val iv_icon: ImageView = holder.getView(R.id.iv_icon)

        // The icon gets 7.5dp top and bottom padding for style 2 and 9dp for any other style,
        // applied before the branches so it holds in both modes.
        if (style == 2) {
            iv_icon.setPadding(0, ZbjConvertUtils.dip2px(mContext, 7.5f), 0, ZbjConvertUtils.dip2px(mContext, 7.5f))
        } else {
            iv_icon.setPadding(0, ZbjConvertUtils.dip2px(mContext, 9f), 0, ZbjConvertUtils.dip2px(mContext, 9f))
        }
        // Tints the circle indicator with menuColor, or with the fallback hex when it is null; a
        // background that is not a QMUIRoundButtonDrawable, or an unparsable colour, is ignored.
        try {
            (iv_circle.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(menuColor ?: "#7948EA")))
        } catch (e: Exception) {
        }

        // Sticky mode hides subtitles, and each row shows either its image or its name.
        if (isNavSticky) {
            when (style) {
                // Styles 1 and 2 behave the same here: the round button shows the name when there
                // is no image, otherwise only the icon shows.
                1 -> {
                    subTab.visibility = View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tab.visibility = View.VISIBLE
                        iv_icon.visibility = View.GONE
                    } else {
                        tab.visibility = View.GONE
                        iv_icon.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    subTab.visibility = View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tab.visibility = View.VISIBLE
                        iv_icon.visibility = View.GONE
                    } else {
                        tab.visibility = View.GONE
                        iv_icon.visibility = View.VISIBLE
                    }

                }
                // Style 3 switches to the plain TextView tab1, bold when checked.
                3 -> {
                    subTab.visibility = View.GONE
                    tab.visibility = View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tab1.visibility = View.VISIBLE
                        iv_icon.visibility = View.GONE
                    } else {
                        tab1.visibility = View.GONE
                        iv_icon.visibility = View.VISIBLE
                    }
                    tab1.text = item.tabName
                    tab1.typeface = if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    try {
                        // Checked text takes menuColor; when menuColor is null, parseColor throws
                        // and the catch leaves the previous colour.
                        tab1.setTextColor(Color.parseColor(if (item.checked) menuColor else "#333333"))
                    }catch (e:Exception){

                    }
                }
                // Style 4 also hides the circle indicator and sets 5dp row padding. Its text
                // colours are fixed hex values rather than menuColor, so no try is needed.
                4 -> {
                    holder.getView<LinearLayout>(R.id.rlContent).setPadding(0, ZbjConvertUtils.dip2px(mContext, 5f), 0, ZbjConvertUtils.dip2px(mContext, 5f))
                    tab.visibility = View.GONE
                    subTab.visibility = View.GONE
                    iv_circle.visibility=View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tab1.visibility = View.VISIBLE
                        iv_icon.visibility = View.GONE
                    } else {
                        tab1.visibility = View.GONE
                        iv_icon.visibility = View.VISIBLE
                    }
                    tab1.text = item.tabName
                    tab1.typeface = if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    tab1.setTextColor(Color.parseColor(if (item.checked) "#333333" else "#666666"))

                }
            }


            // The round button's text is set for every sticky style even when it is hidden, and
            // the image is fetched only when img is non-empty.
            tab.text = item.tabName
            if (!item.img.isNullOrEmpty()) {
                ZbjImageCache.getInstance().downloadImage(iv_icon, item.img, -1)
            }
        } else {
            // Non-sticky mode never uses tab1 and pads the row with 8dp on top and 5dp at the
            // bottom.
            tab.visibility = View.VISIBLE
            tab1.visibility = View.GONE
            holder.getView<LinearLayout>(R.id.rlContent).setPadding(0, ZbjConvertUtils.dip2px(mContext, 8f), 0, ZbjConvertUtils.dip2px(mContext, 5f))
            if (item.tabDesc.isNullOrEmpty()) {
                subTab.visibility = View.GONE
            } else {
                subTab.visibility = View.VISIBLE
            }
            // Only text rows get the selection styling below; rows with an image show just the
            // icon in the else branch.
            if (item.img.isNullOrEmpty()) {
                iv_icon.visibility = View.GONE
                tab.text = item.tabName
                subTab.text = item.tabDesc
                if (item.tabDesc.isNullOrEmpty()) {
                    subTab.visibility = View.GONE
                }
                // For example, style 3, checked, menuColor "#7948EA" gives a background of that
                // colour with white 14sp bold text. With menuColor null, it gives a white
                // background with R.color._ff6900 text.
                if (item.checked) {
                    when (style) {
                        2 -> {
                            // Style 2 marks the selection with the circle indicator rather than a
                            // background, at 16sp with 6dp side padding.
                            iv_circle.visibility = View.VISIBLE
                            tab.setTextColor(mContext.getColor(R.color._333333))
                            tab.textSize = 16f
                            tab.typeface = Typeface.DEFAULT_BOLD
                            tab.setPadding(ZbjConvertUtils.dip2px(mContext, 6f), 0, ZbjConvertUtils.dip2px(mContext, 6f), 0)
                        }
                        3 -> {
                            if (isNavSticky) {
                                (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                                tab.setTextColor(mContext.getColor(R.color._ff6900))
                            } else {
                                if (menuColor != null) {
                                    tab.setTextColor(mContext.getColor(R.color.white))
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(menuColor)))
                                } else {
                                    tab.setTextColor(mContext.getColor(R.color._ff6900))
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                                }
                                if (menuColor != null) tab.setTextColor(Color.WHITE)
                            }
                            tab.textSize = 14f
                            tab.typeface = Typeface.DEFAULT_BOLD
                            subTab.setTextColor(Color.parseColor("#333333"))
                        }
                        // When checked, style 4 fills the background with menuColor, or with
                        // "#ff6900" when it is null, and uses white 13sp bold text.
                        4 -> {
                            if (isNavSticky) {
                                if (menuColor != null) {
                                    tab.setTextColor(mContext.getColor(R.color.white))
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(menuColor)))
                                } else {
                                    tab.setTextColor(mContext.getColor(R.color._ff6900))
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                                }
                            } else {
                                if (menuColor != null) {
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(menuColor)))
                                    tab.setTextColor(Color.WHITE)
                                } else {
                                    (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ff6900")))
                                    tab.setTextColor(Color.WHITE)
                                }
                            }
                            tab.textSize = 13f
                            tab.typeface = Typeface.DEFAULT_BOLD
                            subTab.setTextColor(Color.parseColor("#333333"))
                        }
                        else -> {
                            tab.textSize = 14f
                            tab.typeface = Typeface.DEFAULT_BOLD
                            try {
                                tab.setTextColor(Color.parseColor(menuColor ?: "#ff6900"))
                            } catch (e: Exception) {

                            }
                            try {
                                (subTab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(menuColor)))
                            } catch (e: Exception) {

                            }
                            subTab.setTextColor(mContext.getColor(R.color.white))
                        }
                    }
                } else {
                    // Unchecked rows hide the circle and reset size, typeface and colours, so a
                    // recycled row that was selected loses its highlight.
                    iv_circle.visibility = View.GONE
                    when (style) {
                        2 -> {
                            tab.setTextColor(mContext.getColor(R.color._666666))
                            tab.textSize = 16f
                            tab.typeface = Typeface.DEFAULT
                            tab.setPadding(ZbjConvertUtils.dip2px(mContext, 6f), 0, ZbjConvertUtils.dip2px(mContext, 6f), 0)
                        }
                        3 -> {
                            (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#00000000")))
                            tab.textSize = 12f
                            tab.typeface = Typeface.DEFAULT
                            tab.setTextColor(Color.parseColor("#333333"))
                            subTab.setTextColor(Color.parseColor("#999999"))
                        }
                        4 -> {
                            (tab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                            tab.textSize = 13f
                            tab.typeface = Typeface.DEFAULT
                            tab.setTextColor(Color.parseColor("#666666"))
                            subTab.setTextColor(Color.parseColor("#999999"))
                        }
                        else -> {
                            tab.textSize = 13f
                            tab.typeface = Typeface.DEFAULT
                            tab.setTextColor(mContext.getColor(R.color._444860))
                            (subTab.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.TRANSPARENT))
                            subTab.setTextColor(Color.parseColor("#999999"))
                        }
                    }
                }
            } else {
                // Image rows show only the icon: text, circle and subtitle are hidden and the
                // image is loaded into iv_icon.
                iv_icon.visibility = View.VISIBLE
                tab.visibility = View.GONE
                iv_circle.visibility = View.GONE
                subTab.visibility = View.GONE
                ZbjImageCache.getInstance().downloadImage(iv_icon,item.img,-1)
            }
        }
        // The listener is looked up at click time, so setting it after binding still works.
        // adapterPosition is also read then and can be RecyclerView.NO_POSITION if the row has
        // been removed.
        holder.itemView.setOnClickListener {
            listener?.onclick(holder.adapterPosition, item)
        }
        // The tab button gets the same handler because, as a clickable button, it takes touches
        // that would otherwise reach itemView.
        tab.setOnClickListener {
            listener?.onclick(holder.adapterPosition, item)
        }
    }

    /**
     * Callback for a tapped tab, receiving the adapter position at tap time and the bound item.
     */
    interface OnMyClickListener {
        fun onclick(position: Int, item: ChannelTabItem.ChannelTab)
    }
}
