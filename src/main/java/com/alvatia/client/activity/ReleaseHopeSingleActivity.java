/*
 * Shows the items of one release option and lets the user pick from them. The items come from the
 * Option passed in the intent extras or, when it has none, from a TaskLogic request to itemsPath.
 * Type 4 is a single-choice list on a LogoAdapter: onItemClick stores the chosen item's title or
 * value in selectedTitle. Type 6 is a multi-choice list on an ItemCheckAdapter: onClick toggles
 * items up to maxSelect and keeps selectedValues, selectedTitles and selectedCount in step.
 * onCreate must bind the views before showList runs, and the sure button hands off to
 * SendClickListener.
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.LogoAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.model.release.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.log.Log;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseHopeSingleActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Holds this activity so the helpers and listeners built in onCreate can receive it; it is
	 * assigned first in onCreate, before anything reads it.
	 */
	ReleaseHopeSingleActivity self = null;
	TextView titleView;
	ListView listView;
	Option option;
	LogoAdapter optionAdapter;
	com.alvatia.client.adapters.ItemCheckAdapter multiSelectAdapter;
	VirtualAdapter virtualAdapter;
	String itemsPath;
	String virtualValue;
	String virtualTitle;
	ListLoadingView loadingView;
	/**
	 * Items to list, taken from the Option; when it is null, onCreate may request them from
	 * itemsPath instead.
	 */
	List<OptionItem> itemsList = null;
	/**
	 * Cap on picks in the type 6 list; with 0 every new pick is refused, because selectedCount
	 * starts out equal to it.
	 */
	int maxSelect = 0;
	int type = -1;
	int selectedPosition = -1;
	String selectedTitle = "";
	/**
	 * Parallel lists: the value and title of one picked item share an index, and selectedCount
	 * tracks their size.
	 */
	List<String> selectedValues = new ArrayList<String>();
	List<String> selectedTitles = new ArrayList<String>();
	int selectedCount = 0;
	int defaultSelect = -1;
	String optKey;
	String cid;
	private ImageButton sureButton;
	private TaskLogic taskLogic;

	/**
	 * Reads the Option under extras key "op" and a category id under "cid"; a missing extras
	 * bundle or Option throws NullPointerException. bindViews must run before showList, which
	 * touches loadingView and listView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_hope_type);
		bindBackButton();
		taskLogic = new TaskLogic(self);
		Bundle bundle = this.getIntent().getExtras();
		option = (Option) bundle.getSerializable("op");
		type = StringUtils.parseInt(option.getType());
		itemsList = option.getItemsList();
		itemsPath = option.getItemspath();
		optKey = option.getOptKey();
		cid = bundle.getString("cid");
		maxSelect = StringUtils.parseInt(option.getMaxselect());
		defaultSelect = StringUtils.parseInt(option.getDefaultselect());
		bindViews();
		// Items carried by the Option win; a non-empty itemsPath is used only when there are none,
		// and with neither, nothing is listed or requested.
		if (itemsList != null) {
			showList();
		} else if (!StringUtils.isEmpty(itemsPath)) {
			loadItems();
		}
	}

	/**
	 * The path is set on taskLogic before the request is made; the answer goes to
	 * OptionListCallback.
	 */
	private void loadItems() {
		taskLogic.setItemPath(itemsPath);
		taskLogic.doRequestList(new OptionListCallback(self), false);
	}

	private void bindViews() {
		loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
		titleView = (TextView) findViewById(R.id.relsase_zhufu_new);
		titleView.setText(option.getOptName());
		listView = (ListView) findViewById(R.id.hope_list);
		listView.setOnItemClickListener(this);
		sureButton = (ImageButton) findViewById(R.id.send_hope_sure);
		sureButton.setOnClickListener(sendClickListener);
	}

	private void bindBackButton() {
		backView = findViewById(R.id.back);
		backView.setOnClickListener(new BackClickListener(self));
	}

	/**
	 * Each adapter is created once, so later calls keep the existing one; types other than 4 and 6
	 * get no adapter.
	 */
	private void showList() {
		loadingView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		if (type == 4) {
			if (optionAdapter == null) {
				if (itemsList != null) {
					optionAdapter = new LogoAdapter(self, itemsList, maxSelect,
							selectedTitle, this);
					optionAdapter.setCid(cid);
					// A defaultSelect of -1 means the first item is used, when there is one. Any
					// other value inside itemsList is used as an index; one outside it presets
					// nothing. As for a tapped item, category 1000215 keeps its title and every
					// other category its value.
					if (defaultSelect == -1) {
						if (!itemsList.isEmpty()) {
							selectedTitle = "1000215".equals(cid) ? itemsList.get(0).getTitle() : itemsList.get(0).getValue();
						}
					} else if (defaultSelect >= 0 && defaultSelect < itemsList.size()) {
						selectedTitle = "1000215".equals(cid) ? itemsList.get(defaultSelect).getTitle() : itemsList.get(defaultSelect).getValue();
					}
					listView.setAdapter(optionAdapter);
				}
			}
		} else if (type == 6) {
			if (multiSelectAdapter == null) {
				if (itemsList != null) {
					multiSelectAdapter = new com.alvatia.client.adapters.ItemCheckAdapter(self, itemsList, this);
					listView.setAdapter(multiSelectAdapter);
				}
			}
		}
	}

	private View backView;

	private View.OnClickListener sendClickListener = new SendClickListener(this);

	@Override
	public void onClick(View v) {
		// only the multi-select list (type 6) reacts to item clicks here
		if (type == 6) {
			OptionItem item = (OptionItem) v.getTag();
			// Below the cap, a flagged item is removed and an unflagged one is added; at the cap
			// only removal is allowed. Example: with maxSelect 3 and three picks, tapping a fourth
			// item shows the limit toast, while tapping a picked one drops the count to 2.
			if (selectedCount < maxSelect) {
				if (item.getFlag()) {
					// Finds the item by value in selectedValues and drops it from both parallel
					// lists at the same index.
					for (int i = 0; i < selectedValues.size(); i++) {
						if (selectedValues.get(i).equals(item.getValue())) {
							multiSelectAdapter.unselectValue(selectedValues.get(i));
							selectedValues.remove(i);
							selectedTitles.remove(i);
							selectedCount--;
						}
						Log.e("selectItem1", "" + selectedValues.size());
					}
				} else {
					item.setFlag(true);
					selectedCount++;
					selectedValues.add(item.getValue());
					selectedTitles.add(item.getTitle());
					multiSelectAdapter.selectValue(item.getValue());
					Log.e("selectItem2", "" + selectedValues.size());
				}
			} else if (selectedCount == maxSelect) {
				if (item.getFlag()) {
					for (int i = 0; i < selectedValues.size(); i++) {
						if (selectedValues.get(i).equals(item.getValue())) {
							multiSelectAdapter.unselectValue(selectedValues.get(i));
							selectedValues.remove(i);
							selectedTitles.remove(i);
							selectedCount--;
						}
						Log.e("selectItem3", "" + selectedValues.size());
					}
				} else {
					showToast("最多选择" + maxSelect + "项");
				}
			} else {
				showToast("最多选择" + maxSelect + "项");
			}
			Log.e("selectNum", "" + selectedCount);
		}
	}

	/**
	 * Only the type 4 list reacts here. For category 1000215 the tapped item's title is kept, for
	 * any other its value, and the adapter is told which position to mark.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (type == 4) {
			selectedPosition = (int) position;
			if (itemsList != null) {
				OptionItem item = (OptionItem) listView.getAdapter().getItem(
						position);
				if (cid.equals("1000215")) {
					selectedTitle = item.getTitle();
				} else {
					selectedTitle = item.getValue();
				}
				optionAdapter.setSelectedPosition(selectedPosition);
			} else {
				Virtual item = (Virtual) listView.getAdapter()
						.getItem(position);
				virtualValue = item.getValue();
				virtualTitle = item.getTitle();
				defaultSelect = -1;
				virtualAdapter.setSelectedValue(item.getValue());
			}
		}
	}

}
