/*
 * Callbacks from the good-tab presenter; type carries the list type of the request, so the
 * fragment can ignore replies for a type it no longer shows.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;

import java.util.List;

public interface EvaluateGoodTabView {

    void onItemLoad(List<EvaluateListDataListVo> vos, int type);

    void onMoreItemLoad(EvaluateListResponse response, int type);

    void onMoreItemLoadFailed();
}
