/*
 * Response for a recommendation layout. Its data holds banner fields, a bannerList and list, which
 * is a set of groups, each with a background colour and grouped items. Each item carries a cover,
 * sign, button text, title, a todayGot string, description, direction and a long categoryId.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class UserCenterEssentialReponse extends ZbjTinaBaseResponse {

    public  EssentialData data;

    public static class EssentialData {

        public String bannerUrl;
        public String banner;
        public List<EssentialInfo> list;
        public List<BanerInfo> bannerList;

    }

    public static class BanerInfo {
        /**
         * targetUser : ALL
         * sort : 1
         * categoryId : 0
         */

        public String targetUser;
        public String bannerLinkUrl;
        public String bannerImg;
        /**
         * sort and categoryId are Strings here even though the sample shows numbers, so compare
         * them as text or parse them first.
         */
        public String sort;
        public String categoryId;

    }

    public static class EssentialInfo {
        /**
         * background : #1A1C1F
         */

        public String background;
        public List<EssentialItemInfo> group;

    }

    public static class EssentialItemInfo {
        /**
         * sign : 燃
         * buttonText : 已领取
         * title : 云工位
         * todayGot : 300
         * description : 羞羞哒
         * categoryId : 605
         */

        public String cover;
        public String sign;
        public String detailCover;
        public String buttonText;
        public String title;
        public String todayGot;
        public String description;
        public String direction;
        /**
         * categoryId is a long on items but a String on banners, so matching one against the other
         * needs a conversion.
         */
        public long categoryId;
    }
}
