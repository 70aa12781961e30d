/*
 * Tells the requirement detail page which action button to show (REQUIRE_DETAIL_OPER_TYPE_NONE,
 * _EDIT or _ADD) and what label it carries. It is Serializable so it can be put in a Bundle.
 * operType starts at NONE and buttonText at null until set.
 */
package com.alvatia.bundle_order_orient.model;

import java.io.Serializable;

/**
 * @Description: 如果是编辑需求阶段，则点击底部‘需求描述’，需要将按钮子pid传递给编辑页，不同的按钮编辑页有不同表现。
 */
public class OperDetailTypeModel implements Serializable {
    /**
     * 默认 什么也不显示
     */
    public static final int REQUIRE_DETAIL_OPER_TYPE_NONE = 0;
    /**
     * 任务处于编辑需求阶段，并要求显示编辑按钮
     */
    public static final int REQUIRE_DETAIL_OPER_TYPE_EDIT = 1;
    /**
     * 任务处于编辑需求阶段，并要求显示补充需求按钮
     */
    public static final int REQUIRE_DETAIL_OPER_TYPE_ADD = 2;

    /**
     * 显示需要什么按钮
     */
    private int operType = REQUIRE_DETAIL_OPER_TYPE_NONE;
    /**
     * 按钮描述信息
     */
    private String buttonText;

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
