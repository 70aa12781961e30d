package com.alvatia.model.logic;

import com.alvatia.client.model.user.AssessStream;

import java.util.ArrayList;

/**
 * Result of one AssessLogic request: onProgress(true) when the request has ended, then either the
 * assessments or the error message.
 */
public interface AssessLogicListener {

	void onCompleted(ArrayList<AssessStream> datas);

	void onProgress(boolean complete);

	void onError(String info);
}
