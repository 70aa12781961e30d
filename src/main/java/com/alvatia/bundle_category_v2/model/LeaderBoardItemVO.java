/*
 * One ranking entry: category id, normal and clicked icons, title, target and area type, with
 * optional height and width.
 */
package com.alvatia.bundle_category_v2.model;

public class LeaderBoardItemVO {

    public String categoryId;
    public String icon;
    public String iconClicked;
    public String title;
    public int targetType; // 1. 非二级分类 2  二级分类 3 文章顾问详情
    public Integer type = 0; // 0是正常,1是采购权专区

    /**
     * 高度
     */
    public Float height;

    /**
     * 宽度
     */
    public Float width;

}
