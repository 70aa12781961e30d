/*
 * Response for doGetCategoryCaseList: data holds paging counts and the case list.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class CategoryCaseListResponse extends JavaBaseResponse {

    /**
     * Overridden to false for every response, as in CategoryCaseAttrResponse.
     */
    @Override
    public boolean isDataError() {
        return false;
    }

    public CaseResponse data;

    public static class CaseResponse{
        public int total;
        public int totalPage;
        public int page;
        public List<CategoryCase> caseList;
    }

    public static class CategoryCase{
        /**
         * Boxed, so it reads as null when the reply leaves it out, unlike the primitive int
         * fields.
         */
        public Integer guarantee;
        public int userId;
        public String customer;
        public String brandname;
        public String ability;
        public int abilityColor;
        public String abilityName;

        public String title;
        public String nickName;
        public String amount;
        public String coverFileUrl;
        public Integer goldstatus;
        public int caseId;
    }
}
