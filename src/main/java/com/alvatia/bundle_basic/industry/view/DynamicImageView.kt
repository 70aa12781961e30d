/*
 * Wraps one pager page around a DetailImgView created in code and added to root_lay. bindData
 * packs the URL, the shared max height and a "width,high" size string into a Bundle that
 * DetailImgView.renderView consumes. setOperListener returns this so it can be chained.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alvatia.bund.DetailImgView
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.client.R

class DynamicImageView : LinearLayout{
    lateinit var imgView: DetailImgView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        inflate(context, R.layout.view_dynamic_image_in_detail, this)
        imgView = DetailImgView(context)
        var layout = findViewById<FrameLayout>(R.id.root_lay)
        layout.addView(imgView)
    }

    fun setOperListener(operListener: DetailImgView.OperListener): DynamicImageView {
        imgView.operListener = operListener
        return this
    }

    /**
     * DynamicDetailImageView calls this when this page becomes current, passing the pager's shared
     * height. Width is truncated to Int before formatting and high is appended as it is.
     */
    fun bindData(maxHeight: Int,model: DynamicImgVO){

        val bundle = Bundle()
        bundle.putString("url", model.imgUrl)
        bundle.putInt("maxHeight", maxHeight)
        bundle.putString("size", "" + model.width!!.toInt() + "," + model.high)
        imgView.renderView(bundle)
    }
}
