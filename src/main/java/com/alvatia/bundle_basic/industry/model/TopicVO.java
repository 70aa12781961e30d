/*
 * Serializable topic record with an id, name, description and two image fields. Its post and view
 * counts are each kept as an int defaulting to 0 and as a separate text form.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;

public class TopicVO implements Serializable {

    public String themeId;
    public String themeName;
    public String themeDescription;
    public String coverImage;
    public String imgUrl;
    public int postCount = 0;
    public String postCountText;
    public int viewCount = 0;
    public String viewCountText;

}
