package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConsultantInfoResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<Object> answers;
        public String adviserVo;

        public List<Object> getAnswers() {
            return answers;
        }

        public String getAdviserVo() {
            return adviserVo;
        }
    }
}
