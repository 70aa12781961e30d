/*
 * Serializable root of the shop detail data, gathering the base profile, a string map, trade
 * figures, promise, skills, work and education history, company info, certificates, members,
 * address, Zwork data, a close-shop reminder, liveStatus and anchorId. Each part is a separate
 * bean from this package or the shop package, reached through a getter, and every reference field
 * can be null.
 */
package com.alvatia.bundle_shop.model.bean.index;

import com.alvatia.bundle_shop.model.shop.ShopInfoCloseStateInfo;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShopDetailIndexInfo implements Serializable {
    public ShopBaseInfo baseInfo;
    /**
     * Free-form string pairs; this class defines no keys for them.
     */
    public Map<String,String> shopData;
    public int onLineStatus;
    public int openSource;
    public ShopTrade tradeInfo;
    public ShopPromise promiseInfo;
    public List<ShopSkill> skills;
    public List<WorkExperience> workExperiences;
    public List<EducationExperience> educationExperiences;
    public EnterpriseInfo companyInfo;
    public List<ShopCertificate> certificates;
    public String videoUrl;
    public List<ShopMemberBase> members;
    public ShopAddress addressInfo;
    public ShopZwork zworkInfo;
    public String customerMap;
    /**
     * Boxed, so it can be null, unlike the primitive status ints above, which read 0 when unset.
     */
    public Integer selfsupport;
    public ShopInfoCloseStateInfo closeShopReminderVO;
    public int liveStatus;
    public String anchorId;
    /**
     * impressionInfo and postNum have no getters; they are read through the public fields.
     */
    public ImpressionInfo impressionInfo;
    public int postNum;

    public ShopBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Map<String,String> getShopData() {
        return shopData;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public int getOpenSource() {
        return openSource;
    }

    public ShopTrade getTradeInfo() {
        return tradeInfo;
    }

    public ShopPromise getPromiseInfo() {
        return promiseInfo;
    }

    public List<ShopSkill> getSkills() {
        return skills;
    }

    public List<WorkExperience> getWorkExperiences() {
        return workExperiences;
    }

    public List<EducationExperience> getEducationExperiences() {
        return educationExperiences;
    }

    public EnterpriseInfo getCompanyInfo() {
        return companyInfo;
    }

    public List<ShopCertificate> getCertificates() {
        return certificates;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<ShopMemberBase> getMembers() {
        return members;
    }

    public ShopAddress getAddressInfo() {
        return addressInfo;
    }

    public ShopZwork getZworkInfo() {
        return zworkInfo;
    }

    public String getCustomerMap() {
        return customerMap;
    }

    public Integer getSelfsupport() {
        return selfsupport;
    }

    public ShopInfoCloseStateInfo getCloseShopReminderVO() {
        return closeShopReminderVO;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getAnchorId() {
        return anchorId;
    }

    /**
     * Holds only the name and id part of ShopBaseInfo; the outer field baseInfo is typed
     * ShopBaseInfo, not this class, and the same holds for TradeInfo against ShopTrade.
     */
    public static class BaseInfo implements Serializable {
        public String shopName;
        public String shopId;

        public String getShopName() {
            return shopName;
        }

        public String getShopId() {
            return shopId;
        }
    }

    public static class TradeInfo implements Serializable {
        public int yxTag;
    }

    /**
     * Shares its simple name with com.alvatia.bundle_shop.model.bean.PromiseInfo; inside this file
     * the simple name resolves to this nested class, so the other one needs its full name. This
     * one holds amount, while the outer promiseInfo field is a ShopPromise.
     */
    public static class PromiseInfo implements Serializable {
        public String amount;

        public String getAmount() {
            return amount;
        }
    }
}
