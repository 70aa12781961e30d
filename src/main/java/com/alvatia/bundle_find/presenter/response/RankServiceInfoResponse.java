package com.alvatia.bundle_find.presenter.response;

import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * One page of a service ranking. data and its list may be null.
 */
public class RankServiceInfoResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public List<ServiceInfo> list;
    }
}
