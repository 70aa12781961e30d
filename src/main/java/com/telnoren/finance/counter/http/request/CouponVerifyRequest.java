/*
 * Posts the string data and a coupon code to payorder/VerifyCode.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/VerifyCode")
public class CouponVerifyRequest extends BaseRequest {
    public String data;
    public String code;
}
