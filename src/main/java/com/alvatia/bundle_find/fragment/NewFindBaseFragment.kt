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
        // Only marks the view ready; loading waits for a later visibility change or an explicit
        // prepareRequestData call.
        isViewInitiated = true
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
