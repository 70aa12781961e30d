/*
 * Shows a row of four sort tabs above a shop's service list and turns a tap into a numeric sort
 * code for that list. Tapping a tab logs a click event, restyles every tab so only the tapped one
 * is highlighted, and updates the price tab's arrow. It then copies `sort` into the bound
 * ShopServiceView and calls its doShopService(false). bindData must be called first, or taps
 * change only this row's look.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class ShopServiceSortView: LinearLayout {
    /**
     * Holds the tab views in tab-index order 0 to 3, so sortService and setPriceView can index it
     * directly with the tapped index.
     */
    var viewList = java.util.ArrayList<View>(4)
    var shopServiceSortView: ShopServiceView? = null
    var isPriceUp = false
    /**
     * Codes set by the tabs: 1, 5 and 4 for tabs 0 to 2, and 2 or 3 for the price tab depending on
     * direction. The default 1 matches tab 0, which starts highlighted.
     */
    var sort = 1
    private val sortArray= arrayOf("综合","销量","评分","价格")

    constructor(context: Context) : super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_service_sort, this, true)
        // Clears whatever the inflated layout attached, so the four items added below are this
        // row's only children.
        removeAllViews()
        viewList.clear()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginStart = ZbjConvertUtils.dip2px(context,15f)
        for (i in 0..3) {
            val view =  LayoutInflater.from(context).inflate(R.layout.layout_shop_service_sort_item,null)
            val sort=view.findViewById<TextView>(R.id.shop_service_sort)
            val imgView=view.findViewById<ImageView>(R.id.shop_service_sort_image)
            sort.text = sortArray[i]

            if (i ==0){
                view.background = context.resources.getDrawable(R.drawable.bg_f5f5f5_12dp)
                sort.setTextColor(context.resources.getColor(R.color._ff6900))
            }else{
                view.background = context.resources.getDrawable(R.drawable.bg_ffffff_tras)
                sort.setTextColor(context.resources.getColor(R.color._666666))
            }
            if (i ==3){
                imgView.visibility = View.VISIBLE
            }else{
                imgView.visibility = View.GONE
            }

            // Each listener keeps its own loop index i, so a tap passes that tab's position to
            // sortService.
            view.setOnClickListener {
                sortService(i)
            }
            viewList.add(view)
            addView(view,params)
        }

    }

    fun bindData(shopServiceView: ShopServiceView){
        this.shopServiceSortView=shopServiceView
    }


    fun sortService(index: Int){
        var clickEN = ""
        when (index) {
            0 -> {
                sort = 1
                clickEN = "comprehensive_ranking"
            }
            1 -> {
                sort = 5
                clickEN = "transaction_sorting"
            }
            2 -> {
                sort = 4
                clickEN = "good_ranking"
            }
            3 -> {
                clickEN = "price_ranking"
            }
        }
        // Logged on every tap, including a tap on the tab that is already selected.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickEN, null))
        for (i in 0..3) {
            val view= viewList[i]
            val sort=view.findViewById<TextView>(R.id.shop_service_sort)
            if (i==index){
                view.background = context.resources.getDrawable(R.drawable.bg_f5f5f5_12dp)
                sort.setTextColor(context.resources.getColor(R.color._ff6900))
            }else{
                view.background = context.resources.getDrawable(R.drawable.bg_ffffff_tras)
                sort.setTextColor(context.resources.getColor(R.color._666666))
            }
        }
        // Must come after the when block: index 3 leaves `sort` unchanged there, and setPriceView
        // sets it to 2 or 3. Example: the first price tap flips isPriceUp from false to true, so
        // sort becomes 2.
        setPriceView(index)
        // Pushes the code before reloading, so doShopService reads the new value.
        if (shopServiceSortView!=null){
            shopServiceSortView!!.sort=sort
            shopServiceSortView!!.doShopService(false)
        }
    }

    fun setPriceView(index: Int){
        if (index==3){
            // each tap on the price item flips the price order
            isPriceUp=!isPriceUp
            val view= viewList[index]
            val imgView=view.findViewById<ImageView>(R.id.shop_service_sort_image)

            if (isPriceUp){
                sort=2
                imgView.setImageResource(R.drawable.shop_service_up_ico)
            }else{
                sort=3
                imgView.setImageResource(R.drawable.shop_service_down_ico)
            }
        }else{
            // Leaving the price tab resets the direction, so the next price tap starts again at
            // sort 2 with the up arrow.
            isPriceUp=false
            val view= viewList[3]
            val imgView=view.findViewById<ImageView>(R.id.shop_service_sort_image)
            imgView.setImageResource(R.drawable.shop_service_price_ico)
        }
    }


}
