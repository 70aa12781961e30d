/*
 * Image URL with boxed width and height, either of which may be null.
 */
package com.alvatia.bundle_basic.industry.model;

public class DynamicImgVO {

    //	图片URL
    public String imgUrl;

    //宽
    public Integer width;

    //高
    public Integer high;

}
