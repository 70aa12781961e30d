/*
 * Shows one community post with its comments in a pull-to-refresh list, and lets the user praise,
 * comment, follow, collect, report and share it. The post bean arrives as an intent extra and
 * initAttribute picks it up. initView then builds the title bar, the list header and the menu
 * dialog once. loadData sends the detail request and the first-page comment request, and
 * loadComplete counts both callbacks so the loading cover clears only after both have returned.
 * Results of praise, follow, and comment add or delete are written back into the bean and posted
 * on HermesEventBus. Follow changes from elsewhere arrive through onEventMainThread. A keyboard
 * listener swaps the bottom action bar for the comment input bar.
 */
package com.alvatia.bundle_community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.utils.DigitalTools;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_community.adapter.CommunityDynamicDetailCommentsAdapter;
import com.alvatia.bundle_community.bean.Comment;
import com.alvatia.bundle_community.bean.CommuFollowStatus;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.bean.Coupon;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.bean.Service;
import com.alvatia.bundle_community.config.CommunityConfig;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityAddCommentRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentResponse;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportResponse;
import com.alvatia.bundle_community.model.CommunityCommentsRequest;
import com.alvatia.bundle_community.model.CommunityCommentsResponse;
import com.alvatia.bundle_community.model.CommunityDeleteCommentRequest;
import com.alvatia.bundle_community.model.CommunityDynamicDetailRequest;
import com.alvatia.bundle_community.model.CommunityDynamicDetailResponse;
import com.alvatia.bundle_community.model.CommunityFollowRequest;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.bundle_community.utils.CommunityShareUtils;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.KeyboardLinearLayout;
import com.alvatia.bundle_community.view.KeyboardLinearLayout.onSizeChangedListener;
import com.alvatia.bundle_community.widget.ZbjImageSpan;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Serves as the click handler for almost every view, as the list item handler (used only to hide
 * the keyboard), and as the share callback that reports each share to the server.
 */
public class CommunityDynamicDetailActivity extends DialogActivity implements
		OnClickListener, OnItemClickListener, ShareContentCustomizeCallback {
	public static String TAG = CommunityDynamicDetailActivity.class
			.getSimpleName();
	/**
	 * Extras key under which callers put a serializable CommunityDynamicListBean; initAttribute
	 * reads it in both onCreate and onNewIntent.
	 */
	public final static String DETAIL_BEAN_KEY = "detail_bean_key";
	/**
	 * ZbjDataCache key holding the last measured keyboard height as a decimal string; the size
	 * listener rewrites it only when the new height differs.
	 */
	public final static String KEYBOARD_HEIGHT = "keyboard_height";
	private KeyboardLinearLayout mKeyboardLayout;
	private PullToRefreshListView mPullToRefreshListView;
	private ListView mListView;
	private View mHeader;
	private LinearLayout layoutBottom, layoutIntoShop, nullView, layoutServices,
			layoutMore, layoutServiceCount2, layoutAppamountSaveMoreServiceCount1,
			layoutAppamountSaveMoreServiceCount2, layoutComment, layoutImages,
			layoutAppamountSaveServiceCount1;
	private RelativeLayout layoutServiceCount1, redLayout;
	public FrameLayout layoutService;
	public FrameLayout layoutServiceS;
	public LinearLayout layoutAppamountSave;
	public LinearLayout layoutAppamountSaveS;
	private EditText etComment;
	private ImageView ivCommunityAvatar, titleMore, ivShare, ivMoreAvatar1,
			ivAvatarServiceCount1, ivMoreAvatar2, ivType;
	public ImageView ivHuodong, ivYongjin, ivCommunityServiceAvatar,
			ivCommunityServiceAvatarS;
	private TextView tvComment, tvCommuDetailPraise, tvCommuDetailIntoShop,
			tvCommunityTitle, canCelView, tvMoreDesc1, tvCommunityAddress,
			tvMoreDesc2, tvMoreUnit1, tvMoreUnit2, tvCommunityTime, collectView;
	public TextView tvFan, tvFanS;
	public TextView tvCommunityServicePrice, tvCommunityServicePriceS,
			tvAppamountSave, tvAppamountSaveS;
	private TextView tvTitleServiceCount1, tvPriceServiceCount1,
			tvAppamountSaveServiceCount1;
	private TextView tvAppamountSaveMoreServiceCount1,
			tvAppamountSaveMoreServiceCount2;
	private TextView tvDealServiceCount1, tvDetailContent, tvMoney,
			tvCommentsCount;
	public TextView tvComplain, tvCommunityServiceTitle,
			tvCommunityServiceTitleS, tvCommunityServiceDeal,
			tvCommunityServiceDealS;
	private TextView tvGiftDesc, tvShopGrade, tvShopTianPeng;
	private Button btComment, btFoucus;
	private CommunityDynamicDetailCommentsAdapter mAdapter;

	private Activity mContext;
	/**
	 * Chooses what tv_complain does when tapped: 0 reports the post, 1 unfollows the shop, 2
	 * deletes or reports the Comment stored in the tapped view's tag. Within this class only the
	 * iv_more branch assigns it, always to 0.
	 */
	public int clickType = -1; // 0:举报动态; 1:取消关注; 2:评论举报或删除
	/**
	 * The post being shown. Detail, praise, follow and comment responses update it in place, and
	 * the same object is posted on the event bus as the change notice.
	 */
	public CommunityDynamicListBean bean;
	/**
	 * Reused for every page. commentsRequest(true) resets all of its fields, a load-more only
	 * bumps pageNo, and each response's timestamp is copied back into it for the next page.
	 */
	CommunityCommentsRequest mCommentRequest = new CommunityCommentsRequest();
	/**
	 * Comments gathered across all loaded pages; cleared on each first-page load and handed whole
	 * to the adapter after every change.
	 */
	private List<Comment> data = new ArrayList<>();
	private CommunityLogic logic;
	private InputMethodManager inputManager;
	/**
	 * Comment being replied to, set by go2Comment(Comment); null makes addComment send a top-level
	 * comment with no parent or owner.
	 */
	private Comment mComment;
	/**
	 * Time in milliseconds of the last accepted report; both report paths refuse a new report
	 * within 60000 ms of it.
	 */
	private long lastTime;
	/**
	 * Upper bound in pixels for each service price TextView, recomputed on every successful detail
	 * load before setData uses it.
	 */
	private int servicePriceLayoutWidth;// 服务价格旁布局宽带
	public EasyLoad mEasyLoad;
	/**
	 * Set by onNewIntent so that setImagesLayout clears and rebuilds the image list for the new
	 * post; setImagesLayout clears it again after rebuilding.
	 */
	private boolean isOnNewIntent;// 是否由 onNewIntent 重新进入
	private View collectLine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paints the window white before the content view is set.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setContentView(R.layout.activity_community_dynamic_detail);
		mContext = this;
		logic = new CommunityLogic(this);
		mEasyLoad = new EasyLoad(this,
				DensityUtils.dp2px(this, 45));
		// The error view carries the tap-to-reload text that mEasyLoad.error() shows when loading
		// fails.
		mEasyLoad.setErrorView(getEmptyView(getString(R.string.click_on_the_screen_to_reload)));
		// May call finish() when no bean is found, so the view setup and event-bus registration
		// below run only when a bean exists.
		initAttribute();
		if (bean != null) {
			initView();
			HermesEventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (null != mAdapter)
			mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		isOnNewIntent = true;
		initAttribute();
		if (bean != null && bean.isNeedLoadData) {
			shareImageUrl = null;
			loadData();
		}
	}

	/**
	 * Picks the bean to show. An extras bean replaces the current one; with no extra the current
	 * bean stays. Example: showing id "A" and receiving id "B" sets isNeedLoadData true; receiving
	 * "A" again sets it false. A bean with bjViewType 1 shows the first entry of dynamicIds. An
	 * empty list shows the error view and hides the bottom bar instead.
	 */
	private void initAttribute() {
		CommunityDynamicListBean loginBean = null;
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (null != bundle) {
				loginBean = (CommunityDynamicListBean) bundle
						.getSerializable(DETAIL_BEAN_KEY);
			}
			// Compares against the previously shown post before it is replaced, so isNeedLoadData
			// reflects whether a different post is being opened.
			if (this.bean != null && loginBean != null) {
				loginBean.isNeedLoadData = !TextUtils.equals(this.bean.dynamicId,
						loginBean.dynamicId);
			}
			if (null != loginBean) {
				this.bean = loginBean;
			}
			// Without any bean nothing can be shown or requested, so the activity closes.
			if (this.bean == null) {
				finish();
			} else if (this.bean.bjViewType == 1) {
				if (this.bean.dynamicIds == null
						|| this.bean.dynamicIds.size() == 0) {
					// On the onCreate path initView has not run yet, so layoutBottom may still be
					// null here.
					if (layoutBottom != null) {
						layoutBottom.setVisibility(View.GONE);
					}
					mEasyLoad.error();
					return;
				}
				// Cleared here and set again from dynamicType once the detail response arrives.
				isPigPerspective = false;
				this.bean.dynamicId = this.bean.dynamicIds.get(0);
			}
		}
	}

	/**
	 * Finds the title bar, list, bottom bars and header views, adds the header, builds the menu
	 * dialog, sets the adapter and listeners, then starts loading. The header is added before
	 * setAdapter because older ListView versions only accept header views added before an adapter
	 * is set.
	 */
	private void initView() {
		addLoading(true);
		findTitleBarView();
		// The back button only closes this screen and logs the tap.
		ivBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.finish();
				stat("backbtn", getString(R.string.return_button));
			}
		});

		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.ptrf_lv);
		mListView = mPullToRefreshListView.getRefreshableView();

		mKeyboardLayout = (KeyboardLinearLayout) findViewById(R.id.keyboard_layout);
		layoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
		tvComment = (TextView) findViewById(R.id.tv_comment);
		titleMore = (ImageView) findViewById(R.id.iv_more);
		ivShare = (ImageView) findViewById(R.id.iv_share);

		// The share icon stays hidden until a detail response succeeds; a failed detail load hides
		// it again.
		ivShare.setVisibility(View.GONE);
		titleMore.setVisibility(View.VISIBLE);
		tvCommuDetailPraise = (TextView) findViewById(R.id.tv_commu_detail_praise);
		// Uses the count carried in the incoming bean until the detail response supplies a fresh
		// one.
		setPraiseView(bean.praiseCount);
		tvCommuDetailIntoShop = (TextView) findViewById(R.id.tv_commu_detail_into_shop);
		etComment = (EditText) findViewById(R.id.et_comment);
		layoutComment = (LinearLayout) findViewById(R.id.layout_comment);
		btComment = (Button) findViewById(R.id.bt_comment);
		layoutIntoShop = (LinearLayout) findViewById(R.id.layout_into_shop);
		mHeader = LayoutInflater.from(this).inflate(
				R.layout.layout_community_dynamic_detail_header, null);
		ivCommunityAvatar = (ImageView) mHeader
				.findViewById(R.id.iv_community_avatar);
		tvCommunityTitle = (TextView) mHeader
				.findViewById(R.id.tv_community_title);
		tvCommunityTime = (TextView) mHeader
				.findViewById(R.id.tv_community_time);
		tvCommunityAddress = (TextView) mHeader
				.findViewById(R.id.tv_community_address);
		btFoucus = (Button) mHeader.findViewById(R.id.bt_foucus);
		btFoucus.setVisibility(View.VISIBLE);
		// Must come after btFoucus is found, since it styles the button from bean.isFollow.
		setBtFoucus();
		btFoucus.setOnClickListener(this);
		ivType = (ImageView) mHeader.findViewById(R.id.iv_type);
		ivType.setVisibility(View.GONE);

		tvShopGrade = (TextView) mHeader.findViewById(R.id.tv_shop_grade);
		tvShopTianPeng = (TextView) mHeader.findViewById(R.id.tv_shop_tianpeng);
		tvCommentsCount = (TextView) mHeader
				.findViewById(R.id.tv_comments_count);
		nullView = (LinearLayout) mHeader.findViewById(R.id.layout_null);
		// The empty-comments view starts hidden; commentsRequest shows it when the first page is
		// empty or fails.
		nullView.setVisibility(View.GONE);
		tvDetailContent = (TextView) mHeader
				.findViewById(R.id.tv_detail_content);
		tvDetailContent.setTextIsSelectable(true);
		redLayout = (RelativeLayout) mHeader.findViewById(R.id.red_layout);
		tvMoney = (TextView) mHeader.findViewById(R.id.tv_money);
		ivHuodong = (ImageView) mHeader.findViewById(R.id.iv_gift_huodong);
		ivYongjin = (ImageView) mHeader.findViewById(R.id.iv_gift_yongjin);
		tvGiftDesc = (TextView) mHeader.findViewById(R.id.tv_gift_desc);

		layoutServices = (LinearLayout) mHeader
				.findViewById(R.id.layout_services);

		layoutService = (FrameLayout) mHeader.findViewById(R.id.layout_service);
		ivCommunityServiceAvatar = (ImageView) mHeader
				.findViewById(R.id.iv_community_service_avatar);
		tvCommunityServiceTitle = (TextView) mHeader
				.findViewById(R.id.tv_community_service_title);
		tvCommunityServicePrice = (TextView) mHeader
				.findViewById(R.id.tv_community_service_price);
		layoutAppamountSave = (LinearLayout) mHeader
				.findViewById(R.id.layout_appamount_save);
		tvAppamountSave = (TextView) mHeader.findViewById(R.id.tv_appamount_save);
		tvCommunityServiceDeal = (TextView) mHeader
				.findViewById(R.id.tv_community_service_deal);
		tvFan = (TextView) mHeader.findViewById(R.id.fan1);

		layoutServiceS = (FrameLayout) mHeader
				.findViewById(R.id.layout_service_s);
		ivCommunityServiceAvatarS = (ImageView) mHeader
				.findViewById(R.id.iv_community_service_avatar_s);
		tvCommunityServiceTitleS = (TextView) mHeader
				.findViewById(R.id.tv_community_service_title_s);
		tvCommunityServicePriceS = (TextView) mHeader
				.findViewById(R.id.tv_community_service_price_s);
		layoutAppamountSaveS = (LinearLayout) mHeader
				.findViewById(R.id.layout_appamount_save_s);

		tvAppamountSaveS = (TextView) mHeader.findViewById(R.id.tv_appamount_save_s);
		tvCommunityServiceDealS = (TextView) mHeader
				.findViewById(R.id.tv_community_service_deal_s);
		tvFanS = (TextView) mHeader.findViewById(R.id.fan2);

		layoutMore = (LinearLayout) mHeader.findViewById(R.id.layout_more);

		layoutServiceCount1 = (RelativeLayout) mHeader
				.findViewById(R.id.layout_service_count_1);
		ivAvatarServiceCount1 = (ImageView) mHeader.findViewById(R.id.iv_avatar_service_count_1);
		tvTitleServiceCount1 = (TextView) mHeader
				.findViewById(R.id.tv_title_service_count_1);
		tvPriceServiceCount1 = (TextView) mHeader
				.findViewById(R.id.tv_price_service_count_1);
		layoutAppamountSaveServiceCount1 = (LinearLayout) mHeader
				.findViewById(R.id.layout_appamount_save_service_count_1);
		tvAppamountSaveServiceCount1 = (TextView) mHeader
				.findViewById(R.id.tv_appamount_save_service_count_1);
		tvDealServiceCount1 = (TextView) mHeader
				.findViewById(R.id.tv_deal_service_count_1);

		layoutServiceCount2 = (LinearLayout) mHeader
				.findViewById(R.id.layout_service_count_2);
		ivMoreAvatar1 = (ImageView) mHeader.findViewById(R.id.iv_more_avatar_1);
		tvMoreDesc1 = (TextView) mHeader.findViewById(R.id.tv_more_desc_1);
		tvMoreUnit1 = (TextView) mHeader.findViewById(R.id.tv_more_unit_1);
		ivMoreAvatar2 = (ImageView) mHeader.findViewById(R.id.iv_more_avatar_2);
		tvMoreDesc2 = (TextView) mHeader.findViewById(R.id.tv_more_desc_2);
		tvMoreUnit2 = (TextView) mHeader.findViewById(R.id.tv_more_unit_2);
		layoutAppamountSaveMoreServiceCount1 = (LinearLayout) mHeader
				.findViewById(R.id.layout_appamount_save_more_service_count_1);
		layoutAppamountSaveMoreServiceCount2 = (LinearLayout) mHeader
				.findViewById(R.id.layout_appamount_save_more_service_count_2);
		tvAppamountSaveMoreServiceCount1 = (TextView) mHeader
				.findViewById(R.id.tv_appamount_save_more_service_count_1);
		tvAppamountSaveMoreServiceCount2 = (TextView) mHeader
				.findViewById(R.id.tv_appamount_save_more_service_count_2);
		layoutImages = (LinearLayout) mHeader.findViewById(R.id.layout_images);
		// The header scrolls with the comments as list position 0.
		mListView.addHeaderView(mHeader);

		// layout_community_complain
		View complainView = LayoutInflater.from(this).inflate(
				R.layout.layout_community_complain, null);

		tvComplain = (TextView) complainView.findViewById(R.id.tv_complain);
		tvComplain.setOnClickListener(this);

		canCelView = (TextView) complainView.findViewById(R.id.tv_cancle);
		canCelView.setOnClickListener(this);

		// Gives the dialog view the id that the iv_more branch later passes to showAlert.
		complainView.setId(R.id.dialog_commu_complain);
		addAlert(complainView);

		collectLine = complainView.findViewById(R.id.collect_line);

		collectView = (TextView) complainView.findViewById(R.id.collect);
		collectView.setOnClickListener(this);

		mAdapter = new CommunityDynamicDetailCommentsAdapter(this);

		mPullToRefreshListView.setAdapter(mAdapter);
		// Listeners are attached only after every view they touch has been found, and before
		// loadData so that refresh and keyboard events are handled from the start.
		setListeners();
		loadData();
	}

	/**
	 * 设置关注状态
	 */
	private void setBtFoucus() {
		if (bean.isFollow) {
			btFoucus.setTextColor(mContext.getResources().getColor(
					R.color.search_result_navi_orange));
			btFoucus.setBackgroundDrawable(mContext.getResources().getDrawable(
					R.drawable.bg_border_commu_goshop));
			btFoucus.setText(getString(R.string.go_to_the_shop));
		} else {
			btFoucus.setText(getString(R.string.concern));
			btFoucus.setBackgroundDrawable(mContext.getResources().getDrawable(
					R.drawable.bg_border_commu_foucus));
			btFoucus.setTextColor(mContext.getResources().getColor(
					R.color.orange));
		}
	}

	/**
	 * Picks the icon from bean.isPraiseStatus: 0 gives the not-praised icon, 1 the praised icon,
	 * and any other value gives null, which removes the icon. A count of "0" shows only the likes
	 * label; otherwise the point_like_en text is followed by the count and ")". Example: "12"
	 * gives that text, then "12)".
	 */
	private void setPraiseView(String count) {
		Drawable drawable = null;
		if (bean.isPraiseStatus == 0) {
			drawable = mContext.getResources().getDrawable(
					R.drawable.circle_list_weizan);
		} else if (bean.isPraiseStatus == 1) {
			drawable = mContext.getResources().getDrawable(
					R.drawable.commu_detail_praised);
		}
		tvCommuDetailPraise.setCompoundDrawablesWithIntrinsicBounds(drawable,
				null, null, null);
		tvCommuDetailPraise.setText(TextUtils.equals(count, "0") ? getString(R.string.likes) : (getString(R.string.point_like_en) + count + ")"));
	}

	/**
	 * Attaches the click, refresh, load-more and keyboard listeners; initView calls it once after
	 * all views exist.
	 */
	public void setListeners() {
		etComment.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Swallows Enter key events so they do not reach the editor; every other editor
				// action is left to default handling.
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					return true;
				}
				return false;
			}
		});

		// The recommended-service views share this handler, which reads the service id from each
		// view's tag (set in setMoreServiceCount2).
		ivMoreAvatar1.setOnClickListener(this);
		tvMoreDesc1.setOnClickListener(this);
		tvMoreUnit1.setOnClickListener(this);
		ivMoreAvatar2.setOnClickListener(this);
		tvMoreDesc2.setOnClickListener(this);
		tvMoreUnit2.setOnClickListener(this);
		ivShare.setOnClickListener(this);
		titleMore.setOnClickListener(this);
		nullView.setOnClickListener(this);
		btComment.setOnClickListener(this);
		tvComment.setOnClickListener(this);
		tvCommuDetailPraise.setOnClickListener(this);
		tvCommuDetailIntoShop.setOnClickListener(this);
		mListView.setOnItemClickListener(this);

		// Only pull-down refresh is enabled; later pages load through the last-item-visible
		// listener instead.
		mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
		mPullToRefreshListView
				.setOnRefreshListener(new OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A refresh sends both requests again but does not reset loadComplete. The
						// counter therefore rises past 2, and mEasyLoad.success() is not called
						// again.
						getCommuDynaDetail();
						commentsRequest(true);
					}
				});
		mPullToRefreshListView
				.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						loadMoreData();
					}
				});

		// Shows the input bar while the keyboard is up and the action bar while it is down. Each
		// change also stores the keyboard height, and persists it when it differs from the cached
		// value.
		mKeyboardLayout
				.setOnSizeChangedListener(new onSizeChangedListener() {

					@Override
					public void onChanged(boolean showing, int keyboardHeight) {
						isShowKeyboard = showing;
						mKeyboardHeight = keyboardHeight;
						// A missing or unparsable cached value goes through
						// ZbjStringUtils.parseInt before the comparison, and any mismatch triggers
						// a save.
						if (mKeyboardHeight != ZbjStringUtils
								.parseInt(ZbjDataCache.getInstance().getStringData(
										KEYBOARD_HEIGHT))) {
							ZbjDataCache.getInstance().saveStringData(KEYBOARD_HEIGHT,
									"" + mKeyboardHeight);
						}
						// Checks isShown() so that the swap runs only when the bar actually needs
						// to change, which keeps repeated size events from re-requesting focus.
						if (showing) {
							if (layoutBottom.isShown()) {
								layoutBottom.setVisibility(View.GONE);
								layoutComment.setVisibility(View.VISIBLE);
								etComment.requestFocus();
							}
						} else {
							if (!layoutBottom.isShown()) {
								layoutBottom.setVisibility(View.VISIBLE);
								layoutComment.setVisibility(View.GONE);
							}
							mPullToRefreshListView.setFooterViewBottomPadding(0);
						}

					}
				});
	}

	@Override
	public void loadData() {
		isCommuDynaDetailEmpty = false;
		mEasyLoad.show();
		loadComplete = 0;
		getCommuDynaDetail();
		commentsRequest(true);
	}

	@Override
	public void loadMoreData() {
		commentsRequest(false);
	}

	/**
	 * Set when the detail request fails. Comment callbacks are then ignored entirely, so the error
	 * view is not replaced by comment results.
	 */
	public boolean isCommuDynaDetailEmpty;

	/**
	 * Requests the post detail. On success it fills the header and then either scrolls to the
	 * comments or just measures the header. On failure it hides share and the bottom bar and shows
	 * the error view.
	 */
	private void getCommuDynaDetail() {
		CommunityDynamicDetailRequest request = new CommunityDynamicDetailRequest();
		request.dynamicId = bean.dynamicId;
		logic.doGetCommunityDynamicDetail(request,
				new ZbjDataCallBack<CommunityDynamicDetailResponse>() {

					@Override
					public void onComplete(int state,
										   CommunityDynamicDetailResponse response, String data) {
						// Counted before the state is checked, so a failed detail still counts
						// toward the two callbacks that clear the loading cover.
						isLoadComplete();
						if (state == 0 && response != null && response.data != null) {
							ivMore.setVisibility(View.VISIBLE);
							ivShare.setVisibility(View.VISIBLE);
							layoutBottom.setVisibility(View.VISIBLE);
							// Half of the screen width left after the 134 dp value converted by
							// dp2px. Example: with WIDTH 1080 and a conversion giving 402 px,
							// (1080 - 402) / 2 = 339 px.
							servicePriceLayoutWidth = ((BaseApplication.WIDTH - DensityUtils
									.dp2px(CommunityDynamicDetailActivity.this, 134)) / 2);
							setData(response.data);
							// 是评论详情跳转过来的自动划到评论列表的位置
							if (CommunityDynamicDetailActivity.this.bean.isClickComment) {
								smoothScrollByHeaderHeight();
								bean.isClickComment = false;
							} else {
								// Measures the header anyway, so that goCommentListPosition and
								// the empty-list recovery have a scroll distance.
								getHeaderHeight();
							}
						} else {
							ivShare.setVisibility(View.GONE);
							isCommuDynaDetailEmpty = true;
							layoutBottom.setVisibility(View.GONE);
							mEasyLoad.error();
						}
					}

					// Copies detail fields into the bean and share state, then fills the author
					// row, content, images, coupon, services and recommended services in order.
					// showTou is true when the shop id equals the logged-in user id, and it hides
					// the report option in the menu.
					private void setData(CommunityDynamicDetailResponse.Data data) {
						bean.dynamicType = data.dynamicType;
						bean.shopId = data.shopId;
						shareContent = data.content;
						showTou = TextUtils.equals(data.shopId, UserCache.getInstance()
								.getUserId());
						bean.dynamicType = data.dynamicType;
						// Posts with dynamicType 11 get a fixed avatar and title, and no follow
						// button, shop entry, address or badges.
						isPigPerspective = bean.dynamicType == 11;

						// The collect menu label also records the favorite state; the collect
						// click compares it with the collect string to decide between collecting
						// and cancelling.
						if (data.isFavorite) {
							collectView.setText(getString(R.string.no_longer_collect_this_article));
						} else {
							collectView.setText(getString(R.string.collection_of_this_article));
						}
						bean.isPraiseStatus = data.isPraiseStatus;
						setPraiseView(data.praiseCount);
						if (isPigPerspective) {
							btFoucus.setVisibility(View.GONE);
							layoutIntoShop.setVisibility(View.GONE);
							ivCommunityAvatar.setImageResource (R.drawable.ic_pig_perspective);
							tvCommunityTitle.setText(getString(R.string.eight_quit_perspective));
							tvCommunityAddress.setVisibility(View.GONE);
							tvShopGrade.setVisibility(View.GONE);
							tvShopTianPeng.setVisibility(View.GONE);
						} else {
							// Tapping the author row opens the shop_detail bundle with the shop id
							// as user_id. The listener is attached only when the author is a shop.
							mHeader.findViewById(R.id.title_header)
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											Bundle extras = new Bundle();
											extras.putString("user_id", bean.shopId);
											ZbjContainer.getInstance().goBundle(
													CommunityDynamicDetailActivity.this,
													"shop_detail", extras);
										}
									});
						}

						if (!isPigPerspective) {
							ZbjImageCache.getInstance().downloadImage(ivCommunityAvatar,
									data.face, R.drawable.default_face);
							tvCommunityTitle.setText(data.brandName);
							tvCommunityAddress.setText(data.city);

							// Platform 2 shows only the tianpeng badge. Platform 1 shows the
							// ability grade when it is non-empty, with a background from
							// abilityColor. Any other platform hides both badges.
							if (data.getPlatform() == 2) {
								tvShopTianPeng.setVisibility(View.VISIBLE);
								tvShopGrade.setVisibility(View.GONE);
							} else if (data.getPlatform() == 1) {
								tvShopTianPeng.setVisibility(View.GONE);
								if (!TextUtils.isEmpty(data.ability)) {
									tvShopGrade.setText(data.ability);
									tvShopGrade
											.setBackgroundResource(ZbjLevelDrawableTool
													.getDrawableByLevel(data.abilityColor));
									tvShopGrade.setVisibility(View.VISIBLE);
								} else {
									tvShopGrade.setVisibility(View.GONE);
								}
							} else {
								tvShopGrade.setVisibility(View.GONE);
								tvShopTianPeng.setVisibility(View.GONE);
							}
						}

						tvCommunityTime.setText(ZbjCommonUtils
								.getCommuTimeFormat(data.createTime));

						// Essence or stick posts get icon prefixes from getSpannableString; empty
						// content hides the text view so the images follow the author row
						// directly.
						if (!TextUtils.isEmpty(data.content)) {
							tvDetailContent.setVisibility(View.VISIBLE);
							boolean isEssence = data.isEssence;
							boolean isStick = data.isStick;
							if (isEssence || isStick) {
								final SpannableString spannableString = getSpannableString(data.content, isEssence, isStick);
								tvDetailContent.setText(spannableString);
							} else {
								tvDetailContent.setText(data.content);
							}
						} else {
							tvDetailContent.setVisibility(View.GONE);
						}

						setImagesLayout(data);

						// Coupon icons by classification and rebate flag: at least 1 and no rebate
						// shows only the activity icon, placed in the ivYongjin slot; 0 with
						// rebate shows only the commission icon; at least 1 with rebate shows
						// both; 0 with no rebate shows neither. A negative classification matches
						// no branch and leaves both icons as they were.
						final Coupon coupon = data.coupon;
						if (coupon != null) {
							int classification = coupon.getClassification();
							boolean isBrokerage = coupon.isRebate();
							if (classification >= 1 && !isBrokerage) { // 显示huodong
								ivYongjin
										.setImageResource(R.drawable.huodong);
								ivYongjin.setVisibility(View.VISIBLE);
								ivHuodong.setVisibility(View.GONE);
							} else if (classification == 0 && isBrokerage) { // 显示yongjin
								ivYongjin
										.setImageResource(R.drawable.yongjin);
								ivYongjin.setVisibility(View.VISIBLE);
								ivHuodong.setVisibility(View.GONE);
							} else if (classification >= 1 && isBrokerage) {
								ivHuodong
										.setImageResource(R.drawable.huodong);
								ivYongjin
										.setImageResource(R.drawable.yongjin);
								ivHuodong.setVisibility(View.VISIBLE);
								ivYongjin.setVisibility(View.VISIBLE);
							} else if (classification == 0 && !isBrokerage) {
								ivHuodong.setVisibility(View.GONE);
								ivYongjin.setVisibility(View.GONE);
							}

							redLayout.setVisibility(View.VISIBLE);
							// Captures the final coupon so the click opens its url through
							// doGetRedEnvelope and logs the tap.
							redLayout.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									ZbjCommonUtils.doGetRedEnvelope(mContext,
											coupon.getUrl());
									stat("content_redpacket", getString(R.string.red_envelope_in_the_text));
								}
							});
							switch (coupon.couponType) {
								case 0:
								// Types 0 and 2 show a face value followed by the yuan label, with
								// only the final character drawn at 16 dp. The minimum-spend line
								// is hidden when the enough-money value formats to "0".
								case 2:
									String money = DigitalTools
											.removeTailZero(coupon.getFaceValue())
											+ getString(R.string.yuan);
									SpannableString spannableString = new SpannableString (
											money);
									spannableString.setSpan(new AbsoluteSizeSpan(
													DensityUtils.dp2px(mContext, 16)), money
													.length() - 1, money.length(),
											Spanned.SPAN_INCLUSIVE_INCLUSIVE);
									tvMoney.setText(spannableString);

									if (!TextUtils.equals(DigitalTools
											.removeTailZero(coupon.getEnoughMoney()),
											"0")) {
										tvGiftDesc.setVisibility(View.VISIBLE);
										// The coupon was already checked non-null above, so this
										// always takes the first branch.
										tvGiftDesc.setText(coupon != null ? getString(R.string.full)
												+ DigitalTools.removeTailZero(coupon
												.getEnoughMoney()) + getString(R.string.meta_use)
												: "");
									} else {
										tvGiftDesc.setVisibility(View.GONE);
									}
									break;
								case 1:
									// Type 1 shows the discount value with the discount label,
									// enlarges the final character the same way, and never shows a
									// minimum-spend line. Other types leave tvMoney unchanged.
									String discount = DigitalTools
											.removeTailZero(coupon.getDiscount())
											+ getString(R.string.discount);
									SpannableString spannableString1 = new SpannableString (
											discount);
									spannableString1.setSpan(new AbsoluteSizeSpan(
													DensityUtils.dp2px(mContext, 16)),
											discount.length() - 1, discount.length(),
											Spanned.SPAN_INCLUSIVE_INCLUSIVE);
									tvMoney.setText(spannableString1);
									tvGiftDesc.setVisibility(View.GONE);
									break;
								default:
									break;
							}
						} else {
							redLayout.setVisibility(View.GONE);
						}
						final List<Service> services = data.serviceInfos;
						// Only lists of 1 or 2 services fill a slot. A larger list makes
						// layoutServices visible without touching either slot.
						if (services != null && services.size() > 0) {
							layoutServices.setVisibility(View.VISIBLE);
							switch (services.size()) {
								case 1:
									setVisibleOrGone(services, true, false);
									break;
								case 2:
									setVisibleOrGone(services, true, true);
									break;
							}
						} else {
							layoutServices.setVisibility(View.GONE);
						}
						final List<Service> moreServices = data.moreInfos;
						// Recommended services also handle only 1 or 2 entries; for other sizes
						// layoutMore becomes visible with neither sub-layout changed.
						if (moreServices != null && moreServices.size() > 0) {
							layoutMore.setVisibility(View.VISIBLE);
							switch (moreServices.size()) {
								case 1:
									layoutServiceCount1.setVisibility(View.VISIBLE);
									setMoreServiceCount1(moreServices);
									break;
								case 2:
									layoutServiceCount2.setVisibility(View.VISIBLE);
									setMoreServiceCount2(moreServices);
									break;
								default:
									break;
							}
						} else {
							layoutMore.setVisibility(View.GONE);
						}
					}

					/**
					 * @param content
					 * @param isEssence 精
					 * @param isStick 顶
					 */
					private SpannableString getSpannableString(String content, boolean isEssence, boolean isStick) {
						SpannableString spannableString = null;
						if (isEssence && isStick) {
							spannableString = new SpannableString("    " + content);
							ZbjImageSpan span1 = new ZbjImageSpan(mContext,
									R.drawable.ding);
							ZbjImageSpan span2 = new ZbjImageSpan(mContext,
									R.drawable.jing);
							spannableString.setSpan(span1, 0, 1,
									Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							spannableString.setSpan(span2, 2, 3,
									Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						} else {
							if (isEssence) {//精
								spannableString = new SpannableString("  " + content);
								ZbjImageSpan span1 = new ZbjImageSpan(mContext,
										R.drawable.jing);
								spannableString.setSpan(span1, 0, 1,
										Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							}
							if (isStick) {//顶
								spannableString = new SpannableString("  " + content);
								ZbjImageSpan span1 = new ZbjImageSpan(mContext,
										R.drawable.ding);
								spannableString.setSpan(span1, 0, 1,
										Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							}
						}
						return spannableString;
					}

					// Fills layoutImages from picList. It builds only when the layout has no
					// children or a new intent arrived, so a pull-to-refresh does not append
					// duplicates. On a new intent the old children are removed first. An empty or
					// null list hides the layout.
					private void setImagesLayout(
							CommunityDynamicDetailResponse.Data data) {
						List<Image> ivList = data.picList;
						if (ivList != null && ivList.size() > 0) {
							layoutImages.setVisibility(View.VISIBLE);
							View itemName = layoutImages.getChildAt(0);
							boolean isSetLayout = (itemName != null) ? true
									: false;
							if (!isSetLayout || CommunityDynamicDetailActivity.this.isOnNewIntent) {
								if (CommunityDynamicDetailActivity.this.isOnNewIntent) {
									layoutImages.removeAllViews();
								}
								// For each picture: an optional caption TextView, then the image
								// from addImageView, then a 10 dp white spacer. The spacer is
								// added only between items. Example: 3 pictures get spacers after
								// index 0 and index 1.
								int size = ivList.size();
								int j = 0;
								for (int i = 0; i < size; i++) {
									if (!TextUtils.isEmpty(ivList.get(i)
											.bjContent)) {
										j++;
										TextView textView = new TextView(mContext);
										textView.setLayoutParams(new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,
												LinearLayout.LayoutParams.WRAP_CONTENT));
										textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
										textView.setTextColor(mContext.getResources()
												.getColor(R.color._333333));
										textView.setLineSpacing(DensityUtils.dp2px(mContext, 5),1);
										textView.setText(ivList.get(i).bjContent);
										layoutImages.addView(textView);
										// When the post has no text, the first non-empty caption
										// becomes the share text and gets the essence/stick icons
										// in place of the post content.
										if (TextUtils.isEmpty(data.content)
												&& j == 1) {// 赋值分享的文案且显示
											shareContent = ivList.get(i)
													.bjContent;
											if (data.isEssence || data.isStick) {
												final SpannableString spannableString = getSpannableString(ivList.get(i).bjContent, data.isEssence, data.isStick);
												textView.setText(spannableString);
											}
										}
									}
									ZbjCommonUtils.addImageView(mContext,
											layoutImages, ivList, i);
									Image img = ivList.get(i);
									// Keeps the first usable picture as the share image,
									// preferring url over artUrl. onNewIntent clears it so that a
									// new post can set it again.
									if (img != null
											&& TextUtils.isEmpty(shareImageUrl)
											&& (!TextUtils.isEmpty(img.url) || !TextUtils
											.isEmpty(img.artUrl))) {
										shareImageUrl = !TextUtils.isEmpty(img.url) ? img.url
												: img.artUrl;
									}
									View view = new View(mContext);
									view.setLayoutParams(new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											DensityUtils.dp2px(mContext, 10)));
									view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
									if (i < size - 1) {
										layoutImages.addView(view);
									}
								}
								CommunityDynamicDetailActivity.this.isOnNewIntent = false;
							}
						} else {
							layoutImages.setVisibility(View.GONE);
						}
					}

					/**
					 * @param services
					 * @param isShow
					 *            是否显示第一个
					 * @param other
					 *            是否显示第二个
					 */
					public void setVisibleOrGone(
							final List<Service> services, boolean isShow,
							boolean other) {
						if (isShow) {
							layoutService.setVisibility(View.VISIBLE);
							// The listener reads the captured list at tap time, so it opens
							// whichever service is first in that response.
							layoutService.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									String serviceId = services.get(0).serviceId;
									ZbjCommonUtils
											.goServerInfo(
													CommunityDynamicDetailActivity.this,
													services.get(0).serviceId);
									stat("content_service",
											getString(R.string.service_in_the_text)
													+ serviceId);
								}
							});
							ZbjImageCache.getInstance().downloadImage(
									ivCommunityServiceAvatar,
									services.get(0).img,
									R.drawable.default_ico);
							tvCommunityServiceTitle.setText(services.get(0).subject);
							double appAmount = services.get(0).appAmount;
							double amount = services.get(0).amount;
							String priceText;
							if (appAmount == 0) {
								priceText = "\u00a5"
										+ ZbjCommonUtils
										.getDecimalFormat(amount + "");
							} else {
								priceText = "\u00a5"
										+ ZbjCommonUtils
										.getDecimalFormat(appAmount + "");
							}
							String unit = services.get(0).unit;
							if (!TextUtils.isEmpty(unit)) {
								priceText += "/" + unit;
							}
							// A comratio of 0 hides the badge; otherwise the badge shows a fixed
							// prefix character, the ratio and "%".
							if (services.get(0).comratio == 0) {
								tvFan.setVisibility(View.GONE);
							} else {
								tvFan.setVisibility(View.VISIBLE);
								tvFan.setText("\u8fd4" + services.get(0).comratio
										+ "%");
							}

							// The width is capped before the text is set so that a long price
							// cannot push out the views beside it.
							setServicePriceWidth(priceText,
									tvCommunityServicePrice);
							tvCommunityServicePrice.setText(getRmb(priceText));
							setAppAmountSave(appAmount, amount,
									layoutAppamountSave, tvAppamountSave);
							setServiceDeal(
									services.get(0).sales,
									tvCommunityServiceDeal);
						} else {
							layoutService.setVisibility(View.GONE);
						}

						if (other) {
							layoutServiceS.setVisibility(View.VISIBLE);
							layoutServiceS.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									String serviceId = services.get(1).serviceId;
									ZbjCommonUtils.goServerInfo(
											CommunityDynamicDetailActivity.this,
											serviceId);
									stat("content_service",
											getString(R.string.service_in_the_text)
													+ serviceId);
								}
							});
							ZbjImageCache.getInstance().downloadImage(
									ivCommunityServiceAvatarS,
									services.get(1).img,
									R.drawable.default_ico);
							tvCommunityServiceTitleS.setText(services.get(1).subject);
							double appAmount = services.get(1).appAmount;
							double amount = services.get(1).amount;
							String priceText;
							if (appAmount == 0) {
								priceText = "\u00a5"
										+ ZbjCommonUtils
										.getDecimalFormat(amount + "");
							} else {
								priceText = "\u00a5"
										+ ZbjCommonUtils
										.getDecimalFormat(appAmount + "");
							}
							String unit = services.get(1).unit;
							if (!TextUtils.isEmpty(unit)) {
								priceText += "/" + unit;
							}
							if (services.get(1).comratio == 0) {
								tvFanS.setVisibility(View.GONE);
							} else {
								tvFanS.setVisibility(View.VISIBLE);
								tvFanS.setText("\u8fd4" + services.get(1).comratio
										+ "%");
							}

							setServicePriceWidth(priceText,
									tvCommunityServicePriceS);
							tvCommunityServicePriceS.setText(getRmb(priceText));
							setAppAmountSave(appAmount, amount,
									layoutAppamountSaveS, tvAppamountSaveS);
							setServiceDeal(
									services.get(1).sales,
									tvCommunityServiceDealS);
						} else {
							layoutServiceS.setVisibility(View.GONE);
						}
					}

					// Hides the sales line at 0; otherwise shows the count, two spaces and the pen
					// label.
					private void setServiceDeal(int deal,
												TextView tvServiceDeal) {
						if (deal == 0) {
							tvServiceDeal.setVisibility(View.GONE);
						} else {
							tvServiceDeal.setVisibility(View.VISIBLE);
							tvServiceDeal.setText(deal + "  "
									+ getString(R.string.pen));
						}

					}

					// Shows a saving only when appAmount is non-zero and below amount, formatted
					// with two decimals and then getDecimalFormat. Example: amount 100, appAmount
					// 80 gives "20.00". appAmount 0 or appAmount at least amount hides the row.
					private void setAppAmountSave(double appAmount,
												  double amount, LinearLayout layoutAppamountSave,
												  TextView tvAppamountSave) {
						String save = null;
						if (appAmount != 0 && appAmount < amount) {
							save = String.format("%.2f", amount - appAmount);
						}
						if (!TextUtils.isEmpty(save)) {
							layoutAppamountSave.setVisibility(View.VISIBLE);
							tvAppamountSave
									.setText(getString(R.string.province)
											+ ZbjCommonUtils
											.getDecimalFormat(save));
						} else {
							layoutAppamountSave.setVisibility(View.GONE);
						}

					}

					// Draws only the first character, the currency prefix, at 12 dp; the rest
					// keeps the view's own size.
					public SpannableString getRmb(String priceText) {
						SpannableString spannableString = new SpannableString(
								priceText);
						spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils
										.dp2px(mContext, 12)), 0, 1,
								Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						return spannableString;
					}

					/**
					 * 一个服务
					 */
					public void setMoreServiceCount1(final List<Service> services) {
						layoutServiceCount1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								String serviceId = "";
								serviceId = services.get(0).serviceId;
								ZbjCommonUtils
										.goServerInfo(
												CommunityDynamicDetailActivity.this,
												serviceId);
								stat("recommend_service",
										getString(R.string.service_id)
												+ serviceId);
							}
						});

						ZbjImageCache.getInstance().downloadImage(ivAvatarServiceCount1,
								services.get(0).img, R.drawable.default_ico);
						tvTitleServiceCount1.setText(services.get(0).subject);

						double appAmount = services.get(0).appAmount;
						double amount = services.get(0).amount;
						String priceText;
						if (appAmount == 0) {
							priceText = "\u00a5"
									+ ZbjCommonUtils.getDecimalFormat(amount + "");
						} else {
							priceText = "\u00a5"
									+ ZbjCommonUtils.getDecimalFormat(appAmount
									+ "");
						}
						String unit = services.get(0).unit;
						if (!TextUtils.isEmpty(unit)) {
							priceText += "/" + unit;
						}

						setServicePriceWidth(priceText, tvPriceServiceCount1);
						tvPriceServiceCount1.setText(getRmb(priceText));
						setAppAmountSave(appAmount, amount,
								layoutAppamountSaveServiceCount1,
								tvAppamountSaveServiceCount1);
						setServiceDeal(services.get(0).sales,
								tvDealServiceCount1);
					}

					// Measures the text with the view's own paint and sets the view's width to
					// that measurement, capped at servicePriceLayoutWidth. Example with a 339 px
					// cap: a 120 px text gets width 120, and a 400 px text gets 339.
					private void setServicePriceWidth(String priceText,
													  TextView textView) {
						int priceTextWidth = (int) textView.getPaint()
								.measureText(priceText);
						if (priceTextWidth >= servicePriceLayoutWidth) {
							textView.setWidth(servicePriceLayoutWidth);
						} else {
							textView.setWidth(priceTextWidth);
						}
					}

					/**
					 * 两个服务
					 */
					public void setMoreServiceCount2(final List<Service> services) {
						setMoreParams(services, ivMoreAvatar1, 0);
						tvMoreDesc1.setText(services.get(0).subject);
						double appAmount = services.get(0).appAmount;
						double amount = services.get(0).amount;
						String priceText;
						if (appAmount == 0) {
							priceText = "\u00a5"
									+ ZbjCommonUtils.getDecimalFormat(amount + "");
						} else {
							priceText = "\u00a5"
									+ ZbjCommonUtils.getDecimalFormat(appAmount
									+ "");
						}
						String unit = services.get(0).unit;
						if (!TextUtils.isEmpty(unit)) {
							priceText += "/" + unit;
						}
						tvMoreUnit1.setText(priceText);
						setAppAmountSave(appAmount, amount,
								layoutAppamountSaveMoreServiceCount1,
								tvAppamountSaveMoreServiceCount1);

						ivMoreAvatar1.setTag(services.get(0).serviceId);
						tvMoreDesc1.setTag(services.get(0).serviceId);
						tvMoreUnit1.setTag(services.get(0).serviceId);

						setMoreParams(services, ivMoreAvatar2, 1);
						tvMoreDesc2.setText(services.get(1).subject);
						double appAmount1 = services.get(1).appAmount;
						double amount1 = services.get(1).amount;
						String priceText1;
						if (appAmount1 == 0) {
							priceText1 = "\u00a5"
									+ ZbjCommonUtils
									.getDecimalFormat(amount1 + "");
						} else {
							priceText1 = "\u00a5"
									+ ZbjCommonUtils.getDecimalFormat(appAmount1
									+ "");
						}
						String unit1 = services.get(1).unit;
						if (!TextUtils.isEmpty(unit1)) {
							priceText1 += "/" + unit1;
						}
						tvMoreUnit2.setText(priceText1);
						setAppAmountSave(appAmount1, amount1,
								layoutAppamountSaveMoreServiceCount2,
								tvAppamountSaveMoreServiceCount2);

						ivMoreAvatar2.setTag(services.get(1).serviceId);
						tvMoreDesc2.setTag(services.get(1).serviceId);
						tvMoreUnit2.setTag(services.get(1).serviceId);
					}

					// Makes the tile image square: its width and height are half of the screen
					// width after the 45 dp value, and the picture is center-cropped to fill the
					// square.
					private void setMoreParams(List<Service> services,
											   ImageView imageView, int flag) {
						LayoutParams layoutParams = imageView.getLayoutParams();
						layoutParams.width = ((BaseApplication.WIDTH - DensityUtils
								.dp2px(CommunityDynamicDetailActivity.this, 45)) / 2);
						layoutParams.height = layoutParams.width;
						imageView.setScaleType(ScaleType.CENTER_CROP);
						ZbjImageCache.getInstance().downloadImage(imageView,
								services.get(flag).img, R.drawable.default_ico);
					}
				}, false);
	}

	/**
	 * 滑动位置
	 */
	private int mHeaderHeight;

	/**
	 * Waits for the next pre-draw, when the filled header has been measured, then stores its
	 * height. The listener removes itself so that it runs only once.
	 */
	private void getHeaderHeight() {
		mHeader.getViewTreeObserver().addOnPreDrawListener(
				new OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						mHeader.getViewTreeObserver().removeOnPreDrawListener(this);
						mHeaderHeight = mHeader.getMeasuredHeight()
								- DensityUtils.dp2px(mContext, 46);
						return true;
					}
				});
	}

	/**
	 * Like getHeaderHeight, but also scrolls down by the measured distance once it is known.
	 */
	private void smoothScrollByHeaderHeight() {
		mHeader.getViewTreeObserver().addOnPreDrawListener(
				new OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						mHeader.getViewTreeObserver().removeOnPreDrawListener(this);
						mHeaderHeight = mHeader.getMeasuredHeight()
								- DensityUtils.dp2px(mContext, 46);
						smoothScrollBy(mHeaderHeight);
						return true;
					}
				});
	}

	/**
	 * Created with the activity, and used only to post scrolls; onDestroy drops anything still
	 * queued.
	 */
	private Handler mHandler = new Handler();

	/**
	 * 向下滑动评论表头的位置
	 */
	private void smoothScrollBy(final int distance) {
		if (mHeaderHeight >= 0) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					mListView.smoothScrollBy(distance, 1000);
				}
			});
		}
	}

	/**
	 * After a posted comment reloads, brings the comments back into view if the header is only
	 * partly scrolled. Example: mHeaderHeight 800 and a first child top of -300 scroll another
	 * 500. It resets commentSuccess on every call, so the scroll happens at most once per posted
	 * comment.
	 */
	private void goCommentListPosition() {
		int headerPosition = mListView.getFirstVisiblePosition();
		int top = 0;
		if (null != mListView.getChildAt(0))
			top = mListView.getChildAt(0).getTop();
		if (commentSuccess && Math.abs(top) < mHeaderHeight
				&& (headerPosition == 0 || headerPosition == 1)) {
			smoothScrollBy(mHeaderHeight - Math.abs(top));
		}
		commentSuccess = false;
	}

	/**
	 * Current comment page number; reset to 1 on each first-page load and incremented before each
	 * further page request.
	 */
	private int index = 1;

	/**
	 * Requests a page of comments. A first-page load clears the list and resets the request to
	 * page 1, size 10, an empty timestamp and the post id. A further page increments pageNo and
	 * keeps the last timestamp. Example: after the first load, two load-more events request pages
	 * 2 and 3.
	 */
	private void commentsRequest(final boolean isLoadData) {
		if (isLoadData) {
			index = 1;
			data.clear();
			mCommentRequest.commentType = 1;
			mCommentRequest.pageNo = index;
			mCommentRequest.pageSize = 10;
			mCommentRequest.timestamp = "";
			mCommentRequest.relevanceId = bean.dynamicId;
		} else {
			mCommentRequest.pageNo = ++index;
		}
		logic.doGetCommunityCommentList(mCommentRequest,
				new ZbjDataCallBack<CommunityCommentsResponse>() {

					@Override
					public void onComplete(int state, CommunityCommentsResponse response, String data) {
						// Nothing is updated, not even the refresh indicator, once the detail load
						// has failed.
						if (!isCommuDynaDetailEmpty) {
							// Only the first page counts toward the loading cover, so load-more
							// callbacks cannot clear it early.
							if (isLoadData)
								isLoadComplete();
							mPullToRefreshListView.onRefreshComplete();
							if (state == 0 && response != null
									&& response.data != null) {
								List<Comment> _data = response.data.comments;
								// An empty first page shows the empty-comments view and swaps in
								// the list's null adapter.
								if (isLoadData && _data.size() == 0) {
									nullView.setVisibility(View.VISIBLE);
									mPullToRefreshListView.setNullAdapter();
								} else if (isLoadData && _data.size() > 0) {
									nullView.setVisibility(View.GONE);
									// When a first page arrives while the null adapter is in
									// place, the real adapter is restored and the list scrolls
									// down to the comments.
									if (mPullToRefreshListView.getNullAdapter() != null) {
										mPullToRefreshListView.setAdapter(mAdapter);
										mPullToRefreshListView.setNullAdapter(null);
										smoothScrollBy(mHeaderHeight);
									}
								}
								// The next page request sends this timestamp back to the server.
								mCommentRequest.timestamp = response.data.timestamp;
								CommunityDynamicDetailActivity.this.data.addAll(_data);
								mAdapter.bindData(CommunityDynamicDetailActivity.this.data);
								if (isLoadData) {
									// The total is kept as a string so that deleteComment can
									// decrement it and bean.commentCount can mirror it.
									totalCount = response.data.total;
									bean.commentCount = totalCount;
									tvCommentsCount.setText(getResources().getString(R.string.all_comments) + "  (" + response.data.total + ")");
									// 通知客户端某条帖子的评论条数发生变化了
									if (commentSuccess) {
										HermesEventBus.getDefault().post(bean);
									}
								}
								// Runs for every successful page; it scrolls only while
								// commentSuccess is set.
								goCommentListPosition();
								// Any successful response allows more pages; only a failed request
								// turns load-more off.
								mPullToRefreshListView.setHaveMoreData(true);
							} else {
								if (isLoadData) {
									nullView.setVisibility(View.VISIBLE);
									mPullToRefreshListView.setNullAdapter();
								}
								mPullToRefreshListView.setHaveMoreData(false);
							}
						}
					}
				}, false);
	}

	/**
	 * Comment total as last reported by the server or decremented locally after a delete.
	 */
	private String totalCount;

	/**
	 * Counts finished callbacks since loadData: the detail callback and the first-page comment
	 * callback.
	 */
	private int loadComplete = 0;

	/**
	 * Clears the loading cover only when the count reaches exactly 2; later increments from
	 * refreshes have no effect.
	 */
	private void isLoadComplete() {
		loadComplete++;
		if (loadComplete == 2) {
			mEasyLoad.success();
		}
	}

	/**
	 * Sends the typed text as a comment. When mComment has a non-empty commentList it becomes a
	 * reply: the parent id and owner id come from the first child. City and province come from
	 * local data, or are empty when there is none.
	 */
	private void addComment(final String comment) {
		showLoading();
		UserCity.UserCityData data = ZbjCommonUtils.getLocalData();

		final CommunityAddCommentRequest request = new CommunityAddCommentRequest();
		request.city = data != null ? data.getCityName() : "";
		request.commentType = 1;
		request.content = comment;
		boolean isReply = (mComment != null && mComment.commentList != null && mComment.commentList
				.size() > 0) ? true : false;
		request.parentsId = isReply ? mComment.commentList.get(0)
				.getCommentId() : null;
		request.ownerId = isReply ? mComment.commentList.get(0).getUserId()
				: null;
		request.province = data != null ? data.getProvinceName() : "";
		request.relevanceId = bean.dynamicId;
		logic.doCommunityAddComment(request,
				new ZbjDataCallBack<CommunityAddCommentResponse>() {

					@Override
					public void onComplete(int state, CommunityAddCommentResponse response, String data) {
						hideLoading();
						if (state == 0) {
							ZbjToast
									.show(getApplicationContext(),
											getString(R.string.hint_comment_success));
							commentsRequest(true);
							// The reloaded first page reads this flag to post the bean and to
							// scroll back to the comments, so it must be true by the time that
							// response is handled.
							commentSuccess = true;
						}
					}
				}, false);
	}

	private boolean commentSuccess;
	private boolean isPigPerspective;
	private String shareContent;
	private String shareImageUrl;
	private boolean showTou = false;
	private int mKeyboardHeight;
	private boolean isShowKeyboard;

	/**
	 * Deletes the first child of the given comment; with no child the request is sent without an
	 * id. On success it removes the comment from the list and decrements the total, never below 0.
	 * Example: "3" becomes "2", and "0" stays "0". An emptied list shows the empty-comments view.
	 */
	private void deleteComment(final Comment comment) {
		showLoading();
		CommunityDeleteCommentRequest request = new CommunityDeleteCommentRequest();
		if (comment != null && comment.commentList != null
				&& comment.commentList.size() > 0) {
			request.commentId = comment.commentList.get(0).getCommentId();
		}
		logic.doCommunityDeleteComment(request,
				new ZbjDataCallBack<JavaBaseResponse>() {

					@Override
					public void onComplete(int state, JavaBaseResponse response, String data) {
						hideLoading();
						if (state == 0) {
							ZbjToast
									.show(getApplicationContext(),
											getString(R.string.delete_success));
							CommunityDynamicDetailActivity.this.data.remove(comment);
							totalCount = String.valueOf(Math.max(0,
									ZbjStringUtils.parseInt(totalCount) - 1));
							tvCommentsCount
									.setText(getString(R.string.zh_all_comments)
											+ totalCount
											+ ")");
							bean.commentCount = totalCount;
							mAdapter.bindData(CommunityDynamicDetailActivity.this.data);
							if (CommunityDynamicDetailActivity.this.data.size() == 0) {
								nullView.setVisibility(View.VISIBLE);
								mPullToRefreshListView.setNullAdapter();
							}
							// 通知客户端某条帖子的评论条数发生变化了
							HermesEventBus.getDefault().post(bean);
						}
					}
				}, false);
	}

	/**
	 * Follows the shop of the given bean. On success it marks the bean followed, restyles the
	 * button to the go-to-shop look and posts the bean.
	 */
	private void doFollow(final CommunityDynamicListBean bean) {
		if (bean != null) {
			CommunityFollowRequest request = new CommunityFollowRequest();
			request.followUserId = bean.shopId;
			logic.doCommunityFollow(request,
					new ZbjDataCallBack<JavaBaseResponse>() {

						@Override
						public void onComplete(int state, JavaBaseResponse response, String data) {
							if (state == 0) {
								ZbjToast.show(
										mContext,
										getString(R.string.focus_on_success));
								bean.isFollow = true;
								setBtFoucus();
								HermesEventBus.getDefault().post(bean);
							}

						}
					}, true);
		}
	}

	/**
	 * Reverses doFollow: on success it marks the bean unfollowed, restyles the button and posts
	 * the bean, without a toast.
	 */
	private void doUnFollow(final CommunityDynamicListBean bean) {
		if (bean != null) {
			CommunityFollowRequest request = new CommunityFollowRequest();
			request.followUserId = bean.shopId;
			logic.doCommunityUnFollow(request,
					new ZbjDataCallBack<JavaBaseResponse>() {

						@Override
						public void onComplete(int state, JavaBaseResponse response, String data) {
							if (state == 0) {
								bean.isFollow = false;
								setBtFoucus();
								HermesEventBus.getDefault().post(bean);
							}
						}
					}, true);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommuFollowStatus followStatus) {
		if (null != followStatus) {
			bean.isFollow = followStatus.isFollow;
			setBtFoucus();
		}
	}

	/**
	 * Sends praiseType "1" with the post id and no target state, so the response decides the new
	 * status and count. The view and the bean are updated from it, and the bean is posted.
	 */
	private void doPraise() {
		showLoading();
		CommunityPraiseRequest request = new CommunityPraiseRequest();
		request.praiseType = "1";
		request.relevanceID = bean.dynamicId;
		logic.doCommunityUpdatePraise(request,
				new ZbjDataCallBack<CommunityPraiseResponse>() {

					@Override
					public void onComplete(int state, CommunityPraiseResponse response, String data) {
						hideLoading();
						if (state == 0 && response != null
								&& response.data != null) {
							bean.isPraiseStatus = response.data.status;
							bean.praiseCount = response.data.praiseCount;
							setPraiseView(response.data.praiseCount);
							bean.isPraiseStatus = response.data.status;
							bean.praiseCount = response.data.praiseCount;
							// 通知客户端某条帖子的点赞状态发生变化了
							HermesEventBus.getDefault().post(bean);
						}
					}
				}, false);
	}

	/**
	 * Reports either a comment or the post; a logged-out user is sent to login instead. A comment
	 * with children is reported by its first child's id with type "5"; otherwise the post id is
	 * sent with type "1". The time captured before the request becomes lastTime only when the
	 * request succeeds with a response.
	 */
	private void doReport(final Comment comment) {
		if (!ZbjCommonUtils.goLogin(mContext)) {
			final long currentTime = System.currentTimeMillis();
			if (currentTime - lastTime < 60000) {
				showTip(getString(R.string.can_not_repeat_the_complaint_within_1_minutes));
			} else {
				showLoading();
				CommunityCommentReportRequest request = new CommunityCommentReportRequest();
				if (comment != null && comment.commentList != null
						&& comment.commentList.size() > 0) {
					request.id = comment.commentList.get(0).getCommentId();
					request.type = "5";
				} else {
					request.id = bean.dynamicId;
					request.type = "1";
				}

				logic.doCommunityCommentReport(request,
						new ZbjDataCallBack<CommunityCommentReportResponse>() {

							@Override
							public void onComplete(int state, CommunityCommentReportResponse response,
												   String data) {
								hideLoading();
								if (state == 0 && response != null) {
									showTip(response.getMsg());
									lastTime = currentTime;
								}
							}
						}, false);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping any list row only dismisses the keyboard when it is showing.
		if (isShowKeyboard) {
			ZbjCommonUtils.hideSoftKeyboard(etComment);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_foucus) {
			if (ZbjCommonUtils.goLogin(mContext)) {
				return;
			}
			// A followed shop opens the shop; otherwise the tap follows it. Either way the tap is
			// logged.
			if (bean.isFollow) {
				intoShop();
			} else {
				doFollow(bean);
			}
			stat("D_Details_follow", getString(R.string.dynamic_details_page));
		} else if (id == R.id.layout_null || id == R.id.tv_comment) {
			if (ZbjCommonUtils.goLogin(mContext)) {
				return;
			}
			// Both the empty-comments view and the comment prompt open a top-level comment.
			etComment.setText(null);
			go2Comment(null);
		} else if (id == R.id.tv_complain) {
			if (ZbjCommonUtils.goLogin(mContext)) {
				return;
			}
			switch (clickType) {
				case 0:
					// When throttled, the return skips hideAlert, so the menu stays open with the
					// tip shown.
					if (System.currentTimeMillis() - lastTime < 60000) {
						showTip(getString(R.string.can_not_repeat_the_complaint_within_1_minutes));
						return;
					} else {
						showLoading();
						CommunityCommentReportRequest request = new CommunityCommentReportRequest();
						request.id = bean.dynamicId;
						request.type = "1";
						logic.doCommunityDynamicCommentReport(request, new ZbjDataCallBack<CommunityCommentReportResponse>() {
							@Override
							public void onComplete(int state, CommunityCommentReportResponse response, String data) {
								hideLoading();
								// Any response's message is shown, but only state 0 restarts the
								// one-minute throttle.
								if (response != null) {
									ZbjToast.show(mContext, response.getMsg());
									if (state == 0) {
										lastTime = System.currentTimeMillis();
									}
								}
							}
						}, false);
					}
					break;
				case 1:
					doUnFollow(bean);
					break;
				case 2:
					// The tapped view must carry a Comment tag. The user's own comments are
					// deleted; others are reported, with a click log.
					final Comment selectedComment = (Comment) v.getTag();
					if(selectedComment.isMySelf){
						go2DeleteComment(selectedComment);
					}else{
						ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_report_bt", null));
						doReport(selectedComment);
					}
					break;
			}
			// Closes the menu after every clickType except a throttled post report.
			hideAlert();
		} else if (id == R.id.tv_cancle) {
			hideAlert();
		} else if (id == R.id.tv_commu_detail_praise) {
			if (ZbjCommonUtils.goLogin(mContext)) {
				return;
			}
			doPraise();
			stat("praise", getString(R.string.likes));
		} else if (id == R.id.tv_commu_detail_into_shop) {
			intoShop();
			stat("shop", getString(R.string.into_store));
		} else if (id == R.id.bt_comment) {
			// Requires at least 5 characters after trimming before the comment is sent.
			if (!checkEtComment()) {
				ZbjToast
						.show(this,
								getString(R.string.pro_comment_content_can_not_be_less_than_5));
			} else {
				addComment(etComment.getText().toString().trim());
				stat("comment", getString(R.string.comment));
			}
		} else if (id == R.id.iv_more_avatar_1 || id == R.id.tv_more_desc_1
				|| id == R.id.tv_more_unit_1) {
			String serverId = (String) v.getTag();
			if (!TextUtils.isEmpty(serverId)) {
				ZbjCommonUtils.goServerInfo(this, serverId);
				stat("recommend_service", getString(R.string.service_id) + serverId);
			}
		} else if (id == R.id.iv_more) {
			// The owner of the post does not get the report option.
			if (showTou) {
				tvComplain.setVisibility(View.GONE);
				collectLine.setVisibility(View.GONE);
			} else {
				tvComplain.setVisibility(View.VISIBLE);
				collectLine.setVisibility(View.VISIBLE);
				tvComplain.setText(getString(R.string.report_this_article));
			}
			// Resets clickType so that tv_complain reports the post.
			clickType = 0;
			showAlert(R.id.dialog_commu_complain);
			collectView.setVisibility(View.VISIBLE);
			collectLine.setVisibility(View.VISIBLE);
			collectView.setTextColor(getResources().getColor(
					R.color.orange));
			tvComplain.setTextColor(getResources().getColor(
					R.color._848484));
			canCelView.setTextColor(getResources()
					.getColor(R.color._848484));
		} else if (id == R.id.collect) {
			if (ZbjCommonUtils.goLogin(mContext)) {
				return;
			}
			ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_collection_bt", null));
			// The label text decides the action: the collect label sends a collect request, and
			// any other label sends a cancel. Each success flips the label.
			if (collectView.getText().equals(getString(R.string.collection_of_this_article))) {
				final CommunityCollectRequest request = new CommunityCollectRequest();
				request.setRelevanceId(bean.dynamicId);
				request.setRelevanceType(1);
				logic.doGetCommunityCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
							@Override
							public void onComplete(int state, CommunityCircleDeleteTopicResponse response, String data) {
								if (state == 0 && response != null) {
									ZbjToast.show(mContext, getString(R.string.collection_success));
									collectView.setText(getString(R.string.no_longer_collect_this_article));
								} else {
									ZbjToast.show(mContext, getString(R.string.abnormal_collection));
								}
							}
						}, false
				);
			} else {
				final CommunityCollectRequest request = new CommunityCollectRequest();
				request.setRelevanceId(bean.dynamicId);
				request.setRelevanceType(1);
				logic.doGetCommunityCancelCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
							@Override
							public void onComplete(int state, CommunityCircleDeleteTopicResponse response, String data) {
								if (state == 0) {
									ZbjToast.show(mContext, getString(R.string.cancel_success));
									collectView.setText(getString(R.string.collection_of_this_article));
								} else {
									ZbjToast.show(mContext, getString(R.string.cancel_exception));
								}
							}
						}, false
				);
			}
			hideAlert();
		} else if (id == R.id.iv_more_avatar_2 || id == R.id.tv_more_desc_2
				|| id == R.id.tv_more_unit_2) {
			String serverId2 = (String) v.getTag();
			if (!TextUtils.isEmpty(serverId2)) {
				ZbjCommonUtils.goServerInfo(this, serverId2);
				stat("recommend_service", getString(R.string.service_id) + serverId2);
			}
		} else if (id == R.id.iv_share) {
			// Builds the mobile page link from WAP_URL, with form set to dynamicType and source
			// set to dynamicId. Example: type 3 and id "A1" append
			// "community/dynamic-detail?form=3&source=A1".
			String url = CommunityConfig.WAP_URL
					+ "community/dynamic-detail?form=" + bean.dynamicType
					+ "&source=" + bean.dynamicId;
			CommunityShareUtils.doCommonShare(this, shareContent,
					shareImageUrl, url);
		}
	}

	/**
	 * Sets the page name and the post id as page value before each click log, so every event
	 * carries this post.
	 */
	private void stat(String tag, String msg) {
		final ZbjClickElement event = new ZbjClickElement(tag, msg);
		ZbjClickManager.getInstance().changePageView("state_detail", null);
		ZbjClickManager.getInstance().setPageValue(getString(R.string.zh_dynamic_id) + bean.dynamicId);// 帖子id
		ZbjClickManager.getInstance().insertNormalLog(event);
	}

	/***
	 * 进入店铺
	 */
	public void intoShop() {
		Bundle extras = new Bundle();
		extras.putString("user_id", bean.shopId);
		ZbjContainer.getInstance().goBundle(this, "shop_detail", extras);
	}

	/***
	 * 去评论
	 */
	public void go2Comment() {
		if (layoutBottom.isShown()) {
			layoutBottom.setVisibility(View.GONE);
		}
		layoutComment.setVisibility(View.VISIBLE);
		etComment.setFocusable(true);
		etComment.setFocusableInTouchMode(true);
		etComment.requestFocus();
		inputManager = (InputMethodManager) etComment.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(etComment, 0);
	}

	/***
	 * 去评论
	 */
	public void go2Comment(Comment comment) {
		mComment = comment;
		etComment.setText(null);
		if (comment != null) {
			etComment.setHint(getString(R.string.reply)
					+ comment.nickname + getString(R.string.word_limit_5_140));
			mListView.setSelection(comment.position
					+ mListView.getHeaderViewsCount());
		} else {
			etComment.setHint(getString(R.string.i_also_want_to_comment_word_limit_5_140));
		}
		go2Comment();
	}

	/***
	 * 删除评论
	 */
	public void go2DeleteComment(Comment comment) {
		// Only forwards to deleteComment; callers reach it from the menu when the comment is the
		// user's own.
		deleteComment(comment);
	}

	public boolean checkEtComment() {
		// Counts characters after trimming. Example: "  abc  " trims to 3 and fails; "hello"
		// passes.
		return etComment.getText().toString().trim().length() >= 5;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any scroll still posted to mHandler, then leaves the event bus.
		mHandler.removeCallbacksAndMessages(null);
		HermesEventBus.getDefault().unregister(this);
	}

	@Override
	public void onShare(Platform platform, ShareParams paramsToShare) {
		ShareRequest request = new ShareRequest();
		request.setType("" + bean.dynamicType);
		request.setValue(bean.dynamicId);
		request.setPlatfrom(platform.getName());
		if (UserCache.getInstance().getUser() != null) {
			request.setUser_id(UserCache.getInstance().getUserId());
			request.setUser_name(UserCache.getInstance().getUser().getUsername());
		}
		ShareLogic shareLogic = new ShareLogic(this);
		shareLogic.doShare(request, null, false);
		ZbjClickManager.getInstance().setPageValue(getString(R.string.dynamic_id) + bean.dynamicId);// 帖子id
		ZbjClickManager.getInstance().insertNormalLog(
				new ZbjClickElement("dynamic_share_d", getString(R.string.dynamic_detail_page_sharing)));
	}
}
