package com.alvatia.client.activity;

import java.util.TimerTask;

/**
 * Ends the editor's submit guard: after the delay, a new submit is accepted again.
 */
public class DelayedTask extends TimerTask {

	private final EditorBaseActivity activity;

	public DelayedTask(EditorBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.submitState = 0;
	}
}
