/*
 * Shows the confirmation screen after an order is submitted: the amount and task id from the
 * launching intent, two payment buttons and, when a service name was passed, a list of promoted
 * providers. Loading that list starts a request for the servers and, alongside it, an avatar
 * animation on a JZSurfaceView that stays up for at least animationDuration milliseconds. A
 * background timer thread re-checks the elapsed time, and once it has passed, finishHandler swaps
 * the animation for the list on the main thread. Tapping a provider reports the click and opens
 * that provider's shop, a chat, or a hire screen, the last only after fetching the provider's user
 * record. "Pay now" asks the server for the payable amount before opening PaySureActivity, "pay
 * later" fetches the task and opens its detail screen, and any CloseEvent on the default EventBus
 * finishes this screen.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldarel.view.BmFactory;
import com.zaldarel.view.JZSurfaceView;
import com.alvatia.bundle_basic.order.OrderBidDetailInfoActivity;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.client.adapters.PromoteServerAdapter;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.promoteServer.PromoteServer;
import com.alvatia.client.model.promoteServer.PromoteServerPublishWrapper;
import com.alvatia.client.model.promoteServer.PromoteServerWrapper;
import com.alvatia.client.model.promoteServer.UserZbjPay;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.BaseTask;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ProtocolMessage;
import com.alvatia.net.ProtocolResponse;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.alvatia.event.CloseEvent;

public class OrderSubmitActivity extends BaseActivity implements View.OnClickListener{
	
	private UserLogic userLogic;
	private TaskLogic taskLogic;
	ScrollView recommendScroll;
	private ImageView backView;
	private TextView moneyView;
	private TextView orderNumberView;
	private Button instantDepositButton;
	private Button laterDepositButton;
	private NotMoveListView recommendList;
	private PromoteServerAdapter serverAdapter;
	private ServerItemClickListener itemClickListener;
	private LinearLayout animationLayout;
	/**
	 * Provider chosen by the last onServerClick; the asynchronous lookup in queryServerUser reads
	 * it again in openEditorHire, so it must still hold that provider when the callback runs.
	 */
	private PromoteServer selectedServer = null;

	private String taskId = "";
	private String serverName;
	private String money = "";
	private int pubMode;
	ArrayList<PromoteServer> servers = new ArrayList<PromoteServer>();

	TaskInfo taskInfo;
	UserInfo userInfo;
	private ArrayList<String> pics;
	private String voice;
	/**
	 * Time loadRecommendServers started the animation, the reference point for the elapsed-time
	 * check in startProgressAnimation.
	 */
	long startTime;
	JZSurfaceView surfaceView;
	ArrayList<Bitmap> avatarBitmaps;
	int surfaceHeight;
	/**
	 * Minimum time in milliseconds the avatar animation stays on screen before the recommendation
	 * list replaces it.
	 */
	int animationDuration = 3000;
	/**
	 * Upper bound on how many servers are handed to the surface view.
	 */
	int defaultPageSize = BaseApplication.pageSize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so onEvent receives CloseEvent for the
		// whole life of the screen.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_order_submit);
		this.userLogic = new UserLogic(this);
		this.taskLogic = new TaskLogic(this);
		Bundle extras = this.getIntent().getExtras();
		// Without extras the fields keep their initial values: "" for taskId and money, null for
		// serverName and the others. getString also returns null for any key that is absent.
		if(extras != null) {
			this.taskId = extras.getString("task_id");
			this.money = extras.getString("money");
			this.pics = extras.getStringArrayList("pics");
			this.voice = extras.getString("voice");
			this.serverName = extras.getString("name");
			this.pubMode = extras.getInt("pubMode");
		}
		initViews();
	}

	private void initViews() {
		recommendScroll = (ScrollView) findViewById(R.id.recommend_sroll);
		moneyView = (TextView) findViewById(R.id.order_submit_money);
		orderNumberView = (TextView) findViewById(R.id.order_munber);

		instantDepositButton = (Button) findViewById(R.id.deposit_instant);
		laterDepositButton = (Button) findViewById(R.id.deposit_later);
		// Concatenating null would show "￥null", so a missing amount or task id shows an empty
		// text instead.
		moneyView.setText(money!=null ? "￥" + money : "");
		orderNumberView.setText(taskId!=null ? taskId : "");
		backView = (ImageView) findViewById(R.id.recommend_back);
		animationLayout = (LinearLayout) findViewById(R.id.server_provote_animation_layout);
		recommendList = (NotMoveListView) findViewById(R.id.recommend_list);
		instantDepositButton.setOnClickListener(this);
		laterDepositButton.setOnClickListener(this);
		backView.setOnClickListener(this);
		// Runs last because it uses recommendList and animationLayout, which are looked up above.
		loadRecommendServers();
	}
	
	private void initAnimation() {
		// Gives the animation area the same height computeListHeight gives for the list it is
		// later replaced by.
		int height = computeListHeight();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		animationLayout.setLayoutParams(layoutParams);
		
		BmFactory.setContext(this);
		surfaceView = new JZSurfaceView(this);
		animationLayout.addView(surfaceView);
		surfaceHeight = height;
		
		avatarBitmaps = new ArrayList<Bitmap>();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 2 decodes each avatar at half its width and half its height, a quarter of
		// the pixels.
		options.inSampleSize = 2;
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_13, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_19, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_20, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_26, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_58, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_65, options)));
		avatarBitmaps.add(roundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_99, options)));
		
		// Message 0 is handled on the looper of the thread that created animationHandler, after
		// the current call returns, so loadRecommendServers has already set startTime when
		// handleMessage reads it.
		animationHandler.sendEmptyMessage(0);
	}
	
	/**
	 * Crops the source to a circle and draws a faint ring around it. Example: for a 200×120 bitmap
	 * the width is 120, and since width / 2 is integer division before the float divide, the
	 * radius is 60 / 1.1 ≈ 54.5.
	 */
	private Bitmap roundBitmap(Bitmap source) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		// The result is a square of the shorter side; drawing the source at 0,0 below keeps its
		// top-left square and clips the rest.
		int width = Math.min(source.getWidth(), source.getHeight());
		float radius = width / 2 / 1.1f; // 使圆变小点
		Bitmap bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawCircle(width/2, width/2, radius, paint);
		// SRC_IN keeps source pixels only where the circle above was painted, so everything
		// outside the circle stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, 0, 0, paint);
		paint.setXfermode(null);
		paint.setStyle(Paint.Style.STROKE);
		// The ring is centred half a stroke beyond the clip radius, so it sits just outside the
		// avatar; with width 120 the stroke is 5 and the ring radius is 54.5 + 2 (integer half) =
		// 56.5.
		int strokeWidth = width/24;
		paint.setStrokeWidth(width/24);
		// Alpha 40 of 255 gives a faint dark outline.
		paint.setColor(Color.argb(40, 0, 0, 0));
		canvas.drawCircle(width/2,
				width/2,
				radius + strokeWidth/2,
				paint);
		
		return bmp;
	}
	
	// 圆形头像动画
	Handler animationHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The surface view is built only on Honeycomb and later; on older versions the timer
			// still runs and the list still appears. The count is capped at defaultPageSize, and
			// build receives whatever servers holds at this moment, which depends on whether the
			// request has answered yet.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				surfaceView.build(avatarBitmaps, servers, servers.size()>defaultPageSize ? defaultPageSize : servers.size());
			}
			startProgressAnimation(startTime, System.currentTimeMillis());
		}
	};
	
	// 动画结束后显示推荐列表
	Handler finishHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showRecommendList();
		}
	};
	
	/**
	 * Keeps re-checking until animationDuration has passed. Example: if handleMessage runs 200 ms
	 * after start, a new thread sleeps 2800 ms, calls this again with about 3000 ms elapsed, and
	 * takes the else branch. An interrupted sleep simply re-checks early and sleeps again for the
	 * rest.
	 */
	private void startProgressAnimation(final long start, final long now) {
		if(now - start < animationDuration) {
			Thread t = new WeakReference<Thread>(new Thread(new Runnable() {
				
				@Override
				public void run() {
					// 等待剩余的动画时长后再检查一次
					try {
						Thread.sleep(animationDuration - (now - start));
					} catch (InterruptedException e) {
					}
					startProgressAnimation(start, System.currentTimeMillis());
				}
			})).get();
			t.start();
		} else {
			// This branch can run on the background timer thread, which is why the list is shown
			// through finishHandler, created with the activity on the main thread, rather than
			// directly.
			animationHandler.removeMessages(0);
			surfaceView.destroyThread();
			finishHandler.sendEmptyMessage(0);
		}
		
	}
	
	private void loadRecommendServers() {
		// With no service name there is nothing to look up: a placeholder image replaces the title
		// and the list, and no animation runs.
		if(StringUtils.isEmpty(serverName)){
			findViewById(R.id.recommend_server_img).setVisibility(View.VISIBLE);
			findViewById(R.id.recommend_server_title).setVisibility(View.GONE);
			recommendList.setVisibility(View.GONE);
			return;
		}
		initAnimation();
		// Set after initAnimation but before message 0 is handled, so it still marks the start of
		// the animation's timing.
		startTime = System.currentTimeMillis();
		userLogic.doGetPromoteServerByName(this.serverName, new ProtocolResponse() {
			
			@Override
			public void handlerSuccess(Object object) {
				// Only a PromoteServerWrapper replaces servers. On error the field keeps its
				// earlier value, an empty list by default, and showRecommendList then hides the
				// list.
				if (null != object && object instanceof PromoteServerWrapper) {
					PromoteServerWrapper wrapper = (PromoteServerWrapper) object;
					servers = wrapper.getData();
				}
			}
			
			@Override
			public void handlerError(ProtocolMessage message) {
			}
		}, false);
	}
	
	/**
	 * Called through finishHandler once the animation time has passed; it shows the list only when
	 * servers is non-null and has at least one entry.
	 */
	final void showRecommendList(){
		animationLayout.setVisibility(View.GONE);
		if (servers != null && servers.size() > 0) {
			recommendList.setVisibility(View.VISIBLE);
			this.serverAdapter = new PromoteServerAdapter(this, servers);
			itemClickListener = new ServerItemClickListener();
			recommendList.setAdapter(this.serverAdapter);
			recommendList.setOnItemClickListener(itemClickListener);
			// The scroll reset is posted with a 32 ms delay so it runs after the list has received
			// its adapter and been laid out, returning the scroll view to its top.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					recommendScroll.scrollTo(0, 0);
				}
			}, 32);
		}else{
			recommendList.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Returns the screen height minus 314 dp, or 300 dp when that difference would be negative.
	 * Example: if 314 dp converts to 942 pixels on a 1920-pixel screen, the height is 978.
	 */
	private int computeListHeight(){
		
		int listHeight = BaseApplication.screenHeight - ConvertUtils.dip2px(this,314);	
		if(listHeight < 0){
			listHeight = ConvertUtils.dip2px(this,300);
		}else{
			listHeight = BaseApplication.screenHeight - ConvertUtils.dip2px(this,314);	
		}
		return listHeight;
	}
	
	/**
	 * Logs the pay-now click, then opens PaySureActivity with a new Server whose amount is this
	 * screen's money, plus the task id, the order id and the payable amount returned by
	 * doPayOrder1.
	 */
	private void openPaySure(String order_id, String priceStr) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_order_confirm", order_id), new ClickElement("button", "立即托管"));
		Intent intent = new Intent();
		intent.setClass(this, PaySureActivity.class);
		Bundle bundle = new Bundle();
		Server server = new Server();
		server.setAmount(this.money);
		
		bundle.putSerializable("server", server);
		bundle.putString("task_id", this.taskId);
		bundle.putString("order_id", order_id);
		bundle.putString("zbjpay",priceStr);
		bundle.putString("serviceID", server.getUser_id());
		bundle.putInt("jmp", 5);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	private void openOrderDetail(TaskInfo taskInfo) {
		BaseTask task = new BaseTask();
		task.setTask_id(taskInfo.getTask_id());
		
		Intent intent = new Intent(); 
		Bundle bundle = new Bundle();
		bundle.putString("orderId",taskInfo.getTask_id());
		// Task mode 4 opens the bid detail screen; every other mode opens the ordinary detail
		// screen.
		if(String.valueOf(taskInfo.getTaskmode()) != null && taskInfo.getTaskmode() == 4  ){
			intent.setClass(this, OrderBidDetailInfoActivity.class);
		}else{
			intent.setClass(this, OrderDetailInfoActivity.class);
		}
		bundle.putInt("jmp", 1);
		// Recorded in the static BaseApplication.jumpFrom as well as in the jmp extra.
		BaseApplication.jumpFrom = 1;
		bundle.putSerializable("p_task", task);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * Finishes this screen on any CloseEvent posted while it is registered.
	 */
	public void onEvent(CloseEvent event){
		finish();
	}

	@Override
	public boolean onKeyDown(int id,KeyEvent event){
		// Key code 4 is KeyEvent.KEYCODE_BACK, which is routed to onBackPressed.
		if(id==4){
			onBackPressed();
		}
		return false;
	}


	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Sends a tap on a recommended provider to that provider's shop page. A user who is not logged
	 * in goes to LoginActivity with from 4 instead, and a provider with a null or empty user id is
	 * ignored.
	 */
	class ServerItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			PromoteServer server = (PromoteServer) recommendList.getItemAtPosition(position);
			if(UserCache.getInstance().getUser() == null){
				Intent intent = new Intent();
				intent.setClass(OrderSubmitActivity.this, LoginActivity.class);
				intent.putExtra("from",4);
				BaseApplication.loginFrom = 4;
				startActivity(intent);
				return;
			}
			if(server.getUserId()==null || "".equals(server.getUserId())){
				return;
			}else{
				onServerClick(server,"0");
			}
		}
	}
	

	private void openServiceShop(PromoteServer data) {
		if (data != null) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_order_confirm", taskId), 
					new ClickElement("seller_card", data.getUserId()));
			Intent openIntent = new Intent();
			Bundle openBundle = new Bundle();
			openBundle.putString("user_id", data.getUserId());
			openIntent.setClass(this, ServiceShopActivity.class);
			openIntent.putExtras(openBundle);
			startActivity(openIntent);
		}
	}
	
	private void contactSeller(PromoteServer server){
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_order_confirm", taskId), 
				new ClickElement("button", "联系TA"));
		openChat(server);
	}
	
	// 发起聊天
	private void openChat(PromoteServer data) {
		// Without a logged-in user this opens LoginActivity with from 4, as
		// ServerItemClickListener does; a null provider does nothing.
		if (UserCache.getInstance().getUser() != null) {
			if (data != null) {
				Intent openIntent = new Intent(this, BuyerIMActivity.class);
				Bundle openBundle = new Bundle();
				openBundle.putString("FROM_USERID", UserCache.getInstance()
						.getUser().getUser_id());
				openBundle.putString("FROM_NICK", UserCache.getInstance()
						.getUser().getNickname());
				openBundle.putString("TO_USERID", data.getUserId());
				openBundle.putString("TO_NICK", data.getNickname());
				openBundle.putString("USER_KEY", UserCache.getInstance()
						.getUserkey());
				openIntent.putExtras(openBundle);
				startActivity(openIntent);
	
			}
		} else {
			Intent openIntent = new Intent();
			openIntent.setClass(this, LoginActivity.class);
			openIntent.putExtra("from", 4);
			BaseApplication.loginFrom = 4;
			startActivity(openIntent);
		}
	}
	
	public void onServerClick(PromoteServer data,String serviceItem) {
		//0---更多服务	1----联系TA	2-----马上雇他
		this.selectedServer = data;
		// Reports the click for the ad id with no callback, so the action below does not wait for
		// it. Any serviceItem value other than "0", "1" or "2" is only reported.
		userLogic.doServerClick(data.getAdId(),serviceItem,null,false);

		if ("0".equals(serviceItem)) {
			this.openServiceShop(this.selectedServer);
		}else if("1".equals(serviceItem)){
			this.contactSeller(this.selectedServer);
		} else if ("2".equals(serviceItem)) {
			this.queryServerUser(this.selectedServer);
		}
	}
	
	public void queryServerUser(PromoteServer data) {
		// The lookup is asynchronous. On success the returned UserInfo is stored and
		// openEditorHire runs; errors are ignored and nothing opens.
		userLogic.doQueryUser(data.getUserId() ,new ProtocolResponse() {
			
			@Override
			public void handlerSuccess(Object object) {
				if (null != object && object instanceof UserInfo) {
					userInfo = (UserInfo)object;
					openEditorHire();
				}
			}
			
			@Override
			public void handlerError(ProtocolMessage message) {
			}
		}, true);
	}

	/**
	 * Passes the provider's 90-day figures, the taskInfo field as requestTaskInfo last stored it
	 * (null if it was never loaded), the pics and voice from the extras, and pubType 1 to
	 * EditorHireActivity.
	 */
	final void openEditorHire() {
		if(userInfo != null ) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request_order_confirm", taskId), 
					new ClickElement("button", selectedServer.getUserId()));
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(this, EditorHireActivity.class);
			bundle.putString("latelyNum", selectedServer.getLatest_90_day_num());
			bundle.putString("latelyAmount", selectedServer.getLatest_90_day_amount());
			bundle.putString("user_id", selectedServer.getUserId());
			bundle.putSerializable("taskInfo", taskInfo);
			bundle.putInt("pubType", 1);
			bundle.putStringArrayList("pics", pics);
			bundle.putString("voice",voice);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
	
	/**
	 * Stores the fetched task for openEditorHire; a null or empty taskId skips the request.
	 */
	final void requestTaskInfo() {
		if(taskId == null || "".equals(taskId)) {
			return;
		}
		taskLogic.doTaskInfo(taskId, new ProtocolResponse() {
			
			@Override
			public void handlerSuccess(Object object) {
				if (null != object && object instanceof TaskInfo) {
					taskInfo = (TaskInfo)object;
				}
			}
			
			@Override
			public void handlerError(ProtocolMessage message) {
			}
		}, true);
	}
	
	/**
	 * Unlike requestTaskInfo, the fetched task is not stored but passed straight to
	 * openOrderDetail.
	 */
	public void loadTaskDetail() {
		if(taskId == null || "".equals(taskId)) {
			return;
		}
		taskLogic.doTaskInfo(taskId, new ProtocolResponse() {
			
			@Override
			public void handlerSuccess(Object object) {
				if (null != object && object instanceof TaskInfo) {
					TaskInfo taskInfo = (TaskInfo) object;
					OrderSubmitActivity.this.openOrderDetail(taskInfo);
				}
			}
			
			@Override
			public void handlerError(ProtocolMessage message) {
			}
		}, true);
	}
	
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		if(animationHandler != null) {
			animationHandler.removeMessages(0);
		}
		if(surfaceView != null) {
			surfaceView.destroyThread();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Stops the avatar animation once the screen is no longer visible; the timer thread from
		// startProgressAnimation keeps running and still posts to finishHandler when its time is
		// up.
		if(animationHandler != null) {
			animationHandler.removeMessages(0);
		}
		if(surfaceView != null) {
			surfaceView.destroyThread();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deposit_instant: //立即托管
			// On success the zbj_pay value of the response's data goes to openPaySure as the
			// payable amount; an error leaves the user on this screen.
			userLogic.doPayOrder1(taskId,new ProtocolResponse() {
				@Override
				public void handlerSuccess(Object object) {
					PromoteServerPublishWrapper wrapper = (PromoteServerPublishWrapper) object;
					UserZbjPay userZbjPay = wrapper.getData();
					String zbjPay = userZbjPay.getZbj_pay();
					
					openPaySure(taskId,zbjPay); 
				}
			
				@Override
				public void handlerError(ProtocolMessage message) {
				}
			}, true);
			break;
		case R.id.deposit_later: //稍后支付
			// Fetches the task first because openOrderDetail needs its task mode to choose the
			// detail screen.
			loadTaskDetail();
				
			break;
		case R.id.recommend_back: //返回
			this.onBackPressed();
			break;

		}
	}

}
