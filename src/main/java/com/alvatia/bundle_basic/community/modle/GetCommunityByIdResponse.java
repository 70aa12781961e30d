/*
 * Response holding one page of communities. NearPageResult carries the paging counts under pageNum
 * and pages. CommunityInfoVO describes each community with distance, price, status and cover
 * image. spaceStatus is a boxed Byte and stays null when unset.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetCommunityByIdResponse extends ZbjTinaBaseResponse {

    public NearPageResult data;

    public static class NearPageResult {
        public long total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<CommunityInfoVO> dataList;
    }

    public static class CommunityInfoVO implements Serializable{
        /**
         * 社区id
         */
        public int spaceId;

        /**
         * 社区名称
         */
        public String spaceName;


        public String address;
        /**
         * 社区店铺数
         */
        public int companyNum;

        /**
         * minStationPrice is a string, so sorting or comparing prices needs parsing first.
         */
        public String minStationPrice;

        /**
         * 距离(单位km)
         */
        public double distance;
        /**
         * 社区状态 0-待入驻结束,1-使用中，2-暂停入驻,3-闭合:
         */
        public Byte spaceStatus;

        /**
         * 休闲工位坑位
         */
        public int leisureStationCount;

        public String cover;
    }
}
