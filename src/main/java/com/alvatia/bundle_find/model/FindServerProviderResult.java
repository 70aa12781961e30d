package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of service providers of the find pages. resultType 1 means the page holds providers;
 * the request logic sets 0 for an empty or failed answer.
 */
public class FindServerProviderResult implements Serializable {

    private int resultType;
    private int page;
    private int totalPage;
    private List<FindServiceProvider> list;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<FindServiceProvider> getList() {
        return list;
    }

    public void setList(List<FindServiceProvider> list) {
        this.list = list;
    }
}
