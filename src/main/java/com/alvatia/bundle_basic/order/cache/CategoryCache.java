/*
 * Holds category lists in memory through a lazily created singleton that lasts as long as the
 * process. It keeps a map of ServerCategory lists keyed by an id string, one list of Category
 * entries and four ChildrenServerCategory lists. Every getter returns the stored reference and
 * every setter replaces it, with no copying, merging or expiry. Callers therefore share the same
 * list objects.
 */
package com.alvatia.bundle_basic.order.cache;

import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_basic.order.model.ServerCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryCache  {

	/**
	 * 缓存服务列表
	 */
	private HashMap<String,List<ServerCategory>> serverCategoryMap = new HashMap<String,List<ServerCategory>>();
	
	/**
	 * 所有服务分类缓存列表
	 */
	private List<Category> allCategoryList;
	
	/**
	 * 新发布需求大分类
	 */
	private List<ChildrenServerCategory> childServerCategories = new ArrayList<ChildrenServerCategory>();
	/**
	 * 需求分类（一级）
	 */
	private List<ChildrenServerCategory> rootCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	/**
	 * 需求分类（二级）
	 */
	private List<ChildrenServerCategory> secondCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	/***
	 * 需求分类（三级）
	 */
	private List<ChildrenServerCategory> thirdCategorylistDemand = new ArrayList<ChildrenServerCategory>();
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static CategoryCache categoryCache;
	
	public static CategoryCache getInstance(){
		if (categoryCache == null) {
			categoryCache = new CategoryCache();
		}
		return categoryCache;
	}
	private CategoryCache(){}
	
	/**
	 * Returns null for an id that was never added.
	 */
	public List<ServerCategory> getServerCategory(String id){			
		return serverCategoryMap.get(id);		
	}
	/**
	 * A second add for the same id replaces the earlier list.
	 */
	public void addServerCategory(String id,List<ServerCategory> serverCategories){
		serverCategoryMap.put(id, serverCategories);
	}
	
	/**
	 * Null until setAllCategoryList is called, unlike the four ChildrenServerCategory lists, which
	 * start empty.
	 */
	public List<Category> getAllCategoryList() {
		return allCategoryList;
	}
	public void setAllCategoryList(List<Category> categories) {
		allCategoryList =categories;
	}
	public List<ChildrenServerCategory> getChildServerCategories() {
		return childServerCategories;
	}
	/**
	 * The setters accept null, after which the matching getter returns null rather than an empty
	 * list.
	 */
	public void setChildServerCategories(List<ChildrenServerCategory> childServerCategories) {
		this.childServerCategories = childServerCategories;
	}
	/**
	 * 需求分类（一级）
	 */
	public List<ChildrenServerCategory> getRootCategorylistDemand() {
		return rootCategorylistDemand;
	}
	
	/**
	 * 需求分类（一级）
	 */
	public void setRootCategorylistDemand(List<ChildrenServerCategory> rootCategorylist) {
		rootCategorylistDemand = rootCategorylist;
	}
	/**
	 * 需求分类（二级）
	 */
	public List<ChildrenServerCategory> getSecondCategorylistDemand() {
		return secondCategorylistDemand;
	}
	
	/**
	 * 需求分类（二级）
	 */
	public void setSecondCategorylistDemand(List<ChildrenServerCategory> secondCategorylist) {
		secondCategorylistDemand = secondCategorylist;
	}
	/**
	 * 需求分类（三级）
	 */
	public List<ChildrenServerCategory> getThirdCategorylistDemand() {
		return thirdCategorylistDemand;
	}
	
	/**
	 * 需求分类（三级）
	 */
	public void setThirdCategorylistDemand(List<ChildrenServerCategory> thirdCategorylist) {
		thirdCategorylistDemand = thirdCategorylist;
	}	
}
