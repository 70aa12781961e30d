package com.alvatia.bundle_basic.industry.model;

import java.util.List;

/**
 * 引导案例信息
 */
public class GuidCaseInfoDTO {

    /**
     * 案例id
     */
    public String caseId;

    /**
     * 标题
     */
    public String title;

    /**
     * 图片地址
     */
    public String imgUrl;

    /**
     * 简介内容
     */
    public String content;

    /**
     * 案例标签
     */
    public List<String> label;

}
