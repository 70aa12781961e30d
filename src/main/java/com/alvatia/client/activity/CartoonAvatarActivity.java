/*
 * Collects what a cartoon-avatar order needs and hands it to UploadCartoonOrderActivity: up to
 * three reference photos, an optional recorded voice note and one drawing style. onCreate reads
 * the server and price from the intent extras and finds this server's style items in
 * CategoryCache, then builds the views; the photo menu, style tiles and voice area are filled in
 * after that. Tapping a photo slot sets currentPicIndex and opens the photo menu, which starts the
 * camera (request 1) or the picker (request 2). onActivityResult passes the result to
 * savePicToFile, which compresses and rotates the image, shows it and records its path in
 * picPaths. The AudioRecordView callbacks in recordListener change the labels in
 * audioCartoonLayout and share voicePath and mediaPlayer. The text of that layout's first child
 * ("添 加" or "删 除") serves as the voice-mode flag read by nextClick and voiceClick.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.bundle_basic.order.model.DrawCustomItem;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.model.logic.ServerLogic;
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
public class CartoonAvatarActivity extends BaseActivity implements OnClickListener {
	/**
	 * Set to this activity at the start of onCreate and used as the Context for the views and
	 * dialogs built later, so it must be assigned before buildStyleOptions runs.
	 */
	CartoonAvatarActivity self = null;
	
	Server server = null;
	private Button nextButton;
	private List<DrawCustom> drawCustomList;
	/**
	 * Style entries for this server, taken from the cached draw-custom list by matching service
	 * id. It stays null when there are no extras, no cached list or no match, and then the style
	 * section is hidden.
	 */
	private List<DrawCustomItem> styleItems;
	ImageView picView1;
	ImageView picView2;
	ImageView picView3;
	private LinearLayout styleContainer;
	private TextView sectionTitle;
	private TextView styleTopText;
	private TextView cartoonContentText;
	private View backButton;
	private String serverId;
	/**
	 * A non-empty path makes its slot count as filled, so tapping the slot asks for deletion
	 * instead of opening the photo menu. All three paths are added to the extras when any hasPic
	 * flag is set.
	 */
	String picPath1;
	String picPath2;
	String picPath3;
	/**
	 * Set after a camera or gallery result for the matching slot. nextClick needs at least one of
	 * these flags, or a voice path, before it lets the user continue.
	 */
	boolean hasPic1 = false;
	boolean hasPic2 = false;
	boolean hasPic3 = false;
	/**
	 * The slot (1 to 3) the user last tapped. onActivityResult uses it to choose the target view
	 * and file; 0 matches no slot, so a result is then dropped.
	 */
	int currentPicIndex = 0;
	File file1 = null;
	File file2 = null;
	File file3 = null;
	File tempFile;
	ServerLogic serverLogic;
	LinearLayout audioCartoonLayout;
	LinearLayout saveVoiceLayout;
	LinearLayout loadingVoiceLayout;
	TextView voiceTimeText;
	ProgressBar progressBar;
	MediaPlayer mediaPlayer = null;
	boolean isPlaying = false;
	int voiceDuration = 0;
	/**
	 * Empty until recordSaveSuccess stores a file path, and cleared again by confirmDeleteFile.
	 * nextClick treats an empty value as "no voice".
	 */
	String voicePath = "";
	boolean voiceSaved = false;
	AudioRecordView audioRecordView;
	Uri photoUri;
	double phonePrice;
	Map<String,File> picFileMap = new HashMap<String,File>();
	Bundle extras = null;
	PhotoMenu photoMenu = null;
	int pendingRequest = 0;
	/**
	 * For the camera this is the destination chosen before capture; for the gallery it is the
	 * source path resolved from the returned uri.
	 */
	String photoPath = "";
	/**
	 * Paths of images that were saved and shown. When it holds 4 or more, a slot tap no longer
	 * opens the menu; the delete dialogs remove entries from it.
	 */
	List<String> picPaths = new ArrayList<String>();
	boolean hasPicture = false;
	// 选中标识
	List<ImageView> selectIndicators = new ArrayList<ImageView>();
	// 风格序号对应的风格名称
	HashMap<Integer, String> styleNames = new HashMap<Integer, String>();
	/**
	 * Defaults to the first style's name in buildStyleOptions and is sent on as the "Style" extra.
	 */
	String selectedStyleName = "";
	String serverCategoryId = null;
	
	/**
	 * Needs styleItems to be resolved first, because the style header is hidden when the list is
	 * null or empty. onCreate calls this after the cache lookup.
	 */
	private void initViews() {
		
		sectionTitle = (TextView) findViewById(R.id.type_show3);
		picView1 = (ImageView) findViewById(R.id.up_pic1);
		picView2 = (ImageView) findViewById(R.id.up_pic2);
		picView3 = (ImageView) findViewById(R.id.up_pic3);
		// Changes the height of the layout params that come from the XML layout, so each slot
		// keeps a 3:2 shape.
		adjustPicHeight(picView1);
		adjustPicHeight(picView2);
		adjustPicHeight(picView3);
		styleContainer = (LinearLayout) findViewById(R.id.fengge_ly);
		saveVoiceLayout = (LinearLayout) findViewById(R.id.save_voice);
		saveVoiceLayout.setTag("voice");
		loadingVoiceLayout = (LinearLayout) findViewById(R.id.loading_voice);
		voiceTimeText = (TextView) findViewById(R.id.t_view);
		audioCartoonLayout = (LinearLayout) findViewById(R.id.audio_cartoon_ly);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		
		nextButton = (Button) findViewById(R.id.draw_next);
		nextButton.setOnClickListener(nextClick);
		styleTopText = (TextView) findViewById(R.id.fengge_top);

		if (styleItems != null) {
			if (styleItems.size() == 0) {
				styleTopText.setVisibility(View.GONE);
			}
		} else {
			styleTopText.setVisibility(View.GONE);
		}
		
		cartoonContentText = (TextView) findViewById(R.id.cartoon_content);
		cartoonContentText.setText(Html.fromHtml("请上传<font color=\"#FF0000\" >表情特征明显、拍摄清晰</font>的正面照片供画师参考"));
	}
	
	/**
	 * Lays out the style tiles two per row, with rowsNum = ceil(size / 2). Row i covers indices
	 * from i*2 up to maxPerRow, not including maxPerRow. Example with 5 items: rowsNum = 3; row 0
	 * covers j 0–1; row 1 covers j 2–3 because 5 >= 4; row 2 covers only j 4 because 5 < 6, so the
	 * bound becomes 6 - 1 = 5.
	 */
	private void buildStyleOptions() {
		final int ROW_COUNT = 2;
		int rowsNum = 0;
		if (styleItems != null) {
			rowsNum = styleItems.size() / 2;
			if (styleItems.size() % 2 != 0) {
				rowsNum = rowsNum + 1;
			}
			
			if (styleItems.size() > 0) {
				for (int i = 0; i < rowsNum; i++) {
					LinearLayout rowLayout = new LinearLayout(self);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					rowParams.setMargins(0, 10, 0, 10);
					rowLayout.setLayoutParams(rowParams);
					rowLayout.setOrientation(LinearLayout.HORIZONTAL);
					int maxPerRow;
					if (i <= 0) {
						maxPerRow = styleItems.size() > 2 ? ROW_COUNT
								: styleItems.size();
					} else {
						maxPerRow = styleItems.size() >= (i + 1) * 2 ? (i + 1) * 2
								: (i + 1) * 2 - 1;
					}

					for (int j = i * 2; j < maxPerRow; j++) {
						LinearLayout linearLayout = new LinearLayout(self);
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT, 1);
						linearLayout.setLayoutParams(params);
						linearLayout.setGravity(Gravity.CENTER);
						linearLayout.setOrientation(LinearLayout.VERTICAL);
						
						LinearLayout frameLayout = new LinearLayout(self);
						// Tile width is half the screen minus 90 px. For a 1080 px screen that is
						// 450, and the image height below is 1080 / 2 * 2 / 3 = 360.
						LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(BaseApplication.screenWidth / 2 - 90, LayoutParams.WRAP_CONTENT);
						contentParams.setMargins(5, 0, 5, 0);
						frameLayout.setLayoutParams(contentParams);
						frameLayout.setGravity(Gravity.CENTER);
						frameLayout.setOrientation(LinearLayout.VERTICAL);
						
						FrameLayout clickLayout = new FrameLayout(self);
						FrameLayout.LayoutParams styleParams = new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.WRAP_CONTENT);
						clickLayout.setLayoutParams(styleParams);
						// Clicks go to the activity's onClick. Tag j is the style index that
						// onClick compares with the styleNames keys and the indicator tags.
						clickLayout.setOnClickListener(this);
						clickLayout.setTag(j);

						ImageView imageView = new ImageView(self);
						// 设置宽度高度
						FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
								BaseApplication.screenWidth / 2 - 90,
								BaseApplication.screenWidth / 2 * 2 / 3);
						layoutParams.gravity = Gravity.CENTER;
						imageView.setLayoutParams(layoutParams);
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						imageView.setBackgroundResource(R.drawable.avatar_style);
						
						String mPicStr = styleItems.get(j).getImgurl();
						ZBJImageCache.getInstance().downloadImage(imageView, mPicStr, false, R.drawable.default_file);
						
						ImageView indicator = new ImageView(self);
						FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(
								BaseApplication.screenWidth / 2 - 90,
								BaseApplication.screenWidth / 2 * 2 / 3);
						indicatorLayoutParams.gravity = Gravity.CENTER;
						indicator.setLayoutParams(indicatorLayoutParams);
						indicator.setTag(j);
						styleNames.put(j, styleItems.get(j).getName());
						// The first tile starts selected, so selectedStyleName is non-empty
						// whenever at least one style exists.
						if (j == 0) {
							selectedStyleName = styleItems.get(j).getName();
							indicator.setVisibility(View.VISIBLE);
						} else {
							indicator.setVisibility(View.GONE);
						}
						
						indicator.setBackgroundResource(R.drawable.cartoon_select);
						selectIndicators.add(indicator);
						clickLayout.addView(imageView);
						clickLayout.addView(indicator);
						
						TextView description = new TextView(self);
						description.setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
						description.setGravity(Gravity.CENTER);
						description.setTextSize(16);
						description.setTextColor(getResources().getColor(R.color.black_87));
						description.setText(styleItems.get(j).getName());
						frameLayout.addView(clickLayout);
						frameLayout.addView(description);
						linearLayout.addView(frameLayout);
						rowLayout.addView(linearLayout);
					}
					styleContainer.addView(rowLayout);
				}
			} else {
				// With an empty style list the section is hidden and the message section title is
				// renumbered as item 2. A null list takes the same branch below.
				styleContainer.setVisibility(View.GONE);
				sectionTitle.setText("2.留言（可选）");
			}
		} else {
			styleContainer.setVisibility(View.GONE);
			sectionTitle.setText("2.留言（可选）");
		}
	}
	
	/**
	 * 绑定事件
	 */
	private void bindClickListeners() {
		picView1.setOnClickListener(picClick1);// 第一张图片点击事件
		picView2.setOnClickListener(picClick2);// 第二张图片点击事件
		picView3.setOnClickListener(picClick3);// 第三张图片点击事件
		saveVoiceLayout.setOnClickListener(voiceClick);
		
	}
	
	/**
	 * 创建Handler
	 */
	private void initHandler() {
		// A Handler with no callback, bound to the main thread's looper. It is created last in
		// onCreate, and the voice callbacks post messages with codes 1001 and 20011 to it.
		handler = new Handler();
	}
	
	/**
	 * When the user confirms, removes the first matching entry from picPaths and stops, so
	 * removing inside the loop is safe. The slot view, hasPic flags and picPath fields are not
	 * touched.
	 */
	protected void confirmDeleteCachedImage(String picPath2) {
		new AlertDialog.Builder(self)
		.setTitle("提示")
		.setMessage("是否删除该图片？")
		.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				for (int i = 0; i < picPaths.size(); i++) {
					String pic = picPaths.get(i);
					if (picPath2.equals(pic)) {
						picPaths.remove(pic);
						break;
					}
				}
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create().show();
	}
	
	/**
	 * Checks run in this order: the voice label must read "添 加", then at least one photo or a
	 * voice path must exist, and only then are the extras built.
	 */
	private OnClickListener nextClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!((TextView)audioCartoonLayout.getChildAt(0)).getText().equals("添 加")) {
				Toast.makeText(getApplicationContext(), "请确定删除语音。", Toast.LENGTH_SHORT).show();
			
			} else if ((!hasPic1 && !hasPic2 && !hasPic3) && StringUtils.isEmpty(voicePath)) {
				Toast.makeText(getApplicationContext(), "请至少上传照片或语音。", Toast.LENGTH_SHORT).show();
			} else {
				// 跳转到上传询价界面
				Intent intent = new Intent(self, UploadCartoonOrderActivity.class);
				// Adds to the bundle that came in with this activity's intent, so the incoming
				// extras travel on to the next screen together with these.
				extras.putString("Style", selectedStyleName);
				extras.putDouble("serverPhonePrice", phonePrice);
				extras.putString("voiceFilePath", voicePath);
				extras.putSerializable("fileMap", (HashMap<String, File>) picFileMap);
				extras.putSerializable("server", server);
				extras.putString("serverCategoryId", serverCategoryId);
				if (hasPic1 || hasPic2 || hasPic3) {
					extras.putString("pic1Path", picPath1);
					extras.putString("pic2Path", picPath2);
					extras.putString("pic3Path", picPath3);
				}
				intent.putExtras(extras);
				startActivity(intent);
			}
		}
	};
	
	/**
	 * Height is two-thirds of a third of the screen width. Example: 1080 gives (360 - 10) * 2 / 3
	 * = 233.
	 */
	private void adjustPicHeight(ImageView picView) {
		int width = BaseApplication.screenWidth / 3 - 10;
		LayoutParams params = picView.getLayoutParams();
		params.height = width * 2 / 3;
		picView.setLayoutParams(params);
	}
	
	/**
	 * 第一张图片点击事件
	 */
	private OnClickListener picClick1 = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// A filled slot offers deletion. An empty slot records index 1 and opens the menu,
			// unless picPaths already holds 4 images, in which case a toast is shown. Slots 2 and
			// 3 do nothing at that limit.
			if(!StringUtils.isEmpty(picPath1)){
				confirmDeleteCachedImage(picPath1);
			}else {
				currentPicIndex = 1;
				if (picPaths.size() >= 4) {
					Toast.makeText(self, "最多只能添加4张图片", Toast.LENGTH_SHORT).show();
				} else {
					photoMenu.show();
				}
			}
		}
	};
	
	/**
	 * 第二张图片点击事件
	 */
	private OnClickListener picClick2 = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if(!StringUtils.isEmpty(picPath2)){
				confirmDeleteCachedImage(picPath2);
			}else {
				currentPicIndex = 2;
				
				if (picPaths.size() >= 4) {
					
				} else {
					photoMenu.show();
				}
			}
		}
	};
	
	/**
	 * 第三张图片点击事件
	 */
	private OnClickListener picClick3 = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if(!StringUtils.isEmpty(picPath3)){
				confirmDeleteCachedImage(picPath3);
			}else {
				currentPicIndex = 3;
				if (picPaths.size() >= 4) {

				} else {
					photoMenu.show();
				}
			}
		}
	};
	
	/**
	 * 拍照
	 */
	private OnClickListener cameraClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// Camera capture needs mounted external storage. Otherwise a "no SD card" toast is
			// shown.
			try {
				String state = Environment.getExternalStorageState();
				if (state.equals(Environment.MEDIA_MOUNTED)) {
					
					new Thread(new Runnable() {
						@Override
						public void run() {
							Intent getImageByCamera = new Intent(
									"android.media.action.IMAGE_CAPTURE");
							// The file name is a random UUID with its dashes removed, placed in
							// the configured directory. photoPath and photoUri keep it for
							// onActivityResult, which reads it back under request code 1.
							String filename = UUID.randomUUID().toString()
									.replace("-", "") + ".jpg";
							filename = ZbjConfigManager.getInstance().getDir() + "/" + filename;
							photoPath = filename;
							photoUri = Uri.fromFile(new File(filename));
							getImageByCamera.putExtra(
									MediaStore.EXTRA_OUTPUT, photoUri);
							startActivityForResult(getImageByCamera, 1);
						}
					}).start();
					
				} else {
					Toast.makeText(self, "没有SD卡", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				// Any failure is rethrown as a RuntimeException that carries only the original
				// message.
				throw new RuntimeException(e.getMessage());
			}
		}
	};

	/**
	 * 查询相册
	 */
	private OnClickListener albumClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Request code 2 selects the gallery branch of onActivityResult. Only openable JPEG
			// content is offered.
			Intent getImage = new Intent(
					Intent.ACTION_GET_CONTENT);
			getImage.addCategory(Intent.CATEGORY_OPENABLE);
			getImage.setType("image/jpeg");
			startActivityForResult(getImage, 2);
		}
	};

	/**
	 * 拍照取消
	 */
	private OnClickListener cancelClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			photoMenu.dismiss();
		}
	};
	
	/**
	 * Turns the EXIF orientation tag into degrees (90, 180 or 270). Any other value, including the
	 * mirrored orientations, gives 0, and an IOException is logged and also gives 0.
	 */
	public static int readExifRotation(String path) {
		int rotation = 0;
		try {
			final ExifInterface exif = new ExifInterface(path);
			final int exifRotation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (exifRotation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;
			default:
				rotation = 0;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("requestCode", requestCode + "");
		Log.e("resultCode", resultCode + "");
		

		
		if (requestCode == 1) {
			// hasPicture is updated from picPaths before the new image is added.
			if (picPaths.size() >= 1) {
				hasPicture = true;
			}
			// The rotation is read from the capture file before resultCode is checked, so this
			// also runs when the capture was cancelled.
			int angle = CartoonAvatarActivity.readExifRotation(photoUri.getPath());
			if (resultCode == RESULT_OK) {
				if (currentPicIndex == 1) {
					file1 = new File(photoPath);
					// For the camera the source and destination are the same path, so the
					// compressed bitmap replaces the full-size capture.
					savePicToFile(picView1, photoPath, file1, angle);
					hasPic1 = true;
				} else if (currentPicIndex == 2) {
					file2 = new File(photoPath);
					savePicToFile(picView2, photoPath, file2, angle);
					hasPic2 = true;
				} else if(currentPicIndex == 3){
					file3 = new File(photoPath);
					savePicToFile(picView3, photoPath, file3, angle);
					hasPic3 = true;
				}
			}
			photoMenu.dismiss();
			
		} else if (requestCode == 2) {
			if (picPaths.size() >= 1) {
				hasPicture = true;
			}
			// A null intent, as when the picker is cancelled, skips straight to dismissing the
			// menu.
			if (data != null) {
				Uri uri = data.getData();
				
				ContentResolver cr = getContentResolver();
				
				// 通过系统提供的方法来获取到选择图片的路径
				// 这里得到一个cursor
				Cursor cursor = cr.query(uri, null, null, null, null);
				
				if (cursor == null) {
					Toast.makeText(self, "请通过正确路径上传图片",
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					try {
						// 移动光标到第一行
						cursor.moveToFirst();
						
						photoPath = ProjectUtils.getPath(self, uri);
						int index = cursor
								.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
						int angle = 0;
						// The index is -1 when the provider has no ORIENTATION column, and a null
						// value leaves the angle at 0.
						if (index >= 0) {
							if (cursor.getString(index) != null) {
								angle = StringUtils.parseInt(cursor.getString(index));
							}
						}
						cursor.close();
						
						// The destination name is the wall-clock time in milliseconds.
						String destPicPath = ZbjConfigManager
								.getInstance().getDir()
								+ "/"
								+ System.currentTimeMillis()
								+ ".jpg";
						// Unlike the camera branch, a gallery pick is copied to a new timestamped
						// file, so the source image is left as it was.
						if (currentPicIndex == 1) {
							file1 = new File(destPicPath);
							savePicToFile(picView1, photoPath, file1,
									angle);
							hasPic1 = true;
						} else if (currentPicIndex == 2) {
							file2 = new File(destPicPath);
							savePicToFile(picView2, photoPath, file2,
									angle);
							hasPic2 = true;
						} else if (currentPicIndex == 3) {
							file3 = new File(destPicPath);
							savePicToFile(picView3, photoPath, file3,
									angle);
							hasPic3 = true;
						}
						
					} catch (Exception e) {
						cursor.close();
						Toast.makeText(self, "请传入正确的图片格式1",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
			photoMenu.dismiss();
			
		}
		// Runs for every request code, including codes other than 1 and 2.
		photoMenu.dismiss();

	}
	
	/**
	 * Does nothing for an empty path. Otherwise it loads a reduced, rotated bitmap, writes it as
	 * JPEG at quality 100 to imageFile, and only when a bitmap was produced shows it, tags the
	 * view with the file path and adds the path to picPaths. Write errors are only logged, so the
	 * view can still update after a failed write.
	 */
	private void savePicToFile(ImageView imageView, String picPath,
			File imageFile, int angle) {
		Bitmap bitmap = null;
		if (!StringUtils.isEmpty(picPath)) {
			
			// 对图片进行压缩处理
			bitmap = ProjectUtils.getSmallBitmap(picPath, angle);
			// 保存图片到指定的格式
			FileOutputStream fout;
			try {
				if (!imageFile.exists()) {
					imageFile.createNewFile();
				}
				
				fout = new FileOutputStream(imageFile);
				try {
					if(bitmap != null){
						if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) {
							fout.flush();

						}
					}
				} finally {
					// Closed in finally, so the stream is released even if compress throws.
					fout.close();
				}
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			Log.e("file.getPath()", imageFile.getPath());
			if(bitmap != null){
				imageView.setTag(imageFile.getPath());
				// Clears the placeholder background so the new bitmap shows on its own.
				imageView.setBackgroundResource(0);
				imageView.setImageBitmap(bitmap);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				picPaths.add(imageFile.getPath());
				if (picPaths.size() >= 1) {
					hasPicture = true;
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		String mPicStr = v.getTag().toString();
		for (Map.Entry<Integer, String> entry : styleNames.entrySet()) {
			if (mPicStr.equals(entry.getKey()+"")) {
				selectedStyleName = entry.getValue();
				Log.e("mPicStr", selectedStyleName);
			}
		}
		for(int j = 0; j < selectIndicators.size(); j++){
			ImageView indicator = selectIndicators.get(j);
			if (indicator.getTag().toString().equals(v.getTag().toString())) {
				indicator.setVisibility(View.VISIBLE);
			} else {
				indicator.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 语音点击事件
	 */
	private OnClickListener voiceClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// In the "添 加" state this attaches recordListener and switches the labels to delete
			// mode. In delete mode it either pauses current playback or sends 1001 and shows the
			// save layout again, and in both cases it detaches recording and restores the "添 加"
			// labels. voicePath is not cleared here.
			if (((TextView) audioCartoonLayout.getChildAt(0)).getText()
					.equals("添 加")) {
				audioRecordView.setRecordListener(recordListener);

				((TextView) audioCartoonLayout.getChildAt(0)).setText("删 除");
				((TextView) audioCartoonLayout.getChildAt(1)).setText("左划删除 右\n划试听");
			} else {
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					((TextView) audioCartoonLayout.getChildAt(0))
							.setText("添 加");
					
					audioRecordView.setRecordListener(audioRecordView.new DefaultRecordListener() {
					});
					
					((TextView) audioCartoonLayout.getChildAt(1)).setText("点击录制");
					((ImageView) audioCartoonLayout.getChildAt(2))
							.setImageResource(R.drawable.cartoon_play_voice);
					mediaPlayer.pause();
					isPlaying = false;
				} else {
					Message message = Message.obtain(null, 1001);
					handler.sendMessage(message);
					((TextView) audioCartoonLayout.getChildAt(0))
							.setText("添 加");
					
					audioRecordView.setRecordListener(audioRecordView.new DefaultRecordListener() {
					});
					
					((TextView) audioCartoonLayout.getChildAt(1)).setText("点击录制");
					((ImageView) audioCartoonLayout.getChildAt(2))
							.setImageResource(R.drawable.cartoon_play_voice);
					saveVoiceLayout.setVisibility(View.VISIBLE);
					loadingVoiceLayout.setVisibility(View.GONE);

				}
			}
		}
	};
	Handler handler = null;
	
	/**
	 * 频率监听类
	 */
	AudioRecordView.RecordListener recordListener = new AudioRecordView.RecordListener() {
		@Override
		public void getLevel(int level) {
			// 显示音量图片。
			if (level == 0) {
				voiceTimeText.setBackgroundResource(R.drawable.time1);
			} else if (level == 1) {
				voiceTimeText.setBackgroundResource(R.drawable.time3);
			} else if (level == 2) {
				voiceTimeText.setBackgroundResource(R.drawable.time5);
			} else if (level == 3) {
				voiceTimeText.setBackgroundResource(R.drawable.time7);
			} else if (level == 4) {
				voiceTimeText.setBackgroundResource(R.drawable.time9);
			} else {
				voiceTimeText.setBackgroundResource(R.drawable.time9);
			}
		}
		
		@Override
		public void getTime(int time) {
			// 显示时间。
			voiceDuration = time;
			if (voiceDuration <= 60000) {
				voiceTimeText.setVisibility(View.VISIBLE);
				voiceTimeText.setText(getString(R.string.timing, time / 1000));
			} else {
				if (voiceTimeText.getVisibility() == View.VISIBLE) {
					Message message = Message.obtain(null, 20011);
					handler.sendMessage(message);
				}
				audioRecordView.stopRecord();
			}
			
		}
		
		@Override
		public void recordSaveSuccess(String filepath) {
			
			// A null path shows a failure toast and resets the record button, leaving voicePath
			// and voiceSaved unchanged.
			if (filepath == null) {
				Toast.makeText(self, "录音文件保存失败", Toast.LENGTH_SHORT)
						.show();
				audioRecordView.initButton();
				// 恢复语音录入初始化为初始状态。
				
				return;
			}
			voiceSaved = true;
			saveVoiceLayout.setVisibility(View.GONE);
			loadingVoiceLayout.setVisibility(View.GONE);
			voicePath = filepath;
			// The player is created lazily here and in play, and released again on completion, on
			// onDestroy and on a right-bottom swipe.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}

			Toast.makeText(self, "录音文件已保存", Toast.LENGTH_SHORT).show();
			Message message = Message.obtain(null, 20011);
			handler.sendMessage(message);
		}
		
		@Override
		public void play(String filepath) {
			// 播放录音文件。
			if (isPlaying) {
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			}
			try {
				if (mediaPlayer == null) {
					mediaPlayer = new MediaPlayer();
				}
				isPlaying = true;
				((ImageView) audioCartoonLayout.getChildAt(2))
						.setImageResource(R.drawable.cartoon_pause);
				mediaPlayer.reset();
				mediaPlayer.setDataSource(filepath);
				mediaPlayer
						.setOnCompletionListener(playCompletion);
				// prepare is the blocking call and runs on the caller's thread. An exception is
				// only logged, which leaves isPlaying true and the pause icon showing.
				mediaPlayer.prepare();
				mediaPlayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		@Override
		public void getSwipe(String swipe, String filepath) {
			
			// Recognises the four direction strings AudioRecordView reports; any other value is
			// ignored. "rightTop" sends a message whose data holds time -100 and then plays the
			// file, and "leftTop" sends time -200.
			if (swipe.equals("rightTop")) {
				// 显示正在播放的图片。
				int time = -100;
				Bundle idl = new Bundle();
				idl.putInt("time", time);

				// 组装消息发送对象。
				Message selfMsg = new Message();
				selfMsg.setData(idl);

				// 发送消息。
				handler.sendMessage(selfMsg);

				((TextView) audioCartoonLayout.getChildAt(0))
						.setText("删 除");
				((TextView) audioCartoonLayout.getChildAt(1))
						.setText("左划删除 右\n划试听");
				play(filepath);
				
			} else if (swipe.equals("rightBottom")) {
				
				((TextView) audioCartoonLayout.getChildAt(0))
						.setText("删 除");
				((TextView) audioCartoonLayout.getChildAt(1))
						.setText("左划删除 右\n划试听");
				// A right-bottom swipe keeps the delete labels, stops and releases the player and
				// resets the record button.
				Message message = Message.obtain(null, 1001);
				handler.sendMessage(message);
				

				saveVoiceLayout.setVisibility(View.VISIBLE);
				loadingVoiceLayout.setVisibility(View.GONE);
				// 停止播放
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
				audioRecordView.initButton();
			
			} else if (swipe.equals("leftTop")) {
				
				// 显示正在播放的图片。
				int time = -200;
				Bundle idl = new Bundle();
				idl.putInt("time", time);

				// 组装消息发送对象。
				Message selfMsg = new Message();
				selfMsg.setData(idl);

				// 发送消息。
				handler.sendMessage(selfMsg);
			} else if (swipe.equals("leftBottom")) {
				// 重新录音。
				audioRecordView.setRecordListener(recordListener);
				voiceTimeText.setVisibility(View.GONE);
				((TextView) audioCartoonLayout.getChildAt(0))
						.setText("删 除");
				
				((TextView) audioCartoonLayout.getChildAt(1))
						.setText("左划删除 右\n划试听");
			}
			
		}
		
		@Override
		public void recordLoadingSuccess() {
			saveVoiceLayout.setVisibility(View.VISIBLE);
			loadingVoiceLayout.setVisibility(View.GONE);
			((TextView) audioCartoonLayout.getChildAt(0))
					.setText("删 除");
			((TextView) audioCartoonLayout.getChildAt(1))
					.setText("左划删除 右\n划试听");
		}
		
		@Override
		public void getErrorMsg(String msg) {
			// Detaches recording, sends both 1001 and 20011, and puts the labels back into the "添
			// 加" state. The error text is shown in the timer view only when it is non-empty.
			audioRecordView.setRecordListener(audioRecordView.new DefaultRecordListener() {
			});
			// 错误处理。
			Message message = Message.obtain(null, 1001);
			handler.sendMessage(message);
			Message message1 = Message.obtain(null, 20011);
			handler.sendMessage(message1);
			saveVoiceLayout.setVisibility(View.VISIBLE);
			loadingVoiceLayout.setVisibility(View.GONE);
			((TextView) audioCartoonLayout.getChildAt(0))
					.setText("添 加");
			
			((TextView) audioCartoonLayout.getChildAt(1))
					.setText("点击录制");
			((ImageView) audioCartoonLayout.getChildAt(2))
					.setImageResource(R.drawable.cartoon_play_voice);
			if (voiceTimeText != null) {
				if (!StringUtils.isEmpty(msg)) {
					voiceTimeText.setText(msg);
				}
			}
		}
		
		@Override
		public void moLoadMSG() {
			// Resets the labels to the "添 加" state without detaching the listener or sending any
			// messages.
			saveVoiceLayout.setVisibility(View.VISIBLE);
			loadingVoiceLayout.setVisibility(View.GONE);
			((TextView) audioCartoonLayout.getChildAt(0))
					.setText("添 加");
			
			((TextView) audioCartoonLayout.getChildAt(1))
					.setText("点击录制");
			((ImageView) audioCartoonLayout.getChildAt(2))
					.setImageResource(R.drawable.cartoon_play_voice);
		}
		
		@Override
		public void loadingLoadMSG() {
			saveVoiceLayout.setVisibility(View.GONE);
			loadingVoiceLayout.setVisibility(View.VISIBLE);
			voiceTimeText.setText("获 取 中");
			voiceTimeText.setGravity(Gravity.CENTER);
			
		}
	};
	
	/**
	 * 试听录音
	 */
	OnClickListener playClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Plays only after a recording has been saved into voicePath.
			if (!StringUtils.isEmpty(voicePath)) {
				recordListener.play(voicePath);
			}
		}
	};
	
	/**
	 * Playback resources are released and the icon is reset whenever the player is non-null.
	 */
	MediaPlayer.OnCompletionListener playCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			if (mediaPlayer != null) {
				((ImageView) audioCartoonLayout.getChildAt(2))
						.setImageResource(R.drawable.cartoon_play_voice);
				mediaPlayer.stop();
				mediaPlayer.release();
				isPlaying = false;
				// Nulling the field makes the next play create a new player.
				mediaPlayer = null;
			}
		}
	};
	
	/**
	 * 长按删除文件
	 */
	View.OnLongClickListener deleteLongClick = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			// Returns true so the long press is consumed and no click follows.
			confirmDeleteFile(v);
			return true;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// self must be set before anything that builds views or dialogs uses it.
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cartoon_avatar);
		
		serverLogic = new ServerLogic(this);
		extras = this.getIntent().getExtras();
		if (extras != null) {
			// A "server" extra is required whenever extras exist, because getSid is called on it
			// straight away.
			server = (Server) extras.getSerializable("server");
			server.getTitle();
			serverId =server.getSid();
			serverCategoryId = extras.getString("serverCategoryId");
			phonePrice = extras.getDouble("serverPhonePrice");
		}
		
		drawCustomList = CategoryCache.getInstance().getDrawCustomList();
		if (drawCustomList != null && serverId != null) {
			for (int i = 0; i < drawCustomList.size(); i++) {
				// The first entry whose service id matches wins.
				if (serverId.equals(drawCustomList.get(i).getServiceid())) {
					styleItems = drawCustomList.get(i).getStyleitem();
					break;
				}
			}
			
		}
		
		// 照片选择窗口
		photoMenu = new PhotoMenu(this);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(getString(R.string.camera), cameraClick);
		photoMenu.createClickBtn(getString(R.string.album), albumClick);
		photoMenu.createClickBtn(getString(R.string.cancel), cancelClick);
		photoMenu.setTitle("添加图片");
		
		// The order matters: initViews needs styleItems, buildStyleOptions needs those views and
		// self, and the handler is created last.
		bindBackButton();
		initViews();
		buildStyleOptions();
		bindClickListeners();
		initHandler();
	}
	
	private void bindBackButton() {
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				finish();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Releases any player left over from playback or from recordSaveSuccess.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
	
	public void showVoiceLoading() {
		saveVoiceLayout.setVisibility(View.GONE);
		loadingVoiceLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Confirming only clears voicePath and voiceSaved. The recorded file and the voice labels stay
	 * as they are.
	 */
	private void confirmDeleteFile(View view) {
		new AlertDialog.Builder(self)
				.setTitle("提示")
				.setMessage("是否删除该文件？")
				.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								voicePath = "";
								voiceSaved = false;
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create().show();
	}
	
	/**
	 * Removes the first picPaths entry equal to path, the same as confirmDeleteCachedImage does.
	 */
	protected void confirmDeleteImage(final String path) {
		new AlertDialog.Builder(self)
		.setTitle("提示")
		.setMessage("是否删除该图片？")
		.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				for (int i = 0; i < picPaths.size(); i++) {
					String pic = picPaths.get(i);
					if (path.equals(pic)) {
						picPaths.remove(pic);
						break;
					}
				}
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create().show();
	}
	
	/**
	 * Removes the first picPaths entry equal to path, in the same way as confirmDeleteImage.
	 */
	protected void confirmDeleteSavedImage(final String path) {
		new AlertDialog.Builder(self)
		.setTitle("提示")
		.setMessage("是否删除该图片？")
		.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				for (int i = 0; i < picPaths.size(); i++) {
					String pic = picPaths.get(i);
					if (path.equals(pic)) {
						picPaths.remove(pic);
						break;
					}
				}
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create().show();
	}
	
	public void showVoiceDuration() {
		loadingVoiceLayout.setVisibility(View.VISIBLE);
		saveVoiceLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		voiceTimeText.setVisibility(View.VISIBLE);
		// Formats voiceDuration as last reported by getTime, which is in milliseconds.
		voiceTimeText.setText(getString(R.string.voice_time, voiceDuration));
	}
	
}
