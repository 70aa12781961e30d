package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetUserPreferenceResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String pageConfig;
        private UserPreference userPreference;

        public String getPageConfig() {
            return pageConfig;
        }

        public void setPageConfig(String pageConfig) {
            this.pageConfig = pageConfig;
        }

        public UserPreference getUserPreference() {
            return userPreference;
        }

        public void setUserPreference(UserPreference userPreference) {
            this.userPreference = userPreference;
        }

    }

    public static class UserPreference implements Serializable {
        private String preferenceType;

        public String getPreferenceType() {
            return preferenceType;
        }

        public void setPreferenceType(String preferenceType) {
            this.preferenceType = preferenceType;
        }

    }

}
