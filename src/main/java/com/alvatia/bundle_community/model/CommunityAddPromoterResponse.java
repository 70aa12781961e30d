/*
 * Response whose boolean data field holds the outcome of the add-promoter call.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityAddPromoterResponse extends JavaBaseResponse {
    public boolean data;
}
