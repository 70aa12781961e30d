/*
 * Settings screen showing the app version, the combined size of two cache folders, and a logout
 * button that appears only when a user is cached. onCreate builds the title and content views,
 * then checks for an update using cached version data if present and otherwise asks the server.
 * Clicks from the title, cache row, about row and logout button all route to onClick. That method
 * logs the click, then clears caches, opens the about screen or asks to confirm logout. Confirmed
 * logout calls the server, posts a LogoutEvent on HermesEventBus and closes the screen.
 */
package com.alvatia.bundle_basic.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnoren.platform.R;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjFileManager;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.BaseNewActivity;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.CacheClearCount;

import java.io.File;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class SettingActivity extends BaseNewActivity {
	
	TextView settingCacheLargeTextView;
	TextView settingCurrentVersionTextView;
	TextView newVersionNoficeTextView;
	
	Button settingLoginOutButton;
	
	SystemVersionLogic systemVersionLogic;
	
	UserLogic userLogic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Gives the window a gray background before the content views are attached.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
		
		systemVersionLogic = new SystemVersionLogic(this);
		userLogic = new UserLogic(this);
		
		// initTitleView and initContentView look up views in these inflated layouts, so this call
		// must come before them.
		setCustomContentView( LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.layout_frame_title, null), LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.layout_setting, null));
		initTitleView(Settings.resources.getString(com.alvatia.client.R.string.set_up));
		initContentView();
		getVersion();
	}
	
	protected void initTitleView(String titleString) {
		customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
		customTitleView.setTitleText(titleString);
		customTitleView.setTitleTextColor(Color.WHITE);
		
		customTitleView.setLeftButtonVisibility(View.VISIBLE);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightButtonBackground(com.alvatia.client.R.drawable.title_right_text_button_selector);
		
		// The activity itself is the click listener; clicks from the title and content views
		// arrive in onClick below.
		customTitleView.setLeftButtonOnClickListener(this);
	}

	protected void initContentView() {
		findViewById(com.alvatia.client.R.id.setting_cache_delete_layout).setOnClickListener(this);
		settingCacheLargeTextView = (TextView)findViewById(com.alvatia.client.R.id.setting_cache_large_text_view);
		findViewById(com.alvatia.client.R.id.setting_about_layout).setOnClickListener(this);
		
		settingCurrentVersionTextView = (TextView)findViewById(com.alvatia.client.R.id.setting_current_version_text_view);
		newVersionNoficeTextView = (TextView)findViewById(com.alvatia.client.R.id.new_version_nofice_text_view);
		settingLoginOutButton = (Button)findViewById(com.alvatia.client.R.id.setting_login_out_button);
		
		// Passing false only measures: the cache size label is filled without deleting anything.
		cacheClearCount(false);
		String currentVersion = ZbjPackageUtils.getVersionName(this);
		// The label becomes the "current" text followed by the version name; checkUpdate may later
		// append the latest-version text to it.
		settingCurrentVersionTextView.setText(Settings.resources.getString(com.alvatia.client.R.string.current)+currentVersion);
		// Login is judged only by whether UserCache holds a user object.
		if(checkLogin()){ //用户已登录的情况，显示退出按钮
			settingLoginOutButton.setVisibility(View.VISIBLE);
		} else {//用户未登录的情况，隐藏退出按钮
			settingLoginOutButton.setVisibility(View.GONE);
		}
		settingLoginOutButton.setOnClickListener(this);
	}
	
	private boolean checkLogin(){
		return UserCache.getInstance().getUser() != null;
	}
	
	private void getVersion(){
		 //检查更新
        SystemVersionData data = (SystemVersionData)ZbjDataCache.getInstance().getModelData(DataCacheConfig.VERSION);
        if(data == null) {
            systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>()
            {
                @Override
                public void onComplete(int state, SystemVersionResponse o, String msg)
                {
                    // Only state 0 with a non-null data body updates the UI; any failure leaves
                    // the version views as initContentView set them.
                    if(state == 0) {
                        if(o != null && o.getData() != null) {
                            SystemVersionData versionData = o.getData();
                            checkUpdate(versionData);
                        }
                    }
                }
            }, true);
        } else {
            checkUpdate(data);
        }
	}
	
	private void checkUpdate(SystemVersionData versionData){
	    // Status "1" shows the new-version notice. Any other value, null included because equals
	    // is called on the literal, hides it and appends the latest-version text.
	    if("1".equals(versionData.getStatus())) {
	        newVersionNoficeTextView.setVisibility(View.VISIBLE);
	        newVersionNoficeTextView.setText(Settings.resources.getString(com.alvatia.client.R.string.a_new_version));
        } else {
            newVersionNoficeTextView.setVisibility(View.GONE);
            // Reads the label set in initContentView and appends to it, giving for example the
            // current text, then the version name, then the latest-version text.
            String current = settingCurrentVersionTextView.getText().toString();
            settingCurrentVersionTextView.setText(current+ Settings.resources.getString(com.alvatia.client.R.string.is_the_latest));
        }
	}
	
	private void logout(){
		// Hides the button, then posts LogoutEvent for its HermesEventBus subscribers, then closes
		// the screen.
		settingLoginOutButton.setVisibility(View.GONE);
		HermesEventBus.getDefault().post(new LogoutEvent());
		finish();
	}
	
	private void cacheClearCount(boolean delete){
		// Two locations are measured and cleared: the file manager's directory and a folder named
		// after the package under external storage.
		String path1 = ZbjFileManager.getInstance().getDir();
		String path2 = Environment.getExternalStorageDirectory().getPath()+"/"+getPackageName();
		// Deletion runs before measuring, so after a clear the label shows the size that is left.
		if(delete){
			CacheClearCount.deleteFolderFile(path1, false);
			CacheClearCount.deleteFolderFile(path2, false);
		}
		long size1 = CacheClearCount.getFolderSize(new File(path1));
		long size2 = CacheClearCount.getFolderSize(new File(path2));
		// The two sizes are added before formatting, so the label shows one total for both
		// folders.
		String cache = CacheClearCount.getFormatSize(size1+size2);
		settingCacheLargeTextView.setText(cache);
	}
	
	
	/**
	 * 退出登录对话框
	 */
	private void dialog() {
		new AlertDialog.Builder(this)
				.setTitle(Settings.resources.getString(R.string.prompt))
				.setMessage(Settings.resources.getString(com.alvatia.client.R.string.do_you_want_to_log_in))
				.setPositiveButton(Settings.resources.getString(R.string.confirm),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The logout request is issued, and logout() below runs at once
								// without waiting for the reply. The callback ignores the state
								// and only resends a stored push_id through PushLogic with true.
								userLogic.doLoginOut(new ZbjDataCallBack<JavaBaseResponse>() {
                                    @Override
                                    public void onComplete(int state, JavaBaseResponse response, String desc) {
                                        SharedPreferences sp = getSharedPreferences(BaseApplication.PREFS_NAME, Context.MODE_PRIVATE);
                                        String mPushId = sp.getString("push_id", null);
                                        // A missing or empty push_id skips the push update.
                                        if (!TextUtils.isEmpty(mPushId)) {

                                            PushLogic pushLogic = new PushLogic();
                                            pushLogic.doPushInfoSet(mPushId, true);
                                        }
                                    }
                                }, true);
								logout();
							}
						})
				.setNegativeButton(Settings.resources.getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).create().show();
	}
	
	@Override
	public void onClick(View v) {
		// After any case, super.onClick(v) also runs, so the base class sees every click,
		// including ids not handled here.
		switch (v.getId()) {
		case com.alvatia.client.R.id.title_left_layout: {
			finish();
			break;
		}
		case com.alvatia.client.R.id.setting_cache_delete_layout: {
			
			// Each action row records a click log through ZbjClickManager before doing its work.
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wipe_cache", null));
			
			cacheClearCount(true);
			break;
		}
		case com.alvatia.client.R.id.setting_about_layout: {
			
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("about", Settings.resources.getString(com.alvatia.client.R.string.about)));
			
			ZbjContainer.getInstance().goBundle(this,"about");
			break;
		}
		case com.alvatia.client.R.id.setting_login_out_button: {
			
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("exit", Settings.resources.getString(com.alvatia.client.R.string.exit_login)));
			
			dialog();
			break;
		}
		}
		super.onClick(v);
	}
}
