/*
 * Receives the list of top-level demand categories in a response built on JavaBaseResponse rather
 * than on the BaseResponse used by nearby classes.
 */
package com.alvatia.client.net.demandcategory;

import com.alvatia.client.model.demandcategory.DemandRootCategory;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 一级分类Response
 * 
 * 
 */
public class DemandCategoryResponse extends JavaBaseResponse {
    /**
     * Stays null until setList is called.
     */
    private List<DemandRootCategory> list;

    public List<DemandRootCategory> getList() {
        return list;
    }

    public void setList(List<DemandRootCategory> list) {
        this.list = list;
    }
}
