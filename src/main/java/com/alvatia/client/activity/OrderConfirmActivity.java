/*
 * Lets a user confirm buying a service, or apply through a task, and then pay for it. onCreate
 * builds the logic helpers and calls initViews and then initData, which reads the intent extras.
 * When a "taskInfo" extra is present, the screen switches to task mode and fills in its fields
 * from that task. While the user edits, the listeners fill shared state: two picture path lists
 * (at most 4 pictures), one voice recording with its ready flag, and the category ids. On submit,
 * submitOrder checks the input, collectFiles packs the attachments into a BuyServerRequest, and
 * the returned order id goes through payOrder to goToPaySure, which opens PaySureActivity and
 * closes this screen.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.FileIconLoader;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.client.album.ZBJAblumActivity;
import com.alvatia.client.model.order.Attachment;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.net.Data;
import com.alvatia.client.net.ResultStatusHandler;
import com.alvatia.client.net.server.BuyServerRequest;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.FileDownLoadUtils;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;
import com.alvatia.widget.AudioRecordView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认购买
 */
public class OrderConfirmActivity extends BaseActivity implements com.alvatia.client.EditorListener {

	private RelativeLayout catLayout;
	ImageView catArrow;
	TextView catNameText;
	ImageView faceImage;
	private TextView nameText;
	private ImageView typeImage;
	EditText contentEdit;
	private EditText amountEdit;
	Button okButton;

	/**
	 * Lets the anonymous listeners below use this activity as a Context, since inside them "this"
	 * is the listener.
	 */
	OrderConfirmActivity activity = this;

	protected String taskId;
	/**
	 * Taken from the "serverPhonePrice" extra. A nonzero value is shown as the amount, and after a
	 * successful buy it is also written into server's amount.
	 */
	private double phonePrice;

	LinearLayout audioLayout;

	File tempFile;

	AudioRecordView audioRecordView;
	ImageView voiceImage;

	LinearLayout releaseLayout;

	Server server = null;
	String serverCategoryId = null;

	private String shopFace;
	private Menu menu;
	private ImageView backImage;
	private TextView titleText;
	private LinearLayout photoLayout;
	private LinearLayout voiceLayout;
	RelativeLayout fileLayout;

	/**
	 * Cleared and refilled by collectFiles on every submit, with keys "pic0", "pic1", … and
	 * "voice".
	 */
	Map<String, File> files = new HashMap<String, File>();
	/**
	 * Every picture added through addPhoto goes into both lists. The four-picture limit is counted
	 * on imagePaths, while collectFiles uploads only localImagePaths.
	 */
	List<String> imagePaths = new ArrayList<String>();
	List<String> localImagePaths = new ArrayList<String>();

	/**
	 * While true, recording another voice is refused; deleting the voice clears it. voiceSeconds
	 * becomes the text fallback in submitOrder.
	 */
	boolean hasVoiceAttachment = false;
	int voiceSeconds = 0;

	/**
	 * Starts true and is cleared only by the doGetServerCategory callback. submitOrder refuses to
	 * send while it is true.
	 */
	boolean noCategorySelected = true;
	String category1Id;
	String category2Id;
	String categoryId;

	/**
	 * voicePath is a local recording or a remote src. voiceUrl is non-empty only for a task
	 * attachment, so that voice is already on the server and collectFiles does not upload it.
	 */
	String voicePath = "";
	String voiceUrl = "";

	MediaPlayer mediaPlayer = null;
	/**
	 * False from the start of a recording until 1000 ms after it finishes. collectFiles blocks
	 * submission while a voice exists and this is false.
	 */
	boolean voiceReady = false;

	private ServerLogic serverLogic;
	private ImLogic imLogic;
	private UserLogic userLogic;

	PhotoMenu photoMenu = null;
	/**
	 * pendingSource is set to 2 by the camera listener, and only then does the camera branch of
	 * onActivityResult call addPhoto.
	 */
	boolean picLimitReached = false;
	int pendingSource = 0;
	String photoPath = null;

	/**
	 * True only when the intent carried a taskInfo extra; it restricts deleting a voice and
	 * changes how the amount field behaves.
	 */
	boolean taskMode;
	TaskInfo taskInfo;

	TaskLogic taskLogic;

	RelativeLayout loadingLayout = null;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 1 is posted from the task price callback, with obj holding the price cut to
			// an int. The amount is lowered only when it is above that price: "150.5" with a price
			// of 120.7 becomes "120", while "100" stays as it is. An empty amount is left
			// untouched.
			if (msg.what == 1) {
				if (TextUtils.isEmpty(amountEdit.getText().toString())) {
					return;
				}
				if (Double.parseDouble(amountEdit.getText().toString()) > (Integer) msg.obj) {
					amountEdit.setText("" + (Integer) msg.obj);
				}
			}
		}
	};

	/**
	 * 底部确定Button的Listener
	 */
	private View.OnClickListener okListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			submitOrder();

		}
	};

	private View.OnClickListener cameraListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The camera writes straight to EXTRA_OUTPUT and returns no path. The path is
			// therefore kept in photoPath for addPhoto, under a name made from the current
			// milliseconds in the app directory.
			File photoFile = new File(ZbjConfigManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg");
			photoPath = photoFile.getPath();
			pendingSource = 2;
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			// Request code 1 is handled by the camera branch of onActivityResult.
			startActivityForResult(intent, 1);
		}
	};

	private View.OnClickListener albumListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			intent.setFlags(0);
			// Request code 2 is handled by the album branch, which turns the returned Uri into a
			// file path.
			startActivityForResult(intent, 2);
		}
	};

	private View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			photoMenu.dismiss();
		}
	};

	private View.OnClickListener photoLayoutListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The flag is set once imagePaths reaches 4 and is cleared by any deletion.
			if (picLimitReached) {
				showToast("最多上传4张图片");
				return;
			}

			photoMenu.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
		}
	};

	private View.OnClickListener voiceListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only one voice attachment is allowed; it must be deleted with a long press before
			// recording again.
			if (hasVoiceAttachment) {
				showToast("只能添加两分钟的语音！");
				return;
			}
			// A new recorder view is built on every tap, and its results come back through
			// recordListener.
			audioRecordView = new AudioRecordView(OrderConfirmActivity.this, recordListener);
			audioRecordView.show(audioLayout, 0);
		}
	};

	AudioRecordView.TakeListener recordListener = new AudioRecordView.TakeListener() {
		@Override
		public void start() {
			voiceReady = false;
		}

		@Override
		public void finish(String path, int textLength, int second) {
			hasVoiceAttachment = true;
			voiceSeconds = second;
			voicePath = path;
			addVoiceView();

			// A spinner tile stands in until the delayed task sets voiceReady and removes it, 1000
			// ms later. Only the tile referenced last by loadingLayout is removed.
			addLoadingView();

			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					voiceReady = true;
					releaseLayout.removeView(loadingLayout);
				}
			}, 1000);

		}
	};

	private View.OnClickListener voiceItemListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The player is created lazily. playbackListener releases and nulls it when playback
			// ends, so the next tap builds a fresh one.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				// Plays when a remote url exists (voicePath then holds the same src) or when the
				// local file exists. Any playback error is swallowed.
				if (!"".equals(voiceUrl) || new File(voicePath).exists()) {
					mediaPlayer.reset();
					mediaPlayer.setDataSource(voicePath);
					mediaPlayer.prepare();
					mediaPlayer.start();
					mediaPlayer.setOnCompletionListener(playbackListener);
				}
			} catch (Exception e) {
				// 播放失败时忽略
			}
		}
	};

	MediaPlayer.OnCompletionListener playbackListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mr) {
			mr.release();
			mediaPlayer = null;
		}
	};

	private View.OnLongClickListener voiceLongListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(final View view) {

			// In task mode, a voice that has a path cannot be deleted. Returning false leaves the
			// long press unconsumed.
			if (taskMode) {
				if (!"".equals(voicePath)) {
					return false;
				}
			}

			AlertDialog.Builder builder1 = new AlertDialog.Builder(activity).setTitle("提示").setMessage("选择操作:");
			builder1.setPositiveButton("删除", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Resets all voice state so that a new recording is accepted, and deletes
					// tempFile when it is set.
					hasVoiceAttachment = false;
					voicePath = "";
					voiceUrl = "";
					voiceSeconds = 0;
					releaseLayout.removeView(view);
					showToast("删除成功");

					if (null != tempFile) {
						if (tempFile.exists()) {
							if (tempFile.isFile()) {
								tempFile.delete();
							}
						}

						tempFile = null;
					}
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
				}
			});
			AlertDialog alertDialog = builder1.create();
			alertDialog.show();

			return true;
		}
	};

	private View.OnLongClickListener imageLongListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(final View v) {
			// The tag is the file path that addPhoto stored on the tile.
			onDeleteFileRequested((String) v.getTag(), v);
			return true;
		}
	};

	private View.OnClickListener fileItemListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// A tap on any picture or file tile offers to delete it.
			showDeleteDialog(v);
		}
	};

	/**
	 * On confirm, removes the view's tag from both path lists, removes the view, and clears
	 * picLimitReached so that pictures can be added again.
	 */
	private void showDeleteDialog(final View v) {
		new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否删除该文件？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				Object tag = v.getTag();
				imagePaths.remove(tag);
				localImagePaths.remove(tag);
				releaseLayout.removeView(v);
				picLimitReached = false;
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
			}
		}).create()
				.show();
	}

	/**
	 * Asks the server for the category data of serverId. The callback ignores the payload and only
	 * marks a category as chosen. This runs at the end of initData and on each tap of catLayout;
	 * the ids themselves arrive through serverCategoryselected.
	 */
	final void loadServerCategory(String serverId) {
		serverLogic.doGetServerCategory(serverId, new ResultStatusHandler<String, Data>() {
			@Override
			public boolean onProcess(String result, Data data) {
				noCategorySelected = false;
				return true;
			}
		}, true);
	}

	/**
	 * Shows the delete dialog once for each entry in imagePaths equal to path; a path that is not
	 * listed shows nothing.
	 */
	final void onDeleteFileRequested(String path, View v) {
		for (int i = 0; i < imagePaths.size(); i++) {
			if (path.equals(imagePaths.get(i))) {
				showDeleteFileDialog(path, v);
			}
		}
	}

	/** 通过订单ID 请求服务端服务支付*/
	final void payOrder(final String orderid) {
		// A result of "-1" means the order is already paid, and the user stays on this screen. Any
		// other result is passed to goToPaySure as its "zbjpay" extra.
		userLogic.doPayOrder1(orderid, new ResultStatusHandler<String, Data>() {
			@Override
			public boolean onProcess(String result, Data data) {
				if (result.equals("-1")) {
					showToast("该订单已支付！");
					return true;
				}

				/**
				 * 跳转支付确定页面
				 */
				goToPaySure(orderid, result);
				return true;
			}
		} , true);
	}

	/**
	 * Must run before initData, which writes into these views. On Meizu the button is hidden and
	 * the options menu submits instead.
	 */
	private void initViews() {
		audioLayout = (LinearLayout) findViewById(R.id.audio_ly);

		backImage = (ImageView) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.order_confirm_title);
		catLayout = (RelativeLayout) findViewById(R.id.order_confirm_cat);
		catArrow = (ImageView) findViewById(R.id.order_confirm_cat_arrow);
		catNameText = (TextView) findViewById(R.id.order_confirm_cat_name);
		faceImage = (ImageView) findViewById(R.id.order_confirm_face);
		nameText = (TextView) findViewById(R.id.order_confirm_name);
		typeImage = (ImageView) findViewById(R.id.order_confirm_type);
		contentEdit = (EditText) findViewById(R.id.order_confirm_content);
		amountEdit = (EditText) findViewById(R.id.order_confirm_amount);
		okButton = (Button) findViewById(R.id.order_confirm_ok);
		if (Config.isMeizu) {
			okButton.setVisibility(View.GONE);
		}

		fileLayout = (RelativeLayout) findViewById(R.id.order_confirm_file);
		releaseLayout = (LinearLayout) findViewById(R.id.release_layout);

		photoMenu = new PhotoMenu(this);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(getString(R.string.camera), cameraListener);
		photoMenu.createClickBtn(getString(R.string.album), albumListener);
		photoMenu.createClickBtn(getString(R.string.cancel), cancelListener);
		photoMenu.setTitle("发图片");

		photoLayout = (LinearLayout) findViewById(R.id.photo_layout);
		voiceLayout = (LinearLayout) findViewById(R.id.voice_layout);
		photoLayout.setOnClickListener(photoLayoutListener);
		// Voice recording is wired only when external storage is mounted; otherwise tapping the
		// voice area does nothing.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			voiceLayout.setOnClickListener(voiceListener);
		}
		catLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadServerCategory(server.getUser_id());
			}
		});
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		okButton.setOnClickListener(okListener);

	}

	/**
	 * Covers three cases. With no extras, an empty Server is used. With a taskInfo extra, task
	 * mode builds a Server from the task with sid "0". Otherwise the server comes from the extras
	 * as they are.
	 */
	private void initData() {
		Bundle bundle = getIntent().getExtras();

		shopFace = "";
		if (bundle != null) {
			shopFace = bundle.getString("shopface");
			server = (Server) bundle.getSerializable("server");
			serverCategoryId = bundle.getString("serverCategoryId");
			phonePrice = bundle.getDouble("serverPhonePrice");

			/**
			 * 判断是否由任务进入
			 */
			taskInfo = (TaskInfo) bundle.getSerializable("taskInfo");
			if (taskInfo != null) {
				catLayout.setVisibility(View.GONE);
				taskMode = true;
				amountEdit.setEnabled(true);
				serverCategoryId = taskInfo.getV_categoryid();
				titleText.setText(taskInfo.getTitle());
				contentEdit.setText(taskInfo.getContent_br());
				server = new Server();
				server.setSid("0");
				server.setTitle(taskInfo.getTitle());
				server.setAmount(taskInfo.getAmount_num());
				server.setUser_id(taskInfo.getSl_user_id());

				// The face arrives asynchronously, and faceImage is reloaded once it does.
				imLogic.doFuFace(taskInfo.getSl_user_id(), new ResultStatusHandler<String, Data>() {
					@Override
					public boolean onProcess(String result, Data data) {
						shopFace = data.getFieldString("face");
						if (shopFace != null) {
							ZBJImageCache.getInstance().downloadImage(faceImage, shopFace, false, R.drawable.default_face);
						}
						return false;
					}
				} , false);
				// Task pictures are shown through addFileView, and a task voice is marked ready at
				// once, so it never blocks submission.
				handleAttachments(taskInfo.getFiles());

				// 设置不可输入可以点击的效果
				amountEdit.setInputType(InputType.TYPE_NULL);
				amountEdit.setOnClickListener(new View.OnClickListener() {
					/**
					 * 改变价格
					 */
					@Override
					public void onClick(View arg0) {

						taskLogic.getTaskPrice(taskInfo.getTask_id(), new ResultStatusHandler<String, Data>() {
							/**
							 * 请求服务端任务报名价格
							 */
							@Override
							public boolean onProcess(String result, Data data) {
								double price = data.getFieldDouble("price");
								Message msg;
								msg = new Message();
								msg.what = 1;
								msg.obj = (int) price;
								handler.sendMessage(msg);

								return false;
							}
						} , false);
					}
				});
			}
		} else {
			server = new Server();
			serverCategoryId = "";
			phonePrice = 0;
		}

		// Logs a page view with the service sid, which is "0" in task mode.
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_confirm", server.getSid()));

		titleText.setText(server.getTitle());
		// A nonzero phonePrice wins over the server amount. For example, 88.0 shows "88.0", with
		// the cursor placed at index 4.
		if (0 != phonePrice) {
			amountEdit.setText("" + phonePrice);
			amountEdit.setSelection(("" + phonePrice).length());
		} else {
			amountEdit.setText(server.getAmount());
			if (!TextUtils.isEmpty(server.getAmount())) {
				amountEdit.setSelection(server.getAmount().length());
			}
		}

		if (shopFace != null) {
			ZBJImageCache.getInstance().downloadImage(faceImage, shopFace, false, R.drawable.default_face);
		}

		int level;

		// Outside task mode, the provider comes from the cached search user; when it is missing
		// the screen closes at once.
		if (!taskMode) {
			UserInfo userInfo = UserCache.getInstance().getSearchUser();
			if (userInfo == null) {
				showToast("暂时无法获取服务提供商信息！");
				finish();
				return;
			}
			nameText.setText(userInfo.getNickname());
			level = StringUtils.parseInt(userInfo.getSignlevel().getLevel());
		} else {
			nameText.setText(taskInfo.getSl_nickname());
			level = StringUtils.parseInt(taskInfo.getSignlevel().getLevel());
		}

		// 设置会员等级图标
		typeImage.setVisibility(View.VISIBLE);
		// Level 0 hides the icon, and levels 1 to 4 map to member icons 2 to 5. Any other value
		// leaves the icon visible with the layout's image.
		switch (level) {
		case 0:
			typeImage.setVisibility(View.GONE);
			break;
		case 1:
			typeImage.setImageResource(R.drawable.ico_member_2);
			break;
		case 2:
			typeImage.setImageResource(R.drawable.ico_member_3);
			break;
		case 3:
			typeImage.setImageResource(R.drawable.ico_member_4);
			break;
		case 4:
			typeImage.setImageResource(R.drawable.ico_member_5);
			break;
		}

		// The category request fires as soon as the screen opens.
		loadServerCategory(server.getUser_id());

	}

	/**
	 * Checks run in this order: login, then content (or the voice fallback), then category, then
	 * files. Each failure shows a toast and returns without sending anything.
	 */
	final void submitOrder() {
		if (UserCache.getInstance().getUser() == null) {
			showToast("请重新登录!");
			return;
		}

		String tokenString = UserCache.getInstance().getToken();
		String serverId = server.getSid();
		String contentString = contentEdit.getText().toString();

		if (StringUtils.isEmpty(contentString)) {
			// Empty text with a 12-second voice becomes "具体要求请听语音(12秒)"; with no voice at all,
			// submission stops.
			if (voiceSeconds > 0) {
				contentString = "具体要求请听语音" + "(" + voiceSeconds + "秒" + ")";
			} else {
				showToast(getString(R.string.voice_null));
				return;
			}
		}

		if (noCategorySelected) {
			showToast("请选择一个服务类型");
			return;
		}

		BuyServerRequest buyServerRequest = new BuyServerRequest(tokenString, serverId);
		buyServerRequest.setTitle(server.getTitle());
		buyServerRequest.setContent(contentString);
		buyServerRequest.setAmount(amountEdit.getText().toString().trim());
		buyServerRequest.setCategory1id(category1Id);
		buyServerRequest.setCategory2id(category2Id);
		buyServerRequest.setCategory_id(categoryId);

		// Runs after the request is built. A false result aborts the request, and files may then
		// be only partly filled.
		if (!collectFiles()) {
			return;
		}
		buyServerRequest.setFiles(files);
		serverLogic.doBuyServer(buyServerRequest, new ResultStatusHandler<String, Data>() {
			@Override
			public boolean onProcess(String result, Data data) {
				String orderid = data.getFieldString("orderid");
				// An order id of "-1" means a reservation amount has to be paid first.
				if ("-1".equals(orderid)) {
					showToast("请先支付预约金额");
					return false;
				}
				/**
				 * 用于电话报名 传入价格
				 */
				if (0 != phonePrice) {
					server.setAmount("" + phonePrice);
				}

				// 跳转支付页面
				payOrder(orderid);

				return true;
			}
		} , true);
	}

	/**
	 * Each local picture is stored under "pic" plus its index, so two pictures give pic0 and pic1.
	 * Every file is checked by FileDownLoadUtils.setValidateFile, and the first failure returns
	 * false. The voice is checked too, but added to files only when voiceUrl is empty.
	 */
	final boolean collectFiles() {
		files.clear();
		if (hasVoiceAttachment && !voiceReady) {
			showToast("语音转化尚未完成，请完成后再提交需求!");
			return false;
		}

		for (int i = 0; i < localImagePaths.size(); i += 1) {

			if (!FileDownLoadUtils.setValidateFile(activity, new File(localImagePaths.get(i)))) {
				return false;
			}

			files.put("pic" + i, new File(localImagePaths.get(i)));
		}

		if (!StringUtils.isEmpty(voicePath)) {
			if (!FileDownLoadUtils.setValidateFile(activity, new File(voicePath))) {
				return false;
			}
			if ("".equals(voiceUrl)) {
				files.put("voice", new File(voicePath));
			}
		}
		return true;
	}

	public void addVoiceView() {
		// The tile side is (screenWidth − 4·dip10) / 5.1. For example, width 1080 with dip10 = 30
		// gives 960 / 5.1 = 188.2, cut to 188.
		int margin10 = ConvertUtils.dip2px(this, 10);
		RelativeLayout child = new RelativeLayout(this);
		LinearLayout.LayoutParams rly = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rly.setMargins(ConvertUtils.dip2px(this, 5), 0, 0, 0);
		child.setLayoutParams(rly);
		child.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		voiceImage = new ImageView(this);
		int barSize = (int) ((BaseApplication.screenWidth - 4 * margin10) / 5.1f);

		LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(barSize, barSize);
		voiceImage.setImageResource(R.drawable.docmusic1);
		voiceImage.setLayoutParams(imgLp);

		TextView text = new TextView(activity);
		LinearLayout.LayoutParams text2Lp = new LinearLayout.LayoutParams(barSize, barSize);
		text.setLayoutParams(text2Lp);
		text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		if (voiceSeconds > 0) {
			String description = voiceSeconds + "秒";
			text.setText(description);
		}

		child.addView(voiceImage);
		child.addView(text);

		child.setOnClickListener(voiceItemListener);

		// Without a task, the voice can always be deleted. In task mode it can be deleted only
		// when voicePath is empty, which matches the check in voiceLongListener.
		if (taskInfo == null) {
			child.setOnLongClickListener(voiceLongListener);
		} else {
			if ("".equals(voicePath)) {
				child.setOnLongClickListener(voiceLongListener);
			}
		}

		releaseLayout.addView(child);
		fileLayout.setVisibility(View.VISIBLE);
	}

	public void addFileView(String path) {
		// Builds a fixed 60dp tile for task attachments. Loading the icon is left to
		// FileIconLoader, which is handed imagePaths. The tile gets no tag, so a tap deletes the
		// view with a null tag.
		RelativeLayout child = new RelativeLayout(this);
		child.setBackgroundResource(R.drawable.biank2);

		LinearLayout.LayoutParams rly = new LinearLayout.LayoutParams(ConvertUtils.dip2px(this, 60), ConvertUtils.dip2px(this, 60));
		rly.setMargins(5, 2, 5, 5);
		child.setPadding(0, 0, 0, 0);
		child.setLayoutParams(rly);
		child.setGravity(Gravity.CENTER);

		View imgView1 = new View(this);
		imgView1.setLayoutParams(rly);
		imgView1.setBackgroundResource(R.drawable.biank2);

		ImageView image = new ImageView(this);
		int barSize = ConvertUtils.dip2px(this, 60);

		LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(barSize, barSize);
		image.setLayoutParams(imgLp);
		FileIconLoader.getInstance().initLoader(this);
		FileIconLoader.getInstance().loadIcon(image, child, imagePaths, path, R.drawable.default_file);
		image.setScaleType(ImageView.ScaleType.FIT_XY);

		child.addView(image);
		child.addView(imgView1);

		child.setOnClickListener(fileItemListener);

		releaseLayout.addView(child);
		fileLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Does the same as showDeleteDialog, but takes the path explicitly instead of reading the view
	 * tag.
	 */
	protected void showDeleteFileDialog(final String path, final View v) {
		new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否删除该文件？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				imagePaths.remove(path);
				localImagePaths.remove(path);
				releaseLayout.removeView(v);
				picLimitReached = false;
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
			}
		}).create()
				.show();
	}

	/**
	 * 跳转支付确认页面
	 */
	public void goToPaySure(String orderid, String del) {
		// Builds a fresh Server holding the title, the trimmed amount text, and the sid stored as
		// user_id. The provider id is sent under both "userid" and "serviceID".
		Intent intent = new Intent();
		intent.setClass(activity, PaySureActivity.class);
		Bundle bundle = new Bundle();
		Server server2 = new Server();

		server2.setTitle(server.getTitle());

		server2.setAmount(amountEdit.getText().toString().trim());
		server2.setUser_id(server.getSid());

		bundle.putSerializable("server", server2);
		bundle.putString("task_id", taskId);
		bundle.putString("order_id", orderid);
		bundle.putString("userid", server.getUser_id());
		bundle.putString("face", shopFace);
		bundle.putString("name", server.getNickname());
		bundle.putBoolean("isHire", true);

		bundle.putString("serviceID", server.getUser_id());

		bundle.putInt("jmp", 0);

		bundle.putString("zbjpay", del);
		// Sets the global payType before launching. finish() then closes this screen, so going
		// back does not return to it.
		BaseApplication.payType = 4;
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);
		finish();
	}

	/**
	 * Pictures (ispic == 1) are shown from hugesrc. A type 2 attachment becomes the voice, with
	 * path and url both set to its src and marked ready at once. Afterwards the limit flag follows
	 * imagePaths: fewer than 4 entries allows adding more.
	 */
	public void handleAttachments(List<Attachment> attachmentList) {
		if (attachmentList != null) {
			for (Attachment attachment : attachmentList) {
				if (attachment.getIspic() == 1) {
					addFileView(attachment.getHugesrc());
				} else if (attachment.getType() == 2) {
					hasVoiceAttachment = true;
					voicePath = attachment.getSrc();
					voiceUrl = attachment.getSrc();
					voiceReady = true;
					addVoiceView();
				}
			}

			// 如果没有超过4张图片，允许用户添加
			if (imagePaths.size() < 4) {
				picLimitReached = false;
			} else {
				picLimitReached = true;
			}
		}
	}

	/**
	 * Uses integer division here without the 5.1 factor: width 1080 with dip10 = 30 gives 960 / 5
	 * = 192. The view is kept in loadingLayout so that the delayed task can remove it.
	 */
	public void addLoadingView() {
		int margin5 = 5;
		loadingLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams rly = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rly.setMargins(margin5, margin5, margin5, margin5);
		loadingLayout.setLayoutParams(rly);
		loadingLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

		ImageView image = new ImageView(this);
		int barSize = (BaseApplication.screenWidth - ConvertUtils.dip2px(this, 10) * 4) / 5;
		LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(barSize, barSize);
		image.setImageResource(R.drawable.biank);
		image.setLayoutParams(imgLp);

		ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
		int barSize2 = ConvertUtils.dip2px(this, 20);

		RelativeLayout.LayoutParams bar2Lp = new RelativeLayout.LayoutParams(barSize2, barSize2);
		bar2Lp.addRule(RelativeLayout.CENTER_IN_PARENT);

		loadingLayout.addView(image);
		loadingLayout.addView(bar, bar2Lp);

		releaseLayout.addView(loadingLayout);
		fileLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 通过图片路径 添加图片到下方
	 * @return 是否添加成功
	 */
	public boolean addPhoto() {
		if (StringUtils.isEmpty(photoPath)) {
			return false;
		}

		// Downsamples the image at photoPath and re-encodes it as JPEG at quality 100 into a new
		// millisecond-named file. Returns false, with both lists untouched, when the path is
		// empty, the image cannot be decoded, compression fails, or IO fails.
		Bitmap bitmap = ProjectUtils.getSmallBitmap(photoPath);

		if(bitmap == null){
			return false;
		}

		File file = null;

		try {
			file = new File(ZbjConfigManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg");
			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);
			// finally closes the stream even when compress fails and the method returns false.
			try {
				if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
					return false;
				}
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		// The new path goes into both lists and becomes the tile's tag, which the delete listeners
		// use.
		imagePaths.add(file.getPath());
		localImagePaths.add(file.getPath());

		RelativeLayout child = new RelativeLayout(this);
		child.setTag(file.getPath());

		LinearLayout.LayoutParams rly = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rly.setMargins(ConvertUtils.dip2px(this, 5), 0, 0, 0);
		child.setLayoutParams(rly);

		int barSize = (int) ((BaseApplication.screenWidth - 4 * ConvertUtils.dip2px(this, 10)) / 5.1f);
		LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(barSize, barSize);

		ImageView image = new ImageView(this);
		image.setLayoutParams(imgLp);
		image.setImageBitmap(bitmap);
		image.setBackgroundResource(R.drawable.gray_solid_button);

		child.addView(image);

		child.setOnClickListener(fileItemListener);
		child.setOnLongClickListener(imageLongListener);
		releaseLayout.addView(child);
		fileLayout.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the camera, 2 is the single album pick, and 3 is the multi-select
		// list. The code 1 check stands alone, while 2 and 3 form an if/else chain.
		Log.e("requestCode", "" + requestCode);
		Log.e("resultCode", "" + resultCode);

		// 拍照返回回调
		if (requestCode == 1) {
			/**
			 * 添加照片-传入照片路径--处理并显示
			 */
			if (pendingSource == 2) {
				addPhoto();
			}
			/**
			 * 确认是否可继续添加[引用]图片
			 */
			if (imagePaths.size() >= 4) {
				// Set after the new picture is added: the fourth picture fills the limit of four.
				picLimitReached = true;
			}
			photoMenu.dismiss();
		}

		// 相册选择回调
		if (requestCode == 2) {
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null) {

					ContentResolver cr = this.getContentResolver();
					// A null cursor returns early, before photoMenu.dismiss is reached.
					Cursor cursor = cr.query(uri, null, null, null, null);
					if (cursor == null) {
						Toast.makeText(activity, "请通过正确路径上传图片", Toast.LENGTH_SHORT).show();
						return;
					}

					try {
						cursor.moveToFirst();
						photoPath = ProjectUtils.getPath(activity, uri);
						cursor.close();
						// The resolved path must decode as a bitmap before addPhoto is called.
						if (ProjectUtils.getBitmapFromPath(photoPath) == null) {
							Toast.makeText(activity, "请传入正确的图片格式2", Toast.LENGTH_SHORT).show();
							return;
						}

						addPhoto();
						if (imagePaths.size() >= 4) {
							picLimitReached = true;
						}

					} catch (Exception e) {
						// On any failure, the cursor is closed if it is still open and a format
						// toast is shown.
						if (!cursor.isClosed()) {
							cursor.close();
						}
						Toast.makeText(activity, "请传入正确的图片格式1", Toast.LENGTH_SHORT).show();
					}

				}
			}
			photoMenu.dismiss();
		} else if (requestCode == 3) { // 批量选择回调
			photoMenu.dismiss();
			if (data == null) {
				return;
			}
			ArrayList<String> imageList = data.getStringArrayListExtra("imageSelectList");
			if (imageList != null) {
				// The remaining room is defaultMaxCount minus the pictures already present; with a
				// max of 4 and 1 present, at most 3 are added. A failed add does not use up a
				// slot, and when the room reaches 0 the limit flag is set.
				int maxCount = ZBJAblumActivity.defaultMaxCount;
				maxCount = maxCount - imagePaths.size();
				boolean allPathCorrect = true;
				for (String path : imageList) {
					if (maxCount <= 0) {
						break;
					}
					photoPath = path;
					if (!addPhoto()) {
						allPathCorrect = false;
					} else {
						maxCount--;
					}
				}
				if (maxCount <= 0) {
					picLimitReached = true;
				}
				if (!allPathCorrect) {
					Toast.makeText(activity, "请通过正确路径上传图片", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The logic helpers are created before initData, because initData and the callbacks it
		// sets up use imLogic, taskLogic and serverLogic.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_confirm);

		serverLogic = new ServerLogic(this);
		imLogic = new ImLogic(this);
		userLogic = new UserLogic(this);
		taskLogic = new TaskLogic(this);

		initViews();
		initData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu appears only on Meizu, where it replaces the hidden okButton.
		if (!Config.isMeizu) {
			return false;
		}
		getMenuInflater().inflate(R.menu.tab_order_confirm, menu);
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (!Config.isMeizu) {
			return false;
		}
		switch (item.getItemId()) {
		case R.id.tab_order_confirm_ok:
			// 点击确定按钮 提交订单
			submitOrder();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Stores the three ids as strings for the buy request and shows the parent name.
	 * noCategorySelected is not changed here.
	 */
	@Override
	public void serverCategoryselected(int parentcategoryid, int categoryid, int subcategoryid, String parentname, String categoryName) {
		catNameText.setText(parentname);

		category1Id = "" + parentcategoryid;
		category2Id = "" + categoryid;
		categoryId = "" + subcategoryid;
	}
}
