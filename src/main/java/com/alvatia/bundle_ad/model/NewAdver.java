package com.alvatia.bundle_ad.model;

import android.text.TextUtils;

import com.telnoren.toolkit.ZbjStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * An ad module with its child ads, ordered by the numeric value of sort.
 */
public class NewAdver implements Serializable, Comparable<NewAdver>{

	private static final long serialVersionUID = -2433932611614966582L;

	/**
	 * 广告模块ID
	 */
	public String id;

	/**
	 * 相关模块ID
	 */
	public String spaceId;

	/**
	 * 枚举值spaceKey
	 */
	public String moduleType;

	/**
	 * 标题类型（0：无标题 1:文本 2:图片）
	 */
	public int titleType;

	/**
	 * 是否启用（0不启）
	 */
	public String isEnabled;

	/**
	 * 标题
	 */
	public String title;

	/**
	 * 图片
	 */
	public String icon;

	/**
	 * 所对应kv spaceKey
	 */
	public String targetType;

	/**
	 * 所对应kv spaceKey对应的Value
	 */
	public String targetValue;
	
	/**
	 * 广告模块的子广告
	 */
	public List<NewAdItem> ads;
	
	/**
	 * 商品分类ID
	 */
	public String categoryId;
	
	/**
	 * 图片宽度所占比例：（0.0f <= width <= 1.0f）
	 */
	public float imgWidth;
	
	/**
	 * 图片高度所占比例: （0.0f <= height <= 1.0f）
	 */
	public float imgHeight;
	
	/**
	 * 顶部空白处高(DIP)
	 */
	public int marginTop;
	
	/**
	 * 备注
	 */
	public String note;
	
	/**
	 * 排序
	 */
	public String sort;
	
	public String pageTitle ;

	public void setPageTitle(String pageTitle){
		this.pageTitle = pageTitle;
	}
	/**
	 * The literal text "null" comes back as an empty string, while an actual null is returned
	 * unchanged.
	 */
	public String getPageTitle(){
		if (!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
			return "";
		}
		return pageTitle;
	}
	
	@Override
	public int compareTo(NewAdver another) {
		// Two empty sorts compare as equal. Otherwise the integer difference
		// orders ascending, so "3" against "10" gives -7.
		if(TextUtils.isEmpty(this.sort) && TextUtils.isEmpty(another.sort)){
			return 0;
		}
		return ZbjStringUtils.parseInt(this.sort) - ZbjStringUtils.parseInt(another.sort);
	}

	public String getId() {
		return id;
	}

	public String getModuleType() {
		return moduleType;
	}

	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getTargetValue() {
		return targetValue;
	}

	public List<NewAdItem> getAds() {
		return ads;
	}

	public int getMarginTop() {
		return marginTop;
	}

}
