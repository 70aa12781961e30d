/*
 * Loads the seller center's user info and shop detail in one launchOnUI call and publishes each
 * through read-only LiveData for the screen to observe. The success block fetches user info, then
 * shop detail, and then hides loading. The error block hides loading and then reports the failure
 * message.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_business.api.ShopApi
import com.alvatia.bundle_shop.model.shop.ShopDetailResponse
import com.alvatia.bundle_basic.user.model.UserInfoResponse
import com.alvatia.bundle_business.repository.MineRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.config.JDYNetConfig

/**
 *-----Description:卖家中心viewModel.
 *
 */
class SellerCenterViewModel:BaseViewModel() {

    /**
     * Lazy, so each repository is created on its first use in loadData.
     */
    private val mineRepository : MineRepository by lazy { MineRepository() }
    private val shopRepository : ShopRepository by lazy { ShopRepository() }
    val api: ShopApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(ShopApi::class.java)


    private val _userInfo =  MutableLiveData<UserInfoResponse>()
    var userInfo: LiveData<UserInfoResponse> = _userInfo

    private val _shopDetail =  MutableLiveData<ShopDetailResponse>()
    var shopDetail: LiveData<ShopDetailResponse> =  _shopDetail

    fun loadData() {
        launchOnUI(
            {
                // A null result skips the update, which leaves the previous LiveData value in
                // place.
                mineRepository.fetchQueryUserInfo()?.apply {
                    _userInfo.value = this
                }
                shopRepository.fetchQueryShopDetail()?.apply {
                    _shopDetail.value = this
                }

                _loadingState.value = LoadState.HideLoading()

            },
            {
                // HideLoading is set before Fail, so the loading state is dismissed and the error
                // is the last state set.
                _loadingState.value = LoadState.HideLoading()
                _loadingState.value = LoadState.Fail(it.errorMsg)
            }
        )
    }

}
