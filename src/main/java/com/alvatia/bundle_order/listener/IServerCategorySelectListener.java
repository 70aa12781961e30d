/*
 * Single callback fired when a server category is chosen, passing its id, parent id, type, name
 * and related trademark data together.
 */
package com.alvatia.bundle_order.listener;

import com.alvatia.bundle_search.model.TrademarkData;

import java.util.List;

public interface IServerCategorySelectListener {

	void serverCategoryselected(int id, int parentId, int type, String name, List<TrademarkData> trademarkDatas);
}
