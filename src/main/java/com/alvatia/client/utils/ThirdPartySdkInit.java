package com.alvatia.client.utils;

import com.alvatia.client.model.demandcategory.DemandRootCategory;
import com.alvatia.model.logic.CategoryLogic;
import com.alvatia.client.net.demandcategory.DemandCategoryResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The old screens' store of the demand categories: loaded once for the whole app, then read by the
 * category grid and the ad views. Listeners waiting for a load hear onStateChanged(result, 2),
 * result 2 when loaded and 3 when the load failed; a failed load is tried again on the next ask.
 */
public class ThirdPartySdkInit implements ZbjRequestCallBack {

	public static final int STATE_NONE = 0;
	public static final int STATE_LOADING = 1;
	public static final int STATE_LOADED = 2;
	public static final int STATE_FAILED = 3;

	private static ThirdPartySdkInit instance;

	private final List<DemandRootCategory> categories = new ArrayList<DemandRootCategory>();
	private final List<LoadListener> listeners = new ArrayList<LoadListener>();
	private int state = STATE_NONE;

	public static synchronized ThirdPartySdkInit getInstance() {
		if (instance == null) {
			instance = new ThirdPartySdkInit();
		}
		return instance;
	}

	/** Starts the load unless the categories are there; false means they can be read at once. */
	public boolean loadIfNeeded(LoadListener listener) {
		if (state == STATE_LOADED) {
			return false;
		}
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
		if (state != STATE_LOADING) {
			state = STATE_LOADING;
			new CategoryLogic(this).doGetAllDemandCateroty(new ZbjDataCallBack<DemandCategoryResponse>() {
				@Override
				public void onComplete(int status, DemandCategoryResponse data, String msg) {
					if (status == 0 && data != null) {
						categories.clear();
						if (data.getList() != null) {
							categories.addAll(data.getList());
						}
						finish(STATE_LOADED);
					} else {
						finish(STATE_FAILED);
					}
				}
			}, false);
		}
		return true;
	}

	/** The categories come in one piece: more is only loaded while they are not there yet. */
	public boolean loadMore(LoadListener listener) {
		return loadIfNeeded(listener);
	}

	public boolean addListener(LoadListener listener) {
		return loadIfNeeded(listener);
	}

	public boolean addCategoryListener(LoadListener listener) {
		return loadIfNeeded(listener);
	}

	public void removeLoadListener(LoadListener listener) {
		listeners.remove(listener);
	}

	public int getLoadState() {
		return state;
	}

	public int getState() {
		return state;
	}

	public List<DemandRootCategory> getCategoryList() {
		return categories;
	}

	public List<DemandRootCategory> getRootCategories() {
		return categories;
	}

	private void finish(int result) {
		state = result;
		List<LoadListener> waiting = new ArrayList<LoadListener>(listeners);
		listeners.clear();
		for (LoadListener listener : waiting) {
			listener.onStateChanged(result, 2);
		}
	}

	@Override
	public void onRequestStart(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void onLoading(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void onSuccess(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void onFailure(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void retry(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void showProgress(ZbjRequestHolder requestHolder) {
	}

	@Override
	public void dismissProgress(ZbjRequestHolder requestHolder) {
	}
}
