package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/** Signs the agreement with the given id for the user. */
@Post("user/signAgreement")
public class SignAgreementRequest extends ZbjTinaBasePreRequest {
    public String agreementId;
}
