/*
 * Response carrying an agent's commission income as two strings: the cumulative total and
 * yesterday's total.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommunityAgentCommissionIncomeResponse extends JavaBaseResponse {
    public Data data;


    public static class Data {
        public String countIncome;//累计收入
        public String yesterdayIncome;//昨日收入
    }
}
