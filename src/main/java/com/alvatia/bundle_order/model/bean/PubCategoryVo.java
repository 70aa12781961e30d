/*
 * Holds a publishing category with its name, id, directory string, recommended mode, base category
 * id, recommendation text, a list of TrademarkData opportunities and a jump parameter. It is
 * Serializable but declares no serialVersionUID, so the runtime computes one from the class shape
 * and any change to its members alters it.
 */
package com.alvatia.bundle_order.model.bean;

import com.alvatia.bundle_search.model.TrademarkData;

import java.io.Serializable;
import java.util.List;

public class PubCategoryVo implements Serializable {

    private String pubName;
    private long pubId;
    private String cndir;
    private int rcmdPubMode;
    private long baseCategoryId;
    private String recommendContent;
    private List<TrademarkData> opportunity;
    private String jumpName;// 跳转参数

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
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

    /**
     * Two overloads set rcmdPubMode: this int one is chosen for int arguments and the Integer one
     * below for Integer arguments.
     */
    public void setRcmdPubMode(int rcmdPubMode) {
        this.rcmdPubMode = rcmdPubMode;
    }

    public String getPubName() {
        return pubName;
    }

    public void setPubName(String pubName) {
        this.pubName = pubName;
    }

    public long getPubId() {
        return pubId;
    }

    public void setPubId(long pubId) {
        this.pubId = pubId;
    }

    public String getCndir() {
        return cndir;
    }

    public void setCndir(String cndir) {
        this.cndir = cndir;
    }

    /**
     * Boxes the primitive field, so the result is never null and an unset value reads as 0.
     */
    public Integer getRcmdPubMode() {
        return rcmdPubMode;
    }

    /**
     * Unboxes on assignment, so passing a null Integer throws NullPointerException.
     */
    public void setRcmdPubMode(Integer rcmdPubMode) {
        this.rcmdPubMode = rcmdPubMode;
    }

    public long getBaseCategoryId() {
        return baseCategoryId;
    }

    public void setBaseCategoryId(long baseCategoryId) {
        this.baseCategoryId = baseCategoryId;
    }
}
