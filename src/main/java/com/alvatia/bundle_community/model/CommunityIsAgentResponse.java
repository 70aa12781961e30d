/*
 * Response telling whether the user is an agent, along with an accompanying url string.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityIsAgentResponse extends JavaBaseResponse {
    public Data data;

    public static class Data {
        public boolean isAgent;
        public String url;
    }
}
