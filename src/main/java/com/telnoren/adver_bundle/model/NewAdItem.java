/*
 * Serializable single ad item inside a NewAdver. It holds image, button and extra target fields,
 * city and interest ids, and optional value-added data in addValue.
 */
package com.telnoren.adver_bundle.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 
 * 功能描述: 模块广告项
 *
 */
public class NewAdItem implements Serializable {

	private static final long serialVersionUID = 6785947613403197472L;

	public String id;
	
	public String imgUrl;
	
	public String imgTargetValue;
	
	public String imgTargetType;
	
	public String suffix;
	
	public String adModuleId;
	
	public String createTime;
	
	public String content;
	
	public String buttonTitle;
	
	public String buttonTargetValue;
	
	public String buttonTargetType;
	
	public String defaultUrl;
	
	public String extraTargetValue;

    public String pageTitle;

	public boolean highLight;

	/**
	 * 相关城市id
	 */
	public int relCity;

	/**
	 * 相关兴趣id
	 */
	public int relInterest;

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Turns the literal text "null" into an empty string, while a real null or empty title is
     * returned unchanged; for example, "null" gives "" but null stays null.
     */
    public String getPageTitle() {
        if(!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
            return "";
        }
        return pageTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ValueAddedAdv addValue;
}
