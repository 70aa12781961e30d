/*
 * Turns a list of Attachment objects into tappable TextView rows in a given LinearLayout, one row
 * per attachment. Picture attachments are first gathered into one shared list of addresses, so
 * tapping any picture opens the browser on all of them; any other file opens the download screen
 * with its src and file name.
 */
package com.alvatia.client.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.activity.BrowseImageActivity;
import com.alvatia.client.activity.DownFilesActivity;
import com.alvatia.client.model.order.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a demand's attachments as rows of their file names: a picture opens the demand's pictures
 * full screen, any other file the download screen.
 */
public class AttachmentListRenderer {

	private final Activity activity;

	public AttachmentListRenderer(Activity activity) {
		this.activity = activity;
	}

	/** Adds one row per attachment to container; listener, when given, takes the taps instead. */
	public void render(LinearLayout container, List<Attachment> files, View.OnClickListener listener) {
		// A null list adds no rows and leaves the container untouched.
		if (files == null) {
			return;
		}
		final ArrayList<String> pictures = new ArrayList<String>();
		for (Attachment file : files) {
			if (file.getIspic() == 1) {
				// Prefers hugesrc and falls back to src; two pictures and one document give a
				// two-entry list.
				pictures.add(file.getHugesrc() != null ? file.getHugesrc() : file.getSrc());
			}
		}
		for (final Attachment file : files) {
			TextView row = new TextView(activity);
			// Shows the original file name, or src when the name is missing.
			row.setText(file.getOfilename() != null ? file.getOfilename() : file.getSrc());
			row.setTag(file);
			// A supplied listener replaces the default open on every row; the row's tag carries
			// its Attachment for that listener.
			row.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					open(file, pictures);
				}
			});
			container.addView(row);
		}
	}

	private void open(Attachment file, ArrayList<String> pictures) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (file.getIspic() == 1) {
			intent.setClass(activity, BrowseImageActivity.class);
			bundle.putSerializable(BrowseImageActivity.IMAGE_PATH_LIST, pictures);
			bundle.putBoolean(BrowseImageActivity.IS_LOCAL_PATH, false);
		} else {
			intent.setClass(activity, DownFilesActivity.class);
			bundle.putString("url", file.getSrc());
			bundle.putString("filename", file.getOfilename());
		}
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
