package com.telnoren.app;

import com.tianpeng.client.tina.Tina;

/**
 * Starts Tina requests that go to the host of the HostProvider set last (the config's host while
 * none is set).
 */
public class ApiRequestBuilder {

    private static volatile HostProvider sHostProvider;

    public static void setHostProvider(HostProvider hostProvider) {
        sHostProvider = hostProvider;
    }

    public static Tina create() {
        return withHost(Tina.build());
    }

    public static Tina create(int who) {
        return withHost(Tina.build(who));
    }

    private static Tina withHost(Tina tina) {
        HostProvider provider = sHostProvider;
        return provider == null ? tina : tina.host(provider.getHost());
    }
}
