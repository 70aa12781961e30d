package com.alvatia.config;

import android.text.TextUtils;

import com.alvatia.click.ZbjClickElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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

	private static final String KEY_AD = "AD";
	private static final String KEY_PDCODE = "PDCODE";
	private static final String KEY_N4 = "N4";
	private static final String KEY_EL = "EL";

	/** Whether the click was on an ad; null when the click carries no ad fields. */
	private volatile Boolean adv;
	/** The platform promotion code (spread type pdCode). */
	private volatile String pdCode;
	/** The promotion's refresh id. */
	private volatile String n4;
	/** The template source code of the list the item sat in, with its position. */
	private volatile String elValue;

	/** A click given by its name alone, with no value. */
	public ClickElement(String cn) {
		super(cn, null);
	}

	public ClickElement(String cn, String cv) {
		super(cn, cv);
	}

	public ClickElement(String cn, String cv, boolean isAdv, String pdCode, String n4, String el) {
		super(cn, cv);
		this.adv = isAdv;
		this.pdCode = pdCode;
		this.n4 = n4;
		this.elValue = el;
	}

	public boolean isAdv() {
		return adv != null && adv;
	}

	public String getPdCode() {
		return pdCode;
	}

	public String getN4() {
		return n4;
	}

	public String getElValue() {
		return elValue;
	}

	/**
	 * CN and CV as in {@link ZbjClickElement#createPath()}, then the ad fields: AD (1 or 0, when
	 * given), PDCODE, N4 and EL, each only when not empty.
	 */
	@Override
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder path = new StringBuilder(super.createPath());
		if (adv != null) {
			path.append("&" + KEY_AD + "=" + (adv ? "1" : "0"));
		}
		if (!TextUtils.isEmpty(pdCode)) {
			path.append("&" + KEY_PDCODE + "=" + URLEncoder.encode(pdCode, "utf-8"));
		}
		if (!TextUtils.isEmpty(n4)) {
			path.append("&" + KEY_N4 + "=" + URLEncoder.encode(n4, "utf-8"));
		}
		if (!TextUtils.isEmpty(elValue)) {
			path.append("&" + KEY_EL + "=" + URLEncoder.encode(elValue, "utf-8"));
		}
		return path.toString();
	}
}
