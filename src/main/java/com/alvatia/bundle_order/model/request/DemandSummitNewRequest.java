/*
 * Request bean for publishing a demand with the full set of task fields: category, title, source,
 * mode, contact phone, channel, pricing by reward or by piece, deadline, attachments, guarantees
 * and opportunity entries. Most numbers are boxed (Integer, Double), so a missing value shows as
 * null. goodsId and num are primitives, so a missing value shows as 0. The accessors only store
 * and return values, so any checking of ranges or formats happens in the code that fills or reads
 * this object.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.bundle_server.model.Opportunitys;

import java.util.List;

public class DemandSummitNewRequest extends BaseRequest {
	/**
	 * Boxed Integer, so null means the category was not supplied. In the fast-submit requests the
	 * same field is an int.
	 */
	private Integer pubCategoryId; //发布品类
	private String  title;// 标题
	private Integer taskSource;//任务来源
	/**
	 * Here this is an Integer, while DemandSummitFastRequest holds taskSourceDetail as a String,
	 * so moving a value between them needs parsing or formatting.
	 */
	private Integer taskSourceDetail;//任务的二级来源
	private Integer taskMode;//任务模式
	private String  memo;
	private String phone;//客户电话
	/**
	 * This is also an Integer here, against a String in the fast-submit requests.
	 */
	private Integer fromCid;//来源渠道id
	private Integer percent;//任务成功的预期定责比例
	/**
	 * reward and pieceAmount are binary floating-point Doubles, so decimal amounts can be inexact.
	 * For example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double reward;
	private Double pieceAmount;//计件金额
	private Integer pieceNum;//计件次数
	/**
	 * The deadline is kept as a raw string and is not parsed here, so its format is whatever the
	 * caller supplies.
	 */
	private String endDate;//截止时间
	private String ip;
	private String fromUrl;
	private String baseCategoryId;
	/**
	 * goodsId and num are primitive ints. Each defaults to 0, so an unset value cannot be told
	 * apart from an explicit 0.
	 */
	private int goodsId;
	/**
	 * Lists in this class are stored and returned by reference and are null until set.
	 */
	private List<Integer> manyAmount;
	private String attachmentFile;
	private String askExtension;
	/**
	 * Holds entries of the Opportunitys type from the bundle_server model package.
	 */
	private List<Opportunitys> opportunitys;
	private List<String> employerGuarantees;
	private String day;
	private int num;
	/**
	 * Defaults to true, so the request is treated as a new order unless setNewOrder(false) is
	 * called.
	 */
	private boolean newOrder = true;
	
	
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public List<Opportunitys> getOpportunitys() {
		return opportunitys;
	}
	public void setOpportunitys(List<Opportunitys> opportunitys) {
		this.opportunitys = opportunitys;
	}
	public boolean isNewOrder() {
		return newOrder;
	}
	public void setNewOrder(boolean newOrder) {
		this.newOrder = newOrder;
	}
	public String getBaseCategoryId() {
		return baseCategoryId;
	}
	public void setBaseCategoryId(String baseCategoryId) {
		this.baseCategoryId = baseCategoryId;
	}
	public List<Integer> getManyAmount() {
		return manyAmount;
	}
	public void setManyAmount(List<Integer> manyAmount) {
		this.manyAmount = manyAmount;
	}
	public String getAttachmentFile() {
		return attachmentFile;
	}
	public void setAttachmentFile(String attachmentFile) {
		this.attachmentFile = attachmentFile;
	}
	public String getAskExtension() {
		return askExtension;
	}
	public void setAskExtension(String askExtension) {
		this.askExtension = askExtension;
	}
	public List<String> getEmployerGuarantees() {
		return employerGuarantees;
	}
	public void setEmployerGuarantees(List<String> employerGuarantees) {
		this.employerGuarantees = employerGuarantees;
	}
	public Integer getPubCategoryId() {
		return pubCategoryId;
	}
	public void setPubCategoryId(Integer pubCategoryId) {
		this.pubCategoryId = pubCategoryId;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Integer getTaskSource() {
		return taskSource;
	}
	public void setTaskSource(Integer taskSource) {
		this.taskSource = taskSource;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Integer getTaskSourceDetail() {
		return taskSourceDetail;
	}
	public void setTaskSourceDetail(Integer taskSourceDetail) {
		this.taskSourceDetail = taskSourceDetail;
	}
	public Integer getFromCid() {
		return fromCid;
	}
	public void setFromCid(Integer fromCid) {
		this.fromCid = fromCid;
	}
	public Integer getTaskMode() {
		return taskMode;
	}
	public void setTaskMode(Integer taskMode) {
		this.taskMode = taskMode;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public Double getReward() {
		return reward;
	}
	public void setReward(Double reward) {
		this.reward = reward;
	}
	public Double getPieceAmount() {
		return pieceAmount;
	}
	public void setPieceAmount(Double pieceAmount) {
		this.pieceAmount = pieceAmount;
	}
	public Integer getPieceNum() {
		return pieceNum;
	}
	public void setPieceNum(Integer pieceNum) {
		this.pieceNum = pieceNum;
	}
	public Integer getPercent() {
		return percent;
	}
	public void setPercent(Integer percent) {
		this.percent = percent;
	}
	public String getFromUrl() {
		return fromUrl;
	}
	public void setFromUrl(String fromUrl) {
		this.fromUrl = fromUrl;
	}
	
}
