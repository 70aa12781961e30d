package com.alvatia.bundle_basic.other;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;

/**
 * 视频播放
 */
public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final String TAG = "VideoPlayerActivity";
    private String path = null;

    private RelativeLayout mRootLayout = null;
    private VideoView mVideoView = null;
    WebView mView = null;
    public static final int ERROR_RESPONSE_ERROR = 2;
    public static final int ERROR_NO_SEED = 3;
    public static final int ERROR_NO_KEY = 4;
    public static final int ERROR_NO_FILED = 6;
    public static final int ERROR_NO_MP4 = 7;
    public static final int ERROR_NO_RESPONSE = 8;

    private EasyLoad easyLoad;

    public static final String BUNDLE_URL = "video_url";

    /**
     * what 0 carries the stream address under "realurl". Any other value, such as the 1 sent from
     * onError, switches to the web player. The loading view is cleared in both cases.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int error = msg.what;
            easyLoad.success();
            switch (error) {
                case 0:
                    ZbjLog.d("dddd", "videview");
                    ((LinearLayout) mRootLayout.findViewById(R.id.video_player_layout)).addView(mVideoView);
                    Uri uri = Uri.parse(msg.getData().getString("realurl"));
                    mVideoView.setVideoURI(uri);
                    mVideoView.start();
                    break;
                default:
                    // playback failed, fall back to the web player
                    ZbjLog.d("dddd", "webview");
                    findViewById(R.id.video_player_web).setVisibility(View.VISIBLE);
                    showTip(Settings.resources.getString(R.string.loading_please_wait));
                    playVideoFromWeb();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            path = bundle.getString(BUNDLE_URL);
        }

        // A missing or empty address closes the screen before any view is built.
        if (path == null || "".equals(path)) {
            showTip(Settings.resources.getString(R.string.video_address_is_empty));
            finish();
            return;
        }
        // An address without a sid segment before its last slash cannot be played either.
        if (path.indexOf("sid") < 0 || path.indexOf("sid") + 4 >= path.lastIndexOf("/")) {
            showTip(Settings.resources.getString(R.string.invalid_video));
            finish();
            return;
        }
        ZbjLog.e("path", "" + path);

        initView();

        // The sid runs from four characters past "sid" up to the last slash. For example,
        // "a/sid/XYZ/v" gives substring(6, 9) = "XYZ"; onCreate has refused a path without
        // that shape.
        ZbjSchedulers.subscribeOn(1001).run(new ZbjSchedulers.SNullRunnable() {
            @Override
            public void callable() {
                int tmpindex1 = path.indexOf("sid");
                int tmpindex2 = path.lastIndexOf("/");
                String sid = path.substring(tmpindex1 + 4, tmpindex2);

                StringBuilder str = new StringBuilder();
                str.append("http://v.youku.com/player/getM3U8/vid/").append(sid).append("/type/video.m3u8");
                ZbjLog.i("TAG", "str:" + str);

                Bundle d = new Bundle();
                d.putString("realurl", str.toString());
                Message mess = new Message();
                mess.setData(d);
                mess.what = 0;
                // The result goes through mHandler so the views are touched on the thread that
                // created the handler.
                mHandler.sendMessage(mess);

            }
        });

    }


    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy.
        if (mView != null) {
            mView.destroy();
            mView = null;
        }
        super.onDestroy();
    }

    private void initView() {
        mRootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_video, null, false);
        mRootLayout.findViewById(io.rong.servicekit.R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        easyLoad = new EasyLoad(this, (int) this.getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        mVideoView = new VideoView(this);
        MediaController mc = new MediaController(this);
        mVideoView.setMediaController(mc);

        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        setContentView(mRootLayout);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ZbjLog.d(TAG, "onCompletion called");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and onCompletion is not called.
        mHandler.sendEmptyMessage(1);
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void playVideoFromWeb() {

        // Same sid extraction as in onCreate, cut to its first segment when more follow. For
        // example, "a/sid/X/Y/v" gives "X/Y", then "X".
        int tmpindex1 = path.indexOf("sid");
        int tmpindex2 = path.lastIndexOf("/");
        String sid = path.substring(tmpindex1 + 4, tmpindex2);
        if (sid.contains("/")) {
            sid = sid.split("/")[0];
        }

        // The same millisecond value goes into the hashed text and the embsig parameter, so both
        // must use this one reading.
        long time = System.currentTimeMillis();

        String src = sid + "_" + time + "_YOUKU_EMBED_SECRET";

        String sigcode = ZbjStringUtils.MD5(src);

        mView = (WebView) findViewById(R.id.video_player_web);
        mView.setVisibility(View.VISIBLE);
        mView.getSettings().setJavaScriptEnabled(true);
        mView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mView.getSettings().setSavePassword(false);
        mView.requestFocus();
        mView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The height parameter is the screen width in dp minus 80.
        String webviewUrl = Config.VEDIO_URL + "?vid=" + sid + "&embsig=1_" + time + "_" + sigcode + "&height=" + (ZbjConvertUtils.px2dip(this, BaseApplication.WIDTH) - 80);
        ZbjLog.d("dddd", "webviewUrl:" + webviewUrl);
        // Removed before loadUrl, so the page, which runs with JavaScript on, cannot reach these
        // interfaces.
        mView.removeJavascriptInterface("searchBoxJavaBridge_");
        mView.removeJavascriptInterface("accessibility");
        mView.removeJavascriptInterface("accessibilityTraversal");
        mView.loadUrl(webviewUrl);

    }
}
