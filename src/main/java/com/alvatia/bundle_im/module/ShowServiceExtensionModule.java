/*
 * Extension module that registers the ServiceMessage type and its item provider at init. It also
 * adds a ShowServicePlugin to the input bar of private and group conversations. Its other
 * lifecycle callbacks do nothing, and it offers no emoticon tabs.
 */
package com.alvatia.bundle_im.module;

import com.alvatia.bundle_im.message_type.ServiceMessage;
import com.alvatia.bundle_im.msg_providers.ServiceInfoMessageItemProvider;
import com.alvatia.bundle_im.plugin.ShowServicePlugin;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ShowServiceExtensionModule implements IExtensionModule {
    @Override
    public void onInit(String s) {
        // Registers the message type together with its display template, so received
        // ServiceMessages can be decoded and drawn once init has run.
        RongIM.registerMessageType(ServiceMessage.class);
        RongIM.registerMessageTemplate(new ServiceInfoMessageItemProvider());
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null rather than an empty list.
        return null;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Builds a fresh list on every call; conversation types other than private and group get
        // an empty list, so this module adds no plugins to them.
        List<IPluginModule> pluginModuleList = new ArrayList<>();
        if (conversationType.equals(Conversation.ConversationType.PRIVATE) || conversationType.equals(Conversation.ConversationType.GROUP)) {
            ShowServicePlugin enterWorkBench = new ShowServicePlugin();
            pluginModuleList.add(enterWorkBench);
        }

        return pluginModuleList;
    }
}
