/*
 * Paged comment list response: total and timestamp come back as Strings alongside the Comment
 * list.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.Comment;

import java.util.List;

//comment list
public class CommunityCommentsResponse extends JavaBaseResponse {
    private static final long serialVersionUID = -6368444630373890865L;
    public Data data;

    public static class Data {
        public String total;//评论总条数
        /**
         * A String, matching the String timestamp field on CommunityCommentsRequest.
         */
        public String timestamp;
        public List<Comment> comments;
    }
}
