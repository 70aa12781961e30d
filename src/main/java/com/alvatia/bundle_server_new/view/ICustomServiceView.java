/*
 * Callbacks for a custom-service screen: a publish result with its request, a failure message, or
 * a redirect to phone binding or to login.
 */
package com.alvatia.bundle_server_new.view;

import com.alvatia.bundle_order.model.request.PubDemandRequest;

public interface ICustomServiceView {
    public void onPubSubmitNew(String message,int pubType,boolean isAnonymous, PubDemandRequest request);
    public void onPubCustomServiceFailed(String errMsg);

    public void jumpBindPhonePage();
    public void jumpLoginPage();
}
