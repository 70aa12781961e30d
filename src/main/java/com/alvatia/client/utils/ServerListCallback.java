package com.alvatia.client.utils;

import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;

import java.util.List;

/**
 * Told by ServerListLoader how the list of services or shops it loads goes. Screens override what
 * they show; the rest do nothing.
 */
public interface ServerListCallback {

	void onServerListLoaded(List<JavaServer> serviceList);

	void onShopListLoaded(List<JavaShop> shopList);

	default void onServerListCleared() {
	}

	default void onServerListFailed() {
	}

	default void refresh() {
	}

	default void reload() {
	}
}
