package com.alvatia.client.login

/**
 * The failed branch of the login chain started by LoginMgr.login: the error reaches the manager's
 * listener.
 */
class LoginFailureHandler(private val loginMgr: LoginMgr) : (String) -> Unit {
    override fun invoke(error: String) {
        loginMgr.listener?.loginFailed(error)
    }
}
