/*
 * Holds one child category as plain Serializable fields, with a getter and setter for each and no
 * checks. It refers to its parent only through parentId and parentName, not through an object
 * reference. Linking a child to its root therefore means matching ids.
 */
package com.alvatia.client.model.demandcategory;

import java.io.Serializable;

/**
 * 子品类
 */
public class DemandChildCategory implements Serializable {

    /**
     * Keep this serialVersionUID fixed so that earlier serialized child categories still
     * deserialize; changing it makes reading them throw InvalidClassException.
     */
    private static final long serialVersionUID = 5436341037340489538L;
    /**
     * amount is stored as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private int categoryId;
    private String categoryName;
    private String cndir;
    private String ico;
    private int mark;
    private int mode;
    /**
     * parentId is a String while categoryId is an int, so comparing a child's parent with a root's
     * categoryId needs a conversion, for example "12" against 12.
     */
    private String parentId;
    private String parentName;
    private boolean pub;
    private String pubTitle;
    private String template;
    
    public String getAmount() {
        return amount;
    }
    public int getCategoryId() {
        return categoryId;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public String getCndir() {
        return cndir;
    }
    public String getIco() {
        return ico;
    }
    public int getMark() {
        return mark;
    }
    public int getMode() {
        return mode;
    }
    public String getParentId() {
        return parentId;
    }
    public String getParentName() {
        return parentName;
    }
    /**
     * Uses the get prefix on a boolean, which JavaBeans introspection accepts; the value is false
     * until setPub is called.
     */
    public boolean getPub() {
        return pub;
    }
    public String getPubTitle() {
        return pubTitle;
    }
    public String getTemplate() {
        return template;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public void setCndir(String cndir) {
        this.cndir = cndir;
    }
    public void setIco(String ico) {
        this.ico = ico;
    }
    public void setMark(int mark) {
        this.mark = mark;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
    public void setPub(boolean pub) {
        this.pub = pub;
    }
    public void setPubTitle(String pubTitle) {
        this.pubTitle = pubTitle;
    }
    public void setTemplate(String template) {
        this.template = template;
    }
    
}
