/*
 * Keeps category data in memory through one lazily created instance. It holds a map of server
 * category lists by string key, a list of all categories, a list of child categories and three
 * levels of demand categories. Getters return the stored lists themselves and setters store the
 * given reference, so callers share the cached data and can change it.
 */
package com.alvatia.bundle_order.cache;

import com.alvatia.bundle_order.model.bean.Category;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.bean.ServerCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryCache {
    private static CategoryCache categoryCache;
    /**
     * Callers choose the keys; get returns null for a key never added, and adding under an
     * existing key replaces its list.
     */
    private HashMap<String, List<ServerCategory>> serverCategoryMap = new HashMap<String, List<ServerCategory>>();
    /**
     * Unlike the lists below, this starts null until setAllCategoryList is called.
     */
    private List<Category> allCategoryList;
    private List<ChildrenServerCategory> childServerCategories = new ArrayList<ChildrenServerCategory>();
    private List<ChildrenServerCategory>rootCategorylistDemand = new ArrayList<ChildrenServerCategory>();
    private List<ChildrenServerCategory>secondCategorylistDemand = new ArrayList<ChildrenServerCategory>();
    private List<ChildrenServerCategory>thirdCategorylistDemand = new ArrayList<ChildrenServerCategory>();
    private CategoryCache(){

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CategoryCache getInstance() {
        if(categoryCache == null) {
        	categoryCache = new CategoryCache();
        }
        return categoryCache;
    }

    public List<ServerCategory> getServerCategory(String key) {
        return serverCategoryMap.get(key);
    }

    public void addServerCategory(String key, List<ServerCategory> list) {
        serverCategoryMap.put(key, list);
    }

    public List<Category> getAllCategoryList() {
        return allCategoryList;
    }

    public void setAllCategoryList(List<Category> allCategoryList) {
        this.allCategoryList = allCategoryList;
    }

    public List<ChildrenServerCategory> getChildServerCategories() {
        return childServerCategories;
    }

    public void setChildServerCategories(
                                         List<ChildrenServerCategory> childServerCategories) {
        this.childServerCategories = childServerCategories;
    }

    public List<ChildrenServerCategory> getRootCategorylistDemand() {
        return rootCategorylistDemand;
    }

    public void setRootCategorylistDemand(
            List<ChildrenServerCategory> rootCategorylistDemand) {
        this.rootCategorylistDemand = rootCategorylistDemand;
    }

    public List<ChildrenServerCategory> getSecondCategorylistDemand() {
        return secondCategorylistDemand;
    }

    public void setSecondCategorylistDemand(
            List<ChildrenServerCategory> secondCategorylistDemand) {
        this.secondCategorylistDemand = secondCategorylistDemand;
    }

    public List<ChildrenServerCategory> getThirdCategorylistDemand() {
        return thirdCategorylistDemand;
    }

    public void setThirdCategorylistDemand(
            List<ChildrenServerCategory> thirdCategorylistDemand) {
        this.thirdCategorylistDemand = thirdCategorylistDemand;
    }

}
