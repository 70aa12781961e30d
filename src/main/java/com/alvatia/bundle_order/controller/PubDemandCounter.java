/*
 * Shows one shared, rising count on each registered row of CountNumberView digits. The start value
 * comes from the time elapsed since 7:00 today; after that, a 3-second handler tick adds 1 to 3
 * and animates the digits that changed. destroy stops ticking and drops all rows.
 */
package com.alvatia.bundle_order.controller;

import android.os.Handler;
import android.os.Message;

import com.alvatia.bundle_order.view.CountNumberView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class PubDemandCounter {

	private static final int MSG_REFRESH_COUNTER = 100;
	private static PubDemandCounter instance;
	private int mCurCount; //当前次数
	private Random mRandom;
	private ArrayList<CountNumberView[]> mViewArray;
	private Handler mHandler;
	private boolean isRefresh;
	
	private PubDemandCounter() {
		mRandom = new Random();
		mViewArray = new ArrayList<CountNumberView[]>();
		// The no-argument Handler binds to the Looper of the thread that first calls getInstance.
		mHandler = new UIHandler(this);
	}
	
	public static PubDemandCounter getInstance() {
		if (null == instance) {
			instance = new PubDemandCounter();
		}
		return instance;
	}
	
	/**
	 * 开始计数，只需要设置一次数值控件
	 */
	public void addNumberView(CountNumberView[] views) {
		// contains compares arrays by identity, so only the same array object is skipped.
		if (mViewArray.contains(views)) {
			return;
		}
		isRefresh = true;
		mCurCount = getCurTimes();
		mViewArray.add(views);
		for (CountNumberView[] v : mViewArray) {
			setText(v, mCurCount); //先显示静态的当前次数
		}
		// Cancelling a pending tick first keeps one tick chain, so repeated calls don't speed up
		// the count.
		mHandler.removeMessages(MSG_REFRESH_COUNTER);
		if(isRefresh) {
			mHandler.sendEmptyMessageDelayed(MSG_REFRESH_COUNTER, 3000);
		}
	}
	
	public void removeNumberView(CountNumberView[] views) {
		mViewArray.remove(views);
	}
	
	public void destroy() {
		mHandler.removeMessages(MSG_REFRESH_COUNTER);
		isRefresh = false;
		mViewArray.clear();
	}
	
	private void handleMessage(Message msg) {
		if (msg.what == MSG_REFRESH_COUNTER) {
			// nextInt(3) gives 0 to 2, so each tick adds 1 to 3, about 2 per 3 seconds as in
			// getCurTimes.
			int newCount = mCurCount + mRandom.nextInt(3) + 1;
			for (CountNumberView[] views : mViewArray) {
				refreshCounter(views, mCurCount, newCount);
			}
			mCurCount = newCount;
			// An empty list ends the tick chain.
			if (isRefresh && mViewArray.size() > 0) {
				mHandler.sendEmptyMessageDelayed(MSG_REFRESH_COUNTER, 3000);
			}
		}
	}
	
	private int getCurTimes() {
		int result = 0;
		Calendar calendar = Calendar.getInstance();
		long curTime = System.currentTimeMillis();
		calendar.setTimeInMillis(curTime);
		calendar.set(Calendar.HOUR_OF_DAY, 7);
		calendar.set(Calendar.MINUTE, 00);
		calendar.set(Calendar.SECOND, 00);
		calendar.set(Calendar.MILLISECOND, 00);
		long startTime = calendar.getTimeInMillis();
		
		calendar.set(Calendar.HOUR_OF_DAY, 24);
		long endTime = calendar.getTimeInMillis();
		
		//每3秒计2次，从7点开始，基数1500
		if (curTime >= endTime) {
			result = (int) ((endTime - startTime) * 2 / 3000) + 1500;
			isRefresh = false;
		} else if (curTime < startTime){
			isRefresh = false;
		} else {
			isRefresh = true;
			// At 10:00, 10,800,000 ms × 2 / 3000 = 7200, plus 1500 gives 8700; before 7:00 the
			// result stays 0 with no ticks.
			result = (int) ((curTime - startTime) * 2 / 3000) + 1500;
		}
		return result;
	}
	
	private void setText(CountNumberView[] views, int times){
		if (null == views)
			return;
		// views[0] takes the ones digit: with four views, 8700 shows 0,0,7,8 from index 0 up, and
		// extra digits are dropped.
		for (int i = 0; i < views.length; ++i) {
			views[i].setText(String.valueOf(times % 10));
			times = times / 10;
		}
	}

	private void refreshCounter(CountNumberView[] views, int oldTimes, int newTimes) {
		for(int i = 0; i < views.length; ++i) {
			int indexNew = newTimes % 10;
			int indexOld = oldTimes % 10;
			// Going from 8700 to 8702 animates only views[0], from 0 to 2.
			if (indexOld != indexNew) {
				views[i].showNumberWithAnimation(indexOld, indexNew);
			}
			newTimes = newTimes/10;
			oldTimes = oldTimes/10;
		}
	}
	
	static class UIHandler extends Handler {
		private WeakReference<PubDemandCounter> ref;
		
		private UIHandler(PubDemandCounter ref) {
			// The weak reference keeps queued messages from holding the counter; once it is
			// collected, messages are ignored.
			this.ref = new WeakReference<PubDemandCounter>(ref);
		}
		
		@Override
		public void handleMessage(Message msg) {
			PubDemandCounter ref = this.ref.get();
			if (null == ref)
				return;
			ref.handleMessage(msg);
		}
		
	}
	
}
