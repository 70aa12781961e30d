/* Stand-in for the RongCloud IM kit (not served by any registry): a module that adds plugins and emoticon
 * tabs to the conversation input bar and hears of the IM connection and received messages. */
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IExtensionModule {

    void onInit(String appKey);

    void onConnect(String userId);

    void onDisconnect();

    void onAttachedToExtension(RongExtension extension);

    void onDetachedFromExtension();

    void onReceivedMessage(Message message);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();
}
