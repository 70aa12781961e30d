/*
 * Response holding a flat list of nearby communities, each with address, cover, distance, leisure
 * station count, id and name; unlike the paged responses it has no paging counts.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class NearCommunityResponse extends ZbjTinaBaseResponse {

    public List<NearCommunityVO> data;

    public static class NearCommunityVO {
        public String address;
        public String cover;
        public double distance;
        public int leisureStationCount;
        public int spaceId;
        public String spaceName;
    }
}
