/*
 * Shows demand categories as an expandable list in which each root category is a group, and its
 * children are a flat list of its second-level entries, each followed by its own third-level
 * entries, all read from CategoryCache. initViews either requests the category data or, when the
 * cache already holds it, calls bindCategories to build that map and pass it to CategoryAdapter.
 * Collapsed group rows summarise their child names, wrapped to maxTextWidth, and expandedGroups
 * records which groups are open so the close button and those summaries can follow it. Three fixed
 * header entries open a category directly through openCategory, while clicks on level-2 child rows
 * convert the entry and request its details through CategoryLogic.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.model.release.Category;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.model.logic.CategoryLogic;
import com.alvatia.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.alvatia.client.utils.CategoryConverter;

/**
 * 服务大类
 */
public class ServiceCategoryActivity extends BaseActivity implements View.OnClickListener {

	/** Value of the "from" extra when the hire editor opens the chooser. */
	public static final int FROM_EDITOR_HIRE = 1;

	private ExpandableListView categoryListView;

	private ImageView closeButton;

	/**
	 * Positions of the expanded groups, stored as strings for both key and value; getGroupView
	 * hides the child-name summary for each one, and onGroupCollapsed hides the close button once
	 * the map is empty.
	 */
	private HashMap<String, String> expandedGroups = new HashMap<String, String>();

	private TextView logoTextView;

	private TextView blessTextView;

	private TextView webTextView;

	private CategoryAdapter adapter;

	/**
	 * Last group expanded; the close button selects it again after collapsing every group.
	 */
	private int expandedGroupPosition;

	private CategoryLogic categoryLogic;

	/**
	 * Set true once loadChildCategories has issued a child-category request.
	 */
	boolean isLoadingChildren;

	/**
	 * Category chosen by the latest click; it stays null when a header id is not found in the
	 * cached list.
	 */
	Category selectedCategory = null;

	/**
	 * Group position of the latest child-row click; header clicks return before this is assigned.
	 */
	int clickedPosition;

	/**
	 * Width in pixels available for one line of child names; while it is zero, getGroupView hands
	 * filling to a layout listener instead of wrapping the names itself.
	 */
	int maxTextWidth;

	/**
	 * Scans the cached full category list by getV_categoryid and returns null when the list is not
	 * cached or nothing matches.
	 */
	private Category findCategoryById(String id) {
		if (CategoryCache.getInstance().getCategoryList() == null) {
			return null;
		}

		for (Category c : CategoryCache.getInstance().getCategoryList()) {
			if (c.getV_categoryid().equals(id)) {
				return c;
			}
		}

		return null;
	}

	/**
	 * Content text is checked before the ids, so a category whose content matches either phrase
	 * goes to that screen even when its id is one of the two listed. Only the fallback editor
	 * receives the clicked group's level-1 and level-2 children, while "cat" is put for every
	 * target. A null cat starts nothing.
	 */
	void openCategory(Category cat, int clickedPosition) {
		if (cat != null) {
			String categoryId = cat.getV_categoryid();
			Intent intent = new Intent();
			Bundle b = new Bundle();
			Log.e("c.getContent()", cat.getContent());
			if(cat.getContent().contains("天南海北")){// 祝福宣言
				intent.setClass(ServiceCategoryActivity.this, DemandDetailWishTypeActivity.class);
			} else if (cat.getContent().contains("私人")) {
				intent.setClass(this, DrawListActivity.class);
			} else if ("1000069".equals(categoryId)) {//logo设计
				intent.setClass(this, DemandDetailLogoDesignActivity.class);
			} else if ("1000215".equals(categoryId)) {//网站建设
				intent.setClass(this, DemandDetailWebsiteActivity.class);
			} else {
				intent.setClass(this, EditorDemandForNewActivity.class);
				// getLevel1Children and getLevel2Children always build ArrayList instances, so
				// these casts hold and the lists can be stored as Serializable.
				b.putSerializable("categoryListLevel1", (ArrayList<ChildrenServerCategory>) adapter.getLevel1Children(clickedPosition));
				b.putSerializable("categoryListLevel2", (ArrayList<ChildrenServerCategory>) adapter.getLevel2Children(clickedPosition));
			}
			b.putSerializable("cat", cat);
			intent.putExtras(b);
			startActivity(intent);
		}
	}

	void loadChildCategories(List<Integer> categoryIds, boolean haveParent) {
		// The callback is bound to this activity, and the loading flag is set only after the
		// request call returns.
		categoryLogic.doGetChildCategoryDemand(categoryIds, haveParent, new ChildCategoryCallback(this), true);
		isLoadingChildren = true;
	}

	private boolean isCategoryDataMissing() {
		// bindCategories calls size() on the three level lists without null checks, so it must
		// only run when this returns false.
		return CategoryCache.getInstance().getCategoryList() == null
				|| CategoryCache.getInstance().getRootCategorylistDemand() == null
				|| CategoryCache.getInstance().getRootCategorylistDemand().isEmpty()
				|| CategoryCache.getInstance().getSecondCategorylistDemand() == null
				|| CategoryCache.getInstance().getSecondCategorylistDemand().isEmpty()
				|| CategoryCache.getInstance().getThirdCategorylistDemand() == null
				|| CategoryCache.getInstance().getThirdCategorylistDemand().isEmpty();
	}

	private void loadRootCategories() {
		// Requests the root demand categories with a callback bound to this activity, and the full
		// category list with no callback.
		categoryLogic.doGetRootCategoryDemand(new RootCategoryCallback(this), true);
		categoryLogic.doGetCategoryList(null, false);
	}

	@SuppressLint("UseSparseArrays")
	final void bindCategories() {
		adapter = new CategoryAdapter(this);
		categoryListView.setAdapter(adapter);

		List<ChildrenServerCategory> rlist = CategoryCache.getInstance().getRootCategorylistDemand();
		List<ChildrenServerCategory> slist = CategoryCache.getInstance().getSecondCategorylistDemand();
		List<ChildrenServerCategory> tlist = CategoryCache.getInstance().getThirdCategorylistDemand();

		int rSize = rlist.size();
		int sSize = slist.size();
		int tSize = tlist.size();
		
		HashMap<Integer, List<ChildrenServerCategory>> secondMap = new HashMap<Integer, List<ChildrenServerCategory>>();
		
		ChildrenServerCategory first;
		for (int i = 0; i < rSize; i++) {
			first = rlist.get(i);
			int rid = first.getId();
			
			ChildrenServerCategory second;
			List<ChildrenServerCategory> sgroups;
			
			for (int j = 0; j < sSize; j++) {
				second = slist.get(j);
				int sid = second.getId();
				if (second.getParentId() == rid) {
					
					// Reuses the root's list once one of its second entries has created it, so
					// later seconds append after earlier seconds and their thirds.
					if (secondMap.containsKey(rid)) {
						sgroups = secondMap.get(rid);
					} else {
						sgroups = new ArrayList<ChildrenServerCategory>();
					}

					second.setParentName(first.getName());
					sgroups.add(second);

					ChildrenServerCategory third;
					// The whole third list is scanned for every matched second entry, so each
					// third entry lands directly after its own parent.
					for (int k = 0; k < tSize; k++) {
						third = tlist.get(k);
						if (third.getParentId() == sid) {
							third.setParentName(second.getName());
							sgroups.add(third);
						}
					}

					secondMap.put(rid, sgroups);
				}
			}
		}
		// The cached root list itself becomes the group list, in its cached order.
		adapter.updateData(rlist, secondMap);
	}

	@SuppressLint("InflateParams")
	void initViews() {
		ImageView back = (ImageView) this.findViewById(R.id.back_button);

		categoryListView = (ExpandableListView) findViewById(R.id.server_category_main);

		// The header is added before any adapter is set, which older platform ListView versions
		// require.
		View header = LayoutInflater.from(this).inflate(R.layout.layout_service_category_header, null);
		categoryListView.addHeaderView(header);

		// An empty adapter keeps the list usable until bindCategories replaces it with a filled
		// one.
		categoryListView.setAdapter(new CategoryAdapter(this));

		logoTextView = (TextView) header.findViewById(R.id.special_needs_logo);
		// Header entries pass no ChildrenServerCategory and position -1; CategoryClickListener
		// recognises these three ids and opens the cached Category directly.
		logoTextView.setOnClickListener(new CategoryClickListener("1000069", null, -1));

		blessTextView = (TextView) header.findViewById(R.id.special_needs_bless);
		blessTextView.setOnClickListener(new CategoryClickListener("1000205", null, -1));

		webTextView = (TextView) header.findViewById(R.id.special_needs_web);
		webTextView.setOnClickListener(new CategoryClickListener("1000215", null, -1));

		closeButton = (ImageView) findViewById(R.id.server_category_close);
		closeButton.setVisibility(View.GONE);
		closeButton.setOnClickListener(this);

		back.setOnClickListener(this);

		// With complete cached data the list is built at once; otherwise only the requests are
		// made here.
		if (isCategoryDataMissing()) {
			loadRootCategories();
		} else {
			bindCategories();
		}
	}

	@Override
	public void onClick(View v) {
		// The close button collapses each expanded group, and the list reports every collapse to
		// the adapter's onGroupCollapsed, which empties expandedGroups and hides the button again.
		switch (v.getId()) {
		case R.id.back_button:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request_category", null), 
					new ClickElement("button", "「返回」"));
			finish();
			break;
		case R.id.server_category_close:
			closeButton.setVisibility(View.GONE);
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				if (categoryListView.isGroupExpanded(i)) {
					categoryListView.collapseGroup(i);
				}
			}

			categoryListView.setSelectedGroup(expandedGroupPosition);

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.layout_service_category);

		// Created before initViews, which may issue requests through it.
		categoryLogic = new CategoryLogic(this);

		initViews();
	}

	@SuppressLint({ "UseSparseArrays", "UseSparseArrays" })
	class CategoryAdapter extends BaseExpandableListAdapter {

		private List<ChildrenServerCategory> categories = new ArrayList<ChildrenServerCategory>();

		// Keyed by root category id, not by group position.
		private HashMap<Integer, List<ChildrenServerCategory>> childrenMap = new HashMap<Integer, List<ChildrenServerCategory>>();

		private Context context;

		public CategoryAdapter(Context context) {
			this.context = context;
		}

		// Wraps the names of the children whose parent id equals the category's id into lines no
		// wider than maxTextWidth, with four spaces between names. Example with width 100, names
		// of width 40, 30 and 30, and a separator of width 10: 40 fits, then the separator (50);
		// 30 fits (80), then the separator (90); the last 30 would reach 120, so the first line is
		// flushed and a new line starts with that name and a separator.
		final void fillChildNames(TextView childNameView, ChildrenServerCategory category, List<ChildrenServerCategory> children) {
			if (children == null) {
				return;
			}

			StringBuffer names = new StringBuffer();
			StringBuffer line = new StringBuffer();

			TextPaint paint = childNameView.getPaint();

			ChildrenServerCategory child;
			int size = children.size();
			for (int i = 0; i < size; i++) {
				child = children.get(i);
				if (child.getParentId() == category.getId()) {
					String childName = child.getName() == null ? "" : child.getName();
					// The width of the line plus the name is taken as the sum of the two separate
					// measurements.
					if (paint.measureText(line.toString()) + paint.measureText(childName) <= maxTextWidth) {
						line.append(childName);
						if (paint.measureText(line.toString()) + paint.measureText("    ") <= maxTextWidth) {
							line.append("    ");
						} else {
							names.append(line.toString());
							names.append("\n");
							line = new StringBuffer();
						}
					} else {
						// The name does not fit, so the current line is flushed and the name opens
						// the next one with its separator.
						names.append(line.toString());
						names.append("\n");
						line = new StringBuffer(childName + "    ");
					}

				}
			}

			String tmp = line.toString();
			// A line holding only separators or nothing is dropped.
			if (!tmp.toString().trim().equals("")) {
				names.append(line.toString());
			}

			String lastString = names.toString();
			// Strips the newline left when the last flush happened inside the loop.
			if (lastString.endsWith("\n")) {
				lastString = lastString.substring(0, lastString.length() - 1);
			}

			childNameView.setText(lastString);

			// Multi-line summaries get 1.5 times line spacing; single lines get normal spacing.
			if (childNameView.getLineCount() > 1) {
				childNameView.setLineSpacing(0.0f, 1.5f);
			} else {
				childNameView.setLineSpacing(0.0f, 1.0f);
			}
		}

		public ChildrenServerCategory getChildCategory(int groupPosition, int childPosition) {
			// Expects the group's id to have an entry in childrenMap.
			return childrenMap.get(categories.get(groupPosition).getId()).get(childPosition);
		}

		public List<ChildrenServerCategory> getChildrenOf(int groupPosition) {
			return childrenMap.get(categories.get(groupPosition).getId());
		}

		public void updateData(List<ChildrenServerCategory> categories, HashMap<Integer, List<ChildrenServerCategory>> childrenMap) {
			// Lists are kept by reference, and notifyDataSetChanged makes the list view rebuild
			// its rows.
			this.categories = categories;
			this.childrenMap = childrenMap;
			notifyDataSetChanged();
		}

		public List<ChildrenServerCategory> getLevel1Children(int groupPosition) {
			// Returns a new list with only the entries whose level is 1, and an empty list when
			// the group has no children.
			List<ChildrenServerCategory> list = getChildrenOf(groupPosition);
			List<ChildrenServerCategory> level1Children = new ArrayList<ChildrenServerCategory>();
			if(list != null && !list.isEmpty()){
				for (ChildrenServerCategory childrenServerCategory : list) {
					if(1 == childrenServerCategory.getLevel()) level1Children.add(childrenServerCategory);
				}
			}
			return level1Children;
		}

		public List<ChildrenServerCategory> getLevel2Children(int groupPosition) {
			List<ChildrenServerCategory> list = getChildrenOf(groupPosition);
			List<ChildrenServerCategory> level2Children = new ArrayList<ChildrenServerCategory>();
			if(list != null && !list.isEmpty()){
				for (ChildrenServerCategory childrenServerCategory : list) {
					if(2 == childrenServerCategory.getLevel()) level2Children.add(childrenServerCategory);
				}
			}
			return level2Children;
		}

		public ChildrenServerCategory getGroupCategory(int groupPosition) {
			return categories.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return getChildCategory(groupPosition, childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are plain positions, which matches hasStableIds returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

			ChildViewHolder holder;
			if (convertView == null) {
				holder = new ChildViewHolder();
				convertView = View.inflate(context, R.layout.item_server_category_child, null);

				holder.level1Layout = (LinearLayout) convertView.findViewById(R.id.item_server_cat1);
				holder.level1Name = (TextView) convertView.findViewById(R.id.item_server_cat1_name);

				holder.level2Layout = (LinearLayout) convertView.findViewById(R.id.item_server_cat2);
				holder.level2Name = (TextView) convertView.findViewById(R.id.item_server_cat2_name);

				convertView.setTag(holder);
			} else {
				holder = (ChildViewHolder) convertView.getTag();
			}

			ChildrenServerCategory c = getChildCategory(groupPosition, childPosition);

			// Rows are recycled, so both layouts are hidden first and only the one for this
			// entry's level is shown; any other level leaves both hidden.
			holder.level1Layout.setVisibility(View.GONE);
			holder.level2Layout.setVisibility(View.GONE);

			if (c.getLevel() == 1) {
				// The first level-1 entry gets a -8dp top padding, drawing it up toward its group
				// row, while later ones get 16dp.
				if (childPosition == 0) {
					holder.level1Layout.setPadding(ConvertUtils.dip2px(ServiceCategoryActivity.this, 16), ConvertUtils.dip2px(ServiceCategoryActivity.this, -8), 0,
							ConvertUtils.dip2px(ServiceCategoryActivity.this, 1));
				} else {
					holder.level1Layout.setPadding(ConvertUtils.dip2px(ServiceCategoryActivity.this, 16), ConvertUtils.dip2px(ServiceCategoryActivity.this, 16),
							0, ConvertUtils.dip2px(ServiceCategoryActivity.this, 1));
				}
				holder.level1Layout.setVisibility(View.VISIBLE);
				holder.level1Name.setText(c.getName());
				// Level-1 rows are headings only, so any listener left over from a recycled
				// level-2 row is removed.
				convertView.setOnClickListener(null);
			} else if (c.getLevel() == 2) {
				holder.level2Layout.setVisibility(View.VISIBLE);
				holder.level2Name.setText(c.getName());
				// Passes the id as a string together with the entry and its group position, which
				// CategoryClickListener uses to request details.
				convertView.setOnClickListener(new CategoryClickListener(c.getId() + "", c, groupPosition));
			}

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			List<ChildrenServerCategory> children = childrenMap.get(categories.get(groupPosition).getId());
			return children == null ? 0 : children.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return getGroupCategory(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return categories.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder holder;
			if (convertView == null) {
				holder = new GroupViewHolder();

				convertView = View.inflate(context, R.layout.item_server_category_title, null);

				holder.container = (LinearLayout) convertView.findViewById(R.id.item_server_bg);
				holder.titleText = (TextView) convertView.findViewById(R.id.cat_1);
				holder.level2Container = (RelativeLayout) convertView.findViewById(R.id.rl_cat_2);
				holder.level2Title = (TextView) convertView.findViewById(R.id.cat_2);
				convertView.setTag(holder);
			} else {
				holder = (GroupViewHolder) convertView.getTag();
			}

			if (isExpanded) {
				// The background follows the expansion state, and padding is set again afterwards
				// because setting a background can replace a view's padding.
				holder.container.setBackgroundResource(R.drawable.item_category_expand);
			} else {
				holder.container.setBackgroundResource(R.drawable.white_item);
			}

			int basePadding = ConvertUtils.dip2px(context, 16);
			int basePid = basePadding;
			holder.container.setPadding(basePadding, basePid, basePadding, basePid);

			ChildrenServerCategory c = getGroupCategory(groupPosition);
			holder.titleText.setText(c.getName());

			// Looked up by the group's root id; it may be null for a root with no children, which
			// fillChildNames treats as nothing to show.
			List<ChildrenServerCategory> secondChildren = childrenMap.get(getGroupCategory(groupPosition).getId());
			
			// While the width is still zero, filling is left to a listener on the text view's
			// layout pass.
			if (maxTextWidth == 0) {
				TextView childNameView = holder.level2Title;
				childNameView.getViewTreeObserver().addOnGlobalLayoutListener(
						new GroupTextLayoutListener(this, childNameView, c, secondChildren));
			} else {
				fillChildNames(holder.level2Title, c, secondChildren);
			}

			// The summary line is shown only for groups not recorded as expanded.
			if (expandedGroups.containsKey(groupPosition + "")) {
				holder.level2Container.setVisibility(View.GONE);
			} else {
				holder.level2Container.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public void onGroupCollapsed(int groupPosition) {
			super.onGroupCollapsed(groupPosition);
			// Forgets the group and hides the close button once no group remains expanded.
			if (expandedGroups.containsKey(groupPosition + "")) {
				expandedGroups.remove(groupPosition + "");
			}

			if (expandedGroups.size() == 0) {
				closeButton.setVisibility(View.GONE);
			}
		}

		@Override
		public void onGroupExpanded(int groupPosition) {
			// Logs the expanded card by its root id, records the position for the close button's
			// scroll target, and shows the button.
			super.onGroupExpanded(groupPosition);
			
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category", null),
					new ClickElement("card", getGroupCategory(groupPosition).getId() + ""));
			
			expandedGroups.put(groupPosition + "", groupPosition + "");
			expandedGroupPosition = groupPosition;
			closeButton.setVisibility(View.VISIBLE);
		}

		private class GroupViewHolder {
			public LinearLayout container;
			public TextView titleText;
			public RelativeLayout level2Container;
			public TextView level2Title;
		}

		class ChildViewHolder {
			public LinearLayout level1Layout;
			public TextView level1Name;
			public LinearLayout level2Layout;
			public TextView level2Name;
		}

	}

	/**
	 * Handles clicks on the three header entries and on level-2 child rows; position is -1 for
	 * header entries.
	 */
	class CategoryClickListener implements View.OnClickListener {
		private ChildrenServerCategory category;
		private String categoryId;
		private int position;

		public CategoryClickListener(String id, ChildrenServerCategory category, int position) {
			this.category = category;
			this.categoryId = id;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			
			// Header ids skip conversion and use the Category from the cached full list.
			if ("1000069".equals(categoryId) || "1000205".equals(categoryId)
					||"1000215".equals(categoryId)) {
				selectedCategory = findCategoryById(categoryId);
				openCategory(selectedCategory, position);
				// Logging happens only when the id was found in the cache.
				if(selectedCategory != null){
					
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickPage("request_category", selectedCategory.getContent()),
							new ClickElement("button", selectedCategory == null ? "" : selectedCategory.getContent()) );
				}
				
				return;
			}
			
			// If the entry cannot be converted, the click is dropped without any request or log.
			try {
				selectedCategory = CategoryConverter.toCategory(category);
			} catch (Exception e) {
				return;
			}
			
			// Requests the category details by id with a callback bound to the activity, then
			// records the group position in clickedPosition.
			categoryLogic.doGetCategoryInfoById(categoryId, new CategoryInfoCallback(ServiceCategoryActivity.this), true);
			clickedPosition = position;
			
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request_category", selectedCategory == null ? "" : selectedCategory.getContent()),
					new ClickElement("category_list", selectedCategory == null ? "" : selectedCategory.getV_categoryid()) );
			
		}

	}

}
