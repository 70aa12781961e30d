/* Stand-in for the Aliyun video player SDK (not served by any registry): keeps the player state; nothing is fetched or decoded. */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
