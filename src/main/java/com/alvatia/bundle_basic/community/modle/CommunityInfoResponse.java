/*
 * Response model describing one joined community: its notices, station holdings and member
 * companies, with companies reusing ShopInfo from the search tab model.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.util.Date;
import java.util.List;

public class CommunityInfoResponse extends ZbjTinaBaseResponse {

    public SettledCommunity data;

    public static class SettledCommunity {
        public int zWorkId;
        public String address;
        public List<SpaceNoticeVO> noticeVOList;
        /**
         * sDate and eDate are plain strings, unlike the Date fields in SpaceNoticeVO.
         */
        public String sDate;
        public String eDate;
        public List<JoinStationVO> stationInfoList;
        public List<ShopInfo> companyVOList;
    }

    public static class JoinStationVO {

        public int stationNum;

        /**
         * A boxed Byte defaults to null when not set, so unboxing it without a check can throw.
         */
        public Byte stationType;
    }

    public static class SpaceNoticeVO {

        public int noticeId;

        public String title;

        public String content;

        public String createUserName;

        public Date startDate;

        public Date endDate;

        public Date pubTime;

        public String noticeH5Url;

        public Byte status;

        public String statusDesc;
    }
}
