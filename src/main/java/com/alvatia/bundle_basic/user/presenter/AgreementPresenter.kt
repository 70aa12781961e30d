package com.alvatia.bundle_basic.user.presenter

/**
 * Told whether the user accepted the platform agreement (true) or refused it (false).
 */
fun interface AgreementPresenter {
    fun agreementStage(agree: Boolean)
}
