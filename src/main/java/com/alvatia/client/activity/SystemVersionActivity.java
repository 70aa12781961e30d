package com.alvatia.client.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The result of a version check, shown as a dialog over the current screen: status "3" says the app
 * is up to date; any other status offers the new version, whose package DownZBJAppActivity
 * downloads from the "url" extra. Without a url the dialog only informs.
 */
public class SystemVersionActivity extends Activity {

	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		String status = extras.getString("status");
		String version = extras.getString("version");
		String message = extras.getString("message");
		if (TextUtils.isEmpty(message)) {
			message = extras.getString("prompt");
		}
		final String url = extras.getString("url");

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if ("3".equals(status)) {
			builder.setTitle("版本更新");
			builder.setMessage(TextUtils.isEmpty(message) ? "当前已是最新版本" : message);
			builder.setPositiveButton("确定", null);
		} else {
			builder.setTitle(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version);
			builder.setMessage(message == null ? "" : message);
			if (!TextUtils.isEmpty(url)) {
				builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						Intent intent = new Intent(SystemVersionActivity.this, DownZBJAppActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("url", url);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
				builder.setNegativeButton("以后再说", null);
			} else {
				builder.setPositiveButton("确定", null);
			}
		}
		dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				finish();
			}
		});
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		if (dialog != null && dialog.isShowing()) {
			dialog.setOnDismissListener(null);
			dialog.dismiss();
		}
		super.onDestroy();
	}
}
