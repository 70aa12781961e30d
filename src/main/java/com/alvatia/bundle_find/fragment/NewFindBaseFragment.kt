package com.alvatia.bundle_find.fragment

import android.support.v4.app.Fragment

/**
 * 发现fragment基类
 */
abstract class NewFindBaseFragment : Fragment() {

    var isDataInitiated = false
    private var isViewInitiated = false
    var isVisibleToUser = false

    override fun onResume() {
        super.onResume()
        // Only marks the view ready; loading waits for a later visibility change or an explicit
        // prepareRequestData call.
        isViewInitiated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        prepareRequestData()
    }


    fun prepareRequestData() = prepareRequestData(false)

    private fun prepareRequestData(forceUpdate: Boolean) {
        // Loads once after visible and resumed; repeats only when forced.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            requestData()
            isDataInitiated = true
        }
    }

    abstract fun requestData()
}
