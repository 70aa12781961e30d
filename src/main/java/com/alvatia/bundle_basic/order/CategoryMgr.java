/*
 * Process-wide loader for demand categories and a second category list, each requested until one
 * request succeeds, with results handed to waiting listeners. Both requests share one status
 * scheme: 0 not started, 1 request running, 2 succeeded, 3 failed. A call while loading only
 * queues its listener, a call after success returns false without adding or notifying it, and a
 * call after failure sends the request again. init must run before either request, since it
 * creates the CategoryLogic they use. Listeners hear the outcome through onTaskFinish, then their
 * queue is cleared.
 */
package com.alvatia.bundle_basic.order;

import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.client.net.category.CategoryResponse;
import com.alvatia.bundle_basic.order.model.DemandCategoryResponse;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.bundle_basic.order.model.DemandRootCategory;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.ITaskListener;
import com.alvatia.utils.TaskListenerMgr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class CategoryMgr implements ZbjRequestCallBack {

	private static CategoryMgr categoryMgr = null;

	private int getStatus = 0;
	private int getSpecialStatus = 0;
	private CategoryLogic categoryLogic;

	/**
	 * Listeners waiting on the demand category request; the queue is emptied after every outcome,
	 * so each registration hears at most one result.
	 */
	TaskListenerMgr categoryListenerMgr = new TaskListenerMgr();
	TaskListenerMgr specialCategoryListenerMgr = new TaskListenerMgr();
	// 分类的原始数据
	ArrayList<DemandRootCategory> categoryList = new ArrayList<>(0);
	/** 需求专用的数据 **/
	private ArrayList<DemandChildCategory> specialCategoryList = new ArrayList<>(0);

	/**
	 * 检查子分类中的专用ID ，此处只处理专用ID为0的
	 */
	private boolean checkSpecialCategory(DemandChildCategory listData) {
		if (listData != null) {
			if (listData.getCategoryId() == 0) {
				return true;
			}
		}
		return false;
	}


	/**
	 * 清除已有数据
	 */
	final void clearCategoryList() {
		// Clears both lists in place, so list objects already handed out by the data getters see
		// the change.
		if (specialCategoryList != null) {
			specialCategoryList.clear();
		}
		if (categoryList != null) {
			categoryList.clear();
		}
	}

	/**
	 * 处理专用的数据，去除不符合条件的数据
	 */
	private boolean dealSpecialChildDemand(List<DemandChildCategory> childCategory) {

		// Moves every child with categoryId 0 into specialCategoryList and drops null entries,
		// editing the given list in place; returns whether any other child remains, so [id 0, id
		// 5, null] leaves [id 5] and returns true.
		boolean hasData = false;
		if (childCategory != null) {
			// Iterator.remove lets entries be removed during the walk without a
			// ConcurrentModificationException.
			Iterator<DemandChildCategory> itr = childCategory.iterator();
			while (itr.hasNext()) {
				DemandChildCategory demandChildListData = itr.next();
				if (demandChildListData == null) {
					itr.remove();
					continue;
				}
				if (checkSpecialCategory(demandChildListData)) {
					specialCategoryList.add(demandChildListData);
					itr.remove();
				}
			}
			hasData = !childCategory.isEmpty();
		}
		return hasData;
	}

	/**
	 * Synchronized, so concurrent first calls still create one instance; init must be called
	 * separately.
	 */
	public static synchronized CategoryMgr getInstence() {
		if (categoryMgr == null) {
			categoryMgr = new CategoryMgr();
		}
		return categoryMgr;
	}


	/**
	 * 异步调用，OnTaskFinish会被回调
	 */
	private boolean internalGetCategory() {
		// Set before the request starts, so getCategory calls made meanwhile only queue their
		// listeners.
		setGetStatus(1);
		categoryLogic.doGetAllDemandCateroty(new ZbjDataCallBack<DemandCategoryResponse>() {
			@Override
			public void onComplete(int resultState, DemandCategoryResponse data, String headinfo) {
				if (resultState == 0) {
					setGetStatus(2);
					// A successful response with a null list keeps the old data and still reports
					// success.
					if (data.getList() != null) {
						clearCategoryList();
						categoryList.addAll(data.getList());
					}
					// The first argument matches the new status; the second is 2 here and 1 for
					// the special request.
					categoryListenerMgr.onTaskFinish(2, 2);
					categoryListenerMgr.clear();
				} else {
					// Failure empties both lists, the special one included, and lets the next
					// getCategory call request again.
					setGetStatus(3);
					clearCategoryList();
					categoryListenerMgr.onTaskFinish(3, 2);
					categoryListenerMgr.clear();
				}
			}
		}, false);
		return true;
	}

	final void setGetStatus(int status) {
		getStatus = status;
	}

	final void setSpecialGetStatus(int status) {
		getSpecialStatus = status;
	}

	@Override
	public void dismissProgress(ZbjRequestHolder holder) {

	}

	// 结果在ITaskListener中接收
	public boolean getCategory(ITaskListener listener) {
		if (2 == this.getStatus) {
			return false;
		}
		// A null listener still starts the request, but then no one is told the result.
		if (listener != null) {
			categoryListenerMgr.addListener(listener);
		}
		if (1 == this.getStatus) {
			return true;
		}
		return internalGetCategory();
	}

	public ArrayList<DemandRootCategory> getCategoryDataList() {
		return categoryList;
	}

	public int getCategoryStatus() {
		return getStatus;
	}

	public boolean getSpecialCategory(ITaskListener listener) {

		if (2 == getSpecialStatus) {
			return false;
		}
		if (listener != null) {
			specialCategoryListenerMgr.addListener(listener);
		}
		if (1 == getSpecialStatus) {
			return true;
		}
		setSpecialGetStatus(1);
		// Unlike internalGetCategory, this callback stores no data; success only changes the
		// status and notifies listeners.
		categoryLogic.doGetCategoryList(new ZbjDataCallBack<CategoryResponse>() {
			@Override
			public void onComplete(int resultState, CategoryResponse data, String headinfo) {
				if (resultState == 0) {
					setSpecialGetStatus(2);
					specialCategoryListenerMgr.onTaskFinish(2, 1);
					specialCategoryListenerMgr.clear();
				} else {
					setSpecialGetStatus(3);
					specialCategoryListenerMgr.onTaskFinish(3, 1);
					specialCategoryListenerMgr.clear();
				}
			}
		}, false);
		return true;
	}

	public ArrayList<DemandChildCategory> getSpecialCategoryDataList() {
		return specialCategoryList;
	}

	public void init() {
		// Passes this as the request callback; its ZbjRequestCallBack hooks here have empty
		// bodies.
		categoryLogic = new CategoryLogic(this);
	}

	@Override
	public void onFailure(ZbjRequestHolder holder) {

	}

	@Override
	public void onLoading(ZbjRequestHolder holder) {

	}

	@Override
	public void onRequestStart(ZbjRequestHolder holder) {

	}

	@Override
	public void onSuccess(ZbjRequestHolder holder) {

	}

	/**
	 * Removes the listener from both queues, so one registered for both requests is dropped from
	 * each.
	 */
	public void removeListener(ITaskListener listener) {
		categoryListenerMgr.removeListener(listener);
		specialCategoryListenerMgr.removeListener(listener);
	}

	@Override
	public void retry(ZbjRequestHolder holder) {

	}

	@Override
	public void showProgress(ZbjRequestHolder holder) {

	}

}
