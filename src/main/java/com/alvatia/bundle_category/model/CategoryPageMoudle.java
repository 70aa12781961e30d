/*
 * Fields shared by module models; CategoryPageService and CategoryPageShop extend it and add their
 * own lists.
 */
package com.alvatia.bundle_category.model;

public class CategoryPageMoudle {
    public int style;
    public int maxCount;

    public String moduleTitle;
    public String moduleTitleType;
    public String moduleTitleText;
    public String moreBtnType;
    public long moduleId;
    public BtnVo moreBtnVO;
}
