/*
 * Extension module that takes the default plugin list and drops the entry at index 1; emoticon
 * tabs are left as the defaults.
 */
package com.alvatia.bundle_im.module;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ZbjExtensionModules extends DefaultExtensionModule {


    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // 去掉默认插件中的第二个
        if (pluginModules.size() >= 2) {
            pluginModules.remove(1);
        }

        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }
}
