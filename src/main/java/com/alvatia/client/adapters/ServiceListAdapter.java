package com.alvatia.client.adapters;

import android.content.Context;
import android.view.View;

import com.alvatia.client.model.server.JavaServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged service lists of search, category and favourites: rows as ServerAdapter draws them,
 * pages appended as they arrive.
 */
public class ServiceListAdapter extends ServerAdapter {

	private final List<JavaServer> items = new ArrayList<JavaServer>();

	public ServiceListAdapter(Context context, List<JavaServer> servers, View.OnClickListener listener) {
		super(context, servers, listener);
		if (servers != null) {
			items.addAll(servers);
		}
	}

	public void addItems(List<JavaServer> list) {
		if (list != null) {
			items.addAll(list);
		}
		refreshData(items);
	}

	public void addData(List<JavaServer> list) {
		addItems(list);
	}

	public void addServers(List<JavaServer> list) {
		addItems(list);
	}

	public void clearItems() {
		items.clear();
		refreshData(items);
	}

	public void clear() {
		clearItems();
	}
}
