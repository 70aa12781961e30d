/* Stand-in for the event bus bundled in the RongCloud IM SDK (not served by any registry; an EventBus-2 style
 * bus, so org.greenrobot.eventbus, which needs @Subscribe, cannot take its place). A subscriber's public
 * one-argument methods named onEvent (run on the posting thread), onEventMainThread (main thread),
 * onEventBackgroundThread and onEventAsync (a worker thread) receive every posted event whose class is the
 * parameter type or a subtype of it. postSticky keeps the last event of each class for registerSticky. */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && threadOf(method) != null) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        synchronized (this) {
            // Registering twice only replaces the list; the imitated bus throws, as it also does
            // for a subscriber without handlers.
            subscribers.put(subscriber, methods);
        }
    }

    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object> sticky;
        synchronized (this) {
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Object event : sticky) {
            deliver(subscriber, event);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.keySet());
        }
        for (Object subscriber : targets) {
            deliver(subscriber, event);
        }
    }

    public void postSticky(Object event) {
        synchronized (this) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    private static String threadOf(Method method) {
        String suffix = method.getName().substring("onEvent".length());
        if (suffix.isEmpty() || suffix.equals("MainThread") || suffix.equals("BackgroundThread") || suffix.equals("Async")) {
            return suffix;
        }
        // An unknown onEvent suffix is skipped silently here, where the imitated bus throws.
        return null;
    }

    private void deliver(final Object subscriber, final Object event) {
        List<Method> methods;
        synchronized (this) {
            methods = subscribers.get(subscriber);
        }
        if (methods == null) {
            return;
        }
        for (final Method method : methods) {
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    invoke(subscriber, method, event);
                }
            };
            String thread = threadOf(method);
            if (thread.equals("MainThread") && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(call);
            } else if (thread.equals("BackgroundThread") && Looper.myLooper() == Looper.getMainLooper()
                    || thread.equals("Async")) {
                // Async shares BackgroundThread's single worker, so calls run one by one; the
                // imitated bus runs them side by side on a pool.
                background.execute(call);
            } else {
                call.run();
            }
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // A handler's exception reaches the poster here; the imitated bus by default logs it
            // and posts a SubscriberExceptionEvent instead.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
