/*
 * Keeps the default input-panel behaviour for every conversation type except customer service,
 * which gets only an image plugin and a location plugin. Attach, detach and emoticon tabs are
 * passed straight to the parent module.
 */
package io.rong.servicekit.csextension;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class CSExtensionModule extends DefaultExtensionModule {
    private static final String TAG = "CSExtensionModule";

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

        List<IPluginModule> pluginModule = super.getPluginModules(conversationType);
        if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            List<IPluginModule> cspluginModule = new ArrayList<>();
            cspluginModule.add(new ImagePlugin());
            cspluginModule.add(new DefaultLocationPlugin());
            // The parent's list is emptied and refilled in place rather than replaced, so the same
            // list object is returned. For a customer-service conversation it ends up with exactly
            // two entries: image first, then location.
            pluginModule.clear();
            pluginModule.addAll(cspluginModule);
        }
        return pluginModule;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }
}
