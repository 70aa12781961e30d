/*
 * Input-bar extension module that keeps the default behaviour except for the plugin list.
 * Public-service conversations get only an image plugin, and customer-service conversations get
 * the defaults without the file plugin. Every other type gets the defaults unchanged. All
 * lifecycle and emoticon overrides only delegate to the superclass.
 */
package com.alvatia.bundle_im.model;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ImExtensionModule extends DefaultExtensionModule {

	@Override
	public void onInit(String s) {
		super.onInit(s);
	}

	@Override
	public void onDisconnect() {
		super.onDisconnect();
	}

	@Override
	public void onConnect(String s) {
		super.onConnect(s);
	}

	@Override
	public void onAttachedToExtension(RongExtension extension) {
		super.onAttachedToExtension(extension);
	}

	@Override
	public void onDetachedFromExtension() {
		super.onDetachedFromExtension();
	}

	@Override
	public void onReceivedMessage(Message message) {
		super.onReceivedMessage(message);
	}

	@Override
	public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
		List<IPluginModule> moduleList;
		// Builds a new list here, so none of the default plugins appear in public-service chats.
		if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)) {
			moduleList = new ArrayList<IPluginModule>();
			moduleList.add(new ImagePlugin());
		} else if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
			moduleList = super.getPluginModules(conversationType);
			// The type check repeats the branch condition, and the null check skips the loop if
			// the superclass returns no list.
			if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE && moduleList != null) {
				for (IPluginModule module : moduleList) {
					if (module instanceof FilePlugin) {
						// Breaking straight after the remove avoids a
						// ConcurrentModificationException from the for-each iterator, and it also
						// means only the first FilePlugin found is removed.
						moduleList.remove(module);
						break;
					}
				}
			}
		} else {
			moduleList = super.getPluginModules(conversationType);
		}
		return moduleList;
	}

	@Override
	public List<IEmoticonTab> getEmoticonTabs() {
		return super.getEmoticonTabs();
	}
}
