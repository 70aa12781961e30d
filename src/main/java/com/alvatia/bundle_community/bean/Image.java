/*
 * Serializable image record: url, height and width, plus artUrl and bjContent strings. Width and
 * height are 0 when never set.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * 闲聊帖子Image
 *
 */
public class Image implements Serializable {

    private static final long serialVersionUID = -3086789231716257846L;

    public String url;
    public int height;
    public int width;
    public String artUrl;
    public String bjContent;

}
