/*
 * Lets a buyer hire a service provider or edit a posted task: the screen collects a title,
 * requirements, amount, category, pictures and a voice note, and submits them. pubType, read from
 * the launching Intent in readIntentExtras, picks the path; onCreate must run readIntentExtras
 * before initViews3, which fills the provider header and the form from that state. In mode 1 the
 * commit button sends a buy request, then a pay-order request, then opens PaySureActivity with the
 * resulting order. In mode 2 it sends an edit request and closes the screen on success. Category
 * choice goes through a server lookup, ServiceCategoryActivity, and the serverCategoryselected
 * callback.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.EditorListener;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.server.Server;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.client.net.pay.PayOrderResponse;
import com.alvatia.client.net.server.BuyServerRequest;
import com.alvatia.client.net.server.BuyServerResponse;
import com.alvatia.client.net.server.GetServerCategoryResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class EditorHireActivity extends EditorBaseActivity implements EditorListener{

	/**
	 * Shows the chosen level-3 category name; validateInput treats empty text here as "no category
	 * chosen" outside edit mode.
	 */
	private TextView planTextView;
	private ImageView mallImage;
	
	private String userId; //卖家的user_id
	/**
	 * Both recent-deal strings are set to "" when absent, so the HTML line in showServerInfo never
	 * shows "null" and initViews3 can hide the deal row with an emptiness check.
	 */
	private String recentAmount;
	private String recentDealCount;
	/**
	 * Never null after readIntentExtras, which falls back to an empty list.
	 */
	private ArrayList<String> picPaths;
	private String voicePath;

	private LinearLayout dealLayout;
	private ImageView shopImage;
	private TextView serverNameText;
	private ImageView levelImage;
	private TextView levelText;
	private TextView dealText;
	
	//服务分类Id
	private int category1Id;
	private int category2Id;
	private int category3Id;
	
	/**
	 * Names kept alongside the ids so planTextView can show the level-3 name after a selection or
	 * a preset example.
	 */
	String category3Name;
	String category2Name;
	
	/**
	 * Snapshots of the three input fields taken in onClick just before validateInput, so
	 * validation and submitBuyServer see the same values.
	 */
	private String requestTitle;
	private String requestContent;
	private String requestAmount;
	
	String extraText;
	
	/**
	 * Created in onCreate before any view setup, because clicks and callbacks use them at once.
	 */
	private ServerLogic serverLogic;
	private TaskLogic taskLogic;
	private UserLogic userLogic;

	/**
	 * Index 0 logs the page view, 1 the back button, 2 the commit button with its current label,
	 * and 3 the publish button; any other index logs nothing.
	 */
	private void logPageClick(int buttonIndex) {
		switch(buttonIndex) {
		case 0:
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire",userId));
			break;
		case 1:
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", "「返回」"));
			break;
		case 2:
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", commitButton.getText().toString()));
			break;
		case 3:
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", "「发布」"));
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 1 sends a new hire (buy) order, 2 edits an existing task and hides the category picker; any
	 * other value fills nothing and the commit button sends nothing.
	 */
	private int pubType;
	/**
	 * Replaced by an empty TaskInfo when the Intent carries none, so fillTaskInfo and the mode-2
	 * path can read it without a null check on the object.
	 */
	TaskInfo taskInfo;
	
	/**
	 * Checks in a fixed order and stops at the first failure with a toast. The user check comes
	 * first, then the category (skipped in mode 2), then title, content and amount. The text
	 * checks compare with "" exactly, so a field holding only spaces passes; the requestX fields
	 * must already be set by onClick.
	 */
	protected boolean validateInput() {
		if(verificationUser()) {
			if(TextUtils.isEmpty(planTextView.getText()) && 2 != pubType) {
				Toast.makeText(this, "请选择类目", Toast.LENGTH_SHORT).show();
				return false;
			} else if("".equals(requestTitle)) {
				Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
				return false;
			} else if("".equals(requestContent)) {
				Toast.makeText(this, "请描述一下你的需求", Toast.LENGTH_SHORT).show();
				return false;
			} else if("".equals(requestAmount)) {
				Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
				return false;
			}
		} else {
			return false;
		}
		
		return true;
	}

	/**
	 * Pushes each non-empty path through the inherited picPath/updatePic pair one at a time, then
	 * refreshes the four-picture flag; a null list does nothing, and empty entries are skipped.
	 */
	protected void showPictures(List<String> picPaths) {
		if(picPaths == null)
			return;
		
		for(int i=0,z=picPaths.size(); i<z; i++) {
			String path = picPaths.get(i);
			if(!TextUtils.isEmpty(path)){
				picPath = path;
				updatePic();
			}
		}
		checkPictureCount(); 
	}
	
	/**
	 * The amount sent on is read from moneyEditText at this moment, not from requestAmount. The
	 * caller's taskId and the response's order id and zbjpay value go into the extras; jmp is
	 * fixed at 5.
	 */
	final void goToPay(String taskId, PayOrderResponse payOrderResponse) {
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request_order_confirm", payOrderResponse.getOrder_id()), 
					new ClickElement("button", "立即托管"));
			Intent intent = new Intent();
			intent.setClass(this, PaySureActivity.class);
			Bundle data = new Bundle();
			
			Server server = new Server();
			server.setAmount(moneyEditText.getText().toString());
			data.putSerializable("server", server);
			data.putString("task_id", taskId);
			data.putString("order_id", payOrderResponse.getOrder_id());
			data.putString("zbjpay", payOrderResponse.getZbjpay());
			data.putString("userid", userId);
			data.putInt("jmp", 5);
			intent.putExtras(data);
			
			startActivity(intent);
	}
	
	/**
	 * Sends the buy order with the cached token and the snapshot fields; category ids go out as
	 * decimal strings, so an unset id is sent as "0". The taskId argument is not read. Success
	 * continues in BuyHireResultListener, which starts payment.
	 */
	private void submitBuyServer(String taskId) {
		BuyServerRequest request = new BuyServerRequest(UserCache.getInstance().getToken(), "");
		request.setUser_id(userId);
		request.setTitle(requestTitle);
		request.setContent(requestContent);
		request.setAmount(requestAmount);
		request.setCategory1id(category1Id + "");
		request.setCategory2id(category2Id + "");
		request.setCategory_id(category3Id + "");
		
		// filesMap is read only after attachFiles(updateFileUrls) has run.
		attachFiles(updateFileUrls);
		request.setFiles(filesMap);
		
		serverLogic.doBuyServer(request, new BuyHireResultListener(), true);
	}
	
	final void payOrder(String taskId) {
		userLogic.doPayOrder1(taskId, new PayResultListener(), true);
	}

	/**
	 * isFour becomes true once fileUrls holds four or more entries, for example 4 entries give
	 * true and 3 give false.
	 */
	private void checkPictureCount() {
		if(fileUrls.size() < 4) {
			isFour = false;
		} else {
			isFour = true;
		}
		
	}
	
	/**
	 * Edit mode sends only title, content, task id, files and, when a user is cached, its token;
	 * amount and category are not part of the request. Title and content are read straight from
	 * the fields, not from the snapshots.
	 */
	private void submitEditTask() {
		EditTaskRequest request = new EditTaskRequest();
		request.setTitle(demandEditText.getText().toString());
		request.setContent(requireEditText.getText().toString());
		request.setTaskId(taskInfo.getTask_id());
		UserInfo user = UserCache.getInstance().getUser();
		if(user != null) {
			request.setToken(user.getToken());
		}
		attachFiles(updateFileUrls);
		request.setFiles(filesMap);
		
		taskLogic.doEditTask(request, new EditHireResultListener(), true);
	}

	/**
	 * Reads every launch value the later setup depends on. On a ClassCastException it logs, shows
	 * an error toast and returns. Fields after the failing read keep their defaults, and the
	 * page-view log and STATISTICS assignment are skipped.
	 */
	void readIntentExtras() {
		try {
			Bundle extras = getIntent().getExtras();
			pubType = extras.getInt("pubType", 0);
			userId = extras.getString("user_id");
			recentAmount = extras.getString("latelyNum");
			recentDealCount = extras.getString("latelyAmount");
			picPaths = extras.getStringArrayList("pics");
			if(picPaths == null)
				picPaths = new ArrayList<String>();
			voicePath = extras.getString("voice");

			if(recentAmount == null)
				recentAmount = "";
			if(recentDealCount == null)
				recentDealCount = "";
			// Falling back to a fresh TaskInfo keeps later reads of taskInfo from failing on null
			// when the caller passes no task.
			taskInfo = (TaskInfo) getIntent().getExtras().getSerializable("taskInfo");
			if(taskInfo == null) {
				taskInfo = new TaskInfo();
			}
			logPageClick(0);
			STATISTICS = HIRE;
		} catch(ClassCastException e) {
			Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
			Toast.makeText(this, "数据错误，页面无法正确显示!", Toast.LENGTH_SHORT).show();
			return ;
		}
	}
	
	/**
	 * Runs after initViews because it uses inherited views such as commitButton and
	 * voiceImageView. A category preset in the "example" extra overrides the ids and fills
	 * planTextView. Mode 1 then fills from taskInfo and shows the attachments passed in the
	 * Intent. Mode 2 locks fields, restores the task's own files and fills the text.
	 */
	void initViews3() {
		voiceImageView.setOnClickListener(this.voiceRecordClickListener);
		picImageView.setOnClickListener(this.pictureClickListener);
		addPicImageView.setOnClickListener(this.pictureClickListener);
		
		dealLayout = (LinearLayout) findViewById(R.id.server_deal_layout);
		shopImage = (ImageView) findViewById(R.id.server_shop_image_view);
		serverNameText = (TextView) findViewById(R.id.server_name_text_view);
		levelImage = (ImageView) findViewById(R.id.server_leve_image_view);
		levelText = (TextView) findViewById(R.id.server_leve_text_view);
		dealText = (TextView) findViewById(R.id.deal_text_view);
		mallImage = (ImageView) findViewById(R.id.server_mall_image);
		planTextView = (TextView) findViewById(R.id.plan_text_view);
		planTextView.setOnClickListener(this);
		
		commitButton.setText("提交");
		demandDescriptionView.setText("需求标题:");
		detailTextView.setText("具体要求:");
		commitButton.setText("提交");
		
		generalModeLayout.setVisibility(View.VISIBLE);
		countModeLayout.setVisibility(View.GONE);
		
		// The deal row is hidden if either figure is missing, so a partly filled line is never
		// shown.
		if(TextUtils.isEmpty(recentAmount) || TextUtils.isEmpty(recentDealCount)) {
			dealLayout.setVisibility(View.GONE);
		}
		
		showServerInfo(); //显示服务信息
		Example example = (Example) getIntent().getExtras().getSerializable("example");
		if(example != null) {
			category1Id = (int) example.getCategoryId();
			category2Id = (int) example.getCategory2Id();
			category3Id = (int) example.getCategory3Id();
			category3Name = example.getCategory3Name();
			category2Name = example.getCategory2Name();
			planTextView.setText(category3Name);
		}
		switch(pubType) {
		case 1:
			fillTaskInfo();
			showIntentAttachments();
			break;
		case 2:
			lockFields();
			restoreAttachments(taskInfo.getFiles());
			fillTaskInfo();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Picks the provider from the Intent when serviceUserInfoType is 2, otherwise from the cached
	 * search user, and draws face, name, deal line, level tag and member badge. It sums the dp
	 * width these side items take into w, then caps the name at screen width minus w and the deal
	 * line at screen width minus 90 dp. Nothing happens when no user is found.
	 */
	void showServerInfo() {   
		UserInfo user = null;
		// 2: 服务商信息由启动方传入
		if(getIntent().getExtras().getInt("serviceUserInfoType") == 2) {
			user = (UserInfo) getIntent().getExtras().getSerializable("serviceUserInfo");
		} else {
			user = UserCache.getInstance().getSearchUser();
		}
		if(user != null) {
			 
			// The big face image is preferred; the small one is used only when the big one is
			// empty.
			String face = "";
			if(!TextUtils.isEmpty(user.getBigface())) {
				face = user.getBigface();
			} else {
				face = user.getFace();
			}
			
			ZBJImageCache.getInstance().downloadImage(shopImage, face, R.drawable.default_face);
			serverNameText.setText(user.getNickname());
			dealText.setText(Html.fromHtml("近三月成交<font color=\"#F3752E\" >" + recentAmount + "</font>笔，收入<font color=\"#F3752E\" >"+ recentDealCount +"</font>元"));
			int w = 0;
			dealText.setSingleLine(true);
			dealText.setEllipsize(TextUtils.TruncateAt.END);
			// 在此设置宽
			if(user.is_mall()) {
				mallImage.setVisibility(View.VISIBLE);
				levelText.setVisibility(View.GONE);
				w = 190;
			} else {
				mallImage.setVisibility(View.GONE);
				levelText.setVisibility(View.VISIBLE);
				String ability = user.getAbility();
				levelText.setText(ability);
				String abilityNum = user.getAbility_num();
				int abilityValue = 0;
				if (!TextUtils.isEmpty(abilityNum)) {
					try {
						// A value that fails to parse leaves abilityValue at 0, which later hides
						// the tag.
						abilityValue = StringUtils.parseInt(abilityNum);
					} catch (Exception e) {
					}
				}
				// The tag is sized to its measured text plus 10 dp, with a 10 dp left margin; tw
				// is the text width in dp, so the tag costs tw + 20 dp in w.
				int textwidth = Math.round(levelText.getPaint().measureText(ability));
				int tw = ConvertUtils.px2dip(this, textwidth);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(textwidth + ConvertUtils.dip2px(this,10), LinearLayout.LayoutParams.WRAP_CONTENT);
				param.setMargins(ConvertUtils.dip2px(this,10), 0, 0, 0);
				levelText.setLayoutParams(param);

				// 在此设置宽
				w = 109;
				w += (tw + 10 + 10);
				// A zero ability hides the tag and gives back its width; values 1 to 32 pick one
				// of four background colours in steps of 8, for example 12 uses the 9 to 16
				// colour.
				if (abilityValue == 0) {
					levelText.setVisibility(View.GONE);
					w -= (tw + 10 + 10);

				} else if (abilityValue > 0 && abilityValue <= 8) {
					levelText.setBackgroundColor(getResources().getColor(R.color.zhu_1_8));
				} else if (abilityValue >= 9 && abilityValue <= 16) {
					levelText.setBackgroundColor(getResources().getColor(R.color.zhu_9_16));
				} else if (abilityValue >= 17 && abilityValue <= 24) {
					levelText.setBackgroundColor(getResources().getColor(R.color.zhu_17_24));
				} else if (abilityValue >= 25 && abilityValue <= 32) {
					levelText.setBackgroundColor(getResources().getColor(R.color.zhu_25_32));
				}
			}
			
			int gold = user.getGoldstatus();
			levelImage.setVisibility(View.VISIBLE);
			w += 30;
			// Statuses 1 to 4 pick a badge icon; 0 hides it and gives back its 30 dp.
			switch (gold) {
			case 0:
				levelImage.setVisibility(View.GONE);
				w -= 30;
				break;
			case 1:
				levelImage.setImageResource(R.drawable.ico_member_2);
				break;
			case 2:
				levelImage.setImageResource(R.drawable.ico_member_3);
				break;
			case 3:
				levelImage.setImageResource(R.drawable.ico_member_4);
				break;
			case 4:
				levelImage.setImageResource(R.drawable.ico_member_5);
				break;
			default:
				break;
			}
			
			// Worked case on a 360 dp screen: a non-mall provider with a 40 dp tag, ability 5 and
			// gold status 2 gives w = 109 + 60 + 30 = 199. The name is then capped at 161 dp and
			// the deal line at 270 dp; a negative result is clamped to 0.
			DisplayMetrics m = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(m);   
			int width = ConvertUtils.px2dip(this,m.widthPixels);
			int realwidth = width - w;
			if (realwidth < 0) {
				realwidth = 0;
			}
			
			int realwidth2 =  (width - 90) >= 0 ? (width - 90) : 0;
			serverNameText.setMaxWidth(ConvertUtils.dip2px(this,realwidth));
			dealText.setMaxWidth(ConvertUtils.dip2px(this, realwidth2));
			serverNameText.invalidate();
			dealText.invalidate();
		}
	}
	
	/**
	 * Copies title, content and amount from taskInfo into empty-safe fields; an amount of "0" is
	 * left out so the field stays blank rather than showing zero.
	 */
	void fillTaskInfo() {
		if(taskInfo != null) {
			if(2 == pubType) {
				planTextView.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(taskInfo.getAmount_num()) && !"0".equals(taskInfo.getAmount_num())) {
				moneyEditText.setText(taskInfo.getAmount_num());
			}
			if(!TextUtils.isEmpty(taskInfo.getTitle())) {
				demandEditText.setText(taskInfo.getTitle());
			}
			if(!TextUtils.isEmpty(taskInfo.getContent_br())) {
				requireEditText.setText(taskInfo.getContent_br());
			}
		}
	}
	
	void showIntentAttachments() {
		showPictures(picPaths);
		showVoice(voicePath);
	}

	/**
	 * The commit case guards against double submission: the first valid tap sets submitState to 1,
	 * and later taps while it is nonzero only show a "too fast" toast. A failed validation returns
	 * before super.onClick; every other path, including the wait toast, still passes the click to
	 * the base class.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.title_left_image_view:
			logPageClick(1);
			finish();
			break;
		case R.id.edit_clear_button:
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire",userId), new ClickElement("button", "清空"));
			break;
		case R.id.commit_button:
			requestTitle = demandEditText.getText().toString();
			requestContent = requireEditText.getText().toString();
			requestAmount = moneyEditText.getText().toString();
			if(validateInput()) {
				if(submitState == 0) {
					submitState = 1;

					scheduleDelayedTask();
					if(1 == pubType) {
						logPageClick(2);
						submitBuyServer(null);
					} else if(2 == pubType){
						logPageClick(3);
						submitEditTask();
					}
				} else {
					Toast.makeText(this, "您提交订单太快，请稍等一会儿！", Toast.LENGTH_SHORT).show();
				}
			} else {
				return;
			}
			break; 
		case R.id.plan_text_view:
			// Tapping the category line asks the server for this provider's categories;
			// ServerCategoryResultListener opens the picker only when the list is non-empty.
			serverLogic.doGetServerCategory(userId, new ServerCategoryResultListener(), true);
			break;
		default:
			break;
		}
		super.onClick(v);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		serverLogic = new ServerLogic(this);
		taskLogic = new TaskLogic(this);
		userLogic = new UserLogic(this);
		
		LayoutInflater mInflater = LayoutInflater.from(this);
		View title = mInflater.inflate(R.layout.layout_frame_title,null);
		View contentView = mInflater.inflate(R.layout.layout_editor_hire, null);
		setCustomContentView(title, contentView);
		
		
		readIntentExtras();
		
		initTitleBar("雇佣服务商");
		
		initViews();
		initViews3();
	}
	
	/**
	 * An edit success shows a toast and closes the screen; an error only shows the server message,
	 * leaving the form open.
	 */
	class EditHireResultListener implements XListener<EditTaskResponse> {
		@Override
		public void onXSuccess(EditTaskResponse response) {
			Toast.makeText(EditorHireActivity.this, "已经重新发布", Toast.LENGTH_SHORT).show();
			finish();
		}
		@Override
		public void onXError(String errorCode, String errorMessage) {
			Toast.makeText(EditorHireActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Passes the order id from the response as the task id; payAfterBuy overrides onXSuccess to
	 * pass the real task id instead, while keeping this error handling.
	 */
	class PayResultListener implements XListener<PayOrderResponse> {

		@Override
		public void onXSuccess(PayOrderResponse response) {
			goToPay(response.getOrder_id(), response);
		}

		@Override
		public void onXError(String errorCode, String errorMessage) {
			Toast.makeText(EditorHireActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
	
	class BuyHireResultListener implements XListener<BuyServerResponse> {

		@Override
		public void onXSuccess(BuyServerResponse t) {
            payAfterBuy(t);

		}

		@Override
		public void onXError(String errorCode, String errorMessage) {
			Toast.makeText(EditorHireActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
		}
		
		
	}
	
	
	class ServerCategoryResultListener implements XListener<GetServerCategoryResponse> {
		@Override
		public void onXSuccess(GetServerCategoryResponse response) {
			// The category list is handed to ServiceCategoryActivity with request code 1001 and a
			// marker telling it the caller is this screen; an empty or missing list gets a toast
			// instead.
			if(response.getData() != null && response.getData().size() > 0) {
				Intent intent = new Intent(EditorHireActivity.this, ServiceCategoryActivity.class);
				Bundle extra = new Bundle();
				extra.putSerializable("data", (Serializable) response.getData());
				extra.putInt("from", ServiceCategoryActivity.FROM_EDITOR_HIRE);
				intent.putExtras(extra);
				startActivityForResult(intent, 1001);
			} else {
				Toast.makeText(EditorHireActivity.this, "暂无可投类目", Toast.LENGTH_SHORT).show();
			}
		}
		@Override
		public void onXError(String errorCode, String errorMessage) {
			Toast.makeText(EditorHireActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 选择待开发类目
	 */
	@Override
	public void serverCategoryselected(int category1Id, int category2Id,
			int category3Id, String category3Name, String category2Name) {
		// Receives the picker's choice; all three ids and both names are replaced together so they
		// never mix two selections.
		this.category1Id = category1Id;
		this.category2Id = category2Id;
		this.category3Id = category3Id;
		this.category3Name = category3Name;
		this.category2Name = category2Name;
		
		planTextView.setText(category3Name);
	}

	/**
	 * The task id from the buy response is captured in a final local so the pay callback can
	 * forward it, because the pay response carries only the order data.
	 */
	protected void payAfterBuy(BuyServerResponse response) {
        final String taskId = response.getTask_id();
        userLogic.doPayOrder1(taskId, new PayResultListener() {
            @Override
            public void onXSuccess(PayOrderResponse response) {
                goToPay(taskId, response);
            }
        }, true);
	}

	@Override
	public void addPictureAlbumStatistics(int from) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", getString(R.string.album)));
	}

	@Override
	public void addPictureCameraStatistics(int from) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", getString(R.string.camera)));
	}

	@Override
	public void addPictureStatistics(int from) {
		// Logs only when the event comes from HIRE; edit mode logs the page with a null id, and
		// other modes log nothing.
		if (from == HIRE) {
			if (2 == pubType) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", null), new ClickElement("button", "「添加图片」"));
			} else if(1 == pubType) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", "「添加图片」"));
			}
		}
	}

	@Override
	public void addVoiceRecordStatistics(int from) {
		if (from == HIRE) {
			if (2 == pubType) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", null), new ClickElement("button", "语音留言"));
			} else if(1 == pubType) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", "语音留言"));
			}
		}
	}
	
	/**
	 * An empty path does nothing. Otherwise it marks a voice note as present, points the inherited
	 * recording fields at the file, shows the voice area, and wires a tap to playback and a long
	 * press to the delete dialog.
	 */
	protected void showVoice(String path) {
		if (!TextUtils.isEmpty(path)) {
			voicePicLayout.setVisibility(View.VISIBLE);
			recordFrameLayout.setVisibility(View.VISIBLE);
			 
			isVoice = true;
			mEncodedFile = new File(path);
			mFileName = path;
			recordFrameLayout.setOnClickListener(playerVoiceListener);
			recordFrameLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					showDialog(DELETE_VOICE_DIALOG);
					// Returning true consumes the long press, so the play click does not also
					// fire.
					return true;
				}
				
			});
			
			// Refreshes the four-picture flag after a voice note is shown, as showPictures does
			// after adding pictures.
			checkPictureCount();
		}
	}

	@Override
	public void cancelPictureStatistics(int type) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("hire", userId), new ClickElement("button", getString(R.string.cancel)));
	}
}
