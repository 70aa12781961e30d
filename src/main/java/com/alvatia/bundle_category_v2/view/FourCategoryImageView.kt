/*
 * Builds a horizontal row of four category tiles from items 6 to 9 of the given list, each tile
 * with an icon and a title. Tapping a tile logs a click and opens the search tab, using the tile's
 * title as both name and keyword. Positions past the end of the list become invisible placeholders
 * that still take an equal weight share, so the real tiles keep the same width.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * 4G类目卡广告图
 */
class FourCategoryImageView:LinearLayout {
    lateinit var rootLay:LinearLayout

    constructor(context:Context):super(context){
        initView()
    }
    constructor(context: Context,attrs:AttributeSet):super(context,attrs){
        initView()
    }

    private fun initView(){
        inflate(context, R.layout.view_four_category_img, this)
        orientation = HORIZONTAL
        rootLay = findViewById(R.id.root_lay)
    }

    fun setData(dataList:List<CategoryPageVO.CategoryFourColumnVO>){
        // At least seven items are needed. With 8 items, indexes 6 and 7 become tiles and 8 and 9
        // become placeholders.
        if(dataList.size <= 6){
            return
        }
        for(index in 6 until 10){
            // Every position after the first asks for a divider, but addImgView adds one only
            // before a real tile.
            addImgView(if(index < dataList.size) dataList[index] else null,index > 6)
        }
    }

    /**
     * Views are appended to rootLay and never removed here, so each setData call adds four more
     * tiles.
     */
    private fun addImgView(data:CategoryPageVO.CategoryFourColumnVO?,hasDivid:Boolean){
        if(data != null && hasDivid){
            val divView = View(context)
            // The spacer is a blank 5dp by 12dp view that separates neighbouring tiles.
            val params = LayoutParams(ZbjConvertUtils.dip2px(context, 5f), ZbjConvertUtils.dip2px(context, 12f))
            rootLay.addView(divView,params)
        }

        val baseView = View.inflate(context, R.layout.item_four_category_img, null)
        // A zero width with weight 1 splits the row's width evenly among the tiles.
        val  params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        val imgView = baseView.findViewById<ImageView>(R.id.img_left)
        val tvTitle = baseView.findViewById<TextView>(R.id.tv_left)
        ZbjImageCache.getInstance().downloadImage(imgView, data?.icon, R.drawable.default_ico);
        tvTitle.text = data?.title
        baseView.setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("first_category", tvTitle.text.toString()) as ZbjClickElement)
            // The tile's title serves as both the display name and the search keyword.
            val searchJumpModel =  SearchJumpModel().apply {
                name = data?.title;
                keyword = data?.title;
            }
            ZbjBundleJumpProxy.goSearchTabPage(context,searchJumpModel,null)
        }
        rootLay.addView(baseView,params)
        // INVISIBLE keeps an empty tile's space, which GONE would give up, so the row stays evenly
        // split.
        baseView.visibility = if(data == null) View.INVISIBLE else View.VISIBLE
    }
}
