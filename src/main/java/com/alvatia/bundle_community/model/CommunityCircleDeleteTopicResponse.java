/*
 * Response to a topic deletion; data is a bare int result value.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityCircleDeleteTopicResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 7334455673177844661L;
    public int data;
}
