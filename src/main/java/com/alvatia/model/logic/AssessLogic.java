/*
 * Wraps an AssessRequest in a ZbjRequestEvent whose data callback turns the parsed AssessResponse
 * into listener calls, then hands the event to the controller's singleton. The callback runs
 * later, once the request has ended.
 */
package com.alvatia.model.logic;

import com.alvatia.client.model.user.AssessStream;
import com.alvatia.client.net.user.AssessRequest;
import com.alvatia.client.net.user.AssessResponse;
import com.alvatia.model.controller.NewAssessController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;

/**
 * Loads a shop's assessments through NewAssessController and hands them to an AssessLogicListener.
 */
public class AssessLogic {
	private ZbjRequestCallBack ui;

	public AssessLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	public void doAssess(AssessRequest request, final AssessLogicListener listener, boolean isLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, new ZbjDataCallBack<AssessResponse>() {
			@Override
			public void onComplete(int code, AssessResponse response, String msg) {
				// With a null listener the whole result is ignored, the progress call included.
				if (listener == null) {
					return;
				}
				listener.onProgress(true);
				if (code == 0) {
					ArrayList<AssessStream> datas = new ArrayList<AssessStream>();
					// A success without a response or without data still reaches onCompleted, with
					// an empty list.
					if (response != null && response.getData() != null) {
						datas.addAll(response.getData());
					}
					listener.onCompleted(datas);
				} else {
					listener.onError(msg);
				}
			}
		}, isLoading);
		NewAssessController.getInstance().doAssess(event);
	}
}
