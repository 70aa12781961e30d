/*
 * Theme list response: data holds Theme entries, guideStatus starts as false, and themeSelectNum
 * is an int count kept next to the list.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class ThemeListResponse extends ZbjTinaBaseResponse {

    public List<Theme> data;
    public Boolean guideStatus = false;
    public int themeSelectNum;

    public static class Theme {
        public String themeName;
        public String coverImage;
        public int themeId;
        public boolean hasSelected = false;
    }
}
