/*
 * Shows service categories as an expandable list, with an advertisement header above them, and
 * routes taps to search, retry, network settings or a category screen. Category and ad data come
 * from the CategoryCache and AdCache singletons. CategoryLogic and AdLogic fill those caches and
 * then report back through Success callbacks. Loading waits until the fragment first becomes
 * visible to the user. The inner adapter reads a group-to-children map built by
 * refreshCategoryList and shares the expandedGroups, lastExpandedGroup, closeButton and
 * maxTextWidth state with the fragment.
 */
package com.alvatia.client.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.SearchActivity;
import com.alvatia.client.model.ad.NewAdver;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.widgets.AdvertisementView;
import com.alvatia.client.widgets.NewBannerLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.AdCache;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.model.logic.CategoryLogic;
import com.alvatia.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that also acts as the click listener for its own buttons and for the loading view's
 * retry and settings ids.
 */
@SuppressLint("UseSparseArrays")
public class ServerCategoryFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Position of the group expanded most recently; the close button scrolls back to it after
	 * collapsing everything.
	 */
	private int lastExpandedGroup;

	private ImageView searchButton;

	private ExpandableListView categoryList;

	ListLoadingView loadingView;

	private LinearLayout headerLayout;

	/**
	 * Banners currently in the header; their timers are cancelled before the header is rebuilt and
	 * when the fragment is destroyed.
	 */
	private List<NewBannerLayout> bannerLayouts = new ArrayList<>();

	private ImageView closeButton;

	/**
	 * Host activity, captured in onCreate and used for inflating rows and building intents.
	 */
	Context context;

	private CategoryAdapter adapter;

	/**
	 * Used as a set of expanded group positions stored as strings, with each value equal to its
	 * key; the close button stays visible while it is non-empty.
	 */
	private HashMap<String, String> expandedGroups = new HashMap<String, String>();

	private CategoryLogic categoryLogic;

	private AdLogic adLogic;

	private RelativeLayout topLayout;

	/**
	 * True until the first time the fragment becomes visible, so the data load is triggered only
	 * once from setUserVisibleHint.
	 */
	private boolean pendingLoad = true;

	/**
	 * Requires the fragment's context to be set already, because the adapter is built from it.
	 */
	private void initViews(View view) {

		searchButton = (ImageView) view.findViewById(R.id.server_category_search);

		categoryList = (ExpandableListView) view.findViewById(R.id.server_category_main);

		closeButton = (ImageView) view.findViewById(R.id.server_category_close);
		closeButton.setVisibility(View.GONE);

		loadingView = (ListLoadingView) view.findViewById(R.id.show_loading_main);
		// Registers the fragment with the loading view; onClick handles the network_res and
		// network_set ids for retrying and opening settings.
		loadingView.setNetWorkListener(this);

		searchButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		// 添加广告使用
		headerLayout = new LinearLayout(getActivity());
		headerLayout.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		headerLayout.setOrientation(LinearLayout.VERTICAL);
		// The header is added before setAdapter, which older Android versions require for list
		// header views.
		categoryList.addHeaderView(headerLayout);

		adapter = new CategoryAdapter(context);
		categoryList.setAdapter(adapter);
		topLayout = (RelativeLayout) view.findViewById(R.id.server_category_top);
		if (topLayout != null) {
			topLayout.setOnClickListener(this);
		}

	}

	/**
	 * Always requests category ads, which redraw the header when they arrive; categories are
	 * fetched only when the cache is missing them, otherwise the cached list is shown at once and
	 * the loading view is hidden.
	 */
	private void loadData() {
		adLogic.doGetCategoryAdver(new Success() {

			@Override
			public void success(Object data) {
				fillHeaderAds();
			}
		}, false);

		if (isCategoryCacheEmpty()) {
			categoryLogic.doGetChildrenServerCategory(new Success() {
				@Override
				public void success(Object data) {
					refreshCategoryList();
					loadingView.setLoadingGone();
				}
			}, false);
		} else {
			refreshCategoryList();
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * True if the category list or the child category list is null, or the child list is empty.
	 */
	private boolean isCategoryCacheEmpty() {
		return CategoryCache.getInstance().getCategoryList() == null
				|| CategoryCache.getInstance().getChildServerCategories() == null
				|| CategoryCache.getInstance().getChildServerCategories().isEmpty();
	}

	/**
	 * Replaces the adapter rather than updating it, then rebuilds the group-to-children map from
	 * the cached categories.
	 */
	void refreshCategoryList() {
		adapter = new CategoryAdapter(context);
		categoryList.setAdapter(adapter);
		List<ChildrenServerCategory> categories = CategoryCache.getInstance()
				.getChildServerCategories();

		// For each top category, its children and their own children are flattened into one list
		// in order, then stored under the child's parentId. For example, a group with children A
		// (with a1 and a2) and B (with b1) maps to [A, a1, a2, B, b1]. The adapter looks up
		// entries by the group's id, so a group with no children has no entry and shows zero rows.
		HashMap<Integer, List<ChildrenServerCategory>> childrenMap = new HashMap<Integer, List<ChildrenServerCategory>>();
		for (int i = 0; i < categories.size(); i++) {
			List<ChildrenServerCategory> childrenList = categories.get(i).getChildren();
			List<ChildrenServerCategory> allChildList = new ArrayList<ChildrenServerCategory>();
			for (int j = 0; j < childrenList.size(); j++) {
				ChildrenServerCategory child = childrenList.get(j);
				allChildList.add(child);
				allChildList.addAll(child.getChildren());
				// The same list object is stored again after every child, so the map ends up
				// holding the complete list for that parent.
				childrenMap.put(child.getParentId(), allChildList);
			}
		}

		adapter.setData(categories, childrenMap);
	}

	/**
	 * Rebuilds the ad header from AdCache each time it is called, and registers any banner views
	 * for timer cleanup.
	 */
	void fillHeaderAds() {
		if (headerLayout != null) {
			// Old banners' timers are stopped before their views are dropped, so they don't keep
			// running after removal.
			headerLayout.removeAllViews();
			for (NewBannerLayout bannerLayout : bannerLayouts) {
				bannerLayout.cancelTimer();
			}
			bannerLayouts.clear();

			List<NewAdverModule> categoryAds = AdCache.getInstance().getServerCategoryNewAdverList();
			if (categoryAds != null) {
				for (NewAdverModule module : categoryAds) {
					List<NewAdver> ads = module.getModules();
					if (ads != null) {
						// The index restarts for each module, so the first ad in a module never
						// gets a separator in front of it.
						int index = 0;
						for (NewAdver adver : ads) {
							if (adver != null) {
								AdvertisementView bannerView = new AdvertisementView(
										getActivity(), new ClickPage(
												"category", null));
								View adView = bannerView.getAdView(adver);
								if (adView != null) {
									boolean isBannerView = false;
									if (adView instanceof NewBannerLayout) {
										bannerLayouts.add((NewBannerLayout) adView);
										isBannerView = true;
									}
									headerLayout.setVisibility(View.VISIBLE);

									// An 8dp gray separator goes in front of a banner only when an
									// earlier ad in the same module was counted.
									if (index > 0 && isBannerView) {
										View separterView = new View(
												getActivity());
										separterView.setBackgroundColor(
												getResources().getColor(R.color.gray_bg));
										separterView.setLayoutParams(
												new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
														ConvertUtils.dip2px(getActivity(), 8)));
										headerLayout.addView(separterView);
									}

									headerLayout.addView(adView);
								}
								index++;
							} else {
								// A null ad ends the whole rebuild, so later ads and modules are
								// not added.
								return;
							}
						}
					} else {
						// A module with a null ad list also ends the rebuild for all later
						// modules.
						return;
					}
				}
			}
		}
	}

	/**
	 * Usable width in pixels for the wrapped child-name preview under each group title; it stays 0
	 * until the first subtitle has been laid out and measured.
	 */
	int maxTextWidth;

	/**
	 * Dispatches on the clicked view id: search, collapse-all, retry loading, Wi-Fi settings, or
	 * scroll to top.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.server_category_search) {
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category", null),
					new ClickElement("searchbox", null));
			Intent searchIntent = new Intent();
			searchIntent.setClass(context, SearchActivity.class);
			startActivity(searchIntent);
		} else if (v.getId() == R.id.server_category_close) {
			closeButton.setVisibility(View.GONE);
			// Collapses every expanded group; each collapse goes through onGroupCollapsed, which
			// also empties expandedGroups.
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				if (categoryList.isGroupExpanded(i)) {
					categoryList.collapseGroup(i);
				}
			}
			// Returns the list to the group the user expanded last, so they are not left at an
			// arbitrary scroll position.
			categoryList.setSelectedGroup(lastExpandedGroup);
		} else if (v.getId() == R.id.network_res) {
			// 清除掉上一次加载
			loadingView.setLoadingVisible();
			loadingView.setNetWorkGone();
			loadData();
		} else if (v.getId() == R.id.network_set) {
			Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
			startActivity(intent);
		} else if (v.getId() == R.id.server_category_top) {
			if (categoryList == null) {
				return;
			}
			// Position 0 is the ad header, so this scrolls to the very top.
			categoryList.setSelection(0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The host activity must be a MainFragmentActivity, otherwise these casts throw.
		adLogic = new AdLogic((MainFragmentActivity) getActivity());
		categoryLogic = new CategoryLogic((MainFragmentActivity) getActivity());
		View view = inflater.inflate(R.layout.activity_server_category, container, false);
		initViews(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops banner timers so they don't outlive the fragment.
		if (bannerLayouts != null && !bannerLayouts.isEmpty()) {
			for (NewBannerLayout bannerLayout : bannerLayouts) {
				bannerLayout.cancelTimer();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The first time the fragment is shown, pendingLoad is cleared and loading happens only if
		// the list is still empty.
		if (isVisibleToUser && pendingLoad) {
			pendingLoad = false;

			loadIfNeeded();
		}
	}

	/**
	 * Loads only when no adapter exists yet or it has no groups, so a list that already has data
	 * is not fetched again.
	 */
	public void loadIfNeeded() {

		if (adapter == null || adapter.getGroupCount() == 0) {
			loadData();
		}
	}

	/**
	 * Groups are the top categories and the rows under a group are the flattened list that
	 * childrenMap holds for that group's id.
	 */
	class CategoryAdapter extends BaseExpandableListAdapter {

		private List<ChildrenServerCategory> categories = new ArrayList<ChildrenServerCategory>();
		private HashMap<Integer, List<ChildrenServerCategory>> childrenMap = new HashMap<Integer, List<ChildrenServerCategory>>();
		private Context context;

		public CategoryAdapter(Context context) {
			super();
			this.context = context;
		}

		public ChildrenServerCategory getCategory(int groupPosition) {
			return categories.get(groupPosition);
		}

		public ChildrenServerCategory getChildCategory(int groupPosition, int childPosition) {
			// Returns the child at childPosition from the list mapped to the group's id.
			List<ChildrenServerCategory> currentCategories = this.childrenMap.get(this.categories.get(groupPosition).getId());
			return currentCategories.get(childPosition);
		}

		/**
		 * Both structures are replaced by reference, then the list is told to redraw.
		 */
		public void setData(List<ChildrenServerCategory> categories, HashMap<Integer, List<ChildrenServerCategory>> childrenMap) {
			this.categories = categories;
			this.childrenMap = childrenMap;
			notifyDataSetChanged();
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return getChildCategory(groupPosition, childPosition);
		}

		/**
		 * Ids are just positions, which is consistent with hasStableIds returning false.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder childViewHolder;
			// Recycled rows keep their view holder in the tag, so the view lookups happen only
			// once per row view.
			if (convertView == null) {
				childViewHolder = new ChildViewHolder();
				convertView = View.inflate(context, R.layout.item_server_category_child, null);
				childViewHolder.levelOneLayout = (LinearLayout) convertView.findViewById(R.id.item_server_cat1);
				childViewHolder.levelOneName = (TextView) convertView.findViewById(R.id.item_server_cat1_name);
				childViewHolder.levelTwoLayout = (LinearLayout) convertView.findViewById(R.id.item_server_cat2);
				childViewHolder.levelTwoName = (TextView) convertView.findViewById(R.id.item_server_cat2_name);

				convertView.setTag(childViewHolder);
			} else {
				childViewHolder = (ChildViewHolder) convertView.getTag();
			}

			final ChildrenServerCategory category = getChildCategory(groupPosition, childPosition);
			// Both layouts are hidden first because a recycled row may still show the layout of
			// another level.
			childViewHolder.levelOneLayout.setVisibility(View.GONE);
			childViewHolder.levelTwoLayout.setVisibility(View.GONE);

			if (category.getLevel() == 1) {
				// The first level-1 row gets a -8dp top padding instead of 16dp, which pulls it up
				// toward the group header.
				if (childPosition == 0) {
					childViewHolder.levelOneLayout.setPadding(
							ConvertUtils.dip2px(getActivity(), 16),
							ConvertUtils.dip2px(getActivity(), -8),
							0,
							ConvertUtils.dip2px(getActivity(), 1));
				} else {
					childViewHolder.levelOneLayout.setPadding(
							ConvertUtils.dip2px(getActivity(), 16),
							ConvertUtils.dip2px(getActivity(), 16),
							0,
							ConvertUtils.dip2px(getActivity(), 1));
				}
				childViewHolder.levelOneLayout.setVisibility(View.VISIBLE);

				childViewHolder.levelOneName.setText(category.getName());
			} else if (category.getLevel() == 2) {
				childViewHolder.levelTwoLayout.setVisibility(View.VISIBLE);

				childViewHolder.levelTwoName.setText(category.getName());

			}

			final int finalParentPosition = groupPosition;
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					ZbjClickManager.getInstance().insertNormalLog(
							new ClickPage("category", null),
							new ClickElement(ClickElement.SHAI_CATEGORY_SUB, category.getId() + ""));

					ChildrenServerCategory parentCategory = CategoryAdapter.this.categories.get(finalParentPosition);
					Intent intent = new Intent();
					intent.putExtra("category", parentCategory);
					intent.putExtra("childCategory2", category);
					intent.putExtra("childCategory2position", category.getPosition());
					intent.putExtra("data_list", (java.io.Serializable) CategoryCache.getInstance().getChildServerCategories());
					intent.putExtra("isOpenCategory", true);
					intent.setClass(context, MainFragmentActivity.class);
					// For a level-2 category the parent's id is sent as the category id to find;
					// for any other level, the category's own id is sent.
					intent.putExtra(ConstantUtils.KEY_FIND_CATEGORY_ID, category.getLevel() == 2 ? category.getParentId() : category.getId());
					startActivity(intent);
				}
			});

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Returns 0 when the group has no entry in childrenMap.
			List<ChildrenServerCategory> currentCategories = this.childrenMap
					.get(this.categories.get(groupPosition).getId());
			return currentCategories != null ? currentCategories.size() : 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return getCategory(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return categories.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder groupViewHolder;
			if (convertView == null) {
				groupViewHolder = new GroupViewHolder();

				convertView = View.inflate(context, R.layout.item_server_category_title, null);

				groupViewHolder.groupBackground = (LinearLayout) convertView.findViewById(R.id.item_server_bg);
				groupViewHolder.groupTitle = (TextView) convertView.findViewById(R.id.cat_1);
				groupViewHolder.subLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cat_2);
				groupViewHolder.subTitle = (TextView) convertView.findViewById(R.id.cat_2);

				convertView.setTag(groupViewHolder);

			} else {
				groupViewHolder = (GroupViewHolder) convertView.getTag();
			}

			// Expanded groups get a different background from collapsed ones.
			if (isExpanded) {
				groupViewHolder.groupBackground.setBackgroundResource(R.drawable.item_category_expand);
			} else {
				groupViewHolder.groupBackground.setBackgroundResource(R.drawable.white_item);
			}

			int p = ConvertUtils.dip2px(context, 16);
			// Padding is set again after the background change, because setting a drawable
			// background can replace the view's padding.
			groupViewHolder.groupBackground.setPadding(p, p, p, p);

			final ChildrenServerCategory category = getCategory(groupPosition);
			groupViewHolder.groupTitle.setText(category.getName());

			final List<ChildrenServerCategory> finalChildren = childrenMap
					.get(getCategory(groupPosition).getId());

			// Until the width is known, the subtitle is measured after its first layout; after
			// that, preview text is bound right away.
			if (maxTextWidth == 0) {
				final TextView fTextView = groupViewHolder.subTitle;

				ViewTreeObserver observer = groupViewHolder.subTitle.getViewTreeObserver();
				observer.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						ViewTreeObserver obs = fTextView.getViewTreeObserver();
						// Several rows may register listeners before the first one fires; only the
						// first sets the width, which is the view width minus the compound
						// drawable padding.
						if (maxTextWidth == 0) {
							maxTextWidth = fTextView.getWidth() - fTextView.getCompoundDrawablePadding();
						}
						// The listener removes itself so it runs only once;
						// removeOnGlobalLayoutListener exists from Jelly Bean, and older versions
						// use the deprecated method.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							obs.removeOnGlobalLayoutListener(this);
						} else {
							obs.removeGlobalOnLayoutListener(this);
						}
						bindChildNames(fTextView, category, finalChildren);

					}
				});
			} else {
				bindChildNames(groupViewHolder.subTitle, category, finalChildren);
			}

			// The child-name preview is hidden while its group is expanded, since the rows are
			// visible then.
			if (expandedGroups.containsKey(groupPosition + "")) {
				groupViewHolder.subLayout.setVisibility(View.GONE);
			} else {
				groupViewHolder.subLayout.setVisibility(View.VISIBLE);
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

		/**
		 * Removes the group from the expanded set and hides the close button once no group is left
		 * expanded.
		 */
		@Override
		public void onGroupCollapsed(int groupPosition) {
			super.onGroupCollapsed(groupPosition);

			if (expandedGroups.containsKey(groupPosition + "")) {
				expandedGroups.remove(groupPosition + "");
			}
			if (expandedGroups.size() == 0) {
				closeButton.setVisibility(View.GONE);
			}
		}

		@Override
		public void onGroupExpanded(int groupPosition) {
			super.onGroupExpanded(groupPosition);

			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("category", null),
					new ClickElement("card", getCategory(groupPosition).getId() + ""));

			// Logs the expansion, records the group as expanded and as the last one, and shows the
			// close button.
			expandedGroups.put(groupPosition + "", groupPosition + "");
			lastExpandedGroup = groupPosition;
			closeButton.setVisibility(View.VISIBLE);

		}

		/**
		 * Wraps names greedily into lines no wider than maxTextWidth, with each name followed by
		 * four spaces.
		 */
		final void bindChildNames(TextView fTextView, final ChildrenServerCategory category, final List<ChildrenServerCategory> finalChildren) {
			if (finalChildren != null) {
				StringBuffer text = new StringBuffer();
				StringBuffer lastLine = new StringBuffer();
				TextPaint paint = fTextView.getPaint();
				for (int i = 0, length = finalChildren.size(); i < length; i++) {
					ChildrenServerCategory child = finalChildren.get(i);
					// Only entries whose parentId equals the group's id are listed, so deeper
					// entries in the flattened list are skipped.
					if (child.getParentId() == category.getId()) {
						String name = child.getName() == null ? "" : child.getName();
						// A name that fits is appended, and so are the spaces if they fit too;
						// otherwise the line is flushed. For example, with a width of 100, names
						// of 40 and 50 and spaces of 8, the line reaches 48, then 98, and since 98
						// + 8 > 100 it is flushed.
						if (paint.measureText(lastLine.toString()) + paint.measureText(name) <= maxTextWidth) {
							lastLine.append(name);
							if (paint.measureText(lastLine.toString()) + paint.measureText("    ") <= maxTextWidth) {
								lastLine.append("    ");
							} else {
								text.append(lastLine.toString());
								text.append("\n");

								lastLine = new StringBuffer();
							}
						} else {
							text.append(lastLine.toString());
							text.append("\n");

							lastLine = new StringBuffer(name + "    ");
						}
					}
				}

				// A last line made only of spacing is dropped.
				if (!lastLine.toString().trim().equals("")) {
					text.append(lastLine.toString());
				}

				String result = text.toString();
				// Removes the trailing newline left when the final line was flushed inside the
				// loop.
				if (result.endsWith("\n")) {
					result = result.substring(0, result.length() - 1);
				}
				fTextView.setText(result);

				// Multi-line previews get 1.5× line spacing and single lines normal spacing,
				// resetting recycled views either way.
				if (fTextView.getLineCount() > 1) {
					fTextView.setLineSpacing(0.0f, 1.5f);
				} else {
					fTextView.setLineSpacing(0.0f, 1.0f);
				}
			}
		}
	}

	/**
	 * Cached child-row views for both category levels; only one of the two layouts is shown at a
	 * time.
	 */
	class ChildViewHolder {
		public LinearLayout levelOneLayout;
		public TextView levelOneName;
		public LinearLayout levelTwoLayout;
		public TextView levelTwoName;
	}

	/**
	 * Cached group-row views: background, title and the child-name preview.
	 */
	private class GroupViewHolder {
		public LinearLayout groupBackground;
		public TextView groupTitle;
		public RelativeLayout subLayout;
		public TextView subTitle;

	}
}
