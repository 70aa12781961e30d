/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): base of the request objects; Tina calls build() before sending and sends headers with the request. */
package com.tianpeng.client.tina.model;

import java.util.HashMap;
import java.util.Map;

public class TinaBaseRequest {

    /** Extra HTTP headers; transient so that it is not sent as a body field. */
    public transient Map<String, String> headers = new HashMap<>();

    /** Called by Tina right before the request is serialized and sent. */
    public void build() {
    }
}
