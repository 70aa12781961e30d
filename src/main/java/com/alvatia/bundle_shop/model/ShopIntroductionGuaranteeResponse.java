/*
 * Response for a merchant's introduction and guarantee details, built on ZbjTinaBaseResponse and
 * marked with AutoMode. Its single DataBean holds the guarantee flag, credit text, a Security
 * object, the self-description, the supported guarantee types, category names and license image
 * links.
 */
package com.alvatia.bundle_shop.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_shop.model.shop.request.Security;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;

import java.util.List;

/**
 * @Description：商家详情的介绍 保障接口
 */

@AutoMode
public class ShopIntroductionGuaranteeResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * newGuarantee is a primitive int, so when the payload omits it the value is 0, which the
         * note beside it treats as the default guarantee rather than the new-user one.
         */
        private int newGuarantee;                   //0:默认保障, 1:新人无理由保障
        private String credit;
        private Security securities;
        private String selfinfo;
        private List<GuaranteeSupportedType> guaranteeTypes;
        /**
         * userCategoryList holds plain strings rather than UserCategory objects, so none of that
         * class's id and name fields are available here.
         */
        private List<String> userCategoryList;
        /**
         * The list fields may be null when absent, and their accessors return the stored reference
         * without copying.
         */
        private List<String> licenseImages;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public int getNewGuarantee() {
            return newGuarantee;
        }

        public void setNewGuarantee(int newGuarantee) {
            this.newGuarantee = newGuarantee;
        }

        public Security getSecurities() {
            return securities;
        }

        public void setSecurities(Security securities) {
            this.securities = securities;
        }

        public String getSelfinfo() {
            return selfinfo;
        }

        public void setSelfinfo(String selfinfo) {
            this.selfinfo = selfinfo;
        }

        public List<GuaranteeSupportedType> getGuaranteeTypes() {
            return guaranteeTypes;
        }

        public void setGuaranteeTypes(List<GuaranteeSupportedType> guaranteeTypes) {
            this.guaranteeTypes = guaranteeTypes;
        }

        public List<String> getLicenseImages() {
            return licenseImages;
        }

        public void setLicenseImages(List<String> licenseImages) {
            this.licenseImages = licenseImages;
        }

        public List<String> getUserCategoryList() {
            return userCategoryList;
        }

        public void setUserCategoryList(List<String> userCategoryList) {
            this.userCategoryList = userCategoryList;
        }
    }


}
