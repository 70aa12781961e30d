/*
 * Response for doGetCategoryCaseAttr as a three-level tree: each category lists its attributes,
 * and each attribute lists its values, with sort and ids kept on each level.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class CategoryCaseAttrResponse extends JavaBaseResponse {

    /**
     * Returns false for every response whatever data holds, replacing the base class's own check.
     */
    @Override
    public boolean isDataError() {
        return false;
    }

    public List<CaseAttrResponse> data;

    public static class CaseAttrResponse{
        public long categoryId;
        public String categoryName;
        public List<CaseAttr> caseExtList;
    }

    public static class CaseAttr{
        public int sort;
        public long attrId;
        public String fileAttrName;
        public List<CaseAttrVal> caseExtValList;
    }

    public static class CaseAttrVal{
        public CaseAttrVal(){}

        /**
         * Takes id, name, then fileAttrId, which differs from the field order below.
         */
        public CaseAttrVal(long attrValueId,String attrValueName,long fileAttrId){
            this.attrValueId = attrValueId;
            this.fileAttrId = fileAttrId;
            this.attrValueName = attrValueName;
        }
        public long attrValueId;
        public long fileAttrId;
        public String attrValueName;
    }

}
