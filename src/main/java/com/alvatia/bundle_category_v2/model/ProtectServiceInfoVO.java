/*
 * One protected-area entry: channel type, guide, button and success texts, a current count held as
 * a string, images, category id, image size and column side.
 */
package com.alvatia.bundle_category_v2.model;

public class ProtectServiceInfoVO {

    public String channelType;
    public String title;
    public String guideText;
    public String buttonText;
    public String successText;
    public String currentNum;
    public String infoImgUrl;

    /**
     * 分类ID
     */
    public Long categoryId;
    public String smallImgUrl;

    /**
     * 图片长宽
     */
    public float width;
    public float high;
    /**
     * 双栏模式  0靠右  1靠左
     */
    public Integer direction;
}
