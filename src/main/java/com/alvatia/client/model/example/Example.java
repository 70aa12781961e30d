/*
 * Holds one task record as Serializable bean fields with plain accessors. The fields cover
 * category levels, bounty and price amounts, publisher and winner identity, and counters. Nothing
 * is computed or checked, so every value is what the last setter stored. Unset numbers read 0 and
 * unset strings read null.
 */
package com.alvatia.client.model.example;

import java.io.Serializable;

public class Example implements Serializable {

	/**
	 * Keep this serialVersionUID unchanged so that earlier serialized tasks stay readable.
	 * Changing a primitive field's type, such as int to long, also breaks compatibility with those
	 * streams.
	 */
	private static final long serialVersionUID = -329465548498486183L;
	/**
	 * bountyAmount: 佣金
	 * bountyAssign: 指定悬赏猪
	 * bountyHost: 是否托管
	 * category2Id: 根品类Id
	 * category2Name: 根品类名称
	 * category3Id: 子品类Id
	 * category3Name: 子品类名称
	 * categoryId: 根品类Id
	 * categoryName: 根品类名称
	 * cndir: 品类名称路径
	 * content: 内容
	 * deadline: 截至日期
	 * face: 头像
	 * isMallRequestfilter: 是否开通密集
	 * leftworkCount: 剩余索件数
	 * mode: 提交作品的方式
	 * pictureUrl: 图片路径
	 * price: 金额
	 * pubNickName: 发布者昵称
	 * pubTime: 发布时间
	 * pubUserId：发布者id
	 * state: 状态(投标,托管,密集)
	 * succeedUserId: 行中，中标人Id
	 * succeedUserName: 行中，中标人名称
	 * taskId: 任务Id
	 * title: 标题
	 * viewCount: 浏览量
	 * workCount: 作品数
	 */
	private int bountyAmount;
	/**
	 * bountyAssign is free text. bountyHost and isMallRequestfilter are ints with no range check
	 * here, so any int value is accepted.
	 */
	private String bountyAssign;
	private int bountyHost;
	/**
	 * The three category id fields are long here, whereas DemandRootCategory and
	 * DemandChildCategory use an int categoryId, so values passed from these fields into those
	 * need a narrowing cast.
	 */
	private long category2Id;
	private String category2Name;
	private long category3Id;
	private String category3Name;
	private long categoryId;
	private String categoryName;
	private String cndir;
	private String content;
	private String deadline;
	private String face;
	private int isMallRequestfilter;
	/**
	 * leftworkCount is an int while workCount and viewCount are long. Nothing here ties
	 * leftworkCount to workCount, so callers must keep them consistent.
	 */
	private int leftworkCount;
	private int mode;
	private String pictureUrl;
	/**
	 * price is a long but bountyAmount is an int, so the two amounts have different ranges. Adding
	 * them promotes to long, so 2147483647 plus 1 gives 2147483648 rather than wrapping.
	 */
	private long price;
	private String pubNickName;
	private String pubTime;
	/**
	 * User ids are separate from pubNickName and succeedUserName, and changing an id does not
	 * refresh its name.
	 */
	private long pubUserId;
	private int state;
	/**
	 * succeedUserId reads 0 while unset, which cannot be told apart from an explicit id of 0.
	 */
	private long succeedUserId;
	private String succeedUserName;
	private long taskId;
	private String title;
	private long viewCount;
	private long workCount;

	public int getBountyAmount() {
		return bountyAmount;
	}

	public String getBountyAssign() {
		return bountyAssign;
	}

	public int getBountyHost() {
		return bountyHost;
	}

	public long getCategory2Id() {
		return category2Id;
	}

	public String getCategory2Name() {
		return category2Name;
	}

	public long getCategory3Id() {
		return category3Id;
	}

	public String getCategory3Name() {
		return category3Name;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCndir() {
		return cndir;
	}

	public String getContent() {
		return content;
	}

	public String getDeadline() {
		return deadline;
	}

	public String getFace() {
		return face;
	}

	public int getIsMallRequestfilter() {
		return isMallRequestfilter;
	}

	public int getLeftworkCount() {
		return leftworkCount;
	}

	public int getMode() {
		return mode;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public long getPrice() {
		return price;
	}

	public String getPubNickName() {
		return pubNickName;
	}

	public String getPubTime() {
		return pubTime;
	}

	public long getPubUserId() {
		return pubUserId;
	}

	public int getState() {
		return state;
	}

	public long getSucceedUserId() {
		return succeedUserId;
	}

	public String getSucceedUserName() {
		return succeedUserName;
	}

	public long getTaskId() {
		return taskId;
	}

	public String getTitle() {
		return title;
	}

	public long getViewCount() {
		return viewCount;
	}

	public long getWorkCount() {
		return workCount;
	}

	/**
	 * Takes an int, so a long amount needs an explicit cast by the caller. Values beyond the int
	 * range wrap: (int) 2147483648L gives -2147483648.
	 */
	public void setBountyAmount(int bountyAmount) {
		this.bountyAmount = bountyAmount;
	}

	public void setBountyAssign(String bountyAssign) {
		this.bountyAssign = bountyAssign;
	}

	public void setBountyHost(int bountyHost) {
		this.bountyHost = bountyHost;
	}

	public void setCategory2Id(long category2Id) {
		this.category2Id = category2Id;
	}

	public void setCategory2Name(String category2Name) {
		this.category2Name = category2Name;
	}

	public void setCategory3Id(long category3Id) {
		this.category3Id = category3Id;
	}

	public void setCategory3Name(String category3Name) {
		this.category3Name = category3Name;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCndir(String cndir) {
		this.cndir = cndir;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setIsMallRequestfilter(int isMallRequestfilter) {
		this.isMallRequestfilter = isMallRequestfilter;
	}

	public void setLeftworkCount(int leftworkCount) {
		this.leftworkCount = leftworkCount;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setPrice(long price) {
		this.price = price;
	}

	public void setPubNickName(String pubNickName) {
		this.pubNickName = pubNickName;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setPubUserId(long pubUserId) {
		this.pubUserId = pubUserId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setSucceedUserId(long succeedUserId) {
		this.succeedUserId = succeedUserId;
	}

	public void setSucceedUserName(String succeedUserName) {
		this.succeedUserName = succeedUserName;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setViewCount(long viewCount) {
		this.viewCount = viewCount;
	}

	public void setWorkCount(long workCount) {
		this.workCount = workCount;
	}

}
