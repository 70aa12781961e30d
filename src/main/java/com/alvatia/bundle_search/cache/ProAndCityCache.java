/*
 * Keeps one shared instance, created on first use, that holds a list of strings and a list of
 * string lists. The setters refill these same list objects in place, so lists returned earlier by
 * the getters show later updates.
 */
package com.alvatia.bundle_search.cache;

import java.util.ArrayList;

/**
 * 地区缓存类
 */
public class ProAndCityCache {
	private static ProAndCityCache mProAndCityCache;

	/**
	 * 省会集合
	 */
	private ArrayList<String> mProList = new ArrayList<String>(0);
	/**
	 * 城市集合
	 */
	private ArrayList<ArrayList<String>> mCityList = new ArrayList<ArrayList<String>>(0);

	private ProAndCityCache() {
	};

	public static ProAndCityCache getInstance() {
		if (mProAndCityCache == null) {
			mProAndCityCache = new ProAndCityCache();
		}
		return mProAndCityCache;
	}

	public ArrayList<String> getmProList() {
		return mProList;
	}

	public void setmProList(ArrayList<String> mProList) {
		// The argument is copied first because it may be the cached list itself, and clearing it
		// would empty the source before addAll runs.
		ArrayList<String> copy = new ArrayList<String>(mProList);
		this.mProList.clear();
		this.mProList.addAll(copy);
	}

	public ArrayList<ArrayList<String>> getmCityList() {
		return mCityList;
	}

	public void setmCityList(ArrayList<ArrayList<String>> mCityList) {
		ArrayList<ArrayList<String>> copy = new ArrayList<ArrayList<String>>(mCityList);
		this.mCityList.clear();
		this.mCityList.addAll(copy);
	}

}
