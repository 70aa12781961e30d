/*
 * Protected-area block: title, name, description, URL prefix, background image, gradient colors, a
 * swich value and its service entries.
 */
package com.alvatia.bundle_category_v2.model;

import java.util.List;

public class ProtectAreaVO {

    public String prefixTtile;
    public String plateName;
    public String plateDesc;
    public String urlPrefix;
    public String bgImgUrl;
    public String gradientStartColor;
    public String gradientEndColor;
    public Integer swich;
    public List<ProtectServiceInfoVO> psList;

}
