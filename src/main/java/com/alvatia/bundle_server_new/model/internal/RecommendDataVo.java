package com.alvatia.bundle_server_new.model.internal;

import com.alvatia.bundle_search_tab.model.ServiceInfo;

import java.util.List;

public class RecommendDataVo {
    public List<ServiceInfo> list;
}
