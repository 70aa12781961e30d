/*
 * Shows a screen-wide dialog anchored to the bottom with three selectable text rows, each paired
 * with a divider line. createPhotoMenu must run before the row methods, since it sets the layout
 * and looks up the rows. The caller then gives rows a label and listener, by slot or by label, and
 * hides or shows them. show and dismiss skip the call when the dialog is already in that state.
 */
package com.alvatia.client.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvatia.client.R;

public class PhotoMenu extends Dialog {
	private Context context = null;
	public final static int FIRST = 0;
	public final static int SECOND = 1;
	public final static int THIRD = 2;

	public PhotoMenu(Context context) {
		super(context, R.style.IM_Transparent2);
		this.context = context;
		// Tapping outside the dialog cancels it.
		this.setCanceledOnTouchOutside(true);
	}

	private TextView tv_1, tv_2, tv_3;
	private View line_1, line_2, line_3;

	public void createClickBtn(int type, String str,
			View.OnClickListener clickListener) {
		// Any type other than FIRST or SECOND, including values out of range, goes to the third
		// row.
		if (type == FIRST) {
			tv_1.setText(str);
			tv_1.setOnClickListener(clickListener);
		} else if (type == SECOND) {
			tv_2.setText(str);
			tv_2.setOnClickListener(clickListener);
		} else {
			tv_3.setText(str);
			tv_3.setOnClickListener(clickListener);
		}
	}

	public void createClickBtn(String str, View.OnClickListener clickListener) {
		// The label picks the row: the camera string goes to the first, the album string to the
		// second, anything else to the third. A null str throws NullPointerException.
		if (str.equals(context.getString(R.string.camera))) {
			tv_1.setText(str);
			tv_1.setOnClickListener(clickListener);
		} else if (str.equals(context.getString(R.string.album))) {
			tv_2.setText(str);
			tv_2.setOnClickListener(clickListener);
		} else {
			tv_3.setText(str);
			tv_3.setOnClickListener(clickListener);
		}
	}

	public void createPhotoMenu() {
		this.getWindow().setContentView(R.layout.layout_select_pic);
		tv_1 = (TextView) this.findViewById(R.id.select1);
		tv_2 = (TextView) this.findViewById(R.id.select2);
		tv_3 = (TextView) this.findViewById(R.id.select3);
		line_1 = (View) this.findViewById(R.id.line1);
		line_2 = (View) this.findViewById(R.id.line2);
		line_3 = (View) this.findViewById(R.id.line3);

		// The width is read from the display metrics so the dialog spans the full screen whatever
		// the window's default size.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindow().getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int width = dm.widthPixels;
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.alpha = 1f; // 不透明

		params.width = width; // dialog宽度与屏幕同宽
		this.getWindow().setAttributes(params);
	}

	@Override
	public void dismiss() {
		if (this.isShowing()) {
			super.dismiss();
		}
	}

	/**
	 * The row's divider is hidden with it so no stray line is left where the row was.
	 */
	public void hideButton(int type) {
		if (type == FIRST) {
			tv_1.setVisibility(View.GONE);
			line_1.setVisibility(View.GONE);
		} else if (type == SECOND) {
			tv_2.setVisibility(View.GONE);
			line_2.setVisibility(View.GONE);
		} else {
			tv_3.setVisibility(View.GONE);
			line_3.setVisibility(View.GONE);
		}
	}

	@Override
	public void show() {
		if (!this.isShowing()) {
			super.show();
		}
	}

	public void showButton(int type) {
		if (type == FIRST) {
			tv_1.setVisibility(View.VISIBLE);
			line_1.setVisibility(View.VISIBLE);
		} else if (type == SECOND) {
			tv_2.setVisibility(View.VISIBLE);
			line_2.setVisibility(View.VISIBLE);
		} else {
			tv_3.setVisibility(View.VISIBLE);
			line_3.setVisibility(View.VISIBLE);
		}
	}

	// The older screens' popup form: this menu is a bottom-anchored dialog, so it only shows.
	public void showAtLocation(View parent, int gravity, int x, int y) {
		show();
	}
}
