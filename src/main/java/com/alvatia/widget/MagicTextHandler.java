package com.alvatia.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Steps a MagicTextView's value from its current value towards its target, one frame per message.
 */
public class MagicTextHandler extends Handler {

	private final MagicTextView view;

	public MagicTextHandler(MagicTextView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (view.frameCount > 0 && view.step < view.frameCount) {
			view.currentValue += view.delta;
			view.step++;
			view.setText(view.decimalFormat.format(view.currentValue));
			sendEmptyMessageDelayed(0, 50);
		} else {
			view.currentValue = view.targetValue;
			view.setText(view.decimalFormat.format(view.targetValue));
		}
	}
}
