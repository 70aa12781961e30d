/*
 * Declares a request with no fields, bound by the Post annotation to the signing agreement content
 * path.
 */
package com.alvatia.bundle_order.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("signingAgreement/getSigningAgreementContent")
public class AgreementContentRequest extends ZbjTinaBasePreRequest {
}
