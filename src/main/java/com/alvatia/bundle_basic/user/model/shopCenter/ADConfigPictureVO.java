/*
 * Holds a list of picture items and a display type for ad configuration.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.util.List;

public class ADConfigPictureVO {
    public List<ADConfigPictureItem> dataList;
    public Integer type=0;//0展示list 1展示silde
}
