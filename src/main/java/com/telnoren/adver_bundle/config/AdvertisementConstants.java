package com.telnoren.adver_bundle.config;

import java.io.Serializable;

/**
 * 广告常量
 */

public class AdvertisementConstants implements Serializable {

    /**
     * Only static constants live here, so serialisation never carries any of these values.
     */
    private static final long serialVersionUID = -2291924304624598778L;

    /**
     * 户外大屏广告
     */
    public static final int ADVER_MAIN_SCREEN = 39;

    /**
     * 首页广告-上半部
     */
    public static final int ADVER_MAIN_PAGE_TOP_PART = 1;
    /**
     * 首页广告-下半部
     */
    public static final int ADVER_MAIN_PAGE_BOTTOM_PART = 2;

    /**
     * 类目页广告
     */
    public static final int ADVER_CATEGORY_LIST = 4;

    /**
     * 搜索列表广告
     */
    public static final int ADVER_SEARCH_LIST = 3;

    /**
     * 服务类重点推荐广告--最顶上的部分
     */
    public static final int ADVER_SERVICE_CATEGORY_TOP_PART = 5;

    /**
     * 服务类重点推荐广告--精选服务部分
     */
    public static final int SELECTED_SERVICE_PART = 6;

    /**
     * 启动页广告
     */
    public static final int ADVER_SPLASH_SCREEN_NEW = 41;

    /**
     * 发现圈广告
     */
    public static final int ADVER_CIRCLE = 50;

    /**
     * 首页推荐广告位
     */
    public static final int ADVER_INDEX = 82;
    /**
     * 650首页推荐广告位
     */
    public static final int ADVER_INDEX_650 = 92;


    /**
     * 新首页推荐广告位
     */
    public static final int ADVER_INDEX_NEW = 91;


    /**
     * 附近广告位
     */
    public static final int ADVER_NEARBY = 84;

    /**
     * Title types. The default home data uses titleType 3, which is AD_TITLE_TYPE_NOTDISPLAY.
     */
    public static final int AD_TITLE_TYPE_TEXT = 1;//文字

    public static final int AD_TITLE_TYPE_NOTDISPLAY = 3;//不显示

    /**
     * Personal-page jumps use 101 to 103. The default home ad has imgTargetType 101,
     * JUMP_TO_PERSONAL_WEB.
     */
    public static final int JUMP_TO_PERSONAL_WEB = 101;//跳转 个人web版

    public static final int JUMP_TO_PERSONAL_SERVICE = 102;//跳转 个人服务

    public static final int JUMP_TO_PERSONAL_SHOP = 103;//跳转 个人店铺


    /********************************* 跳转 官方web版 *******************************/
    public static final int JUMP_TO_WEB_PAGE_WITH_LOGIN = 3; //跳转到普通的页面，需要登录

    public static final int JUMP_TO_SPECIFIED_SERVICE = 5; //跳转到具体的服务页面

    public static final int JUMP_TO_SPECIFIED_SHOP = 6; //跳转到具体的商铺页面

    public static final int JUMP_TO_WEB_PAGE_NO_LOGIN = 7; //跳转到不需要登录的webview页面

    public static final int JUMP_TO_SERVICE_SEARCH_RESULT = 8; //跳转到服务列表

    public static final int JUMP_TO_SHOP_SEARCH_RESULT = 9; //跳转到店铺列表

    public static final int JUMP_TO_SHOP_AND_SERVICE_SEARCH_RESULT = 10;//跳转到店铺和服务列表

    public static final int JUMP_TO_SPECIFIED_SERVICE_CATEGORY_LIST = 11; //跳转到该服务分类对应的服务商列表

    public static final int JUMP_TO_SPECIFIED_SHOP_CATEGORY_LIST = 12; //跳转到该服务分类对应的店铺列表

    public static final int JUMP_TO_SPECIFIED_SERVICE_AND_SHOP_CATEGORY_LIST = 13; //跳转到该服务分类对应的服务和店铺列表

    /**
     * UP_BANNER shares 13 with JUMP_TO_SPECIFIED_SERVICE_AND_SHOP_CATEGORY_LIST. Jump codes and
     * layout codes overlap, so a value only has meaning next to the field it came from.
     */
    public static final int UP_BANNER = 13; //跳转到旧版首页banner列表

    public static final int JUMP_TO_OLD_SERVER_HAPPY = 14; //跳转到旧版首页服务幸福处

    /**
     * Layout codes interleave with jump codes here: 14 to 17 each appear twice, e.g. TWO_AREA and
     * JUMP_TO_ORHER are both 15.
     */
    public static final int TWO_AREA_SMALL = 14; //双区域 小
    public static final int TWO_AREA = 15; //跳转 双区域
    public static final int FOUR_AREA = 16; //跳转 四区域
    public static final int THREE_AREA = 17; //跳转 三区域
    public static final int JUMP_TO_ORHER = 15; //跳转 其他
    public static final int JUMP_TO_SEND = 16; //跳转 发布
    public static final int JUMP_TO_RANKING_LIST = 17; //跳转 排行榜列表
    public static final int JUMP_TO_CITY_WIDE_SERVER = 18; //跳转 同城服务


    public static final int JUMP_TO_SIMPLE = 19; //跳转 旧首页通用
    public static final int JUMP_TO_FIND_CITYWIDE_SERVER = 20;//跳转 发现列表 同城服务
    public static final int JUMP_TO_CATEGORY_HOT = 21; //跳转 发现列表 热门分类
    public static final int JUMP_TO_CATEGORY_SIMPLE = 22;//跳转 发现列表 简单分类
    /**
     * POPULAR_CATEGORY and JUMP_TO_CATEGORY_BUY are both 23, so one switch cannot use both as case
     * labels.
     */
    public static final int POPULAR_CATEGORY = 23; //跳转 热门分类列表
    public static final int JUMP_TO_CATEGORY_BUY = 23; //跳转 导航分类购买列表
    public static final int JUMP_TO_SERVER_HAPPY = 24; //跳转 服务幸福处
    public static final int JUMP_TO_CATEGORY_INDEPENDENT = 25; //跳转 独立分类列表
    public static final int JUMP_TO_ACTION_INFO = 26; //跳转 动作详情
    public static final int JUMP_TO_TOPIC_INFO = 27;//专题活动详情
    public static final int JUMP_TO_ALL_CLASSIFICATION = 28;//跳转 发现列表 分类列表
    public static final int JUMP_TO_ORDER_INFO = 29;//跳转 订单详情
    /**
     * Values here are not in order: 30, 33, 31, 32. JUMP_TO_MAP_CATEGORY and QUARTER_ROW are both
     * 31.
     */
    public static final int TWO_AREA_SIZE_EDIT = 30; //跳转到广告样式 两块区域 可编辑尺寸
    public static final int THREE_AREA_SIZE_EDIT = 33;//三块区域 尺寸可编辑
    public static final int JUMP_TO_MAP_CATEGORY = 31;//地图 分类
    public static final int JUMP_TO_MAP_KEYWORD = 32;//地图 关键字
    public static final int QUARTER_ROW = 31;//搜索关键字行四个三列
    /**
     * NAVI_SHOP is the only negative value in this class.
     */
    public static final int NAVI_SHOP = -1;
    public static final int JUMP_TO_COMMUNITY = 34; //跳转到社区精选
    public static final int NAVI_COMPREHENSIVE = 1;
    public static final int HORIZONTAL_SCROLL_NEARBY = 35;//附近 横向滑动
    public static final int JUMP_TO_PUB_BID_DEMAND = 36;//跳转 发布竞价需求

    public static final int JUMP_TO_CATEGORY_SEARCH = 37;//分类搜索
    public static final int JUMP_TO_FULL_WEB = 38;//全网页
    /**
     * JUMP_TO_EXT_SEARCH_LIST reuses 35 from HORIZONTAL_SCROLL_NEARBY.
     */
    public static final int JUMP_TO_EXT_SEARCH_LIST = 35;//分类搜索多端
    public static final int SIZED_VERTICAL = 24;// 可编辑尺寸的商家推荐竖图
    public static final int PPT_LIST = 6; // ppt列表
    /**
     * JUMP_TO_ALL_CATEGORY equals ADVER_SPLASH_SCREEN_NEW (41), and JUMP_TO_CHANNEL equals
     * ADVER_CIRCLE (50).
     */
    public static final int JUMP_TO_ALL_CATEGORY = 41; // 服务管理/全部分类----服务管理/自定义分类
    public static final int JUMP_TO_FAQ = 201;//跳转 常见问题
    public static final int JUMP_TO_CHANNEL = 50;   // 渠道入口
    public static final int TEXT = 2;  // 文本内容
    public static final int PPT_SIZE_EDIT = 29; //可编辑尺寸 ppt
    public static final int PPT_NO_MARGIN = 1; // ppt动画，无间隔

    public static final int FIND_HALVE_ = 11; // 上下结构，发现，可以改变高宽比

    public static final int JUMP_TO_SEARCH_CASE_CATEGORY = 39; // 搜索案例分类
    public static final int JUMP_TO_SEARCH_CASE_KEYWORD = 40; // 搜索案例关键字
    public static final int JUMP_TO_CASE_DETAIL = 30; // 跳转案例详情

    /**
     * From here on, small values such as 1 to 12 are reused across click, picture, layout and list
     * types.
     */
    public static final int CUSTOMER_BAJIE_HOT_PIC_CLICK = 1; // 团队客户--热门案例图片点击

    public static final int PICTURE_VERTICAL = 3; // 竖向图片

    public static final int HORIZONTAL_SCROLL = 12; // 横向滑动

    public static final int CIRCLE_FOOD = 87; // 圈子--美食

    public static final int CIRCLE_PRODUCT = 88; // 圈子--产品

    public static final int CIRCLE_DRICK = 89; // 圈子--饮料

    public static final int CIRCLE_EDUCA = 90; // 圈子--教育


    public static final int FOUR_PICTURES = 5;

    public static final int THREE_PICTURES = 4;

    /**
     * TYPE_ALL is 0, the default for an int, so an int field left unset reads as TYPE_ALL.
     */
    public static final int TYPE_ALL = 0;

    public static final int TYPE_SHOP = 1;

    public static final int TYPE_SERVICE = 2;

    public static final int TYPE_CASE = 3; // 案例

    /**
     * These repeat 10, 9 and 8 from JUMP_TO_SHOP_AND_SERVICE_SEARCH_RESULT,
     * JUMP_TO_SHOP_SEARCH_RESULT and JUMP_TO_SERVICE_SEARCH_RESULT.
     */
    public static final int CATEGORY_LIST = 10; // 发现(点击跳转到的分类列表)

    public static final int SHOP_LIST = 9; //跳转到店铺列表

    public static final int SERVICE_LIST = 8; //跳转到服务列表

    /**
     * Resource space ids whose ads are services (68) or shops (65).
     */
    public static final int SERVICE_ADS_ID = 68; //该资源位下的广告是服务

    public static final int SHOP_ADS_ID = 65; //该资源位下的广告是店铺
}
