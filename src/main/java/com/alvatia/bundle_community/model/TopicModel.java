/*
 * Plain data holder for one community topic: author, title and text, tags, images, location,
 * counters, like state, draft or published status and an optional service record. Fields are
 * public and mutable with no checks; the int constants declared first are type codes kept beside
 * gambitType.
 */
package com.alvatia.bundle_community.model;

import com.alvatia.bundle_basic.user.model.TopicImg;
import com.alvatia.bundle_server_new.model.internal.ServiceDatilVo;
import java.util.List;

public class TopicModel {
    public static final int BROADCAST = 14;
    public static final int GIFT = 13;
    //  肥猪视角
    public static final int PIG_PERSPECTIVE = 11;
    public static final int SERVICE = 12;

    public static final int TYPE_PIC_1 = 1;
    public static final int TYPE_PIC_6 = 6;
    /**
     *  社区主题类型  11 社区 12 服务 13 广播 14 礼物
     */
    public Integer gambitType;
    public Long userId;
    public String nickname;
    public String face;
    public String identityName;
    public String title;
    public String content;
    public String tags;
    public Long identityId;

    public String tagName;
    public List<TopicImg> imageLinks;
    /**
     * 所在地
     */
    public String province;
    public String city;
    /**
     * 热度
     */
    public long praiseNumbers;
    /**
     * These counters are primitive longs, so an unset value reads as 0, while boxed fields such as
     * likeStatus and status read as null and must be checked before unboxing.
     */
    public long commentNumbers;
    public long viewLogNumbers;
    /**
     * 记录对应位置
     */
    public int position;

    /**
     * 点赞状态 0 未赞  1已点赞
     */
    public Integer likeStatus;

    /**
     * 社区主题id
     */
    public Long gambitId;

    /**
     * 0-草稿箱 1-已发表
     */
    public Integer status;

    public long createTime;

    public String source;

    /**
     * 服务vo
     */
    public ServiceDatilVo service;


}
