/*
 * Holds an adviser id as a long together with a categorys list of CounselorCategoryData; the
 * nested Category type declares nothing.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class CounselorData implements Serializable {
    private long adviserId;
    /**
     * Null until set; each element pairs a category3Id with its name.
     */
    private List<CounselorCategoryData> categorys;

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
    }

    public List<CounselorCategoryData> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CounselorCategoryData> categorys) {
        this.categorys = categorys;
    }

    public static class Category implements Serializable {

    }

}
