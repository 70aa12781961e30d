/*
 * Holds a list of activity tags and widens success, so error codes 0, 5003 and 2001 all count as
 * no data error.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class OrderDetailMarketResponse extends JavaBaseResponse{
    public Data data;



    @Override
    public boolean isDataError() {
        return !(errCode == 0 || errCode == 5003 || errCode == 2001);
    }

    public static class Data{

    public List<OrderDetailMarketModel> activityTagList;

    }
}
