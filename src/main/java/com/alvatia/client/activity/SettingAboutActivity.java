/*
 * Shows the app's current version, opens the dialer for customer service, and checks the server
 * for a newer release. onCreate sends version request 3 at once. When it succeeds, status "3"
 * opens SystemVersionActivity. Otherwise the result only decides what tapping the version row
 * does: a toast when the server version equals "3.0.0", or a new request 4. A successful request 4
 * always opens SystemVersionActivity, adding the download url only when the status is not "3".
 * Until request 3 succeeds the version row has no click handler, and onFailed does nothing, so
 * after a failed check the row stays inert. The literal "3.0.0" appears both in the label and in
 * the comparison.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.SystemVersionController;
import com.alvatia.client.model.version.SystemVersionRequest;
import com.alvatia.client.model.version.SystemVersionStream;
import com.alvatia.config.Settings;

/**
 * 关于系统
 */
public class SettingAboutActivity extends BaseActivity implements BaseActivity.OnResultListener {
	private View.OnClickListener mRightBtnClick = null;
	private View mBack;
	private LinearLayout updateLayout;
	private LinearLayout AppDownLayout;
	private TextView versionView;
	/**
	 * Set at the start of onCreate and passed to the controller as both context and result
	 * listener.
	 */
	private SettingAboutActivity self = null;
	private SystemVersionController mSystemVersionController = null; // 系统版本处理类
	private SystemVersionRequest mSystemVersionRequest = null; // 系统版本请求类
	private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Settings.setIsRemindUpdate(SettingAboutActivity.this, isChecked);
		}
	};
	/**
	 * 下载客户端
	 */
	private View.OnClickListener appListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(SettingAboutActivity.this, DownZBJAppActivity.class);
			// The download screen is started in a new task, and an existing copy on top is reused.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			SettingAboutActivity.this.startActivity(intent);

		}
	};
	/**
	 * 客户服务电话
	 */
	private View.OnClickListener callPhoneListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Uri uri = Uri.parse("tel:555-0100");
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			startActivity(intent);
		}
	};
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			SettingAboutActivity.this.finish();
		}
	};
	/**
	 * 版本更新
	 */
	private View.OnClickListener versionListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Normally the controller already exists from onCreate; this recreates it only if it
			// is missing.
			if (mSystemVersionController == null) {
				mSystemVersionController = new SystemVersionController(self, self);
			}
			// Each tap sends a fresh request, and its result is handled by case 4.
			mSystemVersionRequest = new SystemVersionRequest();
			mSystemVersionController.execute(4, mSystemVersionRequest);

		}
	};
	private View.OnClickListener newListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Toast.makeText(SettingAboutActivity.this, "已经是最新版本了！", Toast.LENGTH_SHORT).show();

		}
	};

	private void initTopBar() {
		this.mBack = this.findViewById(R.id.back);
		this.mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.self = this;
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_setting_about);
		initTopBar();
		this.updateLayout = (LinearLayout) this.findViewById(R.id.new_setting_about_update);
		this.versionView = (TextView) this.findViewById(R.id.new_setting_about_text);
		// The version text here must match the "3.0.0" compared in onSuccess, or a current install
		// is offered an update.
		this.versionView.setText("版本更新(当前3.0.0)");
		this.findViewById(R.id.customer_service_phone1).setOnClickListener(callPhoneListener);

		if (this.mSystemVersionController == null) {
			this.mSystemVersionController = new SystemVersionController(self, self);
		}
		mSystemVersionRequest = new SystemVersionRequest();
		mSystemVersionController.execute(3, mSystemVersionRequest);

	}

 

	@Override
	public void onFailed(int requestCode) {

	}

	@Override
	public void onSuccess(int requestCode) {
		switch (requestCode) {
		case 3: {
			SystemVersionStream stream = this.mSystemVersionController
					.getmSystemVersionStream();

			// Status "3" goes straight to the update screen without a url.
			if ("3".equals(stream.getStatus())) {
				Intent intent = new Intent();
				intent.setClass(self, SystemVersionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("status", stream.getStatus());
				bundle.putString("version", stream.getVersion());
				bundle.putString("message", stream.getPrompt());
				bundle.putBoolean("is_show", false);
				intent.putExtras(bundle);
				self.startActivity(intent);
			} else {
				// The comparison is exact text equality with the server's version string.
				if ("3.0.0".equals(stream
						.getVersion())) {
					this.versionView.setOnClickListener(newListener);
				} else {
					this.versionView.setOnClickListener(versionListener);
				}
			}
		}
			break;
		case 4: {
			SystemVersionStream stream = this.mSystemVersionController
					.getmSystemVersionStream();

			if ("3".equals(stream.getStatus())) {
				Intent intent = new Intent();
				intent.setClass(self, SystemVersionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("status", stream.getStatus());
				bundle.putString("version", stream.getVersion());
				bundle.putString("message", stream.getPrompt());
				bundle.putBoolean("is_show", false);
				intent.putExtras(bundle);
				self.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(self, SystemVersionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("status", stream.getStatus());
				bundle.putString("version", stream.getVersion());
				bundle.putString("message", stream.getPrompt());
				// Only this branch passes the download url on to SystemVersionActivity.
				bundle.putString("url", stream.getUrl());
				bundle.putBoolean("is_show", false);
				intent.putExtras(bundle);
				self.startActivity(intent);
			}
		}
			break;
		}
	}
}
