/*
 * Posts a single string, data, to payorder/checkstate; setData is its only setter.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/checkstate")
public class CheckStateRequest extends BaseRequest {
    public String data;

    public void setData(String data) {
        this.data = data;
    }
}
