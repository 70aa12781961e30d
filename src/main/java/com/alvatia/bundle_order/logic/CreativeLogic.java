/*
 * Requests the creative type list through the NewCreativeController singleton, bundling the ui
 * callback, request and caller callback into a ZbjRequestEvent. It adds no caching or wrapping.
 */
package com.alvatia.bundle_order.logic;

import com.alvatia.bundle_order.controller.NewCreativeController;
import com.alvatia.bundle_order.model.request.PubCreativeVoRequest;
import com.alvatia.bundle_order.model.response.PubCreativeVoReponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 创意接口
 * 
 */
public class CreativeLogic {

	private ZbjRequestCallBack ui;

	public CreativeLogic(ZbjRequestCallBack ui) {
		super();
		this.ui = ui;

	}

	public void getCreativeTypeList(PubCreativeVoRequest request,
			final ZbjDataCallBack<PubCreativeVoReponse> zbjDataCallBack,
			final boolean isNextPage) {
		// zbjDataCallBack is passed unwrapped, and isNextPage fills the fourth ZbjRequestEvent
		// argument.
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, zbjDataCallBack,
				isNextPage);
		NewCreativeController.getInstance().getCreativeTypeList(event);
	}

}
