/*
 * Praise result: an int status and the praiseCount string to display.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityPraiseResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 7791053627950210855L;
    public Data data;
    public static class Data {
        public int status;
        public String praiseCount;
    }
}
