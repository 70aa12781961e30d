/*
 * Response wrapper for the park list. data holds a Data whose gardenList has one
 * QueryCityCardenBean per park. Either level stays null until set, and each bean turns its text
 * coordinates into a LatLng through getLatLng.
 */
package com.alvatia.bundle_map.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The industrial parks of the city.
 */
public class QueryCityCardenResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<QueryCityCardenBean> gardenList;

        public List<QueryCityCardenBean> getGardenList() {
            return gardenList;
        }

        public void setGardenList(List<QueryCityCardenBean> gardenList) {
            this.gardenList = gardenList;
        }
    }
}
