package com.alvatia.bundle_search.model;

import com.alvatia.bundle_find.model.IncreaseAdInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A service card of the recommend and channel lists: the service, its shop, its price and
 * activity price, its labels and tags, and the ad data its clicks report. Numbers the card shows
 * come as origin (the raw value) and format (the text to show).
 */
public class FServiceVO implements Serializable {
    public int id;
    public String name;
    public String coverPic;
    /** A JSON array of {imgUrl, videoUrl}; the card plays the first entry's video. */
    public String videoCovers;
    public int shopId;
    public String shopName;
    public ShopVO shopVO;
    public Price price;
    public FShopVO.FormatValue saleCount;
    public List<ShopLable> ext;
    /** Tag keys of the service, such as "t_zmn" (a door-to-door service). */
    public Map<String, Object> tags;
    public List<Activity> activityList;
    public String category2Id;
    public String category3Id;
    public String category3Name;
    public String standardVersion;
    /** A standard service: true or 1. */
    public Object standard;
    public FShopVO.Leaderboard leaderboard;
    public boolean easyBy;
    public IncreaseAdInfo adDto;
    public String pdcode;
    public String pst;
    public String traceId;

    /** The service's shop: its type (1 a direct-sale shop), score, star and whether it chats. */
    public static class ShopVO implements Serializable {
        public Integer id;
        public int shopType;
        public boolean chat;
        public FShopVO.Score score;
        public FShopVO.FormatValue star;
    }

    /** origin is the price as a number, format the text shown, unitFormat its unit. */
    public static class Price implements Serializable {
        public String origin;
        public String format;
        public String unitFormat;
    }

    /** An activity of the service: the icon shown before its name and its activity price. */
    public static class Activity implements Serializable {
        public String icon;
        public ActivityPrice activityPrice;
    }

    public static class ActivityPrice implements Serializable {
        public String origin;
        public String unit;
    }

    /** A label of the service card. */
    public static class ShopLable implements Serializable {
        public String valueName;
        public String valueTag;
    }
}
