/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): a server's settings: HTTP client, body media type, host, default filter and body converter. */
package com.tianpeng.client.tina;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public interface TinaConfig {

    OkHttpClient getOkhttpClient();

    MediaType getMediaType();

    String getHost();

    TinaFilter getTinaFilter();

    TinaConvert getRequestConvert();
}
