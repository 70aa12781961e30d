/*
 * Adds two title strings and a list of category entries to the fields inherited from
 * IndexModuleBasicVo; the accessors store and return values as given, with no copying or null
 * checks.
 */
package com.telnoren.adver_bundle.model;

import java.util.List;

/**
 * Data of the home page's adviser module (home_adviser_module): its titles and the categories
 * shown as tabs.
 */
public class ModuleCounselorsVo extends IndexModuleBasicVo {

    private String mainTitle;
    private String title;
    private List<CounselorsCategoryVo> moduleShowCateList;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, null until set, so changes made by a caller show here.
     */
    public List<CounselorsCategoryVo> getModuleShowCateList() {
        return moduleShowCateList;
    }

    public void setModuleShowCateList(List<CounselorsCategoryVo> moduleShowCateList) {
        this.moduleShowCateList = moduleShowCateList;
    }
}
