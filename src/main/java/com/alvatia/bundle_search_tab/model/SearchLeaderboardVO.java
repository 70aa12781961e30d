/*
 * Leaderboard entry for search, with an image, a title, two descriptions, a leaderboard type code
 * and an index.
 */
package com.alvatia.bundle_search_tab.model;

public class SearchLeaderboardVO {
    //  01：本周关注最高 02：炙手可热，03月下老人，04：五星好店 05:明星好店

    public String imgUrl;

    public String title;

    public String subDesc;

    public String labelDesc;

    public int lbType;

    public int index;
}
