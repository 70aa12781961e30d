/*
 * Response model for a community's detail page: Data holds the name, address, contact, map
 * coordinates, media items, tags and a block of room and station counts. CommuntityPhone models a
 * phone entry whose number and type code are both strings.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class CommuntityDetailResponse extends ZbjTinaBaseResponse implements Serializable {
	public static class Data{
	    /**
         * 	"areaName": "东区",
         * 			"detail": "这里是社区介绍",
         * 			"spaceId": 83,
         * 			"spaceName": "社区pc后台测试",
         * 			"spaceStatus": "1-使用中"
         */
	    public int spaceId;
	    public String spaceName;
	    public String address;
	    public String detail;
	    /**
	     * Each CommnutityFace entry has its own id, type, description and link, plus the business
	     * id and type it belongs to.
	     */
	    public List<CommnutityFace> mediaDtos;
	    public String phone;
	    public List<TagInfo> tagList ;
	    public SpaceInfo spaceBasicStaticsDto;
	    /**
	     * Primitive doubles default to 0.0, so an unset location reads as 0,0 rather than as
	     * missing.
	     */
	    public double longitude;
	    public double latitude;
	    public String provinceName;
	    public String cityName;
        public int provinceCode;
	    public String areaName;
	    public String spaceStatus;
    }

	public static class CommnutityFace{
		public String mediaId;
		public String mediaType;
		public String mediaDesc;
		public String mediaLink;
        public String businessId;
        public String businessType;
	}
	
	public static class TagInfo{
	    public String tagId;
        public String tagValue;
        public String tagName;
        public String tagDesc;
        public String tagIcon;
        public String createTime;
        public String tagRelationId;
        public String businessType;
        public String businessId;
        public String createUserId;
        /**
         * This is a primitive boolean, so a tag reads as not selected unless the field is set.
         */
        public boolean isSelected;
    }

    /**
     * Each count is a primitive int, so an omitted count reads as 0.
     */
    public static class SpaceInfo {
	    /**
         * "boardroomNum": 1,
         * "placeNum": 1,
         * "unUseFixedStationNum": 0,
         * "unUseOfficeNum": 0
         */
        public int boardroomNum;
        public int placeNum;
        public int unUseFixedStationNum;
        public int unUseOfficeNum;
    }

    public static class CommuntityPhone implements Serializable{

        /**
         * 手机号码
         */
        public String phonenum;

        /**
         * 手机号码 类型 0-常规电话,1-服务电话
         */
        public String phonetype;
    }
	
	//社区信息对象
	public Data data;
}
