package com.alvatia.client.activity;

import android.view.View;

/**
 * An impression tag of the evaluation: selected or unselected on each tap.
 */
public class TagClickListener implements View.OnClickListener {

	private final EvaluateInfoActivity activity;

	public TagClickListener(EvaluateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleTag(v);
	}
}
