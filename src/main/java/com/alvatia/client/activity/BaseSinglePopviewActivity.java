/*
 * Base screen for a single-choice popup used to fill in one field of a category; the Category
 * comes from the "cat" intent extra in onCreate. bindOption picks an Option by position, reads its
 * max/default selection and fills the popup list either from inline option items or through an
 * item-path request; bindRelation fills it with a fixed relation list. The popup view and dialog
 * are built once, on the first bind, and reused. onItemClick stores the user's choice in fields
 * according to mode, for subclasses to read after the dialog closes.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.client.R;
import com.alvatia.client.adapters.LogoAdapter;
import com.alvatia.client.adapters.RelationAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.client.view.DialogSingleView;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * single pop view
 * 
 * 
 */
public class BaseSinglePopviewActivity extends BaseNewActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	protected Option option;// 选项拥有的属性
	private TaskLogic taskLogic;

	protected List<OptionItem> optionItems;// 选项拥有的子付表
	/**
	 * 0 until createPopView runs and sets it to 1; it guards against building the dialog twice.
	 */
	protected int popupState = 0;
	protected Category category = null;
	protected int counter = 0;
	protected ListView listView = null;
	protected View popView = null;
	protected TextView titleText = null;
	protected DialogSingleView dialog = null;
	protected int maxSelect = 0;
	/**
	 * -1 means no default, and the first item is then preset as selected.
	 */
	protected int defaultSelect = -1;
	protected VirtualAdapter virtualAdapter = null;
	protected LogoAdapter optionAdapter = null;
	protected RelationAdapter relationAdapter = null;
	protected String selectedOptionTitle = "";
	protected String selectedRelation = "";

	/**
	 * Fixed choices for relation mode; confirming with nothing picked selects the first entry.
	 */
	protected String[] relations = { "朋友", "夫妻", "恋人", "父母", "亲戚", "同学",
			"老师", "同事" };

	protected String categoryId;
	protected String selectedValue;
	protected String selectedTitle;
	protected String optKey;
	/**
	 * 0 shows option or virtual items, 1 shows relations; onItemClick treats any nonzero value as
	 * relation mode.
	 */
	protected int mode = 0;
	protected List<Virtual> virtuals = null;


	@SuppressLint("InflateParams")
	protected void bindOption(int pos, String content, int mode) {
		this.mode = mode;
		this.customTitleView.setTitleText(category.getContent());
		if (category.getmList() != null) {
			// With a list-backed category, the option is the value under key 3 of the pos-th map;
			// otherwise it is looked up in the category map by pos.
			option = (Option) ((Map) category.getmList().get(pos)).get(3);
		} else {
			option = (Option) category.getMap().get(pos);
		}
		categoryId = this.category.getV_categoryid();
		// maxSelect is overwritten only when the option supplies it, so its value from an earlier
		// bind persists; defaultSelect falls back to -1. The defaults are 0 and -1.
		if (option.getMaxselect() != null) {
			maxSelect = StringUtils.parseInt(option.getMaxselect());

		}

		if (option.getDefaultselect() != null) {
			defaultSelect = StringUtils.parseInt(option.getDefaultselect());

		} else {
			defaultSelect = -1;
		}

		optKey = option.getOptKey();// 选项属性
		this.optionItems = option.getItemsList();// 选项属性拥有的子

		// Only the first bind inflates the popup; later binds reuse the same listView and dialog.
		if (popupState == 0) {
			createPopView(content);
		}

		// Inline items take priority; without them a non-empty item path is requested, and if
		// neither exists the list is left as it was.
		if (optionItems != null) {
			initOptionAdapter();
		} else {
			if (!StringUtils.isEmpty(option.getItemspath())) {
				loadItemsFromPath();
			}
		}

	}

	private void initOptionAdapter() {
		// The adapter and the preset selection are made only once, so a later bind with different
		// items keeps the first adapter.
		if (optionAdapter == null) {
			if (optionItems != null) {
				optionAdapter = new LogoAdapter(this, optionItems, maxSelect,
						selectedOptionTitle, this);
				optionAdapter.setCategoryId(categoryId);
				// An out-of-range defaultSelect throws here, because get is called without a
				// bounds check.
				if (defaultSelect == -1) {
					selectedOptionTitle = presetSelection(optionItems.get(0));
				} else {
					selectedOptionTitle = presetSelection(optionItems
							.get(defaultSelect));
				}
			}
		}
		if (optionAdapter != null) {
			listView.setAdapter(optionAdapter);
		}

	}

	private String presetSelection(OptionItem item) {
		// For category 1000215 the selection is the item's title; for every other category it is
		// the value. onItemClick applies the same rule.
		return "1000215".equals(categoryId) ? item.getTitle() : item.getValue();
	}

	@SuppressLint("InflateParams")
	protected void createPopView(String content) {
		popupState = 1;
		popView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.layout_popview, null);
		titleText = (TextView) popView.findViewById(R.id.popview_title_text);
		listView = (ListView) popView.findViewById(R.id.listView);
		Button cancel = (Button) popView.findViewById(R.id.cancel_button);
		Button sure = (Button) popView.findViewById(R.id.sure_button);
		titleText.setText(content);
		cancel.setOnClickListener(this);
		sure.setOnClickListener(this);
		this.listView.setOnItemClickListener(this);

		dialog = new DialogSingleView(this, popView);
	}

	protected void loadItemsFromPath() {

		String path = option.getItemspath();
		// A null path sends no request; the callback receives the response.
		if (path != null) {
			taskLogic.setItemPath(path);
			taskLogic.doRequestList(new ItemsPathCallback(this), false);

			
		}

	}

	protected void bindRelation(String content, int mode) {
		this.mode = mode;
		this.customTitleView.setTitleText(category.getContent());
		if (popupState == 0) {
			createPopView(content);
		}

		if (relationAdapter == null) {
			relationAdapter = new RelationAdapter(this, relations);
		}
		this.listView.setAdapter(relationAdapter);
	}

	protected void initVirtualAdapter() {
		
		// Null or empty data only shows a toast and leaves the list untouched.
		if (virtuals == null || virtuals.size() == 0) {
			Toast.makeText(this, "无数据可供显示，请重试！", Toast.LENGTH_SHORT).show();
			
		} else {
			
			if (virtualAdapter == null) {
				virtualAdapter = new VirtualAdapter(this, virtuals, maxSelect,
						defaultSelect);
			}

			// Presets the selection to the first item, or to the default index when one is given.
			if (defaultSelect == -1) {
				selectedValue = virtuals.get(0).getValue();
				selectedTitle = virtuals.get(0).getTitle();
			} else {
				selectedValue = virtuals.get(defaultSelect).getValue();
				selectedTitle = virtuals.get(defaultSelect).getTitle();
			}
			this.listView.setAdapter(virtualAdapter);
		}
	}




	public int index = 0;

	public void dismissAfterDelay() {
		// Each call makes its own Timer, which runs the dismiss task once after 5000 ms.
		new Timer().schedule(new DismissTimerTask(this), 5000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_button:
			dialog.dismiss();
			break;
		case R.id.sure_button:
			// In relation mode, confirming without a pick stores the first relation before
			// closing.
			if (mode == 1 && "".equals(selectedRelation)) {
				selectedRelation = "朋友";
			}
			dialog.dismiss();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here because loadItemsFromPath uses taskLogic.
		taskLogic = new TaskLogic(this);
		category = (Category) getIntent().getSerializableExtra("cat");

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Mode 0 with inline items updates the option selection; mode 0 without them uses the
		// virtual list; any other mode records a relation.
		if (mode == 0) {
			if (optionItems != null) {

				OptionItem item = (OptionItem) listView.getAdapter().getItem(
						position);
                String cId=this.categoryId;
                
				if (cId.equals("1000215")) {					
					selectedOptionTitle = item.getTitle();

				} else {
					selectedOptionTitle = item.getValue();
				}

				optionAdapter.setSelected(position);
			} else {
				Virtual item = (Virtual) listView.getAdapter().getItem(position);
				selectedValue = item.getValue();
				selectedTitle = item.getTitle();
				// A manual pick drops the default index, so the default no longer overrides the
				// user's choice.
				defaultSelect = -1;
				virtualAdapter.setSelectedValue(item.getValue());
			}
		} else {
			selectedRelation = (String) listView.getAdapter().getItem(position);
			relationAdapter.setSelected(position);
		}
	}

}
