/*
 * Button that disables itself and shows the seconds left, driving the countdown by redrawing.
 * startCountDown records the start time and requests a draw, and each onDraw works out the
 * remaining time and schedules another draw 5ms later. When the time runs out it re-enables the
 * button and restores the text it had when it was created.
 */
package com.alvatia.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.alvatia.client.R;

/**
 * 验证码倒计时按钮
 *
 */
@SuppressLint("NewApi")
public class CountDownButton extends Button {

	// 是否倒计时
	private boolean counting;
	// 按钮初始文字
	private String originalText = getText().toString();
	// 开始计时时间
	private long startTime;
	// 倒计时多少秒
	private int seconds;

	public CountDownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackground(getResources().getDrawable(R.drawable.reward_button));
	}
	
	/**
	 * Only clears the flag, so the next draw stops updating; the button keeps its current text and
	 * stays disabled.
	 */
	public void stopCountDown(){
		counting = false;
	}

	/**
	 * Leaves the countdown when the page goes away: no further updates are drawn.
	 */
	public void exit() {
		stopCountDown();
	}

	/**
	 * 开始倒计时
	 */
	public void startCountDown(int time) {
		// 设置成disable
		this.setEnabled(false);
		this.setTextColor(this.getResources().getColor(R.color.gray_new));
		this.seconds = time;
		counting = true;
		startTime = System.currentTimeMillis();

		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!counting) {
			return;
		}

		// 当前毫秒数
		long currentTime = System.currentTimeMillis();
		long elapseTime = currentTime - startTime;
		int total = seconds * 1000;
		if (elapseTime < total) {
			// Whole seconds left, truncated: with 60 seconds and 1500ms elapsed, (60000 - 1500) /
			// 1000 = 58.
			long leftTime = (total - elapseTime) / 1000;
			this.setText(leftTime + "秒后重试");
			this.setTextColor(android.graphics.Color.WHITE);
		}
		// 时间到
		else {
			// 开启按钮
			this.setEnabled(true);

			this.setTextColor(android.graphics.Color.WHITE);
			// 取消倒计时
			counting = false;
			// 还原按钮文字
			this.setText(originalText);
			
		}

	
		// invalidate还是postInvalidate要根据view的变动来确定
		this.postInvalidateDelayed(5);
	}
}
