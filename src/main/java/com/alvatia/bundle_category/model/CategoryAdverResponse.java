/*
 * Response shared by doGetAllBuyAdv and doGetHotSaleAdv; data pairs a spaceKey with a list of
 * NewAdver entries.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryAdverResponse extends JavaBaseResponse{
    public AdverModule data;


    public static class AdverModule implements Serializable{
        public String spaceKey;
        public List<NewAdver> moduleList;
    }
}
