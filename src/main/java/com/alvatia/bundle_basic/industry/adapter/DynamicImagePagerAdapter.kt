/*
 * Pages through a list of image URLs with one ViewImgView per URL, all built up front when the
 * adapter is constructed. mViewList mirrors mUrlList by index. renderView pushes a Bundle into the
 * view at a given index, and the URLs themselves are only counted here. instantiateItem adds the
 * prebuilt view to the pager and returns it as its own key, and destroyItem only detaches it, so
 * the same instance comes back when the page is shown again.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.alvatia.bund.ViewImgView

class DynamicImagePagerAdapter(private val context: Context, imageUrlList: List<String>, private var postions: Int) : PagerAdapter() {
    var mUrlList: List<String>? = imageUrlList
    private var mViewList: MutableList<ViewImgView>? = null

    //水印状态参数
    private val isAddWatermark = false

    init {
        // Clamps a negative starting position to 0 before the views are built.
        if (postions < 0) {
            postions = 0
        }
        initView()
    }

    private fun initView() {
        val first_postions = postions
        mViewList = ArrayList()
        // Creates exactly mUrlList.size views, so renderView and instantiateItem need an index
        // below that size.
        for (i in 0 until mUrlList!!.size) { //创建子界面
            createSuperView(i)
        }
    }

    /**
     * 创建子界面
     */
    private fun createSuperView(i: Int) {
        val mView = ViewImgView(context)
        // isAddWatermark is a constant false, so every page is created without the watermark.
        mView.addWatermark = isAddWatermark //设置是否添加web图片水印标志
        mViewList!!.add(mView)
    }

    fun renderView(position: Int, data: Bundle) {
        mViewList!![position].renderView(data)
    }

    override fun getCount(): Int {
        return mUrlList!!.size
    }

    /**
     * 这个方法用来实例化页卡，参数container是包含当前view内容的上层view，这里的上层view是ViewPager，也就是说我们要将当前需要添加的View添加到ViewPager的某一个位置，
     * 而不用去管理这个view什么时候被添加，添加在什么地方。每一个位置的当前view是由PagerAdapter的最后一个参数 int position这个参数来定义的
     * 返回值是代表当前view本身的一个对象，这里返回的就是当前view本身
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        container.addView(mViewList!![position])
        return mViewList!![position]
    }

    /**
     * 这个方法是用来移除一个页卡，参数Item是之前初始化的返回值，这里是一个View，虽然返回值是一个Object
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * 是用来判断view是否是由Object这个对象生成的
     * view是当前需要显示的view,而obj则是instantiateItem的返回值object
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
