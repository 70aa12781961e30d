package com.alvatia.bundle_demand_manager.model.response;

import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class DemandDetailResponse extends JavaBaseResponse {

    /** A demand: its status (2 is closed to new invites) and its base view. */
    public static class DataBean implements Serializable {
        public Integer status;
        public BaseViewBean baseView;
    }
}
