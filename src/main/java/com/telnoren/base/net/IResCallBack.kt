package com.telnoren.base.net

/**
 * The answer of a repository call: the response, or an error code and message.
 */
abstract class IResCallBack<T> {

    abstract fun onSuccess(response: T?)

    open fun onError(code: Int, msg: String?) {
    }
}
