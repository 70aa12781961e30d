/*
 * Callbacks through which the bad-tab presenter returns first pages, further pages and load-more
 * failures to the fragment.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;

import java.util.List;

public interface EvaluateBadTabView {

    void onItemLoad(List<EvaluateListDataListVo> vos);

    void onMoreItemLoad(EvaluateListResponse response);

    void onMoreItemLoadFailed();
}
