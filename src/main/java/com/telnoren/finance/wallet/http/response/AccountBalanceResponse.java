/*
 * Reply to either balance request. UserPresenterImpl parses one of its string amounts with
 * FormatUtils.getDecimalStr, which gives "--" for a missing or unparsable value.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.counter.http.response.BaseResponse;
import java.io.Serializable;

public class AccountBalanceResponse extends BaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public String witdrawAvailBal;
        public String tobeSettledAmt;
        /**
         * When true, the cached balance comes from accountTotalAmt; otherwise it comes from
         * availBal.
         */
        public boolean b2bOpen;
        public String accountTotalAmt;
        public String transitTotalAmt;
        public String b2bAvailBal;
        public String availBal;
        public String onTheWayBal;
        public String platformAmt;
        public Incentive incentives;

        public static class Incentive implements Serializable {
            public String availableBalance;
        }
    }
}
