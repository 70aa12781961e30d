/*
 * Response whose data is a nested EditPackage with amount, order id and trade number, all public
 * String fields read directly.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 任务量不足时，给当前任务 新增任务量
 */
public class EditPackageTaskResponse extends JavaBaseResponse {
    public EditPackage data;

    public static class EditPackage {
        public String amount; //	Number	订单额,加入购物车时需要使用
        public String dealreqId; //	String	订单id，加入购物车时需要使用
        public String outTradeNo; // 	Number	ZBJ交易订单号,加入购物车时需要使用
    }
}
