/*
 * Response to adding a comment; the result comes back as a bare int in data.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

//追加评论response
public class CommunityAddCommentResponse extends JavaBaseResponse {
    private static final long serialVersionUID = -4772053758676359682L;
    public int data;
}
