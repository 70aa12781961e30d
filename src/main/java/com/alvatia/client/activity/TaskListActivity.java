/*
 * Shows one channel's tasks in a paged list and a slide-in panel of categories that leads to the
 * release screen. onCreate reads the channel from the intent, finds the views and wires listeners,
 * then starts the first load with request ID 45; the release button loads the category list with
 * request ID 4 unless TaskController.sCategoryList already holds one. onSuccess branches on those
 * IDs: 45 advances mRequest and appends the page through updateUI, and 4 fills the panel. mRequest
 * is reused for every page, and two flags let only one panel animation run at a time.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseRequest;
import com.alvatia.client.R;
import com.alvatia.client.adapters.CategoryListAdapter;
import com.alvatia.client.adapters.TaskListAdapter;
import com.alvatia.client.controller.TaskController;
import com.alvatia.client.model.market.Channel;
import com.alvatia.client.model.market.Task;
import com.alvatia.client.model.market.TaskListRequest;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.MyRelease;
import com.alvatia.widget.ClimbListView;

import java.util.List;

/**
 * 需求列表activity
 */
public class TaskListActivity extends BaseActivity implements ClimbListView.UpLoadListener, AdapterView.OnItemClickListener , BaseActivity.OnResultListener {

	private View mNoDataView;
	private View mBack;
	private ClimbListView mDataView;
	private TaskListAdapter mAdapter = null;
	private TaskController mController;
	private TaskListRequest mRequest;
	private Channel mChannel;
	private TextView mTitleView = null;

	private Animation mFlipperInAnim;
	private Animation mFlipperOutAnim;
	private Animation.AnimationListener mFlipperListener;
	/**
	 * True while neither panel animation is running; showCatListView and closeCatListView do
	 * nothing while it is false, so taps during an animation are ignored.
	 */
	private boolean mIsAnimStoped = true;
	/**
	 * True while the category panel is hidden. It flips only in onAnimationEnd, so it tells which
	 * way the next tap should slide the panel.
	 */
	private boolean mIsFlipperOut = true;

	private View mReleaseBtn;
	private View mCategoryView;
	private View mMaskView;
	private View mProgress;
	private ListView mCatListView;

	private long mExitTime = 0;

	private CategoryListAdapter mCatAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate because initView and initData both dereference mChannel. The
		// intent must carry extras with a "channel" entry, which
		// TaskMarketActivity.afterSelectedChannel supplies.
		mChannel = (Channel) getIntent().getExtras().getSerializable("channel");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_list);

		// Views must be found before setListener attaches handlers to them, and the controller
		// must exist before initData calls it.
		initView();
		setListener();

		if (null == mController) {
			mController = new TaskController(this, this);
		}
		initData();

		initCatViewAnim();
	}

	private void setListener() {

		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

		mMaskView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeCatListView();
			}
		});

		mReleaseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The panel slides in at once. Categories then come either from a new request with
				// ID 4, handled in onSuccess, or straight from the list already held in the static
				// TaskController field.
				showCatListView();
				if (null == TaskController.sCategoryList) {
					getCategoryList();
				} else {
					updateCategoryList();
				}
			}
		});

	}

	private void closeCatListView() {
		// Closes only when no animation is running and the panel is open. A second tap on the mask
		// mid-slide is dropped.
		if (mIsAnimStoped && !mIsFlipperOut) {
			mCategoryView.startAnimation(mFlipperOutAnim);
		}
	}

	private void showCatListView() {
		if (mIsAnimStoped && mIsFlipperOut) {
			mCategoryView.setVisibility(View.VISIBLE);
			mCategoryView.startAnimation(mFlipperInAnim);
		}
	}

	private void initData() {
		List<MyRelease> mReleaseList = mController.getMyReleaseList();
		// A null release list and an empty one both go through getData. Only a non-empty list
		// builds the request here and calls next() on it before the first execute.
		if (null == mReleaseList) {
			getData();
		} else if (mReleaseList.size() > 0) {
			if (null == mRequest) {
				mRequest = new TaskListRequest();
				mRequest.setHasProcessDialog("");
				mRequest.next();
			}
			mRequest.setLimit(mRequest.getLimit());
			mRequest.setOffset(mRequest.getOffset());
			mRequest.setCategory_id(mChannel.getVirtual_id());

			mController.execute(45, mRequest);
		} else {
			getData();
		}
	}

	private void getData() {
		// The first request gets an empty dialog flag; each later page reuses the same request
		// with the flag set to "0".
		if (null == mRequest) {
			mRequest = new TaskListRequest();
			mRequest.setHasProcessDialog("");
		} else {
			mRequest.setHasProcessDialog("0");
		}
		mRequest.setLimit(mRequest.getLimit());
		mRequest.setOffset(mRequest.getOffset());
		mRequest.setCategory_id(mChannel.getVirtual_id());
		mController.execute(45, mRequest);
	}

	private void getCategoryList() {
		BaseRequest request = new BaseRequest();
		request.setHasProcessDialog("0");
		mController.execute(4, request);
	}

	private void initView() {
		mDataView = (ClimbListView) findViewById(R.id.list);
		mDataView.initFooterView();
		mDataView.setUpLoadListener(this);
		// Both the task list and the category list report clicks to this activity, and onItemClick
		// tells them apart by the type of parent.
		mDataView.setOnItemClickListener(this);

		mNoDataView = findViewById(R.id.nodata_tv);
		mBack = findViewById(R.id.back);

		mCategoryView = findViewById(R.id.cat_ly);
		mCatListView = (ListView) findViewById(R.id.cat_list);
		mCatListView.setOnItemClickListener(this);
		mProgress = findViewById(R.id.progress_bar);

		mMaskView = findViewById(R.id.map_mask);

		mTitleView = (TextView) findViewById(R.id.tasklist_channel_name_text);
		mTitleView.setText(mChannel.getVirtual_name());

		mReleaseBtn = findViewById(R.id.tasklist_release_btn);
	}

	@Override
	public void scrollTopAction() {
	}

	@Override
	public void scrollBottomAction() {
		// Paging starts only after a first page is shown and mRequest exists, so reaching the
		// bottom of an empty or unfilled list sends nothing.
		if (null != mDataView.getAdapter() && null != mRequest && mDataView.getAdapter().getCount() > 0) {
			mDataView.loadingFinish();
			getData();
		}
	}

	private void updateUI() {
		List<Task> taskList = mController.getmTaskList();
		int list_size = taskList.size();
		// Zero tasks switches to the no-data view. A shorter page than the limit marks the last
		// page: with a limit of 10, 7 tasks hide the footer, while 10 keep it for further
		// scrolling.
		if (list_size == 0) {
			mDataView.noDataFinishNoScroll();
			mDataView.setVisibility(View.GONE);
			mNoDataView.setVisibility(View.VISIBLE);
		} else {
			if (list_size < mRequest.getLimit()) {
				mDataView.setVisibility(View.VISIBLE);
				mNoDataView.setVisibility(View.GONE);
				mDataView.setHiddenFooterViewForScroll();
				Log.e("listsize", "" + list_size);
			} else {
				mDataView.setVisibility(View.VISIBLE);
				mNoDataView.setVisibility(View.GONE);
				mDataView.loadedFinish();
				mDataView.isFirst = true;
			}
			// 新增Adapter的展现
			if (mDataView.getAdapter() == null) {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int imgWidth = dm.widthPixels;
				mAdapter = new TaskListAdapter(this, taskList, imgWidth);
				mDataView.setAdapter(mAdapter);
			} else {
				// 刷新显示Adapter
				mAdapter = (TaskListAdapter) mDataView.getAdapter();
				mAdapter.addListItems(taskList);
			}

		}
	}

	@Override
	public void onSuccess(int requestID) {
		switch (requestID) {
		case 4:
			updateCategoryList();
			break;
		case 45:
			// next() is called on the shared request before the UI update, once per successful
			// page, so the following getData call sends the request in its advanced state.
			mRequest.next();
			updateUI();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailed(int requestID) {

	}

	private void updateCategoryList() {
		List<Category> categoryList = TaskController.sCategoryList;
		// A null or empty category list hides the whole panel instead of leaving the progress bar
		// spinning.
		if (null == categoryList) {
			mCategoryView.setVisibility(View.GONE);
		} else if (categoryList.size() == 0) {
			mCategoryView.setVisibility(View.GONE);
		} else {
			// The adapter is built once from the static list and then reused. Each call hides the
			// progress bar and shows the list.
			if (null == mCatAdapter) {
				mCatAdapter = new CategoryListAdapter(this, categoryList);
				mCatListView.setAdapter(mCatAdapter);
			}

			mProgress.setVisibility(View.GONE);
			mCatListView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long rowID) {
		if (parent instanceof ClimbListView) {
			// Task rows are read at position minus one, so position 1 opens the adapter's item 0.
			// Category rows use the position unchanged.
			goTaskInfoScreen(mAdapter.getItem(postion - 1));
		} else {
			goReleaseScreen(mCatAdapter.getItem(postion));
		}

	}

	private void initCatViewAnim() {
		// One listener serves both animations and tells them apart by comparing hash codes. On
		// start, the in-slide shows the panel and the out-slide hides the mask. On end, the
		// out-slide hides the panel and marks it out, and the in-slide shows the mask so a tap
		// outside closes the panel.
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

		mFlipperOutAnim = AnimationUtils.loadAnimation(this, R.anim.flipper_out);
		mFlipperOutAnim.setAnimationListener(mFlipperListener);

		mFlipperInAnim = AnimationUtils.loadAnimation(this, R.anim.flipper_in);
		mFlipperInAnim.setAnimationListener(mFlipperListener);
	}

	private void goTaskInfoScreen(Task task) {
		Intent i = new Intent();
		i.setClass(this, TaskFinalTabActivity.class);
		Bundle bundle = new Bundle();
		// The detail screen gets the task id under "p_id", page 0 and is_forbid false.
		bundle.putString("p_id", task.getTask_id());
		bundle.putInt("page", 0);
		bundle.putBoolean("is_forbid", false);
		
		i.putExtras(bundle);
		startActivity(i);
	}

	private void goReleaseScreen(Category category) {
		Intent i = new Intent();
		i.setClass(this, ReleaseActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("cat", category);
		i.putExtras(bundle);
		startActivity(i);
	}

}
