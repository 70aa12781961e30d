/*
 * Runs a one-to-one chat screen: it reads the contact and own user from intent extras, builds the
 * views, and registers itself with IMSocketUtilsHelper so that history, online status, errors and
 * head icons come back through the IMSocketListener callbacks. History and new messages are held
 * in two lists that refresh merges and sorts by timestamp before handing them to ChatAdapter. An
 * own id of "0" marks a logged-out user: input actions go to login, and a locally built greeting
 * is shown instead of server history. Tips go through a Handler that posts a delayed hide message,
 * and the isAlbum flag keeps the socket registration alive while the camera or album screen is in
 * front.
 */
package com.alvatia.bundle_im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_im.adapter.ChatAdapter;
import com.alvatia.bundle_im.adapter.EmotionAdapter;
import com.alvatia.bundle_im.data.EmotionList;
import com.alvatia.bundle_im.utils.IMSocketUtilsHelper;
import com.alvatia.bundle_im.view.SelectPicPopupWindow;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMPhotoUtils;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.log.Log;
import com.alvatia.utils.ZbjStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class IMUIActivity extends BaseActivity implements IMSocketListener {

	protected final static String TAG = IMUIActivity.class.getSimpleName();
	/**
	 * Intent extra keys read in onCreate; a missing key yields null, and KEY_CONTENT holds a first
	 * message that onResume sends on its own.
	 */
	public static final String KEY_TO_USERID = "TO_USERID";
	public static final String KEY_FROM_USERID = "FROM_USERID";
	public static final String KEY_TO_NICK = "TO_NICK";
	public static final String KEY_FROM_NICK = "FROM_NICK";
	public static final String KEY_USER_KEY = "USER_KEY";
	public static final String KEY_CONTENT = "KEY_CONTENT";

	/**
	 * Request codes given to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int USE_CAMERA = 1;
	public static final int USE_ALBUM = 2;


	/**
	 * Bundle keys for a tip message; the boolean stored under CAN_DISSMISS is true when the tip
	 * must stay visible, that is, when no hide message is scheduled.
	 */
	private static final String TIP = "TIP";
	private static final String CAN_DISSMISS = "NO_DISSMISS";

	/**
	 * Message codes handled by handler: one shows a tip, the other hides it.
	 */
	private static final int TAG_TIP = 4;
	private static final int TAG_DISSMISS = 7;

	private TextView tv_name;
	private RelativeLayout rl_tip;
	private RelativeLayout im_pop;
	private ListView lv_main;
	private Button btn_send;
	private ImageButton btn_add;
	private ImageButton btn_bq;


	private ImageView im_moreImg = null;


	private TextView tv_tip;

	protected EditText et_content;
	private ImageView iv_back;
	private Button btn_problem;


	private ChatAdapter chatAdapter;

	private View popEmotionView;
	private SelectPicPopupWindow menuWindow;

	private PopupWindow mPopupWindow = null;
	/** Chat history */
	private ArrayList<ChatData> historyList = new ArrayList<ChatData>();
	/** Chat records */
	private ArrayList<ChatData> chatList = new ArrayList<ChatData>();

	private ArrayList<String> chatKeyList = new ArrayList<String>();
	/** Temporary chat records */
	private ArrayList<ChatData> unreadDataList = new ArrayList<ChatData>();
	/**
	 * Path of the picture to upload
	 */
	private String picPath = "";

	protected String user_key = "ads";
	/**
	 * The local greeting message; because createVitrualUser builds it only while this is null,
	 * only the first text passed there per activity instance is shown.
	 */
	private ChatData chatData = null;

	/**
	 * Lets refresh scroll to the last row only on its first run.
	 */
	protected boolean isFirstIn = true;
	protected boolean isConnected = false;

	/**
	 * True while the camera or album screen is in front; onStop then keeps the socket
	 * registration, and the next onResume clears it instead of reconnecting.
	 */
	private boolean isAlbum = false;
	/**
	 * Ascending by timestamp: with timestamps 5 and 3 it returns 1, so the message at 3 comes
	 * first; equal timestamps return 0 and keep their list order.
	 */
	private Comparator<ChatData> sort = new Comparator<ChatData>() {

		@Override
		public int compare(ChatData node1, ChatData node2) {

			if (node1.getTimestamp() == node2.getTimestamp()) {
				return 0;
			}
			return (node1.getTimestamp() > node2.getTimestamp()) ? 1 : -1;
		}
	};

	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			rl_tip.setVisibility(View.GONE);
		}
	};


	protected String to_userid;
	protected String from_userid;
	protected String to_nickname;
	protected String from_nickname;

	private String vitrualFaceUrl;

	/**
	 * The first message from the extras; onResume sends it once and empties it so later resumes do
	 * not send it again.
	 */
	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Flags are reset here because onResume relies on them.
		isConnected = false;
		isFirstIn = true;
		isAlbum = false;
		setContentView(R.layout.activity_chat);

		IMUtils.setModel(3);

		// Screen density and width
		IMPhotoUtils.DENSITY = getResources().getDisplayMetrics().densityDpi;
		// Screen density and width are stored in static fields of IMPhotoUtils, shared with its
		// picture handling.
		IMPhotoUtils.WIDTH = getResources().getDisplayMetrics().widthPixels;

		// Read the parameters
		Bundle bundle = getIntent().getExtras();
		// Without extras or a contact id the screen shows a tip and closes; initView is skipped,
		// so the views and the adapter stay null.
		if (bundle != null) {
			to_userid = bundle.getString(KEY_TO_USERID);
			from_userid = bundle.getString(KEY_FROM_USERID);
			to_nickname = bundle.getString(KEY_TO_NICK);
			from_nickname = bundle.getString(KEY_FROM_NICK);
			user_key = bundle.getString(KEY_USER_KEY);

			vitrualFaceUrl = bundle.getString("officeIcon");
			content = bundle.getString(KEY_CONTENT);
			Log.w("office",""+vitrualFaceUrl);
			if (to_userid == null) {
				showTip("\u65e0\u6cd5\u83b7\u53d6\u8054\u7cfb\u4eba\u4fe1\u606f");
				closeImActivity();
			} else {
				initView();

				// The contact id becomes the page value for click logging.
				ZbjClickManager.getInstance().setPageValue(to_userid);
			}
		} else {
			showTip("\u6ca1\u6709\u9009\u62e9\u8054\u7cfb\u4eba");
			closeImActivity();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The cached user is used first, with the stored user info as fallback.
		UserInfo user = UserCache.getInstance().getUser();
		if(user == null) {
			user = Settings.loadUserInfo(UserInfo.class);
		}

		// A screen opened logged out (own id "0") whose user has since logged in: IMUtils state is
		// cleared and the real id is adopted, so the branch below connects the socket.
		if(user != null && from_userid.equals("0")) {
			// Entered the chat while logged out and has logged in since: switch to the user
			IMUtils.clear();
			from_userid = user.getUser_id();
			from_nickname = user.getNickname();
			chatAdapter.setUserId(from_userid);
		}

		// Still logged out: only the local greeting is shown and no socket is set up;
		// createVitrualUser adds it once, refresh runs on each resume.
		if ("0".equals(from_userid)) {
			createVitrualUser("\u6b22\u8fce\u54a8\u8be2\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u9047\u5230\u7684\u4efb\u4f55\u95ee\u9898\uff0c\u6211\u662f\u5ba2\u670d\u5c0f\u732a\uff0c\u968f\u65f6\u53ef\u4ee5\u627e\u6211\u5e2e\u5fd9\u5594");
			refresh();
		} else {
			// Returning from the camera or album, the registration is still in place because
			// onStop skipped the unregister, so setup is skipped once and the flag is reset.
			if(isAlbum) {
				isAlbum = false;
			}else {
				initSocket();
			}
		}

		// A pending first message is sent once and then cleared.
		if(content != null && !content.equals("")) {

			ImSocketConnect.getInstence().toSendMsg(content);

			content = "";
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// The listener stays registered while a picker launched by this screen is in front, so
		// results arriving during that time still reach it.
		if(!isAlbum) {
			IMSocketUtilsHelper.unregisterTask(IMUIActivity.this);
		}
	}

	@Override
	protected void onDestroy() {
		// Pending tip and hide messages are removed before the handler field is cleared, so none
		// run after destruction.
		IMSocketUtilsHelper.unregisterTask(IMUIActivity.this);
		handler.removeMessages(TAG_TIP);
		handler.removeMessages(TAG_DISSMISS);
		handler = null;

		if (chatAdapter != null) {
			chatAdapter.clear();
		}

		super.onDestroy();
	}

	@Override
	protected void closeActivity() {
		closeImActivity();
	}

	protected void closeImActivity() {
		IMSocketUtilsHelper.unregisterTask(this);
		// When Settings reports that the main screen is not open, the "main" bundle is opened
		// before this screen finishes.
		if (!Settings.isMainOpen()) {
			ZbjContainer.getInstance().goBundle(
					IMUIActivity.this, "main");
		}

		finish();

	}

	// Set up the connection
	private void initSocket() {

		// Order matters: the socket is set up, the contact is given to initHuHu, this activity is
		// registered as listener, and only then is data requested, so the replies find a listener.
		IMSocketUtilsHelper.initSocket();
		IMSocketUtilsHelper.initHuHu(to_userid, to_nickname);
		IMSocketUtilsHelper.registerTask(IMUIActivity.this);

		initData();
	}

	private void initData() {
		// Requests the history head and the online status of the single contact; the listener
		// methods below handle the answers.
		ImSocketConnect socketConnectObj = ImSocketConnect.getInstence();
		if (socketConnectObj != null) {
			// Pull the history
			socketConnectObj.getHuhuHistoryHeadNow();

			ArrayList<String> listUserId = new ArrayList<String>(
					1);
			listUserId.add(to_userid);
			socketConnectObj.getOnLine(listUserId);
		}
	}


	/**
	 * Builds a message from the contact to "0" stamped with the current time, so it sorts after
	 * older history, and sets the contact icon to a bundled drawable; a later non-empty history in
	 * onDataSuccess clears historyList and so removes it.
	 */
	private void createVitrualUser(String msg) {
		if (chatData == null) {
			chatData = new ChatData();
			chatData.setFrom(to_userid);
			chatData.setFromNick(to_nickname);
			chatData.setTo("0");
			chatData.setTimestamp(System.currentTimeMillis());
			chatData.setMsg(msg);
			IMUtils.setIcon(to_userid, BitmapFactory.decodeResource(
					getResources(), com.youku.player.ui.R.drawable.ic_launcher));

			historyList.add(chatData);
		}
	}

	private void initView() {

		// IM "more" menu button
		im_moreImg = (ImageView) findViewById(R.id.im_more);

		rl_tip = (RelativeLayout) findViewById(R.id.layout_tip);
		tv_tip = (TextView) findViewById(R.id.tip);
		im_pop = (RelativeLayout) findViewById(R.id.im_pop);

		tv_name = (TextView) findViewById(R.id.tv_name);
		lv_main = (ListView) findViewById(R.id.lv_main);
		btn_send = (Button) findViewById(R.id.btn_send);
		btn_add = (ImageButton) findViewById(R.id.btn_add);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		btn_problem = (Button) findViewById(R.id.im_problem);
		btn_bq = (ImageButton) findViewById(R.id.btn_bq);
		// This one contact id gets a different button label, tag 0 and the time tip; any other
		// contact gets tag 1 and the plain tip, and the click listener below branches on that tag.
		if (to_userid.equals("9593772")) {
			btn_problem.setText("\u5e38\u89c1\u95ee\u9898");
			btn_problem.setTag(0);
			findViewById(R.id.chat_tip).setVisibility(View.GONE);
			findViewById(R.id.chat_tip_time).setVisibility(View.VISIBLE);
		} else {
			btn_problem.setText("\u5e97\u94fa");
			btn_problem.setTag(1);
			findViewById(R.id.chat_tip).setVisibility(View.VISIBLE);
			findViewById(R.id.chat_tip_time).setVisibility(View.GONE);
		}

		et_content = (EditText) findViewById(R.id.et_content);
		et_content.requestFocus();
		et_content.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Non-empty text shows the send button in place of the add button; text of spaces
				// alone still shows send, but the send click ignores it.
				if (!s.toString().equals("")) {
					btn_send.setVisibility(View.VISIBLE);
					btn_add.setVisibility(View.GONE);
				} else {
					btn_send.setVisibility(View.GONE);
					btn_add.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		et_content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logged out, tapping the input goes to login and closes the chat; otherwise it
				// hides the emotion panel so the keyboard has room.
				if (from_userid.equals("0")) {
					// Go to login
					mCommonProxy.toLogin();
					closeImActivity();
				} else {
					im_pop.removeAllViews();
					im_pop.setVisibility(View.GONE);
				}

			}
		});

		lv_main.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the list hides the keyboard and the panel; returning false lets the
				// list still scroll.
				hiddenKeyboard();

				im_pop.removeAllViews();
				im_pop.setVisibility(View.GONE);
				return false;
			}
		});

		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn","\u8fd4\u56de"));
				closeImActivity();
			}
		});

		im_moreImg.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The menu opens only when it exists and is not already showing.
				if(mPopupWindow!=null&&!mPopupWindow.isShowing()){
					mPopupWindow.showAsDropDown(im_moreImg);


				}
			}
		});



		btn_problem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Tag 0 opens the problem bundle with come_from "0"; tag 1 goes to the shop.
				int tag = (Integer) view.getTag();
				if (tag == 0) {
					Bundle data = new Bundle();
					data.putString("come_from", "0");
					ZbjContainer.getInstance().goBundle(IMUIActivity.this,
							"im_problem", data);

					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("QA","\u5e38\u89c1\u95ee\u9898"));
				} else {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop","\u8fdb\u5e97\u94fa"));
					goShop();
				}
			}
		});

		btn_bq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (from_userid.equals("0")) {
					mCommonProxy.toLogin();
				} else {
					addEmotion();
				}
			}
		});

		btn_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (from_userid.equals("0")) {
					mCommonProxy.toLogin();
				} else {
					addImage();
				}
			}
		});

		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each input action checks for the logged-out id "0" first and sends the user to
				// login instead.
				if (from_userid.equals("0")) {
					mCommonProxy.toLogin();
				} else {
					String content = et_content.getText().toString();

					// Text that is empty after trimming is ignored; otherwise the untrimmed text
					// is sent and the input cleared.
					if (!content.trim().equals("")) {
						ImSocketConnect.getInstence().toSendMsg(content);
						et_content.setText("");
					}
				}

			}
		});


		tv_name.setText(to_nickname);
		// The adapter gets the own id here; onResume updates it after a login.
		chatAdapter = new ChatAdapter(this, from_userid);
		lv_main.setAdapter(chatAdapter);
	}

	/**
	 * Unregisters the listener and finishes; being protected, it can be overridden.
	 */
	protected void goShop() {
		IMSocketUtilsHelper.unregisterTask(this);
		finish();
	}

	/**
	 * Send a picture
	 */
	private void addImage() {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("img","\u56fe\u7247"));
		hiddenKeyboard();
		// The picker popup is built once and reused; both choices set isAlbum before leaving so
		// onStop keeps the registration.
		if (menuWindow == null) {
			View.OnClickListener cameraClickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Camera
					isAlbum = true;
					menuWindow.dismiss();
					takeCamera();
				}
			};

			View.OnClickListener photoClickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Album
					isAlbum = true;
					menuWindow.dismiss();
					pickPhoto();
				}
			};

			menuWindow = new SelectPicPopupWindow(this, cameraClickListener,
					photoClickListener);
		}

		// The popup is shown only while the activity is not finishing.
		if (!isFinishing()) {
			// Show the window
			menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM
					| Gravity.CENTER_HORIZONTAL, 0, 0);
		}

	}

	/**
	 * Add an emotion
	 */
	private void addEmotion() {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("expression","\u8868\u60c5"));
		hiddenKeyboard();
		// The emotion grid is inflated once and reused on each toggle.
		if (popEmotionView == null) {
			popEmotionView = View.inflate(this, R.layout.im_emotion, null);

			GridView gv_emoticon = (GridView) popEmotionView
					.findViewById(R.id.im_gridview_emotion);
			gv_emoticon.setAdapter(new EmotionAdapter(this));
			gv_emoticon
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
												int position, long id) {
							// The grid position maps through EmotionList.emotionKeys to a key
							// whose text is appended at the end of the input; the cursor moves to
							// the end, so for "hi" plus a 4-character emotion it lands at 6.
							int i = EmotionList.emotionKeys[position];
							String emoticon = EmotionList.getEmotion(i);
							String content = et_content.getText().toString()
									+ emoticon;
							et_content.setText(content);
							Selection.setSelection(et_content.getText(),
									content.length());
						}
					});
		}

		// Toggles the panel: a hidden panel gets the grid added, a visible one is emptied and
		// hidden.
		if (im_pop.getVisibility() == View.GONE) {
			im_pop.addView(popEmotionView);
			im_pop.setVisibility(View.VISIBLE);
		} else {
			im_pop.removeAllViews();
			im_pop.setVisibility(View.GONE);
		}
	}

	private void refresh() {
		// A fresh list is built on each call, history first and chat second; since
		// Collections.sort is stable, equal timestamps keep history ahead of new messages.
		ArrayList<ChatData> list = new ArrayList<ChatData>();
		list.addAll(historyList);
		list.addAll(chatList);
		Collections.sort(list, sort);
		chatAdapter.setData(list);

		if (isFirstIn) {
			isFirstIn = false;
			// Scrolls to the last row only on the first refresh, so later updates do not move the
			// reader.
			lv_main.setSelection(chatAdapter.getCount());
		}
	}

	/**
	 * Empties all lists and the adapter, and restores the contact name in the title.
	 */
	protected void reConnect() {

		tv_name.setText(to_nickname);

		historyList.clear();
		chatList.clear();
		chatKeyList.clear();
		unreadDataList.clear();

		chatAdapter.setData(new ArrayList<ChatData>());
	}

	@Override
	public void showTip(String tip) {
		showTip(tip, false);

	}

	/**
	 * Goes through the handler so that callers on any thread update the views on the main thread,
	 * where this activity field handler was created.
	 */
	private void showTip(String tip, boolean noDissmis) {
		Message msg = new Message();
		msg.what = TAG_TIP;
		Bundle data = new Bundle();
		data.putString(TIP, tip);
		data.putBoolean(CAN_DISSMISS, noDissmis);
		msg.setData(data);
		handler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Messages are ignored while finishing or when the views were never built, since
			// rl_tip is then null.
			if (isFinishing() || rl_tip == null) {
				return;
			}
			String tip;
			boolean dissmis;
			switch (msg.what) {
				case TAG_TIP:
					tip = msg.getData().getString(TIP);
					dissmis = msg.getData().getBoolean(CAN_DISSMISS);
					if (tv_tip != null) {
						tv_tip.setText(tip);
					}

					if (rl_tip.getVisibility() == View.GONE) {
						rl_tip.setVisibility(View.VISIBLE);
					}

					// Any pending hide is dropped so a new tip gets its full second: tips at 0 ms
					// and 800 ms hide at 1800 ms, not at 1000 ms.
					removeMessages(TAG_DISSMISS);
					if (!dissmis) {
						sendEmptyMessageDelayed(TAG_DISSMISS, 1000);
					}
					break;

				case TAG_DISSMISS:
					rl_tip.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Hide the keyboard
	 */
	private void hiddenKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
	}

	/** Take a photo **/
	private void takeCamera() {
		// The file name is the current time in milliseconds; picPath is stored before launch
		// because the result intent is not used for the camera.
		String filename = "" + System.currentTimeMillis();
		picPath = IMUtils.SD_DIR + "/" + filename + ".jpg";
		Intent intent = IMPhotoUtils.usesCamera(IMUtils.SD_DIR, filename);
		// A null intent from usesCamera means no capture is possible, so a tip is shown instead.
		if (intent == null) {
			showTip("\u6ca1\u6709SD\u5361");
		} else {
			startActivityForResult(intent, USE_CAMERA);
		}
	}

	/** Pick from the album **/
	private void pickPhoto() {
		Intent intent = IMPhotoUtils.usesAlbum();
		startActivityForResult(intent, USE_ALBUM);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.e("requestCode", "" + requestCode);
		Log.e("resultCode", "" + resultCode);
		// Set again here so the onResume that follows this result skips the socket setup.
		isAlbum = true;
		if (requestCode == USE_CAMERA) {
			// Only a confirmed capture is sent, with the rotation read from the saved file.
			if (resultCode == RESULT_OK) {
				int angle = IMPhotoUtils.readPictureDegree(picPath);
				ImSocketConnect.getInstence().sendPicture(picPath,
						new File(picPath), angle);
			}
		} else if (requestCode == USE_ALBUM) {
			if (null != data) {
				Cursor cursor = null;
				try {
					Uri uri = data.getData();
					cursor = getContentResolver().query(uri, null, null,
							null, null);
					// A null cursor shows a tip and returns early, before the panel is hidden at
					// the end.
					if (cursor == null) {
						showTip("\u8bf7\u901a\u8fc7\u6b63\u786e\u8def\u5f84\u4e0a\u4f20\u56fe\u7247");
						return;
					}

					cursor.moveToFirst();
					picPath = IMPhotoUtils.getPath(this, uri);

					int angle = 0;

					// The orientation column is used only when it exists and holds a value;
					// otherwise the angle stays 0.
					int index = cursor
							.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

					if (index >= 0 && cursor.getString(index) != null) {
						angle = ZbjStringUtils.parseInt(cursor.getString(index));
					}

					cursor.close();

					Log.d("-------------" + picPath, ""
							+ new File(picPath).exists());

					ImSocketConnect.getInstence().sendPicture(picPath,
							new File(picPath), angle);
				} catch (Exception e) {
					showTip("\u8bf7\u4f20\u5165\u6b63\u786e\u7684\u56fe\u7247\u683c\u5f0f");
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
		// The emotion panel is closed after any result handled to the end.
		im_pop.removeAllViews();
		im_pop.setVisibility(View.GONE);
	}

	/**
	 * Pulled history
	 *
	 * @param historyData
	 * @param newData
	 */
	@Override
	public void onDataSuccess(ArrayList<ChatData> historyData,
							  ArrayList<ChatData> newData) {

		// Empty lists leave the current content; a non-empty list replaces it, copied while
		// holding a lock on the given list.
		if (historyData.size() != 0) {
			synchronized (historyData) {
				historyList.clear();
				historyList.addAll(historyData);
			}
		}

		if (newData.size() != 0) {
			synchronized (newData) {
				chatList.clear();
				chatList.addAll(newData);
			}
		}

		refresh();
	}

	@Override
	public void onHeadIconSuccess() {
		// Redraws the rows so newly loaded head icons appear.
		this.chatAdapter.notifyDataSetChanged();
	}

	@Override
	public void onError(String result, boolean onDissmis) {
		// The flag is passed on; true keeps the tip on screen.
		showTip(result, onDissmis);
	}

	@Override
	public void onCreateState(String result) {

		// Only "OK" marks the connection as up; "Connected" changes nothing.
		if ("OK".equals(result)) {
			isConnected = true;
		} else if ("Connected".equals(result)) {
		}
	}

	@Override
	public void onOnLineSuccess(IMOnLine onLine) {
		// Null lists are ignored; only the first user and status pair is read, and an empty id or
		// status leaves the shown status unchanged.
		if (onLine.source == null || onLine.status == null) {
			return;
		}

		// Only the first user/status pair is checked
		Iterator<String> iterUserId = onLine.source.iterator();
		Iterator<String> iterOnlineStatus = onLine.status.iterator();

		boolean isOnline = true;
		String sourceUserId;
		String onlineStatus;
		if (iterUserId.hasNext() && iterOnlineStatus.hasNext()) {
			sourceUserId = iterUserId.next();
			onlineStatus = iterOnlineStatus.next();

			if (ZbjStringUtils.isEmpty(sourceUserId)
					|| ZbjStringUtils.isEmpty(onlineStatus)) {
				return;
			}

			if (sourceUserId.equals(to_userid)) {
				// Only "OFFLINE" marks the contact offline; any other status counts as online.
				if (onlineStatus.equals("OFFLINE")) {
					isOnline = false;
					if (to_userid.equals("9593772")) {
						int hour = Calendar.getInstance().get(
								Calendar.HOUR_OF_DAY);
						// For that one contact an offline note is added outside hours 9 to 18: at
						// 18:30 the hour is 18 and no note appears, at 19:00 it does, and it shows
						// only if no greeting was built before.
						if (hour > 18 || hour < 9) {
							createVitrualUser("\u5ba2\u670d\u5df2\u4e0b\u7ebf\uff0c\u5ba2\u670d\u5de5\u4f5c\u65f6\u95f4\uff1a\u5468\u4e00\u5230\u5468\u4e94\uff0c9:00-18:00\u3002\u5982\u679c\u6709\u95ee\u9898\u54a8\u8be2\uff0c\u53ef\u7559\u8a00\u7ed9\u6211\u4eec\uff0c\u5ba2\u670d\u4e0a\u7ebf\u540e\u5c06\u7b2c\u4e00\u65f6\u95f4\u56de\u590d\u60a8\u3002");
							refresh();
						}
					}
				}

				// The adapter gets the status for online and offline alike.
				if (chatAdapter != null) {
					chatAdapter.setOnlineStatus(isOnline);
				}
			}
		}

	}

	@Override
	public void onPeopleListSuccess(ArrayList<IMPeopleData> list,
									ArrayList<IMPeopleFace> faceList) {

	}

}
