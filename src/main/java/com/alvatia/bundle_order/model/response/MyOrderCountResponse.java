/*
 * Response whose data is a string, so a reader must parse any count from it.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class MyOrderCountResponse extends JavaBaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
