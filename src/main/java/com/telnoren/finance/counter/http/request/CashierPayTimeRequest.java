/*
 * Body posted to payorder/cashierPayTime: out and in times, the order's partner id and business
 * number, origin, version and pay-time entries.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("payorder/cashierPayTime")
public class CashierPayTimeRequest extends BaseRequest {
    public long outTime;
    public long inTime;
    public Integer orderPartnerId;
    public String outBizNo;
    public int chargeOrigin;
    public String version;
    public List<Object> payTimeDTOList;
}
