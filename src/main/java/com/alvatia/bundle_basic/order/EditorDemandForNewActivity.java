package com.alvatia.bundle_basic.order;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.testin.agent.TestinAgent;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_basic.order.model.CategoryData;
import com.alvatia.bundle_basic.order.model.DemandSummitNewRequest;
import com.alvatia.bundle_basic.order.model.DemandSummitNewResponse;
import com.alvatia.bundle_basic.order.model.PubCategoryVo;
import com.alvatia.bundle_basic.order.model.PubCategoryVoReponse;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.qiniu.QiniuUploadLogic;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjJSONHelper;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.OnViewSelectVoice;
import com.alvatia.router.PageRouter;
import com.photoselector.ui.PhotoSelectorDialog;
import unnamed.PreviewData;
import com.lanverel.voicerecord.VoiceRecordDialog;

/**
 * 新发布商机页面
 */
@SuppressLint("SimpleDateFormat")
public class EditorDemandForNewActivity extends BaseActivity implements
		OnClickListener {

	public static final int UPDATE_CATEGORY = 11000;

	static EditText textContent;

	Button summitButton;

	EditText bidPriceEditText, pieceCounEditText, piecePriceEditText,
			demandCheck;
	LinearLayout bidLinearLayout, pieceLinearLayout, countLinearLayout,
			annexContainLinearLayout;

	String moneyString;

	MediaPlayer mPlayer;

	// 已选附件列表
	List<PubTaskAttachDO> appendList;
	ArrayList<PreviewData> previewDataList;
	List<String> ckeakIds;
	ImageView voiceRecordImageView, imgPickerImageView, backImageView,
			helpBtn, phoneButton;
	boolean havaVoice;

	CategoryLogic categoryLogic;

	PubCategoryVoReponse detailInfo;

	PubCategoryVo currentCategory;

	private int mPubType;

	boolean mIsSubmit;

	private long startTime;

	/**
	 * 拍照功能相关变量
	 */
	private PhotoSelectorDialog photoSeletorDialog;

	private int mPubId;

	private int mCurrentSelect;

	QiniuUploadLogic uploadLogic;

	ScrollView layoutScrollView;

	int photoCount = 0;

	public void contactByPhone(String phone) {
		Intent intent = new Intent();
		// DIAL opens the dialer with the number filled in but does not place the call.
		intent.setAction("android.intent.action.DIAL");
		intent.setData(Uri.parse("tel:" + phone));
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 图片选择器
		if (requestCode == 10002) {
			if (data != null && data.getExtras() != null) {
				List<PreviewData> previewDataList = (List<PreviewData>) data
						.getExtras().getSerializable("photos");
				for (PreviewData previewData : previewDataList) {
					FrameLayout mContainView;
					ImageView mAnnexImageView;

					mContainView = (FrameLayout) LayoutInflater.from(this)
							.inflate(R.layout.annex_voice, null);
					mAnnexImageView = (ImageView) mContainView
							.findViewById(R.id.annex_checkbox);
					mAnnexImageView.setImageBitmap(getThumbnail(previewData
							.getPath()));
					annexContainLinearLayout.addView(mContainView);
					photoCount++;
					qiniuUpLoading(previewData.getPath(), mContainView,
							mAnnexImageView, true);
				}
			}
			// 拍照
		} else if (requestCode == 10001) {
			if (resultCode != RESULT_OK) {
				return;
			}
			FrameLayout mContainView = (FrameLayout) LayoutInflater.from(this)
					.inflate(R.layout.annex_voice, null);
			ImageView mAnnexImageView = (ImageView) mContainView
					.findViewById(R.id.annex_checkbox);
			// The camera result comes from the path kept by the dialog, not from the returned
			// Intent.
			String filePath = photoSeletorDialog.getSelectedPath();
			mAnnexImageView.setImageBitmap(getThumbnail(filePath));
			annexContainLinearLayout.addView(mContainView);
			photoCount++;
			qiniuUpLoading(filePath, mContainView, mAnnexImageView, true);

			// 选种分类
		} else if (requestCode == UPDATE_CATEGORY) {
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					currentCategory = (PubCategoryVo) extras
							.getSerializable("pubCategoryVo");
					// The position is sent back to the category picker on its next launch.
					mCurrentSelect = extras.getInt("current_position", 0);
				}

				updateView();
			}
		}
	}

	/**
	 * A Uri without a scheme is treated as a plain path. Content Uris are resolved through the
	 * DATA column. The result is null when nothing resolves, and the cursor is always closed once
	 * obtained.
	 */
	private String getRealFilePath(Context context, Uri uri) {
		String path = null;
		if (uri != null) {
			String scheme = uri.getScheme();
			if (scheme == null)
				path = uri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				path = uri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				Cursor cursor = context.getContentResolver().query(uri,
						new String[] { MediaStore.Images.ImageColumns.DATA },
						null, null, null);
				if (null != cursor) {
					if (cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
						if (index > -1) {
							path = cursor.getString(index);
						}
					}
					cursor.close();
				}
			}
		}
		return path;
	}

	private Bitmap getThumbnail(String filePath) {

		int height = ZbjConvertUtils.dip2px(this, 65);
		BitmapFactory.Options baopts = new BitmapFactory.Options();
		// First pass reads only the image bounds, without allocating pixels.
		baopts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, baopts);
		int originW = baopts.outWidth;
		// Sample size is the original width divided by the 65dp target height. A ratio under 1
		// decodes at full size, since BitmapFactory treats inSampleSize below 1 as 1.
		int radio = originW / height;
		baopts.inSampleSize = radio;
		baopts.outWidth = height;
		baopts.outHeight = height;
		// 设为 false
		baopts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, baopts);
	}

	// 删除附件
	final void deleteAnnex(final String originFileName, String filePath) {
		if (!ZbjStringUtils.isEmpty(originFileName)) {
			for (PubTaskAttachDO pubTaskAttachDO : appendList) {
				if (originFileName.equals(pubTaskAttachDO.getFilename())) {
					// The break right after remove is required. Continuing the for-each loop over
					// the modified list would throw ConcurrentModificationException.
					appendList.remove(pubTaskAttachDO);
					break;
				}
			}
			for (PreviewData previewData : previewDataList) {
				if (previewData.getPath().equals(filePath)) {
					previewDataList.remove(previewData);
					break;
				}
			}
		}
	}

	private void rotateView(final View rateView, final float one, final float two,
			int mDuration) {
		// Rotates about the view's center and keeps the final angle after the animation ends.
		RotateAnimation rAnimation = new RotateAnimation(one, two,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rAnimation.setFillAfter(true);
		rAnimation.setDuration(mDuration);
		rateView.startAnimation(rAnimation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		categoryLogic = new CategoryLogic(this);
		uploadLogic = new QiniuUploadLogic(this);

		setContentView(R.layout.activity_editor_demand_for_new);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String jumpValue = bundle.getString("JumpValue");
			if ( jumpValue != null) {
				// JumpValue must be numeric, because parseInt throws otherwise. When it is absent,
				// mPubId stays 0, which means the first category is used.
				mPubId = Integer.parseInt(jumpValue);
			}

		}

		ZbjClickManager.getInstance().setPageValue("pub");
		startTime = System.currentTimeMillis();
		// Views must exist before initData, because its callback writes into them.
		initView();
		// 初始化数据
		initData();
	}

	// 初始化控件
	private void initView() {
		appendList = new ArrayList<PubTaskAttachDO>();
		previewDataList = new ArrayList<PreviewData>();

		backImageView = (ImageView) findViewById(R.id.title_left_image_view);
		helpBtn = (ImageView) findViewById(R.id.title_right_image_view);
		layoutScrollView = (ScrollView) findViewById(R.id.demand_scrollview);
		annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
		bidLinearLayout = (LinearLayout) findViewById(R.id.type_item1);
		pieceLinearLayout = (LinearLayout) findViewById(R.id.jijian_layout_price);
		countLinearLayout = (LinearLayout) findViewById(R.id.jijian_layout_count);
		demandCheck = (EditText) findViewById(R.id.demand_edit);
		bidPriceEditText = (EditText) findViewById(R.id.remand_total);
		piecePriceEditText = (EditText) findViewById(R.id.jijian_price);
		pieceCounEditText = (EditText) findViewById(R.id.jijian_number);

		textContent = (EditText) findViewById(R.id.description_require_edit_text);
		voiceRecordImageView = (ImageView) findViewById(R.id.voice_image_view);
		imgPickerImageView = (ImageView) findViewById(R.id.pic_image_view);
		summitButton = (Button) findViewById(R.id.demand_summit);
		phoneButton = (ImageView) findViewById(R.id.phone_button);

		demandCheck.setOnClickListener(this);
		demandCheck.setEnabled(false);
		helpBtn.setVisibility(View.VISIBLE);
		helpBtn.setImageResource(R.drawable.edit_help);

		backImageView.setOnClickListener(this);
		helpBtn.setOnClickListener(this);
		voiceRecordImageView.setOnClickListener(this);
		imgPickerImageView.setOnClickListener(this);
		summitButton.setOnClickListener(this);
		bidLinearLayout.setOnClickListener(this);
		pieceLinearLayout.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		// Submit starts disabled. updateView enables it for non-piece modes once categories load.
		submitWait();
		setEditChangListener();
	}

	private void initData() {
		categoryLogic.doGetPubCategory(
				new ZbjDataCallBack<PubCategoryVoReponse>() {
					@Override
					public void onComplete(int status,
							PubCategoryVoReponse data, String message) {
						if (status == 0) {
							detailInfo = data;
							rendererView(detailInfo);
						} else {
							showTip("数据异常，请稍后再试！");
							finish();
						}
					}

				}, false);
	}

	// 更新上传中UI
	final void qiniuUpLoading(final String filePath, final FrameLayout mContainView,
			final ImageView mAnnexImageView, final boolean isImage) {
		final ProgressBar progressBar = (ProgressBar) mContainView
				.findViewById(R.id.upload_loading);

		uploadLogic.doUploadFile(filePath, new ZbjDataCallBack<String>() {
			@Override
			public void onComplete(int status, final String data, String message) {
				// On failure the view is dropped and photoCount is decremented for images, so the
				// four-photo limit counts only live uploads.
				if (status != 0) {
					showTip(message);
					annexContainLinearLayout.removeView(mContainView);
					if (isImage) {
						photoCount--;
					} else {
						havaVoice = false;
					}
				} else {
					// This tag is what lets submission go ahead and what makes a tap on the image
					// delete the attachment. Before this point, taps do nothing.
					mContainView.setTag("complete");
					// The upload result string becomes the attachment's filename. deleteAnnex
					// later matches on that same value.
					recordUpData(data, filePath);
					if (isImage) {
						progressBar.setVisibility(View.GONE);
						// The progress bar is taken out and added back with a 13dp left margin, so
						// on images it ends up offset.
						mContainView.removeView(progressBar);
						FrameLayout.LayoutParams location = new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.WRAP_CONTENT,
								FrameLayout.LayoutParams.WRAP_CONTENT);
						location.setMargins(ZbjConvertUtils.dip2px(EditorDemandForNewActivity.this, 13),
								0, 0, 0);
						mContainView.addView(progressBar, location);
					} else {
						progressBar.setVisibility(View.GONE);
					}
				}

				mAnnexImageView.setOnClickListener(new OnClickListener() {
					@TargetApi(Build.VERSION_CODES.HONEYCOMB)
					@Override
					public void onClick(View v) {

						// 删除逻辑
						if (mContainView != null && mContainView.getTag() == "complete") {
							deleteAnnex(data, filePath);
							deleteAnnexInUI(mContainView);
							if (isImage) {
								deleteAnnexInUI(mContainView);
								photoCount--;
							} else {
								havaVoice = false;
								mAnnexImageView.setImageResource(R.drawable.delete_attachments);
							}
						}

					}

				});
			}
		});

	}

	@SuppressLint("NewApi")
	final void deleteAnnexInUI(final View mContainView) {

		// 动画支持
		if (Build.VERSION.SDK_INT >= 11) {
			ObjectAnimator animatorY = ObjectAnimator.ofFloat(mContainView,
					"scaleY", 1f, 0.2f);
			ObjectAnimator animatorX = ObjectAnimator.ofFloat(mContainView,
					"scaleX", 1f, 0.2f);
			animatorX
					.addListener(new android.animation.Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {
						}

						@Override
						public void onAnimationRepeat(Animator animation) {
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							annexContainLinearLayout.removeView(mContainView);
						}

						@Override
						public void onAnimationCancel(Animator animation) {
						}
					});
			AnimatorSet animSet = new AnimatorSet();
			animSet.playTogether(animatorY, animatorX);
			animSet.setDuration(350);
			animSet.setInterpolator(new AnticipateOvershootInterpolator());
			animSet.start();
		} else {
			annexContainLinearLayout.removeView(mContainView);
		}

	}

	// 添加附件
	final void recordUpData(String originFileName, String filePath) {
		File file = new File(filePath);
		String name = file.getName();
		PubTaskAttachDO attach = new PubTaskAttachDO();
		attach.setOfilename(name);
		attach.setFilename(originFileName);
		attach.setFilext(getExtensionName(name));
		attach.setFilesize(file.length());
		appendList.add(attach);
		PreviewData preViewData = new PreviewData(filePath);
		previewDataList.add(preViewData);
	}

	/**
	 * Returns the text after the last dot, so "a.jpg" gives "jpg". Names with no dot or a trailing
	 * dot, like "a" or "a.", are returned unchanged. Null is returned as null.
	 */
	public static String getExtensionName(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot + 1);
			}
		}
		return filename;
	}

	public static String getTime(Date date) {
		// A new formatter per call, because SimpleDateFormat is not thread-safe to share.
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return mSimpleDateFormat.format(date);
	}

	// 渲染下主分类UI
	final void rendererView(PubCategoryVoReponse dataPacket) {
		if (dataPacket != null) {
			demandCheck.setEnabled(true);
			// Assumes the response holds at least one category. The first entry is the default.
			// When mPubId is non-zero, the last entry with that pub id wins.
			currentCategory = dataPacket.getData().get(0);
			if (mPubId != 0) {
				for (PubCategoryVo pubCategoryVo : dataPacket.getData()) {
					if (pubCategoryVo.getPubId() == mPubId) {
						currentCategory = pubCategoryVo;
					}
				}
			}
			updateView();
		}
	}

	private void updateView() {
		if (currentCategory.getPubName() != null) {
			textContent.setHint("如：我需要" + currentCategory.getPubName());
			demandCheck.setText(currentCategory.getPubName());
		}
		mPubType = currentCategory.getRcmdPubMode();
		// Mode -1 closes the page. Mode 2 is piece pricing, and submit stays disabled until both
		// piece fields are filled. Any other mode uses the single price field, which is optional
		// only in mode 3.
		if (mPubType == -1) {
			showTip("数据异常，请稍后再试！");
			finish();
		} else if (mPubType == 2) {
			bidLinearLayout.setVisibility(View.GONE);
			pieceLinearLayout.setVisibility(View.VISIBLE);
			countLinearLayout.setVisibility(View.VISIBLE);
			submitWait();
		} else {
			submitEnd();
			if (mPubType == 3) {
				bidPriceEditText.setHint("输入你觉得合适的价格，选填");
			} else {
				bidPriceEditText.setHint("输入你觉得合适的价格");
			}
			bidLinearLayout.setVisibility(View.VISIBLE);
			pieceLinearLayout.setVisibility(View.GONE);
			countLinearLayout.setVisibility(View.GONE);
		}
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 录音
		case R.id.voice_image_view:
			if (!havaVoice) {
				VoiceRecordDialog dialog = new VoiceRecordDialog(
						EditorDemandForNewActivity.this,
						new OnViewSelectVoice() {
							@Override
							public void photoList(
									final List<PreviewData> _previewDataList) {
								for (final PreviewData previewData : _previewDataList) {
									File file = new File(previewData.getPath());
									// The first missing recording file stops processing of the
									// rest of the list.
									if (!file.exists()) {
										return;
									}

									final FrameLayout mContainView = (FrameLayout) LayoutInflater.from(
											EditorDemandForNewActivity.this).inflate(
											R.layout.annex_voice, null);
									final ImageView mAnnexImageView = (ImageView) mContainView
											.findViewById(R.id.annex_checkbox);
									qiniuUpLoading(previewData.getPath(),
											mContainView, mAnnexImageView,
											false);
									annexContainLinearLayout
											.addView(mContainView);
									// Once a voice view is added, further recording is refused
									// until it is deleted.
									if (annexContainLinearLayout.getChildCount() > 0) {
										havaVoice = true;
										voiceRecordImageView
												.setImageResource(R.drawable.voice_record_nor);
									}
								}
							}
						});
				dialog.show();
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("record", "录音"));
			} else {
				showTip("已经录制了语音");
			}
			break;
		// 图片选择
		case R.id.pic_image_view:
			// At most 4 photos are allowed. The current count is passed to the selector.
			if (photoCount < 4) {
				photoSeletorDialog = new PhotoSelectorDialog(this, photoCount);
				photoSeletorDialog.show();
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("photo", "拍照"));
			} else {
				showTip("最多只能选取4张图片！");
			}
			break;
		// 发表商机
		case R.id.demand_summit:
			summitData();
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("commit", "提交"));
			break;
		// 选择需求分类
		case R.id.demand_edit:
			Bundle bundle = new Bundle();
			bundle.putSerializable("detailInfo", detailInfo);
			bundle.putInt("current_position", mCurrentSelect);
			PageRouter.getInstance().navigate(this, "demand_check", bundle,
					UPDATE_CATEGORY);
			overridePendingTransition(R.anim.in_from_right, R.anim.stay_at_place);
			break;
		// 返回
		case R.id.title_left_image_view:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", "返回"));
			finish();
			break;
		case R.id.title_right_image_view:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("help", "帮助"));
			PageRouter.getInstance().navigate(this, "demand_help");
			break;
		case R.id.phone_button:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("tel", ""));
			contactByPhone("4000000000");
			break;
		}
	}

	// 发表需求
	private void summitData() {
		UserInfo mUserInfo = UserCache.getInstance().getUser();
		// The login check comes before the phone-binding check. Either one stops submission and
		// navigates away.
		if (mUserInfo == null) {
			PageRouter.getInstance().navigate(this, "login");
			showTip("请先登陆！");
		} else if (ZbjStringUtils.isEmpty(mUserInfo.getUsermobile())) {
			PageRouter.getInstance().navigate(this, "phone_bind");
			showTip("请先绑定手机号!");
		} else {
			int annexCount = annexContainLinearLayout.getChildCount();
			for (int i = 0; i < annexCount; i++) {
				View annexLayout = annexContainLinearLayout.getChildAt(i);
				// An attachment counts as finished only when its upload callback has tagged it
				// "complete". Failed uploads remove their view, so they never block this check.
				// Voice and image views are both checked here.
				if (!"complete".equals(annexLayout.getTag())) {
					showTip("请稍等，附件正在上传！");
					return;
				}
			}
			DemandSummitNewRequest postRequest = new DemandSummitNewRequest();
			String textContentString = textContent.getText().toString().trim();
			if (ZbjStringUtils.isEmpty(textContentString)) {
				showTip("具体要求不能为空");
				return;
			}
			// The title is the category name shown in the category field.
			postRequest.setTitle(demandCheck.getText().toString());
			postRequest.setMemo(textContentString);
			postRequest.setAttachmentFile(ZbjJSONHelper.objToJson(appendList));
			postRequest.setTaskMode(mPubType);
			// Reward is unit price times count. For example, 12.5 × 3 gives 37.5, sent as reward
			// and passed on as the displayed money.
			if (mPubType == 2) {// 计件模式，金额为单价*数量
				double piecePrice = 0;
				int pieceNum = 0;
				String piecePriceStr = piecePriceEditText.getText().toString();
				if (piecePriceStr != null) {
					try {
						// An unparsable unit price leaves piecePrice at 0.
						piecePrice = Double.valueOf(piecePriceStr);
					} catch (NumberFormatException e) {

					}
				}
				String pieceNumStr = pieceCounEditText.getText().toString();
				if (pieceNumStr != null) {
					pieceNum = Integer.parseInt(pieceNumStr);
				}
				postRequest.setPieceAmount(piecePrice);
				postRequest.setPieceNum(pieceNum);
				moneyString = String.valueOf(pieceNum * piecePrice);
				postRequest.setReward(piecePrice * pieceNum);
			} else {
				moneyString = bidPriceEditText.getText().toString();
				if (moneyString != null) {
					try {
						// An empty or unparsable price falls back to a reward of 0 and money
						// "0.00".
						postRequest.setReward(Double.parseDouble(moneyString));
					} catch (NumberFormatException e) {
						moneyString = "0.00";
						postRequest.setReward(0);
					}
				}

			}
			postRequest.setPubCategoryId((int) currentCategory.getPubId());
			// Disabling the button before posting prevents a second submission. The callback
			// re-enables it whatever the status.
			submitWait();
			categoryLogic.doPostSummitDataNew(postRequest,
					new ZbjDataCallBack<DemandSummitNewResponse>() {
						@Override
						public void onComplete(int status,
								DemandSummitNewResponse data, String message) {
							submitEnd();
							// The page moves to order confirmation and finishes only on status 0
							// with non-null data. Otherwise the form stays open.
							if (status == 0) {
								if (data.getData() != null) {
									// Set so onDestroy skips the abandonment report.
									mIsSubmit = true;
									Bundle bundle = new Bundle();
									CategoryData datainfo = data.getData();
									bundle.putString("task_id",
											String.valueOf(datainfo.getTaskId()));
									bundle.putString("name", getNames(datainfo));
									bundle.putString("orderId",
											String.valueOf(datainfo.getOrderId()));
									bundle.putString("money", moneyString);
									PageRouter.getInstance().navigate(
											EditorDemandForNewActivity.this,
											"order_confirm", bundle);
									finish();
								}
							}
						}

					}, true);

		}
	}

	final String getNames(CategoryData detailInfo) {
		StringBuilder stringBuilder = new StringBuilder();
		// 如果有三级类目取三级类目的，没有取二级，没有二级取一级
		List<String> categoryLists = null;
		// Uses the deepest non-empty category level, joined with commas. For example, ["a","b"]
		// gives "a,b". When no level has entries, the result is "".
		if (detailInfo.getCategoryGuideid3() != null
				&& detailInfo.getCategoryGuideid3().size() > 0) {
			categoryLists = detailInfo.getCategoryGuideid3();
		} else if (detailInfo.getCategoryGuideid2() != null
				&& detailInfo.getCategoryGuideid2().size() > 0) {
			categoryLists = detailInfo.getCategoryGuideid2();
		} else if (detailInfo.getCategoryGuideid1() != null
				&& detailInfo.getCategoryGuideid1().size() > 0) {
			categoryLists = detailInfo.getCategoryGuideid1();
		}
		String names;
		if (categoryLists != null) {
			int allSize = categoryLists.size();
			for (int i = 0; i < allSize; i++) {
				if (i == allSize - 1) {
					stringBuilder.append(categoryLists.get(i));
				} else {
					stringBuilder.append(categoryLists.get(i) + ",");
				}
			}
			names = stringBuilder.toString();
		} else {
			names = "";
		}
		return names;
	}

	@Override
	protected void onDestroy() {
		// The report is sent only when the demand was not submitted, outside debug builds, and
		// either text was entered or the stay lasted over 5 seconds. Seconds are truncated, so
		// 5999 ms counts as 5 and does not qualify.
		if (!mIsSubmit && !Config.DEBUG) {
			String content = textContent.getText().toString();

			long mUseTime = (System.currentTimeMillis() - startTime) / 1000;
			if (!TextUtils.isEmpty(content) || mUseTime > 5) {
				UserInfo userInfo = UserCache.getInstance().getUser();
				StringBuilder strBuilder = new StringBuilder();
				if (userInfo != null) {
					strBuilder.append("用户：" + userInfo.getUser_id());
				}
				// Any exception while building or sending the report is swallowed so
				// super.onDestroy() is still reached.
				try {
					TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					strBuilder.append(" 手机："
							+ telephonyManager.getLine1Number());
					strBuilder.append(" 商机需求：" + content);
					strBuilder.append(" 停留：" + mUseTime + "秒");

					TestinAgent.uploadException(getApplicationContext(),
							strBuilder.toString(), new Exception(strBuilder
									.toString()));
				} catch (Exception e) {

				}

			}
		}

		if (textContent != null && textContent.getContext() == this) {
			textContent = null;
		}
		super.onDestroy();
	}

	private void setEditChangListener() {
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String piecePrice = piecePriceEditText.getText().toString();
				String pieceNumber = pieceCounEditText.getText().toString();
				// Enables submit only when both piece price and piece count are non-empty.
				// Clearing either one disables it again.
				if (ZbjStringUtils.isEmpty(piecePrice)
						|| ZbjStringUtils.isEmpty(pieceNumber)) {
					submitWait();
				} else {
					submitEnd();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			}
		};
		piecePriceEditText.addTextChangedListener(textWatcher);
		pieceCounEditText.addTextChangedListener(textWatcher);

	}

	final void submitEnd() {
		summitButton.setEnabled(true);
		summitButton.setBackgroundResource(R.drawable.yuanjiao2);
	}

	final void submitWait() {
		summitButton.setEnabled(false);
		summitButton.setBackgroundResource(R.drawable.submit_button_gray);
	}

}
