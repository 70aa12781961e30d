/*
 * Callbacks for a price-work screen: an amount notice, one manuscript entry and a top-advert
 * response.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;

public interface IOrderPriceWorkView {

	void onAgainAmountResult();

	void onManuscriptResult(ManuscriptListResponse.DataBean dataBean);

	void onTopAdvLoaded(TradeTopAdvResponse advResponse);

}
