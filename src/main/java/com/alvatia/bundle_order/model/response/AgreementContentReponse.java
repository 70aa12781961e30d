/*
 * Holds a response whose data is a list of signing agreements, each carrying a name and a url.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class AgreementContentReponse extends ZbjTinaBaseResponse {

    public List<SigningAgreement> data;

    public static class SigningAgreement{
        public String name;
        public String url;
    }
}
