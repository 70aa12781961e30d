/*
 * Response holding a list of ConsultantQuestionAssist entries in two independent places: directly
 * as seDetailVos and inside the nested Data. Setting one does not fill the other.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ConsultantQuestionAnswerResponse extends JavaBaseResponse {
    private Data data;
    private List<ConsultantQuestionAssist> seDetailVos;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<ConsultantQuestionAssist> getSeDetailVos() {
        return seDetailVos;
    }

    public void setSeDetailVos(List<ConsultantQuestionAssist> seDetailVos) {
        this.seDetailVos = seDetailVos;
    }

    /**
     * Wrapper with the same seDetailVos list, for payloads that nest the list one level down.
     */
    public static class Data implements Serializable {
        private List<ConsultantQuestionAssist> seDetailVos;

        public List<ConsultantQuestionAssist> getSeDetailVos() {
            return seDetailVos;
        }

        public void setSeDetailVos(List<ConsultantQuestionAssist> seDetailVos) {
            this.seDetailVos = seDetailVos;
        }

    }

}
