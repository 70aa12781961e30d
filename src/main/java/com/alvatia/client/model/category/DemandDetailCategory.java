/*
 * Describes one item of a demand's detail form: a type code, its content, a display name, an
 * app-support flag, a shape flag and a list of option values. The type code and the app flag are
 * Strings, while multiple is an int that defaults to 0.
 */
package com.alvatia.client.model.category;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DemandDetailCategory implements Serializable {
	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 3317210478888128413L;
	private String type; // 类型,0为描述,1为单选，2为文本，3为多选,4为图片，5为文件
	private String content;// 内容，如果为描述是具体内容，如果为类型，则是类型名称
	private String showName;
	private String appType;// 是否支持APP 0 不支持，1支持
	private int multiple;// 0矩形（默认） 1正方形
	/**
	 * Each map holds one option, and the getter hands back this same list, so changes made to it
	 * affect this object.
	 */
	private List<Map<String, String>> values;// {“value”:”sss”,"cateId":""} key为value 和key

	public String getAppType() {
		return appType;
	}

	public String getContent() {
		return content;
	}

	public int getMultiple() {
		return multiple;
	}

	public String getShowName() {
		return showName;
	}

	public String getType() {
		return type;
	}

	public List<Map<String, String>> getValues() {
		return values;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValues(List<Map<String, String>> values) {
		this.values = values;
	}
}
