/*
 * Receives the simple detail from FindSimpleRequestCompl.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.request.FindSimpleInfoResponse;

public interface IFindSimpleView {

    /**
     * Null for missing data; it is not called when the request fails.
     */
    void onSimpleInfoResult(FindSimpleInfoResponse.SimpleResult result);

}
