/*
 * Holds a two-level preference tree: data is a list of titled groups, and each group has a
 * categroyList of id and name pairs. The group type is reused as the payload of
 * SavePreferenceRequest, so a field change here affects both reading and saving.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class DemandPreferenceResponse extends ZbjTinaBaseResponse {

    public List<PreferenceListItem> data;


    public static class PreferenceListItem {

        /**
         * categroyList : [{"categroyId":"10026","categroyName":"文字口播"},{"categroyId":"10043","categroyName":"10025"}]
         * titleId : 1452625791980
         * titleName : 视频配音
         */
        public String titleId;
        public String titleName;

        /**
         * The misspelled name matches the key in the sample JSON above, so renaming it alone would
         * break the mapping.
         */
        public List<PreferenceItem> categroyList;

    }

    public static class PreferenceItem {

        /**
         * categroyId : 10026
         * categroyName : 文字口播
         */
        public String categroyId;

        public String categroyName;
    }
}
