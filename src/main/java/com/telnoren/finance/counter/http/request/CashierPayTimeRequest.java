package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("payorder/cashierPayTime")
public class CashierPayTimeRequest extends BaseRequest {
    public String outTime;
    public String inTime;
    public String orderPartnerId;
    public String outBizNo;
    public String chargeOrigin;
    public String version;
    public List<Object> payTimeDTOList;
}
