/* Stand-in for Hermes EventBus (not served by any registry): the cross-process bus, here in one
   process, handing everything on to greenrobot's EventBus.getDefault(). The short names are those
   some callers use: a() = getDefault(), a(o) = register, b(o) = unregister, c(e) = post. */
package xiaofei.library.hermeseventbus;

import org.greenrobot.eventbus.EventBus;

public class HermesEventBus {
    private static final HermesEventBus INSTANCE = new HermesEventBus();

    private HermesEventBus() {
    }

    public static HermesEventBus getDefault() {
        return INSTANCE;
    }

    public static HermesEventBus a() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void a(Object subscriber) {
        register(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void b(Object subscriber) {
        unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void c(Object event) {
        post(event);
    }

    /** Ends the connection to other processes; with one process there is none to end. */
    public void destroy() {
    }
}
