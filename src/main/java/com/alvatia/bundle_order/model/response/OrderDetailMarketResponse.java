/*
 * Holds a list of activity tags in a public nested Data and widens which error codes count as
 * success.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderDetailMarketModel;

import java.util.List;

public class OrderDetailMarketResponse extends JavaBaseResponse {
    public Data data;

    public static class Data{
        public List<OrderDetailMarketModel> activityTagList;


    }

    /**
     * Any errCode other than 0, 5003 or 2001 is an error; for example 5003 returns false, so that
     * reply is accepted like 0.
     */
    @Override
    public boolean isDataError() {
        return !(errCode == 0 || errCode == 5003 || errCode == 2001);
    }
}
