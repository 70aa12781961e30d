/*
 * Response carrying a ConsultantInfo and a list of ConsultantQuestion entries, which can sit
 * either directly on the response or inside the nested Data. The two locations are separate fields
 * and nothing here copies one into the other, so a reader must check whichever one the payload
 * fills.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConsultantInfoResponse extends JavaBaseResponse {
    private ConsultantInfo adviserVo;
    private List<ConsultantQuestion> answers;
    private Data data;

    public ConsultantInfo getAdviserVo() {
        return adviserVo;
    }

    public void setAdviserVo(ConsultantInfo adviserVo) {
        this.adviserVo = adviserVo;
    }

    public List<ConsultantQuestion> getAnswers() {
        return answers;
    }

    public void setAnswers(List<ConsultantQuestion> answers) {
        this.answers = answers;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested holder whose fields mirror the response's own adviserVo and answers.
     */
    public static class Data implements Serializable {
        private ConsultantInfo adviserVo;
        private List<ConsultantQuestion> answers;

        public ConsultantInfo getAdviserVo() {
            return adviserVo;
        }

        public void setAdviserVo(ConsultantInfo adviserVo) {
            this.adviserVo = adviserVo;
        }

        public List<ConsultantQuestion> getAnswers() {
            return answers;
        }

        public void setAnswers(List<ConsultantQuestion> answers) {
            this.answers = answers;
        }

    }

}
