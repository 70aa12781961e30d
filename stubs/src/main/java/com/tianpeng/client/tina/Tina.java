/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): a request builder.
 * call(request) names what to send, callBack(cb) what receives the answer (the callback's type argument names the
 * response class); several call/callBack pairs run one after another as a chain. request() sends them over OkHttp
 * on a worker thread and calls the callbacks on Android's main thread. Hosts, clients, filters and body converters
 * come from the TinaConfig registered with addConfig. */
package com.tianpeng.client.tina;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tina {

    /** A chain callback returning this ends the chain. */
    static final String FUSING = "~fusing@!!@";
    /** A chain callback returning this goes on and hands the previous value to the next step. */
    static final String CONTINUE = "~continue@!!@";

    private static final Map<String, TinaConfig> CONFIGS = new LinkedHashMap<>();
    private static TinaConfig defaultConfig;
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tina");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;

    private final int who;
    private String configId;
    private String host;
    private TinaFilter filter;
    private Activity daemon;
    private final List<TinaStartCallBack> starts = new ArrayList<>();
    private final List<TinaEndCallBack> ends = new ArrayList<>();
    private final List<TinaSender.Step> steps = new ArrayList<>();
    /** How many of the steps the last request() had sent; -1 before the first. */
    private int sent = -1;

    private Tina(int who) {
        this.who = who;
    }

    public static Tina build() {
        return new Tina(0);
    }

    /** who is kept as the OkHttp tag of the requests. */
    public static Tina build(int who) {
        return new Tina(who);
    }

    /**
     * Registers a config under the value of its class's ConfigId annotation (which must be kept at run time).
     * A config without one becomes the default; until there is such a config, the first one added is the default.
     */
    public static void addConfig(TinaConfig config) {
        if (config == null) {
            return;
        }
        String id = configIdOf(config);
        synchronized (CONFIGS) {
            if (id != null) {
                CONFIGS.put(id, config);
            }
            if (id == null || defaultConfig == null) {
                defaultConfig = config;
            }
        }
    }

    /** Uses the config registered under this ConfigId instead of the default one. */
    public Tina config(String id) {
        this.configId = id;
        return this;
    }

    /** Sends to this host instead of the config's. */
    public Tina host(String host) {
        this.host = host;
        return this;
    }

    /** The host requests go to: the one set with host(), else the config's. */
    public String getHostUrl() {
        if (host != null) {
            return host;
        }
        TinaConfig config = currentConfig();
        return config == null ? null : config.getHost();
    }

    /** Reads the answers with this filter instead of the config's. */
    public Tina filter(TinaFilter filter) {
        this.filter = filter;
        return this;
    }

    /** Drops the answers once this activity is finishing or destroyed. */
    public Tina deamon(Activity activity) {
        this.daemon = activity;
        return this;
    }

    public Tina startCallBack(TinaStartCallBack start) {
        if (start != null) {
            starts.add(start);
        }
        return this;
    }

    public Tina endCallBack(TinaEndCallBack end) {
        if (end != null) {
            ends.add(end);
        }
        return this;
    }

    public Tina call(Object request) {
        steps.add(new TinaSender.Step(request));
        return this;
    }

    /** call(request) for callers that name the response type: call<Response>(request). */
    public <R> Tina call(Object request, Void... none) {
        return call(request);
    }

    /** call(request) for callers that name both types: call<Request, Response>(request). */
    public <Q, R> Tina call(Q request, Object... none) {
        return call(request);
    }

    /** The older name of call(request). */
    public Tina request(Object request) {
        return call(request);
    }

    public <T> Tina callBack(TinaSingleCallBack<T> callBack) {
        return attach(callBack, TinaSingleCallBack.class);
    }

    public <T> Tina callBack(TinaChainCallBack<T> callBack) {
        return attach(callBack, TinaChainCallBack.class);
    }

    /** Sends the requests called since the last request() (a builder may be reused: call, request, call, request), one after another. */
    public void request() {
        if (sent == steps.size()) {
            return;
        }
        List<TinaSender.Step> chain = new ArrayList<>(steps.subList(Math.max(sent, 0), steps.size()));
        sent = steps.size();
        onMain(() -> {
            if (!alive()) {
                return;
            }
            for (TinaStartCallBack start : starts) {
                start.start();
            }
            runStep(chain, 0, null);
        });
    }

    /** The older name of request(). */
    public void execute() {
        request();
    }

    private Tina attach(Object callBack, Class<?> base) {
        TinaSender.Step last = null;
        for (int i = steps.size() - 1; i >= 0 && steps.get(i).callBack == null; i--) {
            last = steps.get(i);
        }
        if (last == null) {
            last = new TinaSender.Step(null);
            steps.add(last);
        }
        last.callBack = callBack;
        last.type = TinaSender.typeArgument(callBack == null ? null : callBack.getClass(), base);
        return this;
    }

    private void runStep(List<TinaSender.Step> chain, int index, Object carry) {
        if (index >= chain.size()) {
            finish();
            return;
        }
        TinaSender.Step step = chain.get(index);
        TinaConfig config = currentConfig();
        TinaSender sender = new TinaSender(config, host, filter != null ? filter
                : config == null ? null : config.getTinaFilter(), who);
        WORKERS.execute(() -> {
            TinaSender.Outcome outcome = sender.send(step);
            onMain(() -> deliver(chain, index, carry, outcome));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(List<TinaSender.Step> chain, int index, Object carry, TinaSender.Outcome outcome) {
        if (!alive()) {
            return;
        }
        Object callBack = chain.get(index).callBack;
        if (outcome.error != null) {
            if (callBack instanceof TinaSingleCallBack) {
                ((TinaSingleCallBack<Object>) callBack).onFail(outcome.error);
            } else if (callBack instanceof TinaChainCallBack) {
                ((TinaChainCallBack<Object>) callBack).onFail(outcome.error);
            }
            finish();
            return;
        }
        Object next = carry;
        if (callBack instanceof TinaSingleCallBack) {
            ((TinaSingleCallBack<Object>) callBack).onSuccess(outcome.data);
        } else if (callBack instanceof TinaChainCallBack) {
            Object returned = ((TinaChainCallBack<Object>) callBack).onSuccess(carry, outcome.data);
            if (FUSING.equals(returned)) {
                finish();
                return;
            }
            if (!CONTINUE.equals(returned)) {
                next = returned;
            }
        }
        runStep(chain, index + 1, next);
    }

    private void finish() {
        if (!alive()) {
            return;
        }
        for (TinaEndCallBack end : ends) {
            end.end();
        }
    }

    private boolean alive() {
        return daemon == null || !(daemon.isFinishing() || daemon.isDestroyed());
    }

    private TinaConfig currentConfig() {
        synchronized (CONFIGS) {
            if (configId != null) {
                return CONFIGS.get(configId);
            }
            return defaultConfig;
        }
    }

    private static String configIdOf(TinaConfig config) {
        for (Annotation annotation : config.getClass().getAnnotations()) {
            if ("ConfigId".equals(annotation.annotationType().getSimpleName())) {
                try {
                    Method value = annotation.annotationType().getMethod("value");
                    Object id = value.invoke(annotation);
                    return id == null ? null : id.toString();
                } catch (ReflectiveOperationException ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    private static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            runnable.run();
            return;
        }
        synchronized (Tina.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.post(runnable);
    }
}
