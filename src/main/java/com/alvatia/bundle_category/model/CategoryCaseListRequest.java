/*
 * Request for doGetCategoryCaseList: column, optional category, chosen attribute values as CaseExt
 * pairs, and paging with a sort string.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class CategoryCaseListRequest extends BaseRequest {

    public long columnId;
    public List<CaseExt> caseExtList;
    /**
     * Boxed Long so the category can stay null when none is chosen, unlike the primitive columnId.
     */
    public Long categoryId;
    public int page;
    public int size;
    public String sort;

    public int adminCode;


    /**
     * One chosen filter: extId names the attribute and attrValueId the value picked for it.
     */
    public static class CaseExt{
        public long extId;
        public long attrValueId;
    }
}
