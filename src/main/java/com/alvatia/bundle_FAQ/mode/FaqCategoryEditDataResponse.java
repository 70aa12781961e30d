/*
 * Response bean whose data.baseCategories reuses the category bean from FAQReplyProblemResponse,
 * so both screens share one category type.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The base answer categories an answerer may pick (answer/category/base).
 */
public class FaqCategoryEditDataResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * FAQCategoryEditActivity keeps its current rows when this list or data is null. Otherwise
         * it reads each bean's id and name.
         */
        private List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> baseCategories;

        public List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> getBaseCategories() {
            return baseCategories;
        }

        public void setBaseCategories(List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> baseCategories) {
            this.baseCategories = baseCategories;
        }
    }
}
