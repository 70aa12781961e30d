/*
 * Empty request for the agreement check; its Post annotation names the task/checkAgreement path.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("task/checkAgreement")
public class CheckAgreementRequest extends ZbjTinaBasePreRequest {
}
