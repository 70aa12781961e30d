package com.alvatia.client.activity;

import com.alvatia.client.widgets.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The completion day picked for the demand: kept and shown as "yyyy-MM-dd".
 */
public class DateSelectListener implements DatePickerDialog.OnDateSelectListener {

	private final EditorDemandForNewActivity activity;

	public DateSelectListener(EditorDemandForNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Date date) {
		activity.completeDate = date;
		activity.completeTimeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
	}
}
