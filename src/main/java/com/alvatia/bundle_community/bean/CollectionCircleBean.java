/*
 * Serializable holder of one collected item, read and written only through its getters and
 * setters, with no logic of its own. Values are returned exactly as set. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or removing a field
 * changes it for any stored copies.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * One item the user collected in the community: what it is (relevanceId, relevanceType, type),
 * its text and author, when it was collected, and its position in the list shown.
 */
public class CollectionCircleBean implements Serializable {

    /**
     * Held as text, so the id is kept exactly as received, leading zeros included.
     */
    private String relevanceId;
    /**
     * Both int kinds read 0 until set, so an item never filled in reports kind 0.
     */
    private int relevanceType;
    private int type;
    private String content;
    /**
     * A long with no unit fixed here; whatever the source sends is stored unchanged.
     */
    private long createTime;
    private long buyUserId;
    private String buyName;
    private String face;
    private String shopName;
    private String shopFace;
    /**
     * Reads 0 until setPosition is called, so an item never positioned looks like the first row.
     */
    private int position;

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public int getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(int relevanceType) {
        this.relevanceType = relevanceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(long buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopFace() {
        return shopFace;
    }

    public void setShopFace(String shopFace) {
        this.shopFace = shopFace;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
