/*
 * Screen for composing and publishing a task: a title, a description, a reward amount and payout
 * mode, up to four pictures and one voice recording. Category defaults arrive in the launching
 * intent and prefill the form. The picture paths in fileUrl and the voice path in mFileName are
 * the shared state that the thumbnail views, the delete dialogs and releaseSure all read.
 * releaseSure validates everything, packs the files into a map and hands the request to
 * ReleaseController. The controller's callback in onSuccess then opens TaskFinalTabActivity. A
 * bound phone number is required first; it is fetched on create and again when either registered
 * broadcast arrives.
 */
package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.ReleaseController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.ReleaseRequest;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 发任务
 */
public class ReleaseActivity extends BaseActivity implements
		BaseActivity.OnResultListener, View.OnKeyListener {

	/**
	 * Set at the start of onCreate so the anonymous listeners and dialogs can use the activity as
	 * their Context.
	 */
	ReleaseActivity self = null;

	EditText mContentEdit;
	ImageView mSelectView = null;
	ImageButton mReleaseBtn = null;
	LinearLayout mDateLayout = null;
	TextView mDateView = null;
	EditText mAmountView = null;
	Button mShareType = null; 
	/**
	 * Payout mode sent as "allot": 1 for single-person reward, 3 for per-piece; initFindViews or
	 * the reward chooser's result may switch it.
	 */
	private int mCurrWay = 1;
	/**
	 * Per-piece unit price; releaseSure requires the total amount to be a whole multiple of it.
	 */
	private int mPerMoney = 1;
	

	// 管理控件
	int select = 0;

	LinearLayout mVoiceLayout = null;

	String userToken = "";
	String title = "";
	String caId = "";
	String money = "";

	String longitude = "";
	String latitude = "";

	private ReleaseController mReleaseController = null;
	private UserController mController;
	private ReleaseRequest mReleaseRequest = null;
	private MainUserRequest mMainUserRequest = null;

	private View hindView;

	private String mobileStatus = "";
	private String phoneNum = "";
	/**
	 * Both flags come from the category and default to 1; together they decide which payout modes
	 * initFindViews offers.
	 */
	private int allotOne = 1;
	private int allotJob = 1;
	private String content_br = "";
	
	/**
	 * True once AudioRecordActivity returns a saved recording. It blocks a second recording and
	 * lets a task with an empty description publish.
	 */
	private boolean isVoice = false;
	private PhotoMenu menu = null;
	/**
	 * Path of the recorded voice file; empty means no recording, and releaseSure and the delete
	 * dialogs test it that way.
	 */
	String mFileName = "";

	private MediaPlayer mPlayer = null;

	private Category mCategory;

	private LinearLayout voiceLayout;

	private LinearLayout mShowVoiceLayout;

	/**
	 * Created in initFindViews on the UI thread, so messages posted from the timer's background
	 * thread run here, where views may be touched.
	 */
	private Handler mHandler;

	private File mEncodedFile;

	private View mImgView;
	private PhotoMenu menuPic = null;
	private LinearLayout mShowLayout;
	private HorizontalScrollView mHorizontalView;
	private LinearLayout mAddPic;
	
	/**
	 * Set to COVER_PIC before the photo menu opens; cameraClick and the camera result only build a
	 * picture path for that type.
	 */
	private int photoType = 0;
	public static final int HEAD_PIC = 1;
	public static final int COVER_PIC = 2;
	public static final int USE_CAMERA = 1;
	public static final int USE_ALBUM = 2;
	private String picPath;
	/**
	 * Rebuilt on every publish attempt from fileUrl and mFileName, keyed "pic0".."pic3" plus
	 * "voice".
	 */
	private Map<String,File> filesMap = new HashMap<String, File>();
	/**
	 * Local paths of attached pictures, in the order added. Each thumbnail's tag holds the same
	 * path, which is how delete finds its entry.
	 */
	private List<String> fileUrl = new ArrayList<String>();
	
	//提醒
	private LinearLayout mShowPicVoiceLayout;
	
	/**
	 * Request code for RewardTypeChooseActivity; 40 is used for the voice screen, and the camera
	 * and album use 1 and 2.
	 */
	private static final int REWARD_TYPE_RESP = 60;
	private static final int MY_VOICE = 40;
	private EditText mTitle;
	
	//计时
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	
	private View mBack;

	/**
	 * Opens a confirmation dialog for each entry in fileUrl that equals the tapped thumbnail's
	 * tag; a tag not in the list opens nothing.
	 */
	private void delPic(String tag, View v) {
		for (int i = 0; i < fileUrl.size(); i++) {
			String fileUrlString = fileUrl.get(i);
			if (tag.equals(fileUrlString)) {
				delDialog(tag, v);
			}
		}
	}
	
	/**
	 * Confirms, then deletes the recorded file and clears isVoice and mFileName so a new recording
	 * can be made. The thumbnail is removed only when mEncodedFile still exists on disk. The panel
	 * is hidden only if no pictures remain either.
	 */
	private void delVoce(final View v){
				new AlertDialog.Builder(self).setTitle("提示")
						.setMessage("是否删除该文件？")
						.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								if (StringUtils.isEmpty(mFileName)) {
									Toast.makeText(ReleaseActivity.this, "没有文件", Toast.LENGTH_LONG).show();
									dialog.dismiss();
									return;
								}
								if (mEncodedFile != null) {
									if (mEncodedFile.exists()) {
										mEncodedFile.delete();
										isVoice = false;
										mFileName = "";
										Toast.makeText(getApplicationContext(), "删除完成", Toast.LENGTH_LONG).show();
										mShowLayout.removeView(v);
										if (fileUrl.size()==0) {
											mShowPicVoiceLayout.setVisibility(View.GONE);
										}
									}else{
										Toast.makeText(getApplicationContext(), "没有可删除文件", Toast.LENGTH_LONG).show();
									}
									dialog.dismiss();
								}
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create().show();
	}
	
	/**
	 * 获取data
	 */
	private void initData() {
		// The extras, when present, are expected to carry a Category under "cat"; its fields
		// become the form defaults read later by initFindViews.
		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			mCategory = (Category) b.getSerializable("cat");
			money = mCategory.getAmount();
			title = mCategory.getContent();
			caId  = mCategory.getV_categoryid();
			allotOne = mCategory.getIs_allot_one();
			allotJob = mCategory.getIs_allot_job();
			content_br = mCategory.getContent_br();
			Log.e("allotOne", "" + allotOne);
			Log.e("allotJob", "" + allotJob);
		}
	}

	/**
	 * Must run after initData, because the title, amount, payout flags and description it prefills
	 * come from there.
	 */
	private void initFindViews() {

		// 背景图片，切换界面手先隐藏界面
		hindView = findViewById(R.id.hind_release);
		hindView.setOnClickListener(hindListener);

		//录音提示
		mShowVoiceLayout = (LinearLayout) findViewById(R.id.release_show);
		
		// When the timer fires, hides the recording hint and cancels both timer objects. Nulling
		// them lets initTimer build fresh ones, since a cancelled Timer or TimerTask cannot be
		// scheduled again.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				mShowVoiceLayout.setVisibility(View.GONE);
				
				if (mTimer != null) {
					mTimer.cancel();
					mTimer = null;
				}
				if (mTimerTask != null) {
					mTimerTask.cancel();
					mTimerTask = null;
				}
			}
		};
		
		//标题
		mTitle = (EditText) this.findViewById(R.id.release_titile);
		
		if (!StringUtils.isEmpty(title)) {
			mTitle.setText(title);
		}
		//价格
		mAmountView = (EditText) this.findViewById(R.id.release_amount);
		
		// A zero amount leaves the field empty. Otherwise only the integer part is shown: "25.50"
		// splits on the escaped dot into "25" and "50", and "25" is kept.
		if (!StringUtils.isEmpty(money)&&(!"0".equals(money) && !"0.00".equals(money))) {
			String[] split = money.split("\\.");
			mAmountView.setText(split[0]);
		}

		// 赏金类型
		mShareType = (Button) this.findViewById(R.id.release_type);
		
		// allotJob 1 with allotOne 0 forces per-piece mode; both 1 allows either mode; allotJob 0
		// with allotOne 1 greys the button and rewardListener refuses to open the chooser. Any
		// other pair keeps mode 1 and the layout's label.
		if (allotJob == 1 && allotOne == 0) {
			mCurrWay = 3;
			String format = String.format(getString(R.string.pay_way_per), mPerMoney);
			mShareType.setText(format);
		}else if (allotJob == 1 && allotOne == 1) {
			String share_type_show = String.format(getString(R.string.one_job_pay));
			mShareType.setText(share_type_show);
		}else if (allotJob == 0 && allotOne == 1) {
			String share_type_show = String.format(getString(R.string.one_pay));
			mShareType.setBackgroundResource(R.drawable.hui_btn);
			mShareType.setText(share_type_show);
		}
		
		mShareType.setOnClickListener(rewardListener);

		mContentEdit = (EditText) this.findViewById(R.id.release_content);

		if (!StringUtils.isEmpty(content_br)) {
			mContentEdit.setText(content_br);
		}
		
		// 发布
		mReleaseBtn = (ImageButton) this.findViewById(R.id.releasing);
		mReleaseBtn.setOnClickListener(releaseListener);

		// 语音
		voiceLayout = (LinearLayout) this.findViewById(R.id.release_vioce);
		voiceLayout.setOnClickListener(recordListener);

		mImgView = getLayoutInflater().inflate(R.layout.nearby_user_item, null);
		
		mShowLayout = (LinearLayout) findViewById(R.id.release_layout);
		mHorizontalView = (HorizontalScrollView) findViewById(R.id.release_show_hor);
		mAddPic = (LinearLayout) findViewById(R.id.release_add_pic);
		
		mAddPic.setOnClickListener(picListener );

		// The same menu serves camera, album and cancel; its result is handled in onActivityResult
		// under USE_CAMERA or USE_ALBUM.
		menu = new PhotoMenu(this);
		menu.createPhotoMenu();
		menu.createClickBtn(getString(R.string.camera), cameraClick);
		menu.createClickBtn(getString(R.string.album), albumClick);
		menu.createClickBtn(getString(R.string.cancel), cancelClick);
		menu.setTitle("发图片");
		
		mShowPicVoiceLayout = (LinearLayout) findViewById(R.id.release_tishi);
		
	} 

	private void initTopBar() {
		mBack = this.findViewById(R.id.back);
        // Leaves at once when the description is empty; otherwise asks before discarding.
        // Pictures, voice and title are not checked here.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
            	 if (StringUtils.isEmpty(mContentEdit.getText().toString())) {
            		 finish();
            	 }else {
            		 dialog();
 				}
            }
        });
	}

	/**
	 * Both actions make the screen re-read the user's mobile fields, with request codes 14 and 43
	 * respectively.
	 */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.bindphonereceiver");
		registerReceiver(bindPhoneReceiver, filter);

		IntentFilter loginfilter = new IntentFilter();
		loginfilter.addAction("android.intent.action.nologinreceiver");
		registerReceiver(nologinreceiver, loginfilter);
	}

	/**
	 * Checks run in order and each failure shows a toast and returns before anything is sent. The
	 * title must be present and 2 to 30 counted characters. The description may be empty only when
	 * a recording exists. In per-piece mode the unit price must be non-zero and the total a
	 * positive whole multiple of it. Each attached file must be at most 5 MB. A phone must be
	 * bound. Without a logged-in user it opens LoginActivity instead.
	 */
	private void releaseSure() {
		mReleaseRequest = new ReleaseRequest();
		// 判断标题
		String Title = mTitle.getText().toString();

		if (StringUtils.isEmpty(Title)) {
			Toast.makeText(self, "请输入标题", Toast.LENGTH_LONG).show();
			return;
		}
		// 字数限制
		String validateMsg = validate(Title);
		if (StringUtils.isEmpty(validateMsg)) {
			mReleaseRequest.setTitle(Title);
		} else {
			Toast.makeText(self, validateMsg, Toast.LENGTH_LONG).show();
			return;
		}
		

		mReleaseRequest.setToken(userToken);

		mReleaseRequest.setV_categoryid(caId);
		// 任务描述
		if (StringUtils.isEmpty(mContentEdit.getText().toString())) {
			// A voice-only task gets a fixed placeholder as its description.
			if (!isVoice) {
				Toast.makeText(self, "请输入内容", Toast.LENGTH_LONG).show();
				return;
			}else {
				mReleaseRequest.setIntro("语音发需求");
			}
		} else {
			mReleaseRequest.setIntro(mContentEdit.getText().toString());
		}


		// 模式
		if (StringUtils.isEmpty(mAmountView.getText().toString())) {
			// An empty amount is sent as "0".
			mReleaseRequest.setAmount("0");
		}else {
			mReleaseRequest.setAmount(mAmountView.getText().toString());
		}
		
		mReleaseRequest.setAllot(""+mCurrWay);
		
		if (mCurrWay == 3) {
			mReleaseRequest.setPieceamount(""+mPerMoney);
		}
		// 赏金
		if (mPerMoney == 0 && mCurrWay == 3) {
			Toast.makeText(self, "计件需求单价不能小于1元", Toast.LENGTH_LONG).show();
			return;
		}
		
		if (mCurrWay == 3 && "0".equals(mAmountView.getText().toString())) {
			Toast.makeText(self, "计件需求赏金不能小于1元", Toast.LENGTH_LONG).show();
			return;
		}

		// Example: amount 12 with unit price 3 passes. Amount 10 with price 3 leaves remainder 1
		// and is rejected, and price 20 with amount 10 is rejected because the price exceeds the
		// total.
		if (mCurrWay == 3 && !StringUtils.isEmpty(mAmountView.getText().toString())) {
			int amountValue = Integer.parseInt(mAmountView.getText().toString());
			if (amountValue%mPerMoney!=0 || mPerMoney > amountValue) {
				Toast.makeText(self, "亲，赏金总额要是单价的整数倍哦~", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// 电话号码
		if (!StringUtils.isEmpty(phoneNum)) {
			mReleaseRequest.setMobile(phoneNum);
		}
		
		// Cleared first so a previous failed attempt cannot leave stale entries. A file failing
		// the size check aborts the whole publish.
		filesMap.clear();
		for (int i = 0; i < fileUrl.size(); i++) {
			boolean validateFile = setValidateFile(new File(fileUrl.get(i)));
			if (!validateFile) {
				return;
			}
			filesMap.put("pic"+i, new File(fileUrl.get(i)));
		}
		if (!StringUtils.isEmpty(mFileName)) {
			boolean validateFile = setValidateFile(new File(mFileName));
			if (!validateFile) {
				return;
			}
			filesMap.put("voice", new File(mFileName));
		}
		mReleaseRequest.setFiles(filesMap);
		if (UserController.getUser() != null) {
			// mobileStatus is filled by onSuccess for request 14 or 43; while it is empty the user
			// is sent to bind a phone and nothing is published.
			if (StringUtils.isEmpty(mobileStatus)) {
				Toast.makeText(self, "请绑定手机后发布，以便威客联系您", Toast.LENGTH_LONG).show();
				Intent intent = new Intent();
				if (StringUtils.isEmpty(mobileStatus)) {
					intent.setClass(self, NewSettingPhoneBindActivity.class);
				}
				startActivity(intent);
				return;
			}

			// Category id "1" is sent with an empty category under operation 46, every other id
			// under operation 5. Both success codes open the same result screen in onSuccess.
			if ("1".equals(caId)) {
				mReleaseRequest.setV_categoryid("");
				mReleaseController.execute(46, mReleaseRequest);
			} else {
				mReleaseController.execute(5, mReleaseRequest);
			}

		} else {
			// Request code 6 and mComeFrom 4 mark the login as coming from this screen, and the
			// category travels along with it.
			Intent loginIntent = new Intent();
			loginIntent.setClass(self, LoginActivity.class);
			loginIntent.putExtra("from", 4);
			BaseApplication.mComeFrom = 4;
			loginIntent.putExtra("cat", mCategory);
			startActivityForResult(loginIntent, 6);
		}
	}

	private void unRegisterReceiver() {
		// unregisterReceiver throws for a receiver that is not registered; catching it keeps
		// onDestroy going so the player is still released.
		try {
			unregisterReceiver(bindPhoneReceiver);
			unregisterReceiver(nologinreceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 标题需为2~30个字符，合法时返回null
	 */
	private String validate(String s) {
		// The count is the sum of LoginValidateUtil's two character counts, and it must lie in
		// 2..30 inclusive. A sum of 1 or 31 returns the message. An empty string returns null,
		// which is why releaseSure checks emptiness first.
		int count = 0;
		if (!StringUtils.isEmpty(s)) {
			count = LoginValidateUtil.getChineseChar(s) + LoginValidateUtil.getNotChineseChar(s);
		}
		return !StringUtils.isEmpty(s) && (count < 2 || count > 30) ? "标题2~30个字符" : null;
	}

	private BroadcastReceiver bindPhoneReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Requires a logged-in user, since the token is read from UserController.getUser().
			// The reply arrives in onSuccess with code 14.
			mMainUserRequest = new MainUserRequest();
			mMainUserRequest.setToken(UserController.getUser().getToken());
			mMainUserRequest.setField("mobile,usermobile");
			mController.execute(14, mMainUserRequest);
		}
	};

	private BroadcastReceiver nologinreceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Same request as the bind receiver but with code 43, whose success branch also
			// refreshes userToken.
			mMainUserRequest = new MainUserRequest();
			mMainUserRequest.setToken(UserController.getUser().getToken());
			mMainUserRequest.setField("mobile,usermobile");
			mController.execute(43, mMainUserRequest);
		}
	};

	private View.OnClickListener hindListener = new View.OnClickListener() {
		public void onClick(View v) {
			hindView.setVisibility(View.GONE);
			mShowVoiceLayout.setVisibility(View.GONE);
		}
	};

	private View.OnClickListener picListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Once four pictures are listed, further adds are refused.
			if (fileUrl.size() < 4) {
				photoType = COVER_PIC;
				menu.show();
			}else{
				Toast toast = Toast.makeText(self, "最多只能发送4张图片，1个语音", Toast.LENGTH_LONG);
				toast.show();
			}

		}
	};

	private View.OnClickListener cameraClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The timestamp file name becomes picPath, where the camera result is later read from.
			// A null intent from usesCamera is reported with the no-SD message.
			String fileName = null;
			if (photoType == COVER_PIC) {
				fileName = "" + System.currentTimeMillis();
				picPath = BaseApplication.SD_DIR + "/" + fileName + ".jpg";
			}
			Intent i = ProjectUtils.usesCamera("", fileName);
			if (i == null) {
				Toast.makeText(self, getString(R.string.no_sd), Toast.LENGTH_SHORT).show();
			} else {
				self.startActivityForResult(i, USE_CAMERA);
			}

		}
	};

	private View.OnClickListener albumClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i = ProjectUtils.usesAlbum();
			self.startActivityForResult(i, USE_ALBUM);
		}
	};

	private View.OnClickListener recordListener = new View.OnClickListener() {
		public void onClick(View v) {

						// Only one recording is allowed; the existing-voice case reuses the shared
						// limit message.
						if (!isVoice) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							intent.setClass(ReleaseActivity.this, com.alvatia.client.activity.AudioRecordActivity.class);
							bundle.putBoolean("is_voice", isVoice);
							intent.putExtras(bundle);
							ReleaseActivity.this.startActivityForResult(intent, MY_VOICE);
						}else {
							Toast toast = Toast.makeText(self, "最多只能发送4张图片，1个语音", Toast.LENGTH_LONG);
							toast.show();
						}

		}
	};

	private View.OnClickListener cancelClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			menu.dismiss();
		}
	};

	private View.OnClickListener releaseListener = new View.OnClickListener() {
		public void onClick(View v) {
			releaseSure();
		}
	};

	private View.OnClickListener rewardListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Categories limited to a single recipient cannot change mode. Otherwise the chooser
			// gets the current amount ("0" when empty), mode, unit price and both flags, and
			// returns its choice to onActivityResult.
			if (allotJob == 0 && allotOne == 1) {
				Toast.makeText(self, "该类需求只能单人独享赏金", Toast.LENGTH_LONG).show();
			}else {
				Intent intent = new Intent();
				
				intent.setClass(ReleaseActivity.this, RewardTypeChooseActivity.class);
				Bundle bundle = new Bundle();
				
				if (StringUtils.isEmpty(mAmountView.getText().toString())) {
					bundle.putString("m", "0");
				}else {
					bundle.putString("m", mAmountView.getText().toString());
				}
				
				bundle.putInt("way", mCurrWay);
				bundle.putInt("per", mPerMoney);
				bundle.putInt("all_one", allotOne);
				bundle.putInt("all_job", allotJob);
				
				intent.putExtras(bundle);
				ReleaseActivity.this.startActivityForResult(intent, REWARD_TYPE_RESP);
			}
			
		}
	};

	// 查看语音
	private View.OnClickListener viewVoiceListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!StringUtils.isEmpty(mFileName)) {
				// Any previous player is released first so only one MediaPlayer instance is held.
				// If the file cannot be read, the new player is released and nulled.
				if (mPlayer != null) {
					mPlayer.release();
				}
				mPlayer = new MediaPlayer();
				try {
					mPlayer.setDataSource(mFileName);
					mPlayer.prepare();
					mPlayer.start();
				} catch (IOException e) {
					e.printStackTrace();
					mPlayer.release();
					mPlayer = null;
				}
			}else {
				Toast.makeText(ReleaseActivity.this, "没有可播放的文件", Toast.LENGTH_LONG).show();
			}
		}
	};

	// 删除语音
	private View.OnLongClickListener delVoiceListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			delVoce(v);
			// Returning false leaves the long press unconsumed.
			return false;
		}
	};

	// 删除图片
	private View.OnLongClickListener delListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			// The tag is the picture path stored by updatePic.
			String tag = (String) v.getTag();
			delPic(tag, v);
			return false;
		}
	};

	// 查看图片
	private View.OnClickListener viewPicListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (fileUrl.size()!=0) {
				Intent intent = new Intent();
				intent.setClass(self, BrowseImageActivity.class);
				Bundle bundle = new Bundle();
				// The cast is needed for putStringArrayList; fileUrl is declared as a List but
				// built as an ArrayList, so it holds.
				bundle.putStringArrayList("image_path_list", (ArrayList<String>) fileUrl);
				bundle.putBoolean("is_local_path", true);
				intent.putExtras(bundle);
				self.startActivity(intent);
			}
		}
	};

	@Override
	public void onSuccess(int what) {
		// what is the operation code passed to execute: 14 and 43 refresh the bound-phone fields
		// that releaseSure requires, and 5 and 46 are the two publish calls. Both publish codes
		// open the result screen with the new task id and close this one.
		switch (what) {

		case 14:// 绑定手机
			mobileStatus = UserController.getUser().getUsermobile();
			phoneNum = UserController.getUser().getMobile();
			break;

		case 43:
			mobileStatus = UserController.getUser().getUsermobile();
			phoneNum = UserController.getUser().getMobile();
			userToken = UserController.getUser().getToken();
			break;

		case 5:

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(self, TaskFinalTabActivity.class);
			bundle.putInt("page", 0);
			bundle.putString("p_id", mReleaseController.getTaskId());
			bundle.putBoolean("u_release", true);

			intent.putExtras(bundle);
			startActivity(intent);
			finish();

			break;
			
		case 46:
			Intent finalTabIntent = new Intent();
			Bundle finalTabBundle = new Bundle();
			finalTabIntent.setClass(self, TaskFinalTabActivity.class);
			finalTabBundle.putInt("page", 0);
			finalTabBundle.putString("p_id", mReleaseController.getTaskId());
			finalTabBundle.putBoolean("u_release", true);

			finalTabIntent.putExtras(finalTabBundle);
			startActivity(finalTabIntent);
			finish();
			break;
			
		default:
			break;
		}
	}
	
	@Override
	public void onFailed(int what) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so every later callback already has a non-null self.
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release);

		// Both controllers take this activity as their result listener, so their replies come back
		// through onSuccess and onFailed.
		if (mReleaseController == null) {
			mReleaseController = new ReleaseController(self, self);
		}
		if (mController == null) {
			mController = new UserController(self, self);
		}

		// Order matters: initData fills the defaults that initFindViews prefills, and the
		// controllers must exist before the receivers can fire.
		initTopBar();

		initData();

		initFindViews();

		registerReceiver();

		// Fetches mobile and usermobile for a logged-in user; until it succeeds, mobileStatus is
		// empty and publishing is blocked.
		if (UserController.getUser() != null) {
			userToken = UserController.getUser().getToken();
			mMainUserRequest = new MainUserRequest();
			mMainUserRequest.setToken(UserController.getUser().getToken());
			mMainUserRequest.setField("mobile,usermobile");
			mController.execute(14, mMainUserRequest);
		}
	}

	@Override
	protected void onDestroy() {
		unRegisterReceiver();
		// Frees the voice player held by viewVoiceListener.
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		super.onDestroy();
	}
	
	
protected void delDialog(final String delnum,final View v) {
	new AlertDialog.Builder(self).setTitle("提示")
			.setMessage("是否删除该文件？")
			.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int which) {
					// remove(Object) drops the first list entry equal to the path. The panel is
					// hidden only when no pictures and no voice remain.
					mShowLayout.removeView(v);
					fileUrl.remove(delnum );
					dialog.dismiss();
					Log.e("fileUrl", ""+fileUrl.size());
					if (fileUrl.size()==0 && StringUtils.isEmpty(mFileName)) {
						mShowPicVoiceLayout.setVisibility(View.GONE);
					}
			    }
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int which) {
			        dialog.dismiss();
			    }
			}).create().show();
}

protected void dialog() {
    // Confirming finishes the activity, discarding everything entered; cancelling only closes the
    // dialog.
    new AlertDialog.Builder(self).setTitle("您是否需要取消发布？")
    .setMessage("取消后，您输入的内容会被清除。")
    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }).create().show();
}

	/*
	 * 
	 * 获取经过days天的日期
	 */
	public String getDateAfter(Date dt, int days) {
		Calendar now = Calendar.getInstance();
		now.setTime(dt);
		// Calendar is lenient, so adding past month end rolls over: day 30 of a 31-day month plus
		// 5 becomes day 4 of the next month. MONTH is zero-based, hence the +1, and neither month
		// nor day is zero-padded.
		now.set(Calendar.DATE, now.get(Calendar.DATE) + days);
		return now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 初始化计时器
	 */
	public void initTimer(){
		// Each object is reused if it already exists. The task fires 3 seconds after scheduling
		// and then every second, but the handler cancels both on the first message, so the hint
		// hides once.
		if (mTimerTask == null) {
			mTimerTask = new TimerTask() {
				
				@Override
				public void run() {
					Message message = new Message();
					message.what = 1;
					mHandler.sendMessage(message);
				}
			};
		}
		
		if (mTimer == null) {
			mTimer = new Timer();
		}
		
		mTimer.schedule(mTimerTask, 3000, 1000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A returned "per" updates the unit price and label. When it is absent in per-piece mode,
		// the previous price and label stay.
		if (requestCode == REWARD_TYPE_RESP && data != null) {
			
			String m = data.getStringExtra("m");
			if (m != null) {
				mAmountView.setText(m);
			}
			
			mCurrWay = data.getIntExtra("way", 1);
			if (mCurrWay == 1) {
				mShareType.setText("单人独享");
			}else {
				String per = data.getStringExtra("per");
				if (per!=null) {
					mPerMoney = Integer.parseInt(per);
					String share_type_show = String.format(getString(R.string.pay_way_per), per);
					mShareType.setText(share_type_show);
				}
			}
		}
		// The voice screen is recognised by its result code 40, not its request code. It returns
		// the flag, the path and the File object that delete uses.
		if (resultCode == 40 && data !=null) {
			isVoice = data.getExtras().getBoolean("is_voice");
			mFileName = data.getExtras().getString("filename");
			mEncodedFile = (File) data.getExtras().getSerializable("file"); 
			
			if (isVoice) {
				Toast.makeText(this, "录音保存完成", Toast.LENGTH_LONG).show();
				updateVoice();
			}
		}
		
		Log.e("requestCode", ""+requestCode);
		Log.e("resultCode", ""+resultCode);

		// resultCode is not checked; updatePic adds a picture only when a bitmap can be built from
		// the picPath that cameraClick set.
		if (requestCode == USE_CAMERA) {
			if (photoType == COVER_PIC) {
				updatePic();
			}
			menu.dismiss();
		}

		if (requestCode == USE_ALBUM) {
			if (data!=null) {
				Uri uri = data.getData();
				if (uri != null) {
					// The album result is resolved to a file path through the MediaStore DATA
					// column. A path that does not decode as a bitmap is rejected. The finally
					// block closes the cursor even on the early return.
					Cursor cursor = getContentResolver().query(uri,
							null, null, null, null);
					if (cursor == null) {
						Toast.makeText(self, "请通过正确路径上传图片", Toast.LENGTH_SHORT).show();
						return;
					}
					try {
						cursor.moveToFirst();
						picPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
						if (ProjectUtils.getBitmapFromPath(picPath) == null) {
							Toast.makeText(self, "请传入正确的图片格式", Toast.LENGTH_SHORT).show();
							return;
						}
						updatePic();
					} catch (Exception e) {
						Toast.makeText(self, "请传入正确的图片格式", Toast.LENGTH_SHORT).show();
					} finally {
						cursor.close();
					}
				}
			}
			menu.dismiss();
		} 
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the top bar's back button and returns true so the default back handling does not
		// also finish the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 if (StringUtils.isEmpty(mContentEdit.getText().toString())) {
				 finish();
			 }else {
				 dialog();
			 }
			 return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	
	/**
	 * 上传文件限制
	 * @param file
	 * @return
	 */
	public boolean setValidateFile(File file) {
		// The limit is 5 × 1024 × 1024 = 5,242,880 bytes, and a file of exactly that length
		// passes. File.length() returns 0 for a missing file, so a missing file passes too.
		long length = file.length();
		long size = 5*1024*1024;
		if (length>size) {
			Toast.makeText(self, "上传文件大于5M,请重新上传", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	public void updatePic() {
		// A picture is listed and shown only if a bitmap could be built from picPath. The
		// thumbnail is a 120×120 px frame holding a 110×110 image. Its tag is the path, which is
		// what the view and delete listeners use.
		if (!StringUtils.isEmpty(picPath)) {
			Bitmap imageRlease = ProjectUtils.getimageRlease(picPath);
			if (imageRlease != null) {
				fileUrl.add(picPath);
				LinearLayout mLinearLayout = new LinearLayout(this);
				mLinearLayout.setTag(picPath);
				mLinearLayout.setBackgroundResource(R.drawable.gerenzhongxin_touxiang);
				LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(120, 120);
				mLayoutParams.setMargins(5, 5, 5, 5);
				mLinearLayout.setLayoutParams(mLayoutParams);
				mLinearLayout.setGravity(Gravity.CENTER);
				mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
				ImageView mPictureImageView = new ImageView(this);
				LinearLayout.LayoutParams mPictureLayoutParams = new LinearLayout.LayoutParams(110, 110);
				mPictureImageView.setLayoutParams(mPictureLayoutParams);
				mPictureImageView.setImageBitmap(imageRlease);
				mPictureImageView.setScaleType(ImageView.ScaleType.CENTER);

				mLinearLayout.addView(mPictureImageView);
				mLinearLayout.setOnClickListener(viewPicListener);
				mLinearLayout.setOnLongClickListener(delListener);

				mShowLayout.addView(mLinearLayout);
				mShowPicVoiceLayout.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void updateVoice(){
		// Adds one voice icon to the same strip as the pictures. A tap plays it and a long press
		// asks to delete it.
		LinearLayout mLinearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayoutParams.setMargins(5, 5, 5, 5);
		mLinearLayout.setLayoutParams(mLayoutParams);
		mLinearLayout.setGravity(Gravity.CENTER);
		mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView mPictureImageView = new ImageView(this);
		LinearLayout.LayoutParams mPictureLayoutParams = new LinearLayout.LayoutParams(110, 110);
		mPictureImageView.setBackgroundResource(R.drawable.docmusic);
		mPictureImageView.setLayoutParams(mPictureLayoutParams);
		mPictureImageView.setScaleType(ImageView.ScaleType.CENTER);
		mLinearLayout.addView(mPictureImageView);
		mLinearLayout.setOnClickListener(viewVoiceListener);
		mLinearLayout.setOnLongClickListener(delVoiceListener);
		mShowLayout.addView(mLinearLayout);
		mShowPicVoiceLayout.setVisibility(View.VISIBLE);
	}
}
