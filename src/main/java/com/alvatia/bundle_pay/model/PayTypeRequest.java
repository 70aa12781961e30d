/*
 * Request annotated @Post("pay/payType") that declares no fields beyond those of its base class.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("pay/payType")
public class PayTypeRequest extends ZbjTinaBasePreRequest {
}
