package com.alvatia.bundle_find.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment

/**
 * 发现fragment基类
 */
abstract class NewFindBaseFragment : BaseLazyFragment() {

    var isDataInitiated = false
    private var isViewInitiated = false
    private var visibleToUser = false

    /** The page builds its view in onCreateView and loads in requestData. */
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Marks the view ready and loads if the page is already visible.
        isViewInitiated = true
        prepareRequestData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        prepareRequestData()
    }


    fun prepareRequestData() = prepareRequestData(false)

    private fun prepareRequestData(forceUpdate: Boolean) {
        // Loads once after visible and resumed; repeats only when forced.
        if (visibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            requestData()
            isDataInitiated = true
        }
    }

    abstract fun requestData()
}
