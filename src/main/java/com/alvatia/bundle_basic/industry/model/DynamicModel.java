/*
 * Holds one feed entry, a post or a live entry, as deserialized fields, and is serializable. It
 * reports postType through getItemType, which a multi-type list adapter uses to choose the row
 * layout. getPubTimeShow formats postTime, and isLivingData is true only when both liveStatus and
 * postLive are 1.
 */
package com.alvatia.bundle_basic.industry.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alvatia.bundle_find.model.SpreadType;
import com.alvatia.config.Config;
import com.alvatia.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DynamicModel implements MultiItemEntity, Serializable {

    /**
     * TYPE_DYNAMIC is 0, while POST_LIVE_TYPE, TYPE_NEWS and TYPE_DAREN all equal 1, so comparing
     * against one of these three also matches the other two.
     */
    public static final int TYPE_DYNAMIC = 0;
    public static final int POST_LIVE_TYPE = 1;
    public static final int TYPE_NEWS = 1;

    public static final int TYPE_DAREN = 1;

    public static final int TYPE_ATTENTION_EACH_OTHER = 2; //互相关注

    public static final int TYPE_HAS_ATTENTION = 1;
    public static final int TYPE_NO_ATTENTION = 0;

    public static final int TYPE_SHOP_NORMAL = 0; //普通店铺

    public static final int TYPE_SHOP_OFFICIAL = 1; //官方店铺

    public static final int TYPE_SHOP_SALER = 2; //销售人员店铺

    /**
     * Link prefix formed by appending a fixed path to Config.WAP_URL.
     */
    public static final String PERSON_PAGE_URL = Config.WAP_URL+"qujing/user/";


    public String userId;
    public String shopId;
    public String nickName;
    public String avatar;
    public Integer providerCaseNum;
    public Integer providerServNum;
    public Integer providerTag;
    public List<Integer> identityType;
    /**
     * Defaults to 0, equal to TYPE_DYNAMIC; getItemType unboxes it, so it must not be set to null.
     */
    public Integer postType = 0;
    public Integer postLive = 0;  //0 帖子 ，1 直播
    public String postId;
    public List<String> expertTagNames;  //达人标签
    public List<TopicVO> themeList; //话题
    public String  content;



    public Date  postTime; //发布时间
    public Integer  status;//帖子状态：0：正常，1：删除，2：审核中，3：隐藏


    public List<DynamicImgVO> imgList;
    public List<BbsTransactionTitleVO> titleList;
    public List<DynamicTransactionVO> transactionList;

    public List<BbsReplyOneVO> replyOneList;
    public List<GuidServiceInfoDTO> guidServiceList;
    public List<GuidCaseInfoDTO> guidCaseList;

    public Integer philosopherTag;//哲学家标签
    public Integer userPostNum;//用户发布过的动态数
    public Integer philosopherRank;//哲学家排名 1-4
    public String viewCount;
    public String collectionId;

    public Integer collectionCount;


    public Boolean collectionStatus;


    public String  likeCount;
    public String followId;
    public Integer followStatus;
    public SpreadType spreadType;

    public Integer liveStatus;//直播状态 1直播中

    public String replyCount;

    public String recommendReason;

    public Boolean likeStatus = false;

    public String anchorId; //主播id

    public String categoryId;

    public String fakeViewCount; // 假数据

    public int topStatus; // 0:未置顶 1:已置顶

    public String categoryName;

    @Override
    public int getItemType() {
        return postType;
    }


    public String getPubTimeShow() {
        // How postTime is turned into display text is left entirely to DateUtils.getPubTimeShow.
        return DateUtils.getPubTimeShow(postTime);
    }

    public boolean isLivingData(){
        // Both fields are Integer, so the null check must come first; comparing a null Integer
        // with 1 throws on unboxing.
        if(liveStatus == null || postLive == null){
            return false;
        }
        // Example: liveStatus 1 and postLive 1 give true, but liveStatus 1 with postLive 0 gives
        // false.
        return liveStatus==1 && postLive == 1;
    }

}
