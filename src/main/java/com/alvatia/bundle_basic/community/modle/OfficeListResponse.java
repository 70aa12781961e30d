/*
 * Response holding one page of offices. PlaceData carries the list and paging counts, and each
 * Office gives images, a price with its unit, times, a fixed station count, tags and an H5 link.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class OfficeListResponse extends ZbjTinaBaseResponse {
    public PlaceData data;

    public static class PlaceData {
        public List<Office> list;
        public long total;
        public int totalPage;
        public int pageSize;
        public int page;
    }

    public static class Office {
        public int officeId;
        public String officeName;
        public String address;
        public List<String> imgList;
        /**
         * price is a string shown alongside unit, so any arithmetic on it needs parsing.
         */
        public String price;
        public String startTime;
        public String endTime;
        public String unit;
        public int fixedStationCount;
        public String spaceName;
        public String area;
        public List<Tag> tags;
        public String h5Url;
        public int spaceId;
    }

    public static class Tag {
        public int tagId;
        public String tagName;
    }
}
