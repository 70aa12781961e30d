/*
 * Decodes the service page reply into a ServiceIntroducePageVo, which the edit presenter stores
 * and passes to the view.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

@AutoMode
public class ServiceInfoResponse extends ZbjTinaBaseResponse {

    public ServiceIntroducePageVo data;

}
