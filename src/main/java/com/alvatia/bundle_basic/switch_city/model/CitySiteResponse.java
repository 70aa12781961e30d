/*
 * Response model whose data wraps two CitySiteData lists, matching the community and campus lists
 * that SwitchCitySiteDialog and CitySiteAdapter take.
 */
package com.alvatia.bundle_basic.switch_city.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class CitySiteResponse extends ZbjTinaBaseResponse {

    private CitySiteList data;

    public CitySiteList getData() {
        return data;
    }

    public void setData(CitySiteList data) {
        this.data = data;
    }

    /**
     * Nothing here replaces a missing list, so either list may be null; CitySiteAdapter
     * substitutes an empty list for null.
     */
    public static class CitySiteList {
        private List<CitySiteData> zworkSites;
        private List<CitySiteData> campusSites;

        public List<CitySiteData> getZworkSites() {
            return zworkSites;
        }

        public void setZworkSites(List<CitySiteData> zworkSites) {
            this.zworkSites = zworkSites;
        }

        public List<CitySiteData> getCampusSites() {
            return campusSites;
        }

        public void setCampusSites(List<CitySiteData> campusSites) {
            this.campusSites = campusSites;
        }
    }
}
