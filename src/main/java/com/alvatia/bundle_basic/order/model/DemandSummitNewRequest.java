/*
 * Request body for submitting a new demand. It carries category ids, duration, goods and count,
 * one-to-one reward, one-to-many piece price and count, package percent, contact, source and mode
 * fields, attachments and guarantees. The Integer and Double fields stay null until set, while
 * goodsId and num are ints that read 0. Setters store lists and strings as given, with no copying
 * or validation.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.bundle_server.model.Opportunitys;

import java.util.List;

public class DemandSummitNewRequest extends BaseRequest {
	private String day;
	private int goodsId;
	private int num;
	/**
	 * List of Opportunitys from the server bundle, kept by reference.
	 */
	private List<Opportunitys> opportunitys;
	private String baseCategoryId;
	/**
	 * Integer amounts in a list, stored as the caller passes them.
	 */
	private List<Integer> manyAmount;
	/**
	 * A single string, not a list, even when several files are meant.
	 */
	private String attachmentFile;
	/**
	 * 能力拓展
	 */
	private String askExtension;

    //大包下表201
    private List<String> employerGuarantees;

    /**
     * 新多包一
     * 发布类目id
     */
	private Integer pubCategoryId;

	/** 任务需求描述 */
	private String memo;

	/**
	 * 任务来源（个人or企业）
	 */
	private Integer taskSource;

	/**
	 * 手机号
	 */
	private String phone;

	/**
	 * Title and ip are plain strings; nothing here checks their format.
	 */
	private String title;

	private String ip;

	/**
	 * 手机端：android:1 ios:2 android-vip:3 ios-vip:4
	 */
	private Integer taskSourceDetail;

	/**
	 * 会员端类目id
	 */
	private Integer fromCid;

	/**
	 * 需求单子的类型 0一般需求 1定稿需求 2招投标 6定单
	 */
	private Integer taskMode;

	/**
	 * Kept as text and never parsed here, so its format is whatever the caller supplies.
	 */
	private String endDate;

	/**
	 * 一对一 悬赏
	 */
	private Double reward;

	/**
	 * 一对多 单价
	 */
	private Double pieceAmount;

	/**
	 * 一对多 计量
	 */
	private Integer pieceNum;

	/**
	 * 任务量包中悬赏比例
	 */
	private Integer percent;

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

    /**
     * Per the field comment, 1 to 4; this class does not check the value.
     */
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

    /**
     * Per the field comment, one of 0, 1, 2 or 6; no other value is rejected here.
     */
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

    /**
     * Returns a Double that may be null; unboxing it straight into a double then throws
     * NullPointerException.
     */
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

    /**
     * pieceNum and percent are also nullable Integers with the same unboxing caveat.
     */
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
}
