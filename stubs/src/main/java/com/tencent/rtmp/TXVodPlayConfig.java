/* Stand-in for the Tencent live-video (LiteAV) SDK (not served by any registry): no stream is reachable; starting a play or a push answers a disconnect event. */
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    public String cacheFolderPath;
    public int maxCacheItems;
    public int progressInterval;
    public Map<String, String> headers;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int items) {
        maxCacheItems = items;
    }

    public void setProgressInterval(int millis) {
        progressInterval = millis;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
