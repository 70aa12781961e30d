/*
 * Flat model for one case or shop entry in search results, exposed as public fields with no logic,
 * so every value arrives already computed.
 */
package com.alvatia.bundle_search_tab.model;

import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.alvatia.bundle_find.model.SpreadType;

import java.util.List;

public class CaseAndShopItem {

    public static final long serialVersionUID = 995920603198082368L;
    public String shopPhoto;
    public int abilityColor;

    /**
     * 能力项名称
     */
    public String ability_name;
    /**
     * 能力项
     */
    public String ability;


    /**
     * 案例封面url
     */
    public String coverFileUrl;

    /**
     * Holds the brand name as text; like the other reference fields it stays null unless assigned.
     */
    public String brandname;

    /**比價后水位价格*/
    public String amount = "";

    /**
     * 用户id（shopId）
     */
    public long shopId;
    /**
     * 案例id
     */
    public Long caseId;
    /**
     * 店铺名称
     */
    public String shopName;


    /**
     * 案例标题
     */
    public String title;


    /**
     * 等级
     */
    public int grade;

    public String provinceName;
    public String cityName;
    public String address;
    /**
     * distance is numeric while distanceShow is separately supplied display text; nothing here
     * keeps the two in step.
     */
    public double distance;
    public String distanceShow;
    public String nickName;

    /**
     * 客户
     */
    public String customer;

    public List<String> label;
    /**
     * 案例详情
     */
    public String content;

    /**
     * 周期
     */
    public int cycle;

    /**
     * favId and the other boxed Integer fields below may be null, so unboxing them without a check
     * throws NullPointerException.
     */
    public Integer favId;

    /**
     * attrs holds CaseInfo.CaseAttr entries and stays null when none are assigned.
     */
    public List<CaseInfo.CaseAttr> attrs;

    /**
     * 高亮title
     */
    public String highlightTitle;

    /**
     *是否精确匹配
     */
    public Boolean isPrecise = false;

    /**
     *0=个体，1=企业
     */
    public int userType;

    /**
     * 平台：1、猪八戒，2、天蓬
     */
    public int platform;

    /**
     * 服务保障图标
     */
    public Integer guarantee;

    /**
     * 热度
     */
    public Integer heat;

    /**
     * 0：非擎，非优 1：“优”标签  2：“擎”标签
     */
    public Integer goldstatus;

    /**
     * 0：特约商家， 1：擎，优
     */
    public Integer memberInfo;

    public String memberTypeText;

    /**
     * Boxed counts that may be null; check them before using them as int.
     */
    public Integer thumbsUp;
    public Integer views;

    /**
     * adInfo and spreadType are model types from the find bundle and default to null.
     */
    public IncreaseAdInfo adInfo;

    public SpreadType spreadType;

}
