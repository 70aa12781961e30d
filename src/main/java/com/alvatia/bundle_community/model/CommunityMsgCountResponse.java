package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityMsgCountResponse extends JavaBaseResponse {

    private static final long serialVersionUID = -4663514296767848730L;

    /**
     * Stays 0 when never assigned.
     */
    public int data;
}
