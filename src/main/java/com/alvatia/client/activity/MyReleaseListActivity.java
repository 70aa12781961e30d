/*
 * Shows the signed-in user's own releases as a paged list, plus a slide-in category panel that
 * leads to ReleaseActivity. onCreate builds the views and listeners, creates the TaskController,
 * runs initData, and then loads the panel animations. Each fetch sends mRequest as request type 10
 * through the controller. The controller answers through onSuccess, which advances mRequest and
 * lets updateUI show or append the controller's current list. Scrolling to the bottom repeats the
 * fetch with the same request. The release buttons open the panel, loading categories as type 4
 * only when the static TaskController.sCategoryList is null.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.BaseRequest;
import com.alvatia.client.R;
import com.alvatia.client.adapters.CategoryListAdapter;
import com.alvatia.client.adapters.MyReleaseListAdapter;
import com.alvatia.client.controller.TaskController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.MyRelease;
import com.alvatia.client.model.release.MyReleaseListRequest;
import com.alvatia.widget.ClimbListView;

import java.util.List;

public class MyReleaseListActivity extends BaseActivity implements ClimbListView.UpLoadListener,
		AdapterView.OnItemClickListener, BaseActivity.OnResultListener {

	/**
	 * Holds this activity so the anonymous menuListener can use it as the Intent context; it is
	 * set first thing in onCreate.
	 */
	private MyReleaseListActivity self = null;

	LinearLayout menubg1;         //找服务
	LinearLayout menubg2;         //买任务
	LinearLayout menubg4;         //我发布的
	LinearLayout menubg5;         //个人中心

	TextView selectView1;
	TextView selectView2;
	TextView selectView4;
	TextView selectView5;
	TextView mfont4;              //我发布的TextView

	private ClimbListView mDataView;
	private MyReleaseListRequest mRequest;
	private MyReleaseListAdapter mAdapter = null;
	private CategoryListAdapter mCatAdapter;
	private TaskController mController;
	private View mBack;
	private View mNoDataView;
	private View mCategoryView;
	private View mProgress;
	private View mMaskView;
	private View mRelease;           //发布

	private ImageView mIsNotice;// 弹出消息的小红点

	/**
	 * Together with mIsFlipperOut, this gates showCatListView and closeCatListView. It is true
	 * while no panel animation runs, and mIsFlipperOut is true while the panel is hidden. Both
	 * start true, so the first show is allowed.
	 */
	private boolean mIsAnimStoped = true;
	private boolean mIsFlipperOut = true;
	private ListView mCatListView;
	private Animation mFlipperInAnim;
	private Animation mFlipperOutAnim;
	private Animation.AnimationListener mFlipperListener;
	
	private RelativeLayout mNoReleaseLayout;
	
	private LinearLayout mReleaseLayout;
	
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long mExitTime = 0;

	// ---------------- override ------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_my_list);
		initView();
		setListener();

		// The controller must exist before initData uses it. Passing this as the listener sends
		// its results to onSuccess and onFailed.
		if (mController == null) {
			mController = new TaskController(this, this);
		}
		initData();
		initCatViewAnim();
	}

	@Override
	public void scrollBottomAction() {
		// Pages only when the list already has rows and a request exists, so an empty list never
		// asks for more. loadingFinish runs before the next fetch is issued.
		if (mDataView.getAdapter() != null && mRequest != null
				&& mDataView.getAdapter().getCount() > 0) {
			mDataView.loadingFinish();
			getData();
		}
	}

	@Override
	public void scrollTopAction() {
	}

	@Override
	public void onSuccess(int nRequestType) {
		// A type 4 result refreshes the category panel. A type 10 result calls next() on mRequest
		// before updateUI, so the following scroll fetch starts from the advanced request.
		switch (nRequestType) {
		case 4:
			updateCategoryList();
			break;
		case 10:
			mRequest.next();
			updateUI();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailed(int nRequestType) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Two lists share this listener. The release list opens task details, and the category
		// list opens the release screen with the tapped category.
		if (parent instanceof ClimbListView) {
			// the list has a header row, so positions are shifted by one
			goTaskInfoScreen(mAdapter.getItem(position - 1));
		} else {
			goReleaseScreen(mCatAdapter.getItem(position));
		}
	}

	@Override
	public boolean onKeyDown(int nKeyCode, KeyEvent event) {
		// Back first closes an open category panel and otherwise goes to exit's double-press
		// check. Both paths return false without calling super, so back never finishes the screen
		// directly.
		if (nKeyCode == KeyEvent.KEYCODE_BACK) {
			if (mCategoryView.isShown()) {
				closeCatListView();
				return false;
			} else {
				exit();
				return false;
			}
		}
		return super.onKeyDown(nKeyCode, event);
	}

	// ================ private =======================
	private void initView() {
		mDataView = (ClimbListView)findViewById(R.id.list);
		mDataView.initFooterView();
		mDataView.setUpLoadListener(this);
		mDataView.setOnItemClickListener(this);
		mNoDataView = (View)findViewById(R.id.nodata_tv);
		mBack = findViewById(R.id.back);

		mCategoryView = findViewById(R.id.cat_ly);
		mCatListView = (ListView)findViewById(R.id.cat_list);
		mCatListView.setOnItemClickListener(this);
		mProgress = findViewById(R.id.progress_bar);
		mMaskView = findViewById(R.id.map_mask);
		mRelease = findViewById(R.id.release_right);
		
		menubg1 = (LinearLayout) findViewById(R.id.menu_layout_1);
		selectView1 = (TextView) findViewById(R.id.menu_1);
		// menuListener switches on these integer tags. The text views get the same tags, but only
		// the layouts receive the click listener.
		menubg1.setTag(0);
		selectView1.setTag(0);
		menubg1.setOnClickListener(menuListener);

		menubg2 = (LinearLayout) findViewById(R.id.menu_layout_2);
		selectView2 = (TextView) findViewById(R.id.menu_2);
		menubg2.setTag(1);
		selectView2.setTag(1);
		menubg2.setOnClickListener(menuListener);

		menubg4 = (LinearLayout) findViewById(R.id.menu_layout_4);
		selectView4 = (TextView) findViewById(R.id.menu_4);
		menubg4.setTag(3);
		selectView4.setTag(3);

		mfont4 = (TextView) findViewById(R.id.view_4);
		// Marks this tab as the selected one with an orange indicator and orange label text.
		selectView4.setBackgroundResource(R.drawable.down_orange3);
		ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.orange);
		if (csl != null) {
			mfont4.setTextColor(csl);
		}
		menubg4.setOnClickListener(menuListener);

		menubg5 = (LinearLayout) findViewById(R.id.menu_layout_5);
		selectView5 = (TextView) findViewById(R.id.menu_5);
		menubg5.setTag(4);
		selectView5.setTag(4);
		menubg5.setOnClickListener(menuListener);

		// 未读消息标记
		mIsNotice = (ImageView) findViewById(R.id.news_img);
		// Read once at creation, so later changes to BaseApplication.isNew do not update the dot
		// until the screen is rebuilt.
		if (BaseApplication.isNew) {
			mIsNotice.setVisibility(View.VISIBLE);
		} else {
			mIsNotice.setVisibility(View.GONE);
		}

		mNoReleaseLayout = (RelativeLayout) findViewById(R.id.no_release);
		mReleaseLayout = (LinearLayout) findViewById(R.id.release_btn);
		mReleaseLayout.setOnClickListener(releaseListener);
	}

	private void setListener() {
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mMaskView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeCatListView();
			}
		});

		// Same flow as releaseListener: show the panel at once, then fill it from the cached
		// categories or fetch them if none are cached yet.
		mRelease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCatListView();
				if (TaskController.sCategoryList == null) {
					getCategoryList();
				} else {
					updateCategoryList();
				}
			}
		});


	}

	private View.OnClickListener releaseListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showCatListView();

			if (TaskController.sCategoryList == null) {
				getCategoryList();
			} else {
				updateCategoryList();
			}
		}

	};


	private void initData() {
		// With no cached list, getData builds a fresh request. With a non-empty cached list, a new
		// request is advanced once with next() before being sent. An empty cached list also falls
		// back to getData.
		List<MyRelease> list = mController.getMyReleaseList();
		if (list == null) {
			getData();
		} else {
			if (list.size() > 0) {
				if (mRequest == null) {
					mRequest = new MyReleaseListRequest();
					mRequest.setHasProcessDialog("");
					mRequest.next();
				}
				mRequest.setLimit(mRequest.getLimit());
				mRequest.setOffset(mRequest.getOffset());
				mRequest.setToken(UserController.getUser().getToken());
				mController.execute(10, mRequest);
			} else {
				getData();
			}
		}
	}

	/**
	 * Three outcomes: no rows before any adapter exists shows the empty layout. Fewer rows than
	 * the limit hides the footer and is treated as the last page. A full page leaves the footer
	 * ready for more. Example: with a limit of 10, 7 rows hides the footer.
	 */
	private void updateUI() {
		List<MyRelease> list = mController.getMyReleaseList();
		if (list.size() ==  0 && mAdapter == null) {
			mDataView.noDataFinishNoScroll();
			mDataView.setVisibility(View.GONE);
			mNoReleaseLayout.setVisibility(View.VISIBLE);
		} else {
			if (list.size() < mRequest.getLimit()) {
				mDataView.setVisibility(View.VISIBLE);
				mNoReleaseLayout.setVisibility(View.GONE);
				mDataView.setHiddenFooterViewForScroll();

				Log.e("listsize",""+list.size());

			} else {
				mDataView.setVisibility(View.VISIBLE);
				mNoReleaseLayout.setVisibility(View.GONE);
				mDataView.loadedFinish();
				mDataView.isFirst = true;
			}
			// The first result creates the adapter, passing the screen width. Later results append
			// to the existing adapter, recovering it from the list view if the field is still
			// null.
			if (mDataView.getAdapter() == null) {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				mAdapter = new MyReleaseListAdapter(this, list, dm.widthPixels);
				mDataView.setAdapter(mAdapter);
			} else {
				if (mAdapter == null) {
					mAdapter = (MyReleaseListAdapter)mDataView.getAdapter();
				}
				mAdapter.addListItems(list);
			}
		}
	}

	private void getCategoryList() {
		// The reply lands in onSuccess as type 4, which reads the static cache through
		// updateCategoryList.
		BaseRequest request = new BaseRequest();
		request.setHasProcessDialog("0");
		mController.execute(4, request);
	}

	private void goReleaseScreen(Category item) {
		Intent intent = new Intent();
		intent.setClass(this, ReleaseActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("cat", item);
		intent.putExtras(b);
		startActivity(intent);
	}

	private void goTaskInfoScreen(MyRelease item) {
		Intent intent = new Intent();
		intent.setClass(this, TaskFinalTabActivity.class);
		Bundle b = new Bundle();
		// The details screen opens on page 0. is_forbid is true only when the state text equals
		// this exact string, so getState_str() must not be null.
		b.putString("p_id", item.getTask_id());
		b.putInt("page", 0);
		if (item.getState_str().equals("需求被屏蔽")) {
			b.putBoolean("is_forbid", true);
		} else {
			b.putBoolean("is_forbid", false);
		}
		intent.putExtras(b);
		startActivity(intent);
	}

	private void getData() {
		// mRequest is reused after the first call, so the state advanced by next() in onSuccess
		// carries into each page fetch. The token is read from UserController.getUser() each time,
		// so a user must be signed in.
		if (mRequest == null) {
			mRequest = new MyReleaseListRequest();
			mRequest.setHasProcessDialog("");
		} else {
			mRequest.setHasProcessDialog("0");
		}
		mRequest.setLimit(mRequest.getLimit());
		mRequest.setOffset(mRequest.getOffset());
		mRequest.setToken(UserController.getUser().getToken());
		mController.execute(10, mRequest);
	}

	private void updateCategoryList() {
		// A null or empty cache hides the whole panel. Otherwise the adapter is created only once,
		// so later calls show the list bound at that time, and the progress bar is hidden.
		List<Category> list = TaskController.sCategoryList;
		if (list == null) {
			mCategoryView.setVisibility(View.GONE);
		} else if (list.size() == 0) {
			mCategoryView.setVisibility(View.GONE);
		} else {
			if (mCatAdapter == null) {
				mCatAdapter = new CategoryListAdapter(this, list);
				mCatListView.setAdapter(mCatAdapter);
			}
			mProgress.setVisibility(View.GONE);
			mCatListView.setVisibility(View.VISIBLE);
		}
	}

	private void initCatViewAnim() {
		// Both animations share this listener and tell each other apart by hashCode. Sliding in
		// shows the panel at start and the mask at end. Sliding out hides the mask at start and
		// the panel at end, so the mask is only clickable while the panel is fully open.
		mFlipperListener = new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				mIsAnimStoped = false;
				if (animation.hashCode() == mFlipperInAnim.hashCode()) {
					mCategoryView.setVisibility(View.VISIBLE);
				} else if (animation.hashCode() == mFlipperOutAnim.hashCode()) {
					mMaskView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation.hashCode() == mFlipperOutAnim.hashCode()) {
					mIsFlipperOut = true;
					mCategoryView.setVisibility(View.GONE);
				} else if (animation.hashCode() == mFlipperInAnim.hashCode()) {
					mIsFlipperOut = false;
					mMaskView.setVisibility(View.VISIBLE);

				}
				mIsAnimStoped = true;
			}
		};
		mFlipperOutAnim = AnimationUtils.loadAnimation(this,
				R.anim.flipper_out);
		mFlipperOutAnim.setAnimationListener(mFlipperListener);

		mFlipperInAnim = AnimationUtils.loadAnimation(this, R.anim.flipper_in);
		mFlipperInAnim.setAnimationListener(mFlipperListener);
	}

	private void showCatListView() {
		// Ignored while an animation runs or while the panel is already open, so repeated taps do
		// not restart it.
		if (mIsAnimStoped && mIsFlipperOut) {
			mCategoryView.setVisibility(View.VISIBLE);
			mCategoryView.startAnimation(mFlipperInAnim);
		}
	}

	private void closeCatListView() {
		if (mIsAnimStoped && !mIsFlipperOut) {
			mCategoryView.startAnimation(mFlipperOutAnim);
		}
	}
	
	private void exit() {
		// Example: a press at time T shows the toast and stores T. A press at T+1500 finishes and
		// ends the process with System.exit(0). A press at T+2500 shows the toast again.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}
	
	private View.OnClickListener menuListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = null;
			// The switch key is the tag set in initView. Case 3 is this same screen and is
			// relaunched only while BaseApplication.isFrist4 is true. The other cases start their
			// screen with no transition, clear their flag, and finish this one.
			final int flag = (Integer) v.getTag();
			switch (flag) {
				case 0:
					BaseApplication.isFrist1 = false;
					intent = new Intent();
					intent.setClass(self, MainNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
					break;

				case 1:
					intent = new Intent();
					intent.setClass(self, TaskMarketActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist2 = false;
					finish();
					break;

				case 3:
					if (BaseApplication.isFrist4) {
						intent = new Intent();
						intent.setClass(self, MyReleaseListActivity.class);
						startActivity(intent);
						overridePendingTransition(0, 0);
						BaseApplication.isFrist4 = false;
						finish();
					}
					break;

				case 4:
					intent = new Intent();
					intent.setClass(self, UserCenterNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist5 = false;
					finish();
					break;
			}
		}
	};
}
