package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.util.List;

/** The services of a channel page's service area. */
public class SearchServicesNewBResponse extends JavaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public List<InnerDataBean> list;
    }

    public static class InnerDataBean extends FServiceVO {
    }
}
