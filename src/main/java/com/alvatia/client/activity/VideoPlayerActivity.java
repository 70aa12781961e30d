/*
 * Plays a video, whose URL comes in the video_url extra, through an embedded web player. onCreate
 * stops at once on an empty URL and builds the layout with a VideoView. A worker thread then posts
 * message 2, so loadWebUrl runs on the main thread through the handler. loadWebUrl pulls an id out
 * of the URL, signs it with the current time and an MD5 hash, and loads the player page in a
 * WebView. A parse failure or player error posts message 1, which shows a toast and finishes.
 */
package com.alvatia.client.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.log.Log;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	
	/**
	 * Required: read once in onCreate and parsed by loadWebUrl.
	 */
	String videoUrl = null;
	private MediaController mediaController;

	private boolean isPlaying = false;
	private boolean isFinished = false;
	
	RelativeLayout rootLayout = null;
	
	VideoView videoView = null;
	
	View loadingView = null;
	
	WebView webView = null;
	
	/**
	 * Created with the activity on the main thread, so messages posted from the worker thread are
	 * handled there. Message 0 plays the URL in the VideoView, 1 reports an error and finishes,
	 * and 2 loads the web player.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			
			switch(msg.what) {
			case 0:
				videoView.setVideoURI(Uri.parse(videoUrl));
                
				
				loadingView.setVisibility(View.GONE);
				rootLayout.addView(videoView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				videoView.start();
				break;
			case 1:
				loadingView.setVisibility(View.GONE);
				VideoPlayerActivity.this.showToast("视频播放错误");
				finish();
				break;
			case 2: 
				loadWebUrl();
				break;
			}
			
		}
		
	};
	
	/**
	 * Only posts message 2; the WebView work itself has to stay on the main thread.
	 */
	Runnable loadRunnable = new Runnable() {

		@Override
		public void run() {
			
			handler.sendEmptyMessage(2);
			
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			videoUrl = bundle.getString("video_url");
		}

		if (videoUrl == null || videoUrl.equals("")) {
			this.showToast("视频地址为空");
			finish();
			return;
		}
		
		Log.e("path", "" + videoUrl);
		
		 
		initVideoView();
		
		new Thread(loadRunnable).start();
	
	}
	
	private void initVideoView() {
		rootLayout = (RelativeLayout)this.getLayoutInflater().inflate(R.layout.activity_video, null, false);
		
		rootLayout.findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		 loadingView = rootLayout.findViewById(R.id.loading_image);
		
		videoView = new VideoView(this);
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        // The VideoView is not added to the layout here; message 0 adds it just before starting
        // playback.
        setContentView(rootLayout);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.d("VideoPlayerActivity", "onCompletion called");
	}
	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		
		handler.sendEmptyMessage(1);
		
		// Returning true marks the error as handled, so the completion listener is not called for
		// it.
		return true;
	}
	
	@Override
	protected void onDestroy() {
		// The WebView is destroyed and cleared before the superclass teardown.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	final void loadWebUrl() {
		// Example: for x/sid/abc/v.mp4 the id starts 4 past sid, after sid/, and ends at the last
		// slash, giving abc. With a deeper path such as sid/abc/d/v.mp4, the split keeps only abc.
		int index1 = videoUrl.indexOf("sid");
		int index2 = videoUrl.lastIndexOf("/");
		
		// No sid, or nothing between it and the last slash, counts as a bad URL and posts the
		// error message.
		if (index1 < 0 || index1 + 4 >= index2) {
			handler.sendEmptyMessage(1);
			return;
		}
		
		String vid = videoUrl.substring(index1 + 4, index2);
		
		if (vid.contains("/")) {
			String[] tmp = vid.split("/");
			vid = tmp[0];
		}
		
		// The same timestamp goes into the hashed string and into the embsig parameter, so both
		// must use cur.
		long cur = System.currentTimeMillis();
		
		String embsig = vid + "_" + cur + "_YOUR_EMBED_SECRET";
		
		
		
		embsig =  StringUtils.MD5(embsig);
		
		webView = (WebView)findViewById(R.id.video_player_web);
		
		webView.setVisibility(View.VISIBLE);
		WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		
        // height is the screen height passed through ConvertUtils.px2dip, minus 80.
        String webviewUrl = Config.VEDIO_URL + "?vid=" + vid + "&embsig=1_" + cur + "_" + embsig + "&height=" + (ConvertUtils.px2dip(this, BaseApplication.screenHeight) - 80);
        
        Log.d("dddd", "webviewUrl:" + webviewUrl);

        webView.loadUrl(webviewUrl);
		
	}
	
	
}
