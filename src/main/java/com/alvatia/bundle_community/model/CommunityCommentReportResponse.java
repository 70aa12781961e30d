/*
 * Response to a comment report; data holds the int result.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityCommentReportResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 4144556285400229651L;
    public int data;
}
