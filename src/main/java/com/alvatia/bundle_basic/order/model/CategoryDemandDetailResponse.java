/*
 * Response model for a category's publishing details that extends BaseResponse with plain fields
 * and matching getters and setters, and holds no logic of its own. It nests a list of
 * CategoryExtNdto, and each of those carries its own list of CategoryExtValNdto, so a caller walks
 * categoryExtNdtoList and then each entry's value list. Every field except rcmdPubMode has an
 * object type, so a field that was never set reads back as null; rcmdPubMode is a primitive int
 * and reads back 0. The is-prefixed flags and isupfile are held as Byte rather than boolean.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

import com.alvatia.model.base.BaseResponse;

public class CategoryDemandDetailResponse extends BaseResponse {

    private String agreementAddons;

    private String allowPubMode;

    /**
     * baseCategoryId is a String while categoryId and parentId are Integer, so comparing them
     * needs a conversion.
     */
    private String baseCategoryId;

    private Integer bidNum;

    /**
     * Stays null, not empty, until setCategoryExtNdtoList is called.
     */
    private List<CategoryExtNdto> categoryExtNdtoList;

    private Integer categoryId;

    private String categoryName;

    /**
     * A Double that may be null; unboxing it into a double arithmetic expression throws
     * NullPointerException in that case.
     */
    private Double closeAgreementAmount;

    private String fileext;

    private String ico;

    /**
     * Comparing this Byte with a numeric literal unboxes it, so the comparison throws when the
     * flag is null.
     */
    private Byte isAgreement;

    private Byte isAllotJob;

    private Byte isAllotMany;

    private Byte isAllotOne;

    private Byte isupfile;

    private Integer level;

    private Integer level1id;

    private Integer level2id;

    private Double minAmount;

    private Double mustAgreementAmount;

    private Integer parentId;

    /**
     * The amount is held as a String here, while minAmount and the agreement amounts are Double,
     * so it must be parsed before any numeric comparison with them.
     */
    private String pubAmount;

    private String pubTitle;

    /**
     * The only primitive field, so it is 0 rather than null when never set.
     */
    private int rcmdPubMode;

    /**
     * Null until setSecurityNdtos is called, so callers check before iterating.
     */
    private List<SecurityNdtos> securityNdtos;

    private Integer sort;

    private Integer workNum;

    public String getAgreementAddons() {
        return agreementAddons;
    }

    public String getAllowPubMode() {
        return allowPubMode;
    }

    public String getBaseCategoryId() {
        return baseCategoryId;
    }

    public Integer getBidNum() {
        return bidNum;
    }

    public List<CategoryExtNdto> getCategoryExtNdtoList() {
        return categoryExtNdtoList;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Double getCloseAgreementAmount() {
        return closeAgreementAmount;
    }

    public String getFileext() {
        return fileext;
    }

    public String getIco() {
        return ico;
    }

    public Byte getIsAgreement() {
        return isAgreement;
    }

    public Byte getIsAllotJob() {
        return isAllotJob;
    }

    public Byte getIsAllotMany() {
        return isAllotMany;
    }

    public Byte getIsAllotOne() {
        return isAllotOne;
    }

    public Byte getIsupfile() {
        return isupfile;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getLevel1id() {
        return level1id;
    }

    public Integer getLevel2id() {
        return level2id;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Double getMustAgreementAmount() {
        return mustAgreementAmount;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPubAmount() {
        return pubAmount;
    }

    public String getPubTitle() {
        return pubTitle;
    }

    /**
     * Returns 0 when the value was never set, which cannot be told apart from an explicit 0.
     */
    public int getRcmdPubMode() {
        return rcmdPubMode;
    }

    public List<SecurityNdtos> getSecurityNdtos() {
        return securityNdtos;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getWorkNum() {
        return workNum;
    }

    public void setAgreementAddons(String agreementAddons) {
        this.agreementAddons = agreementAddons;
    }

    public void setAllowPubMode(String allowPubMode) {
        this.allowPubMode = allowPubMode;
    }

    public void setBaseCategoryId(String baseCategoryId) {
        this.baseCategoryId = baseCategoryId;
    }

    public void setBidNum(Integer bidNum) {
        this.bidNum = bidNum;
    }

    public void setCategoryExtNdtoList(
            List<CategoryExtNdto> categoryExtNdtoList) {
        this.categoryExtNdtoList = categoryExtNdtoList;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCloseAgreementAmount(Double closeAgreementAmount) {
        this.closeAgreementAmount = closeAgreementAmount;
    }

    public void setFileext(String fileext) {
        this.fileext = fileext;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setIsAgreement(Byte isAgreement) {
        this.isAgreement = isAgreement;
    }

    public void setIsAllotJob(Byte isAllotJob) {
        this.isAllotJob = isAllotJob;
    }

    public void setIsAllotMany(Byte isAllotMany) {
        this.isAllotMany = isAllotMany;
    }

    public void setIsAllotOne(Byte isAllotOne) {
        this.isAllotOne = isAllotOne;
    }

    public void setIsupfile(Byte isupfile) {
        this.isupfile = isupfile;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevel1id(Integer level1id) {
        this.level1id = level1id;
    }

    public void setLevel2id(Integer level2id) {
        this.level2id = level2id;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public void setMustAgreementAmount(Double mustAgreementAmount) {
        this.mustAgreementAmount = mustAgreementAmount;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPubAmount(String pubAmount) {
        this.pubAmount = pubAmount;
    }

    public void setPubTitle(String pubTitle) {
        this.pubTitle = pubTitle;
    }

    public void setRcmdPubMode(int rcmdPubMode) {
        this.rcmdPubMode = rcmdPubMode;
    }

    public void setSecurityNdtos(List<SecurityNdtos> securityNdtos) {
        this.securityNdtos = securityNdtos;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setWorkNum(Integer workNum) {
        this.workNum = workNum;
    }

}
