/*
 * Response for the offline list, holding bank account entries.
 */
package com.telnoren.finance.counter.http.response;

import java.util.List;

public class OfflineResponse extends BaseResponse {
    public List<OfflineDTO> data;

    /**
     * One account entry, with a bank id, name and code plus the account name and number.
     */
    public static class OfflineDTO {
        public Integer bankId;
        public String bankName;
        public String bankCode;
        public String accountName;
        public String accountNo;
    }
}
