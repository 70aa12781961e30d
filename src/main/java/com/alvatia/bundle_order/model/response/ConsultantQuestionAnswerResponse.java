/*
 * Response whose data holds one list, seDetailVos, of ConsultantQuestionAssist entries.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.ConsultantQuestionAssist;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConsultantQuestionAnswerResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Not initialised, so it stays null unless the payload fills it.
         */
        public List<ConsultantQuestionAssist> seDetailVos;

        public List<ConsultantQuestionAssist> getSeDetailVos() {
            return seDetailVos;
        }
    }
}
