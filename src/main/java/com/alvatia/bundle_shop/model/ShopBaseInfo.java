/*
 * Plain serializable record of a shop's base profile: contact numbers, face image URL, brand name,
 * verification and status codes, location, scores and income figures, all in public fields with no
 * accessors or logic.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopBaseInfo implements Serializable{
    public static final long serialVersionUID = 1487706521631267379L;

    /**
     * Two int codes, 1 and 2, declared next to the platform field, whose own comment says it tells
     * the two platforms apart.
     */
    public static final int ALVATIA =  1;
    public static final int TIANPENGWANG =  2;

    public List<String> userMobile;
    public String face_url;
    public String brandname;

    public int realtype;
    public int realstatus;
    public int goldstatus;
    public String ability;
    public int abilityColor;
    public String ability_name;

    public int platform; //区分是猪八戒还是天蓬网

    public ShopBaseInfoBanner shopBanner;
    public boolean is_open_shop;    //是否是装修
    public String rongCloudId; // 融云Id
    //店铺服务区域
    public String serviceArea;
    public String provname;
    public String cityName;
    public String townName;
    public String city;
    public String town;
    public String province;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use.
     */
    public String latitude;
    public String longitude;
    public String comprehensiveScore_All;  //商铺综合评分（总平均数）
    public String lastQuarterIncome;
    public String lastQuarterIncomeTimes;
    public String followCount;
    public String goodCommentRatio_All;
    public int openSource;
    public String evaluationTotal;

}
