/*
 * Response whose data field holds the evaluation summary: rates, scores, counts and impression
 * tags.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluatePageDataVo;

public class EvaluatePageResponse extends JavaBaseResponse {

    private static final long serialVersionUID = -896379841764172421L;

    public EvaluatePageDataVo data;
}
