/*
 * Response holding one page of workstations. PlaceData carries the list and paging counts, and
 * each Workstation gives the community name and id, a hireable count, images, a price with its
 * unit, a reservation H5 link and tags.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class WorkstationListResponse extends ZbjTinaBaseResponse {

    public PlaceData data;

    public static class PlaceData {
        public List<Workstation> list;
        public long total;
        public int totalPage;
        public int pageSize;
        public int page;
    }

    public static class Workstation {
        public String spaceName;
        public int spaceId;
        /**
         * canHireCount is a primitive int, so an omitted count reads as 0.
         */
        public int canHireCount;
        public String address;
        public List<String> imgList;
        public String price;
        public String unit;
        public String h5ReserveUrl;
        public List<Tag> tags;
    }

    public static class Tag {
        public int tagId;
        public String tagName;
    }
}
