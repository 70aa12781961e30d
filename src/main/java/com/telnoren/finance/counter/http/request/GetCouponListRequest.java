/*
 * Posts a single string field, data, to payorder/getCouponList.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/getCouponList")
public class GetCouponListRequest extends BaseRequest {
    public String data;
}
