/*
 * Response model holding a list of activities, each with display text, location names, a banner
 * image and tags.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class CommunityActiveResponse extends ZbjTinaBaseResponse {

    public List<Active> data;

    public static class Active{
        public int id;
        public String activityTitle;
        public String activityTypeName;
        /**
         * beginTime is numeric, while beginTimeText is a separately supplied display string;
         * nothing here keeps the two in step.
         */
        public long beginTime;
        public String beginTimeText;
        public String cityName;
        /**
         * 限制人群: 0 不限，1设计师，2满足条件的设计师
         */
        public String limitMemberLevel;
        public String provinceName;
        public String bannerUrl;
        public int activityTimeState;
        /**
         * 标签
         */
        public List<String> tags;
    }
}
