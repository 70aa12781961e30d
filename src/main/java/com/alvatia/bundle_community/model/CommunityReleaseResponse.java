/*
 * Response to publishing a post; data comes back as a String.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

//发布帖子
public class CommunityReleaseResponse extends JavaBaseResponse {
    public String data;
}
