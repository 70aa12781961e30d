package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/** Asks whether the user has signed the agreement with the given id. */
@Post("user/findUserAgreement")
public class FindUserAgreementRequest extends ZbjTinaBasePreRequest {
    public String agreementId;
}
