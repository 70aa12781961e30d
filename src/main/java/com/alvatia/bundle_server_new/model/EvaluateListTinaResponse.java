/*
 * Response to the posted evaluation list request, marked @AutoMode, with the same
 * EvaluateListDataVo payload as EvaluateListResponse.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataVo;

@AutoMode
public class EvaluateListTinaResponse extends ZbjTinaBaseResponse {
    public static final long serialVersionUID = -199524739849759085L;
    public EvaluateListDataVo data;
}
