/*
 * Response wrapper whose data field carries the evaluation counts and the evaluation list for one
 * page.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataVo;

public class EvaluateListResponse extends JavaBaseResponse {
    public static final long serialVersionUID = -199524739849759085L;
    public EvaluateListDataVo data;
}
