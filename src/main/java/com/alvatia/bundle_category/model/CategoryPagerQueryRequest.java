/*
 * Request for the pager query path used by doGetCategoryPagerModule and doGetPageGuessLike. It
 * names a loader, module and pager, and carries a params value whose type depends on the call.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class CategoryPagerQueryRequest extends BaseRequest {

    public String dataLoaderName;
    public long moduleId;
    public String moduleName;
    public long pagerId;
    /**
     * Typed Object so either Params or GuessLikeParams, both defined below, can be placed here.
     */
    public Object params;
    public int adminCode;

    public CategoryPagerQueryRequest() {
    }

    /**
     * Sets the four identifying fields; params and adminCode keep their defaults, null and 0,
     * until set.
     */
    public CategoryPagerQueryRequest(String dataLoaderName, long moduleId, String moduleName, long pagerId) {
        this.dataLoaderName = dataLoaderName;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.pagerId = pagerId;
    }

    /**
     * Paging and filter values for a module query, with attribute ids and value ids held in
     * separate lists.
     */
    public static class Params {
        public List<Long> extValueIds;
        public List<Long> extattrIds;
        public int page;
        public int pageSize;
        public int sort;
        public Params() {
        }

        /**
         * Paging only; both id lists stay null and sort stays 0.
         */
        public Params(int page, int pageSize){
            this.page = page;
            this.pageSize = pageSize;
        }

        /**
         * Every field in one call, with sort as an int.
         */
        public Params(List<Long> extValueIds, List<Long> extattrIds, int page, int pageSize,int sort) {
            this.extValueIds = extValueIds;
            this.extattrIds = extattrIds;
            this.page = page;
            this.pageSize = pageSize;
            this.sort = sort;
        }
    }

    /**
     * Paging values plus a titleId, for the guess-like query.
     */
    public static class GuessLikeParams {
        public int page;
        public int pageSize;
        public int titleId;
        public GuessLikeParams() {
        }

        public GuessLikeParams(int page, int pageSize, int titleId){
            this.page = page;
            this.pageSize = pageSize;
            this.titleId = titleId;
        }
    }
}
