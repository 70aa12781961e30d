/*
 * Reply for the trade wall. Its data is a TradeWallVO holding a list of tasks, a tender count and
 * a target URL, and each TaskVO describes one order by its ids, title, price, creation time and
 * city.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DynamicNewsResponse extends ZbjTinaBaseResponse {
    public TradeWallVO data;

    public static class TradeWallVO implements Serializable{
        public List<TaskVO> taskList;
        public Integer tenderNum;
        public String targetUrl;
    }

    public static class TaskVO{
        public String taskId;
        public String orderId;
        public String orderTitle;
        public String orderPrice;
        public Date createTime;
        public String cityName;
        public Integer cityId;
    }

}
