package com.alvatia.client.activity;

import android.widget.CompoundButton;

/**
 * Checking the 计件 mode shows its panel (unchecking the other modes) and recomputes the total.
 */
public class JjCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final EditorDemandForNewActivity activity;

	public JjCheckedListener(EditorDemandForNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (!checked) {
			return;
		}
		activity.showPubModePanel(button);
		try {
			activity.updateBidAmount();
		} catch (NumberFormatException e) {
			activity.remandTotalText.setText("0");
		}
	}
}
