/*
 * Lets the user pick one of three backend environment types (1, 2 or 3) and marks the active one
 * in orange. When a different type is chosen, it stores the type, re-runs Settings.init, schedules
 * WelcomeActivity to launch two seconds later through AlarmManager, and then calls the
 * application's exit.
 */
package com.alvatia.client.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.bundle_basic.home.WelcomeActivity;

public class SwitchEnvironmentActivity extends BaseActivity {
	private Button localButton;
	private Button stageButton;
	private Button pubButton;

	private void bindButtons() {
		{
			localButton = (Button) findViewById(R.id.switch_environment_local);
		}
		{
			stageButton = (Button) findViewById(R.id.switch_environment_stage);
		}
		{
			pubButton = (Button) findViewById(R.id.switch_environment_pub);
		}
	}

	/**
	 * Returns false only when i equals the stored Config.type, which lets switchEnvironment stop
	 * before saving anything when the user picks the active type.
	 */
	private boolean isDifferentEnvironment(int i) {
		if (Config.type == i) {
			return false;
		}
		return true;
	}

	/**
	 * Only the button matching Config.type is coloured; a type outside 1 to 3 leaves all three
	 * uncoloured. This must run after bindButtons, because the button fields are null until then.
	 */
	private void highlightCurrentEnvironment() {
		switch (Config.type) {
		case 1:
			localButton
					.setTextColor(this.getResources().getColor(R.color.orange));
			break;
		case 2:
			stageButton
					.setTextColor(this.getResources().getColor(R.color.orange));
			break;
		case 3:
			pubButton
					.setTextColor(this.getResources().getColor(R.color.orange));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_switch_environment);
		bindButtons();
		highlightCurrentEnvironment();
	}

	/**
	 * The clicked view's id picks the type. Picking the active type shows a toast and returns
	 * before the save and the restart. An id that matches no case skips the save but still reaches
	 * the restart below.
	 */
	public void switchEnvironment(View view) {
		switch (view.getId()) {
		case R.id.switch_environment_local:
			if (!isDifferentEnvironment(1)) {
				Toast.makeText(this, "已经是本地环境", Toast.LENGTH_SHORT).show();
				return;
			}
			Settings.setEnvironmentType(1);
			break;
		case R.id.switch_environment_stage:
			if (!isDifferentEnvironment(2)) {
				Toast.makeText(this, "已经是stage环境", Toast.LENGTH_SHORT).show();
				return;
			}
			Settings.setEnvironmentType(2);
			break;
		case R.id.switch_environment_pub:
			if (!isDifferentEnvironment(3)) {
				Toast.makeText(this, "已经是pub环境", Toast.LENGTH_SHORT).show();
				return;
			}
			Settings.setEnvironmentType(3);
			break;
		}

		BaseApplication application = (BaseApplication) getApplicationContext();
		// Settings are re-initialised against the application only after the new type has been
		// stored above.
		Settings.init(application, "ZBJ_BUYER");
		Intent intent = new Intent(application, WelcomeActivity.class);
		// A PendingIntent with request code 0 that opens WelcomeActivity when the alarm fires.
		PendingIntent restartIntent = PendingIntent.getActivity(application, 0,
				intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		AlarmManager mgr = (AlarmManager) application
				.getSystemService(Context.ALARM_SERVICE);
		// The alarm fires at wall-clock time now plus 2 * 1000 = 2000 ms. The RTC type does not
		// wake a sleeping device.
		mgr.set(AlarmManager.RTC,
				System.currentTimeMillis() + 2 * 1000 ,
				restartIntent);
		// The alarm is already registered with the system service before exit is called.
		application.exit();
	}
}
