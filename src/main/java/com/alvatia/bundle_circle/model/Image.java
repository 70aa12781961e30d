/*
 * Serializable image description: an address, two more string fields named artUrl and bjContent,
 * and pixel width and height.
 */
package com.alvatia.bundle_circle.model;

import java.io.Serializable;

public class Image implements Serializable{
    private static final long serialVersionUID = -3086789231716257846L;

    /**
     * 图片地址
     */
    public String url;

    public String artUrl;

    public String bjContent;

    /**
     * 像素宽
     */
    public int width;
    /**
     * 像素高
     */
    public int height;
}
