/*
 * Runs the settings screen: onCreate builds the title bar and content, fills in the current
 * version and the cache size, then checks for an update using cached version data or a network
 * request. Taps on back, clear cache, about, feedback and logout all arrive at onClick. Every
 * entry except back logs a click event, and every tap is then passed on to the superclass.
 * Clearing the cache deletes two directories and then shows their combined size again. Logging out
 * asks for confirmation, sends a logout request, posts a LogoutEvent on HermesEventBus and closes
 * the screen.
 */
package com.alvatia.bundle_basic.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.alvatia.cache.ZbjDataCache;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_order.activity.OrderBaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.CacheClearCount;

import java.io.File;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class SettingActivityOrder extends OrderBaseActivity {
	UserLogic userLogic;
	TextView settingCurrentVersionTextView;
	TextView settingCacheLargeTextView;
	TextView newVersionNoficeTextView;
	Button settingLoginOutButton;

	SystemVersionLogic systemVersionLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window background is set to the platform gray before the content is attached, so any
		// area not covered by the layouts shows gray.
		getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
		this.systemVersionLogic = new SystemVersionLogic(this);
		this.userLogic = new UserLogic(this);
		// The title frame and the settings layout are inflated separately and handed together to
		// setCustomContentView, which supplies the customTitleView used by initTitleView.
		setCustomContentView(LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.layout_frame_title, null), LayoutInflater.from(this).inflate(com.alvatia.client.R.layout.layout_setting, null));
		initTitleView(Settings.resources.getString(com.alvatia.client.R.string.set_up));
		// initContentView must run before getVersion, because checkUpdate writes into
		// settingCurrentVersionTextView and newVersionNoficeTextView, which are only looked up
		// here.
		initContentView();
		getVersion();
	}

	protected void initTitleView(String title) {
		this.customTitleView.setTitleText(title);
		this.customTitleView.setLeftButtonVisibility(View.VISIBLE);
		this.customTitleView.setRightButtonVisibility(View.GONE);
		this.customTitleView.setLeftButtonOnClickListener(this);
	}

	protected void initContentView() {
		findViewById(com.alvatia.client.R.id.setting_feedback).setOnClickListener(this);
		findViewById(com.alvatia.client.R.id.setting_cache_delete_layout).setOnClickListener(this);
		settingCacheLargeTextView = (TextView) findViewById(com.alvatia.client.R.id.setting_cache_large_text_view);
		findViewById(com.alvatia.client.R.id.setting_about_layout).setOnClickListener(this);
		settingCurrentVersionTextView = (TextView) findViewById(com.alvatia.client.R.id.setting_current_version_text_view);
		newVersionNoficeTextView = (TextView) findViewById(com.alvatia.client.R.id.new_version_nofice_text_view);
		settingLoginOutButton = (Button) findViewById(com.alvatia.client.R.id.setting_login_out_button);

		// Passing false only measures the cache directories and shows their size; nothing is
		// deleted when the screen opens.
		cacheClearCount(false);
		String versionName = ZbjPackageUtils.getVersionName(this);
		// The label starts as the "current" string plus the package version name; checkUpdate may
		// later append the "is the latest" text to this same label.
		settingCurrentVersionTextView.setText( Settings.resources.getString(com.alvatia.client.R.string.current) + versionName);
		// The logout button is shown only when UserCache holds a user object; a null user means
		// nobody is logged in.
		if(checkLogin()) {
			settingLoginOutButton.setVisibility(View.VISIBLE);
		}else {
			settingLoginOutButton.setVisibility(View.GONE);
		}
		settingLoginOutButton.setOnClickListener(this);
	}


	private boolean checkLogin(){
		return (UserCache.getInstance().getUser() != null);
	}
	private void getVersion() {
		// Version data already stored under DataCacheConfig.VERSION is reused, so the network
		// request is made only when that cache entry is null.
		SystemVersionData systemVersionData = (SystemVersionData) ZbjDataCache.getInstance().getModelData(DataCacheConfig.VERSION);
		if(systemVersionData == null) {
			systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
				@Override
				public void onComplete(int status, SystemVersionResponse response, String msg) {
					// Only status 0 with a non-null response and non-null data leads to
					// checkUpdate; any other result leaves both version views as they are.
					if(status == 0 && response != null) {
						if (response.getData() != null) {
							SystemVersionData systemVersionData = response.getData();
							checkUpdate(systemVersionData);
						}
					}
				}
			},true);
		}else {
			checkUpdate(systemVersionData);
		}

	}

	private void checkUpdate(SystemVersionData systemVersionData) {
		// Comparing with "1".equals also handles a null status. Any value other than "1",
		// including null, counts as the latest version.
		if("1".equals(systemVersionData.getStatus())) {
			newVersionNoficeTextView.setVisibility(View.VISIBLE);
			newVersionNoficeTextView.setText( Settings.resources.getString(com.alvatia.client.R.string.a_new_version));
		}else { //是最新版本
			newVersionNoficeTextView.setVisibility(View.GONE);
			// The suffix is appended to whatever the label already holds, for example the current
			// text plus the version name, followed by the "is the latest" text.
			String current = settingCurrentVersionTextView.getText().toString();
			settingCurrentVersionTextView.setText(current + Settings.resources.getString(com.alvatia.client.R.string.is_the_latest));
		}
	}

	private void logout(){
		settingLoginOutButton.setVisibility(View.GONE);
		// The button is hidden and the LogoutEvent is posted before finish(), so event subscribers
		// are told about the logout before this screen closes.
		HermesEventBus.getDefault().post(new LogoutEvent());
		finish();
	}

	private void cacheClearCount(boolean isDelete) {
		String cachePath = ZbjFileManager.getInstance().getDir();
		// The second directory is the package name placed directly under the external storage
		// root.
		String bitmapPath =  Environment.getExternalStorageDirectory().getPath() + "/" + this.getPackageName();
		if(isDelete) {
			CacheClearCount.deleteFolderFile(cachePath, false);
			CacheClearCount.deleteFolderFile(bitmapPath, false);
		}
		// Sizes are measured after any deletion, so the label shows what is left. After a
		// successful delete that is the size of whatever remains in both directories.
		long cachePathSize = CacheClearCount.getFolderSize(new File(cachePath));
		long bitmapPathSize = CacheClearCount.getFolderSize(new File(bitmapPath));
		String cache = CacheClearCount.getFormatSize(cachePathSize + bitmapPathSize);
		settingCacheLargeTextView.setText(cache);
	}
	private void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle( Settings.resources.getString(R.string.prompt))
		.setMessage( Settings.resources.getString(com.alvatia.client.R.string.do_you_want_to_log_in))
		.setPositiveButton( Settings.resources.getString(R.string.confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The completion callback does not check status. On every response it sends the
				// push_id stored in the app's private preferences to PushLogic, but only if that
				// id is non-empty.
				userLogic.doLoginOut(new ZbjDataCallBack<JavaBaseResponse>() {

					@Override
					public void onComplete(int status, JavaBaseResponse response, String msg) {
						SharedPreferences preferences = getSharedPreferences(BaseApplication.TAG, Context.MODE_PRIVATE);
						String push_id = preferences.getString("push_id", null);
						if(!TextUtils.isEmpty(push_id)) {
							PushLogic pushLogic = new PushLogic();
							pushLogic.doPushInfoSet(push_id, true);
						}
					}
				}, true);
				// logout() runs as soon as the request has been issued, so the screen closes
				// without waiting for the server's answer.
				logout();
			}
		}).setNegativeButton( Settings.resources.getString(R.string.cancel),new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).create().show();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.alvatia.client.R.id.title_left_layout:
			this.finish();
			break;
		case com.alvatia.client.R.id.setting_cache_delete_layout:
			ZbjClickManager.getInstance().insertNormalLog( new ClickElement("wipe_cache", null) );
			cacheClearCount(true);
			break;
		case com.alvatia.client.R.id.setting_about_layout:
			ZbjClickManager.getInstance().insertNormalLog( new ClickElement("about", Settings.resources.getString(com.alvatia.client.R.string.about)) );
			ZbjContainer.getInstance().goBundle(this, "about");
			break;
		case com.alvatia.client.R.id.setting_login_out_button:
			ZbjClickManager.getInstance().insertNormalLog( new ClickElement("exit", Settings.resources.getString(com.alvatia.client.R.string.exit_login)) );
			dialog();
			break;
		case com.alvatia.client.R.id.setting_feedback:
			ZbjClickManager.getInstance().insertNormalLog( new ClickElement("feedback", null) );
			ZbjContainer.getInstance().goBundle(this, "feedback");
			break;
		}
		// super.onClick runs after the switch for every view, including ids the switch does not
		// handle.
		super.onClick(v);
	}
}
