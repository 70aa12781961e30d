/*
 * Response whose data pairs an adviser's ConsultantInfo with a list of ConsultantQuestion answers.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.ConsultantInfo;
import com.alvatia.bundle_order.model.bean.ConsultantQuestion;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConsultantInfoResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * The answers and the adviser record are read through the getters; either may be null,
         * since nothing initialises them.
         */
        public List<ConsultantQuestion> answers;
        public ConsultantInfo adviserVo;

        public List<ConsultantQuestion> getAnswers() {
            return answers;
        }

        public ConsultantInfo getAdviserVo() {
            return adviserVo;
        }
    }
}
