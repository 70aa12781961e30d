/*
 * Holds the data for one share action as a plain mutable bean: titles, text, image and link URLs,
 * seller and buyer details, work and task identifiers, a type code and several flags. Every member
 * is a field with a matching getter and setter and no other logic. A caller fills only the fields
 * it needs and passes the object on. Unset strings read back as null and unset flags as false.
 */
package com.alvatia.client.onekeyshare;

public class ShareClass {

	/**
	 * Type codes for the type field, numbered 1 to 5. A new instance has type 0, which matches
	 * none of them until setType is called.
	 */
	public static final int TYPE_TASK = 1;
	public static final int TYPE_SERVICE = 2;
	public static final int TYPE_WORK = 3;
	public static final int TYPE_SHOP = 4;
	public static final int TYPE_HIRE = 5;  // 雇佣


	/**
	 * No field has an initial value and no getter supplies a default, so a share built without the
	 * matching setter call reads null here.
	 */
	private String serverTitle;
	private String serverName;//分享商家的名称
	private String imageUrl;//分享的图片地址
	private String text;
	private String shopurl;//団队主页分享链接
	private String titleUrl;//点击标题进入的地址，服务点击跳转url
	private String workurl;//作品跳转地址
	private int type;
	/**
	 * Kept apart from text: neither setter copies into the other, so both must be set if both are
	 * read.
	 */
	private String shareContent;// 分享的内容

	private String title;//分享的标题

	private String seller;
	private String buyer;
	/**
	 * Counts and amounts are kept as text: nothing parses or range-checks them, so whatever format
	 * is set is returned unchanged.
	 */
	private String amount;
	private String abilitytag;
	private String comment;
	private String workid;
	private String sellnumber;
	private String worksnumber;
	private String workname;
	private String platform;
	private String userid;
	/**
	 * taskUrl, serviceUrl, workurl, shopurl and titleUrl are separate fields, and nothing here
	 * picks one by type, so that choice is left to the caller.
	 */
	private String taskUrl;//分享跳转url
	private String serviceUrl;
	private String site;
	private String siteUrl;

	/**
	 * These flags follow JavaBean boolean naming, so the accessors isService/setService,
	 * isMyRelease/setMyRelease and isMyWork/setMyWork expose properties named service, myRelease
	 * and myWork rather than the field names.
	 */
	private boolean isService;
	private boolean isMyRelease;//标示是否为我的发布产品，true表示我的发布作品，false表示不是
	private boolean isMyWork;//标示是否为我的作品，true表示我的作品，false表示非 我的作品；
	private boolean silent;
	private String serverId;
	private String taskId;
	private String author;//漫画作者
	private String comicWork;//漫画作品名
	private String num;//漫画排行名次



	public String getAbilitytag() {
		return abilitytag;
	}

	public String getAmount() {
		return amount;
	}

	public String getAuthor() {
		return author;
	}

	public String getComicWork() {
		return comicWork;
	}

	public String getNum() {
		return num;
	}

	public String getBuyer() {
		return buyer;
	}

	public String getComment() {
		return comment;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPlatform() {
		return platform;
	}

	public String getSeller() {
		return seller;
	}

	public String getSellnumber() {
		return sellnumber;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getServerTitle() {
		return serverTitle;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShopurl() {
		return shopurl;
	}

	public String getSite() {
		return site;
	}

	public String getSiteUrl() {
		return siteUrl;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskUrl() {
		return taskUrl;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleUrl() {
		return titleUrl;
	}

	/**
	 * Returns the raw code as set. Compare it against the TYPE_ constants, since a value outside 1
	 * to 5 is possible.
	 */
	public int getType() {
		return type;
	}

	public String getUserid() {
		return userid;
	}

	public String getWorkid() {
		return workid;
	}

	public String getWorkname() {
		return workname;
	}

	public String getWorksnumber() {
		return worksnumber;
	}

	public String getWorkurl() {
		return workurl;
	}

	public boolean isMyRelease() {
		return isMyRelease;
	}

	public boolean isMyWork() {
		return isMyWork;
	}

	public boolean isService() {
		return isService;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setAbilitytag(String abilitytag) {
		this.abilitytag = abilitytag;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setComicWork(String comicWork) {
		this.comicWork = comicWork;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setMyRelease(boolean isMyRelease) {
		this.isMyRelease = isMyRelease;
	}

	public void setMyWork(boolean isMyWork) {
		this.isMyWork = isMyWork;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public void setSellnumber(String sellnumber) {
		this.sellnumber = sellnumber;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setServerTitle(String serverTitle) {
		this.serverTitle = serverTitle;
	}

	public void setService(boolean isService) {
		this.isService = isService;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShopurl(String shopurl) {
		this.shopurl = shopurl;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskUrl(String taskUrl) {
		this.taskUrl = taskUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	/**
	 * Stores any int without checking it against the TYPE_ constants.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setWorkid(String workid) {
		this.workid = workid;
	}

	public void setWorkname(String workname) {
		this.workname = workname;
	}

	public void setWorksnumber(String worksnumber) {
		this.worksnumber = worksnumber;
	}

	public void setWorkurl(String workurl) {
		this.workurl = workurl;
	}
}
