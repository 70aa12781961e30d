package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/** The user's state for one agreement; type 3 means signed. */
public class FindUserAgreementResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public int type;
        public String agreementId;
    }
}
