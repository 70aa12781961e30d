/*
 * Screen for hiring a service provider: it either publishes a new hire request that leads on to
 * payment, or edits an existing task, depending on the pubType extra. onCreate reads the intent
 * extras in initData before building views, so pubType, the recent deal figures, the picture list,
 * the voice path and the task are ready when initCurrentContentView fills the provider card, the
 * category and the echoed inputs. A commit tap copies the three text inputs into fields, validates
 * them with verificationHire, blocks a second submit through the inherited repeat flag, and then
 * calls pubHire or editHire. A successful buy goes through goPayOrder to payMoney, which opens the
 * pay_sure bundle; a successful edit closes the screen. Back, clear, commit, category and media
 * actions are logged through the click manager.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.listener.IServerCategorySelectListener;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_basic.order.model.TaskInfo;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.model.example.Example;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.BuyServerRequest;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.JavaServerCategoryResponse;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.ImageTools;
import com.alvatia.utils.StringUtils;

import io.rong.imkit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alvatia.container.ZbjContainer;

@SuppressLint("InflateParams")
public class EditorHireActivity extends EditorBaseActivity implements IServerCategorySelectListener {
	private static final int MAX_FILES_COUNT = 4;

	/**
	 * Intent extra key for PUBTYPE_PUB or PUBTYPE_EDIT; any other value, including the default 0,
	 * matches neither branch in initCurrentContentView or in the commit handler.
	 */
	public static final String KEY_PUBTYPE = "pubType";

	public static final int PUBTYPE_PUB = 1;// 发布

	public static final int PUBTYPE_EDIT = 2;// 再次编辑

	private int pubType;

	private TaskLogic taskLogic;

	private ServerLogic serverLogic;

	public static final String KEY_TASKINFO = "taskInfo";

	/**
	 * Picture paths from the "pics" extra; initData replaces a missing list with an empty one, so
	 * it is not null once initData has got this far.
	 */
	private ArrayList<String> updatePicUrls;
	
	/**
	 * Task from the KEY_TASKINFO extra, or a new empty TaskInfo when none was passed; editHire
	 * reads its task id and updateEcho its amount, title and content.
	 */
	private TaskInfo mTaskInfo;
	
	private String userId;

	String name;
	
	String parentName;
	
	/**
	 * Snapshots of the amount, title and content inputs, taken on each commit tap;
	 * verificationHire checks these values and pubHire sends them.
	 */
	private String moneyOrCount;
	
	private String descriptionDemand;
	
	private String descriptionRequire;
	
	private LinearLayout dealLayout;
	
	private ImageView serverShopImageView;
	
	private TextView serverNameTextView;
	
	private ImageView serverLeveImageView;
	
	private TextView serverLeveTextView;
	
	private TextView dealTextView;
	
	private ImageView mallShopImage;
	
	private TextView planTextView;//选择类目 
	
	/**
	 * Category ids from the example extra or from serverCategoryselected; they stay 0 if neither
	 * supplied them, and pubHire sends them as decimal strings.
	 */
	private int cat1_id;

	private int cat2_id;

	private int cat3_id;
	
	private String audioName;//语音路径

	/**
	 * Sets isFour when fileUrls holds MAX_FILES_COUNT or more entries, e.g. 3 files gives false
	 * and 4 gives true.
	 */
	private void checkFilesCount() {
		if (fileUrls.size() < MAX_FILES_COUNT) {
			isFour = false;
		} else {
			isFour = true;
		}
	}

	/**
	 * Event kinds for clickDataReport; ADD_CLICK_IN is accepted but logs nothing.
	 */
	private static final int ADD_CLICK_IN = 0;

	private static final int ADD_CLICK_BACK = 1;

	private static final int ADD_CLICK_PUB = 2;

	private static final int ADD_CLICK_EDIT = 3;

	/**
	 * Recent deal count and income from the intent; initData turns null into an empty string, and
	 * an empty value of either hides dealLayout.
	 */
	private String latelyNum;

	private String latelyAmount;

	public static final String KEY_LATELY_NUM = "latelyNum";

	public static final String KEY_LATELY_AMOUNT = "latelyAmount";

	/**
	 * The publish case logs the commit button's current label, so it reports whatever text
	 * initCurrentContentView set on that button.
	 */
	private void clickDataReport(int type) {
		switch (type) {
		case ADD_CLICK_BACK:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "「返回」"));
			break;
		case ADD_CLICK_PUB:
			ZbjClickManager.getInstance()
					.insertNormalLog(new ClickElement("backbtn", commitButton.getText().toString()));
			break;
		case ADD_CLICK_EDIT:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "「发布」"));
			break;
		case ADD_CLICK_IN:

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		serverLogic = new ServerLogic(this);
		taskLogic = new TaskLogic(this);

		// Both layouts are inflated without a parent, which is why the class suppresses
		// InflateParams, and are handed to setCustomContentView together.
		View contentView = LayoutInflater.from(this).inflate(R.layout.layout_editor_hire, null);
		View titleBar = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);

		setCustomContentView(titleBar, contentView);
		// initData must run before initCurrentContentView, which reads pubType, latelyNum,
		// latelyAmount, updatePicUrls, audioName and mTaskInfo.
		initData();
		initTitleView("雇佣服务商");

		initContentView();
		initCurrentContentView();
	}

	void initCurrentContentView() {
		voiceImageView.setOnClickListener(voiceRecordClickListener);
		picImageView.setOnClickListener(pictureClickListener);// 照相
		addPicImageView.setOnClickListener(pictureClickListener);// 图片
		dealLayout = (LinearLayout) findViewById(R.id.server_deal_layout);
		serverShopImageView  = (ImageView) findViewById(R.id.server_shop_image_view);
		serverNameTextView  = (TextView) findViewById(R.id.server_name_text_view);
		serverLeveImageView = (ImageView) findViewById(R.id.server_leve_image_view);
		serverLeveTextView  = (TextView) findViewById(R.id.server_leve_text_view);
		dealTextView  = (TextView) findViewById(R.id.deal_text_view);
		mallShopImage  = (ImageView) findViewById(R.id.server_mall_image);
		planTextView  = (TextView) findViewById(R.id.plan_text_view);
		planTextView.setOnClickListener(this);

		findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);

		commitButton.setText("提交");

		descriptionDemandTextView.setText("需求标题:");
		detailTextView.setText("具体要求:");
		commitButton.setText("提交");

		gerenalModeLayout.setVisibility(View.VISIBLE);
		countModeLayout.setVisibility(View.GONE);
		
		// An empty count or amount hides the deal summary; since initData maps missing extras to
		// empty strings, a missing extra hides it as well.
		if(TextUtils.isEmpty(latelyAmount) || TextUtils.isEmpty(latelyNum)){
			dealLayout.setVisibility(View.GONE);
		}
		setServerInfo();
		
		Bundle bundle = getIntent().getExtras();
		// An example extra preselects the category: its ids are cast to int and its third-level
		// name becomes the label, which lets the category check in verificationHire pass.
		Example example = (Example) bundle.getSerializable("example");
		if(example != null){
			cat1_id = (int) example.getCategoryId();
			cat2_id = (int) example.getCategory2Id();
			cat3_id = (int) example.getCategory3Id();
			name = example.getCategory3Name();
			parentName = example.getCategory2Name();
			planTextView.setText(name);
		}
		
		// Publish mode echoes the task and then shows the passed pictures and voice; edit mode
		// passes the task mode to disableEditor, shows the task's own files, then echoes.
		switch (pubType) {
		case PUBTYPE_PUB:
			updateEcho();

			initFilesView();

			break;
		case PUBTYPE_EDIT:
			disableEditor(mTaskInfo.getTaskmode());
			updateFiles(mTaskInfo.getFiles());

			updateEcho();
			break;
		}
	}

	void initFilesView() {
		updatePic(updatePicUrls);
		updateAudioFile(audioName);//语音文件
	}

	/**
	 * Only a ClassCastException is caught; it shows a tip and leaves the fields after the failing
	 * cast unset.
	 */
	void initData() {

		Bundle bundle;
		try {
			bundle = getIntent().getExtras();
			pubType = bundle.getInt(KEY_PUBTYPE, 0);
			userId = bundle.getString("user_id");
			latelyNum = bundle.getString(KEY_LATELY_NUM);
			latelyAmount = bundle.getString(KEY_LATELY_AMOUNT);
			updatePicUrls = bundle.getStringArrayList("pics");
			if(updatePicUrls == null){
				updatePicUrls = new ArrayList<String>();
			}
			audioName = bundle.getString("voice");
			if(latelyNum == null)latelyNum = "";
			if(latelyAmount == null)latelyAmount = "";
			TaskInfo info = (TaskInfo) getIntent().getExtras().getSerializable(KEY_TASKINFO);
			if (info != null) {
				mTaskInfo = info;
			} else {
				mTaskInfo = new TaskInfo();
			}

			ZbjClickManager.getInstance().setPageValue(userId);
			// In edit mode the tracked page switches to editrequest, keyed by the task id.
			if (PUBTYPE_EDIT == pubType) {
				ZbjClickManager.getInstance().changePageView("editrequest", mTaskInfo.getTask_id());
			}

			clickDataReport(ADD_CLICK_IN);
			// The picture and voice report overrides below log only when their pageType equals
			// HIRE.
			STATISTICS = HIRE;
		} catch (ClassCastException e) {
			Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
			showTip("数据错误，页面无法正确显示!");
		}
	}

	/**
	 * 验证雇呗
	 * 
	 * @return
	 */
	protected boolean verificationHire() {
		// Checks run in order (user, category, title, content, amount) and the first failure shows
		// its tip. The category check is skipped in edit mode, where updateEcho hides the picker.
		// Because the fields are compared with an empty string, input made only of spaces passes.
		if (verificationUser()) {
			if(TextUtils.isEmpty(planTextView.getText()) && PUBTYPE_EDIT != pubType){
				showTip("请选择类目");
				return false;
			}else if ("".equals(descriptionDemand)) {
				showTip("请输入标题");
				return false;
			} else if ("".equals(descriptionRequire)) {
				showTip("请描述一下你的需求");
				return false;
			} else if ("".equals(moneyOrCount)) {
				showTip("请输入金额");
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Title and content are read straight from the inputs while the amount comes from the commit
	 * snapshot; the token is set only when a user is cached. Only flag 0 shows the success tip and
	 * finishes, and any other flag does nothing here.
	 */
	private void editHire() {
		EditTaskRequest request = new EditTaskRequest();
		request.setTitle(descriptionDemandEditText.getText().toString());
		request.setContent(descriptionRequireEditText.getText().toString());
		request.setAmount(moneyOrCount);
		request.setTaskId(mTaskInfo.getTask_id());
		UserInfo user = UserCache.getInstance().getUser();
		if (user != null) {
			request.setToken(user.getToken());
		}
		annex(updateFileUrls);
		request.setFiles(filesMap);
		taskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {

			@Override
			public void onComplete(int flag, EditTaskResponse respone, String message) {
				if (flag == 0) {
					showTip("服务编辑成功");
					finish();
				}
			}
		}, true);
	}

	/**
	 * Passes the task id of a successful buy response on to payMoney; a subclass can override this
	 * step.
	 */
	protected void goPayOrder(BuyServerResponse response){
			payMoney(response.getTask_id());
	}
	/**
	 * Payment follows only when the callback reports flag 0 and a non-null response; on any other
	 * result nothing happens here.
	 */
	private void pubHire(String mTaskId) {
		BuyServerRequest mPubReq = new BuyServerRequest(UserCache.getInstance().getToken(), "");
		mPubReq.setUser_id(userId);
		mPubReq.setTitle(descriptionDemand);
		mPubReq.setContent(descriptionRequire);
		mPubReq.setAmount(moneyOrCount);
		mPubReq.setCategory1id(cat1_id + "");
		mPubReq.setCategory2id(cat2_id + "");
		mPubReq.setCategory_id(cat3_id + "");
		annex(updateFileUrls);
		mPubReq.setFiles(filesMap);

		serverLogic.doBuyServer(mPubReq, new ZbjDataCallBack<BuyServerResponse>() {
			@Override
			public void onComplete(int flag, BuyServerResponse respone, String message) {
				if (flag == 0 && respone != null) {
					goPayOrder(respone);
				}
			}
		}, true);
	}

	/**
	 * The ServerInfo is built here and carries only the amount, re-read from moneyEditView rather
	 * than the snapshot, so the userid put in the bundle comes from that fresh object.
	 */
	private void payMoney(String mTaskId) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "立即托管"));
		Bundle bundle = new Bundle();

		ServerInfo entity = new ServerInfo();

		entity.setAmount(moneyEditView.getText().toString());
		bundle.putSerializable("server", entity);
		bundle.putString("task_id", mTaskId);
		bundle.putString("userid", entity.getUserId());
		bundle.putInt("jmp", 5);
		ZbjContainer.getInstance().goBundle(this, "pay_sure", bundle);
	}

	@Override
	public void onClick(View v) {
		// Every tap reaches super.onClick except a commit that fails validation, which returns
		// early.
		switch (v.getId()) {
		case R.id.title_left_image_view: {
			clickDataReport(ADD_CLICK_BACK);
			finish();
		}
			break;
		case R.id.edit_clear_button: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "清空"));
		}
			break;
		case R.id.commit_button: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));

			// Taking the snapshots before validation makes verificationHire and pubHire see the
			// same values.
			descriptionDemand = descriptionDemandEditText.getText().toString();
			descriptionRequire = descriptionRequireEditText.getText().toString();
			moneyOrCount = moneyEditView.getText().toString();

			if (verificationHire()) {
				// The first valid tap sets repeat to 1 and calls repeatVerify; a tap while repeat
				// is 1 only shows a wait tip and breaks out of the switch, so it still reaches
				// super.onClick.
				if (repeat == 0) {
					repeat = 1;
					repeatVerify();
				} else {
					showTip("您提交订单太快，请稍等一会儿！");
					break;
				}

				if (PUBTYPE_PUB == pubType) {
					clickDataReport(ADD_CLICK_PUB);
					pubHire(null);

				} else if (PUBTYPE_EDIT == pubType) {
					clickDataReport(ADD_CLICK_EDIT);
					editHire();
				}
			} else {
				// 校验未通过时不交给父类处理
				return;
			}
		}
			break;
		case R.id.plan_text_view:
			/**
			 * 点击选择类目
			 */
			serverLogic.doGetServerCategory(userId, new ZbjDataCallBack<JavaServerCategoryResponse>(){
				@Override
				public void onComplete(int flag, JavaServerCategoryResponse respone, String message) {
					if (flag == 0) {
						if (respone.getList() == null || respone.getList().size()<=0) {
							showTip("数据异常，请稍后再试！");
						} else {
							mCommonProxy.a(respone.getList());
						}
					}
				}
			},true);
			break;
		default:
			break;
		}

		super.onClick(v);
	}

	/**
	 * Empty saved values are skipped so the inputs keep their current text, and an amount of "0"
	 * counts as unset.
	 */
	void updateEcho() {
		/**
		 * 有时间处理更全面的回显,金额，标题
		 */
		if (mTaskInfo != null) {
			if(PUBTYPE_EDIT ==  pubType){
				planTextView.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(mTaskInfo.getAmount_num()) && 
					!"0".equals(mTaskInfo.getAmount_num())) {
				moneyEditView.setText(mTaskInfo.getAmount_num());
			}
			
			if (!TextUtils.isEmpty(mTaskInfo.getTitle())) {
				descriptionDemandEditText.setText(mTaskInfo.getTitle());
			}
			if (!TextUtils.isEmpty(mTaskInfo.getContent_br())) {
				descriptionRequireEditText.setText(mTaskInfo.getContent_br());
			}
		}
	}

	/**
	 * Each non-empty path is placed in picPath and handed to the inherited no-argument updatePic,
	 * one path per call; isFour is refreshed even for an empty list, and a null list does nothing.
	 */
	protected void updatePic(List<String> picUrls) {
		if (picUrls != null) {
			int count = picUrls.size();
			for (int i = 0; i < count; i++) {
				String value = picUrls.get(i);
				if (!TextUtils.isEmpty(value)) {
					picPath = value;
					updatePic();
				}
			}
			checkFilesCount();
		}
	}

	
	/**
	 * 类目选择回调
	 */
	@Override
	public void serverCategoryselected(int cat1_id, int cat2_id, int cat3_id, String name, String parentName) {
		// All five values are replaced together; pubHire later sends these ids, and
		// verificationHire checks the label set here.
		this.cat1_id = cat1_id;
		this.cat2_id = cat2_id;
		this.cat3_id = cat3_id;
		this.name = name;
		this.parentName = parentName;
		planTextView.setText(name);
	}
	
	/**
	 * 赋值
	 */
	void setServerInfo() {
		// The card uses the serviceUserInfo extra when serviceUserInfoType is 2 and the cached
		// search user otherwise; a null user leaves the card untouched. The avatar uses bigface
		// and falls back to face when bigface is empty.
		UserInfo userInfo;
		int type = getIntent().getExtras().getInt("serviceUserInfoType");
		if (type ==2) {
			userInfo = (UserInfo) getIntent().getExtras().getSerializable("serviceUserInfo");
		} else {
			userInfo = UserCache.getInstance().getSearchUser();
		}
		if (userInfo != null) {
			String face;
			if (TextUtils.isEmpty(userInfo.getBigface())) {
				face = userInfo.getFace();
			} else {
				face = userInfo.getBigface();
			}
			ZBJImageCache.getInstance().downloadImage(serverShopImageView, face, R.drawable.default_face);
			serverNameTextView.setText(userInfo.getNickname());
			dealTextView.setText(Html
					.fromHtml("近三月成交<font color=\"#F3752E\" >" + latelyNum + "</font>笔，收入<font color=\"#F3752E\" >"
							+ latelyAmount + "</font>元"));
			dealTextView.setSingleLine(true);
			dealTextView.setEllipsize(TextUtils.TruncateAt.END);

			// itemWidth is a sum in dp that is later subtracted from the screen width to give the
			// name's maximum width. Mall providers count 190. Others count 109 plus the label's dp
			// width plus 20, which matches the 10 dp added to the label width and its 10 dp left
			// margin. E.g. a 40 dp label gives 169.
			int itemWidth = 0;
			if (userInfo.is_mall()) {
				mallShopImage.setVisibility(View.VISIBLE);
				serverLeveTextView.setVisibility(View.GONE);
				itemWidth = 190;
			} else {
				mallShopImage.setVisibility(View.GONE);
				serverLeveTextView.setVisibility(View.VISIBLE);
				String mTxt = userInfo.getAbility();
				serverLeveTextView.setText(mTxt);

				String star = userInfo.getAbility_num();
				// An empty or unparsable star value leaves startIntt at 0, which hides the label
				// and takes its width back out of itemWidth.
				int startIntt = 0;
				if(!TextUtils.isEmpty(star)){
					try {
						startIntt = StringUtils.parseInt(star);
					} catch (Exception e) {
					}
				}
				// The label is measured in pixels and converted to dp so that it can join the dp
				// sum in itemWidth.
				int textWidth = Math.round(serverLeveTextView.getPaint().measureText(mTxt));
				int textDpWidth = ConvertUtils.px2dip(this, textWidth);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						textWidth + ConvertUtils.dip2px(this, 10), LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(ConvertUtils.dip2px(this, 10), 0, 0, 0);
				serverLeveTextView.setLayoutParams(layoutParams);

				itemWidth = 109 + (textDpWidth + 10 + 10);
				if (startIntt == 0) {
					serverLeveTextView.setVisibility(View.GONE);
					itemWidth -= (textDpWidth + 10 + 10);
				}
			}

			// A missing signlevel counts as level 0. Levels 1 to 4 and 6 keep the 30 added for the
			// badge and each set a drawable. Level 0 removes the 30 and hides the badge. Any other
			// level keeps the 30 and leaves the badge visible with its previous image.
			String levelable = userInfo.getSignlevel() == null ? "0" : userInfo.getSignlevel().getLevel();
			int levelableIntt = StringUtils.parseInt(levelable);
			serverLeveImageView.setVisibility(View.VISIBLE);
			itemWidth += 30;
			switch (levelableIntt) {
			case 1:
				serverLeveImageView.setImageBitmap(ImageTools.readBitmap(this, R.drawable.ico_member_2));
				break;
			case 2:
				serverLeveImageView.setImageBitmap(ImageTools.readBitmap(this, R.drawable.ico_member_3));
				break;
			case 3:
				serverLeveImageView.setImageBitmap(ImageTools.readBitmap(this, R.drawable.ico_member_4));
				break;
			case 4:
				serverLeveImageView.setImageBitmap(ImageTools.readBitmap(this, R.drawable.ico_member_5));
				break;
			case 6:

				serverLeveImageView.setImageBitmap(ImageTools.readBitmap(this, R.drawable.ico_member_6));
				break;
			case 0:
				itemWidth -= 30;
				serverLeveImageView.setVisibility(View.GONE);
				break;
			}

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			int screenWidth = ConvertUtils.px2dip(this, dm.widthPixels);

			int nameWidth = screenWidth - itemWidth;
			nameWidth = nameWidth < 0 ? 0 : nameWidth;

			int dealWidth = screenWidth - 90;
			dealWidth = dealWidth < 0 ? 0 : dealWidth;

			serverNameTextView.setMaxWidth(ConvertUtils.dip2px(this, nameWidth));
			dealTextView.setMaxWidth(ConvertUtils.dip2px(this, dealWidth));

			serverNameTextView.invalidate();
			dealTextView.invalidate();
		}
	}
	
	/**
	 * 设置语音布局
	 */
	protected void updateAudioFile(String recordName) {
		// Only a non-empty path shows the voice layout, sets isVoice and stores the path in
		// mEncodedFile and mFileName. A long press goes to dialogDelPopview and returns false, and
		// the file count is then refreshed.
		if(!TextUtils.isEmpty(recordName)){
			voicePicLayout.setVisibility(View.VISIBLE);
			recordFrameLayout.setVisibility(View.VISIBLE);
			isVoice = true;
			
			mEncodedFile = new File(recordName);
			mFileName = recordName;
			
			recordFrameLayout.setOnClickListener(playerVoiceListener);
			recordFrameLayout.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					dialogDelPopview.a = 258;
					dialogDelPopview.a();
					return false;
				}
			});
			checkFilesCount();
		}
	}

	
	/**
	 * 重写添加图片上报
	 */
	@Override
	public void addPictureStatistics(int pageType) {
		// Only the HIRE page type is logged here, whereas the camera, album and cancel hooks below
		// log for any page type.
		if (pageType == HIRE) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "「添加图片」"));
		}
	}

	@Override
	public void addPictureCameraStatistics(int pageType) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.camera)));
	}

	@Override
	public void addPictureAlbumStatistics(int pageType) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.album)));
	}

	@Override
	public void cancelPictureStatistics(int pageType) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getString(R.string.cancel)));
	}

	/**
	 * 重写添加语音上报
	 */
	@Override
	public void addVoiceRecordStatistics(int pageType) {
		// As with pictures, a voice record is logged only for the HIRE page type.
		if (pageType == HIRE) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "语音留言"));
		}
	}
}
