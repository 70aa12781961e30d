/* Stand-in for the RongCloud IM kit (not served by any registry): the registered input-bar modules, which
 * start as one DefaultExtensionModule. */
package io.rong.imkit;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();

    private RongExtensionManager() {
        modules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** A copy of the registered modules, in registration order. */
    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    /** Adds a module; after RongIM.init it is initialised with the app key at once. */
    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (RongIM.getAppKey() != null) {
            module.onInit(RongIM.getAppKey());
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    void onInit(String appKey) {
        for (IExtensionModule module : modules) {
            module.onInit(appKey);
        }
    }

    void onConnect(String userId) {
        for (IExtensionModule module : modules) {
            module.onConnect(userId);
        }
    }

    void onDisconnect() {
        for (IExtensionModule module : modules) {
            module.onDisconnect();
        }
    }

    void onReceivedMessage(Message message) {
        for (IExtensionModule module : modules) {
            module.onReceivedMessage(message);
        }
    }
}
