/*
 * Plain holder for one attachment entry, with public fields and no accessors.
 */
package com.alvatia.bundle_order.model.bean;

public class PubContentAnnexInfo {

    public String name;
    public String type, path;
    public boolean isAdd; // 判断是否是可以添加附件
    public boolean isImage; // 判断是否是图片
}
