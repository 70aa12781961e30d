/*
 * Response for a circle's header: the circle's id, name and description, its member and topic
 * counts, and the caller's membership status code in Data.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

//圈子详情
public class CommunityCircleListHeadTitleResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 3145677555785244277L;
    public Data data;

    public static class Data {
        private static final long serialVersionUID = 2501353261292422249L;
        public int identityId;
        public String identityName;
        public String description;
        public int memberNum;
        public int gambitNum;
        public int status;//0：未加入 1:管理员/版主 2:已加入 3:拉黑
    }
}
