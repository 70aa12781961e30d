/*
 * Keyword-searches the list for the ad that canShow accepted. show, reloadFirstPage and
 * loadNextPage all go through load, which asks ServerLogic for the first or the next page, or does
 * nothing until canShow has stored a content. Each answer sets hasMore and goes to the callback. A
 * failed answer, or one with no data, goes to onServerListFailed. loadServers works on its own,
 * without content or paging.
 */
package com.alvatia.client.utils;

import android.text.TextUtils;

import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.net.server.ServerResponse;
import com.alvatia.client.net.server.ServiceListResponse;
import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list under a channel's list ad, page by page: module 8 lists the services, module 9
 * the shops found for the ad's content. It also loads services by their ids (an order's service).
 * Results go to the ServerListCallback.
 */
public class ServerListLoader {

	public static final int MODULE_SERVICE_LIST = 8;
	public static final int MODULE_SHOP_LIST = 9;
	private static final int PAGE_SIZE = 10;

	private final ServerLogic serverLogic;
	private ServerListCallback callback;
	private String content;
	private int moduleType;
	/**
	 * True only when the latest page came back full; false until a page arrives.
	 */
	private boolean hasMore;

	public ServerListLoader(ZbjRequestCallBack ui) {
		serverLogic = new ServerLogic(ui);
	}

	/**
	 * Same field as setCallback; whichever is called last wins.
	 */
	public void setListener(ServerListCallback callback) {
		this.callback = callback;
	}

	public void setCallback(ServerListCallback callback) {
		this.callback = callback;
	}

	/** Takes a list ad (module 8 or 9 with a content); false for any other ad. */
	public boolean canShow(String content, int moduleType) {
		// A rejected ad keeps the content and module of any ad taken before.
		if (TextUtils.isEmpty(content) || (moduleType != MODULE_SERVICE_LIST && moduleType != MODULE_SHOP_LIST)) {
			return false;
		}
		this.content = content;
		this.moduleType = moduleType;
		return true;
	}

	/** Loads the first page of the list ad taken. */
	public void show() {
		reloadFirstPage();
	}

	public void reloadFirstPage() {
		load(false);
	}

	public void loadNextPage() {
		load(true);
	}

	public boolean hasMore() {
		return hasMore;
	}

	private void load(boolean nextPage) {
		// Null until canShow first accepts an ad.
		if (content == null) {
			return;
		}
		// canShow stores only 8 or 9, so the else branch serves module 8.
		if (moduleType == MODULE_SHOP_LIST) {
			serverLogic.doSearchShopByKeyWord(content, nextPage, new ZbjDataCallBack<ShopListResponse>() {
				@Override
				public void onComplete(int status, ShopListResponse data, String msg) {
					// With no callback the page is dropped and hasMore keeps its old value.
					if (callback == null) {
						return;
					}
					if (status != 0 || data == null) {
						callback.onServerListFailed();
						return;
					}
					// A page of 10 items gives true and one of 7 gives false. An exactly full last
					// page still reports more, so the next page may come back empty.
					hasMore = data.getList() != null && data.getList().size() >= PAGE_SIZE;
					callback.onShopListLoaded(data.getList());
				}
			}, false);
		} else {
			serverLogic.doSearchServerByKeyWord(content, nextPage, new ZbjDataCallBack<ServiceListResponse>() {
				@Override
				public void onComplete(int status, ServiceListResponse data, String msg) {
					if (callback == null) {
						return;
					}
					if (status != 0 || data == null) {
						callback.onServerListFailed();
						return;
					}
					hasMore = data.getList() != null && data.getList().size() >= PAGE_SIZE;
					callback.onServerListLoaded(data.getList());
				}
			}, false);
		}
	}

	/** Loads the services of these ids (the old service detail rows, as list items). */
	public void loadServers(List<String> ids) {
		// Null or empty ids clear the list without any request.
		if (ids == null || ids.isEmpty()) {
			if (callback != null) {
				callback.onServerListCleared();
			}
			return;
		}
		// Ids ["12","34"] are sent as "12,34".
		serverLogic.doGetServerById(TextUtils.join(",", ids), new ZbjDataCallBack<ServerResponse>() {
			@Override
			public void onComplete(int status, ServerResponse data, String msg) {
				if (callback == null) {
					return;
				}
				if (status != 0 || data == null) {
					callback.onServerListFailed();
					return;
				}
				List<JavaServer> list = new ArrayList<JavaServer>();
				// A missing data list still reports success, as an empty list.
				if (data.getData() != null) {
					for (Server server : data.getData()) {
						list.add(toJavaServer(server));
					}
				}
				callback.onServerListLoaded(list);
			}
		}, false);
	}

	private static JavaServer toJavaServer(Server server) {
		JavaServer item = new JavaServer();
		item.setServiceId(server.getSid());
		item.setSubject(server.getTitle());
		item.setAmount(server.getAmount());
		item.setVideourl(server.getVideourl());
		// picurl is used when set, otherwise imgurl.
		item.setImg(!TextUtils.isEmpty(server.getPicurl()) ? server.getPicurl() : server.getImgurl());
		return item;
	}
}
