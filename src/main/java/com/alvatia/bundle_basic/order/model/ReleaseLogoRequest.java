/*
 * Request for posting a logo task. It carries title, reward, end time, phone, industry, logo type,
 * colours, market, voice flag and voice length as strings, plus named File attachments. Callers
 * fill it through setters and read it back through getters. The token is routed through overrides
 * of BaseRequest's accessors, so its value lives in this class's own field.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.File;
import java.util.Map;

import com.alvatia.model.base.BaseRequest;

/**
 * logo任务
 */

public class ReleaseLogoRequest extends BaseRequest {
	
	/**
	 * 任务名称
	 */
	String title;
	
	/**
	 * 悬赏pid
	 */
	String reward;
	/**
	 * 结束时间 
	 */
	String entime;
	/**
	 * 手机号
	 */
	String telephone;
	/**
	 * 附件文件
	 */
	Map<String, File> files;
	/**
	 * 设计行业id
	 */
	String industryId;
	/**
	 * 任务详情
	 */
	String details;
	/**
	 * Touched only by the overridden getToken and setToken below, not by any other code in this
	 * class.
	 */
	String token;
	/**
	 * Logo类型id
	 */
	String logoType;
	/**
	 * 颜色id
	 */
	String colors;
	/**
	 * 行业市场
	 */
	String market ;
	/**
	 * 语音值
	 */
	String isvoice ;
	/**
	 * 语音长度
	 */
	String voicelength ;

	public String getColors() {
		return colors;
	}

	public String getDetails() {
		return details;
	}

	public String getEntime() {
		return entime;
	}

	/**
	 * Returns the same map reference passed to setFiles, so later changes to that map show up here
	 * too.
	 */
	public Map<String, File> getFiles() {
		return files;
	}

	public String getIndustryId() {
		return industryId;
	}

	public String getIsvoice() {
		return isvoice;
	}

	public String getLogoType() {
		return logoType;
	}

	public String getMarket() {
		return market;
	}

	public String getReward() {
		return reward;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Overrides the parent accessor, so code holding a BaseRequest reference still gets this
	 * class's token field.
	 */
	@Override
	public String getToken() {
		return token;
	}

	public String getVoicelength() {
		return voicelength;
	}

	public void setColors(String colors) {
		this.colors = colors;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setEntime(String entime) {
		this.entime = entime;
	}

	public void setFiles(Map<String, File> files) {
		this.files = files;
	}

	public void setIndustryId(String industryId) {
		this.industryId = industryId;
	}

	public void setIsvoice(String isvoice) {
		this.isvoice = isvoice;
	}

	public void setLogoType(String logoType) {
		this.logoType = logoType;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Writes only this class's field, so the value is read back through the getToken override
	 * above.
	 */
	@Override
	public void setToken(String token) {
		this.token = token;
	}

	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}
	
}
