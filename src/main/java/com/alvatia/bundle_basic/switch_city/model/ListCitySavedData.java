package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The prepared city list: the side index ("当前", "定位", "热门" and the letters), the rows, and
 * the row position of each index entry.
 */
public class ListCitySavedData implements Serializable {
    private List<String> cityIndexes;
    private List<ListCityItem> listCityIItems;
    private Map<String, Integer> mapIndexStrPosition;

    public List<String> getCityIndexes() {
        return cityIndexes;
    }

    public void setCityIndexes(List<String> cityIndexes) {
        this.cityIndexes = cityIndexes;
    }

    public List<ListCityItem> getListCityIItems() {
        return listCityIItems;
    }

    public void setListCityIItems(List<ListCityItem> listCityIItems) {
        this.listCityIItems = listCityIItems;
    }

    public Map<String, Integer> getMapIndexStrPosition() {
        return mapIndexStrPosition;
    }

    public void setMapIndexStrPosition(Map<String, Integer> mapIndexStrPosition) {
        this.mapIndexStrPosition = mapIndexStrPosition;
    }
}
