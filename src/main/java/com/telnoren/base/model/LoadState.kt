package com.telnoren.base.model

/**
 * The loading state a view model reports to its screen.
 */
sealed class LoadState(val message: String? = null) {
    class Loading : LoadState()
    class HideLoading : LoadState()
    class Success(message: String? = null) : LoadState(message)
    class Fail(message: String? = null) : LoadState(message)
}
