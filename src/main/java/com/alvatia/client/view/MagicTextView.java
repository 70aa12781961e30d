/*
 * Animates a TextView's number toward a target by sending itself repeated Handler messages,
 * showing each step with two decimals. setDelayedTime must run first, because it fixes the step
 * count and delay. doPlus and doMinus use those values to split the distance into equal steps. The
 * handler then moves mCurValue one step per message until it reaches the target.
 */
package com.alvatia.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 渐变TextView
 * 
 * @description 仿余额渐变TextView
 */
@SuppressLint("HandlerLeak")
public class MagicTextView extends TextView{
	private static final int REFRESH = 1;
	double mCurValue = 0;
	double mGalValue;
	double offset;
	int count;
	int timeSpace;
	int rate = 1;
	/**
	 * The pattern "0.00" shows two decimal places, so 1.613 prints as "1.61".
	 */
	DecimalFormat  fnum = new DecimalFormat("0.00");
	public MagicTextView(Context context) {
		super(context);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void doMinus(double value) {
		rate = -1;
		mGalValue = value;
		// mCurValue is never reset, so each run starts where the last one stopped; the step is
		// kept positive here and subtracted in the handler.
		offset = (mCurValue - mGalValue) / count;
		mHandler.sendEmptyMessage(REFRESH);
	}

	public void doPlus(double value) {
		rate = 1;
		mGalValue = value;
		offset = (mGalValue - mCurValue) / count;
		mHandler.sendEmptyMessage(REFRESH);
	}

	/**
	 * @description 设置数字递增的时间
	 * @param millis
	 *            单位毫秒
	 */
	public void setDelayedTime(int millis) {
		// For 1000 ms, count is 62 and timeSpace 16, so going from 0 to 100 takes about 62 steps
		// of 1.613. Values of millis below 16 make count zero, and the next line then throws
		// ArithmeticException.
		count = millis / 16;
		timeSpace = millis / count;
	}

	/**
	 * @description 传递参数设置文本
	 */
	public void setText(double value, boolean isPlus) {
		if (isPlus) {
			doPlus(value);
		} else {
			doMinus(value);
		}
	}

	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REFRESH:
				// If the value is already past the target in the chosen direction, nothing happens
				// and the text stays as it was.
				if (rate == 1 && mCurValue<=mGalValue) {
					mCurValue += offset;
					if (mCurValue >= mGalValue) {
						// Clamping removes the last step's overshoot and ends the chain, because
						// no further message is sent.
						mCurValue = mGalValue;
						setText(fnum.format(mCurValue));
					} else {
						setText(fnum.format(mCurValue));
						mHandler.sendEmptyMessageDelayed(REFRESH, timeSpace);
					}
				} else if (rate == -1 && mGalValue <= mCurValue) {
					mCurValue -= offset;
					if (mCurValue <= mGalValue) {
						mCurValue = mGalValue;
						setText(fnum.format(mCurValue));
					} else {
						setText(fnum.format(mCurValue));
						mHandler.sendEmptyMessageDelayed(REFRESH, timeSpace);
					}
				}
				break;
			default:

				break;
			}
		}
	};

}
