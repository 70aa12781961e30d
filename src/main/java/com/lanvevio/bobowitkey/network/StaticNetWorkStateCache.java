package com.lanvevio.bobowitkey.network;

/**
 * The last network state NetWorkStateReceiver saw; a change from disconnected to connected makes
 * it reconnect IM. Starts as connected.
 */
public class StaticNetWorkStateCache {

    private static final StaticNetWorkStateCache INSTANCE = new StaticNetWorkStateCache();

    private volatile boolean connected = true;

    private StaticNetWorkStateCache() {
    }

    public static StaticNetWorkStateCache getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
