/*
 * Response that lists entries with address, free count, description, image, labels, phone,
 * reservation time and review and stay counts, with paging counts at the top level. data is public
 * and also has a getter and setter, so both routes reach the same list.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 我收藏的云工位信息实体
 */

public class UserCenterCommunityReponse extends ZbjTinaBaseResponse implements Serializable {

    public int page;
    public int totalPage;
    public int total;
    public List<ConmmunityInfo> data;

    public List<ConmmunityInfo> getData() {
        return data;
    }

    public void setData(List<ConmmunityInfo> data) {
        this.data = data;
    }

    /**
     * Serializable like its outer class, so an entry or the whole response can be serialized.
     */
    public static class ConmmunityInfo implements Serializable {

        public String address;
        public int availableNum;
        public String describe;
        public String imgUrl;
        /**
         * A single String rather than a list.
         */
        public String labelList;
        public String mobile;
        public String reservationTime;
        public int reviewNum;
        public int stayNum;
        public int zWorkId;
        public String zWorkName;
    }
}
