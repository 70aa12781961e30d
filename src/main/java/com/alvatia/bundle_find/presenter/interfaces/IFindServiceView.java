/*
 * Receives the service detail from FindServiceRequestCompl.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.request.FindServiceInfoResponse;

public interface IFindServiceView {

    /**
     * Null when the response or its data is missing; it is not called at all when the request
     * fails.
     */
    void onServiceInfoResult(FindServiceInfoResponse.ServiceResult result);

}
