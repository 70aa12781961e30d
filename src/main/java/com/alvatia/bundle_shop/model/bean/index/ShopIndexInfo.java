/*
 * Gathers what a shop index page shows into one Serializable bean: base info, work and education
 * histories, company record, certificates, video link and picture, team members, service list,
 * contact address, a default reply and a self-operated flag. Each part is a separate field with
 * its own getter and setter. Nothing checks that the parts are present or agree with each other,
 * so any part may be null.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable applies to the nested types too: every object held here must be serializable, or
 * writing an instance fails.
 */
public class ShopIndexInfo implements Serializable {
    /**
     * 基本信息
     */
    private ShopBaseInfo baseInfo;

    /**
     * 工作信息
     */
    private List<WorkExperience> workExperiences;
    /**
     * 教育信息
     */
    private List<EducationExperience> educationExperiences;
    /**
     * 商铺工商表
     */
    private EnterpriseInfo companyInfo;

    /**
     * 商铺证照
     */
    private List<ShopCertificate> certificates;

    /**
     * 视频链接
     */
    private String videoUrl;

    /**
     * 视频图片
     */
    private String videoPic;

    /**
     * 管理人员(团队信息)
     */
    private List<ShopMemberBase> members;


    /**
     * 服务信息
     */
    private List<ShopZwork> zworkInfoList;

    /**
     * 联系信息
     */
    private ShopAddress addressInfo;

    /**
     * 默认回复
     */
    private String customerMap;

    /**
     * 自营标签(0:不是，1:是)
     */
    private Integer selfsupport;

    public ShopBaseInfo getBaseInfo() {
        // Null until set; callers reading fields of the base info must check for null first.
        return baseInfo;
    }

    public void setBaseInfo(ShopBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<WorkExperience> getWorkExperiences() {
        // The list is returned as stored. Null means it was never set, which is not the same as an
        // empty list.
        return workExperiences;
    }

    public void setWorkExperiences(List<WorkExperience> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public List<EducationExperience> getEducationExperiences() {
        return educationExperiences;
    }

    public void setEducationExperiences(List<EducationExperience> educationExperiences) {
        this.educationExperiences = educationExperiences;
    }

    public EnterpriseInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(EnterpriseInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<ShopCertificate> getCertificates() {
        return certificates;
    }

    public void setCertificates(List<ShopCertificate> certificates) {
        this.certificates = certificates;
    }

    public String getVideoUrl() {
        // The video link and the video picture are separate fields, so setting one leaves the
        // other unchanged.
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public List<ShopMemberBase> getMembers() {
        return members;
    }

    public void setMembers(List<ShopMemberBase> members) {
        this.members = members;
    }

    public List<ShopZwork> getZworkInfoList() {
        return zworkInfoList;
    }

    public void setZworkInfoList(List<ShopZwork> zworkInfoList) {
        // Keeps the given list reference, not a copy, so later edits by the caller show up here.
        this.zworkInfoList = zworkInfoList;
    }

    public ShopAddress getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(ShopAddress addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getCustomerMap() {
        // Returns the default reply as one plain String, or null if it was never set.
        return customerMap;
    }

    public void setCustomerMap(String customerMap) {
        this.customerMap = customerMap;
    }

    public Integer getSelfsupport() {
        // The field note allows only 0 or 1, but the setter accepts any Integer or null. Compare
        // with equals: Integer.valueOf(1).equals(getSelfsupport()) is true only for 1, and is
        // false rather than throwing when the flag is unset.
        return selfsupport;
    }

    public void setSelfsupport(Integer selfsupport) {
        this.selfsupport = selfsupport;
    }
}
