/*
 * Gives its screens a shared title-plus-body frame and the picture and voice attachment flow of a
 * form. onCreate sets up the inflater, the delete dialog and the camera/album/cancel menu, and
 * screens then call setCustomContentView. Results of the photo requests come back through
 * onActivityResult, which turns each chosen image into a local JPEG and a 60dp thumbnail via
 * updatePic. fileUrls, updateFileUrls, mfileList, the isFour flag and the preview and attachment
 * layouts are shared state that updatePic, updatePicChange, delPic and delRecordVoceFile keep in
 * step. It also gates actions on a cached user with a bound mobile, logs click statistics for the
 * DEMAND type, and caps numeric input through LimitTextWatcher.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.album.ZBJAblumActivity;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.view.CustomTitleView;
import com.alvatia.client.view.DialogDelView;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.user.UserInfo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class BaseNewActivity extends BaseActivity implements OnClickListener {
	/**
	 * Simple name of the runtime subclass, set in onCreate; it is null until then, so log calls
	 * made earlier get a null tag.
	 */
	public String TAG;
	protected View contentView;	
	
	protected LinearLayout mAudioLayout;// 语音
	protected static final int DELPIC = 0X103;
	protected static final int DELVOICE = 0X102;
	public static final int RECORDTIME=0X101;
	
	protected LinearLayout contentLayoutView;
	protected View gerenalView;
	protected CustomTitleView customTitleView;
	protected LinearLayout titleLayoutView;
	protected View titleView;
	protected LayoutInflater inflater;
	protected MediaPlayer mPlayer;
	protected File mEncodedFile;
	protected Map<String, Object> voiceTag=new HashMap<String, Object>();  //语音
	protected Map<String, Object> picTag=new HashMap<String, Object>(); //图片
	protected String mFileName="";//语音文件路径
	protected String oldFileName="";
	public String picPath; //本地图片路径
	protected DialogDelView dialogDelPopview=null;
	protected View delView=null;
	/**
	 * Cap flag: onActivityResult sets it when fileUrls already holds 3 or more entries or when a
	 * multi-pick uses up every free slot, and delPic clears it once fewer than 4 remain.
	 */
	protected boolean isFour = false;//上传4张图片标志
	public static final int USE_CAMERA = 1;	// 调用相机
	public static final int USE_ALBUM = 2;// 调用相册
	public static final int USE_MULTI_ALBUM = 3;// 调用多图片选择
	public static final int COVER_PIC = 2;
	protected int photoType = 0; // 相片方式标志
	protected PhotoMenu photoMenu = null; //照片选择菜单菜单
	protected LinearLayout attachmentLayout;//附件布局
	public ImageView addPicImageView;//添加图标
	/**
	 * Every path shown as a thumbnail, both local JPEGs from updatePic and remote URLs from
	 * updatePicChange; its size drives the add-icon and cap checks, and each thumbnail's tag holds
	 * the same string so delPic can find it.
	 */
	protected List<String> fileUrls=new ArrayList<String>(); // 文件列表
	/**
	 * Holds only the local JPEG paths written by updatePic, never the remote URLs that
	 * updatePicChange adds to fileUrls.
	 */
	protected List<String> updateFileUrls=new ArrayList<String>(); // 提交时候的文件列表
	public LinearLayout photoPreviewLayout = null;//添加图片布局
	public TextView recordTimeTextView;//录音时间textview
	/**
	 * Files written by updatePic; delPic deletes from disk each entry whose path equals the
	 * removed tag, but the File objects stay in this list.
	 */
	public List<File> mfileList = new ArrayList<File>();// 图片文件列表
	public Map<String, File> filesMap = new HashMap<String, File>();
	public AudioRecordView mAudio;//AudioRecordView
	protected LinearLayout voicePicLayout;//添加图片，语音布局
	public TaskInfo mTaskInfo;//修改任务的实体
	public FrameLayout recordFrameLayout;//语音布局
	public boolean isVoice = false; //录音标志
	public int voiceTime;//录音时长
	public View delPicView=null;  //删除的图片引用
	public int currentPageIndex = 0; //当前页索引
	
	// 统计标志
	public int STATISTICS;
	/**
	 * Compared against the type argument of the statistics methods; only DEMAND produces a log
	 * entry, so HIRE and any other value log nothing.
	 */
	public int DEMAND = 1;// 发需求
	public int HIRE = 2; // 招雇主
	/**
	 * Selectors for LimitTextWatcher: MONEY_LIMIT rejects values above 100000000 and COUNT_LIMIT
	 * values above 60000; any other selector value applies no cap.
	 */
	public final int MONEY_LIMIT=1;//输入框输入上限100000000
	public final int COUNT_LIMIT = 2;//发需求件数上限60000
	public final int PRICE_MONEY_LIMIT = 3;

	public BaseNewActivity() {
	}

	/** Shows a failure message as a toast. */
	protected void showErrorToast(String msg) {
		showToast(msg);
	}
	
	/**
	 * Field initializers, including myHandler and the click listeners, have already run when this
	 * is called, so initDelView can pass myHandler and initPhoto can attach cameraClick,
	 * albumClick and cancelClick. inflater must be assigned before initDelView, which inflates the
	 * delete layout with it.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		TAG = this.getClass().getSimpleName();
		
		// 布局填充相关
		inflater = LayoutInflater.from(this);
		
		// 初始化删除弹窗
		initDelView();
		// 初始化图片来源选择菜单 拍照，相册，取消
		initPhoto();
	}

	/**
	 * Only the title's back image is handled, by finishing this activity; clicks from any other
	 * view id do nothing here.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// 头部返回
		case R.id.title_left_image_view:
			this.finish();
			break;
		}
	}
	
	/**
	 * 录音按钮
	 */
	public OnClickListener voiceRecordClickListener=new VoiceRecordClickListener(BaseNewActivity.this);

	/**
	 * 语音录完点击回调
	 */
	AudioRecordView.OnRecordCompleteListener voiceRecordCompleteListener=new VoiceRecordCompleteListener(BaseNewActivity.this);
	
	/**
	 * 播放语音
	 */
	public View.OnClickListener playerVoiceListener=new PlayerVoiceListener(BaseNewActivity.this);

	// 添加图片
	public OnClickListener pictureClickListener=new PictureClickListener(BaseNewActivity.this);
	
	/**
	 * 拍照
	 */
	private OnClickListener cameraClick = new CameraClickListener(BaseNewActivity.this);
	
	/**
	 * 用户取消
	 */
	private OnClickListener cancelClick = new CancelClickListener(BaseNewActivity.this);
	
	
	/**
	 * 从相册上传
	 */
	private OnClickListener albumClick = new AlbumClickListener(BaseNewActivity.this);
	
	// 录音时间等过程录音状态显示
	@SuppressLint("HandlerLeak")
	Handler myHandler = new MyHandler(BaseNewActivity.this);
	// 查看图片
	public OnClickListener viewPicListener=new ViewPicListener(BaseNewActivity.this);
	
	/**
	 * 长按删除
	 */
	public OnLongClickListener delListener=new DelListener(BaseNewActivity.this);

	/**
	 * 自定义头部内容，中间内容
	 * 
	 * @param titleId
	 *            传入头部Layout
	 * @param contentId
	 *            传入中间内容Layout
	 */
	protected void setCustomContentView(int titleId, int contentId) {

		// Only the first call builds the frame and sets the content view. Later calls ignore
		// titleId: they put contentId's layout in place of the body and request a redraw.
		if (gerenalView == null) {
			gerenalView = inflater.inflate(R.layout.layout_frame_gerenal, null);
			contentLayoutView = (LinearLayout) gerenalView
					.findViewById(R.id.content_layout);
			titleLayoutView = (LinearLayout) gerenalView
					.findViewById(R.id.title_layout);

			// The title takes its own height, while the body fills the width and height left in
			// its container.
			android.widget.LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			android.widget.LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			// 创建头部，中间内容
			View titleContentView = inflater.inflate(titleId, null);
			View bodyContentView = inflater.inflate(contentId, null);
			// customTitleView is created only on the first call, so it keeps wrapping the first
			// title view even after the body is swapped.
			customTitleView = new CustomTitleView(titleContentView);
			titleLayoutView.addView(titleContentView, titleLayoutParams);
			contentLayoutView.addView(bodyContentView, contentLayoutParams);
			setContentView(gerenalView);
		} else {
			// Removing every child first keeps exactly one body view in the content layout.
			contentLayoutView.removeAllViews();
			contentLayoutView.addView(inflater.inflate(contentId, null), new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			titleLayoutView.postInvalidate();
			contentLayoutView.postInvalidate();
			gerenalView.postInvalidate();
		}
	}

	/**
	 * 自定义头部内容，中间内容
	 * 
	 * @param titleContent
	 *            传入头部View
	 * @param bodyContent
	 *            传入中间内容View
	 */
	protected void setCustomContentView(View titleContent, View bodyContent) {

		// Same rule as the id-based overload: after the first call, titleContent is not used and
		// bodyContent takes the body's place.
		if (gerenalView == null) {
			gerenalView = inflater.inflate(R.layout.layout_frame_gerenal, null);
			contentLayoutView = (LinearLayout) gerenalView
					.findViewById(R.id.content_layout);
			titleLayoutView = (LinearLayout) gerenalView
					.findViewById(R.id.title_layout);

			// titleContent and bodyContent are added as given, so neither may already have a
			// parent, or addView throws IllegalStateException.
			customTitleView = new CustomTitleView(titleContent);
			android.widget.LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			android.widget.LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			// 创建头部，中间内容
			titleLayoutView.addView(titleContent, titleLayoutParams);
			contentLayoutView.addView(bodyContent, contentLayoutParams);
			setContentView(gerenalView);
		} else {
			contentLayoutView.removeAllViews();
			contentLayoutView.addView(bodyContent, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			titleLayoutView.postInvalidate();
			contentLayoutView.postInvalidate();
			gerenalView.postInvalidate();
		}
	}

	/**
	 * 初始化删除弹窗
	 */
	protected void initDelView() {
		// The dialog is built from the inflated delete layout and is given myHandler.
		delView = inflater.inflate(R.layout.layout_popview_del, null);
		dialogDelPopview = new DialogDelView(BaseNewActivity.this, delView,
				myHandler);
	}
	
	/**
	 * 初始化图片来源选择菜单 拍照，相册，取消
	 */
	protected void initPhoto() {
		// The menu gets three buttons, added in this order: camera, album, cancel, each wired to
		// its listener field.
		photoMenu = new PhotoMenu(this);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(getString(R.string.camera), cameraClick);
		photoMenu.createClickBtn(getString(R.string.album), albumClick);
		photoMenu.createClickBtn(getString(R.string.cancel), cancelClick);
	}

	/*
	 * 验证文件
	 */
	protected boolean setValidateFile(File file) {
		// The limit is 5 * 1024 * 1024 = 5242880 bytes: a file of exactly that size passes, one
		// byte more shows the toast and returns false. A missing file has length 0 and passes.
		boolean vs = true;
		// 文件不能大于5M
		if (file.length() > 5 * 1024 * 1024) {
			showToast("上传文件大于5M,请重新上传");
			return false;
		}
		return vs;
	}

	/**
	 * Three photo request codes are handled and every other code falls through; photoMenu is
	 * dismissed for each result, including cancelled ones and the login (6) and bind-mobile (111)
	 * requests started below, before super runs.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 拍照返回结果
		if (resultCode == Activity.RESULT_OK
				&& requestCode == BaseNewActivity.USE_CAMERA) {
			// The camera branch checks the cap before anything is added, and calls updatePic only
			// when photoType equals USE_ALBUM; updatePic then reads whatever picPath already
			// holds.
			if (fileUrls.size() >= 3) {
				isFour = true;
			}
			if (photoType == USE_ALBUM) {
				updatePic();
			}
		} else if (requestCode == BaseNewActivity.USE_MULTI_ALBUM
				&& resultCode == Activity.RESULT_OK) {
			if (null != data) {
				ArrayList<String>  tarray = data.getStringArrayListExtra("imageSelectList");
				if(tarray!=null){

					// Free slots are the album's max count minus the pictures already shown, and
					// failed paths use no slot. Example: with 2 free and three picks where the
					// first fails, the count goes 2, 1, 0, so isFour is set and the error toast
					// still shows.
					int tsize_lave = ZBJAblumActivity.defaultMaxCount-fileUrls.size();
					boolean istrue = true;
					// The loop ends at whichever comes first, the last path or the last free slot;
					// picks beyond the free slots are dropped without a message.
					for (Iterator iterator = tarray.iterator(); iterator.hasNext() && (tsize_lave>0); ) {

						// picPath is overwritten for each pick because updatePic reads the field
						// rather than taking a parameter; after the loop it holds the last path
						// tried.
						picPath = (String) iterator.next();
						if(!updatePic()){
							istrue =false;
						}
						else{
							tsize_lave--;
						}
					}
					if(tsize_lave<=0){
						isFour=true;
					}
					if(!istrue){
						showToast("请通过正确路径上传图片");
					}
				}
			}
		} else if (requestCode == BaseNewActivity.USE_ALBUM && resultCode == Activity.RESULT_OK) {
			// 从相册选择
			if (fileUrls.size() >= 3) {
				isFour = true;
			}
            if(null != data){
                Uri uri = data.getData();
                if(uri != null){
                    // The cursor only proves that the URI resolves; its row is never read, and the
                    // file path comes from ProjectUtils.getPath instead.
                    Cursor cursor = getContentResolver().query(uri, null,null,null,null);
                    if (cursor == null) {
                        showToast("请通过正确路径上传图片");
                        return;
                    }
                    try {
                        cursor.moveToFirst();
                        picPath = ProjectUtils.getPath(this, uri);
                        
                        cursor.close();
                        // Decoding here rejects non-image files before updatePic, which decodes
                        // the same path again with getSmallBitmap.
                        Bitmap bitmap = ProjectUtils.getBitmapFromPath(picPath);
                        if(bitmap==null){
                            showToast("请传入正确的图片格式2");
                            return;
                        }
                        updatePic();
                        
                    } catch (Exception e) {
                        // Any exception in the try block ends here with a format toast, and no
                        // picture is added.
                        cursor.close();
                        showToast("请传入正确的图片格式1");
                    }
                }
            }			
		}
		photoMenu.dismiss();
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 删除图片文件
	 */
	protected void delPic(final View delPicView) {
		// The tag is the path stored by updatePic or updatePicChange, so one string keys the view,
		// both path lists and any matching file in mfileList.
		String delPath = (String) delPicView.getTag();
		photoPreviewLayout.removeView(delPicView);
		fileUrls.remove(delPath);
		updateFileUrls.remove(delPath);
		Log.e("fileUrls", fileUrls.size()+"");
		if(fileUrls.size()<4){
			isFour = false;
		}
		for(int i=0;i<mfileList.size();i++){
			if(delPath.equals(mfileList.get(i).getPath())){
				mfileList.get(i).delete();
			}
		}
		// With no pictures left, the picture area hides; voicePicLayout stays while the recording
		// frame is on screen, and the attachment layout stays while isVoice is true.
		if(fileUrls.size()==0){
			photoPreviewLayout.setVisibility(View.GONE);
			if(!recordFrameLayout.isShown()){
				voicePicLayout.setVisibility(View.GONE);
			}
			if(addPicImageView!=null){
				addPicImageView.setVisibility(View.GONE);
			}
			if(!isVoice){
				if(attachmentLayout!=null)
				attachmentLayout.setVisibility(View.GONE);
			}
		}else {
			// Pictures remain, so the add icon is shown again if it was hidden.
			if (addPicImageView != null && !addPicImageView.isShown()) {
				addPicImageView.setVisibility(View.VISIBLE);
			}

		}

	}

	/**
	 * 删除录音文件
	 */
	protected void delRecordVoceFile() {
		// An empty mFileName means there is no recording. Otherwise the layouts below are hidden
		// even when mEncodedFile is null or the file no longer exists.
		if (StringUtils.isEmpty(mFileName)) {
			showToast("没有文件");
		} else {
			if (mEncodedFile != null) {
				if (mEncodedFile.exists()) {
					// After the delete, the recording state resets: duration 0, isVoice false and
					// mFileName cleared, and any playback still running is stopped.
					mEncodedFile.delete();
					voiceTime = 0;
					isVoice = false;
					// 删除后下次录制就是新的文件
					mFileName = "";
					showToast("删除完成");
					if (mPlayer != null && mPlayer.isPlaying()) {
						mPlayer.stop();
					}
				} else {
					showToast("没有可删除文件");
				}
			}
			recordFrameLayout.setVisibility(View.GONE);
			// voicePicLayout stays visible while picture previews are on screen, and the
			// attachment layout hides only when no picture remains.
			if (!photoPreviewLayout.isShown()) {
				voicePicLayout.setVisibility(View.GONE);
			}
			if (fileUrls.size() == 0) {
				if (attachmentLayout != null) {
					attachmentLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * 上传图片
	 */
	public boolean updatePic() {
		// This runs before the count grows: with 3 entries already, the picture being added is the
		// fourth, so the add icon is hidden up front, even if this call then fails.
		if (addPicImageView != null&& fileUrls!=null&&fileUrls.size()>=3) {
			addPicImageView.setVisibility(View.GONE);
		}
		
		if (StringUtils.isEmpty(picPath)) {
			return false;
		}
		
		// A null bitmap means no usable image, and the method returns false before touching any
		// list or layout.
		Bitmap bm = ProjectUtils.getSmallBitmap(picPath);
		if (bm == null) {
			return false;
		}
		
		File f = null;
		FileOutputStream fOut = null;
		try {
			// The name comes from the wall-clock time, with a .jpg suffix in the configured
			// directory.
			f = new File(ZbjConfigManager.getInstance().getDir()
					+ "/" + System.currentTimeMillis() + ".jpg");
			if (!f.exists()) {
				f.createNewFile();
			}
			fOut = new FileOutputStream(f);
			// JPEG at quality 100; if compress reports failure, f is nulled, so no path is
			// recorded and false is returned.
			boolean isCompress = bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			if (isCompress) {
				fOut.flush();
				fOut.close();
			} else {
				f = null;
			}
		} catch (FileNotFoundException e) {
			f = null;
			Log.e(TAG, "附件图片文件未找到！");
		} catch (IOException e) {
			f = null;
			e.printStackTrace();
		} finally {
			// The stream may already have been closed in the try block; closing a closed
			// FileOutputStream has no effect.
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (f == null) {
			return false;
		}
		
		// The same path goes into all three collections and onto the thumbnail's tag, which delPic
		// later uses to undo each of them.
		mfileList.add(f);
		fileUrls.add(f.getPath());
		updateFileUrls.add(f.getPath());
		// The thumbnail is 60dp square, but its margins (5, 2, 5, 5) are raw pixels, not dp.
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.setTag(f.getPath());
		relativeLayout.setBackgroundResource(R.drawable.biank2);
		LayoutParams params = new LayoutParams(
				 ConvertUtils.dip2px(this, 60),   ConvertUtils.dip2px(this, 60));
		params.setMargins(5, 2, 5, 5);
		relativeLayout.setPadding(0, 0, 0, 0);
		relativeLayout.setLayoutParams(params);
		relativeLayout.setGravity(Gravity.CENTER);
		View rectIcon = new View(this);
		rectIcon.setLayoutParams(params);
		rectIcon.setBackgroundResource(R.drawable.biank2);
		final ImageView imageView = new ImageView(this);
		imageView.setLayoutParams(new LayoutParams(
				 ConvertUtils.dip2px(this, 60),	ConvertUtils.dip2px(this, 60)));
		imageView.setImageBitmap(bm);
		imageView.setScaleType(ScaleType.FIT_XY);
		relativeLayout.addView(imageView);
		// rectIcon is added after the image, so the biank2 border is drawn on top of the picture.
		relativeLayout.addView(rectIcon);
		relativeLayout.setOnClickListener(viewPicListener);
		relativeLayout.setOnLongClickListener(delListener);
		photoPreviewLayout.addView(relativeLayout);
		// photoPreviewLayout and voicePicLayout are used without null checks, so a subclass must
		// assign them before any picture is added.
		if (!voicePicLayout.isShown()) {
			voicePicLayout.setVisibility(View.VISIBLE);
		}

		photoPreviewLayout.setVisibility(View.VISIBLE);
		if (attachmentLayout != null&&!attachmentLayout.isShown()) {
			attachmentLayout.setVisibility(View.VISIBLE);
		}
		// The add icon is shown only for 1 to 3 pictures: after the fourth, the early check has
		// hidden it and this test fails.
		if (addPicImageView != null&& fileUrls!=null&&(fileUrls.size()>0&&fileUrls.size()<4)) {
			addPicImageView.setVisibility(View.VISIBLE);
		}
		return true;
	}
	
	/**
	 * 上传图片
	 */
	public void updatePicChange(String url) {
		// Adds a picture by URL: only fileUrls gets the entry, not updateFileUrls or mfileList, no
		// long-press listener is attached, and isFour and the add icon are left as they are.
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.setBackgroundResource(R.drawable.biank2);
		LayoutParams params = new LayoutParams(ConvertUtils.dip2px(this, 60),
										ConvertUtils.dip2px(this, 60));
		params.setMargins(5, 2, 5, 5);
		relativeLayout.setPadding(0, 0, 0, 0);
		relativeLayout.setLayoutParams(params);
		relativeLayout.setGravity(Gravity.CENTER);
		View rectIcon = new View(this);
		rectIcon.setLayoutParams(params);
		rectIcon.setBackgroundResource(R.drawable.biank2);
		final ImageView imageView = new ImageView(this);
		imageView.setLayoutParams(new LayoutParams(ConvertUtils.dip2px(this, 60),
						ConvertUtils.dip2px(this, 60)));
		fileUrls.add(url);
		relativeLayout.setTag(url);
		// ZBJImageCache loads the URL into the image view, with default_file passed as the default
		// resource.
		ZBJImageCache.getInstance().downloadImage(imageView, url,R.drawable.default_file);

		imageView.setScaleType(ScaleType.FIT_XY);
		relativeLayout.addView(imageView);
		relativeLayout.addView(rectIcon);
		relativeLayout.setOnClickListener(viewPicListener);
		photoPreviewLayout.addView(relativeLayout);
		voicePicLayout.setVisibility(View.VISIBLE);
		photoPreviewLayout.setVisibility(View.VISIBLE);
	}

	// 验证登录(true:已登录且绑定手机；false:未登录或未绑定手机)
	protected boolean verificationUser() {
		// Returns true only when a user is cached and its mobile is non-empty; otherwise it starts
		// the login or bind-mobile screen and returns false, so the caller can stop its action.
		boolean isSucess = true;
		UserInfo ui = UserCache.getInstance().getUser();
		String mobile = null;
		if (ui != null) {
			mobile = UserCache.getInstance().getUser().getUsermobile();
		}
		// 判断是否登录和是否绑定手机
		if (ui == null) {
			verificationUserLogin();
			isSucess = false;
		} else if (StringUtils.isEmpty(mobile)) {
			verificationBindMobile();
			isSucess = false;
		}
		return isSucess;
	}

	/**
	 * 跳到登录界面
	 */
	protected void verificationUserLogin() {
		// Both the "from" extra and BaseApplication.loginFrom are set to 4; the result comes back
		// under request code 6, which onActivityResult here only passes to super after dismissing
		// photoMenu.
		Intent _intent = new Intent();
		_intent.setClass(this, LoginActivity.class);
		_intent.putExtra("from", 4);
		BaseApplication.loginFrom = 4;
		this.startActivityForResult(_intent, 6);
		showToast("请先登录!");
	}
	
	/**
	 * 跳到绑定手机界面
	 */
	protected void verificationBindMobile() {
		// Request code 111 also reaches onActivityResult, which does nothing for it here beyond
		// dismissing photoMenu and calling super.
		Intent _intent = new Intent();
		_intent.setClass(this,NewSettingPhoneBindActivity.class);
		this.startActivityForResult(_intent, 111);
		showToast("请先绑定手机号!");
	}
	
    /**
     * 添加图片的同时统计
     * @param type
     */
    public void addPictureStatistics(int type){
		// The log uses the "editrequest" page when mTaskInfo is non-null, and the "request" page
		// otherwise.
		if(type == DEMAND) {
			if(mTaskInfo == null){
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "「添加图片」"));
			}
			else{
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("editrequest", null), new ClickElement("button", "「添加图片」"));
			}
		}
	}

    /**
     * Uses the same page choice as addPictureStatistics, for the record button.
     */
    public void addVoiceRecordStatistics(int type){
		if(type == DEMAND){
			if(mTaskInfo == null){
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "「录音」"));
			}
			else{
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("editrequest", null), new ClickElement("button", "「录音」"));
			}

		}
	}
    
    /**
     * 加入拍照的统计
     * @param type
     */
    	public void addPictureCameraStatistics(int type) {
		// Unlike the add-picture and record logs, the camera, album and cancel logs always use the
		// "request" page, even when mTaskInfo is set.
		if(type == DEMAND) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "拍照"));
		}
	}
    
    /**
     * 加入相册选择的统计
     * @param type
     */
    public void addPictureAlbumStatistics(int type){
    	if(type == DEMAND){
    		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "从相册选择"));
    	}
    }
    
    /**
     * 加入取消的统计代码
     * @param type
     */
	public void cancelPictureStatistics(int type){
		if(type == DEMAND){
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "取消"));
		}
	}

    //限制输入数值上限，超出时恢复为修改前的内容
    class LimitTextWatcher implements TextWatcher{
        EditText editText;
        /**
         * Text before the current edit, captured in beforeTextChanged and restored when the new
         * value is over the cap.
         */
        String previousText;
        int limitType;
        public LimitTextWatcher(EditText editText,int limitType){
                this.limitType=limitType;
                this.editText=editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText=s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String newValue=s.toString();
            // An empty field is always accepted, so the user can clear the input.
            if(newValue==null||"".equals(newValue)){
                    return;
            }
            try {
                // Example with MONEY_LIMIT: 100000000 is accepted because the test is strictly
                // greater; one more digit gives 1000000000, which is reverted.
                int newValueInt = StringUtils.parseInt(newValue);
                if (limitType == MONEY_LIMIT && newValueInt > 100000000) {
                    // setText re-enters this watcher: the nested beforeTextChanged stores the
                    // rejected text, and the restored text passes the check if it was accepted
                    // earlier, so the nested call changes nothing. The next edit captures
                    // previousText again.
                    editText.setText(previousText);
                    editText.setSelection(editText.getText().length());
                    BaseNewActivity.this.showToast("超出金额最大值！");
                } else if (limitType == COUNT_LIMIT && newValueInt > 60000) {
                    editText.setText(previousText);
                    editText.setSelection(editText.getText().length());
                    BaseNewActivity.this.showToast("超出最大数量！");
                }
            }catch (NumberFormatException nfe){
                // If parsing throws, the failure is only logged and the typed text stays.
                Log.e(TAG,"发布需求金额或者件数转化异常...");
            }
        }

    }
}
