/*
 * Keeps process-wide settings in one lazily created instance. Callers get it with getInstance and
 * call init once to set the device key and storage directory; the other values are set and read
 * through accessors.
 */
package com.alvatia.config;

import android.os.Environment;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import com.alvatia.client.DeviceKey;

public class ZbjConfigManager {
	
	private static ZbjConfigManager me = null;
	
	private String apiLogUrl;	//接口日志收集地址
	private String userid;//用户id
	private String project;//项目代码
	private DeviceKey dk;
	
	private static String SD_DIR;
	
	private ArrayList<KeyStore> keyStoreList = new ArrayList<KeyStore>(0);
	
	private ZbjConfigManager() {
	}
	
	public static synchronized ZbjConfigManager getInstance(){
		if(me == null){
			me = new ZbjConfigManager();
		}
		
		return me;
	}
	
	/**
	 * Call this before getDk or getDir, since both return null until it has run.
	 */
	public void init(DeviceKey deviceKey,String fileDir)
	{
		this.dk = deviceKey;
		// For fileDir "logs" this is the external storage path plus "/logs". SD_DIR is static, so
		// a later init changes it for every caller, and mkdir creates only the last path level.
		ZbjConfigManager.SD_DIR = Environment.getExternalStorageDirectory().getPath() +"/"+ fileDir;
		File file = new File(ZbjConfigManager.SD_DIR);
		if (!file.exists()) {
			file.mkdir();
		}
	}

	public DeviceKey getDk()
	{
		return dk;
	}
	
	public String getDir()
	{
		return SD_DIR;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Returns the stored list itself, so changes one caller makes are seen by all callers.
	 */
	public ArrayList<KeyStore> getKeyStoreList() {
		return keyStoreList;
	}

	public void setKeyStore(ArrayList<KeyStore> keyStoreList) {
		this.keyStoreList = keyStoreList;
	}

	public String getApiLogUrl() {
		return apiLogUrl;
	}

	public void setApiLogUrl(String apiLogUrl) {
		this.apiLogUrl = apiLogUrl;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}
	
}
