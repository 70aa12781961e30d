package com.alvatia.client.utils;

import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;

import java.util.List;

/**
 * Told by ServerListLoader how the list of services or shops it loads goes. Screens override what
 * they show; the rest do nothing.
 */
public interface ServerListCallback {

	default void onServerListLoaded(List<JavaServer> serviceList) {
		onServersLoaded(serviceList);
	}

	default void onShopListLoaded(List<JavaShop> shopList) {
		onShopsLoaded(shopList);
	}

	/** The older home tab's names for the two lists loaded. */
	default void onServersLoaded(List<JavaServer> serverList) {
	}

	default void onShopsLoaded(List<JavaShop> shopList) {
	}

	default void onLoadStart() {
	}

	default void onLoadFinished() {
	}

	default void onServerListCleared() {
	}

	default void onServerListFailed() {
	}

	default void refresh() {
	}

	default void reload() {
	}
}
