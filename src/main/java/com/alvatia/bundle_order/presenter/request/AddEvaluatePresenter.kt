/*
 * Callbacks that receive the loaded evaluation details and the result of submitting an addition;
 * both responses may be null.
 */
package com.alvatia.bundle_order.presenter.request

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_order.model.response.EvaluateDetailsReponse

interface AddEvaluatePresenter {
    fun bindAddEvaluateDetails(response: EvaluateDetailsReponse?)
    fun submitAddEvaluate(response: ZbjTinaBaseResponse?)
}
