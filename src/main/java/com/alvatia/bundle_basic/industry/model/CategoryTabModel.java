package com.alvatia.bundle_basic.industry.model;

/**
 * 动态频道Tab
 */
public class CategoryTabModel {

    //	动态频道ID
    public int type;

    //	动态频道名称
    public String title;

    //	动态频道attr
    public String attr;

    //	动态频道类型，0插入原动态 1孵化版块 2跳转一级下作品案例 3跳转三级下统一识别案例稿的案例
    public int posType;

    //	动态频道跳转继承数据
    public String channelTag;
}
