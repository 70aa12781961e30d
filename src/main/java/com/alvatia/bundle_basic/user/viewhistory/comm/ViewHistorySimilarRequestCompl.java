/*
 * Requests similar items for the browsing history through ViewHistoryLogic and passes the returned
 * list to the IViewHistorySimilarView, with null standing for failure.
 */
package com.alvatia.bundle_basic.user.viewhistory.comm;

import android.content.Context;

import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistorySimilarView;
import com.alvatia.bundle_basic.user.viewhistory.netbase.ViewHistoryLogic;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistorySimilarRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistorySimilarResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class ViewHistorySimilarRequestCompl {

	private ViewHistoryLogic logic;
	private IViewHistorySimilarView iView;

	public ViewHistorySimilarRequestCompl(Context context,
			IViewHistorySimilarView iView) {
		this.iView = iView;
		logic = new ViewHistoryLogic(null);
	}

	public void requestServiceInfo(ViewHistorySimilarRequest request) {
		logic.viewHistorySimilarLogic(request,
				new ZbjDataCallBack<ViewHistorySimilarResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistorySimilarResponse response,
							String retMsg) {
						// A raw List, so element types are not checked here and the view receives
						// the data unchecked.
						List dataResult = null;
						if (retCode == 0 && response != null
								&& response.getData() != null) {
							dataResult = response.getData();
						}
						// Called on every completion; null means a nonzero retCode, no response or
						// no data.
						iView.onViewHistorySimilarResult(dataResult);
					}
				}, false);
	}

}
