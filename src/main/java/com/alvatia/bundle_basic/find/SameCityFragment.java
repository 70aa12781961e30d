/*
 * Shows one category's rows in a pull-to-refresh list with paging. The tab at position 0 starts
 * from the rows handed to newInstance, and later pages come from TaskLogic.doFindChildAd: a pull
 * reloads page 0, and reaching the last item asks for the next page. The first module of each
 * answer supplies the rows, and dealFreshComplete decides from the new rows and the adapter's
 * count whether the not-found tip shows. The adapter's rows are saved under the category id key
 * and put back in onViewStateRestored. The host must be a FindAdActivity, because onCreateView
 * casts to it.
 */
package com.alvatia.bundle_basic.find;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.find.adapter.SameCityTypeAdapter;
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

public class SameCityFragment extends Fragment {

	public PullToRefreshListView findAdChartSameCityListView;
	private TextView loadingFailImageView;
	public SameCityTypeAdapter mSameCityTypeAdapter = null;
	public String findCategoryId;// 搜索发现详情所需categoryId
	public List<FindCategory> mFindCategoryIds = null;
	private List<FindChildAdObject> mFindChildAdObjects = null;// 用来加载首页数据，避免重新加载页面
	/**
	 * Index of the last page loaded. Pages start at 0, and a load-more asks for currentPage + 1.
	 */
	public int currentPage = 0;
	public boolean isFirstLoading = true;
	/**
	 * Set while a load-more request is out, so repeated last-item callbacks send no second
	 * request; it is cleared when the load-more answer arrives, whether it succeeded or not.
	 */
	private boolean isLoadingPage = false;
	/**
	 * Tab index; only 0 uses the preloaded rows. It is not in the arguments, so a recreated
	 * fragment has 0.
	 */
	private int mPosition;
	private int mType;

	/**
	 * 构造函数
	 */
	public SameCityFragment() {

	}

	/**
	 * 新对象
	 * @param type
	 * @param findCategory
	 * @param findChildAdObjects
	 * @param position
	 */
	public static SameCityFragment newInstance(int type,FindCategory findCategory,List<FindChildAdObject> findChildAdObjects,int position) {
		SameCityFragment fragment = new SameCityFragment();
		//将每个fragment对应的数据对象放入容器
		fragment.findCategoryId = findCategory.getGuidId();
		//首页加载数据
		fragment.mFindChildAdObjects = findChildAdObjects;
		fragment.mPosition = position;
		fragment.mType = type;
		//搜索发现详情所需categoryId
		fragment.mFindCategoryIds = new ArrayList<FindCategory>();
		fragment.mFindCategoryIds.add(findCategory);
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putSerializable("category", findCategory);
		fragment.setArguments(args);
		return fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A fragment the framework recreates has only its arguments: the type and the category
		// come back from them (the preloaded rows are not kept).
		if (mFindCategoryIds == null && getArguments() != null) {
			mType = getArguments().getInt("type");
			FindCategory findCategory = (FindCategory) getArguments().getSerializable("category");
			findCategoryId = findCategory.getGuidId();
			mFindCategoryIds = new ArrayList<>();
			mFindCategoryIds.add(findCategory);
		}
		//提供网络链接支持
		taskLogic = new TaskLogic((FindAdActivity) getActivity());

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		FrameLayout addview = new FrameLayout(getActivity());
		addview.setLayoutParams(param);
		addview.addView(initView());
		return addview;
	}

	/**
	 * 恢复保存的列表数据
	 * @param savedInstanceState
	 */
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Runs after onCreateView, so a new adapter filled from the saved rows replaces the one
		// built in initView. With no entry under this category's key, nothing changes. The key is
		// the id in string form, and a null id gives "null".
		if (savedInstanceState != null) {
			Object object = savedInstanceState.getSerializable("" + findCategoryId);
			if (object != null) {
				FindAdTempObject obj = (FindAdTempObject) object;
				List<FindChildAdChildObject> mFindChildAdChildObjectTemp = obj.getmFindChildAdChildObject();

				mSameCityTypeAdapter = new SameCityTypeAdapter(getActivity());// 适配器
				findAdChartSameCityListView.setAdapter(mSameCityTypeAdapter);

				loadingFailImageView.setVisibility(View.GONE);// 不显示提示图片
				if (mFindChildAdChildObjectTemp != null && mFindChildAdChildObjectTemp.size() > 0) {
					mSameCityTypeAdapter.addDataAll(mFindChildAdChildObjectTemp);
				} else {
					loadingFailImageView.setVisibility(View.VISIBLE);// 显示提示图片
				}
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves whatever getAllData returns under the category-id key that onViewStateRestored
		// reads. Before initView has run the adapter is null and nothing is saved.
		if (mSameCityTypeAdapter != null) {
			outState.putSerializable("" + findCategoryId, mSameCityTypeAdapter.getAllData());
		}
	}

	/**
	 * 返回一个持有界面元素引用的对象
	 */
	private View initView() {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.layout_find_ad_chart_same_city, null);
		findAdChartSameCityListView = (PullToRefreshListView) view.findViewById(R.id.find_ad_chart_same_city_list_view);
		loadingFailImageView = (TextView) view.findViewById(R.id.loading_fail_image_view);

		setListViewListener();// 设置回调监听
		
		mSameCityTypeAdapter = new SameCityTypeAdapter(getActivity());// 适配器
		findAdChartSameCityListView.setAdapter(mSameCityTypeAdapter);

		//第一次加载，使用传入的数据
		if (mFindChildAdObjects != null) {
			// A non-null list must have at least one entry, or get(0) throws; only the first
			// module is shown.
			FindChildAdObject object = mFindChildAdObjects.get(0);// 首页只加载同城推广模块
			if (mPosition == 0&&object!=null) 
			{
				List<FindChildAdChildObject> datalist = object.getDatalist();
				mSameCityTypeAdapter.addDataAll(datalist);
				dealFreshComplete(mType+"", datalist);
			}
		}
		return view;
	}

	/**
	 * 设置页面监听
	 */
	public void setListViewListener() {
		findAdChartSameCityListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			/**
			 * 下拉刷新
			 */
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// 刷新请求
				currentPage = 0;
				// A pull resets to page 0 and passes its rows to addDataAll; it does not touch
				// isLoadingPage.
				doGetFindAdData(mFindCategoryIds,mType+"",currentPage,true);
			}
		});
		findAdChartSameCityListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			/*
			 * 滑动到最后一项
			 */
			@Override
			public void onLastItemVisible() {
				// 再次请求数据
				if (isLoadingPage) {
					return;
				}
				isLoadingPage = true;
				// Asks for the page after the last loaded one, e.g. page 2 when currentPage is 1.
				// currentPage itself moves only when that page returns rows.
				doGetFindAdData(mFindCategoryIds,mType+"",currentPage + 1,false);
			}
		});
	}

	/**
	 * 搜索发现详情请求
	 * @param findCategories
	 * @param type 
	 * @param currentPage 
	 * @param isRefresh
	 */
	public void doGetFindAdData(List<FindCategory> findCategories,String type, int currentPage,final boolean isRefresh) {
		taskLogic.doFindChildAd(findCategories,type,currentPage, new ZbjDataCallBack<FindAdChildResponse>() {
			@Override
			public void onComplete(int resultCode, FindAdChildResponse data, String message) {
				// Only a load-more sets the flag, so only its answer clears it. The clear comes
				// before any other branch, so a failure also reopens paging.
				if (!isRefresh) {
					isLoadingPage = false;
				}
				if (resultCode == 0) {
					// 成功
					FindAdChild child = data.getData();
					
					if(child != null)
					{
						child.type = type;
						
						List<FindChildAdObject> findChildAdObjects = child.dataVos;
						if(findChildAdObjects != null && !findChildAdObjects.isEmpty())
						{
							FindChildAdObject mFindChildAdObject = findChildAdObjects.get(0);
							List<FindChildAdChildObject> mFindChildAdChildObject = mFindChildAdObject.getDatalist();
							// Called before the rows reach the adapter, so the count check there
							// sees only the rows shown before this answer.
							dealFreshComplete(type, mFindChildAdChildObject);
							if(mFindChildAdChildObject==null||mFindChildAdChildObject.size()==0)
							{
								// An empty page ends the refresh with true and shows a
								// no-more-data toast. The toast is skipped once the fragment is
								// detached.
								findAdChartSameCityListView.onRefreshComplete(true);
								if(getActivity() != null)
								{
									ZbjToast.show(getActivity(), Settings.resources.getString(R.string.no_more_data));
								}
							}else
							{
								if(isRefresh)
								{
									mSameCityTypeAdapter.addDataAll(mFindChildAdChildObject);
								}else
								{
									// A load-more appends with addDataItem and then records the
									// requested page as the current one, so the next load-more
									// asks for the page after it.
									mSameCityTypeAdapter.addDataItem(mFindChildAdChildObject);
									SameCityFragment.this.currentPage = currentPage;
								}
								// Rows arrived, so the refresh ends with false; every other path
								// ends it with true.
								findAdChartSameCityListView.onRefreshComplete(false);
							}
						}else
						{
							dealFreshComplete(type, null);
							findAdChartSameCityListView.onRefreshComplete(true);
						}
					}else
					{
						dealFreshComplete(type, null);
						findAdChartSameCityListView.onRefreshComplete(true);
					}
				} else {
					dealFreshComplete(type, null);
					findAdChartSameCityListView.onRefreshComplete(true);
				}
			}
		},false);
	}

	/**
	 * 处理刷新结果
	 * @param type
	 * @param mFindChildAdChildObject
	 */
	private void dealFreshComplete(String type,List<FindChildAdChildObject> mFindChildAdChildObject)
	{
		// && binds tighter than ||, so the tip hides when the new list has rows or when the
		// adapter already holds any. For example, an empty page after 10 shown rows keeps the tip
		// hidden. Only an empty answer with an empty adapter shows the city text.
		if (mFindChildAdChildObject != null && mFindChildAdChildObject.size() > 0||mSameCityTypeAdapter.getCount()!=0) {
			loadingFailImageView.setVisibility(View.GONE);// 不显示提示图片
		} else {
			loadingFailImageView.setVisibility(View.VISIBLE);// 显示提示图片
			loadingFailImageView.setText(Settings.resources.getString(R.string.did_not_find_the_city_service_provider));
		}
	}
	// 网络链接对象
	public TaskLogic taskLogic;

	/**
	 * 在固定时间后自动下拉更新
	 */
	public void updateIndexPart() {
		// new Handler() uses the calling thread's looper, so this must be called on a thread that
		// has one. After 200 ms the list is put into its refreshing state.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				findAdChartSameCityListView.setRefreshing();
			}
		}, 200);
	}
}
