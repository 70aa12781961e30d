package com.alvatia.client.activity;

import com.alvatia.client.model.server.Eval;
import com.alvatia.client.net.server.EvalListResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a page of the service's evaluations: appended to the evaluation tab (a failed page
 * counts as an empty one).
 */
public class EvalCallback extends ZbjDataCallBack<EvalListResponse> {

	private final ServerInfoActivity activity;

	public EvalCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, EvalListResponse data, String msg) {
		List<Eval> evals = status == 0 && data != null ? data.getData() : null;
		activity.evalLoaded = true;
		activity.showEvaluations(activity.evalReload, evals != null ? evals : new ArrayList<Eval>());
		activity.evalReload = true;
	}
}
