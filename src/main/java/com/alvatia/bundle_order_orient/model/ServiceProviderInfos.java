/*
 * Holds one service provider's shop id, nickname, brand name, photo, member type and source
 * platform, plus optional skill information in a nested Ability. It extends ZbjTinaBaseResponse,
 * so it also carries that base class's response fields. Ability is package-private, so code
 * outside this package can call getAbilityVO but cannot name its type. getAbility returns only the
 * skill name and needs no access to Ability.
 */
package com.alvatia.bundle_order_orient.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * @Description: 多投入住服务商列表
 */
@AutoMode
public class ServiceProviderInfos extends ZbjTinaBaseResponse {

    private String shopId;

    private String nickName;

    private String brandName;

    private String shopPhoto;

    /**
     * Every skill field, including level, count and color, is kept as a String and returned
     * unparsed.
     */
    static class Ability {
        /**
         * 技能名称
         */
        private String abilityName;
        /**
         * 技能等级
         */
        private String abilityLevel;
        /**
         * 级别距离
         */
        private String abilityDiff;
        /**
         * 技能接单数
         */
        private String abilityNum;
        /**
         * 金额颜色
         */
        private String abilityColor;

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }

        public String getAbilityLevel() {
            return abilityLevel;
        }

        public void setAbilityLevel(String abilityLevel) {
            this.abilityLevel = abilityLevel;
        }

        public String getAbilityDiff() {
            return abilityDiff;
        }

        public void setAbilityDiff(String abilityDiff) {
            this.abilityDiff = abilityDiff;
        }

        public String getAbilityNum() {
            return abilityNum;
        }

        public void setAbilityNum(String abilityNum) {
            this.abilityNum = abilityNum;
        }

        public String getAbilityColor() {
            return abilityColor;
        }

        public void setAbilityColor(String abilityColor) {
            this.abilityColor = abilityColor;
        }
    }

    /**
     * 服务商技能
     */
    private Ability abilityVO;
    /**
     * 服务商身份  0：免费会员 10：初级会员 60：专属会员 120：黄金店长 140：铂金店长 180：钻石店长 220：皇冠店长 280：超级店长
     */
    private int userType;
    /**
     * 来源平台
     */
    private int platform;


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    /**
     * Returns the stored object itself, which is null when no skill data is present.
     */
    public Ability getAbilityVO() {
        return abilityVO;
    }

    public void setAbilityVO(Ability abilityVO) {
        this.abilityVO = abilityVO;
    }

    /**
     * Primitive, so an unset value reads as 0, which the listed types call a free member.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Primitive, so an unset platform reads as 0.
     */
    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * 服务商技能名称，无技能信息时返回空字符串
     */
    public String getAbility() {
        // Returns "" only when no Ability is present; an Ability whose abilityName is null still
        // returns null, so callers needing a non-null string must handle both cases.
        if (abilityVO != null) {
            return abilityVO.getAbilityName();
        }
        return "";
    }
}
