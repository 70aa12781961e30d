package com.alvatia.bundle_basic.pilgrimage.http.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The pilgrimage page's cooperation posts.
 */
public class PlInfoDataResponse extends ZbjTinaBaseResponse {

    /** A post: its summary, creator, like count and whether the user liked it. */
    public static class PlInfoDataVO implements Serializable {
        public String posId;
        public String summary;
        public CreatorFormat creatorFormat;
        public StatisticsDTO statisticsDTO;
        public OptStatusResDTO optStatusResDTO;
    }

    /** The creator: avatar, name and where the name leads (a route name, or the backup link). */
    public static class CreatorFormat implements Serializable {
        public String createAvatar;
        public String creatorName;
        public String createRouter;
        public String createBackUp;
    }

    public static class StatisticsDTO implements Serializable {
        public FormatValue likesFormat;
    }

    public static class FormatValue implements Serializable {
        public String origin;
    }

    public static class OptStatusResDTO implements Serializable {
        public Boolean likesStatus;
    }
}
