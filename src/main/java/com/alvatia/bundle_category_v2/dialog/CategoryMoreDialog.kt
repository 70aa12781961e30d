/*
 * Builds a bottom-anchored dialog for a list of categories. It spans the full width and two thirds
 * of the screen height, and closes on an outside touch. Exceptions from show and dismiss are
 * swallowed. A click listener can be stored for category taps.
 */
package com.alvatia.bundle_category_v2.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import butterknife.ButterKnife
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.client.R

/**
 * 首页类目顶部类目选择弹框
 */
class CategoryMoreDialog : Dialog {

    private val cateGoryData: MutableList<LabelNavigationData>
    private var onCategoryClickListener: OnCategoryClickListener? = null

    constructor(context: Context, cateGoryData: MutableList<LabelNavigationData>?) : super(context, R.style.theme_dialog_from_bottom) {
        // A null list becomes an empty one, so cateGoryData is never null.
        this.cateGoryData = cateGoryData ?: mutableListOf()
        setCanceledOnTouchOutside(true)
        // The layout is set before ButterKnife.bind so the bound views already exist.
        window!!.setContentView(R.layout.dialog_index_category)
        ButterKnife.bind(this)
        var attr = window!!.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer arithmetic: a HEIGHT of 1920 gives 1280.
        attr.height = BaseApplication.HEIGHT * 2 / 3
        attr.gravity = Gravity.BOTTOM
        window!!.attributes = attr

        initView()
    }

    private fun initView() {

    }

    override fun dismiss() {
        // Any exception from dismissing is caught and ignored, so a failed dismiss does not
        // propagate to the caller.
        try {
            super.dismiss()
        } catch (e: Exception) {
        }

    }

    override fun show() {
        // Same for show: a failure leaves the dialog hidden without an error reaching the caller.
        try {
            super.show()
        } catch (e: Exception) {
        }

    }

    interface OnCategoryClickListener {

        fun onCateGoryClick(index: Int, category: LabelNavigationData)

    }

    fun setOnCategoryClickListener(onCategoryClickListener: OnCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener
    }

}
