/*
 * Serializable node of a category tree. Each node stores its id, name, level and parent id/name,
 * plus a list of child nodes of the same type and recommendation, banner, ad module and
 * opportunity data. Nothing here links children back to parents: parentId, parentName, level and
 * children are set independently and are not checked against each other.
 */
package com.alvatia.bundle_order.model.bean;

import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_search.model.TrademarkData;

import java.io.Serializable;
import java.util.List;

public class ChildrenServerCategory implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes previously serialized nodes unreadable.
     */
    private static final long serialVersionUID = -4409514540259010862L;

    private int id;
    private String name;
    private String cndir;
    /**
     * Recursive, so walks must handle null or empty lists at each level, and serializing a node
     * also serializes its whole subtree.
     */
    private List<ChildrenServerCategory> children;
    private int parentId;
    private String parentName;
    private int level;
    private int isRecommend;
    private String bannerUrl;
    /**
     * Serializing a node needs a non-null adModule and each opportunity element to be
     * Serializable, otherwise writeObject throws NotSerializableException.
     */
    private NewAdver adModule;
    private List<TrademarkData> opportunity;
    private String recommendContent;
    /** The node's place among its siblings. */
    private int position;

    /**
     * No matching setter is declared, so code outside this class can only read the value through
     * this type.
     */
    public int getPosition() {
        return position;
    }


    public String getRecommendContent() {
        return recommendContent;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public List<TrademarkData> getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(List<TrademarkData> opportunity) {
        this.opportunity = opportunity;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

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

    public String getCndir() {
        return cndir;
    }

    public void setCndir(String cndir) {
        this.cndir = cndir;
    }

    public List<ChildrenServerCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenServerCategory> children) {
        this.children = children;
    }

    public NewAdver getAdModule() {
        return adModule;
    }

    public void setAdModule(NewAdver adModule) {
        this.adModule = adModule;
    }
}
