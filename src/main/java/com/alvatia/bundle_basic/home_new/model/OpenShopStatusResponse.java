/*
 * Response whose data pairs an integer guide type code with a list of task entries. Each entry
 * gives a city id and name, a creation time, and the order id, price, title and task id.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.Date;
import java.util.List;

/**
 * 个财是否开通开店资格接口
 */

@AutoMode
public class OpenShopStatusResponse extends ZbjTinaBaseResponse {

    public static class Data{

        /**
         * 1已服务
         * 2未服务
         * 3未支付
         */
        public int guideType;
        public List<GuideTaskInfo> taskList;
    }


    public static class GuideTaskInfo{
        public int cityId;
        public String cityName;
        public Date createTime;
        public String orderId;
        /**
         * The price is held as a string, not a number, so callers must parse it before doing
         * arithmetic.
         */
        public String orderPrice;
        public String orderTitle;
        public String taskId;
    }

    public Data data;

}
