/*
 * Response for doGetAllBuyList: data holds one AllBuyVo per entry, each with pub- and succeed-
 * prefixed face and nickname fields plus title, ability, colour and bountyAmount.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class AllBuyListResponse extends JavaBaseResponse{
    public List<AllBuyVo> data;

    public static class AllBuyVo{
        public String pubFace;
        public String pubNickName;
        public String startTime;
        public String title;
        public String ability;
        public String abilityNum;
        public int abilityColor;
        public float bountyAmount;

        public long succeedUserId;
        public int platform;

        public String succeedFace;
        public String succeedNickName;
    }
}
