package com.alvatia.bundle_basic.user.presenter

/**
 * Answer of the agreement check before publishing: signAgreement(true) when the user still has
 * to accept a newer agreement, signAgreement(false) when not; onFailed when the check failed.
 */
interface CheckAgreementPresenter {
    fun signAgreement(isNeedAgreement: Boolean)

    fun onFailed()
}
