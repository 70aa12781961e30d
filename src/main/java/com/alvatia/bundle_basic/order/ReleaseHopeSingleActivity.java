/*
 * Lets the user pick values for one order option passed in the launching intent as "op", then
 * hands the choice back to the caller through setResult. onCreate reads the option's type, item
 * list, item path, max and default selection. When the option carries its own items, initData
 * binds them; otherwise initRequestData loads Virtual items from the item path. Type 4 is a single
 * choice made in onItemClick through selectColor or vid and vName. Type 6 is a multi-choice made
 * in onClick on row views, which keeps selectItem, selectName and selectNum in step, and the sure
 * button packs whichever state applies into a Bundle and finishes.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.LogoColorAdapter;
import com.alvatia.bundle_basic.order.adapter.ReleaseLogoTypeAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.client.R;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseHopeSingleActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener {
	/**
	 * Lets the anonymous request callback pass this activity as a Context; onCreate sets it before
	 * anything else runs.
	 */
	ReleaseHopeSingleActivity self = null;
	List<OptionItem> opi = null;
	/**
	 * Parsed from the option's maxselect; it caps how many type 6 items may be chosen and is
	 * handed to the adapters.
	 */
	int selectMax = 0;
	private View mBack;
	/**
	 * Parsed in onCreate; only 4 and 6 change behavior, so any other value leaves taps and the
	 * sure button doing nothing.
	 */
	int type = -1;
	ListView mList;
	private ImageButton mSureBtn;
	ListLoadingView mLoadingLy;
	VirtualAdapter mVirtualAdapter;
	ReleaseLogoTypeAdapter mAdapter;
	LogoColorAdapter mLogoAdapter;
	private TaskLogic taskLogic;
	String vName;
	int sType = -1;
	String selectColor = "";
	/**
	 * Parallel with selectName: index i holds an item's value here and its title there, and
	 * onClick keeps selectNum equal to their size.
	 */
	List<String> selectItem = new ArrayList<String>();
	List<String> selectName = new ArrayList<String>();
	int selectNum = 0;
	String itemPath;
	Option op;
	TextView mTipView;
	/**
	 * Parsed from the option's defaultselect; -1 picks the first loaded item and an in-range index
	 * picks that item.
	 */
	int defultSelect = -1;
	String vid;
	String cid;
	String key;

	private OnClickListener sureListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Each value is followed by a comma, so picks "a" and "b" become "a,b," with a
			// trailing comma.
			String items = "";
			if (type == 6) {
				for (int i = 0; i < selectItem.size(); i++) {
					items += selectItem.get(i) + ",";
				}
				String values = "";
				for (int i = 0; i < selectName.size(); i++) {
					values += selectName.get(i) + ",";
				}
				Intent it = new Intent();
				Bundle bd = new Bundle();
				// With nothing picked, only difType is returned, with no logoId or logoname keys.
				if (!StringUtils.isEmpty(items)) {

					bd.putString("logoId", items);
					bd.putString("logoname", values);

				}
				bd.putString("difType", "0");
				it.putExtras(bd);
				setResult(70, it);
				finish();
			} else if (type == 4) {
				// A non-null opi means the choices came from the option itself and are answered
				// with code 80; otherwise they came from the request, and vid, vName and the
				// option key go back with code 81.
				if (opi != null) {
					Intent it = new Intent();
					Bundle bd = new Bundle();
					if(cid.equals("1000215")){
						bd.putString("color", selectColor);
					}else{
						bd.putString("color", selectColor);
					}
					it.putExtras(bd);
					setResult(80, it);
					finish();
				} else {
					Intent it = new Intent();
					Bundle bd = new Bundle();
					bd.putString("vid", vid);
					bd.putString("vname", vName);
					bd.putString("key", key);
					bd.putString("difType", "0");
					it.putExtras(bd);
					setResult(81, it);
					finish();
				}

			}

		}
	};

	private void initData() {
		// Inline items need no request, so the list is shown at once.
		mLoadingLy.setVisibility(View.GONE);
		mList.setVisibility(View.VISIBLE);
		if (type == 4) {
			// Binds only once; a later call keeps the existing adapter and selection.
			if (mLogoAdapter == null && opi != null) {
				mLogoAdapter = new LogoColorAdapter(this, opi, selectMax,
						selectColor, this);
				mLogoAdapter.setCid(cid);
				// -1 means the first item, when there is one. Any other value inside opi is used
				// as an index; one outside it presets nothing.
				if (defultSelect == -1) {
					if (!opi.isEmpty()) {
						selectColor = "1000215".equals(cid) ? opi.get(0).getTitle() : opi.get(0).getValue();
					}
				} else if (defultSelect >= 0 && defultSelect < opi.size()) {
					selectColor = "1000215".equals(cid) ? opi.get(defultSelect).getTitle() : opi.get(defultSelect).getValue();
				}
				mList.setAdapter(mLogoAdapter);
			}
		} else if (type == 6) {
			if (mAdapter == null && opi != null) {
				mAdapter = new ReleaseLogoTypeAdapter(this, opi, this);
				mList.setAdapter(mAdapter);
			}
		}
	}

	private void initRequestData() {
		// The path must be set before doRequestList, which requests the list from it.
		taskLogic.setItemPath(itemPath);
		taskLogic.doRequestList(new ZbjDataCallBack<VirtualResponse>() {

			@Override
			public void onComplete(int statusCode, VirtualResponse t,
					String message) {
				// Only status 0 touches the views; any other status changes nothing here.
				if (statusCode == 0) {

					List<Virtual> vlist = t.getData();
					mLoadingLy.setVisibility(View.GONE);
					mList.setVisibility(View.VISIBLE);
					// An empty list binds no adapter and leaves vid and vName as they were.
					if (vlist.size() != 0) {
						mVirtualAdapter = new VirtualAdapter(self, vlist,
								selectMax, defultSelect);
						// Same default rule as initData: with three items and defultSelect 1, vid
						// and vName come from the second item.
						if (defultSelect == -1) {
							vid = vlist.get(0).getValue();
							vName = vlist.get(0).getTitle();
						} else if (defultSelect >= 0 && defultSelect < vlist.size()) {
							vid = vlist.get(defultSelect).getValue();
							vName = vlist.get(defultSelect).getTitle();
						}

						mList.setAdapter(mVirtualAdapter);
					}
				}
			}
		}, false);
	}

	private void initTopBar() {
		mBack = this.findViewById(R.id.back);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		mLoadingLy = (ListLoadingView) this
				.findViewById(R.id.show_loading_main);
		mTipView = (TextView) this.findViewById(R.id.relsase_zhufu_new);
		// Reads op, so onCreate must load the intent extras before calling initView.
		mTipView.setText(op.getOptName());
		mList = (ListView) this.findViewById(R.id.hope_list);
		mList.setOnItemClickListener(this);
		mSureBtn = (ImageButton) this.findViewById(R.id.send_hope_sure);
		// The sure button has its own listener; the activity's onClick is reserved for row views
		// handed to the adapters.
		mSureBtn.setOnClickListener(sureListener);
	}

	@Override
	public void onClick(View v) {
		if (type == 4) {
			// 颜色选择通过列表项点击处理
		} else if (type == 6) {
			// Below the limit a tap toggles: a flagged item is removed from both lists and
			// unflagged in the adapter, an unflagged one is flagged and added.
			if (selectNum < selectMax) {
				// Row views routed here carry their OptionItem as tag, and its flag tells whether
				// it is already chosen.
				OptionItem ol = (OptionItem) v.getTag();
				if (ol.getFlag()) {
					for (int i = 0; i < selectItem.size(); i++) {
						if (selectItem.get(i).equals(ol.getValue())) {
							mAdapter.changeData(selectItem.get(i));
							selectItem.remove(i);
							selectName.remove(i);
							selectNum--;
						}
						Log.e("selectItem1", selectItem.size() + "");
					}
				} else {
					ol.setFlag(true);
					selectNum++;
					selectItem.add(ol.getValue());
					selectName.add(ol.getTitle());
					mAdapter.changeData1(ol.getValue());
					Log.e("selectItem2", selectItem.size() + "");
				}

			} else if (selectNum == selectMax) {
				OptionItem ol = (OptionItem) v.getTag();
				if (ol.getFlag()) {

					for (int i = 0; i < selectItem.size(); i++) {
						if (selectItem.get(i).equals(ol.getValue())) {
							mAdapter.changeData(selectItem.get(i));
							selectItem.remove(i);
							selectName.remove(i);
							selectNum--;
						}
						Log.e("selectItem3", selectItem.size() + "");
					}
				} else {
					this.showToast("最多选择" + selectMax + "项");
				}
			} else {

				// Reached only when selectNum is above selectMax.
				this.showToast("最多选择" + selectMax + "项");
			}
			Log.e("selectNum", selectNum + "");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_hope_type);
		initTopBar();
		taskLogic = new TaskLogic(this);
		Intent it = this.getIntent();
		Bundle bd = it.getExtras();
		// Expects a serializable Option under "op" and a category id under "cid"; cid is compared
		// with equals in the type 4 paths.
		op = (Option) bd.getSerializable("op");
		type = StringUtils.parseInt(op.getType());
		opi = op.getItemsList();
		itemPath = op.getItemspath();
		key = op.getOptKey();
		cid = bd.getString("cid");
		selectMax = StringUtils.parseInt(op.getMaxselect());
		defultSelect = StringUtils.parseInt(op.getDefaultselect());
		initView();
		// Inline items are bound at once; otherwise the list is requested only when an item path
		// exists, and else stays as initView left it.
		if (opi != null) {
			initData();
		} else {
			if (!StringUtils.isEmpty(itemPath)) {
				initRequestData();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		if (type == 4) {
			sType = position;
			if (opi != null) {
				OptionItem oi = (OptionItem) mList.getAdapter()
						.getItem(position);
				// For cid "1000215" the title is kept, for any other cid the value.
				if(cid.equals("1000215")){
					
					selectColor = oi.getTitle();
				}else{
					selectColor = oi.getValue();
				}
				mLogoAdapter.updateData(sType);
			} else {
				Virtual oi = (Virtual) mList.getAdapter().getItem(position);
				vid = oi.getValue();
				vName = oi.getTitle();
				defultSelect = -1;
				// The virtual adapter marks the chosen row by its value rather than by position.
				mVirtualAdapter.updateData(oi.getValue());
			}
		}

	}

}
