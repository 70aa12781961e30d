package com.alvatia.client.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the shrink animation of a removed annex ends, its view leaves the annex row.
 */
public class AnnexRemoveListener extends AnimatorListenerAdapter {

	private final EditorDemandForNewActivity activity;
	private final View view;

	public AnnexRemoveListener(EditorDemandForNewActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.annexContainer.removeView(view);
	}
}
