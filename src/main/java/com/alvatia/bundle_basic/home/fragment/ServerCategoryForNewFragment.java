/*
 * Builds a two-level category browser: a list of first-level categories beside a grid of the
 * selected category's children, plus search, back and scan entries. onCreate makes the
 * CategoryLogic, onCreateView binds the views and shows the EasyLoad view, and onViewCreated
 * requests the category tree, whose callback switches EasyLoad to success or error and fills both
 * levels. The selected first-level index lives in targetPostion, and picking another tab redraws
 * the highlight and rebuilds the grid through resetContent. Grid taps become a NewAdItem handed to
 * AdOnClickListener, with click and TCAgent events logged alongside.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.Arrays;
import java.util.List;

public class ServerCategoryForNewFragment extends Fragment implements OnClickListener {
	private EasyLoad easyLoad;
	// 搜索栏
	private RelativeLayout mCateGorySearchEditText;
	// 一级分类列表
	private ListView mCateGoryNavListView;
	// 二级分类列表
	private GridView mSecondCategoryGridView;
	// 热门类目标题
	private TextView mTitleView;

	// 顶部广告
	private FrameLayout adLayout;

	private CategoryLogic mCategoryLogic;

	/**
	 * Index of the highlighted first-level tab; set back to 0 whenever new data arrives so the
	 * first tab and its children show first.
	 */
	private int targetPostion = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a BaseActivity for this cast, and the logic object must exist before
		// onViewCreated sends the request.
		mCategoryLogic = new CategoryLogic((BaseActivity) getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_server_category_for_new, container, false);
		initView(rootView);
		return rootView;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The callback uses easyLoad and the views bound in initView, which onCreateView has
		// already set up by this point.
		requestData();
	}

	/**
	 * 获取网络数据
	 */
	private void requestData() {
		mCategoryLogic.doGetChildrenServerCategory(new ZbjDataCallBack<GuideMoreResponse>() {
			@Override
			public void onComplete(int code, GuideMoreResponse response, String msg) {
				// A non-zero code, a null response or null data counts as failure; a success whose
				// service list is null or empty still calls success() and then leaves both lists
				// unchanged.
				if (code == 0 && response != null && response.getData() != null) {
					List<GuideMoreResponse.GuideMoreItem> items = response.getData().getMoreServices();
					easyLoad.success();
					upDateUI(items);
				} else {
					easyLoad.error();
				}
			}
		}, false);
	}

	private void initView(View rootView) {
		mCateGorySearchEditText = (RelativeLayout) rootView.findViewById(R.id.edittext_category_search);
		mCateGoryNavListView = (ListView) rootView.findViewById(R.id.list_category_navigator);

		adLayout = (FrameLayout) rootView.findViewById(R.id.category_ad_content);
		mSecondCategoryGridView = (GridView) rootView.findViewById(R.id.layout_category_hot);
		// GridView takes this spacing in pixels, not density-independent units.
		mSecondCategoryGridView.setVerticalSpacing(10);
		mTitleView = (TextView) rootView.findViewById(R.id.view_category_title);

		rootView.findViewById(R.id.category_back_view).setOnClickListener(this);
		rootView.findViewById(R.id.view_index_head_scan).setOnClickListener(this);

		mCateGorySearchEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				PageRouter.getInstance().open(getActivity(), "search");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("searchbox", Settings.resources.getString(R.string.search)));
			}
		});
		//加载网络视图
		easyLoad = new EasyLoad(getActivity()).show();
	}

	// 更新UI
	private void upDateUI(final List<GuideMoreResponse.GuideMoreItem> items) {
		// Null or empty data returns early, leaving any adapters from an earlier load in place.
		if (items == null || items.size() == 0) {
			return;
		}
		//设置数据
		targetPostion = 0;
		// The grid is filled for the first category, matching targetPostion 0, before the tab list
		// is bound, so the highlight and the grid content agree.
		resetContent(items.get(0));
		// 设置一级类目数据
		mCateGoryNavListView.setAdapter(new BaseListAdapter<GuideMoreResponse.GuideMoreItem>(getActivity(), items) {
			@Override
			public int getItemResource() {
				return R.layout.radio_category_nav;
			}

			@Override
			public View getItemView(final int position, View convertView, ViewHolder holder) {
				final GuideMoreResponse.GuideMoreItem lCategoryData = (GuideMoreResponse.GuideMoreItem) getItem(position);
				LinearLayout navTab = (LinearLayout) holder.findView(R.id.linear_nav_list_item);
				TextView title = (TextView) holder.findView(R.id.textview_item_text);
				// 样式初始化设置
				if (position == targetPostion) {
					// The highlight is recomputed from targetPostion on every bind, so recycled
					// rows get correct colours after notifyDataSetChanged.
					navTab.setBackgroundColor(getResources().getColor(R.color.gray));
					title.setTextColor(getResources().getColor(R.color.orange));
				} else {
					navTab.setBackgroundColor(Color.WHITE);
					title.setTextColor(Color.parseColor("#333333"));
				}

				// 一级列表项点击事件
				navTab.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Tapping the tab that is already selected does nothing, so there is no
						// repeated scroll, grid rebuild or log entry.
						if (targetPostion != position) {
							targetPostion = position;
							mCateGoryNavListView.smoothScrollToPositionFromTop(targetPostion, 0);
							// 列表刷新
							notifyDataSetChanged();
							// The notifyDataSetChanged call just above redraws the visible rows so
							// the old tab loses its highlight; resetContent then swaps the grid to
							// this tab's children.
							resetContent(lCategoryData);
							ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", lCategoryData.getName()));
							TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.classification_page_of_a_class_classification),
									lCategoryData.getName());
						}
					}
				});
				title.setText(lCategoryData.getName());
				return convertView;
			}
		});
	}

	/**
	 * 页面内容重置
	 *
	 */
	private void resetContent(GuideMoreResponse.GuideMoreItem item ) {
		if (item == null) {
			return;
		}
		// The ad area is emptied on every category switch.
		adLayout.removeAllViews();
		// 获取二级标题
		List<GuideMoreResponse.GuideMoreItem> secondCategroy = item.getChildren();
		// An isRecommend of 0 hides the grid title; any other value shows the hot-category title.
		if (item.getIsRecommend() == 0) {
			setUIData(secondCategroy, null);
		} else {
			setUIData(secondCategroy, Settings.resources.getString(R.string.hot_category));
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.category_back_view) {
			getActivity().finish();
		} else if(view.getId() == R.id.view_index_head_scan) {
			PageRouter.getInstance().open(getActivity(), "capture");
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("scan", Settings.resources.getString(R.string.scan)));
		}
	}

	/**
	 * 设置二级列表项数据
	 *
	 * @param lCategoryData
	 * @param title
	 */
	public void setUIData(List<GuideMoreResponse.GuideMoreItem> lCategoryData, String title) {
		// Null or empty children clear the grid and return before the title is touched, so the
		// title keeps its previous visibility and text.
		if (lCategoryData == null || lCategoryData.size() <= 0) {
			mSecondCategoryGridView.setAdapter(null);
			return;
		}
		if (!ZbjStringUtils.isEmpty(title)) {
			mTitleView.setVisibility(View.VISIBLE);
			mTitleView.setText(title);
		} else {
			mTitleView.setVisibility(View.GONE);
		}
		// 设置二级标题
		mSecondCategoryGridView.setAdapter(new BaseListAdapter<GuideMoreResponse.GuideMoreItem>(getActivity(), lCategoryData) {

			@Override
			public int getItemResource() {
				return R.layout.imageview_sencond_category;
			}

			@Override
			public View getItemView(int position, View convertView, ViewHolder holder) {
				final GuideMoreResponse.GuideMoreItem category = (GuideMoreResponse.GuideMoreItem) getItem(position);
				LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.linear_category_gridview_item);
				final ImageView img = (ImageView) holder.findView(R.id.imageview_sen_image);
				TextView text = (TextView) holder.findView(R.id.imageview_sen_text);
				text.setText(category.getName());
				// Each bind asks the image cache to load this category's banner into the cell,
				// passing a placeholder drawable resource.
				ZbjImageCache.getInstance().downloadImage(img, category.getBannerUrl(), R.drawable.category_cocontent_item_place);
				linearLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// Navigation runs before the click log and TCAgent event; all three use
						// the category captured for this cell.
						jump(category, view);
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category2", category.getName()));
						TCAgent.onEvent(getActivity(), Settings.resources.getString(R.string.category_page_two_classification), category.getName());
					}
				});
				return convertView;
			}
		});
	}



	/**
	 * 页面跳转处理
	 *
	 * @param data
	 * @param view
	 */
	private void jump(GuideMoreResponse.GuideMoreItem data, View view) {
		// Copies the category's target type as a string, its target value and its name into a
		// NewAdItem, so AdOnClickListener can route the tap the same way it routes an ad item.
		NewAdItem bundleData = new NewAdItem();
		bundleData.buttonTargetType = String.valueOf(data.getTargetType());
		bundleData.buttonTargetValue = data.getTargetValue();
		bundleData.pageTitle = data.getName();

		// When the target type equals 8, 9 or 10 the page title is replaced by the target value;
		// for any other type the category name stays as the title.
		if (Arrays.asList(9, 8, 10).contains(data.getTargetType())) {
			bundleData.pageTitle = data.getTargetValue();
		}
		// The listener is built with null as its second argument and 0 as its last, and its
		// onClick is called at once with the tapped view.
		new AdOnClickListener(getActivity(), null, bundleData, 0).onClick(view);
	}
}
