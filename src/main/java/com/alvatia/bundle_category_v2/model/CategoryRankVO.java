/*
 * Ranking entry model: tag image, title, target type and groups of LeaderBoardItemVO entries, one
 * list per EntranceVO.
 */
package com.alvatia.bundle_category_v2.model;

import java.util.List;

public class CategoryRankVO {

    public String leaderTagImg;
    public String leadertTitle;
    public String leaderTargetType;

    public  List<EntranceVO> leaderBoardItemVOS;

    public static class EntranceVO {
        public List<LeaderBoardItemVO> entranceVOS;
    }
}
