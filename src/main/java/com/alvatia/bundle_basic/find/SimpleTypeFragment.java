/*
 * Shows one category's case entries in a pull-to-refresh list. The list is filled first from rows
 * handed over by the pager adapter, then from paged network loads. newInstance stores the category
 * both in fields and in the arguments bundle, and onCreateView rebuilds those fields from the
 * arguments when they are empty. initView builds the list and wires pull-down refresh and
 * last-item load-more to doGetFindAdData, which asks TaskLogic for a page. Its callback then
 * replaces or appends adapter rows and toggles the empty-state text through dealFreshComplete. The
 * shown rows are saved into the instance state under the category id and read back in
 * onViewStateRestored.
 */
package com.alvatia.bundle_basic.find;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.find.adapter.SimpleTypeAdapter;
import com.alvatia.bundle_basic.find.modle.FindAdChild;
import com.alvatia.bundle_basic.find.modle.FindAdChildResponse;
import com.alvatia.bundle_basic.find.modle.FindAdTempObject;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdObject;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例
 */
public class SimpleTypeFragment extends Fragment {

	/**
	 * Sent to each request as a string; it is the type code the pager adapter switches on.
	 */
	private int mType;
	/**
	 * Only the fragment at position 0 shows the preloaded rows in initView.
	 */
	private int mPosition;//定位
	public SimpleTypeAdapter mSimpleTypeAdapter = null;
	public PullToRefreshListView findAdSimpleListView;
	public String findCategoryId;
	/**
	 * Categories passed to every request; it starts with one entry, and the pager adapter appends
	 * the category again each time the page is selected after its first time.
	 */
	public List<FindCategory> mFindCategoryIds = null;
	private TextView loadingFailImageView;
	/**
	 * Preloaded groups from the pager; only the first group's datalist is used.
	 */
	private List<FindChildAdObject> mFindChildAdObjects = null;
	/**
	 * Zero-based page index: a pull-down resets it to 0, reaching the last item adds one, and a
	 * failed load-more takes that one back.
	 */
	public int currentPage = 0;
	/**
	 * Set to false by the pager adapter when this page is selected again.
	 */
	public boolean isFirstLoading = true;
	public TaskLogic taskLogic ;


	/**
	 * The fields serve this instance directly; the bundle keeps only the type and the category, so
	 * a recreated fragment can recover those but not the preloaded rows or the position.
	 */
	public static SimpleTypeFragment newInstance(int type, FindCategory mFindCategoryIds, List<FindChildAdObject> mFindChildAdObjects, int position) {
		SimpleTypeFragment mSimpleTypeFragment = new SimpleTypeFragment();
		mSimpleTypeFragment.findCategoryId = mFindCategoryIds.getGuidId();
		mSimpleTypeFragment.mFindChildAdObjects = mFindChildAdObjects;
		mSimpleTypeFragment.mPosition = position;
		mSimpleTypeFragment.mType = type;
		mSimpleTypeFragment.mFindCategoryIds = new ArrayList<>();
		mSimpleTypeFragment.mFindCategoryIds.add(mFindCategoryIds);
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putSerializable("category", mFindCategoryIds);
		mSimpleTypeFragment.setArguments(args);
		return mSimpleTypeFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment the framework recreates has only its arguments: the type and the category
		// come back from them (the preloaded rows are not kept).
		if (mFindCategoryIds == null && getArguments() != null) {
			mType = getArguments().getInt("type");
			FindCategory findCategory = (FindCategory) getArguments().getSerializable("category");
			findCategoryId = findCategory.getGuidId();
			mFindCategoryIds = new ArrayList<>();
			mFindCategoryIds.add(findCategory);
		}
		// The host activity must be a FindAdActivity, otherwise this cast throws
		// ClassCastException.
		taskLogic = new TaskLogic((FindAdActivity)getActivity());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout frameLayout = new FrameLayout(getActivity());
		frameLayout.setLayoutParams(layoutParams);
		frameLayout.addView(initView());
		return frameLayout;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// With saved state, a fresh adapter replaces the one from initView, and rows are read from
		// the entry keyed by the category id as a string (a null id gives the key "null").
		if(null != savedInstanceState){
			FindAdTempObject mFindAdTempObject = (FindAdTempObject) savedInstanceState
					.getSerializable(findCategoryId + "");
			mSimpleTypeAdapter = new SimpleTypeAdapter(getActivity());
			findAdSimpleListView.setAdapter(mSimpleTypeAdapter);
			loadingFailImageView.setVisibility(View.GONE);
			// With no saved entry the list stays empty and the empty text stays hidden; an entry
			// with no rows shows the empty text.
			if (mFindAdTempObject != null) {
				List<FindChildAdChildObject> mFindChildAdChildObject = mFindAdTempObject.getmFindChildAdChildObject();
				if (mFindChildAdChildObject != null && mFindChildAdChildObject.size() > 0) {
					mSimpleTypeAdapter.addDataAll(mFindChildAdChildObject);
				} else {
					loadingFailImageView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mSimpleTypeAdapter != null) {
			// Stored under the same key that onViewStateRestored reads, where it is cast back to
			// FindAdTempObject.
			outState.putSerializable(findCategoryId + "", mSimpleTypeAdapter.getAllData());
		}
	}

	private View initView() {
		View mView = getActivity().getLayoutInflater().inflate(
				R.layout.layout_find_ad_simple, null);
		findAdSimpleListView = (PullToRefreshListView) mView
				.findViewById(R.id.find_ad_simple_list_view);
		loadingFailImageView = (TextView) mView
				.findViewById(R.id.loading_fail_image_view);
		loadingFailImageView.setText(Settings.resources.getString(R.string.did_not_find_case_data_for_you));
		// Listeners are set before the adapter gets data, so a refresh can start as soon as the
		// view exists.
		setListViewListener();
		mSimpleTypeAdapter = new SimpleTypeAdapter(getActivity());
		findAdSimpleListView.setAdapter(mSimpleTypeAdapter);
		// A non-null list must hold at least one element, since get(0) is read unconditionally.
		if (mFindChildAdObjects != null) {
			FindChildAdObject mFindChildAdObject = mFindChildAdObjects
					.get(0);

			// Pages other than the first get no preloaded rows; they fill when the pager calls
			// updateIndexPart or the user pulls down.
			if (mPosition == 0) { //第一个案例
				if (null != mFindChildAdObject) {
					List<FindChildAdChildObject> mFindChildAdChildObject = mFindChildAdObject
							.getDatalist();
					mSimpleTypeAdapter.addDataAll(mFindChildAdChildObject);
				}
			}
		}
		return mView;
	}

	@SuppressWarnings("ConstantConditions")
	public void setListViewListener() {
		// 下拉刷新
		findAdSimpleListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// isRefresh true makes the callback use addDataAll instead of addDataItem.
						currentPage = 0;
						doGetFindAdData(mFindCategoryIds, mType+"",
								currentPage, true);

					}
				});
		findAdSimpleListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// The page is advanced before the request; on a failed reply the callback moves it
				// back, e.g. 2 returns to 1.
				currentPage++;
				doGetFindAdData(mFindCategoryIds, mType+"",
						currentPage, false);
			}
		});

	}

	/**
	 * Code 0 counts as success, and only the first group's datalist is used. Rows found call
	 * onRefreshComplete(false); an empty page, missing data or a failed reply calls
	 * onRefreshComplete(true).
	 */
	public void doGetFindAdData(final List<FindCategory> mFindCategoryIds, final String type,
								int currentPage, final boolean isRefresh) {
		taskLogic.doFindChildAd(mFindCategoryIds, type, currentPage, new ZbjDataCallBack<FindAdChildResponse>() {
			@Override
			public void onComplete(int code, FindAdChildResponse data, String msg) {
				if (0 == code) {
					if (data.getData() != null) {
						FindAdChild mFindAdChild = data.getData();
						mFindAdChild.type = type;
						List<FindChildAdObject> mFindChildAdObjects = mFindAdChild.dataVos;
						if (mFindChildAdObjects != null && !mFindChildAdObjects.isEmpty()) {
							List<FindChildAdChildObject> mSimpleTypeArrayList = mFindChildAdObjects
									.get(0).getDatalist();
							// Runs before the rows are added, so the empty text follows the new
							// rows or the rows already shown.
							dealFreshComplete(type, mSimpleTypeArrayList);
							if (mSimpleTypeArrayList != null
									&& mSimpleTypeArrayList.size() != 0) {

								if(isRefresh) {
									mSimpleTypeAdapter.addDataAll(mSimpleTypeArrayList);
								} else {
									mSimpleTypeAdapter.addDataItem(mSimpleTypeArrayList);
								}
								findAdSimpleListView.onRefreshComplete(false);
							}else{
								findAdSimpleListView.onRefreshComplete(true);
								// The tip is only shown while the fragment is attached, since
								// getActivity() is null otherwise.
								if(getActivity()!=null){
									((BaseActivity)getActivity()).showTip(Settings.resources.getString(R.string.no_more_data));
								}
							}
						}else{
							dealFreshComplete(type, null);
							findAdSimpleListView.onRefreshComplete(true);
						}

					} else {
						dealFreshComplete(type, null);
						findAdSimpleListView.onRefreshComplete(true);
					}
				} else {
					// A failed load-more moves the page back, so it is asked again.
					if (!isRefresh) {
						// The field is named explicitly because the parameter currentPage hides
						// it.
						SimpleTypeFragment.this.currentPage--;
					}
					dealFreshComplete(type, null);
					findAdSimpleListView.onRefreshComplete(true);
				}
			}
		}, false);
	}

	private void dealFreshComplete(String type, List<FindChildAdChildObject> mSimpleTypeArrayList){
		// The empty text is shown only when the new rows are null or empty and the adapter also
		// has no rows.
		if ((mSimpleTypeArrayList != null && mSimpleTypeArrayList.size() > 0) || mSimpleTypeAdapter.getCount() != 0) {
			loadingFailImageView.setVisibility(View.GONE);
		} else {
			loadingFailImageView.setVisibility(View.VISIBLE);
		}
	}

	public void updateIndexPart() {
		// Posts setRefreshing 200 ms later on the calling thread's looper; the pager adapter calls
		// this the first time a category is selected.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				findAdSimpleListView.setRefreshing();
			}
		}, 200);
	}
}
