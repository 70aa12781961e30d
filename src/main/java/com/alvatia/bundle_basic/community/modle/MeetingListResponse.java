/*
 * Response holding one page of meeting rooms. PlaceData carries the list and paging counts, and
 * each MeetingRoom gives images, a price with its unit, times, capacity, tags and an H5 link.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class MeetingListResponse extends ZbjTinaBaseResponse {
    public PlaceData data;

    public static class PlaceData {
        public List<MeetingRoom> list;
        public long total;
        public int totalPage;
        public int pageSize;
        public int page;
    }

    public static class MeetingRoom {
        public int boardroomId;
        public String boardroomName;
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
        public int isOpen;
    }

    /**
     * This Tag is a separate type from the Tag classes of the other list responses, so their
     * instances are not interchangeable.
     */
    public static class Tag {
        public int tagId;
        public String tagName;
    }
}
