/*
 * Holds one talent's listing data in public mutable fields, with no getters or setters, plus two
 * helpers that turn the stored prices into display text. computePriceByRule prefers the app price,
 * falls back to the plain price, and returns an empty string when neither is positive.
 * getPriceAndUnit joins a yuan sign, the plain price and the unit text from ShowUtils.
 */
package com.alvatia.bundle_search_tab.model;

import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.alvatia.bundle_find.model.SpreadType;
import com.alvatia.bundle_quick_personnel.model.TalentShopInfoVO;
import com.alvatia.utils.ShowUtils;

import java.util.List;

public class TalentServiceVO {

    public String talentId;
    public Integer personId;
    public String avatar;//头像
    public String talentName;//名称
    public String intro;//个人专精
    public String workExperience;//工作时长
    public Double price;
    public Double appPrice;//app价格
    public String unit;

    public Integer yxTag;//云信标签

    public List<String> skills;
    public List<CaseAndShopItem> caseItems;

    /**
     * 工作地点
     */
    public String workStation;

    public SpreadType spreadType;
    public TalentShopInfoVO shopInfo;

    public IncreaseAdInfo adInfo;
    public String cityName;

    public String townName;

    public String provinceName;

    public String yxDetailH5Url;

    public Integer workUserId;
    public String pubUserId;
    /**
     * 是否是云雇人才
     */
    public Integer isHire = 1;

    public String getPriceAndUnit() {
        // Double concatenation prints a decimal. For example, a price of 100.0 gives "¥100.0"
        // followed by the unit text.
        return "¥" + price + ShowUtils.getUnit(unit);
    }

    /**
     * 根据规则计算返回合适的价格
     * @return 展示的价格
     */
    public String computePriceByRule() {
        // A zero or negative app price is skipped, the same as a null one. For example, appPrice
        // 0.0 with price 88.0 returns "88.0".
        if (appPrice != null && appPrice > 0) {
            return appPrice + "";
        }

        if (price != null && price > 0) {
            return price + "";
        }

        // Reached only when both prices are null or not above 0, so callers get an empty string
        // rather than null.
        return "";
    }
}
