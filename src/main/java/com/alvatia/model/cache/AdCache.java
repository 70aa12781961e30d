/*
 * Holds six independent lists of NewAdverModule in one process-wide instance reached through
 * getInstance. Callers store a list with a setter and read it back with the matching getter.
 * Nothing is fetched, copied or merged here, so a getter returns exactly the reference last set,
 * or null if none was set.
 */
package com.alvatia.model.cache;

import com.alvatia.client.model.ad.NewAdverModule;

import java.util.List;

public class AdCache {
	private static AdCache adCache;
	
	private AdCache() {}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all callers share one set of lists.
	 */
	public static AdCache getInstance(){
		if (adCache == null) {
			adCache = new AdCache();
		}
		return adCache;
	}
	
	/**
	 * All six lists start as null and no getter substitutes an empty list, so callers must
	 * null-check before iterating.
	 */
	private List<NewAdverModule> indexNewAdverList = null;
	private List<NewAdverModule> searchNewAdverList = null;
	private List<NewAdverModule> categoryNewAdverList = null;
	private List<NewAdverModule> serverCategoryNewAdverList = null;
	private List<NewAdverModule> channelNewAdverList = null;
	private List<NewAdverModule> splashScreenAdverList = null;
	
	public List<NewAdverModule> getCategoryNewAdverList() {
		return categoryNewAdverList;
	}
	public List<NewAdverModule> getChannelNewAdverList() {
		return channelNewAdverList;
	}
	public List<NewAdverModule> getIndexNewAdverList() {
		return indexNewAdverList;
	}
	public List<NewAdverModule> getSearchNewAdverList() {
		return searchNewAdverList;
	}
	public List<NewAdverModule> getServerCategoryNewAdverList() {
		return serverCategoryNewAdverList;
	}
	public List<NewAdverModule> getSplashScreenAdverList() {
		return splashScreenAdverList;
	}
	public void setCategoryNewAdverList(List<NewAdverModule> categoryNewAdverList) {
		this.categoryNewAdverList = categoryNewAdverList;
	}
	public void setChannelNewAdverList(List<NewAdverModule> channelNewAdverList) {
		this.channelNewAdverList = channelNewAdverList;
	}
	public void setIndexNewAdverList(List<NewAdverModule> indexNewAdverList) {
		this.indexNewAdverList = indexNewAdverList;
	}
	public void setSearchNewAdverList(List<NewAdverModule> searchNewAdverList) {
		this.searchNewAdverList = searchNewAdverList;
	}
	public void setServerCategoryNewAdverList(
			List<NewAdverModule> serverCategoryNewAdverList) {
		this.serverCategoryNewAdverList = serverCategoryNewAdverList;
	}
	public void setSplashScreenAdverList(
			List<NewAdverModule> splashScreenAdverList) {
		this.splashScreenAdverList = splashScreenAdverList;
	}	
	
}
