/*
 * Keeps two page dots in step with a gallery of evaluations. Each selection sets the matching
 * dot's selected state and clears the other, and clearing the selection changes nothing.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

/** Marks the page dot of the evaluation shown in the gallery (first or second). */
public class EvaluateGallerySelectedListener implements AdapterView.OnItemSelectedListener {

	private final Context context;
	private final ImageView indexOne;
	private final ImageView indexTwo;

	public EvaluateGallerySelectedListener(Context context, ImageView indexOne, ImageView indexTwo) {
		this.context = context;
		this.indexOne = indexOne;
		this.indexTwo = indexTwo;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 marks the first dot and 1 the second; any other position leaves both
		// unmarked.
		indexOne.setSelected(position == 0);
		indexTwo.setSelected(position == 1);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
