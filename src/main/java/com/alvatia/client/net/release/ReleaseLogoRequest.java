/*
 * Collects the inputs of a logo release as text fields plus a map of files to upload, on top of
 * BaseRequest. Values such as reward, entime and voicelength are stored as raw strings, with no
 * parsing, range check or default, so a field that was never set reads back as null. The fields
 * have no access modifier, so classes in this package can read or write them directly without
 * going through the accessors.
 */
package com.alvatia.client.net.release;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.util.Map;

public class ReleaseLogoRequest extends BaseRequest{
	
	String token;
	String title;
	String entime;
	String industryId;
	String market;
	String reward;
	String isvoice;
	String voicelength;
	String telephone;
	String colors;
	String details;
	String logoType;
	/**
	 * Maps a name to the File to send. The setter stores the given reference and does not copy it,
	 * so changes the caller makes afterwards are seen here.
	 */
	Map<String, File> files;
	
	public String getColors() {
		return colors;
	}
	public String getDetails() {
		return details;
	}
	public String getEntime() {
		return entime;
	}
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
	public void setToken(String token) {
		this.token = token;
	}
	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}
	
		

}
