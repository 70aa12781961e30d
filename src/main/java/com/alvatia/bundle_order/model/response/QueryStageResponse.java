/*
 * Base response whose public Stage carries the minimum custody amount as a string, its percentage
 * as an int and an enable flag.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;

public class QueryStageResponse extends JavaBaseResponse {

    public Stage data;


    public static class Stage {
        public String minCustodyAmount;
        public int minCustodyPer;
        public boolean stageCustodyEnable;
    }


}
