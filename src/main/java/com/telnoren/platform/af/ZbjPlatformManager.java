package com.telnoren.platform.af;

/**
 * Settings of the platform library that the app sets at start (debug turns on WebView debugging).
 */
public class ZbjPlatformManager {

    private static final ZbjPlatformManager INSTANCE = new ZbjPlatformManager();

    private boolean debug;

    private ZbjPlatformManager() {
    }

    public static ZbjPlatformManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
