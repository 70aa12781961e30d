/*
 * One feed entry, held as a Serializable bean of public fields. It covers the author's profile,
 * the post's text, images and tags, its counters, the viewer's relation to it, and an attached
 * service or expert card. Comment and praise counts are strings while viewLogNumbers is an int, so
 * they must be parsed before any arithmetic. identityTags carries GambitItag id and name pairs.
 */
package com.alvatia.bundle_circle.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndustryCircleListBean implements Serializable {
    private static final long serialVersionUID = 6925045981424735476L;
    public int agentId;
    public String city;
    public String commentNumbers;    //评论次数
    public String content;           //动态内容
    public String createTime;        //心情时间
    public String face;              //头像
    public boolean follow;           //是否被关注
    public boolean isFavorite;       //是否被用户收藏
    public boolean isMySelf;         //是否是用户自己发表
    public String gambitId;
    public ArrayList<Image> imageLinks;       //图片链接
    public int likeStatus;             //点赞状态(0是未点赞，1是点赞)
    public String nickname;          //用户昵称
    public String praiseNumbers;     //点赞次数
    public String province;
    public int rtype;                  //评论的类型（0无权限，1有权限）
    public ServiceBlock service;      //服务伙伴
    public SpecialBlock shop;          //专家
    public int shopId;                 //专家ID
    public String source;            //动态来源：iphone，android，weixin，网页
    public String userId;            //用户ID
    public String tags;              //标签
    public int viewLogNumbers;       //浏览人数
    public String identityName; // 名称
    public int identityId;         //用户标识id
    public int style;
    public int positionVal;
    public int status;
    public int gambitType;
    public List<GambitItag> identityTags;
    public String tagName;
}
