/*
 * Carries one adviser card as plain fields, each with a getter and setter that store and return
 * the value as given, with no checks or copies. Strings and lists stay null until set, and the
 * nested category type's id stays 0. Both classes are Serializable, so a card can be passed whole
 * wherever Java serialization is used, provided the list objects set on it are serializable too.
 */
package com.telnoren.adver_bundle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One adviser card of the home page's adviser module: who it is, what it does, the categories it
 * covers and the page it opens.
 */
public class CounselorsItemVo implements Serializable {

    private String adviserId;
    private String showName;
    private String avatar;
    private String url;
    private String workDescription;
    private String workExperience;
    /**
     * industryName and categoryName hold bare names, while baseCategorys holds id and name pairs;
     * nothing here keeps the two category lists in step.
     */
    private List<String> industryName;
    private List<String> categoryName;
    private List<BaseCategoryInfo> baseCategorys;

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWorkDescription() {
        return workDescription;
    }

    public void setWorkDescription(String workDescription) {
        this.workDescription = workDescription;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this card.
     */
    public List<String> getIndustryName() {
        return industryName;
    }

    public void setIndustryName(List<String> industryName) {
        this.industryName = industryName;
    }

    public List<String> getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(List<String> categoryName) {
        this.categoryName = categoryName;
    }

    public List<BaseCategoryInfo> getBaseCategorys() {
        return baseCategorys;
    }

    public void setBaseCategorys(List<BaseCategoryInfo> baseCategorys) {
        this.baseCategorys = baseCategorys;
    }

    /**
     * A category the adviser covers.
     */
    public static class BaseCategoryInfo implements Serializable {

        /**
         * An int, so a category whose id was never set reads as 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
