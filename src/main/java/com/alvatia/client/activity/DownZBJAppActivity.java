/*
 * Downloads an APK from the url extra into update.apk under the app's storage directory, then
 * hands it to the package installer. onCreate reads the url, and initFindView switches the screen
 * to its downloading state and starts DownAsyncTask. The task streams the file on a background
 * thread into the shared fos field and reports bytes through onProgressUpdate. On success it
 * launches the install intent and finishes. The back key and touches are consumed so they do not
 * dismiss the screen; the cancel button closes fos if a download has started and then finishes.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownZBJAppActivity extends BaseActivity implements View.OnClickListener,BaseActivity.OnResultListener{
	CheckBox check;
	private TextView text;
	LinearLayout layout;
	View view;
	private TextView textView;
	private Button cancelBtn;
	/**
	 * Download address from the launch intent's url extra. downPath is set by the background task
	 * and read by onPostExecute to build the install URI.
	 */
	String urlStr = "";
	String downPath = null;
	ProgressBar proBar = null;
	TextView proText = null;
	DownZBJAppActivity self = null;
	Boolean isShowCheckBox = false;
	/**
	 * Set true in initFindView just before the task starts, and checked by cancelClick. fos is a
	 * field rather than a local so the cancel button can close it from the UI thread.
	 */
	private Boolean isStart = false;
	FileOutputStream fos = null;
	
	private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Persists the checkbox state as the update-reminder preference.
			Settings.setIsRemindUpdate(DownZBJAppActivity.this, isChecked);
		}
	};
	
	private View.OnClickListener closeClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	
	//取消下载：关闭输出流后退出
	private View.OnClickListener cancelClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(isStart){
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				finish();
			}else{
				finish();
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.down_alvatia_app);
		Bundle bundle = getIntent().getExtras();
		// The activity must be started with extras holding url; the value is read before the
		// download task is created.
		urlStr = bundle.getString("url");
		
		initFindView();
		
	}
	
	private void initFindView () {
		view = findViewById(R.id.down_line);
		textView = (TextView) findViewById(R.id.down_title);
		cancelBtn = (Button) findViewById(R.id.down_dialog_btn2);
		cancelBtn.setOnClickListener(cancelClick);
		
		
		
		//下载
		isStart = true;
		// Hides the divider, retitles the screen and shows the progress views before the task
		// starts. The argument 0 passed to execute is ignored by doInBackground.
		view.setVisibility(View.GONE);
		textView.setText("下载中");
		proBar = (ProgressBar) findViewById(R.id.down_dialog_down_progress);
		proText = (TextView)findViewById(R.id.down_dialog_down_text);
		proBar.setVisibility(View.VISIBLE);
		proText.setVisibility(View.VISIBLE);
		DownAsyncTask downAsyncTask = new DownAsyncTask();
		downAsyncTask.execute(0);
	}
	

	

	@Override
	public void onClick(View view) {
	}
	
	
	
	class DownAsyncTask extends AsyncTask<Object, Integer, Boolean>{

		@Override
		protected Boolean doInBackground(Object... arg0) {
			InputStream is = null;
			Boolean result = true;
			
			//获取文件及文件夹
			downPath = BaseApplication.SD_DIR + "/update.apk";
			File file = new File(downPath);
		
			//文件夹不存在 创建文件夹
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// The directory and empty target file are prepared only when external storage is
				// mounted. A failure here is just logged and the download still goes ahead.
				File dir = new File(BaseApplication.SD_DIR);
				if(!dir.exists()){
					dir.mkdirs();
				}
				try {
					if (!file.exists()) {
						file.createNewFile();
					}
				} catch (IOException e) {
					
					e.printStackTrace();
				}
			}
			//下载
			try {
				URL url = new URL(urlStr);
				HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
				is = urlConn.getInputStream();
				int fileSize = urlConn.getContentLength();
				long serverTime = urlConn.getLastModified();
				// An existing file is reused when its size equals Content-Length and it is at
				// least as new as Last-Modified. Returning true makes onPostExecute install it
				// without a new download. If the server sends no length (-1) or no date (0), the
				// check fails and the file is fetched again.
				if (file != null && file.length() == fileSize && serverTime != 0
						&& file.lastModified() >= serverTime) {
					result = true;
					return result;
				}
				// Deletes any old copy and recreates it empty. If the delete fails,
				// FileOutputStream below still creates or truncates the file.
				if(file.delete()){
					file.createNewFile();
				}
				try {
					fos = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					result = false;
					e.printStackTrace();
					return result;
				}
				
				// Reads in 16 KiB chunks. count is the running total of bytes written, and it is
				// published with fileSize after each chunk so the UI thread can show progress.
				byte[] buf = new byte[16*1024];
				int ch = -1;
				int count = 0;
				while ((ch = is.read(buf)) != -1) {
					fos.write(buf, 0, ch);
					count += ch;
					publishProgress(count,fileSize);
				}
				fos.flush();
				return result;
			} catch (Exception e) {
				e.printStackTrace();
				result = false;
				return result;
			}finally{
				// Both streams are closed on every exit path, including the early return for a
				// reused file.
				try {
					if (is != null) {
						is.close();
					}
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}

		@Override
		protected void onPostExecute(Boolean result) {
			
			// On false the activity stays open showing the last progress, and the cancel button is
			// the way out.
			if(result){
				//进行安装
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The install intent points at the path stored by doInBackground and uses the APK
				// MIME type.
				intent.setDataAndType(Uri.fromFile(new File(downPath)),
						"application/vnd.android.package-archive");
				startActivity(intent);
				finish();
			}				
			super.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// Converts bytes to MiB rounded to one decimal. For example, 5242880 of 20971520 bytes
			// shows as 5.0M/20.0M.
			BigDecimal count = new BigDecimal(values[0] / 1024f / 1024f);
			BigDecimal total = new BigDecimal(values[1] / 1024f / 1024f);
			proText.setText(count.setScale(1, BigDecimal.ROUND_HALF_UP) + "M"
					+ "/" + total.setScale(1, BigDecimal.ROUND_HALF_UP) + "M");
			if (values[1] > 0) {
				// Multiplying by 100L forces long arithmetic, so the percentage does not overflow
				// int for files above about 21 MB. For example, 5242880*100/20971520 = 25. The
				// guard skips the bar when the size is unknown (-1) or zero.
				proBar.setProgress((int) (values[0] * 100L / values[1]));
			}
			super.onProgressUpdate(values);
		}

		
	}

	@Override
	public void onSuccess(int taskId) {
		
	}

	@Override
	public void onFailed(int taskId) {
		
	}
	
	//屏蔽back键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so the download screen cannot be dismissed with it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override  
	public boolean onTouchEvent(MotionEvent event) {  
		// Consumes every touch so none reaches the base activity's handling.
		return true;
	}
	
}
