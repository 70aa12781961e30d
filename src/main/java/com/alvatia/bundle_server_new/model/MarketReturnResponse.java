/*
 * Response model wrapping a list of activity tags. Both data and the list are null until
 * populated.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class MarketReturnResponse extends JavaBaseResponse {
    public Data data;
    public static class Data{
       public List<MarketReturnModel> activityTagList;
    }
}
