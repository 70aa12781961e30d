/*
 * Shows one category's service rows in a pull-to-refresh list, paged from 1. initView installs the
 * adapter, fills it with the first module's rows when this is the tab at position 0, and schedules
 * a first refresh 200 ms later. A pull reloads page 1 through addDataAll, and reaching the last
 * item asks for currentPage through addDataItem. currentPage goes up only when a page brings rows.
 * Rows saved under the category id key in onSaveInstanceState are put back in onViewCreated, and
 * the host must be a FindAdActivity, because onCreateView casts to it.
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
import com.alvatia.bundle_basic.find.adapter.ServiceTypeAdapter;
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

public class ServiceFragment extends Fragment {

	public PullToRefreshListView findAdServiceListView;
	private TextView loadingFailImageView;
	public ServiceTypeAdapter mServiceTypeAdapter = null;
	public String findCategoryId;// 搜索发现详情所需categoryId
	public List<FindCategory> mFindCategoryIds = null;
	private List<FindChildAdObject> mFindChildAdObjects = null;// 用来加载首页数据，避免重新加载页面
	/**
	 * The next page to request, not the last one loaded. It starts at 1, and each page that
	 * returns rows raises it by one.
	 */
	public int currentPage = 1;
	public boolean isFirstLoading = true;
	/**
	 * Not stored in the arguments, so it is 0 in a recreated fragment.
	 */
	private int mPosition;
	private int mType;

	/**
	 * 构造函数
	 */
	public ServiceFragment() {

	}

	/**
	 * 新对象
	 * @param type
	 * @param findCategory
	 * @param findChildAdObjects
	 * @param position
	 */
	public static ServiceFragment newInstance(int type,FindCategory findCategory,List<FindChildAdObject> findChildAdObjects,int position) {
		ServiceFragment fragment = new ServiceFragment();
		//将每个fragment对应的数据对象放入容器
		fragment.findCategoryId = findCategory.getGuidId();
		//首页加载数据
		fragment.mFindChildAdObjects = findChildAdObjects;
		fragment.mPosition = position;
		fragment.mType = type;
		
		//搜索发现详情所需categoryId
		fragment.mFindCategoryIds = new ArrayList<FindCategory>();
		fragment.mFindCategoryIds.add(findCategory);
		// Only type and category go into the arguments; the preloaded rows and the position are
		// kept in fields alone.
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
		View viewsd = initView();
		addview.addView(viewsd);
		return addview;
	}

	/**
	 * 返回一个持有界面元素引用的对象
	 */
	private View initView() {

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.layout_find_ad_chart_same_city, null);
		findAdServiceListView = (PullToRefreshListView) view.findViewById(R.id.find_ad_chart_same_city_list_view);
		loadingFailImageView = (TextView) view.findViewById(R.id.loading_fail_image_view);
		loadingFailImageView.setText(Settings.resources.getString(R.string.did_not_find_the_service_data_for_you));

		setListViewListener();// 设置回调监听
		
		mServiceTypeAdapter = new ServiceTypeAdapter(getActivity());// 适配器
		findAdServiceListView.setAdapter(mServiceTypeAdapter);

		//第一次刷新数据
		updateIndexPart();
		
		// mFindChildAdObjects is null when the system recreates this fragment, and non-empty otherwise.
		// Only the tab at position 0 shows the first module's rows.
		FindChildAdObject object = mFindChildAdObjects == null ? null : mFindChildAdObjects.get(0);
		if (mPosition == 0&&object!=null) {
			List<FindChildAdChildObject> datalist = object.getDatalist();
			// These rows go in at once, before the scheduled refresh answers; that later page-1
			// result also goes through addDataAll.
			mServiceTypeAdapter.addDataAll(datalist);
		}
		
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// When state holds a saved list under the category-id key, a new
		// adapter then replaces the one from initView.
		if (savedInstanceState != null && savedInstanceState.getSerializable("" + findCategoryId) != null) {
            // onViewCreated runs right after onCreateView and before the refresh posted in
            // initView fires, so the answer to that refresh lands in this new adapter.
            FindAdTempObject obj = (FindAdTempObject) savedInstanceState.getSerializable("" + findCategoryId);
            List<FindChildAdChildObject> mFindChildAdChildObjectTemp = obj.getmFindChildAdChildObject();
            mServiceTypeAdapter = new ServiceTypeAdapter(getActivity());// 适配器
            findAdServiceListView.setAdapter(mServiceTypeAdapter);
            mServiceTypeAdapter.addDataAll(mFindChildAdChildObjectTemp);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mServiceTypeAdapter != null) {
			// Saves whatever getAllData returns under the key that onViewCreated reads; "" +
			// findCategoryId turns a null id into "null".
			outState.putSerializable("" + findCategoryId, mServiceTypeAdapter.getAllData());
		}
	}

	/**
	 * 设置页面监听
	 */
	public void setListViewListener() {
		// A pull sets currentPage to 1 and asks for page 1, and its rows raise it to 2. Reaching
		// the last item asks for currentPage as it stands, e.g. 2 after page 1 has loaded.
		findAdServiceListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			/**
			 * 下拉刷新
			 */
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// 刷新请求
				currentPage = 1;
				doGetFindAdData(mFindCategoryIds,""+mType,currentPage,true);
			}
		});
		findAdServiceListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			/*
			 * 滑动到最后一项
			 */
			@Override
			public void onLastItemVisible() {
				
				// currentPage 在请求成功后已指向下一页
				int lastcurrentPage =currentPage;
				// 再次请求数据
				doGetFindAdData(mFindCategoryIds,""+mType,lastcurrentPage,false);
			}
		});
	}

	/**
	 * 搜索发现详情请求
	 * @param findCategories
	 * @param type 
	 * @param currentPage2 
	 * @param isRefresh
	 */
	public void doGetFindAdData(List<FindCategory> findCategories,final String type, final int currentPage2,final boolean isRefresh) {
		taskLogic.doFindChildAd(findCategories,type,currentPage2, new ZbjDataCallBack<FindAdChildResponse>() {
			@Override
			public void onComplete(int resultCode, FindAdChildResponse data, String message) {
				// Non-zero codes and a null payload both go to dealFreshComplete with no rows. A
				// payload whose dataVos is null or empty changes nothing but the final
				// onRefreshComplete.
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
							// Runs before the rows are added, so the count check there uses only
							// the rows shown before this answer.
							dealFreshComplete(type, mFindChildAdChildObject);
							// A missing or empty page shows a tip and keeps
							// the page number.
							if(mFindChildAdChildObject == null || mFindChildAdChildObject.size()==0)
							{
								if (getActivity() != null) {
									((BaseActivity) getActivity()).showTip(Settings.resources.getString(R.string.no_more_data));
								}
							}else
							{
								//++ 放到有数据的情况下
								currentPage++;
								// currentPage was just raised for both kinds of request. A refresh
								// passes its rows to addDataAll and a load-more to addDataItem;
								// for example, a successful page 2 leaves currentPage at 3.
								if(isRefresh)
								{
									mServiceTypeAdapter.addDataAll(mFindChildAdChildObject);
								}else
								{
									mServiceTypeAdapter.addDataItem(mFindChildAdChildObject);
								}
							}
							
						}
					} else {
						dealFreshComplete(type, null);
					}
				} else {
					dealFreshComplete(type, null);
				}
				// Reached on every path of the callback, so the refresh indicator always ends once
				// an answer arrives.
				findAdServiceListView.onRefreshComplete();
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
		// Also ends the refresh itself. The tip hides when the new list has rows or the adapter
		// already holds any, since && binds before ||; for example, an empty page after 5 rows
		// keeps it hidden.
		findAdServiceListView.onRefreshComplete();
		if (mFindChildAdChildObject != null && mFindChildAdChildObject.size() > 0||mServiceTypeAdapter.getCount()!=0) {
			loadingFailImageView.setVisibility(View.GONE);// 不显示提示图片
		} else {
			loadingFailImageView.setVisibility(View.VISIBLE);// 显示提示图片
		}
	}

	/**
	 * 在固定时间后自动下拉更新
	 */
	public void updateIndexPart() {
		// new Handler() binds to the calling thread's looper, so the caller needs one. initView
		// calls this on every view creation, so each new view enters its refreshing state after
		// 200 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				findAdServiceListView.setRefreshing();
			}
		}, 200);
	}

	// 网络链接对象
	public TaskLogic taskLogic;
}
