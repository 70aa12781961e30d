/*
 * Holds one top-level category with the same scalar fields as DemandChildCategory plus a list of
 * its children, forming a two-level tree. The list is kept by reference, not copied. The root
 * therefore shares one mutable collection with whoever set or fetched it.
 */
package com.alvatia.client.model.demandcategory;

import java.io.Serializable;
import java.util.List;

/**
 * 根品类
 */
public class DemandRootCategory implements Serializable {

    /**
     * Fixed serialVersionUID; changing it breaks reading of root categories serialized earlier.
     */
    private static final long serialVersionUID = -2589472772434254345L;
    private String amount;
    private int categoryId;
    private String categoryName;
    /**
     * children stays null until setChildren is called, so callers must handle null as well as an
     * empty list. For Java serialization to succeed, the list's runtime class must itself be
     * Serializable.
     */
    private List<DemandChildCategory> children;
    private String cndir;
    private String ico;
    private int mark;
    private int mode;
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
    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * root.
     */
    public List<DemandChildCategory> getChildren() {
        return children;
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
    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * appear here too.
     */
    public void setChildren(List<DemandChildCategory> children) {
        this.children = children;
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
