/*
 * Posts data, its sign, a sid and the request time as a long to payorder/payOpenCommon.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/payOpenCommon")
public class PayOpenCommonRequest extends BaseRequest {
    public String data;
    public String sign;
    public String sid;
    public long requestTime;
}
