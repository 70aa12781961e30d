package com.alvatia.client.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The old forms' date picker: the platform date dialog, starting on a given day (today unless
 * told). The day picked goes to the select listener, or as "yyyy-MM-dd" text in a message to a
 * handler.
 */
public class DatePickerDialog {

	/** What the picker asks for; the old forms ask for year, month and day only. */
	public enum DateType {
		YEAR_MONTH_DAY
	}

	public interface OnDateSelectListener {
		void onDateSelected(Date date);
	}

	private final Context context;
	private final DateType type;
	private OnDateSelectListener listener;

	public DatePickerDialog(Context context) {
		this(context, DateType.YEAR_MONTH_DAY);
	}

	public DatePickerDialog(Context context, DateType type) {
		this.context = context;
		this.type = type;
	}

	public void setOnDateSelectListener(OnDateSelectListener listener) {
		this.listener = listener;
	}

	/** Shows the picker on today; the day picked is sent to handler as message what. */
	public void show(final Handler handler, final int what) {
		open(null, new OnDateSelectListener() {
			@Override
			public void onDateSelected(Date date) {
				Message.obtain(handler, what, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)).sendToTarget();
			}
		});
	}

	/** Shows the picker on the given day (anchor and position are kept for the old callers). */
	public void showAtLocation(View anchor, int gravity, int x, int y, Date initial) {
		open(initial, listener);
	}

	private void open(Date initial, final OnDateSelectListener target) {
		Calendar calendar = Calendar.getInstance();
		if (initial != null) {
			calendar.setTime(initial);
		}
		new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				Calendar picked = Calendar.getInstance();
				picked.set(year, month, dayOfMonth);
				if (target != null) {
					target.onDateSelected(picked.getTime());
				}
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
