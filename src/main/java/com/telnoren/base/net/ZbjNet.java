package com.telnoren.base.net;

import com.alvatia.config.JDYNetConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes the API interfaces of a host: request(config) picks the host, create(api) gives the
 * interface's implementation bound to it.
 */
public class ZbjNet {

    private static final ZbjNet INSTANCE = new ZbjNet();

    public static ZbjNet getInstance() {
        return INSTANCE;
    }

    /** The API factory of the config's host. */
    public Request request(JDYNetConfig config) {
        return new Request(config.getHost());
    }

    /** The APIs of one host. */
    public static class Request {

        private final String host;

        Request(String host) {
            this.host = host;
        }

        public String getHost() {
            return host;
        }

        /** The implementation of api on this host; a method that declares no request is refused. */
        @SuppressWarnings("unchecked")
        public <T> T create(final Class<T> api) {
            return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return api.getName() + "@" + host;
                        }
                    }
                    throw new UnsupportedOperationException(api.getName() + "." + method.getName() + " declares no request");
                }
            });
        }
    }
}
