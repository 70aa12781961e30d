/*
 * A JavaBaseResponse whose public data list forms a three-level tree: each ProviceItem holds
 * CityItem children, and each CityItem in turn holds RigionItem children.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class CompanyCityResponse extends JavaBaseResponse {
    public List<ProviceItem> data;

    public static class ProviceItem implements Serializable {
        private List<CityItem> childRegion;
        /**
         * A String here, while CompanyCityRequest takes an int, so sending this id back requires
         * converting it, for example "12" becomes 12.
         */
        private String regionId;
        private String regionName;

        public List<CityItem> getChildRegion() {
            return childRegion;
        }

        public void setChildRegion(List<CityItem> childRegion) {
            this.childRegion = childRegion;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

    }

}
