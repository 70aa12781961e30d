/*
 * Shows a grid of category labels for a new user, lets the user pick one and type a description,
 * then posts a demand and opens the pay-setting screen with the returned task id. onCreate calls
 * initView before initData, so the grid and the other view fields already exist when the category
 * request starts and its result reaches bindDemandCategoryData. The inner adapter keeps a selected
 * flag for each position. Tapping a cell stores its label in categoryData, enables and recolours
 * the submit button, and redraws the grid so only that cell is highlighted. submitDemand reads
 * categoryData, so it does nothing until a cell has been tapped.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.NoScrollGridView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryResponse;
import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryResponse.ComponentLabelDTO;
import com.alvatia.bundle_basic.user.presenter.NewUserDemandPresenter;
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.LoadingButtonView;

import java.util.List;

public class NewUserDemandActivity extends BaseActivity implements View.OnClickListener, NewUserDemandPresenter
{
	
	private NoScrollGridView noScrollGridView;
	private EditText desEditText;
	private LoadingButtonView submit;
	private CategoryLogic categoryLogic;
	/**
	 * Label chosen in the grid. It stays null until a cell is tapped, and while it is null
	 * submitDemand returns without sending anything.
	 */
	private ComponentLabelDTO categoryData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_user_demand);
		initView();
		initData();
		// Tags later click-statistics entries from this screen with the register_publish page
		// value.
		ZbjClickManager.getInstance().setPageValue("register_publish");
	}
	
	private void initData()
	{
		categoryLogic = new CategoryLogic(this);
		// The proxy gets this activity both as context and as the NewUserDemandPresenter, which is
		// how a category result can come back through bindDemandCategoryData.
		new UserCenterProxy(this, this).getNewUserDemandCategory();
	}
	
	private void initView()
	{
		initToolbar();
		noScrollGridView = (NoScrollGridView) findViewById(R.id.new_user_demand_category_gridview);
		desEditText = (EditText) findViewById(R.id.new_user_demand_content_view);
		desEditText.setOnClickListener(this);
		submit = (LoadingButtonView) findViewById(R.id.new_user_demand_submit_view);
		submit.setText(getResources().getString(R.string.main_index_top_tab_right_submit));
		submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
		submit.setTextColor(getResources().getColor(R.color._ffffff));
		submit.setAnimRatateDrawable(getResources().getDrawable(R.drawable.button_loading_ico));
		submit.setTextSize(16);
		// The button starts disabled and gray. Only a tap on a grid cell enables it and swaps in
		// the orange background.
		submit.setEnabled(false);
		submit.setLoadEnable(false);
		submit.setOnClickListener(this);
	}
	
	private void initToolbar()
	{
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		TextView skipTextView = (TextView) toolbar.findViewById(R.id.new_user_demand_view);
		Toolbar mToolbar = (Toolbar) findViewById(R.id.tool_bar);
		mToolbar.setTitle("");
		this.setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The navigation icon closes the screen, the same as the skip text handled in onClick.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				finish();
			}
		});
		skipTextView.setOnClickListener(this);
	}
	
	private void submitDemand()
	{
		if (categoryData == null)
		{
			return;
		}
		// The spinner starts before the request is built, so it is already visible while the post
		// is running.
		submit.startLoading();
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", "" + categoryData.getCategoryId2()));
		DemandSummitNewRequest request = new DemandSummitNewRequest();
		// Title is the description prefix followed by the label name, or by getCategoryName2 when
		// the label name is empty. For example, an empty label name and a category name of "Logo"
		// give the prefix followed by "Logo".
		request.setTitle(getResources().getString(R.string.new_user_demand_des) + (ZbjStringUtils.isEmpty(categoryData.getLabelName()) ? categoryData.getCategoryName2() : categoryData.getLabelName()));
		// Memo repeats the title text and then appends the user's description directly, with no
		// separator.
		request.setMemo(getResources().getString(R.string.new_user_demand_des) + (ZbjStringUtils.isEmpty(categoryData.getLabelName()) ? categoryData.getCategoryName2() : categoryData.getLabelName()) + desEditText.getText().toString());
		request.setTaskMode(3);
		request.setPubCategoryId(categoryData.getCategoryId2());
		// Made of the click-page name mapped from the top activity's canonical class name,
		// followed by ",leave_submit,2". With no map entry, Java string concatenation writes
		// "null" in front.
		request.setFromUrl(ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()) + ",leave_submit," + 2);
		categoryLogic.doPostSummitDataNew(request, new ZbjDataCallBack<DemandSummitNewResponse>() {
			@Override
			public void onComplete(int status, DemandSummitNewResponse demandSummitNewResponse, String desc)
			{
				// Any status other than 0 returns quietly and keeps the user on this screen.
				if (status != 0)
				{
					return;
				}
				// The next screen opens only when the response carries data. The task id goes into
				// the bundle as a string.
				if (demandSummitNewResponse.getData() != null) {
					CategoryData data = demandSummitNewResponse.getData();
					Bundle bundle = new Bundle();
					bundle.putString("taskId", data.getTaskId() + "");
					Intent intent = new Intent(NewUserDemandActivity.this, PubBidDemandPaySettingActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
					// Finishing here means that going back from the pay-setting screen skips this
					// form.
					finish();
				}
			}
		}, true);
	}
	
	@Override
	public void bindDemandCategoryData(NewUserDemandCategoryResponse.ComponentVo componentVo)
	{
		// A fresh adapter is built for every result, so any earlier selection is lost.
		CategoryAdapter adapter = new CategoryAdapter(this, componentVo.getLabels());
		noScrollGridView.setAdapter(adapter);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.new_user_demand_view:
				finish();
				break;
			case R.id.new_user_demand_content_view:
				// Tapping the description field makes its cursor visible.
				if (!desEditText.isCursorVisible())
				{
					desEditText.setCursorVisible(true);
				}
				break;
			case R.id.new_user_demand_submit_view:
				submitDemand();
				break;
		}
	}
	
	private class CategoryAdapter extends SimpleBaseAdapter<ComponentLabelDTO>
	{
		
		/**
		 * Maps each grid position to a selected flag. After changeData, at most one position is
		 * true.
		 */
		private SparseBooleanArray itemPositionList = new SparseBooleanArray();
		
		public CategoryAdapter(Context context, List<ComponentLabelDTO> list)
		{
			super(context, list);
			// Marks every position unselected, so no cell is highlighted until the first tap.
			initItemData(list);
		}
		
		@Override
		public View getItemView(final int position, View convertView, ViewHolder holder)
		{
			// A recycled cell is reused, and a layout is inflated only when none is passed in.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(context).inflate(R.layout.new_user_category_item, null);
			}
			TextView categoryView = (TextView) convertView.findViewById(R.id.category_item_view);
			final ComponentLabelDTO itemData = (ComponentLabelDTO) getItem(position);

			if (itemData != null)
			{
				categoryView.setText(ZbjStringUtils.isEmpty(itemData.getLabelName()) ? itemData.getCategoryName2() : itemData.getLabelName());
				// The highlighted or normal style is applied on every bind, so a recycled view
				// never keeps a previous cell's look.
				if (itemPositionList.get(position))
				{
					categoryView.setBackgroundResource(R.drawable.pub_item_select);
					categoryView.setTextColor(getResources().getColor(R.color._ff6900));
				} else
				{
					categoryView.setBackgroundResource(R.drawable.pub_item_nomal);
					categoryView.setTextColor(getResources().getColor(R.color._484848));
				}
			}
			// The item is tagged onto the view. The click listener reads the item from this tag,
			// which always matches the cell's latest bind.
			convertView.setTag(R.id.category_item_view, itemData);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					submit.setEnabled(true);
					submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
					categoryData = (ComponentLabelDTO) v.getTag(R.id.category_item_view);
					// The tapped position becomes the only selected one, and the grid redraws.
					changeData(position);
				}
			});
			return convertView;
		}
		
		private void initItemData(List<ComponentLabelDTO> list)
		{
			itemPositionList.clear();
			for (int i = 0; i < list.size(); i ++)
			{
				itemPositionList.put(i,false);
			}
		}
		
		private void changeData(int position)
		{
			// Walks the whole adapter data list, so the previously selected cell is cleared in the
			// same pass.
			for (int i = 0; i < this.data.size(); i++)
			{
				if (i == position)
				{
					itemPositionList.put(i,true);
				} else
				{
					itemPositionList.put(i,false);
				}
			}
			// Makes the grid call getItemView again, which applies the new highlight.
			this.notifyDataSetChanged();
		}
		
		@Override
		public int getItemResource()
		{
			return R.layout.new_user_category_item;
		}
	}
}
