/*
 * Turns the download dialog screen from its prompt into progress mode and starts a new
 * DownloadTask of the activity. The progress bar and its text are built into updateLayout on the
 * first tap and reused on later taps, so a retry only resets them.
 */
package com.alvatia.client.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Starts (or, after a failure, retries) the attachment download: the hint and start button give
 * way to a progress bar with its percentage, and the download task runs.
 */
public class DownloadStartClickListener implements View.OnClickListener {

	private final DownFilesActivity activity;

	public DownloadStartClickListener(DownFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The views are created only when none exist yet, so repeated taps never add a second bar
		// or text to the layout.
		if (activity.progressBar == null) {
			activity.progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
			activity.progressBar.setMax(100);
			activity.updateLayout.addView(activity.progressBar, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			activity.progressText = new TextView(activity);
			activity.updateLayout.addView(activity.progressText, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		activity.titleView.setText("下载附件");
		activity.button1.setVisibility(View.GONE);
		if (activity.button4 != null) {
			activity.button4.setVisibility(View.GONE);
		}
		activity.messageView.setVisibility(View.GONE);
		activity.updateLayout.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.VISIBLE);
		// Progress starts again at zero and the size text at "0.0M", so a retry does not show the
		// failed attempt's figures.
		activity.progressBar.setProgress(0);
		activity.progressText.setVisibility(View.VISIBLE);
		activity.progressText.setText("0.0M");
		// The cancel button sets paused and the done button sets finished; both are cleared here
		// so the new download starts with neither mark.
		activity.finished = false;
		activity.paused = false;
		// A new task instance is created on every tap.
		activity.new DownloadTask().execute();
	}
}
