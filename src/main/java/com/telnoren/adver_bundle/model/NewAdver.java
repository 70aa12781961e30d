/*
 * Serializable ad module that holds its items in ads along with layout and target fields. Modules
 * are ordered by their numeric sort value, so a sorted list follows sort in ascending order.
 */
package com.telnoren.adver_bundle.model;

import android.text.TextUtils;

import com.telnoren.toolkit.ZbjStringUtils;

import java.io.Serializable;
import java.util.List;

public class NewAdver implements Serializable , Comparable<NewAdver> {

	private static final long serialVersionUID = -2433932611614966582L;
    /**1百单 2高奖赏 3兼职 4公司 5有房一族 6项目推荐 7金虎 8海量商机*/
	public String categoryId;
    /**中间人推荐 广告层级 */
    public String sort;
    /**中间人推荐 icon */
    public String icon;
    /**中间人推荐 note */
    public String note;
    public String title;
    public String moduleType;
    public String id;
    public List<NewAdItem> ads;

	public String targetType;
	public String targetValue;
	public String spaceId;
	public String isEnabled;

    public String pageTitle;

    /**
     * 1：只有标题 2：只有数字  3：既有数字又有标题
     */
    public int titleType;

	/**
	 * 影响平板等，手机一般不会设置这个值
	 */
	public float imgWidth;

	/**
	 * 影响平板等，手机一般不会设置这个值
	 */
	public float imgHeight;

	/**
	 * 类似身份信息技能码 广告 底部文字的 上下间距
	 */
	public int marginTop;

    @Override
    public int compareTo(NewAdver another) {
		// Two empty sort values compare as equal. Otherwise both are parsed and subtracted, so
		// sort "3" compared with sort "5" gives -2.
		if (TextUtils.isEmpty(sort) && TextUtils.isEmpty(another.sort)) {
			return 0;
		}else{
			return ZbjStringUtils.parseInt(sort) - ZbjStringUtils.parseInt(another.sort);
		}
    }

    public String getPageTitle() {
        // Maps the literal text "null" to an empty string, as NewAdItem does.
        if(!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
            return "";
        }
        return pageTitle;
    }

}
