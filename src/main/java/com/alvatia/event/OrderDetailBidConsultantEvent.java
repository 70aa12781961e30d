/*
 * Event whose type is DOSCORE (1) or GETSCORE (2), with a string map as payload. The constructor
 * stores the given map reference as it is.
 */
package com.alvatia.event;

import java.util.Map;

/**
 * 订单详情,分数得到以后出发这个事件
 */

public class OrderDetailBidConsultantEvent {
    public static final int DOSCORE=1;
    public static final int GETSCORE=2;
    public OrderDetailBidConsultantEvent(int type,Map<String, String> data){
        this.type=type;
        this.data=data;
    }
    public int type;
    public Map<String, String> data;
}
