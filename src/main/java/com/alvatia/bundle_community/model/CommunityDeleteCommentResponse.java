package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Adds no fields, so it carries only what the base response holds.
 */
public class CommunityDeleteCommentResponse extends JavaBaseResponse {

    private static final long serialVersionUID = -2930782980248526477L;
}
