package com.alvatia.config;

import com.alvatia.click.ZbjClickElement;

/**
 * A click of the app's click log, with the values its common buttons carry.
 */
public class ClickElement extends ZbjClickElement {

	private static final long serialVersionUID = 1L;

	public static final String value_back = "返回";
	public static final String value_share = "分享";
	public static final String value_clear = "清除";
	public static final String value_release = "发布";
	public static final String value_voice = "语音";
	public static final String value_addimg = "添加图片";
	public static final String value_pub_help = "发布帮助";
	public static final String value_order_contact = "联系";
	public static final String SHAI_CATEGORY_SUB = "shai_category_sub";

	public ClickElement(String cn, String cv) {
		super(cn, cv);
	}
}
