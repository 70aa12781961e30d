/*
 * Shows a shop's evaluations in a pull-to-refresh expandable list with three tabs (good, middle,
 * bad). Each tab has its own adapter, page counter and has-more flag, and a header above the list
 * shows quality, speed and attitude scores and impression tags. onCreate reads the shop id and
 * serializable extras from the intent and fills the header from a passed head-info object or by
 * fetching it, then requests page 1 of the good tab. current_score picks which tab's adapter and
 * counters each list response updates, refreshOrMore picks between replacing and appending rows,
 * and isRequesting blocks tab switches and paging while a list request is pending. A bottom bar
 * handles follow/unfollow, contact and hire; contact and hire start a LoginMgr login when no user
 * is cached.
 */
package com.alvatia.bundle_shop.activities;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseExpandableListActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server_new.view.CircleTextView;
import com.alvatia.bundle_shop.adapter.ShopDetailEvaluationAdapter;
import com.alvatia.bundle_shop.model.ShopDetailEvaluationResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationImpression;
import com.alvatia.bundle_shop.model.ShopEvaluationUseLevel;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgDemandCompl;
import com.alvatia.bundle_shop.presenter.IShopInfoContactListener;
import com.alvatia.bundle_shop.presenter.ShopInfoContactCompl;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailEvaluationActivity extends BaseExpandableListActivity implements View.OnClickListener {
	private TextView titleTextView;
	/**
	 * Count, label and underline views of the tab strip in the activity layout (naviTopLayout);
	 * setInitTable resets them to black with hidden underlines and setTable highlights the active
	 * one.
	 */
	private TextView shopEvaluationPraiseCountTextView;
	private TextView shopEvaluationMidleCountTextView;
	private TextView shopEvaluationBadCountTextView;
	private TextView shopEvaluationPraiseTextView;
	private TextView shopEvaluationMidleTextView;
	private TextView shopEvaluationBadTextView;
	private TextView shopEvaluationPraiseLineTextView;
	private TextView shopEvaluationMidleLineTextView;
	private TextView shopEvaluationBadLineTextView;
	// 头部
	private TextView shopEvaluationHeadPraiseCountTextView;
	/**
	 * The same count, label and underline trio for the tab strip inflated as the third list
	 * header; setTable, setInitTable and setShopEvaluationHeadInfo update it together with the
	 * strip above so both always show the same state.
	 */
	private TextView shopEvaluationHeadMidleCountTextView;
	private TextView shopEvaluationHeadBadCountTextView;
	private TextView shopEvaluationHeadPraiseTextView;
	private TextView shopEvaluationHeadMidleTextView;
	private TextView shopEvaluationHeadBadTextView;
	private TextView shopEvaluationHeadPraiseLineTextView;
	private TextView shopEvaluationHeadMidleLineTextView;
	private TextView shopEvaluationHeadBadLineTextView;
	/**
	 * Row holding the checkbox that toggles isAuto; setTable shows it only on the good tab once
	 * that tab's adapter has items, and hides it on the other two tabs.
	 */
	private RelativeLayout defaultPraiseLayout;

	private TextView shopEvaluationFavoriteTextView;

	private PullToRefreshExpandableListView mPullRefreshListView;
	/**
	 * Three adapters share one list view and only one is attached at a time through setListAdater;
	 * each keeps its own loaded rows, so switching back to a tab with data reattaches it without a
	 * new request.
	 */
	private ShopDetailEvaluationAdapter mShopDetailPraiseEvaluationAdapter;
	private ShopDetailEvaluationAdapter mShopDetailMidleEvaluationAdapter;
	private ShopDetailEvaluationAdapter mShopDetailBadEvaluationAdapter;
	private ServerLogic mServerLogic;

	/**
	 * Score codes sent to the server as the score argument and compared against current_score;
	 * setTable switches on the literal values 2, 1 and 0, which must stay equal to these.
	 */
	private final int PRAISE_EVALUATION = 2;
	private final int MIDLE_EVALUATION = 1;
	private final int BAD_EVALUATION = 0;
	
	/**
	 * Active tab. The list callback reads it when the response arrives, not when the request was
	 * sent, so it must not change while a request is pending; the tab clicks in onClick return
	 * early while isRequesting is set for that reason.
	 */
	private int current_score = PRAISE_EVALUATION;

	// tab的头部
	private LinearLayout naviTopLayout;

	private boolean favoriteState = false;// 是否关注
	private BaseTaskInfo mTaskInfo;
	private String shopId;
	// 页码
	private int praisePageSize = 1;
	/**
	 * Per-tab page numbers, starting at 1. Load-more increments the active one before requesting,
	 * pull refresh resets it to 1, and an empty response steps it back by one.
	 */
	private int midlePageSize = 1;
	private int badPageSize = 1;
	/**
	 * False means the next response replaces the adapter's rows through addAll and attaches the
	 * adapter; true means it appends through addItem. Only onLastItemVisible sets it to true;
	 * refresh, tab clicks and the checkbox set it back to false.
	 */
	private boolean refreshOrMore = false;
	// 是否还有
	private boolean isPraiseHaveMore = false;
	/**
	 * Set from each response's size: 10 or more rows set the active tab's flag, fewer clear it,
	 * and onLastItemVisible only requests another page while it is set.
	 */
	private boolean isMidleHaveMore = false;
	private boolean isBadHaveMore = false;

	/**
	 * Sent as the auto argument of every list request; starts at 2, and the checkbox sets it to 2
	 * when checked and 0 when unchecked.
	 */
	private int isAuto = 2;
	// 服务质量
	private CircleTextView qualityCircleProgressView;
	private TextView qualityDescTextView;
	private TextView qualityPctTextView;
	// 服务速度
	private CircleTextView speedCircleProgressView;
	private TextView speedDescTextView;
	private TextView speedPctTextView;
	// 服务态度
	private CircleTextView mannerCircleProgressView;
	private TextView mannerDescTextView;
	private TextView mannerPctTextView;
	// 好评印象
	private FlowLayout impressionCustomView;
	private TextView impressionEmptyTextView;

	/**
	 * Required for the list to load: when the extra is missing, onCreate skips the list request
	 * and shows an error tip instead. hire also puts it into the bundle it builds.
	 */
	private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
	private ShopInfoContactCompl mShopInfoContactCompl;
	private EasyLoad easyLoad;
	/**
	 * Set true as soon as a list request is sent and cleared at the start of its callback,
	 * whatever the status, so a failed response still unblocks tab clicks and paging.
	 */
	private boolean isRequesting;
	private IShopInfoContactListener mShopInfoContactListener = new IShopInfoContactListener() {
		@Override
		public void onShopInfoContactResult() {
			if (mGetByClick) {
				mGetByClick = false;
				doContact();
			}
		}
	};
	/**
	 * Footer view inflated on first use by showTabLoading and removed by cancelTabLoaidng; the
	 * same instance is reused for every tab load.
	 */
	private View loadingView;
	private boolean mGetByClick;
	/**
	 * Kept after the first successful fetch so later contact clicks reuse it; set back to null on
	 * failure or an empty response, so the next click fetches again.
	 */
	private ConsultInfoReponse.ConsultInfo consultInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies light status bar mode before the content view is set.
		StatusBarUtilsKt.setStatusBarLightMode(this);
		setContentView(R.layout.layout_shop_detail_evaluation);

		this.mServerLogic = new ServerLogic(this);
		// Views are looked up and listeners attached before the extras are read, because
		// setShopEvaluationHeadInfo, showTabLoading and the title text below all need them.
		this.initTitleView();
		this.initTableView();
		this.initListView();
		this.initBottomButton();
		Bundle arguments = this.getIntent().getExtras();
		// Without extras the activity closes at once and sends no request.
		if (arguments == null) {
			this.finish();
			return;
		}
		this.mTaskInfo = (BaseTaskInfo) arguments.getSerializable("taskInfo");
		this.shopId = arguments.getString("shopId");

		this.mShopInfoBase = (ShopInfoBaseResponse.ShopInfoBaseData) arguments.getSerializable("shopInfoBase");

		ShopInfoContact shopInfoContactArguments = (ShopInfoContact) arguments.getSerializable("shopInfoContact");
		// A missing contact extra is replaced by an empty ShopInfoContact, so the compl is always
		// built with a non-null object.
		ShopInfoContact shopInfoContact = shopInfoContactArguments != null ? shopInfoContactArguments : new ShopInfoContact();
		mShopInfoContactCompl = new ShopInfoContactCompl(this, mShopInfoContactListener, mServerLogic, shopInfoContact);

		ShopEvaluationHeadInfo shopEvaluationHeadInfo = (ShopEvaluationHeadInfo) arguments.getSerializable("shopEvaluationHeadInfo");

		// A head-info object passed by the caller fills the header synchronously; otherwise it is
		// fetched and the header is filled when the response arrives.
		if (shopEvaluationHeadInfo != null) {
			// 圆圈进度
			this.setShopEvaluationHeadInfo(shopEvaluationHeadInfo);
		} else {
			this.doGetShopEvaluationHeadInfo(this.shopId);
		}
        // The loading footer stays until the first list callback removes it, or until the error
        // branch below removes it when no list request is made.
        showTabLoading();
		if (mShopInfoBase != null) {
			titleTextView.setText(Settings.resources.getString(R.string.shop_evaluation));
			// 默认请求好评列表
			this.doGetShopDetailEvaluation(this.shopId, isAuto, 1);
			// The follow state is only queried for a cached user; otherwise favoriteState stays
			// false and the favorite button keeps its layout text.
			if (UserCache.getInstance().getUser() != null) {
				// 是否已经关注该店铺
				this.favoriteIsShop("" + this.shopId);
			}
		} else {
			// No list request is made on this branch, so the footer shown just above must be
			// removed here.
			cancelTabLoaidng();
			this.showTip(Settings.resources.getString(R.string.store_details_data_error));
		}
		// Prefetches contact info with getByClick false, so when its result arrives the listener
		// does not open the contact flow.
		requestShopInfoContact(false);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleView() {
		// The back button id comes from another library's R class, and onClick matches on that
		// same id.
		findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);
		titleTextView = (TextView) findViewById(R.id.title_name_text_view);
	}

	/**
	 * 初始化表格栏
	 */
	private void initTableView() {
		// Tab strip kept in the activity layout outside the list; setInitTable hides it and the
		// scroll listener shows it once the in-list strip scrolls away.
		naviTopLayout = (LinearLayout) findViewById(R.id.shop_eveluation_tab_layout);
		RelativeLayout shopEvaluationPraiseLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_praise_layout);
		shopEvaluationPraiseCountTextView = (TextView) findViewById(R.id.shop_evaluation_praise_count_text_view);
		shopEvaluationPraiseTextView = (TextView) findViewById(R.id.shop_evaluation_praise_text_view);
		shopEvaluationPraiseLineTextView = (TextView) findViewById(R.id.shop_evaluation_praise_line_text_view);

		RelativeLayout shopEvaluationMidleEvaluationLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_midle_evaluation_layout);
		shopEvaluationMidleCountTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_count_text_view);
		shopEvaluationMidleTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_text_view);
		shopEvaluationMidleLineTextView = (TextView) findViewById(R.id.shop_evaluation_midle_evaluation_line_text_view);

		RelativeLayout shopEvaluationBadEvaluationLayout = (RelativeLayout) findViewById(R.id.shop_evaluation_bad_evaluation_layout);
		shopEvaluationBadCountTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_count_text_view);
		shopEvaluationBadTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_text_view);
		shopEvaluationBadLineTextView = (TextView) findViewById(R.id.shop_evaluation_bad_evaluation_line_text_view);

		shopEvaluationPraiseLayout.setOnClickListener(this);
		shopEvaluationMidleEvaluationLayout.setOnClickListener(this);
		shopEvaluationBadEvaluationLayout.setOnClickListener(this);
		// The load placeholder is shown as soon as it is built, offset by easy_load_margin_top,
		// and stays until the first successful list response calls easyLoad.success().
		easyLoad = new EasyLoad(this, (int)getResources().getDimension(R.dimen.easy_load_margin_top)).show();
	}

	/**
	 * 初始化表格栏
	 *
	 * @param view
	 */
	private void initHeadTableView(View view) {
		// Looks up the tab strip inside the third list header; its three layouts share the click
		// cases of the activity-level strip in onClick.
		RelativeLayout shopEvaluationHeadPraiseLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_praise_layout);
		shopEvaluationHeadPraiseCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_count_text_view);
		shopEvaluationHeadPraiseTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_text_view);
		shopEvaluationHeadPraiseLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_praise_line_text_view);

		RelativeLayout shopEvaluationHeadMidleEvaluationLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_layout);
		shopEvaluationHeadMidleCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_count_text_view);
		shopEvaluationHeadMidleTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_text_view);
		shopEvaluationHeadMidleLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_midle_evaluation_line_text_view);

		RelativeLayout shopEvaluationHeadBadEvaluationLayout = (RelativeLayout) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_layout);
		shopEvaluationHeadBadCountTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_count_text_view);
		shopEvaluationHeadBadTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_text_view);
		shopEvaluationHeadBadLineTextView = (TextView) view.findViewById(R.id.shop_evaluation_head_bad_evaluation_line_text_view);

		shopEvaluationHeadPraiseLayout.setOnClickListener(this);
		shopEvaluationHeadMidleEvaluationLayout.setOnClickListener(this);
		shopEvaluationHeadBadEvaluationLayout.setOnClickListener(this);
	}

	/**
	 * 初始化ListView
	 */
	private void initListView() {
		// Headers are inflated with no parent and are attached below with addHeaderView.
		View headView = LayoutInflater.from(this).inflate(R.layout.layout_shop_circle_progress, null);
		View impressionHeadView = LayoutInflater.from(this).inflate(R.layout.layout_shop_evaluate_impression, null);
		initHeadViews(headView, impressionHeadView);

		View headTabView = LayoutInflater.from(this).inflate(R.layout.layout_shop_evaluation_navi_header, null);
		defaultPraiseLayout = (RelativeLayout) headTabView.findViewById(R.id.shop_evaluation_head_default_praise_layout);
		CheckBox checkBox = (CheckBox) headTabView.findViewById(R.id.shop_evaluation_head_default_praise_check_box);
		// Toggling this checkbox reloads page 1 of the list through CheckBoxChangeListener.
		checkBox.setOnCheckedChangeListener(new CheckBoxChangeListener());
		this.initHeadTableView(headTabView);
		mPullRefreshListView = (PullToRefreshExpandableListView) findViewById(R.id.pull_refresh_expandable_list);
		ExpandableListView actualListView = mPullRefreshListView.getRefreshableView();
		// The header order (progress, impression, tab strip) fixes their positions at 0, 1 and 2,
		// which the scroll listener depends on.
		actualListView.addHeaderView(headView);
		actualListView.addHeaderView(impressionHeadView);
		actualListView.addHeaderView(headTabView);
		// Only pull-from-start refresh is enabled; further pages are loaded through the
		// last-item-visible listener instead of a pull-up gesture.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
				// A pull refresh always replaces data: refreshOrMore is cleared and only the
				// active tab's page counter is reset to 1 before page 1 is requested again.
				refreshOrMore = false;
				if (current_score == PRAISE_EVALUATION) {
					praisePageSize = 1;
					doGetShopDetailEvaluation(shopId, isAuto, praisePageSize);
				} else if (current_score == MIDLE_EVALUATION) {
					midlePageSize = 1;
					doGetShopDetailEvaluation(shopId, isAuto, midlePageSize);
				} else if (current_score == BAD_EVALUATION) {
					badPageSize = 1;
					doGetShopDetailEvaluation(shopId, isAuto, badPageSize);
				}
			}
		});
		// All three adapters take the list view; none is attached until a response arrives or
		// setChangeAdapter picks one.
		mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
		mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
		mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
		// With no adapter attached, the list shows only its headers until the first response
		// attaches the good tab's adapter.
		mPullRefreshListView.setListAdater(null);

		// Returning true consumes the group click, so tapping a group neither expands nor
		// collapses it.
		mPullRefreshListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {

				return true;
			}
		});

		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// Only the active tab pages, and only while its has-more flag is set. Otherwise
				// the refresh indicator is stopped and the list is marked as having no more data,
				// with any exception from the widget swallowed. Nothing is done while a list
				// request is still pending.
				if (isRequesting) {
					return;
				}
				// Set before the tab check, so the response to the page requested below is
				// appended to the adapter's rows rather than replacing them.
				refreshOrMore = true;
				if (current_score == PRAISE_EVALUATION && isPraiseHaveMore) {
					praisePageSize = praisePageSize + 1;
					doGetShopDetailEvaluation(shopId, isAuto, praisePageSize);
				} else if (current_score == MIDLE_EVALUATION && isMidleHaveMore) {
					midlePageSize = midlePageSize + 1;
					doGetShopDetailEvaluation(shopId, isAuto, midlePageSize);
				} else if (current_score == BAD_EVALUATION && isBadHaveMore) {
					badPageSize = badPageSize + 1;
					doGetShopDetailEvaluation(shopId, isAuto, badPageSize);
				} else {
					if (mPullRefreshListView != null) {
						try {
							mPullRefreshListView.onRefreshComplete();
							mPullRefreshListView.setHaveMoreData(false);
						} catch (Exception e) {
						}
					}
				}
			}
		});
		mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(final AbsListView view, final int scrollState) {
			}

			@Override
			public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
				// Headers are added in the order progress, impression, tab strip, so position 2 at
				// the top means the in-list tab strip has scrolled up. The floating naviTopLayout
				// is then shown in its place at position 2 or beyond. It is hidden again at
				// position 1 or above.
				if (firstVisibleItem >= 2) {
					naviTopLayout.setVisibility(View.VISIBLE);
				} else {
					naviTopLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	private void initHeadViews(View headView, View impressionHeadView) {
		// Looks up the three circle progress views with their description and percentage texts,
		// and the impression flow layout with its empty-state text, for setShopEvaluationHeadInfo
		// to fill.
		qualityCircleProgressView = (CircleTextView) headView.findViewById(R.id.shop_qc_circleprogress_view);
		speedCircleProgressView = (CircleTextView) headView.findViewById(R.id.shop_speed_circleprogress_view);
		mannerCircleProgressView = (CircleTextView) headView.findViewById(R.id.shop_manner_circleprogress_view);

		qualityDescTextView = (TextView) headView.findViewById(R.id.shop_qc_desc_text_view);
		qualityPctTextView = (TextView) headView.findViewById(R.id.shop_qc_desc_pct_text_view);
		speedDescTextView = (TextView) headView.findViewById(R.id.shop_speed_desc_text_view);
		speedPctTextView = (TextView) headView.findViewById(R.id.shop_speed_desc_pct_text_view);
		mannerDescTextView = (TextView) headView.findViewById(R.id.shop_manner_desc_text_view);
		mannerPctTextView = (TextView) headView.findViewById(R.id.shop_manner_desc_pct_text_view);

		impressionCustomView = (FlowLayout) impressionHeadView.findViewById(R.id.shop_custom_group_view);
		impressionEmptyTextView = (TextView) impressionHeadView.findViewById(R.id.impression_empty_text_view);
	}

	/**
	 * 初始化底部的关注，联系他，雇佣按钮
	 */
	private void initBottomButton() {
		// Kept as a field because setFavoriteImage changes its text and top icon each time the
		// follow state changes.
		shopEvaluationFavoriteTextView = (TextView) findViewById(R.id.shop_evaluation_favorite_text_view);
		TextView shopEvaluationContactTextView = (TextView) findViewById(R.id.shop_evaluation_contact_text_view);
		findViewById(R.id.shop_evaluation_hire_button).setOnClickListener(this);
		shopEvaluationFavoriteTextView.setOnClickListener(this);
		shopEvaluationContactTextView.setOnClickListener(this);
	}

	/**
	 * 设置表格的字体颜色和背景色
	 *
	 * @param pos 0:差评 1:中评 2:好评
	 */
	private void setTable(final int pos) {
		// Resets both strips to the unselected state, then highlights the chosen tab in both
		// strips and sets current_score. An argument other than 0, 1 or 2 leaves everything reset
		// with current_score unchanged.
		setInitTable();
		switch (pos) {
			case 2:
				List<ShopDetailEvaluation> list = mShopDetailPraiseEvaluationAdapter.getGroupData();
				// The checkbox row appears on the good tab only when its adapter already holds
				// items; an empty good tab keeps it in whatever state it had.
				if (list != null && list.size() > 0) {
					defaultPraiseLayout.setVisibility(View.VISIBLE);
				}
				current_score = PRAISE_EVALUATION;
				shopEvaluationPraiseCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationPraiseTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationPraiseLineTextView.setVisibility(View.VISIBLE);

				shopEvaluationHeadPraiseCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadPraiseTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadPraiseLineTextView.setVisibility(View.VISIBLE);
				if (mShopDetailPraiseEvaluationAdapter == null) {
					mShopDetailPraiseEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
				}
				break;
			case 1:
				defaultPraiseLayout.setVisibility(View.GONE);
				current_score = MIDLE_EVALUATION;
				shopEvaluationMidleCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationMidleTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationMidleLineTextView.setVisibility(View.VISIBLE);

				shopEvaluationHeadMidleCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadMidleTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadMidleLineTextView.setVisibility(View.VISIBLE);
				if (mShopDetailMidleEvaluationAdapter == null) {
					mShopDetailMidleEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
				}
				break;
			case 0:
				defaultPraiseLayout.setVisibility(View.GONE);
				current_score = BAD_EVALUATION;
				shopEvaluationBadCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationBadTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationBadLineTextView.setVisibility(View.VISIBLE);

				shopEvaluationHeadBadCountTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadBadTextView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
				shopEvaluationHeadBadLineTextView.setVisibility(View.VISIBLE);
				if (mShopDetailBadEvaluationAdapter == null) {
					mShopDetailBadEvaluationAdapter = new ShopDetailEvaluationAdapter(this, mPullRefreshListView);
				}
				break;
		}
	}

	private void setInitTable() {
		// Hiding the activity-level strip here means it comes back after a tab switch only when
		// the scroll listener again sees the list at position 2 or below.
		naviTopLayout.setVisibility(View.GONE);
		shopEvaluationPraiseCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationPraiseTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationPraiseLineTextView.setVisibility(View.GONE);
		shopEvaluationMidleCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationMidleTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationMidleLineTextView.setVisibility(View.GONE);
		shopEvaluationBadCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationBadTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationBadLineTextView.setVisibility(View.GONE);

		shopEvaluationHeadPraiseCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadPraiseTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadPraiseLineTextView.setVisibility(View.GONE);
		shopEvaluationHeadMidleCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadMidleTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadMidleLineTextView.setVisibility(View.GONE);
		shopEvaluationHeadBadCountTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadBadTextView.setTextColor(getResources().getColor(R.color.shop_detail_evaluation_black));
		shopEvaluationHeadBadLineTextView.setVisibility(View.GONE);
	}

	private void toContact() {
		// For a cached user, doContact runs at once when the compl call returns false; when it
		// returns true, doContact runs later from mShopInfoContactListener because mGetByClick has
		// been set. Without a user a login is started instead.
		if (UserCache.getInstance().getUser() != null) {
			if (!requestShopInfoContact(true)) {
				doContact();
			}
		} else {
			LoginMgr loginMgr = new LoginMgr();
			loginMgr.login(this);
		}
	}

	private boolean requestShopInfoContact(boolean getByClick) {
		// Only sets the click flag and never clears it; mShopInfoContactListener clears it when it
		// consumes a result.
		if (getByClick) {
			mGetByClick = true;
		}
		return mShopInfoContactCompl.requestShopInfoContact(shopId);
	}

	private void doContact() {
		// Fetches consult info through Tina only when none is cached, with the shop id converted
		// by ZbjStringUtils.parseInt; a cached value skips the request.
		if (consultInfo == null) {
			ConsultInfoRequest request = new ConsultInfoRequest();
			request.shopId = ZbjStringUtils.parseInt(shopId);
			Tina.build().call(request)
					.callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
						@Override
						public void onSuccess(ConsultInfoReponse consultInfoReponse) {
							if (consultInfoReponse != null && consultInfoReponse.getData() != null) {
								consultInfo = consultInfoReponse.getData();
							} else {
								consultInfo = null;
							}
							// The contact flow opens on success and failure alike; when the
							// response or its data is missing, it gets null info.
							mContactProxy.showContastForDeal(0, shopId, consultInfo);
						}

						@Override
						public void onFail(TinaException e) {
							consultInfo = null;
							mContactProxy.showContastForDeal(0, shopId, consultInfo);
						}
					}).request();
		} else {
			mContactProxy.showContastForDeal(0, shopId, consultInfo);
		}
	}

	private void setFavoriteImage(final boolean b) {
		// Stored first because onClick reads favoriteState to decide between the unfollow and
		// follow requests.
		this.favoriteState = b;
		BitmapDrawable drawable = null;
		if (b) {
			drawable = (BitmapDrawable)getResources().getDrawable(R.drawable.shop_collect_selected);
			shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.already_concerned));
		} else {
			drawable = (BitmapDrawable)getResources().getDrawable(R.drawable.shop_collect_select);
			shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.attention_shop));
		}
		if (drawable != null) {
			// Bounds must be set because setCompoundDrawables draws with the drawable's own
			// bounds; placing it in the top slot puts the icon above the text.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			shopEvaluationFavoriteTextView.setCompoundDrawables(null, drawable, null, null);
		}
	}

	/**
	 * 获取店铺评价，通过店铺用户id
	 *
	 * @param shopId 店铺id
	 */
	private void doGetShopDetailEvaluation(final String shopId, final int auto, final int page) {
		// The request carries current_score as the score, so it always fetches the tab that is
		// active when it is sent.
		isRequesting = true;
		mServerLogic.doShopDetailEvaluation(shopId, auto, current_score, page, new ZbjDataCallBack<ShopDetailEvaluationResponse>() {

			@Override
			public void onComplete(final int status, final ShopDetailEvaluationResponse data, final String msg) {
				// The footer is removed and the busy flag cleared before the status check, so tab
				// clicks and paging work again even after a failed request.
				cancelTabLoaidng();
				isRequesting = false;

				// A nonzero status or null data returns here and leaves adapters, page counters
				// and has-more flags unchanged.
				if (status != 0 || data.getData() == null) {
					return;
				}
				easyLoad.success();
				List<ShopDetailEvaluation> list = data.getData();

				// Replace path for a first load, refresh, tab click or checkbox change: attaches
				// the active tab's adapter and fills it with addAll. The good tab also shows the
				// checkbox row once it has rows.
				if (!refreshOrMore) {
					if (current_score == PRAISE_EVALUATION) {
						mPullRefreshListView.setListAdater(mShopDetailPraiseEvaluationAdapter);
						mShopDetailPraiseEvaluationAdapter.addAll(list);
						if(list.size() > 0) {
							defaultPraiseLayout.setVisibility(View.VISIBLE);
						}
					} else if (current_score == MIDLE_EVALUATION) {
						mPullRefreshListView.setListAdater(mShopDetailMidleEvaluationAdapter);
						mShopDetailMidleEvaluationAdapter.addAll(list);
					} else if (current_score == BAD_EVALUATION) {
						mPullRefreshListView.setListAdater(mShopDetailBadEvaluationAdapter);
						mShopDetailBadEvaluationAdapter.addAll(list);
					}
				} else if (refreshOrMore) {
					if (current_score == PRAISE_EVALUATION) {
						mShopDetailPraiseEvaluationAdapter.addItem(list);
					} else if (current_score == MIDLE_EVALUATION) {
						mShopDetailMidleEvaluationAdapter.addItem(list);
					} else if (current_score == BAD_EVALUATION) {
						mShopDetailBadEvaluationAdapter.addItem(list);
					}
				}
				// 根据评价等级判断
				if (current_score == PRAISE_EVALUATION) {
					if (list.size() < 10) {
						if (list.size() == 0) {
							praisePageSize = praisePageSize - 1;
						}
						isPraiseHaveMore = false;
						showTip(Settings.resources.getString(R.string.finished_loading));
					} else {
						isPraiseHaveMore = true;
					}
				} else if (current_score == MIDLE_EVALUATION) {
					if (list.size() < 10) {
						if (list.size() == 0) {
							midlePageSize = midlePageSize - 1;
						}
						isMidleHaveMore = false;
						showTip(Settings.resources.getString(R.string.finished_loading));
					} else {
						isMidleHaveMore = true;
					}
				} else if (current_score == BAD_EVALUATION) {
					if (list.size() < 10) {
						if (list.size() == 0) {
							badPageSize = badPageSize - 1;
						}
						isBadHaveMore = false;
						showTip(Settings.resources.getString(R.string.finished_loading));
					} else {
						isBadHaveMore = true;
					}
				}
				if (mShopDetailPraiseEvaluationAdapter != null || mShopDetailMidleEvaluationAdapter != null || mShopDetailBadEvaluationAdapter != null) {
					// Stops the pull-to-refresh indicator after a successful response has been
					// applied.
					mPullRefreshListView.onRefreshComplete();
				}
			}
		}, false);
	}

	private void doGetShopEvaluationHeadInfo(final String shopId) {
		mServerLogic.doGetShopEvaluationHeadInfo(shopId, new ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {
			@Override
			public void onComplete(int status, ShopEvaluationHeadInfoResponse response, String msg) {
				// On status 0 the data is passed on even when it is null;
				// setShopEvaluationHeadInfo then falls back to its defaults and the empty
				// impression text.
				if (status == 0) {
					ShopEvaluationHeadInfo shopEvaluationHeadInfo = response.getData();
					setShopEvaluationHeadInfo(shopEvaluationHeadInfo);
				}
			}
		}, false);
	}

	/**
	 * 是否关注该店铺
	 *
	 * @param shopId 店铺id
	 */
	private void favoriteIsShop(final String shopId) {
		try {
			// The id is parsed with Long, as in favoriteAddShop and favoriteDelShop. A null id
			// arrives as "null" and, like an empty or non-numeric one, lands in the catch and
			// shows the tip.
			long _shopId = Long.parseLong(shopId);
			// Query with type argument 0, the same value the add and delete requests pass.
			mUserLogic.doFavoriteIsShop(_shopId, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {

				@Override
				public void onComplete(final int status, final FavoriteIsShopResponse data, final String msg) {
					if (status == 0) {
						if (data == null || data.getData() == null) {
							return;
						}
						// The server's follow flag sets both favoriteState and the button's text
						// and icon.
						boolean b = data.getData().isFollow();
						ShopDetailEvaluationActivity.this.setFavoriteImage(b);
					}
				}
			}, false);
		} catch (NumberFormatException e) {
			// Any id that Long.parseLong rejects shows this tip and sends no request.
			this.showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
		}
	}

	/**
	 * 关注店铺
	 *
	 * @param shopId 店铺id
	 */
	private void favoriteAddShop(final String shopId) {
		try {
			// A non-numeric id is caught below and shows the same tip as favoriteIsShop.
			long _shopId = Long.parseLong(shopId);
			mUserLogic.doFavoriteAddShop(_shopId, 0, new ZbjDataCallBack<JavaBaseResponse>() {

				@Override
				public void onComplete(final int status, final JavaBaseResponse data, final String msg) {
					if (status == 0) {
						// On success the followed state is set directly, without asking the server
						// again.
						ShopDetailEvaluationActivity.this.setFavoriteImage(true);
					}
				}
			}, false);
		} catch (NumberFormatException e) {
			this.showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
		}
	}

	/**
	 * 删除关注店铺
	 *
	 * @param shopId 店铺id
	 */
	private void favoriteDelShop(final String shopId) {
		try {
			long _shopId = Long.parseLong(shopId);
			mUserLogic.doFavoriteDelShop(_shopId, 0, new ZbjDataCallBack<JavaBaseResponse>() {
				@Override
				public void onComplete(final int status, final JavaBaseResponse data, final String msg) {
					if (status == 0) {

						// On success the button returns to its not-followed text and icon, and
						// favoriteState is cleared.
						ShopDetailEvaluationActivity.this.setFavoriteImage(false);

					}
				}
			}, false);
		} catch (NumberFormatException e) {
			this.showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
		}
	}

	private void hire() {
		// Hiring needs a cached user; without one a LoginMgr login is started and nothing else
		// happens.
		if (UserCache.getInstance().getUser() == null) {
			// 请先登录
			LoginMgr loginMgr = new LoginMgr();
			loginMgr.login(ShopDetailEvaluationActivity.this);
		} else if (UserCache.getInstance().getUser().getUserId().equals("" + this.shopId)) {
			ZbjToast.show(this, Settings.resources.getString(R.string.you_cant_hire_yourself));
		} else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
			Bundle bundle = new Bundle();
			// Bundle for HireLeaveMsgDemandCompl: the shop id under user_id, with from and type
			// both set to 1.
			bundle.putString("user_id", "" + this.shopId);
			bundle.putInt("from", 1);
			bundle.putInt("type", 1);
			// taskInfo is added only when the intent carried one, while shopInfoBase is added even
			// when it is null.
			if(mTaskInfo != null) {
				bundle.putSerializable("taskInfo", mTaskInfo);
			}
			bundle.putSerializable("shopInfoBase", mShopInfoBase);
			HireLeaveMsgDemandCompl hireLeaveMsgDemandCompl = new HireLeaveMsgDemandCompl(ShopDetailEvaluationActivity.this);
			hireLeaveMsgDemandCompl.hireLeaveStartDemand(bundle);
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case io.rong.servicekit.R.id.back:
				finish();
				break;
			case R.id.shop_evaluation_favorite_text_view:
				// Follow requests are only sent for a non-null shop id other than "0";
				// favoriteState picks unfollow when the shop is already followed, otherwise
				// follow.
				if (this.shopId != null && !"0".equals(this.shopId)) {
					if (this.favoriteState) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav", null));
						this.favoriteDelShop("" + this.shopId);
					} else {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav", null));
						this.favoriteAddShop("" + this.shopId);
					}
				}
				break;
			case R.id.shop_evaluation_contact_text_view:// 联系他
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showContactForOrder", null));
				toContact();
				break;
			case R.id.shop_evaluation_hire_button:// 雇佣
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
				hire();
				break;
			case R.id.shop_evaluation_praise_layout:
			case R.id.shop_evaluation_head_praise_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_good", null));
				// Tab clicks are ignored while a list request is pending, because its callback
				// would otherwise apply a response to the newly chosen tab.
				if(isRequesting) {
					return;
				}
				setTable(PRAISE_EVALUATION);
				refreshOrMore = false;
				// An empty good tab shows the loading footer and requests page 1; otherwise its
				// cached adapter is reattached. Page counters and has-more flags keep their
				// earlier values either way.
				if (this.mShopDetailPraiseEvaluationAdapter.groupData.size() == 0) {
					showTabLoading();
					this.doGetShopDetailEvaluation(this.shopId, isAuto, 1);
				} else {
					setChangeAdapter();
				}
				// Tells the adapter which tab it is showing, after setTable has updated
				// current_score.
				this.mShopDetailPraiseEvaluationAdapter.setCurrentScore(current_score);
				break;
			case R.id.shop_evaluation_midle_evaluation_layout:
			case R.id.shop_evaluation_head_midle_evaluation_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_medium", null));
				if(isRequesting) {
					return;
				}
				setTable(MIDLE_EVALUATION);
				refreshOrMore = false;
				// Same rule as the good tab: fetch page 1 when empty, otherwise reattach the
				// middle adapter.
				if (this.mShopDetailMidleEvaluationAdapter.groupData.size() == 0) {
					showTabLoading();
					this.doGetShopDetailEvaluation(this.shopId, isAuto, 1);
				} else {
					setChangeAdapter();
				}
				this.mShopDetailMidleEvaluationAdapter.setCurrentScore(current_score);
				break;
			case R.id.shop_evaluation_bad_evaluation_layout:
			case R.id.shop_evaluation_head_bad_evaluation_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_bad", null));
				if(isRequesting) {
					return;
				}
				setTable(BAD_EVALUATION);
				refreshOrMore = false;
				// When the bad tab is empty, page 1 is requested and setChangeAdapter then
				// attaches no adapter until the response attaches one; when it has rows, the bad
				// adapter is reattached.
				if (this.mShopDetailBadEvaluationAdapter.groupData.size() == 0) {
					showTabLoading();
					this.doGetShopDetailEvaluation(this.shopId, isAuto, 1);
				}
				setChangeAdapter();
				this.mShopDetailBadEvaluationAdapter.setCurrentScore(current_score);
				break;
		}
	}

	private void showTabLoading() {
		if(loadingView == null) {
			loadingView = LayoutInflater.from(this).inflate(R.layout.view_shop_tab_loading, null);
		}
		try {
			// Removing the footer before adding it keeps repeated calls from stacking duplicate
			// footers; an exception from the removal is swallowed.
			mPullRefreshListView.getRefreshableView().removeFooterView(loadingView);
		} catch (Exception e) {
		}
		mPullRefreshListView.getRefreshableView().addFooterView(loadingView);
	}

	/**
	 * 适配器切换
	 */
	private void setChangeAdapter() {
		// An empty active tab gets no adapter, so the list shows only its headers instead of
		// another tab's rows.
		if (current_score == PRAISE_EVALUATION) {
			if (this.mShopDetailPraiseEvaluationAdapter.groupData.size() == 0) {
				mPullRefreshListView.setListAdater(null);
			} else {
				mPullRefreshListView.setListAdater(mShopDetailPraiseEvaluationAdapter);
			}
		} else if (current_score == MIDLE_EVALUATION) {
			if (this.mShopDetailMidleEvaluationAdapter.groupData.size() == 0) {
				mPullRefreshListView.setListAdater(null);
			} else {
				mPullRefreshListView.setListAdater(mShopDetailMidleEvaluationAdapter);
			}
		} else if (current_score == BAD_EVALUATION) {
			if (this.mShopDetailBadEvaluationAdapter.groupData.size() == 0) {
				mPullRefreshListView.setListAdater(null);
			} else {
				mPullRefreshListView.setListAdater(mShopDetailBadEvaluationAdapter);
			}
		}
	}

	private void cancelTabLoaidng() {
		// Skips removal when the footer was never inflated, which happens when showTabLoading has
		// never run.
		if (loadingView != null) {
			mPullRefreshListView.getRefreshableView().removeFooterView(loadingView);
		}
	}

	/**
	 * 设置印象
	 *
	 * @param impressions
	 */
	private void setHeadImpression(final List<ShopEvaluationImpression> impressions) {
		List<String> list = new ArrayList<String>();
		// Only each impression's name is used as the tag text.
		for (int i = 0; impressions.size() > i; i++) {
			list.add(impressions.get(i).getName());
		}
		// One layout params object is shared by every tag: no left or top margin, 8dp right and
		// bottom margins. Each tag is padded 8dp left and right and 6dp top and bottom.
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int paddingLeftRight = ZbjConvertUtils.dip2px(this, 6);
		int paddingTopBottom = ZbjConvertUtils.dip2px(this, 8);
		lp.leftMargin = 0;
		lp.rightMargin = paddingTopBottom;
		lp.topMargin = 0;
		lp.bottomMargin = paddingTopBottom;
		// Existing tags are removed first, so each call replaces the tag set instead of adding to
		// it.
		impressionCustomView.removeAllViews();
		for (String value : list) {
			TextView textView = new TextView(this);
			textView.setTextColor(getResources().getColor(R.color.shop_black_90));
			textView.setBackgroundResource(R.drawable.inpression_text_background);
			textView.setTextSize(12);
			textView.setPadding(paddingTopBottom, paddingLeftRight, paddingTopBottom, paddingLeftRight);
			textView.setLayoutParams(lp);
			textView.setText(value);
			impressionCustomView.addView(textView, lp);
		}
	}

	private void setShopEvaluationHeadInfo(final ShopEvaluationHeadInfo shopEvaluationHeadInfo) {
		ShopEvaluationUseLevel shopEvaluationUseLevel = null;
		List<ShopEvaluationImpression> impressionTopList = null;
		// These 10s stay as the progress values when the head info or its level object is missing.
		double qualityPer = 10;
		double attitudePer = 10;
		double speedPer = 10;
		if (shopEvaluationHeadInfo != null) {
			shopEvaluationUseLevel = shopEvaluationHeadInfo.getUserEvalLevel();
			impressionTopList = shopEvaluationHeadInfo.getImpressionTopList();
			if (shopEvaluationUseLevel != null) {
				// Each level is divided by 5 to give the progress value; for example, a quality of
				// 4.5 becomes 0.9.
				qualityPer = shopEvaluationUseLevel.getQuality() / 5d;
				attitudePer = shopEvaluationUseLevel.getAttitude() / 5d;
				speedPer = shopEvaluationUseLevel.getSpeed() / 5d;
			}
		}
		qualityCircleProgressView.setProgress((float)qualityPer);
		speedCircleProgressView.setProgress((float)speedPer);
		mannerCircleProgressView.setProgress((float)attitudePer);
		qualityCircleProgressView.setUnit(Settings.resources.getString(R.string.quality));
		speedCircleProgressView.setUnit(Settings.resources.getString(R.string.speed));
		mannerCircleProgressView.setUnit(Settings.resources.getString(R.string.attitude));

		setHeadProcessDesc(shopEvaluationHeadInfo);

		// A non-empty impression list fills the flow layout and hides the empty text; a null or
		// empty list does the opposite.
		if (impressionTopList != null && impressionTopList.size() > 0) {
			setHeadImpression(impressionTopList);
			impressionCustomView.setVisibility(View.VISIBLE);
			impressionEmptyTextView.setVisibility(View.GONE);
		} else {
			impressionCustomView.setVisibility(View.GONE);
			impressionEmptyTextView.setVisibility(View.VISIBLE);
		}
		// Counts are written to both tab strips only when head info exists; otherwise both keep
		// their earlier text.
		if (shopEvaluationHeadInfo != null) {
			String goodScore = shopEvaluationHeadInfo.getGoodScore();
			String middleScore = shopEvaluationHeadInfo.getMiddleScore();
			String poorScore = shopEvaluationHeadInfo.getPoorScore();
			shopEvaluationPraiseCountTextView.setText(goodScore);
			shopEvaluationMidleCountTextView.setText(middleScore);
			shopEvaluationBadCountTextView.setText(poorScore);

			shopEvaluationHeadPraiseCountTextView.setText(goodScore);
			shopEvaluationHeadMidleCountTextView.setText(middleScore);
			shopEvaluationHeadBadCountTextView.setText(poorScore);
		}
	}

	/**
	 * 流程百分比等信息的设置
	 *
	 * @param shopEvaluationHeadInfo
	 */
	private void setHeadProcessDesc(final ShopEvaluationHeadInfo shopEvaluationHeadInfo) {
		String higherThanOthers = Settings.resources.getString(R.string.higher_than_others);// 高于同行约
		String lowerThanOthers = Settings.resources.getString(R.string.lower_than_others);// 低于同行约
		double attitudePer = 0;
		double qualityPer = 0;
		double speedPer = 0;
		String qualityDescStr = "";
		String qualityPerStr = "";
		String mannerDescStr = "";
		String mannerPerStr = "";
		String speedDescStr = "";
		String speedPerStr = "";
		// Each percentage is parsed on its own and multiplied by 100, so "0.1234" gives 12.34. A
		// null or non-numeric value is swallowed and leaves that percentage at 0, which shows the
		// peer text.
		if (shopEvaluationHeadInfo != null) {
			try {
				attitudePer = Double.parseDouble(shopEvaluationHeadInfo.getAttitudePer()) * 100;
			} catch (Exception e) {
			}
			try {
				qualityPer = Double.parseDouble(shopEvaluationHeadInfo.getQualityPer()) * 100;
			} catch (Exception e) {
			}
			try {
				speedPer = Double.parseDouble(shopEvaluationHeadInfo.getSpeedPer()) * 100;
			} catch (Exception e) {
			}

		}
		// Bounds are set because setCompoundDrawables uses them; both drawables are shared by
		// every percentage text that needs them.
		Drawable drawableUpRed = ShopDetailEvaluationActivity.this.getResources().getDrawable(R.drawable.arrow_white_up_red);
		drawableUpRed.setBounds(0, 0, drawableUpRed.getMinimumWidth(), drawableUpRed.getMinimumHeight());
		Drawable drawableDownGreen = ShopDetailEvaluationActivity.this.getResources().getDrawable(R.drawable.arrow_white_down_green);
		drawableDownGreen.setBounds(0, 0, drawableDownGreen.getMinimumWidth(), drawableDownGreen.getMinimumHeight());
		// A positive value shows the higher-than-others text with a red percentage and up arrow,
		// zero shows the peer text with a blank percentage, and a negative value shows the lower
		// text with its absolute value in green with a down arrow; for example, -5 shows "5.00%".
		if (qualityPer > 0) {// 高于同行约
			qualityDescStr = higherThanOthers;
			qualityPerStr = get2siteFloat(Math.abs(qualityPer)) + "%";
			qualityDescTextView.setText(qualityDescStr);
			qualityPctTextView.setText(qualityPerStr + " ");
			qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
			qualityPctTextView.setCompoundDrawables(null, null, drawableUpRed, null);
		} else if (qualityPer == 0) {// 平行于同行约
			qualityDescStr = Settings.resources.getString(R.string.peer_to_peer);
			qualityDescTextView.setText(qualityDescStr);
			qualityPctTextView.setText("" + " ");
		} else {// 低于同行约
			qualityDescStr = lowerThanOthers;
			qualityPerStr = get2siteFloat(Math.abs(qualityPer)) + "%";
			qualityDescTextView.setText(qualityDescStr);
			qualityPctTextView.setText(qualityPerStr + " ");
			qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
			qualityPctTextView.setCompoundDrawables(null, null, drawableDownGreen, null);
		}

		// Attitude follows the same three-way rule as quality, writing to the manner views.
		if (attitudePer > 0) {// 高于同行约
			mannerDescStr = higherThanOthers;
			mannerPerStr = get2siteFloat(Math.abs(attitudePer)) + "%";
			mannerDescTextView.setText(mannerDescStr);
			mannerPctTextView.setText(mannerPerStr + " ");
			mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
			mannerPctTextView.setCompoundDrawables(null, null, drawableUpRed, null);
		} else if (attitudePer == 0) {
			mannerDescStr = Settings.resources.getString(R.string.peer_to_peer);
			mannerDescTextView.setText(mannerDescStr);
			mannerPctTextView.setText("" + " ");
		} else {
			mannerDescStr = lowerThanOthers;
			mannerPerStr = get2siteFloat(Math.abs(attitudePer)) + "%";
			mannerDescTextView.setText(mannerDescStr);
			mannerPctTextView.setText(mannerPerStr + " ");
			mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
			mannerPctTextView.setCompoundDrawables(null, null, drawableDownGreen, null);
		}

		// Speed follows the same three-way rule, writing to the speed views.
		if (speedPer > 0) {// 高于同行约
			speedDescStr = higherThanOthers;
			speedPerStr = get2siteFloat(Math.abs(speedPer)) + "%";
			speedDescTextView.setText(speedDescStr);
			speedPctTextView.setText(speedPerStr + " ");
			speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
			speedPctTextView.setCompoundDrawables(null, null, drawableUpRed, null);
		} else if (speedPer == 0) {
			speedDescStr = Settings.resources.getString(R.string.peer_to_peer);
			speedDescTextView.setText(speedDescStr);
			speedPctTextView.setText("" + " ");
		} else {
			speedDescStr = lowerThanOthers;
			speedPerStr = get2siteFloat(Math.abs(speedPer)) + "%";
			speedDescTextView.setText(speedDescStr);
			speedPctTextView.setText(speedPerStr + " ");
			speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
			speedPctTextView.setCompoundDrawables(null, null, drawableDownGreen, null);
		}
	}

	private String get2siteFloat(final double d) {
		// The "##0.00" pattern gives at least one integer digit and exactly two decimals: 5
		// becomes "5.00", 0.5 becomes "0.50" and 12.3456 becomes "12.35".
		DecimalFormat decimalFormat = new DecimalFormat("##0.00");
		return decimalFormat.format(d);
	}

	/**
	 * Toggling the checkbox reloads page 1 with isAuto set to 2 when checked and 0 when unchecked.
	 * The request goes to whatever tab current_score names, and the checkbox row is only made
	 * visible on the good tab.
	 */
	class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_syscomment", null));
			refreshOrMore = false;
			// Only the good tab's page counter is reset, since the checkbox row is shown only on
			// that tab.
			praisePageSize = 1;
			if (isChecked) {
				isAuto = 2;
				doGetShopDetailEvaluation(shopId, isAuto, 1);
			} else {
				isAuto = 0;
				doGetShopDetailEvaluation(shopId, isAuto, 1);
			}
		}
	}
}
