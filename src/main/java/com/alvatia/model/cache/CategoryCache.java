/*
 * Keeps category data in one shared instance. Plain lists of Category, DrawCustom and ServiceItem
 * start null, a map holds ServerCategory lists by string key, and four ChildrenServerCategory
 * lists start empty. Setters replace a whole list reference and getters return the stored
 * reference itself, so a change made to a returned list is seen by every other caller. The map
 * grows through addServerCategory and is read through getServerCategory, and no member removes
 * entries.
 */
package com.alvatia.model.cache;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_basic.order.model.ServerCategory;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.client.model.release.ServiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryCache {

	private static CategoryCache categoryCache;

	private CategoryCache() {}

	/**
	 * Creates the single instance on first call and reuses it afterwards.
	 */
	public static CategoryCache getInstance() {
		if (categoryCache == null) {
			categoryCache = new CategoryCache();
		}
		return categoryCache;
	}
	/**
	 * These four lists have no initializer, so their getters return null until set.
	 */
	private List<Category> categoryList;
	private List<Category> allCategoryList;
	private List<DrawCustom> drawCustomList;
	private List<ServiceItem> serviceItemList;
	/**
	 * The map starts empty rather than null, so a lookup with an unknown key returns null from
	 * HashMap.get instead of throwing.
	 */
	private HashMap<String, List<ServerCategory>> serverCategoryMap = new HashMap<String, List<ServerCategory>>();
	/**
	 * These four start as empty lists, so their getters return an empty list until a setter runs;
	 * passing null to a setter makes the getter return null.
	 */
	private List<ChildrenServerCategory> childServerCategories = new ArrayList<ChildrenServerCategory>();
	private List<ChildrenServerCategory> rootCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	private List<ChildrenServerCategory> secondCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	private List<ChildrenServerCategory> thirdCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	
	/**
	 * HashMap.put replaces any list already stored under the same key, and it accepts a null key
	 * or a null list.
	 */
	public void addServerCategory(String key, List<ServerCategory> serverCategories){
		serverCategoryMap.put(key, serverCategories);
	}
	public List<Category> getAllCategoryList() {
		return allCategoryList;
	}
	public List<Category> getCategoryList() {
		return categoryList;
	}
	public List<ChildrenServerCategory> getChildServerCategories() {
		return childServerCategories;
	}

	public List<DrawCustom> getDrawCustomList() {
		return drawCustomList;
	}

	public List<ChildrenServerCategory> getRootCategorylistDemand() {
		return rootCategorylistDemand;
	}

	public List<ChildrenServerCategory> getSecondCategorylistDemand() {
		return secondCategorylistDemand;
	}
	
	/**
	 * Returns null both for a key never added and for a key stored with a null list, and the
	 * caller cannot tell the two apart.
	 */
	public List<ServerCategory> getServerCategory(String key){
		return serverCategoryMap.get(key);
	}

	public List<ServiceItem> getServiceItemList() {
		return serviceItemList;
	}

	public List<ChildrenServerCategory> getThirdCategorylistDemand() {
		return thirdCategorylistDemand;
	}

	public void setAllCategoryList(List<Category> allCategoryList) {
		this.allCategoryList = allCategoryList;
	}
	public void setCategoryList(List<Category> categoryList) {
		this.categoryList = categoryList;
	}
	public void setChildServerCategories(
			List<ChildrenServerCategory> childServerCategories) {
		this.childServerCategories = childServerCategories;
	}

	public void setDrawCustomList(List<DrawCustom> drawCustomList) {
		this.drawCustomList = drawCustomList;
	}

	public void setRootCategorylistDemand(
			List<ChildrenServerCategory> rootCategorylistDemand) {
		this.rootCategorylistDemand = rootCategorylistDemand;
	}

	public void setSecondCategorylistDemand(
			List<ChildrenServerCategory> secondCategorylistDemand) {
		this.secondCategorylistDemand = secondCategorylistDemand;
	}
	
	public void setServiceItemList(List<ServiceItem> serviceItemList) {
		this.serviceItemList = serviceItemList;
	}

	public void setThirdCategorylistDemand(
			List<ChildrenServerCategory> thirdCategorylistDemand) {
		this.thirdCategorylistDemand = thirdCategorylistDemand;
	}

	
	
}
