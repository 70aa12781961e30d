/*
 * Collects a free-text requirement plus optional photos and a voice note, and returns only the
 * text to the caller when confirmed. Photos come from the camera (request 1), a system picker
 * (request 2) or a list of paths delivered with request 3. Each path goes through addPhoto, which
 * re-encodes it into the config directory and appends a 60dp tile to the preview row. The lists
 * picPaths, uploadPaths and picFiles and the tile tags all hold the same file path, so removePhoto
 * can find every trace of a photo by that one string. Deleting a photo or the voice note goes
 * through a shared confirmation dialog, whose answer reaches deleteHandler as code 1 or 2.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.album.ZBJAblumActivity;
import com.alvatia.client.view.DialogDelView;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.utils.ConvertUtils;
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
import java.util.UUID;

@SuppressLint("NewApi")
public class AddRequirementActivity extends BaseActivity {

	EditText requirementText;
	String taskId = "";
	AudioRecordView audioRecordView;
	protected LinearLayout voicePicLayout;
	public FrameLayout recordFrameLayout;
	public TextView recordTimeView;
	TaskLogic taskLogic;
	DialogDelView delDialog;
	boolean hasVoice = false;
	private View delPopView;
	protected File voiceFile;
	protected MediaPlayer mediaPlayer;
	protected String voicePath = "";
	protected String voiceUrl = "";
	public String currentImagePath;
	protected boolean picLimitReached = false;
	protected int pendingRequestType = 0;
	protected PhotoMenu photoMenu = null;
	protected List<String> picPaths = new ArrayList<String>();
	protected List<String> uploadPaths = new ArrayList<String>();
	public LinearLayout photoPreviewLayout = null;
	public List<File> picFiles = new ArrayList<File>();
	public Map<String, File> uploadFiles = new HashMap<String, File>();

	private ImageView backButton;
	private TextView sureButton;
	private ImageView addPicButton;
	private ImageView addAudioButton;
	LinearLayout audioLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_requirement);
		taskLogic = new TaskLogic(this);
		readIntentExtras();
		initViews();
		bindListeners();
	}

	/**
	 * Leaves taskId as the empty string when the intent has no extras or no "taskId" key.
	 */
	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			taskId = extras.getString("taskId", "");
		}
	}

	/**
	 * The delete dialog and the photo menu are built first, so they exist before any listener can
	 * show them.
	 */
	private void initViews() {
		initDelView();
		initPhotoMenu();
		backButton = (ImageView) findViewById(R.id.back);
		sureButton = (TextView) findViewById(R.id.sure);
		addAudioButton = (ImageView) findViewById(R.id.add_audio);
		addPicButton = (ImageView) findViewById(R.id.add_pic);
		audioLayout = (LinearLayout) findViewById(R.id.audio_ly);

		requirementText = (EditText) findViewById(R.id.add_requirement_text);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeView = (TextView) findViewById(R.id.record_time_text_view);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
	}

	private void bindListeners() {
		backButton.setOnClickListener(backClickListener);
		sureButton.setOnClickListener(sureClickListener);
		addAudioButton.setOnClickListener(addAudioClickListener);
		addPicButton.setOnClickListener(addPicClickListener);
	}

	private void initDelView() {
		delPopView = LayoutInflater.from(AddRequirementActivity.this).inflate(R.layout.layout_popview_del, null);
		delDialog = new DialogDelView(AddRequirementActivity.this, delPopView, deleteHandler);
	}

	private void initPhotoMenu() {
		photoMenu = new PhotoMenu(this);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(getString(R.string.camera), cameraClickListener);
		photoMenu.createClickBtn(getString(R.string.album), albumClickListener);
		photoMenu.createClickBtn(getString(R.string.cancel), cancelClickListener);
	}

	private View.OnClickListener backClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	/**
	 * Only the typed text goes back to the caller, under "requirement" on the launching intent
	 * with RESULT_OK; the photos and voice collected here are not put in the result. When
	 * validation fails, nothing happens beyond the toast it shows.
	 */
	private View.OnClickListener sureClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (validateRequirement()) {
				Bundle bundle = new Bundle();
				bundle.putString("requirement", "" + requirementText.getText());
				setResult(RESULT_OK, getIntent().putExtras(bundle));
				finish();
			}
		}
	};

	/**
	 * Prefixing "" turns the Editable into a String, so an empty field gives "" and fails the
	 * check with a toast; otherwise the method returns true.
	 */
	final boolean validateRequirement() {
		boolean isTrue = true;

		if (StringUtils.isEmpty("" + requirementText.getText())) {
			showToast("请填写补充内容。");
			isTrue = false;
		}
		return isTrue;

	}

	/**
	 * Each tap builds a fresh AudioRecordView whose output path is the config directory plus
	 * "temp" and the current milliseconds, so repeated recordings get distinct names. It is
	 * anchored to the bottom of audioLayout, 30 pixels up, and does not close on outside touches.
	 */
	private View.OnClickListener addAudioClickListener = new View.OnClickListener() {

		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {

			audioRecordView = new AudioRecordView(AddRequirementActivity.this, audioRecordListener, new MediaPlayer(),
					ZbjConfigManager.getInstance().getDir() + "/" + "temp" + System.currentTimeMillis() + "");

			audioRecordView.setOutsideTouchable(false);
			audioRecordView.showAtLocation(audioLayout, Gravity.BOTTOM, 0, 30);

		}
	};

	/**
	 * Receives the user's confirmation from DialogDelView. arg1 carries the code passed as the
	 * third argument of setDialog: 1 for the voice note and 2 for the photo held in photoItemView.
	 * The dialog is dismissed after any code, including unknown ones.
	 */
	@SuppressLint("HandlerLeak")
	Handler deleteHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.arg1) {
			case 1:
				deleteVoice();
				break;
			case 2:
				removePhoto(photoItemView);
				break;
			}
			delDialog.dismiss();
		};
	};

	/**
	 * With no voicePath it only shows a toast. Otherwise the record frame is hidden even when
	 * voiceFile is null or already gone. The path and hasVoice are cleared only when an existing
	 * file is deleted, and playback is stopped afterwards if it was running.
	 */
	protected void deleteVoice() {

		if (StringUtils.isEmpty(voicePath))
			showToast("没有文件");
		else {
			if (voiceFile != null) {
				if (voiceFile.exists()) {
					voiceFile.delete();
					hasVoice = false;
					voicePath = "";
					showToast("删除完成");

					if (mediaPlayer != null && mediaPlayer.isPlaying()) {
						mediaPlayer.stop();
					}
				} else
					showToast("没有可删除文件");
			}

			recordFrameLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Asks for confirmation with code 1, which deleteHandler maps to deleteVoice.
	 */
	public View.OnClickListener voiceClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			delDialog.setDialog("删除语音", "是否删除语音？", 1);
			delDialog.show();
		}
	};

	public View photoItemView = null;

	/**
	 * Sends every current photo path to PhotoShowActivity under "url". Under "index" it sends the
	 * position whose path equals the tapped tile's tag; with no match, no index is set. The tile
	 * is remembered in photoItemView, and the result comes back as request 3.
	 */
	public View.OnClickListener photoItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			Intent intent = new Intent(AddRequirementActivity.this, PhotoShowActivity.class);
			ArrayList<String> arrayList = new ArrayList<String>();

			String tag = (String) v.getTag();
			for (int i = 0; i < picFiles.size(); i++) {
				arrayList.add(picFiles.get(i).getPath());
				if (tag.equals(picFiles.get(i).getPath())) {
					intent.putExtra("index", i);
				}
			}

			photoItemView = v;
			intent.putExtra("url", arrayList);
			startActivityForResult(intent, 3);
		}

	};

	/**
	 * Records the pressed tile, so that deleteHandler knows which one to remove on code 2.
	 */
	public View.OnLongClickListener photoItemLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(final View v) {
			photoItemView = v;
			delDialog.setDialog("删除照片", "是否删除照片？", 2);
			delDialog.show();
			return false;
		}
	};

	/**
	 * The tile's tag is the file path set in addPhoto, and that string is the key into all three
	 * lists. Dropping below 4 paths clears picLimitReached. The loop deletes the matching file on
	 * disk and steps i back after each removal, so the element that slides into slot i is not
	 * skipped.
	 */
	protected void removePhoto(View item) {
		String filePath = (String) item.getTag();

		photoPreviewLayout.removeView(item);
		picPaths.remove(filePath);
		uploadPaths.remove(filePath);

		Log.e("fileUrls", "" + picPaths.size());

		if (picPaths.size() < 4) {
			picLimitReached = false;
		}
		for (int i = 0; i < picFiles.size(); i++) {
			if (filePath.equals(picFiles.get(i).getPath())) {
				picFiles.get(i).delete();
				picFiles.remove(i--);
			}
		}
	}

	AudioRecordView.OnRecordListener audioRecordListener = new AudioRecordListener(AddRequirementActivity.this);

	public View.OnClickListener addPicClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			photoMenu.show();

		}
	};

	/**
	 * pendingRequestType 2 marks a camera shot, which onActivityResult checks before adding. The
	 * camera writes straight to the random .jpg path stored in currentImagePath, so that field
	 * must not change before the result for request 1 arrives.
	 */
	private View.OnClickListener cameraClickListener = new View.OnClickListener() {
		public void onClick(View arg0) {
			photoMenu.dismiss();
			pendingRequestType = 2;

			currentImagePath = ZbjConfigManager.getInstance().getDir() + "/" + UUID.randomUUID().toString() + ".jpg";
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File file = new File(currentImagePath);
			i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			startActivityForResult(i, 1);
		}
	};

	/**
	 * Uses ACTION_GET_CONTENT below KitKat, and ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE from
	 * KitKat on, both limited to images; the pick returns as request 2.
	 */
	private View.OnClickListener albumClickListener = new View.OnClickListener() {
		@TargetApi(Build.VERSION_CODES.KITKAT)
		public void onClick(View arg0) {
			photoMenu.dismiss();
			pendingRequestType = 1;
			Intent intent;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
			} else {
				intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("image/*");
			}
			startActivityForResult(intent, 2);
		}
	};

	private View.OnClickListener cancelClickListener = new View.OnClickListener() {
		public void onClick(View arg0) {

			photoMenu.dismiss();
		}
	};

	/**
	 * Rebuilds uploadFiles with keys pic0, pic1 and so on in list order, then voice. The first
	 * file over the size limit stops the method: for example, paths [a 2 MB, b 6 MB, c] leave only
	 * pic0 = a and no voice entry. The voice note is added only when a path exists, it passes the
	 * size check and voiceUrl is still empty.
	 */
	protected void collectUploadFiles(List<String> filePaths) {
		uploadFiles.clear();

		for (int i = 0; i < filePaths.size(); i++) {
			if (checkFileSize(new File(filePaths.get(i))))
				uploadFiles.put("pic" + i, new File(filePaths.get(i)));
			else
				return;
		}

		if (!StringUtils.isEmpty(voicePath) && checkFileSize(new File(voicePath)) && TextUtils.isEmpty(voiceUrl)) {
			uploadFiles.put("voice", new File(voicePath));
		}

	}

	/**
	 * The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A file of exactly that size passes, and so
	 * does a missing one, since File.length returns 0 for it.
	 */
	protected boolean checkFileSize(File file) {
		if (file.length() > 5 * 1024 * 1024) {
			showToast("上传文件大于5M,请重新上传。");
			return false;
		}

		return true;
	}

	/**
	 * Returns false without changes when currentImagePath is empty or cannot be decoded. The
	 * bitmap is decoded before any file work, so when the source already lies in the config
	 * directory, as a camera shot does, deleting and recreating the same name is harmless: the
	 * decoded image is rewritten over it. On success the path is added to all three lists, and a
	 * tile tagged with it is appended to the preview row.
	 */
	public boolean addPhoto() {
		// 压缩图片
		if (StringUtils.isEmpty(currentImagePath))
			return false;

		Bitmap bitmap = ProjectUtils.getSmallBitmap(currentImagePath);

		if (bitmap == null)
			return false;

		File tempFile = null;

		try {
			String name = new File(currentImagePath).getName();
			tempFile = new File(ZbjConfigManager.getInstance().getDir() + "/" + name);

			if (!tempFile.exists())
				tempFile.createNewFile();
			else {
				tempFile.delete();
				tempFile = new File(ZbjConfigManager.getInstance().getDir() + "/" + name);
				tempFile.createNewFile();
			}

			File saveImg = tempFile;
			FileOutputStream fos;

			fos = new FileOutputStream(saveImg);

			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				fos.flush();
				fos.close();
			}
		} catch (FileNotFoundException e) {
			Log.e("", "附件图片文件未找到！");
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		picFiles.add(tempFile);
		picPaths.add(tempFile.getPath());
		uploadPaths.add(tempFile.getPath());

		RelativeLayout itemLayout = new RelativeLayout(AddRequirementActivity.this);
		// This tag is the key that removePhoto and the tile listeners use to find this photo's
		// path.
		itemLayout.setTag(tempFile.getPath());
		itemLayout.setBackgroundResource(R.drawable.biank2);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConvertUtils.dip2px(AddRequirementActivity.this, 60), ConvertUtils.dip2px(
				AddRequirementActivity.this, 60));
		lp.setMargins(5, 2, 5, 5);
		itemLayout.setPadding(0, 0, 0, 0);
		itemLayout.setLayoutParams(lp);
		itemLayout.setGravity(Gravity.CENTER);

		View placeholderView = new View(AddRequirementActivity.this);
		placeholderView.setLayoutParams(lp);
		placeholderView.setBackgroundResource(R.drawable.biank2);

		ImageView pi2 = new ImageView(AddRequirementActivity.this);
		pi2.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dip2px(AddRequirementActivity.this, 60), ConvertUtils.dip2px(AddRequirementActivity.this, 60)));
		pi2.setImageBitmap(bitmap);
		pi2.setScaleType(ImageView.ScaleType.FIT_XY);
		itemLayout.addView(pi2);

		// It is added after the image, so this view, with the same size and background, is drawn
		// on top of it.
		itemLayout.addView(placeholderView);

		itemLayout.setOnClickListener(photoItemClickListener);
		itemLayout.setOnLongClickListener(photoItemLongClickListener);
		photoPreviewLayout.addView(itemLayout);

		if (!voicePicLayout.isShown())
			voicePicLayout.setVisibility(View.VISIBLE);

		photoPreviewLayout.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			// The limit flag is set when 3 photos already exist before this one is added, so it
			// reflects the count after adding.
			if (picPaths.size() >= 3)
				picLimitReached = true;

			if (pendingRequestType == 2)
				addPhoto();
		} else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				ArrayList<String> ablumList = data.getStringArrayListExtra("imageSelectList");
				if (ablumList != null) {
					// Free slots are the album maximum minus the photos already held, and a failed
					// addPhoto does not use a slot. With 2 free slots and three paths where the
					// first fails, the second and third are added, the slots reach 0 so
					// picLimitReached is set, and the bad-path toast is shown.
					int selectBySize = ZBJAblumActivity.defaultMaxCount - picPaths.size();
					boolean ret = true;
					for (String mString : ablumList) {
						if (selectBySize > 0) {
							currentImagePath = mString;
							if (!addPhoto()) {
								ret = false;
							} else {
								selectBySize--;
							}
						}
					}
					if (selectBySize <= 0) {
						picLimitReached = true;
					}
					if (!ret) {
						showToast("请通过正确路径上传图片");
					}
				}
			}
		} else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			if (picPaths.size() >= 3) {
				picLimitReached = true;
			}
			if (data != null) {
				Uri imageFileUri = data.getData();

				if (imageFileUri != null) {
					// The cursor only confirms that the URI can be queried. A null result ends the
					// method here, skipping the menu dismiss and the super call below; the two
					// returns inside the try do the same.
					Cursor cursor = getContentResolver().query(imageFileUri, null, null, null, null);
					if (cursor == null) {
						showToast("请通过正确路径上传图片");
						return;
					}
					try {
						cursor.moveToFirst();
						// The file path is resolved from the URI and decoded once as a format
						// check before addPhoto decodes it again. Any exception becomes a format
						// toast, and the cursor is closed in every case.
						currentImagePath = ProjectUtils.getPath(AddRequirementActivity.this, imageFileUri);

						if (ProjectUtils.getBitmapFromPath(currentImagePath) == null) {
							showToast("请传入正确的图片格式2");
							return;
						}

						addPhoto();
					} catch (Exception e) {
						e.printStackTrace();
						showToast("请传入正确的图片格式1");

					} finally {
						cursor.close();
					}
				}
			}
		}

		photoMenu.dismiss();
		super.onActivityResult(requestCode, resultCode, data);
	}
}
