/*
 * Data holder for one topic entry with public mutable fields for author details, counters, text,
 * tags, images, location and an attached ServiceDatilVo, plus int constants 11 to 14 and two
 * TYPE_PIC values.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.bundle_server_new.model.internal.ServiceDatilVo;

import java.util.List;

public class TopicModel {
	//猪八戒视角
	public static final int PIG_PERSPECTIVE = 11;
	//我要服务
	public static final int SERVICE = 12;
	//送礼物
	public static final int GIFT = 13;
	//发话题
	public static final int BROADCAST = 14;

	public static final int TYPE_PIC_1 = 1;
	public static final int TYPE_PIC_6 = 6;

	public String content;
	public String source;
	/**
	 * Boxed Long and Integer fields such as gambitId and gambitType can be null when absent, while
	 * primitive fields like viewLogNumbers default to 0.
	 */
	public Long gambitId;
	public String face;
	public String title;
	public Long userId;
	public String nickname;
	public String tagName;
	public long viewLogNumbers;
	public long createTime;
	public long praiseNumbers;
	public Integer gambitType;
	public Long identityId;
	public String identityName;
	public long commentNumbers;
	public Integer status;
	public Integer likeStatus;
	public String tags;
	public List<TopicImg> imageLinks;
	public String province;
	public String city;
	public ServiceDatilVo service;
	public int position;

}
