/*
 * Adds no fields of its own; it only names the payorder/payorderNew path.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/payorderNew")
public class PayorderNewRequest extends BaseRequest {
}
