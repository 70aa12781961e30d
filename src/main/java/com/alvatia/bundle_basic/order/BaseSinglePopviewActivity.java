/*
 * Base activity for a single-choice popup list: subclasses call one of the initPopView overloads
 * to fill a shared dialog, whose list then shows an option's items, industry entries fetched from
 * a path, or a fixed list of relations. The dialog view is inflated on the first initPopView call
 * and reused afterwards. Item clicks update the chosen name and value fields and tell the matching
 * adapter which row to mark. The confirm button only closes the dialog, first defaulting
 * relationName when mTag is INDUSTRY and nothing was picked.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.bundle_basic.order.adapter.LogoColorAdapter;
import com.alvatia.bundle_basic.order.adapter.PeopleAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.bundle_basic.order.model.CategoryThird;
import com.alvatia.bundle_basic.order.model.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.StringUtils;
import com.alvatia.widget.PopupDialog;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BaseSinglePopviewActivity extends BaseNewActivity implements OnClickListener, OnItemClickListener{
	protected static final int INDUSTRY = 1;//行业
	protected int gerenalViewState = 0; //  0 未初始化，1 已经初始化
	
	protected Category category = null;
	protected int selectType = 0;

	protected ListView listView = null;
	protected View popView = null;
	protected TextView popviewTitleText = null;
	protected PopupDialog dialogView = null;

	/**
	 * Set from the option's maxselect and passed to each adapter; it keeps the previous option's
	 * value when the next option has no maxselect.
	 */
	protected int selectMax = 0;
	/**
	 * -1 means no default, otherwise an index into the current item list; like selectMax it is not
	 * reset when the next option has no defaultselect.
	 */
	protected int defultSelect = -1;

	protected String logoIndustryKey;
	protected String logoIndustryId;
	protected VirtualAdapter industryAdapter = null;
	private List<Virtual> industryAdapterList = null;
	protected Option option;
	protected List<OptionItem> optionItem;
	protected LogoColorAdapter webSiteAdapter = null;
	private List<OptionItem> webSiteAdapterList = null;
	protected PeopleAdapter peopleAdapter = null;
	protected String logoIndustryTypeName;
	protected String webSiteTypeName = "";
	protected String relationName = "";
	protected String[] people = new String[] { "朋友", "夫妻", "恋人", "父母", "亲戚", "同学", "老师", "同事" };

	private TaskLogic taskLogic;
	
	protected String categoryId;							//分类ID
	protected List<CategoryThird> mThirdList;				//第一个列表分类下的分类项
	/**
	 * 0 selects the option or industry branch in onItemClick; any other value, INDUSTRY included,
	 * selects the relation list.
	 */
	protected int mTag = 0;
	/**
	 * Filled only by the success callback in logoIndustryWishTypeRequestData and read by
	 * logoIndustryWishTypeAdapterData.
	 */
	protected List<Virtual> mVList = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		taskLogic = new TaskLogic(this);
		// Taken from the "cat" extra; initPopView uses it without a null check, so the launching
		// intent must supply it.
		category = (Category)getIntent().getSerializableExtra("cat");
	}

	/**
	 * Builds the option adapter when items exist and again for another option's items. listView
	 * must already exist, and optionItem must be non-empty, with defultSelect a valid index. The
	 * adapter receives webSiteTypeName before it is reset below.
	 */
	private void initData() {
		if((null == webSiteAdapter || webSiteAdapterList != optionItem) && optionItem!=null) {
			webSiteAdapter = new LogoColorAdapter(this, optionItem, selectMax, webSiteTypeName, this);
			webSiteAdapterList = optionItem;
			webSiteAdapter.setCid(categoryId);
			// With defultSelect 2 and items A, B, C, the preset name becomes C's title; with -1 it
			// becomes A's.
			if(defultSelect == -1) {
				webSiteTypeName = optionItem.get(0).getTitle();
			} else {
				webSiteTypeName = optionItem.get(defultSelect).getTitle();
			}
		}
		listView.setAdapter(webSiteAdapter);
	}
	
	@SuppressLint("InflateParams")
	protected void initGerenalView(String title) {
		// Set first, so later initPopView calls reuse popView, listView and dialogView instead of
		// inflating again.
		gerenalViewState = 1;
		popView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_popview, null);
		popviewTitleText = (TextView) popView.findViewById(R.id.popview_title_text);
		listView = (ListView) popView.findViewById(R.id.listView);
		Button cancleButton=(Button) popView.findViewById(R.id.cancel_button);
		Button sureButton=(Button) popView.findViewById(R.id.sure_button);
		
		popviewTitleText.setText(title);
		cancleButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		
		dialogView = new PopupDialog(this, popView);
	}
	
	@SuppressLint("InflateParams") 
	protected void initPopView(int position, String title, int tag) {
		mTag = tag;
		customTitleView.setTitleText(category.getContent());
		// Two category shapes: with mList, the element at position is a Map whose key 3 holds the
		// Option; otherwise getMap is looked up by position directly.
		if(category.getmList() !=null){
			option = (Option)((Map)category.getmList().get(position)).get(3);
		}else{
			option = (Option)category.getMap().get(position);
		}
		categoryId=category.getV_categoryid();
		
		//选择项的最大个数
		if(option.getMaxselect()!=null){
			selectMax = StringUtils.parseInt(option.getMaxselect());
		}
		//初始化时默认选中
		if(option.getDefaultselect()!=null){
			defultSelect = StringUtils.parseInt(option.getDefaultselect());
		}
		logoIndustryKey = option.getOptKey();
		optionItem = option.getItemsList();
		if(gerenalViewState == 0) {
			initGerenalView(title);
		}
		
		// Inline items are shown at once; otherwise the request to itemspath only stores mVList,
		// and nothing here binds those entries to the list.
		if(optionItem != null) {
			initData();
		} else {
			if(!StringUtils.isEmpty(option.getItemspath())) {
				logoIndustryWishTypeRequestData();
			}
		}
	}

	/**
	 * Relation variant: shows the fixed people list, creating the PeopleAdapter once and reusing
	 * it on every later call.
	 */
	protected void initPopView(String title,int tag) {
		mTag = tag;
		customTitleView.setTitleText(category.getContent());
		if(gerenalViewState == 0) {
			initGerenalView(title);
		}
		if(null == peopleAdapter) {
			peopleAdapter = new PeopleAdapter(this, people);
		}
		listView.setAdapter(peopleAdapter);
	}
	
	protected void logoIndustryWishTypeAdapterData() {
		// With no entries loaded yet, only a toast is shown, and the list and the selected fields
		// stay as they were.
		if (mVList == null || mVList.size() == 0) {
			Toast.makeText(this, "无数据可供显示，请重试！", Toast.LENGTH_SHORT).show();
			return;
		}

		if (null == industryAdapter || industryAdapterList != mVList) {
			// Created again only when mVList has been replaced.
			industryAdapter = new VirtualAdapter(this, mVList, selectMax, defultSelect);
			industryAdapterList = mVList;
		}

		// Presets the selection before any tap: -1 picks the first entry, otherwise the entry at
		// that index, so 1 picks mVList.get(1).
		if(defultSelect == -1) {
			logoIndustryId = mVList.get(0).getValue();
			logoIndustryTypeName = mVList.get(0).getTitle();
		} else {
			logoIndustryId = mVList.get(defultSelect).getValue();
			logoIndustryTypeName = mVList.get(defultSelect).getTitle();
		}

		listView.setAdapter(industryAdapter);
	}

	protected void logoIndustryWishTypeRequestData() {
		String uri = option.getItemspath();
		if (uri != null) {
			taskLogic.setItemPath(uri);
			taskLogic.doRequestList(new ZbjDataCallBack<VirtualResponse>() {
			
			@Override
			public void onComplete(int resultState, VirtualResponse data, String headinfo) {
				// Only resultState 0 stores data; on failure mVList keeps its old value, which may
				// still be null.
				if(resultState == 0){
					mVList = data.getData();
				}
				}
			}, false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_button:
				dialogView.close();
				break;

			case R.id.sure_button:
				// relationName starts empty, so confirming with INDUSTRY and no tap stores the
				// first people entry.
				if(mTag == INDUSTRY && "".equals(relationName)) {
					relationName = "朋友";
				}
				dialogView.close();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Within mTag 0, a non-null optionItem means option items are showing, otherwise industry
		// entries are.
		if (mTag == 0) {
			if (optionItem != null) {
				OptionItem item = (OptionItem) listView.getAdapter().getItem(position);
				// categoryId must already be set by initPopView; category 1000215 stores the
				// item's title, every other category stores its value.
				if(categoryId.equals("1000215")){
					webSiteTypeName = item.getTitle();
				}else{
					webSiteTypeName = item.getValue();
				}
				webSiteAdapter.updateData(position);
			} else {
				Virtual item = (Virtual)listView.getAdapter().getItem(position);
				logoIndustryId = item.getValue();
				logoIndustryTypeName = item.getTitle();
				// From here on, logoIndustryWishTypeAdapterData would preset the first entry
				// rather than the earlier default index.
				defultSelect = -1;
				industryAdapter.updateData(item.getValue());
			}
		} else {
			relationName = (String) listView.getAdapter().getItem(position);
			peopleAdapter.updateData(position);
		}
	}
	
	/**
	 * Only repeatVerify's timer resets this to 0; nothing in this class sets it to another value.
	 */
	public int repeat = 0;
	
	public void repeatVerify() {
		// Each call starts its own Timer thread, which sets repeat back to 0 after 5000 ms and
		// then cancels itself; run executes on that timer thread, not the UI thread.
		final Timer repeatTimer = new Timer();
		repeatTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				repeat = 0;
				repeatTimer.cancel();
			}
		}, 5000);
	}

}
