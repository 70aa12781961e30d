package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The answer guide categories shown as tabs over the answerer list.
 */
public class CategoryIdResponse extends ZbjTinaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Data1> answerGuideCategoryVOList;

        public List<Data1> getAnswerGuideCategoryVOList() {
            return answerGuideCategoryVOList;
        }

        public void setAnswerGuideCategoryVOList(List<Data1> answerGuideCategoryVOList) {
            this.answerGuideCategoryVOList = answerGuideCategoryVOList;
        }
    }

    /** One category: its id and name; page is the list page the screen has reached in it. */
    public static class Data1 {
        private String guideId;
        private String name;
        public int page;

        public String getGuideId() {
            return guideId;
        }

        public void setGuideId(String guideId) {
            this.guideId = guideId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
