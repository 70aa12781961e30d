package com.alvatia.bundle_business.repository

import com.alvatia.bundle_basic.user.logic.UserLogic
import com.alvatia.bundle_basic.user.model.UserInfoResponse
import com.alvatia.net.ZbjDataCallBack
import com.tianpeng.client.tina.TinaException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The seller centre's source of the signed-in user's info (the same request as the user centre's,
 * which also refreshes UserCache).
 */
class MineRepository {

    /** The user's info; a failed request throws a TinaException with its status and message. */
    suspend fun fetchQueryUserInfo(): UserInfoResponse? = suspendCancellableCoroutine { cont ->
        UserLogic(null).doMainUser(object : ZbjDataCallBack<UserInfoResponse>() {
            override fun onComplete(status: Int, response: UserInfoResponse?, msg: String?) {
                if (status == 0) {
                    cont.resume(response)
                } else {
                    cont.resumeWithException(TinaException(status, msg))
                }
            }
        }, false)
    }
}
