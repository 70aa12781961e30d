/*
 * Response for the user's order summary. Its data holds taskStateCountVO, with three int order
 * counts, and list, a list of order rows. Each row keeps its title, state, creation time and id as
 * Strings, matching the quoted values in the sample JSON. data is public and can also be reached
 * through getData and setData.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class UserOrderStageReponse extends ZbjTinaBaseResponse {

    /**
     * data : {"taskStateCountVO":{"orderUnEvaluatedCount":0,"orderUnpaidCount":2,"orderGoingCount":0},"list":[{"orderTitle":"111","orderState":"20","createTime":"12-05 15:33","orderId":"2695"},{"orderTitle":"11","orderState":"20","createTime":"12-05 15:32","orderId":"2694"},{"orderTitle":"sz222","orderState":"110","createTime":"11-17 13:58","orderId":"2400"}]}
     */


    public UserCenterOrderStage data;

    public static class UserCenterOrderStage {
        /**
         * taskStateCountVO : {"orderUnEvaluatedCount":0,"orderUnpaidCount":2,"orderGoingCount":0}
         * list : [{"orderTitle":"111","orderState":"20","createTime":"12-05 15:33","orderId":"2695"},{"orderTitle":"11","orderState":"20","createTime":"12-05 15:32","orderId":"2694"},{"orderTitle":"sz222","orderState":"110","createTime":"11-17 13:58","orderId":"2400"}]
         */

        public TaskStateCountVO taskStateCountVO;
        public List<TaskBaseInfoVO> list;

    }

    public static class TaskBaseInfoVO {
        /**
         * orderTitle : 111
         * orderState : 20
         * createTime : 12-05 15:33
         * orderId : 2695
         */

        public String orderTitle;
        /**
         * A String code, so compare it as text; the sample values such as "20" and "110" are
         * quoted.
         */
        public String orderState;
        /**
         * Display text in month-day hour:minute form with no year in the sample; nothing here
         * parses it into a date.
         */
        public String createTime;
        /**
         * A String even though the sample ids are digits, so match ids by string equality.
         */
        public String orderId;

    }

    /**
     * The counts are primitive int, so a count missing from the reply reads as 0, not null.
     */
    public static class TaskStateCountVO {
        /**
         * orderUnEvaluatedCount : 0
         * orderUnpaidCount : 2
         * orderGoingCount : 0
         */

        public int orderUnEvaluatedCount;
        public int orderUnpaidCount;
        public int orderGoingCount;


    }

    /**
     * Returns the same object as the public data field; no copy is made.
     */
    public UserCenterOrderStage getData() {
        return data;
    }

    public void setData(UserCenterOrderStage data) {
        this.data = data;
    }
}
