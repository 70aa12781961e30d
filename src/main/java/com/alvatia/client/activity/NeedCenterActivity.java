/*
 * Shows a screen whose only behaviour is the bottom menu and the back key. initViews tags each
 * menu layout with an integer and highlights the second one. menuListener maps the clicked tag to
 * the screen to start, and finishes this one. Back needs two presses within 2000 ms to end the
 * process. Both result callbacks handle nothing.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;

/**
 * 需求中心
 */
public class NeedCenterActivity extends BaseActivity implements
		BaseActivity.OnResultListener {

	/**
	 * Lets the anonymous menuListener use this activity as the Intent context; it is set before
	 * setContentView.
	 */
	private NeedCenterActivity self = null;

	LinearLayout menubg1;
	LinearLayout menubg2;
	LinearLayout menubg4;
	LinearLayout menubg5;

	TextView selectView1;
	TextView selectView2;
	TextView selectView4;
	TextView selectView5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_need_center);
		initViews();
	}
	

	private void initViews(){
		menubg1 = (LinearLayout) findViewById(R.id.menu_layout_1);
		selectView1 = (TextView) findViewById(R.id.menu_1);
		menubg1.setTag(0);
		selectView1.setTag(0);
		menubg1.setOnClickListener(menuListener);

		menubg2 = (LinearLayout) findViewById(R.id.menu_layout_2);
		// Highlights the second menu entry, the one that belongs to this screen.
		menubg2.setBackgroundResource(R.drawable.menu_selected);
		selectView2 = (TextView) findViewById(R.id.menu_2);
		menubg2.setTag(1);
		selectView2.setTag(1);
		menubg2.setOnClickListener(menuListener);

		menubg4 = (LinearLayout) findViewById(R.id.menu_layout_4);
		selectView4 = (TextView) findViewById(R.id.menu_4);
		menubg4.setTag(3);
		selectView4.setTag(3);
		menubg4.setOnClickListener(menuListener);

		menubg5 = (LinearLayout) findViewById(R.id.menu_layout_5);
		selectView5 = (TextView) findViewById(R.id.menu_5);
		menubg5.setTag(4);
		selectView5.setTag(4);
		menubg5.setOnClickListener(menuListener);

	}
	
	private View.OnClickListener menuListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = null;
			final int flag = (Integer) v.getTag();
			switch (flag) {
				case 0:
					BaseApplication.isFrist1 = false;
					intent = new Intent();
					intent.setClass(self, MainNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
					break;

				case 1:
					// Case 1 is this same screen, relaunched only while BaseApplication.isFrist2
					// is true, after which the flag is cleared. Each other case starts its screen
					// with no transition animation and finishes this one.
					if (BaseApplication.isFrist2) {
						intent = new Intent();
						intent.setClass(self, NeedCenterActivity.class);
						startActivity(intent);
						overridePendingTransition(0, 0);
						BaseApplication.isFrist2 = false;
						finish();
					}
					break;

				case 3:
					intent = new Intent();
					intent.setClass(self, MyReleaseListActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist4 = false;
					finish();
					break;

				case 4:
					intent = new Intent();
					intent.setClass(self, UserCenterNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist5 = false;
					finish();
					break;

			}
		}
	};

	/**
	 * No request type is handled here, so any result is ignored.
	 */
	@Override
	public void onSuccess(int nRequestType) {
		switch (nRequestType) {

		default:
			break;
		}
	}

	@Override
	public void onFailed(int nRequestType) {

	}

	@Override
	public boolean onKeyDown(int nKeyCode, KeyEvent event) {
		if (nKeyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		}
		return super.onKeyDown(nKeyCode, event);
	}

	/**
	 * Starts at 0, so the first back press always shows the toast. A second press within 2000 ms
	 * calls finish and then System.exit(0).
	 */
	private long mExitTime;
	private void exit() {
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
					.show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}
}
