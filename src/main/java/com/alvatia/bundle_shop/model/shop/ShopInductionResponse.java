/*
 * Response for a shop's introduction data, wrapped in a nested ShopInductionResponseData:
 * securities, license images, a team description, user category strings, latitude, longitude,
 * address and dist strings, a ShopVideo and selfinfo text. The four location fields match
 * ShopIntroduceLocationResponse.Data by name and type, so values can be copied field for field
 * between them.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.bundle_shop.model.ShopVideo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopInductionResponse extends JavaBaseResponse {
    public ShopInductionResponseData data;

    public ShopInductionResponseData getData() {
        return data;
    }

    public static class ShopInductionResponseData implements Serializable {
        public Security securities;
        public List<LicenseImage> licenseImages;
        public ShopTeamDescript shopTeamDescript;
        public List<String> userCategoryList;
        /**
         * Coordinates are strings here, while ShopAddress uses Double and
         * ShopIntroduceLocationRequest sends doubles, so converting between them needs parsing,
         * which throws NumberFormatException on bad text.
         */
        public String latitude;
        public String longitude;
        public String address;
        public String dist;
        public ShopVideo video;
        public String selfinfo;

        public Security getSecurities() {
            return securities;
        }

        public List<LicenseImage> getLicenseImages() {
            return licenseImages;
        }

        public ShopTeamDescript getShopTeamDescript() {
            return shopTeamDescript;
        }

        public List<String> getUserCategoryList() {
            return userCategoryList;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getDist() {
            return dist;
        }

        public ShopVideo getVideo() {
            return video;
        }

        public String getSelfinfo() {
            return selfinfo;
        }
    }
}
