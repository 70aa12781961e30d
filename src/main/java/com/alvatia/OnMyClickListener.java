/*
 * Callback interface that is given the clicked View, which may be null.
 */
package com.alvatia;

import android.view.View;

public interface OnMyClickListener {
	void onClick(View v);
}
