package com.alvatia.client;

/**
 * <br>
 * 功能简述：Manifest静态参数类 <br>
 * 功能详述：<br>
 * 注意：
 */
public final class Manifest {

	/**
	 * <br>
	 * 功能简述：Manifest静态权限参数类 <br>
	 * 功能详述：<br>
	 * 注意：
	 */
	public static final class permission {
		public static final String BAIDU_LOCATION_SERVICE = "android.permission.BAIDU_LOCATION_SERVICE";
	}
}
