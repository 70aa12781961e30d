package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_order.model.response.CheckAgreementReponse

/**
 * Answer of the agreement check before publishing: signAgreement(true) when the user still has
 * to accept a newer agreement, signAgreement(false) when not; onFailed when the check failed.
 * showAgreementDialog lets the implementor ask with AgreementDialogMgr.
 */
interface CheckAgreementPresenter {
    fun signAgreement(isNeedAgreement: Boolean)

    fun showAgreementDialog(response: CheckAgreementReponse)

    fun onFailed() {}
}
