/*
 * Response of a buy call, holding the result in the public data field.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server.model.BuyServerResponse;

@AutoMode
public class BuyServiceResponse extends ZbjTinaBaseResponse {
    /**
     * Typed as BuyServerResponse.Data from the shared model package, not as the Data class
     * declared below.
     */
    public BuyServerResponse.Data data;

    public static class Data{
        public String workId;
        public String orderId;
        public String taskId;
    }
}
