/*
 * Serializable value object pairing a category display name with a list of adviser names, accessed
 * through getters and setters. Lists of these are held by
 * IndexNewAdResponse.AdverModule.moduleShowCateList.
 */
package com.telnoren.adver_bundle.model;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌顾问
 *
 */
public class CounselorsCategoryVo implements Serializable{

    /**
     * 类目显示名称
     */
    private String categoryNameShow;
    /**
     * 顾问的名字
     */
    private List<String> categoryAdviserNameList;

    public String getCategoryNameShow() {
        return categoryNameShow;
    }

    public void setCategoryNameShow(String categoryNameShow) {
        this.categoryNameShow = categoryNameShow;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getCategoryAdviserNameList() {
        return categoryAdviserNameList;
    }

    public void setCategoryAdviserNameList(List<String> categoryAdviserNameList) {
        this.categoryAdviserNameList = categoryAdviserNameList;
    }

}
