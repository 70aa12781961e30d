/*
 * Serializable model of one feed entry, mixing data from JSON with state set on the client. It
 * declares int codes for entry kinds (1, 6 and 11 to 15) and for two platforms (1 and 2). Server
 * data includes ids, creation time, coupon, service ids and infos, pictures, and view, praise and
 * comment counts kept as strings. Client-side fields include downY, isNeedLoadData, position,
 * wherePost and isClickComment.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表模型
 *
 */
public class CommunityDynamicListBean implements Serializable{

    private static final long serialVersionUID = -7707027411919913210L;

    /**
     * ALVATIA shares the value 1 with TYPE_PIC_1, so a bare 1 means nothing unless the field it
     * came from is known.
     */
    public static final int ALVATIA = 1;

    public static final int TIANPENGWANG = 2;

    public boolean isClickComment; //true：所有的动态中点击评论按钮(用于刷新对应分发服务的动态评论数量)

    public static final int TYPE_PIC_1 = 1;//一张图片

    public static final int TYPE_PIC_6 = 6;//多张图片

    public static final int PIG_PERSPECTIVE = 11;//猪眼

    public static final int SERVICE = 12;//服务

    public static final int GIFT = 13;//商圈赠送的口红

    public static final int BROADCAST = 14;//涪陵彩虹广播赠送

    public static final int PERSERVICE = 15;//后台推送的系统服务

    public String dynamicId;//动态ID
    public String dynamicDetailUrl;//动态链接地址
    public String createTime;//动态创建时间
    public boolean isStick; //闲聊是否干货
    public boolean isEssence; //闲聊是否精华
    public int dynamicType;//动态类型  json
    public String face;  //  json
    public Coupon coupon;  //  json
    public int enoughMoney;  //  json
    public int bjViewType;//动态类型
    public String faceValue;

    public float downY;

    public List<String> serviceIds;
    public List<Service> serviceInfos;
    public List<String> dynamicIds;
    public String city;
    public String province;
    public String content;
    public String shopId;
    public String brandName;
    public String ability;
    public boolean isFollow;
    public int abilityColor;
    public ArrayList<Image> picList;
    public String viewCount;
    public String praiseCount;
    public String commentCount;
    public int isPraiseStatus; //0:点赞(灰色)  1:已点赞(红色) 2： 3：
    public boolean isNeedLoadData;
    public int position; //位置信息
    /**
     * Starts at -1 instead of Java's default 0, so an unset value stands apart from a zero.
     */
    public int wherePost = -1;//标示是在那里推荐的 capacity：列表 plaza: 广场-推荐  shang：商圈-推荐

    public boolean isFavorite;//是否收藏

    /**
     * No initializer, so it is 0 until setPlatform is called, matching neither ALVATIA nor
     * TIANPENGWANG.
     */
    private int platform;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
