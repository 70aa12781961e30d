/*
 * Extends ZbjTinaBaseResponse and exposes a public list of Data entries, each holding task, order,
 * bus and works ids as longs plus a target url and publish settings.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class PubDemandXReponse extends ZbjTinaBaseResponse {

    public List<Data> data;

    public static class Data{
        public long taskId;
        public long orderId;
        public long busId;
        public long worksId;
        public String targetUrl;
        public boolean niche;
        public int publishType;
        public int openType;
    }

}
