package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;

import java.util.List;

/**
 * Presenter callbacks of the all and recommended evaluation views. isRecommended echoes the flag
 * requested, so a view can tell its own replies apart.
 */
public interface EvaluateTabView {

    void onItemLoad(List<EvaluateListDataListVo> vos, int isRecommended);

    void onMoreItemLoad(EvaluateListResponse response);

    void onMoreItemLoadFailed();
}
