/*
 * Response holding a list of orders, each with a task id, an order id, a title and a needPerfect
 * flag. RoadOrderAdapter uses that flag to choose each row's action.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class OnTheWayOrderListResponse extends ZbjTinaBaseResponse {

    public static class TaskTenderVO {
        public String taskId;
        public String orderId;
        public String orderTitle;
        /**
         * Defaults to false, so an order without this value gets the order detail action.
         */
        public boolean needPerfect = false;
    }

    public List<TaskTenderVO> data;
}
