/*
 * Response holding one page of places; its shape matches MeetingListResponse with placeId and
 * placeName in place of the room fields, yet it shares none of its nested types with that class.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class PlaceListResponse extends ZbjTinaBaseResponse {

    public PlaceData data;

    public static class PlaceData {
        public List<Place> list;
        public long total;
        public int totalPage;
        public int pageSize;
        public int page;
    }

    public static class Place {
        public int placeId;
        public String placeName;
        public String address;
        public List<String> imgList;
        public String price;
        public String startTime;
        public String endTime;
        public String unit;
        public int peopleCount;
        public String spaceName;
        public String area;
        public List<Tag> tags;
        public String h5Url;
        public int spaceId;
        /**
         * isOpen is a primitive int, so an omitted value reads as 0.
         */
        public int isOpen;
    }

    public static class Tag {
        public int tagId;
        public String tagName;
    }
}
