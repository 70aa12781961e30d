/*
 * Models a feedback reply whose Data bundles a message, an OrderTaskCount, a list of OrderQuestion
 * reason details, a button description and an int isAdviserType. It narrows the base error check
 * so one extra code is not treated as a data error.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.OrderQuestion;
import com.alvatia.bundle_order.model.bean.OrderTaskCount;

import java.util.List;

public class ServerFeedbackResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * True only when the base check reports an error and errCode is not 3001; errCode 3001 gives
     * false whatever the base says, and any other code returns the base result unchanged.
     */
    @Override
    public boolean isDataError() {
        // errCode 3001 still carries usable data
        return super.isDataError() && errCode != 3001;


    }

    public static class Data {

        private String msg;
        private OrderTaskCount taskCountDOVo;
        private List<OrderQuestion> reasonStatDetailNdtoVos;

        private String butDescription;
        /**
         * Held as an int, so getIsAdviserType returns 0 when the value was never set.
         */
        private int isAdviserType;

        public String getButDescription() {
            return butDescription;
        }

        public void setButDescription(String butDescription) {
            this.butDescription = butDescription;
        }

        public int getIsAdviserType() {
            return isAdviserType;
        }

        public void setIsAdviserType(int isAdviserType) {
            this.isAdviserType = isAdviserType;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public OrderTaskCount getTaskCountDOVo() {
            return taskCountDOVo;
        }

        public void setTaskCountDOVo(OrderTaskCount taskCountDOVo) {
            this.taskCountDOVo = taskCountDOVo;
        }

        public List<OrderQuestion> getReasonStatDetailNdtoVos() {
            return reasonStatDetailNdtoVos;
        }

        public void setReasonStatDetailNdtoVos(List<OrderQuestion> reasonStatDetailNdtoVos) {
            this.reasonStatDetailNdtoVos = reasonStatDetailNdtoVos;
        }
    }

}
