/*
 * String keys naming the module types a category page can contain. These include search bars,
 * small and large slides, ads, text-and-image blocks, and image rows split into halves, thirds or
 * quarters. Each value is its constant's name written in lowercase, so a key can be read off the
 * constant name directly.
 */
package com.alvatia.bundle_category;

public class CategoryConfig {
	/** 顶部搜索(6个大类显示) **/
	public static final String ENJOY_SEARCH_MODULE = "enjoy_search_module";
	/** 搜索跳转（所有搜索跳转统称） **/
	public static final String SERV_SEARCH_MODULE = "serv_search_module";
	/** 列表搜索(目前闲聊中的搜索框) **/
	public static final String CATEGORY_SEARCH_MODULE = "category_search_module";
	/** 闲聊搜索框搜索接口 **/
	public static final String SHOP_SEARCH_MODULE = "shop_search_module";
	/** 轮转(小) **/
	public static final String SMALL_SLIDE_MODULE = "small_slide_module";
	/** 轮转(大) **/
	public static final String BIG_SLIDE_MODULE = "big_slide_module";
	/** 新搜索 **/
	public static final String ENJOY_SEARCH_MODULE_NEW = "enjoy_search_module_new";
	/** 广告 **/
	public static final String AD = "ad";
	/** 图文上下*/
	public static final  String TEXT_UP_DOWN_MODULE = "text_up_down_module";
	/** 一图1/2 */
	public static final String HALVE_IMG_ONE_MODULE = "halve_img_one_module";
	/** 一图1/4 */
	public static final String QUADRATE_IMG_MODULE = "quadrate_img_module";
	/** 一图1/3 */
	public static final String TRISECT_IMG_MODULE = "trisect_img_module";
	/** 两图1/2 **/
	public static final String HALVE_IMG_TWO_MODULE = "halve_img_two_module";
}
