package com.alvatia.client.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Messages of the older publish page: NOTICOUNT (1) tells the maximum number of options a
 * checkbox field takes, carried in arg1.
 */
public class DemandNewHandler extends Handler {

	static final int NOTICOUNT = 1;

	private final DemandNewActivity activity;

	public DemandNewHandler(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case NOTICOUNT:
			Toast.makeText(activity, "最大选择数：" + msg.arg1, Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
