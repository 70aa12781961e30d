/*
 * Plain data holder for one post tab: its type, name, category ids string and channel tag.
 */
package com.alvatia.bundle_basic.industry.model;

public class PostTabVO {
    public int type;
    public String tabName;
    public String categoryIds;
    public String channelTag;
}
