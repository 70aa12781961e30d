/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): reads the raw response body and decides success or failure and the object handed to the callback. */
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.model.TinaBaseRequest;

public interface TinaFilter {
    TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class type);
}
