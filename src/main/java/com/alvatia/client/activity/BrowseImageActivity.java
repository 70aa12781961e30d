/*
 * Shows a pager of images whose paths come from the launching intent, either local file paths or
 * URLs depending on the is_local_path flag. The user can save the current image to the SD
 * directory. onCreate reads both extras before building the view, and initView hands them to
 * BrowseAdapter and hides every button except the middle download one. Each page's touches go
 * through viewPagerTouch, which uses the image's mode to tell the pager whether it may take the
 * gesture.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.adapters.BrowseAdapter;
import com.alvatia.client.adapters.BrowseViewPager;
import com.alvatia.client.utils.FileDownLoadUtils;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.utils.SuperImageView;

import java.util.List;

public class BrowseImageActivity extends Activity {
	
	public static final String IMAGE_PATH_LIST = "image_path_list";
	
	public static final String IS_LOCAL_PATH = "is_local_path";
	
	public static final String tag = "BrowseImageActivity";
	
	/**
	 * Static reference to the most recently created instance, set in onCreate and used as the
	 * Toast context in downClick.
	 */
	public static Activity self = null;
	
	private BrowseViewPager mImagePager = null;
	
	private ImageButton mLeftBtn = null;
	private ImageButton mMiddleBtn = null;
	private ImageButton mRightBtn = null;
	
	/**
	 * 需要显示的图片
	 */
	private List<String> mImageUrlList = null;
	
	private boolean isLocal = false;
	
	/**
	 * 保存图片
	 */
	private OnClickListener downClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			BrowseAdapter adp = (BrowseAdapter)mImagePager.getAdapter();
			String imgaeUrl = adp.getImgaeUrl();
			long createTime = System.currentTimeMillis();
			// The copy is named by System.currentTimeMillis() with a .jpg suffix directly under
			// SD_DIR.
			String filePath = BaseApplication.SD_DIR + "/" + createTime + ".jpg";
			// The boolean from copyFile decides which toast is shown.
			if (saveAsImage(imgaeUrl, filePath)) {
				Toast.makeText(self, "文件已保存至" + filePath, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(self, "保存失败", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	
	private void initView () {
		RelativeLayout content = (RelativeLayout)this.findViewById(R.id.image_select_content);
		// The pager is built in code, filling its parent, and added to the layout's content
		// container.
		mImagePager = new BrowseViewPager(this);
		ViewGroup.LayoutParams rParams = 
				new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, 
						ViewGroup.LayoutParams.FILL_PARENT);
		mImagePager.setLayoutParams(rParams);
		
		// The list is passed on as read; it stays null when the intent had no image_path_list
		// extra.
		BrowseAdapter adapter = new BrowseAdapter(this, viewPagerTouch, mImageUrlList, this.isLocal);
		mImagePager.setAdapter(adapter);
		content.addView(mImagePager);
		
		// init buttons
		mLeftBtn = (ImageButton)this.findViewById(R.id.image_select_btn1);
		
		mMiddleBtn = (ImageButton)this.findViewById(R.id.image_select_btn2);
		mRightBtn = (ImageButton)this.findViewById(R.id.image_select_btn3);
		mMiddleBtn.setImageResource(R.drawable.zicon_image_down);
		mLeftBtn.setVisibility(View.GONE);
		mRightBtn.setVisibility(View.GONE);
		mMiddleBtn.setOnClickListener(downClick);
	}
	
	View.OnTouchListener viewPagerTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The cast requires every view carrying this listener to be a SuperImageView. The
			// image's mode is handed to setCanTouch before the event is forwarded, and returning
			// true keeps the event from propagating further.
			SuperImageView siv = (SuperImageView)v;
			mImagePager.setCanTouch(siv.getMode());
			v.onTouchEvent(event);
			return true;
		}
	};
	
	/**
	 * 保存图片到指定位置
	 * @param imgPath
	 * @param tarPath
	 */
	private boolean saveAsImage (String imgPath, String tarPath) {
		// Local images are copied from their own path. Otherwise saving copies from the download
		// cache, keyed by the MD5 of the image URL, so the image must already be cached there.
		String fileName = StringUtils.MD5(imgPath);
		String path = this.isLocal ? imgPath : BaseApplication.SD_DIR + "/cache/" + fileName;
		return FileDownLoadUtils.copyFile(path, tarPath);
	}
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extras are read before setContentView and initView, so the adapter gets the list and
		// flag. isLocal stays false when the extra is absent.
		this.self = this;
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null && bundle.containsKey(BrowseImageActivity.IMAGE_PATH_LIST)) {
			this.mImageUrlList = (List<String>)bundle.getSerializable(BrowseImageActivity.IMAGE_PATH_LIST);
		}
		if (bundle != null && bundle.containsKey(BrowseImageActivity.IS_LOCAL_PATH)) {
			this.isLocal = bundle.getBoolean(BrowseImageActivity.IS_LOCAL_PATH);
		}
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_browse_image);
		initView();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
    
	
	
}
