/*
 * Displays a fixed list of chart rows handed in through newInstance, with pull-to-refresh turned
 * off and no network load of its own. newInstance keeps the list only in a field, not in the
 * arguments. A fragment that the framework recreates through the empty constructor therefore has a
 * null list and shows the not-found tip. onCreateView builds the row view through initView and
 * wraps it in a full-size FrameLayout.
 */
package com.alvatia.bundle_basic.find;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_basic.find.adapter.ChartTypeAdapter;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

public class ChartTypeFragment extends Fragment{

	private PullToRefreshListView findAdChartSameCityListView;
	private TextView loadingFailImageView;

	private ChartTypeAdapter mChartTypeAdapter = null;
	List<FindChildAdChildObject> mFindChildAdChildObjects = null;

	/**
	 * 构造函数
	 */
	public ChartTypeFragment() {

	}

	/**
	 * 新对象
	 * @param findChildAdChildObjects
	 */
	public static ChartTypeFragment newInstance(List<FindChildAdChildObject> findChildAdChildObjects) {
		ChartTypeFragment fragment = new ChartTypeFragment();
		fragment.mFindChildAdChildObjects = findChildAdChildObjects;
		return fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		//提供网络链接支持
		taskLogic = new TaskLogic((FindAdActivity) getActivity());

		// The cast above requires the host activity to be a FindAdActivity. initView inflates with
		// a null root, so the XML root gets no parent layout params; this MATCH_PARENT frame makes
		// the content fill the container.
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		FrameLayout addview = new FrameLayout(getActivity());
		addview.setLayoutParams(param);
		View becheck = initView();
		addview.addView(becheck);
		return addview;
	}

	/**
	 * 返回一个持有界面元素引用的对象
	 */
	private View initView() {
		
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.layout_find_ad_chart_same_city, null);
		findAdChartSameCityListView = (PullToRefreshListView) view.findViewById(R.id.find_ad_chart_same_city_list_view);
		loadingFailImageView = (TextView) view.findViewById(R.id.loading_fail_image_view);
		loadingFailImageView.setText(Settings.resources.getString(R.string.did_not_find_the_charts_for_you));

		//禁止刷新
		findAdChartSameCityListView.setMode(PullToRefreshBase.Mode.DISABLED);
		
		mChartTypeAdapter = new ChartTypeAdapter(getActivity());// 适配器
		findAdChartSameCityListView.setAdapter(mChartTypeAdapter);
		
		// Rows are added only when the list is non-null and has at least one entry. Null and empty
		// both show the tip, whose text was set above.
		if (mFindChildAdChildObjects!=null&&mFindChildAdChildObjects.size()>0) {
			loadingFailImageView.setVisibility(View.GONE);// 不显示提示图片
			mChartTypeAdapter.addDataAll(mFindChildAdChildObjects);
		} else {
			loadingFailImageView.setVisibility(View.VISIBLE);// 显示提示图片
		}
		return view;
	}

	// 网络链接对象
	public TaskLogic taskLogic;
}
