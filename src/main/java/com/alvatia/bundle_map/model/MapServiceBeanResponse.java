/*
 * Response wrapper for the service search. data holds a Data whose serviceList has one
 * MapServiceBeanList per map point, each with its services. data and serviceList both stay null
 * until set, so readers must check each level before walking the list.
 */
package com.alvatia.bundle_map.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The map search for local services: the points with what was found at each.
 */
public class MapServiceBeanResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<MapServiceBeanList> serviceList;

        public List<MapServiceBeanList> getServiceList() {
            return serviceList;
        }

        public void setServiceList(List<MapServiceBeanList> serviceList) {
            this.serviceList = serviceList;
        }
    }
}
