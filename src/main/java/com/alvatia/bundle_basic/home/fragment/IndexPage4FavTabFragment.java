/*
 * Shows one category's "guess you like" service list and loads more pages when the list is
 * scrolled to its end. newInstance hands over the city, the category and an optional preloaded
 * first page, and also writes them as JSON into the arguments so onCreate can rebuild them. The
 * first page is requested only once the view exists and the tab has been visible, from either
 * onViewCreated or setUserVisibleHint. requestGuessUserLike feeds updateUI, which builds the
 * adapter on page 0 and appends rows on later pages. A list footer serves both as the loading
 * spinner and as the end-of-list marker that isLoadingComplete reads, and saved state keeps the
 * shown rows as JSON under mCacheKey.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.listener.AdOnClickListener;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.GuessUserLikeRequest;
import com.alvatia.bundle_basic.home.fragment.model.GuessUserLikeResponse;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteItem;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_basic.home.view.MyScollerViewList;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.Arrays;
import java.util.List;

/**
 * 猜你喜欢 该界面滑到底部时加载更多
 */
public class IndexPage4FavTabFragment extends Fragment {
	/**
	 * City sent with every page request.
	 */
	private int cityId;
	private MyScollerViewList mListView;
	private GuessUserLikeAdter mGuessUserLikeAdter;
	private IndexLogic indexLogic;
	private UserLogic userLogic;
	/**
	 * Set at the end of onViewCreated; setUserVisibleHint starts a load only after this, because
	 * updateUI needs mListView.
	 */
	private boolean isInitView;
	/**
	 * Whether the first page has been requested for the current view; onDestroyView resets it so a
	 * rebuilt view loads again.
	 */
	private boolean isInitData;
	/**
	 * Set once the tab has been visible to the user; onViewCreated requests the first page only
	 * while it is set.
	 */
	private boolean isShow;
	/**
	 * Preloaded first page; when its first element is non-null, page 0 is taken from that
	 * element's datalist instead of the network.
	 */
	private List<ServiceFavoriteItem> data;
	private LayoutInflater inflater;
	/**
	 * True while a page request is running; the scroll listener starts no new request while it is
	 * set.
	 */
	private boolean isPullLoading = false;
	/**
	 * Index of the last requested page. The scroll listener increments it before requesting, and a
	 * failed request steps it back.
	 */
	private int page = START_PAGE_NUM;
	static final int START_PAGE_NUM = 0;
	/**
	 * List footer. Its load-more text being visible is the end-of-list state that
	 * isLoadingComplete checks.
	 */
	private View loadingView;
	private AdLogic mAdLogic;
	public GuessUserLikeResponse.Data1 mCategory;
	/**
	 * Bundle key for the saved rows, built from the category title so each category tab saves
	 * under its own key; it stays null when no category is known.
	 */
	private String mCacheKey;

	/**
	 * Sets the fields directly for immediate use and also stores city, category and data in the
	 * arguments. The fields are lost when the system recreates the fragment, but the arguments
	 * survive.
	 */
	public static IndexPage4FavTabFragment newInstance(int cityId,
			List<ServiceFavoriteItem> data,
			GuessUserLikeResponse.Data1 category) {
		IndexPage4FavTabFragment mFragment = new IndexPage4FavTabFragment();
		mFragment.data = data;
		mFragment.mCategory = category;
		mFragment.cityId = cityId;
		Bundle args = new Bundle();
		args.putInt("cityId", cityId);
		args.putString("category", JSON.toJSONString(category));
		args.putString("data", JSON.toJSONString(data));
		mFragment.setArguments(args);
		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// mCategory is null here only when the fields were not set by newInstance, as after a
		// system recreation; all three values are then parsed back from the JSON arguments.
		if (mCategory == null && args != null) {
			cityId = args.getInt("cityId");
			mCategory = JSON.parseObject(args.getString("category"), GuessUserLikeResponse.Data1.class);
			data = JSON.parseArray(args.getString("data"), ServiceFavoriteItem.class);
		}
		if (mCategory != null) {
			mCacheKey = "inputCon" + mCategory.getTitleName();
		}
		// The casts require the host activity to be a MainFragmentActivity; any other host throws
		// ClassCastException here.
		indexLogic = new IndexLogic((MainFragmentActivity) getContext());
		userLogic = new UserLogic((MainFragmentActivity) getContext());
		inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		mAdLogic = new AdLogic((MainFragmentActivity) getContext());

	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(
				R.layout.fragment_index_guess_like, container, false);
		mListView = (MyScollerViewList) view.findViewById(R.id.list);
		// 防止滚动到顶部
		mListView.setFocusable(false);
		//移除过度拉动
		mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// Checks only once scrolling stops. getCount includes the footer, so reaching
				// position count - 1 means the footer itself is on screen.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// A list with no rows and no footer never triggers paging.
					if (view.getCount() <= 0) {
						return;
					}
					if (view.getLastVisiblePosition() >= view.getCount() - 1) {
						// 此处需要分频道 因为取得数据是根据分类来取的,而且此处要加载更多
						if (!isPullLoading && !isLoadingComplete()
								&& mCategory != null) {
							// The flag is set before the request so that another idle event during
							// the call cannot ask for the same page. The page is pre-incremented,
							// so 0 becomes 1 for the first scroll load.
							isPullLoading = true;
							showTabLoading();
							requestGuessUserLike(++page, mCategory);
						}
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
		return view;
	}

	/**
	 * Returns the list built in onCreateView, or null before onCreateView has run.
	 */
	public MyScollerViewList getOverScrollController() {
		return mListView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The footer belongs to the old list, so the next view builds its own and loads again.
		loadingView = null;
		isInitData = false;
		page = START_PAGE_NUM;
	}

	/**
	 * Set when restored state held 50 or more rows. While it is set, requestGuessUserLike sends no
	 * network request, so the callback never runs.
	 */
	private boolean sizeOfCacheOver50;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// When saved state has rows under mCacheKey, they are redrawn directly and no first
		// request is made.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(mCacheKey)) {
			String cacheYouLike = savedInstanceState.getString(mCacheKey);
			// A length over 2 rules out empty text and an empty JSON array "[]".
			if (!ZbjStringUtils.isEmpty(cacheYouLike) && cacheYouLike.length() > 2) {
				final List<ServiceFavoriteVO> foundList = JSON.parseArray(
						cacheYouLike, ServiceFavoriteVO.class);

				// updateUI must run first. It adds the footer that addUpdateMore needs, and
				// addUpdateMore does nothing while loadingView is null.
				updateUI(foundList, START_PAGE_NUM);
				if (foundList.size() >= 50) {
					addUpdateMore();
					sizeOfCacheOver50 = true;
				}

			} else if ((mCategory != null) && !isInitData && isShow) {
				requestGuessUserLike(START_PAGE_NUM, mCategory);
			}

		} else if ((mCategory != null) && !isInitData && isShow) {
			requestGuessUserLike(START_PAGE_NUM, mCategory);
			isInitData = true;
		}
		// Marks the view as ready so a later setUserVisibleHint(true) can start the first load.
		isInitView = true;
	}

	/**
	 * Turns the footer into an "update more" button that leads away from the list. Setting
	 * isPullLoading and making the load-more text visible, which isLoadingComplete reads, stop
	 * scroll paging. It does nothing without a footer or while the activity is missing or
	 * finishing.
	 */
	private void addUpdateMore() {
		if (loadingView != null && getActivity() != null
				&& !getActivity().isFinishing()) {
			
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more).setVisibility(View.VISIBLE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_img).setVisibility(View.VISIBLE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_layout).setVisibility(View.VISIBLE);
			
			((TextView) loadingView.findViewById(com.telnoren.platform.R.id.index_load_more))
					.setText(getActivity().getString(R.string.update_more));
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_layout)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// A category without a guid id opens the "all_category" bundle and
							// logs the click to ZbjClickManager and TCAgent. Otherwise jump
							// handles it.
							if (TextUtils.isEmpty(mCategory.getGuidId())) {
								ZbjContainer.getInstance().goBundle(
										getActivity(),
										"all_category");
								ZbjClickManager.getInstance().insertNormalLog(
										new ClickElement(
												"category", null));
								TCAgent.onEvent(
										getActivity(),
										getActivity()
												.getString(
														R.string.home_point_classification));
							} else {
								jump(v);
							}
						}
					});
			loadingView.findViewById(com.telnoren.platform.R.id.index_loading).setVisibility(
					View.GONE);
			isPullLoading = true;
		}

	}

	/**
	 * Builds a NewAdItem with target type "13", the category guid id as target value and the
	 * category title as page title. AdOnClickListener then handles the tap as if that item had
	 * been clicked.
	 */
	private void jump(View v) {
		NewAdItem item = new NewAdItem();
		item.buttonTargetType = "13";
		item.buttonTargetValue = mCategory.getGuidId();
		item.pageTitle = mCategory.getTitleName();
		if (Arrays.asList(9, 8, 10).contains(13)) {
			item.pageTitle = mCategory.getGuidId();
		}
		AdOnClickListener listener = new AdOnClickListener(getActivity(), null,
				item, 0);
		listener.onClick(v);
	}

	/**
	 * Switches the footer to the spinner. Hiding the load-more text also makes isLoadingComplete
	 * false while the request runs.
	 */
	private void showTabLoading() {
		if (loadingView != null) {
			loadingView.findViewById(com.telnoren.platform.R.id.index_loading).setVisibility(
					View.VISIBLE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more).setVisibility(
					View.GONE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_img).setVisibility(
					View.GONE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_layout)
					.setVisibility(View.GONE);
		}

	}

	/**
	 * Puts the footer into its end state. The load-more text shows the no_more string, which is
	 * set only while the activity is alive, and stays visible. isLoadingComplete therefore returns
	 * true and the scroll listener stops requesting pages.
	 */
	private void tabLoadingComplete() {
		if (loadingView != null) {
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_layout)
					.setVisibility(View.VISIBLE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more).setVisibility(
					View.VISIBLE);
			if (getActivity() != null && !getActivity().isFinishing()) {
				((TextView) loadingView.findViewById(com.telnoren.platform.R.id.index_load_more))
						.setText(getActivity().getString(R.string.no_more));
			}
			loadingView.findViewById(com.telnoren.platform.R.id.index_loading).setVisibility(
					View.GONE);
			loadingView.findViewById(com.telnoren.platform.R.id.index_load_more_img).setVisibility(
					View.GONE);
		}

	}

	/**
	 * The footer's load-more text visibility serves as the end-of-list flag. tabLoadingComplete
	 * and addUpdateMore make it visible, and showTabLoading hides it. The result is false while
	 * there is no footer.
	 */
	private boolean isLoadingComplete() {
		return loadingView != null
				&& loadingView.findViewById(com.telnoren.platform.R.id.index_load_more)
						.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Lazy first load: page 0 is requested the first time the tab becomes visible after its
		// view exists. If the view is not ready yet, onViewCreated makes the request instead,
		// because isShow is now set.
		if (isVisibleToUser) {
			isShow = true;
			if (!isInitData && isInitView) {
				requestGuessUserLike(START_PAGE_NUM, mCategory);
				isInitData = true;
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves only once an adapter exists, which means a non-empty first page has been shown.
		// onViewCreated reads these rows back.
		if (mGuessUserLikeAdter != null) {
			String cache = JsonHelper.toJson(mGuessUserLikeAdter.getAllData());
			outState.putString(mCacheKey, cache);
		}
	}

	/**
	 * 请求猜你喜欢
	 * 
	 * @param page
	 */
	private void requestGuessUserLike(final int page,
			GuessUserLikeResponse.Data1 category) {
		// Preloaded data answers page 0 without the network and clears isPullLoading at once. The
		// category is needed only for network pages.
		if (page == START_PAGE_NUM && data != null && data.size() > 0
				&& data.get(0) != null) {
			updateUI(data.get(0).getDatalist(), page);
			isPullLoading = false;
		} else {
			// With no category there is nothing to request, and isPullLoading keeps its current
			// value.
			if (category == null) {
				return;
			}
			GuessUserLikeRequest.Guidcatalogid gc = new GuessUserLikeRequest.Guidcatalogid();
			gc.setBaseId(category.getBaseId());
			gc.setGuidId(category.getGuidId());
			gc.setGuidLevel(category.getGuidLevel());
			gc.setTitleName(category.getTitleName());

			if (!sizeOfCacheOver50) {
				indexLogic.doGetGuessUserLike(cityId, page, gc,
						new ZbjDataCallBack<GuessUserLikeResponse>() {

							public void onComplete(int situation,
									GuessUserLikeResponse r, String message) {
								// Success requires situation 0 and a non-null response, data and
								// dataVos. Only the datalist of the first dataVos element is
								// shown. An empty dataVos passes null, so updateUI puts the footer
								// into its end state.
								if (situation == 0
										&& (r != null && r.getData() != null)
										&& (r.getData().getDataVos() != null)) {
									final List<ServiceFavoriteItem> tmps = r
											.getData().getDataVos();
									if (tmps.size() > 0 && tmps.get(0) != null) {
										updateUI(tmps.get(0).getDatalist(),
												page);
									} else {
										updateUI(null, page);
									}
								} else if (page > START_PAGE_NUM) {
									IndexPage4FavTabFragment.this.page = page - 1;
								}
								// Cleared after every response, success or failure, so the next
								// scroll to the end can request again.
								isPullLoading = false;
							}
						}, false);
			}
		}
	}

	/**
	 * 刷新ui
	 * 
	 * @param data
	 */
	private void updateUI(List<ServiceFavoriteVO> data, int page) {
		// Page 0 replaces the adapter with a new one, and later pages append to the existing
		// adapter.
		if (page == START_PAGE_NUM) {
			// The footer is added once per list view. Every first-page load after that reuses the
			// same loadingView.
			if (loadingView == null && mListView.getFooterViewsCount() == 0 ) {
				loadingView = inflater.inflate(
						com.telnoren.platform.R.layout.view_index_tab_loading, null);
				mListView.addFooterView(loadingView);
			}
			// An empty first page keeps any adapter already set.
			if (data != null && data.size() > 0) {
				mGuessUserLikeAdter = new GuessUserLikeAdter(getActivity(),
						data);
				mListView.setAdapter(mGuessUserLikeAdter);
			}
		} else {

			// Later pages require that a page-0 adapter already exists.
			final GuessUserLikeAdter adter = mGuessUserLikeAdter;

			// Runs before addAll, so its 50-row test sees only the rows from earlier pages.
			showHeadPubPopUpWindow(adter);

			adter.addAll(data);
		}

		// Fewer than 10 rows counts as the last page. A page of 7 rows, or null, puts the footer
		// into its end state. A page of exactly 10 rows leaves paging open.
		if (data == null || data.size() == 0 || data.size() < 10) {
			tabLoadingComplete();
		}

	}

	/**
	 * 列表满50条且加载到第5页时显示"更新更多"
	 * 
	 * @param adter
	 */
	private void showHeadPubPopUpWindow(GuessUserLikeAdter adter) {
		// Uses the page field, which the scroll listener has already incremented. For example,
		// pages 0 to 4 with 10 rows each give 50 rows. When page 5 arrives, the count is 50 and
		// page is 5, so the footer turns into "update more" and further scroll loads stop.
		if (adter.getCount() >= 50) {
			if (page == 5) {
				addUpdateMore();
			}
		}

	}

	/**
	 * 猜你喜欢－user like
	 */
	public class GuessUserLikeAdter extends
			SimpleBaseAdapter<ServiceFavoriteVO> {

		/**
		 * Rows are ServiceFavoriteVO items, and SimpleBaseAdapter holds the list and supplies the
		 * view holder.
		 */
		public GuessUserLikeAdter(Context context, List<ServiceFavoriteVO> data) {
			super(context, data);
		}

		@Override
		public int getItemResource() {
			return R.layout.index_bajie_user_like_item;
		}

		@Override
		public View getItemView(final int position, View view,
				ViewHolder holder) {

			// Binds one row. Every view whose state varies by item is set in each branch, because
			// row views are reused for other items.
			final ServiceFavoriteVO favoriteVO = (ServiceFavoriteVO) getItem(position);

			ImageView usericonTV = (ImageView) holder
					.getView(R.id.index_userlike_face);

			final TianPengTextView brandnameTV = (TianPengTextView) holder
					.getView(R.id.index_userlike_brandname);

			TextView aoe = (TextView) holder.getView(R.id.index_userlike_aoe);

			TextView priceTV = (TextView) holder
					.getView(R.id.index_userlike_price);
			TextView service_city = (TextView) holder
					.getView(R.id.view_userlike_city);

			ImageView zbjMealIV = (ImageView) holder
					.getView(R.id.index_zbj_meal);

			TextView tv_hasPaid = (TextView) holder
					.getView(R.id.view_userlike_deal_count);

			LinearLayout mFlag = (LinearLayout) holder
					.getView(R.id.view_userlike_flag);

			TextView iv_sst = (TextView) holder.getView(R.id.ic_sst);

			ImageView iv_guarantee = (ImageView) holder
					.getView(R.id.guarantee_guess_ike_icon);
			
			TextView tv_adv_tag = (TextView) holder.getView(R.id.tv_adv_tag);
			
			ZbjImageCache.getInstance().downloadImage(usericonTV, favoriteVO.getImg());

			// Names with platform 2 are drawn through setTianPengText, and all others through
			// setNormalText.
			if (favoriteVO.getPlatform() == 2) {// 天朋显示手牌
				brandnameTV.setTianPengText(favoriteVO.getServiceName());
			} else {
				brandnameTV.setNormalText(favoriteVO.getServiceName());
			}

			// The price shows the amount, followed by "/unit" only when a unit is given.
			if (!TextUtils.isEmpty(favoriteVO.getUnit())) {
				priceTV.setText("¥ " + favoriteVO.getAmount() + "/"
						+ favoriteVO.getUnit());
			} else {
				priceTV.setText("¥ " + favoriteVO.getAmount());
			}
			service_city.setText(favoriteVO.getProvName());
			tv_hasPaid
					.setText(getActivity().getString(
							R.string.already_traded)
							+ favoriteVO.getSales()
							+ getActivity().getString(
									R.string.pen));

			// Cleared first because a reused row still holds the labels of its previous item.
			// Labels are added again below.
			mFlag.removeAllViews();

			// The badge shows when any activity tag equals the at_any_time_back string. The loop
			// stops at the first match.
			boolean isFast = false;
			List<String> fastTextList = favoriteVO.getActivityTagList();
			if (!(fastTextList == null || fastTextList.size() <= 0)) {
				int size = fastTextList.size();
				for (int m = 0; m < size; m++) {
					if (TextUtils.equals(fastTextList.get(m),
							getActivity().getString(R.string.at_any_time_back))) {
						isFast = true;
						break;
					}
				}
			}
			if (isFast) {
				iv_sst.setVisibility(View.VISIBLE);
			} else {
				iv_sst.setVisibility(View.GONE);
			}

			if (favoriteVO.guarantee == 1) {
				iv_guarantee.setVisibility(View.VISIBLE);
			} else {
				iv_guarantee.setVisibility(View.GONE);
			}
			
			if (favoriteVO.getAdVO() != null) {
				tv_adv_tag.setVisibility(View.VISIBLE);
			}else {
				tv_adv_tag.setVisibility(View.GONE);
			}

			// 设置服务的套餐的
			brandnameTV.setSingleLine(false);
			// The name's line mode and the aoe text are reset first. Only the package branch below
			// changes them.
			aoe.setText("");
			// An activity tag takes precedence over the package badge. A row with both shows the
			// event flag and keeps a multi-line name with empty aoe text.
			if (!TextUtils.isEmpty(favoriteVO.getActivityTag())) {
				zbjMealIV.setImageResource(R.drawable.ic_event88_index_flag);
				zbjMealIV.setVisibility(View.VISIBLE);
			} else if (favoriteVO.getIsPackage() == 1
					&& !TextUtils.isEmpty(favoriteVO.getContent())) {
				zbjMealIV.setImageResource(R.drawable.zbj_meal);
				zbjMealIV.setVisibility(View.VISIBLE);

				brandnameTV.setSingleLine(true);
				brandnameTV.setEllipsize(TextUtils.TruncateAt.END);

				aoe.setText(favoriteVO.getContent());
			} else {
				zbjMealIV.setVisibility(View.GONE);
			}

			// Only user types 2, 5, 6 and 7 get a type label, using the enterprise, government,
			// school and media strings. Other types add none.
			if (favoriteVO.getUserType() == 2) {
				TextView propertyTV = (TextView) inflater.inflate(
						R.layout.view_index_service_property, null);
				propertyTV.setText(getActivity().getString(
						R.string.enterprise));
				propertyTV.setSingleLine();
				propertyTV.setEllipsize(TextUtils.TruncateAt.END);
				mFlag.addView(propertyTV);
			} else if (favoriteVO.getUserType() == 5) {
				TextView propertyTV = (TextView) inflater.inflate(
						R.layout.view_index_service_property, null);
				propertyTV.setText(getActivity().getString(
						R.string.government));
				propertyTV.setSingleLine();
				propertyTV.setEllipsize(TextUtils.TruncateAt.END);
				mFlag.addView(propertyTV);
			} else if (favoriteVO.getUserType() == 6) {
				TextView propertyTV = (TextView) inflater.inflate(
						R.layout.view_index_service_property, null);
				propertyTV.setText(getActivity().getString(R.string.school));
				propertyTV.setSingleLine();
				propertyTV.setEllipsize(TextUtils.TruncateAt.END);
				mFlag.addView(propertyTV);

			} else if (favoriteVO.getUserType() == 7) {
				TextView propertyTV = (TextView) inflater.inflate(
						R.layout.view_index_service_property, null);
				propertyTV.setText(getActivity().getString(R.string.media));
				propertyTV.setSingleLine();
				propertyTV.setEllipsize(TextUtils.TruncateAt.END);
				mFlag.addView(propertyTV);

			}

			// Each non-empty interest category becomes its own label, placed after the type label.
			if (favoriteVO.getInterestCategoryNameList() != null) {
				for (String interestCategory : favoriteVO
						.getInterestCategoryNameList()) {
					if (!TextUtils.isEmpty(interestCategory)) {
						TextView interestCategoryTV = (TextView) inflater
								.inflate(R.layout.view_index_service_property,
										null);
						interestCategoryTV.setText(interestCategory);

						interestCategoryTV.setSingleLine();
						interestCategoryTV
								.setEllipsize(TextUtils.TruncateAt.END);
						mFlag.addView(interestCategoryTV);
					}
				}

			}

			// A tap logs the click, reports an ad when the row carries one, opens the service page
			// through the host BaseActivity's proxy, and records statistics.
			holder.getView(R.id.index_guess_like_item).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 点击统计
							ZbjClickManager.getInstance().insertNormalLog(
									new ClickElement(
											"guessyoulike", ""
													+ favoriteVO.getServiceId()));

							// Ad rows report the ad click and its TCAgent statistics before the
							// service page opens.
							if (favoriteVO.getAdVO() != null) {
								mAdLogic.doValueAddedAdvClick(favoriteVO.getAdVO());
								mAdLogic.ReportValueAddedTd(favoriteVO.getAdVO(), getActivity().getString(R.string.adv_td_type_express), getActivity().getString(R.string.adv_page_index), getActivity().getString(R.string.adv_list_index));
							}
							((BaseActivity) getContext()).mCommonProxy
									.goServerInfo("" + favoriteVO.getServiceId());
							// 点击统计
							if (favoriteVO.getIsPackage() == 2) {

								// Rows with isPackage 2 also report a server click carrying the
								// row's ad id.
								userLogic.doServerClick(favoriteVO.getAdId(),
										"0", null, false);
							}

							// The TCAgent event carries the category title, so it is sent only
							// when a category is known.
							if (mCategory != null) {
								TCAgent.onEvent(
										getActivity(),
										getActivity()
												.getString(
														R.string.home_point_guess_you_like_a_service),
										mCategory.getTitleName());
							}
						}
					});

			return view;
		}
	}
}
