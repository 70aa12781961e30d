package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class CounselorData implements Serializable {
    private String adviserId;
    private List<Category> categorys;

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public List<Category> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Category> categorys) {
        this.categorys = categorys;
    }

    public static class Category implements Serializable {

    }

}
