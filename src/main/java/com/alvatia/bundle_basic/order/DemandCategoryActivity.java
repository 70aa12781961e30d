/*
 * Shows the top-level demand categories in a grid filled from one network fetch. onCreate builds a
 * CategoryLogic, inflates the layout and sets a white window background. It then wires the views
 * before requesting data, because the callback writes into the adapter and loading view that
 * initViews creates. On status 0 the loading view is hidden and the response list is pushed into
 * the adapter. The close icon logs a click and finishes the activity.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.DemandRootCategoryAdapter;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_basic.order.model.DemandCategoryResponse;
import com.alvatia.bundle_basic.order.model.DemandRootCategory;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 分类列表
 *
 */
public class DemandCategoryActivity extends BaseActivity {
	DemandRootCategoryAdapter rootAdapter; // 一级需求分类列表
	private CategoryLogic categoryLogic;
	private GridView categoryDataList; // 一级需求分类列表
	/**
	 * Extra key shared with DemandChildCategoryView, which reads the serialized child category
	 * list stored under it.
	 */
	public static String KEY_CHILD_DEMAND_CATEGORY_LIST_ARRAY = "childDemandCategoryListArray";
	private View.OnClickListener clickListener;
	ListLoadingView loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.categoryLogic = new CategoryLogic(this);
		setContentView(R.layout.activity_main_demand_category);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

		initViews();
		initData();
	}

	@SuppressLint("NewApi")
	private void initViews() {
		ImageView closeImage = (ImageView) findViewById(R.id.new_demand_close);
		categoryDataList = (GridView) findViewById(R.id.category_data_list);
		loadingView = (ListLoadingView) findViewById(R.id.loading_view);
        
        
		// The adapter is created whether or not the grid exists, so initData can always update it.
		rootAdapter = new DemandRootCategoryAdapter(this);
		if (categoryDataList != null) {
			categoryDataList.setAdapter(rootAdapter);
		}

		clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view != null) {
					int id = view.getId();
					// The close image is the only view given this listener, so this branch is the
					// one that runs.
					if (id == R.id.new_demand_close) {
						ZbjClickManager.getInstance().insertNormalLog(
								new ClickElement("close", "关闭"));
						finish();
					}
				}
			}
		};

		closeImage.setOnClickListener(clickListener);
	}

	private void initData() {
		categoryLogic.doGetAllDemandCateroty(
				new ZbjDataCallBack<DemandCategoryResponse>() {

					@Override
					public void onComplete(int status,
							DemandCategoryResponse t, String errMsg) {
						// Only status 0 is handled; on any other status the loading view stays
						// visible and the grid stays empty.
						if (status == 0) {
							loadingView.setLoadingGone();
							List<DemandRootCategory> list = t.getList();
							rootAdapter.updateRootCategoryList(list);
							rootAdapter.notifyDataSetChanged();
						}
					}

				}, false);
	}

}
