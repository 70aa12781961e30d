/*
 * Dialog-style activity listing community dynamics whose ids come from a CommunityDynamicListBean
 * passed in the intent extras. onCreate registers on HermesEventBus and reads the bean, stopping
 * if it is missing. It then builds the list and adapter and calls setRefreshing, whose refresh
 * listener runs loadData. loadData requests all the bean's dynamicIds as a single page and binds
 * the result. A failed first refresh swaps the list for a tap-to-retry view from a ViewStub.
 * Posted beans update the comment, praise and follow state of matching items. The activity
 * unregisters in onDestroy.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.adapter.CommunityDynamicAdapter;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityDynamicPigPerspectiveRequest;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityDynamicPigPerspectiveActivity extends DialogActivity implements View.OnClickListener {
	private static final String TAG = CommunityDynamicFragment.class.getSimpleName();
	
	/**
	 * Extras key under which the caller stores the serialized CommunityDynamicListBean.
	 */
	public static final String PIG_PERSPECTIV_BEAN_KEY = "pig_perspectiv_bean_key";
	
	private PullToRefreshListView mListView;
	private CommunityDynamicAdapter mAdapter;
	public CommunityDynamicListBean bean;
	
	private CommunityLogic logic;
	public EasyLoad mEasyLoad;
	
	private ViewStub vsEmpty;
	protected View inflateView;
	protected LinearLayout progressBar;
	protected LinearLayout empty;
	private TextView tvTitle;
	
	/**
	 * Items shown by the adapter. Cleared at the start of each loadData, refilled from the
	 * response and edited in place by updateDynamicList.
	 */
	private List<CommunityDynamicListBean> dynamicData = new ArrayList<CommunityDynamicListBean>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the early return, so the unregister in onDestroy matches even when no
		// bean was passed.
		HermesEventBus.getDefault().register(this);
		setContentView(R.layout.activity_community_dynamic_pig_perspective);
		initAttribute(); //传递参数
		// Without a bean, initAttribute has already called finish(). Returning here skips creating
		// the views and logic, so loadData never runs.
		if (bean == null) {
			return;
		}
		initView();
		
		logic = new CommunityLogic(this);
		mEasyLoad = new EasyLoad(this, DensityUtils.dpToPx(this, 45.0F));
		// Starts a refresh that reaches loadData through the refresh listener set in
		// setListViewListener.
		mListView.setRefreshing();
	}
	
	private void initAttribute() {
		Intent intent = getIntent();
		if (intent != null) {

			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				bean = (CommunityDynamicListBean) bundle
						.getSerializable(PIG_PERSPECTIV_BEAN_KEY);
			}
			if (bean==null) {
				finish();
			}
		}
	}
	
	private void initView(){
		mListView = (PullToRefreshListView) findViewById(R.id.ptrf_lv);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(getString(R.string.eight_quit_perspective));
		vsEmpty = (ViewStub) findViewById(R.id.vs_empty);
		setListViewListener();
		
		mAdapter = new CommunityDynamicAdapter(this);
		mAdapter.typeOfStat = CommunityDynamicAdapter.TYPEOF_STAT_PIG_PERPECTIVE;
		mListView.setAdapter(mAdapter);
	}
	
	public void setListViewListener() {
		// Only pull-from-start is enabled and the load-more listener is empty, so the list is
		// always loaded as one page.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Counts pull refreshes; the empty view is shown only when this is 1.
						isFirstRefresh++;
						loadData();
					}

				});
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mListView
				.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
					@Override
					public void onLoadMore() {
					}

				});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		HermesEventBus.getDefault().unregister(this);
	}
	
	private int isFirstRefresh = 0;
	/**
	 * Reused across loads; only dynamicIds is set on it.
	 */
	private CommunityDynamicPigPerspectiveRequest request = new CommunityDynamicPigPerspectiveRequest();
	@Override
	public void loadData() {
		ZbjLog.d(TAG, "loadData>>>>>");
		// Cleared before the request so repeated refreshes do not duplicate items.
		dynamicData.clear();
		 
		request.dynamicIds  = bean.dynamicIds;
		logic.doGetPigPerspective(request,new ZbjDataCallBack<CommunityDynamicResponse>() {

					@Override
					public void onComplete(int status, CommunityDynamicResponse bean,
										   String des) {
						// The refresh spinner and the retry progress bar are hidden on every
						// response.
						mListView.onRefreshComplete();
						setViewGone(progressBar);

						mEasyLoad.success();

						if (status == 0 && bean != null && bean.data != null) {
							mListView.setVisibility(View.VISIBLE);
							setViewGone(inflateView);
							dynamicData.addAll(bean.data.buyerDynamicVOList);
							
							mAdapter.bindData(dynamicData);
							mListView.setHaveMoreData(false);
						}else{
							mListView.setHaveMoreData(false);
							// A second pull refresh makes the count 2, so a failure then keeps the
							// current list. A retry from the empty view calls loadData directly
							// and leaves the count at 1, so a repeated failure shows the empty
							// view again.
							if (isFirstRefresh == 1) {
								setViewGone(mListView);
								initEmptyView(vsEmpty);
							}
						}
					}

				}, false);
		// Also refreshes the message count through CommunityFragment.
		CommunityFragment.getMsgCount(logic);
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommunityDynamicListBean bean) {
		updateDynamicList(bean);
	}
	
	/**
	 * Finds items by dynamicId and copies the posted state into them. A comment count of "0"
	 * becomes the R.string.comment text and a praise count of "0" the R.string.zan text. For
	 * example, a comment count of "12" is kept as is. The adapter is notified once per matching
	 * item.
	 */
	public void updateDynamicList(CommunityDynamicListBean bean) {
		if (bean != null) {
			int dataSize = dynamicData.size();
			for (int i = 0; i < dataSize; i++) {
				if (TextUtils.equals(dynamicData.get(i).dynamicId,
						bean.dynamicId)) {
					dynamicData.get(i).commentCount = TextUtils.equals("" + bean.commentCount, "0") ? 
									getString(R.string.comment) : bean.commentCount;
					dynamicData.get(i).isPraiseStatus = bean.isPraiseStatus;
					dynamicData.get(i).praiseCount = TextUtils.equals(bean.praiseCount, "0") ? getString(R.string.zan) : bean.praiseCount;
					dynamicData.get(i).isFollow = bean.isFollow;
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	}
	
	@Override
	public void onClick(View view) {

	}
	
	/**
	 * The stub is inflated only once; later calls just show it again. Its child views are looked
	 * up on the first call, while empty is still null. Tapping it shows the progress bar, hides
	 * the image and text, and reloads. The load callback hides the progress bar again.
	 */
	public void initEmptyView(ViewStub stub){
		if(inflateView == null){
			inflateView = stub.inflate();
		}else{
			inflateView.setVisibility(View.VISIBLE);
		}
		if(empty == null){
			empty = (LinearLayout) inflateView.findViewById(R.id.show_noresult);
			empty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			errorImg = (ImageView) empty.findViewById(R.id.error_img_view);
			errorImg.setImageResource(R.drawable.empty_pig_cry);
			errorImg.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			emptyInfo = (TextView) empty.findViewById(R.id.error_info);
			emptyInfo.setTextColor(getResources().getColor(R.color._999999));
			emptyInfo.setText(getString(R.string.click_on_the_screen_to_reload));
			progressBar = (LinearLayout) empty.findViewById(R.id.layout_pb);
		}
		progressBar.setVisibility(View.GONE);
		errorImg.setVisibility(View.VISIBLE);
		emptyInfo.setVisibility(View.VISIBLE);
		empty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				progressBar.setVisibility(View.VISIBLE);
				errorImg.setVisibility(View.GONE);
				emptyInfo.setVisibility(View.GONE);
				loadData();
			}
		});
	}
	
	/**
	 * Null-safe, because progressBar and inflateView stay null until the empty view is first
	 * inflated.
	 */
	protected void setViewGone(View view){
		if(view != null){
			view.setVisibility(View.GONE);
		}
	}
	

}
