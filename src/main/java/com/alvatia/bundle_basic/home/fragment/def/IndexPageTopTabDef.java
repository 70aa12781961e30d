/*
 * Defines byte constants for the three states of a verification-code button: not clickable,
 * clickable and loading.
 */
package com.alvatia.bundle_basic.home.fragment.def;

public interface IndexPageTopTabDef {
	//验证码按钮状态
	interface VerifyCodeButtonStatus {
		public static final byte STATUS_UNABLE = 1;//不可点击，一般展示为灰色
		public static final byte STATUS_ENABLE = 2;//可以点击，一般展示为深色
		public static final byte STATUS_LOADING = 4;//数据加载中,一般为短暂停留在该状态
	}
}
