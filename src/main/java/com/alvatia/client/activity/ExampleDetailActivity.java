/*
 * Shows one case study passed in the intent as "example": a list header with its image, publisher
 * name, title and price sits above a list of works fed by ExampleWorkAdapter. On creation it
 * starts loading the work list and the task info of the case's task through WorkLogic and
 * TaskLogic. Their callbacks, and the AdapterHandler given to the adapter, receive this activity.
 * Scrolling to the end of the list and letting it rest triggers the next work-list request. Header
 * clicks lead either to publishing a similar demand or to the detailed-requirement screen.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.AppImageLoader;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ExampleWorkAdapter;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.logic.WorkLogic;
import com.alvatia.model.user.UserInfo;

@SuppressLint({ "InflateParams", "HandlerLeak" })
public class ExampleDetailActivity extends BaseActivity implements
		View.OnClickListener, AbsListView.OnScrollListener {

	private ImageView backView;
	private TextView navTitleView;
	ListView listView;
	/** 头部视图 */
	View headerView;
	/** 案例实体对象 */
	Example example;
	/** 列表适配器对象 */
	ExampleWorkAdapter exampleAdapter;
	boolean hasMore;
	int page = 0;
	private final int requestTypeOne = 1;
	private final int requestTypeTwo = 2;

	LinearLayout loadingLayout;
	/** 加载更多视图 */
	ListLoadingView loadingView;
	/** 附件个数布局 */
	LinearLayout annexCountLayout;
	/** 交稿个数文本框 */
	TextView manuscriptCountView;
	/** 具体要求布局 */
	private LinearLayout detailDemandLayout;
	/** 具体要求摘要 */
	TextView detailDemandView;

	/** 数据请求失败布局 */
	LinearLayout taskFailLayout;
	/** 加载失败提示框 */
	TextView failMsgView;
	// Task details of the case. The publish button refuses to continue while this is still null.
	TaskInfo taskInfo;
	String taskIdText;
	Bundle extras = null;
	UserInfo userInfo;
	// End of the visible range, computed as first visible index plus visible count, with the
	// header row counted. It is updated on every scroll event.
	private int lastVisibleEnd;
	private WorkLogic workLogic;
	private UserLogic userLogic;
	private TaskLogic taskLogic;
	// End value at which the last scroll-triggered request was made, so resting again at the same
	// end does not repeat it. -1 means no request has been made yet.
	private int lastLoadedEnd = -1;
	long lastRequestTime;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.layout_example_detail);
		workLogic = new WorkLogic(this);
		taskLogic = new TaskLogic(this);
		userLogic = new UserLogic(this);
		// readIntent must run before initView, which dereferences example throughout.
		this.readIntent();
		this.initView();
	}

	private void loadTaskInfo(String taskId) {
		taskLogic.doTaskInfo(taskId, new TaskInfoCallback(this), false);
	}

	final void queryUser(String taskId) {
		userLogic.doQueryUser(taskId, new UserQueryCallback(this), false);
	}

	private Handler handler = new AdapterHandler(this);

	/**
	 * 读取案例详情页面信息
	 */
	private void loadWorkList() {
		String worksId = "" + example.getTaskId();
		// The case's task id is sent as a string together with hasMore, and the result goes to an
		// ExampleWorkListCallback bound to this activity.
		workLogic.doWorkList(worksId, this.hasMore, new ExampleWorkListCallback(this),
				false);
	}

	/**
	 * 联系服务商
	 */
	final void contactUser() {

		// Contact needs a logged-in user and loaded userInfo; a logged-in user without userInfo
		// gets no response. Without a login, the login screen opens with from set to 4 in both the
		// extra and BaseApplication.loginFrom, using request code 6.
		if (UserCache.getInstance().getUser() != null) {

			if (userInfo != null) {
				this.showContast(("" + example.getPubUserId()),
						userInfo.getUsermobile(), userInfo.getNickname());
			}
		} else {

			Intent loginIntent = new Intent();
			loginIntent.setClass(ExampleDetailActivity.this, LoginActivity.class);
			loginIntent.putExtra("from", 4);
			BaseApplication.loginFrom = 4;
			this.startActivityForResult(loginIntent, 6);

		}

	}

	void readIntent() {
		example = (Example) this.getIntent().getExtras()
				.getSerializable("example");
	}

	/**
	 * 初始化View
	 */
	void initView() {
		loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
		loadingView.setNetWorkListener(this);
		taskFailLayout = (LinearLayout) findViewById(R.id.task_faile_layout);
		failMsgView = (TextView) findViewById(R.id.faile_msg_text_view);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_translucent_layout);
		backView = (ImageView) findViewById(R.id.back);
		navTitleView = (TextView) findViewById(R.id.nav_title);
		listView = (ListView) findViewById(R.id.listView);
		headerView = LayoutInflater.from(this).inflate(
				R.layout.layout_example_detail_header, null);
		ImageView exampleImage = (ImageView) headerView
				.findViewById(R.id.example_header_image_view);

		TextView demandText = (TextView) headerView
				.findViewById(R.id.demand_text_view);
		TextView exampleNameText = (TextView) headerView
				.findViewById(R.id.example_name_text_view);
		TextView exampleDescText = (TextView) headerView
				.findViewById(R.id.example_description_text_view);
		annexCountLayout = (LinearLayout) headerView
				.findViewById(R.id.annex_count_layout);
		TextView exampleCountText = (TextView) headerView
				.findViewById(R.id.example_count_text_view);
		detailDemandLayout = (LinearLayout) headerView
				.findViewById(R.id.detail_demand_layout);

		detailDemandView = (TextView) headerView
				.findViewById(R.id.detail_demand_text_view);

		manuscriptCountView = (TextView) headerView
				.findViewById(R.id.manuscript_count_text_view);

		backView.setOnClickListener(this);
		demandText.setOnClickListener(this);
		detailDemandLayout.setOnClickListener(this);

		navTitleView.setText("案例");
		String face = example.getFace();

		// The shared image loader is initialised with this activity before the header image is
		// requested, with default_face shown as the placeholder.
		AppImageLoader zold = AppImageLoader.getInstance();
		zold.init(this);
		zold.displayImage(exampleImage, face, false, R.drawable.default_face);
		manuscriptCountView
				.setText("一共0个交稿的服务商，您可以直接找他们做类似的需求：");
		String from = example.getPubNickName();
		exampleNameText.setText(from);
		exampleDescText.setText(example.getTitle());

		exampleCountText.setText("￥" + example.getPrice());

		listView.setOnScrollListener(this);
		// The header is added before setAdapter. It shifts every adapter row down by one, which
		// the end-of-list check in onScrollStateChanged accounts for.
		listView.addHeaderView(headerView);
		exampleAdapter = new ExampleWorkAdapter(this, example, handler);

		listView.setAdapter(exampleAdapter);

		this.loadWorkList();
		this.loadTaskInfo("" + example.getTaskId());
		// 案例分类
		example.getCategory3Id();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.demand_text_view:
			// Both branches need the task info. The category sent on carries the case's cndir and
			// third-level category id. Mark 2 opens the category's template in a web page instead
			// of the native demand editor, and each accepted tap is logged as a click on the case
			// detail page.
			if (taskInfo == null) {
				Toast.makeText(this, "数据获取失败，无法发布此类需求", Toast.LENGTH_SHORT).show();
			} else {
				DemandChildCategory demandChildCategory = new DemandChildCategory();
				demandChildCategory.setCndir(example.getCndir());
				demandChildCategory
						.setCategoryId((int) example.getCategory3Id());

				if (demandChildCategory.getMark() == 2) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					intent.setClass(this, BridgeWebActivity.class);
					bundle.putString("url", demandChildCategory.getTemplate());
					bundle.putString("title", "发布需求");
					bundle.putBoolean("isbreak", true);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {

					// 直接跳转到发布需求界面
					Intent gotoOrderDetailActivity = new Intent(
							ExampleDetailActivity.this,
							EditorDemandForNewActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("example", true);
					bundle.putSerializable("taskInfo", taskInfo);
					bundle.putSerializable("cat", demandChildCategory);
					bundle.putSerializable("categrayids", example);
					gotoOrderDetailActivity.putExtras(bundle);
					startActivity(gotoOrderDetailActivity);
				}
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("case_detail", null),
								new ClickElement("button", "发布此类需求"));
			}
			break;

		case R.id.detail_demand_layout:
			// Only cndir is set on this category. The example, taskInfo (which may still be null)
			// and the category are passed to the requirement screen.
			DemandChildCategory demandChildCategory = new DemandChildCategory();
			demandChildCategory.setCndir(example.getCndir());

			Intent gotoOrderDetailActivity = new Intent(
					ExampleDetailActivity.this, ExampleDetailDemandActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("example", example);
			bundle.putSerializable("taskInfo", taskInfo);
			bundle.putSerializable("cat", demandChildCategory);
			gotoOrderDetailActivity.putExtras(bundle);
			startActivity(gotoOrderDetailActivity);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("case_detail", null),
					new ClickElement("content_intro", "「具体要求简介」"));
			break;
		default:
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		lastVisibleEnd = firstVisibleItem + visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads more only when scrolling comes to rest with the last row showing. With 10 works
		// the list has 11 rows, so resting with first 5 and count 6 gives end 11 and triggers a
		// load. The first check stops a second request for the same end until new rows change it.
		if (lastLoadedEnd == lastVisibleEnd) {
		} else if (lastVisibleEnd == exampleAdapter.getCount() + 1
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

			lastLoadedEnd = lastVisibleEnd;
			this.loadWorkList();

		}
	}
}
