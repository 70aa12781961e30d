/*
 * Supplies RongIM's chat input plugins and emoticon tabs. It reuses the defaults but swaps one
 * default plugin for a file plugin.
 */
package com.alvatia.bundle_im;

import com.lanvevio.bobowitkey.plugins.ImFilePlugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * IM配置
 */
public class ZbjExtensionModules extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // 去掉第二个默认插件，再追加文件插件
        if (pluginModules.size() >= 2) {
            // Index 1 is the second default, so [A, B, C] becomes [A, C, file], while a lone [A]
            // keeps A and just gains the file plugin.
            pluginModules.remove(1);
        }
        pluginModules.add(new ImFilePlugin());
        return pluginModules;
    }
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }
}
