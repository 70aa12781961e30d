/*
 * Shows a campaign page in a WebView with a title bar, an optional share button and a progress
 * bar. onCreate reads adurl, title, share and isweb from the intent extras. If isweb is set, adurl
 * loads as given. Otherwise a logged-in user triggers a server-time request whose callback runs
 * refresh to load a signed jump URL, while a logged-out user gets cookies cleared and adurl
 * loaded. The page answers through JavaScript alerts: "login" opens login, "back" closes the
 * activity, and the alert that follows a share tap becomes the share text.
 */
package com.alvatia.bundle_basic.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.blueware.agent.android.util.OneapmWebViewClient;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.onekeyshare.ZBJShareUtils;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.utils.MD5;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.StringUtils;
import com.telnoren.platform.widget.ProgressWebView;

import io.rong.imkit.R;

import java.util.HashMap;
import java.util.Map;

import com.alvatia.container.ZbjContainer;

@SuppressLint("SetJavaScriptEnabled")
public class AdverWebActivity extends BaseActivity implements ShareContentCustomizeCallback {
    
    private View mBack;         //返回
    ProgressWebView mWebView;
    ProgressBar progressbar ;   //加载进度条
    private TextView tv_title;
    private String adurl;       //活动地址
    private String title;       //活动标题
    private String url;        //地址
    private ImageButton mShareButton;
    /**
     * Set by the share button and cleared by the next non-login, non-back alert, which is then
     * treated as the share message instead of a tip.
     */
    boolean isShare = false;
    /** 分享的内容 */
    private String mMessage = "";
    private UserLogic userLogic;
    
    /**
     * Runs refresh whatever the state code. refresh then uses Config.systime if it is set and the
     * local clock otherwise.
     */
    private ZbjDataCallBack<SystemTimeResponse> timeBack = new ZbjDataCallBack<SystemTimeResponse> () {
    	@Override
    	public void onComplete(int stateCode, SystemTimeResponse response, String msg){
    		refresh();
    	}
	};
	 
	//对title进行操作的函数
    private void initTopBar(){
    	mBack =  findViewById(R.id.back);
    	mShareButton = (ImageButton) findViewById(R.id.call_share);
    	
    	//分享事件
    	mShareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isShare = true;
				// Runs the page's for_android() function. Its reply arrives through onJsAlert
				// while isShare is true.
				mWebView.loadUrl("javascript:for_android()");
			}
		});
        //返回键
    	mBack.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					finish();
				}
			});
    }  
    
    /**
     * Logged in, this loads url plus a Base64 parameter string signed with the user's token and a
     * server-aligned timestamp. Logged out, it clears cookies and loads adurl unchanged.
     */
    final void refresh() {
    	
   	 UserInfo user = UserCache.getInstance().getUser();
        if (user != null) {
            try {
           	 String token = user.getToken();
           	BuyerDeviceKey deviceKey = (BuyerDeviceKey) ZbjConfigManager
   					.getInstance().getDk();
   			String imei = deviceKey.getImei();
           	 long tt;
   			// Adds the local time elapsed since localtime to the stored server time. For example,
   			// systime 1000000, localtime 400000 and now 405000 give 1005000.
   			if (Config.systime != null) {
   				tt = Long.parseLong(Config.systime) + System.currentTimeMillis() - Config.localtime;
   			} else {	
   				tt = System.currentTimeMillis();
   			}
           	 String userid =user.getUser_id();
           	 ZbjSecureUtils safeHelper = ZbjSecureUtils.getInstance();
       		 byte[] strSecuriy = safeHelper
       				.jmqqold((token + "1" + tt).getBytes("utf-8"));
       		 String token1 = Base64.encodeBytes(strSecuriy);
       		 
             String md5 = MD5.Md5(new String(token1));  
           	 

             StringBuffer sb = new StringBuffer();
             sb.append(url);
             
           
       		 // Comma-separated fields in this order: user id, 1, timestamp, Base64 of adurl, hash,
       		 // IMEI. The whole string is Base64-encoded again and appended after jump=.
       		 String pp = userid+","+1+","+tt+","+Base64.encodeBytes(adurl.getBytes("utf-8"))+","+md5+","+imei;
       	     
             sb.append(Base64.encodeBytes(pp.getBytes("utf-8")));
 		     mWebView.loadUrl(sb.toString());
 		 
           } catch (Exception e) {
           }
        } else {
        	// The logged-out path removes every stored cookie and syncs before loading, so no
        	// cookies from an earlier session go with the request.
        	CookieSyncManager.createInstance(AdverWebActivity.this);  
    	 	CookieManager cookieManager = CookieManager.getInstance();  
            cookieManager.setAcceptCookie(true);  
            cookieManager.removeAllCookie();  
            CookieSyncManager.getInstance().sync();  
    	 	mWebView.loadUrl(adurl);
        }
    }
     
    
    /** 跳转到登录 */
    private void showLogin(){
    	Bundle bundle = new Bundle();
        // Records 10 as the login origin, both in the bundle and in the shared
        // BaseApplication.loginFrom.
        bundle.putInt("from", 10);
        BaseApplication.loginFrom = 10;
        ZbjContainer.getInstance().goBundle(AdverWebActivity.this, "login", bundle,0);
    }

    private void showShare(){
    	ZBJShareUtils.doSimpleShare(AdverWebActivity.this, mMessage);
    	
    }

     
    @Override    
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
    	super.onActivityResult(requestCode, resultCode, data);
    	// Any RESULT_OK triggers this, not only a return from login. The user check skips the
    	// reload when no user is cached.
    	if(resultCode==RESULT_OK)
    	{   
    		//登陆后刷新数据
            UserInfo user = UserCache.getInstance().getUser();
             if (user!=null) {
            	 userLogic.doSysTime(timeBack,false);
             }
    	}
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.webview_main_layout);
        userLogic = new UserLogic(this);
    	initTopBar();
        // Base of the signed address; refresh appends the encoded parameters after jump=.
        url=Config.PHP_API_URL+"/main/ClientToWebv1"+"?jump=";
        
    	mWebView = (ProgressWebView) findViewById(R.id.webview_main);
    	tv_title=(TextView)findViewById(R.id.title);
    	progressbar = new ProgressBar(this, null,
    			android.R.attr.progressBarStyleHorizontal);
		// A 6-pixel bar placed at the WebView's origin. It is a child of the WebView and would
		// scroll away, so the listener below moves it to the current scroll offset.
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
			AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));
		mWebView.addView(progressbar);
		mWebView.setOnCustomScroolChangeListener(new ProgressWebView.ScrollInterface() {
		   
			@Override
			public void onSChanged(int l, int t, int oldl, int oldt) {
				// 进度条跟随滚动位置
				AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
			    lp.x = l;
				lp.y = t;
				progressbar.setLayoutParams(lp);
			}
	    });
        
    	// Expects the intent to carry extras with adurl. A missing share or isweb reads as false,
    	// which hides the share button and uses the signed path.
    	Bundle bundle=this.getIntent().getExtras();
    	adurl=bundle.getString("adurl");
    	title=bundle.getString("title");
        boolean sharebl = bundle.getBoolean("share");

        
		if (title!=null && !title.equals("")) {
			 tv_title.setText(title);
		}
		if (!sharebl) {
			mShareButton.setVisibility(View.GONE);
		}
		
        boolean isweb = bundle.getBoolean("isweb");

        // With an empty adurl nothing is configured or loaded.
        if(!StringUtils.isEmpty(adurl)){
		    mWebView.getSettings().setJavaScriptEnabled(true);
		    mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);        
		    mWebView.requestFocus();
		    mWebView.getSettings().setSupportZoom(true);   //设置支持缩放  
		    mWebView.getSettings().setUseWideViewPort(true);  //使用宽视口  
		    mWebView.getSettings().setBuiltInZoomControls(true);
		    mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);        
		    mWebView.setWebViewClient(new HelloWebViewClient());
		    mWebView.setWebChromeClient(new MyWebChromeClient());
		    mWebView.setDownloadListener(new MyWebViewDownLoadListener());
		    
		    // isweb skips both the time request and the signed jump URL.
		    if (isweb) {
		    	mWebView.loadUrl(adurl);
			} else {
				
		    UserInfo user = UserCache.getInstance().getUser();
		    
		    if (user!=null) {
		    	userLogic.doSysTime(timeBack,false);
		    } else {
		    	
		    	refresh();
		    }
		    }
        }
	}
 
	@Override
	protected void onDestroy() {
		mWebView.destroy();
		mWebView = null;
		super.onDestroy();
	} 
	

    private class HelloWebViewClient extends OneapmWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        	 Log.d("insert", " MyWebViewClient onPageFinished");
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and closes the activity only when there
        // is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
        	mWebView.goBack();   //goBack()表示返回WebView的上一页面   
        	return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    //webview 重写javascript方法
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        	// Every alert is consumed: cancel() dismisses the JavaScript dialog and returning true
        	// suppresses the default one. "login" and "back" are checked before isShare, so a
        	// pending share stays pending through them.
        	if (message.equals("login")) {
        		showLogin();
        		result.cancel();
        	} else if (message.equals("back") ) {
        		AdverWebActivity.this.finish();
        		result.cancel();
        	} else if (isShare == true) {
        		isShare = false;
        		mMessage = message;
        		showShare();
        		result.cancel();
			}else {
	            showTip(message);
	            result.cancel();
        	}
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
        	// The bar hides at 100. Any lower value shows it again and sets its level, so each new
        	// load brings it back.
        	if (progress == 100) {  
        		progressbar.setVisibility(View.GONE);
        	} else {  
        		if (progressbar.getVisibility() == View.GONE)  
        			progressbar.setVisibility(View.VISIBLE);  
        		progressbar.setProgress(progress);  
        	}
            super.onProgressChanged(view, progress);
         } 
        
    }
    
    //下载交给外部应用打开
    private class MyWebViewDownLoadListener implements DownloadListener {
		
		@Override  
	    public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype, long contentLength) {  
			// The download URL goes to whichever app handles ACTION_VIEW for it; nothing is
			// downloaded in this activity.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			AdverWebActivity.this.startActivity(intent);
		} 
		                                                     
	}
    
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map<String, Object> analysiskv = new HashMap<String, Object>();
		analysiskv.put("platform", platform.getName());
		TCAgent.onEvent(this, "活动分享", "活动分享", analysiskv);
	}
    
}
