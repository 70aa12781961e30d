package com.alvatia.bundle_community.bean;

import com.alvatia.bundle_community.model.ServiceBlock;
import com.alvatia.bundle_community.model.SpecialBlock;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 闲聊列表模型
 *
 */
public class CommunityCircleListBean implements Serializable{

    private static final long serialVersionUID = 6925045981424735476L;

    /**
     * Null when there are no images, so check before iterating.
     */
    public ArrayList<Image> imageLinks;
    public String userId;       //动态发布者id
    public String face;         //动态发布者face
    public int identityId;
    public String identityName;
    public String nickname;
    public String city;
    public String province;
    public String tags;        //动态的活动标签
    public int gambitType;     //圈子：1.社区 2.行会 3.项目
    public String gambitId;    //圈子的id
    public int viewLogNumbers;  //浏览数
    public int status;        //数据的状态 已经添加标签 0.没有添加   1.已添加   //2.删除标签
    /**
     * An int here, while the other beans keep shopId as a String.
     */
    public int shopId;        //匠圣id
    /**
     * source is a String and rtype is an int, so compare source as text ("1"), not as a number.
     */
    public String source;     //主贴类型 1：闲聊 2:交易 3:发现 4:服务
    public int rtype;        //资源类型 1图片 0文字 2链接 3文件
    public String createTime;   //创建时间

    public String content;       //发表内容
    /**
     * Both counts are Strings; parse them before incrementing after a like or comment.
     */
    public String praiseNumbers;    //赞 总数
    public String commentNumbers;    //评 总数
    public int likeStatus;        //1为喜欢 0为不喜欢
    public boolean isMySelf;
    public int agentId;
    public String tagName;

    public ServiceBlock service;
    public SpecialBlock shop;
    public int style;
    public boolean isFavorite;
    public int positionVal;
    public boolean follow;

}
