/*
 * The edited post id sits in a static field shared by all instances.
 */
package com.alvatia.bundle_basic.industry.event;

/**
 * 编辑动态成功事件
 */
public class EditDynamicEvent {

    public static String staticPostId;

}
