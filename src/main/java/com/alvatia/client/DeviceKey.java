package com.alvatia.client;
import com.alvatia.af.BaseApplication;

import android.os.Build;

/**
 * <br>
 * 功能简述：设备密钥实体类 <br>
 * 功能详述： <br>
 * 注意：
 */
public class DeviceKey {

	/**
	 * 手机型号
	 */
	private String phone_type = "1";

	/**
	 * 手机操作系统版本
	 */
	private int phone_os_version = Build.VERSION.SDK_INT;

	/**
	 * 客户端版本号
	 */
	private String client_version = "1.0.0";

	/**
	 * 软件来源
	 */
	private String soft_from = "100";

	/**
	 * 客户端类型
	 */
	private int client_type = 4;

	/**
	 * IMEI
	 */
	private String imei = BaseApplication.sIMEI;

	/**
	 * 设备密钥
	 */
	private String device_key = BaseApplication.sDeviceKey;

	/**
	 * 构造方法
	 */
	public DeviceKey() {
	}

	/**
	 * 获取客户端类型
	 * 
	 * @return int 客户端类型
	 */
	public int getClient_type() {
		return client_type;
	}

	/**
	 * 获取客户端版本号
	 * 
	 * @return String 客户端版本号
	 */
	public String getClient_version() {
		return client_version;
	}

	/**
	 * 获取设备密钥
	 * 
	 * @return String 设备密钥
	 */
	public String getDevice_key() {
		return device_key;
	}

	/**
	 * 获取IMEI
	 * 
	 * @return String IMEI
	 */
	public String getImei() {
		return imei;
	}

	/**
	 * 获取手机操作系统版本
	 * 
	 * @return int 手机操作系统版本
	 */
	public int getPhone_os_version() {
		return phone_os_version;
	}

	/**
	 * 获取手机型号
	 * 
	 * @return String 手机型号
	 */
	public String getPhone_type() {
		return phone_type;
	}

	/**
	 * 获取软件来源
	 * 
	 * @return String 软件来源
	 */
	public String getSoft_from() {
		return soft_from;
	}

	/**
	 * 设置客户端类型
	 * 
	 * @param client_type
	 *            客户端类型
	 */
	public void setClient_type(int client_type) {
		this.client_type = client_type;
	}

	/**
	 * 设置客户端版本号
	 * 
	 * @param client_version
	 *            客户端版本号
	 */
	public void setClient_version(String client_version) {
		this.client_version = client_version;
	}

	/**
	 * 设置设备密钥
	 * 
	 * @param device_key
	 *            设备密钥
	 */
	public void setDevice_key(String device_key) {
		this.device_key = device_key;
	}

	/**
	 * 设置IMEI
	 * 
	 * @param imei
	 *            IMEI
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * 设置手机操作系统版本
	 * 
	 * @param phone_os_version
	 *            手机操作系统版本
	 */
	public void setPhone_os_version(int phone_os_version) {
		this.phone_os_version = phone_os_version;
	}

	/**
	 * 设置手机型号
	 * 
	 * @param phone_type
	 *            手机型号
	 */
	public void setPhone_type(String phone_type) {
		this.phone_type = phone_type;
	}

	/**
	 * 设置软件来源
	 * 
	 * @param soft_from
	 *            软件来源
	 */
	public void setSoft_from(String soft_from) {
		this.soft_from = soft_from;
	}
}
