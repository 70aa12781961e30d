/*
 * Shows a dialog listing one checkbox row per SecurityNdtos item and reports the checked items on
 * confirm. init builds the rows from the list given to the constructor. Each checkbox listener
 * adds or removes its item in ckeakIds, and the confirm button passes that list to the optional
 * CallBack before closing. Cancel closes without calling back.
 */
package com.alvatia.client.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.bundle_basic.order.model.SecurityNdtos;

import java.util.ArrayList;
import java.util.List;

public class CheckboxDialog extends Dialog {

	List<SecurityNdtos> ndtos;
	/**
	 * Holds the checked items in the order they were checked. Unchecking uses remove(Object), so
	 * it depends on the item's equals.
	 */
	List<SecurityNdtos> ckeakIds;
	TextView ok, cancel;

	public CheckboxDialog(Context context, List<SecurityNdtos> ndtos,
			CallBack back) {
		super(context);
		this.ndtos = ndtos;
		this.ckeakIds = new ArrayList<SecurityNdtos>();
		init(back);
	}

	private void init(final CallBack back) {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.check_box_dialog, null);
		view.setPadding(32, 0, 32, 0);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(view);
		setCanceledOnTouchOutside(false); // 不可取消

		final LinearLayout content = (LinearLayout) view
				.findViewById(R.id.dialog_content);
		ok = (TextView) view.findViewById(R.id.login_insure_ok);
		cancel = (TextView) view.findViewById(R.id.login_insure_cancel);

		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The callback receives the ckeakIds list itself rather than a new list.
				if (back != null)
					back.onEnsure(ckeakIds);
				dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dismiss();
			}
		});

		// The loop variable shadows the ndtos field, so inside the loop the name means this row's
		// single item. An empty list yields a dialog with only the two buttons.
		for (final SecurityNdtos ndtos : this.ndtos) {
			final LinearLayout checkLayout = (LinearLayout) LayoutInflater.from(
					getContext()).inflate(R.layout.com_checkbox, null);
			TextView text = (TextView) checkLayout
					.findViewById(R.id.security_content);
			final CheckBox box = (CheckBox) checkLayout
					.findViewById(R.id.demand_zb);
			text.setText(ndtos.getTitle());
			content.addView(checkLayout);
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton arg0,
						boolean checked) {
					if(checked)
						ckeakIds.add(ndtos);
					else
						ckeakIds.remove(ndtos);
				}
			});
			// Tapping anywhere on the row flips the box, which fires the checked-change listener
			// above and so updates ckeakIds too.
			checkLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (box.isChecked()) {
						box.setChecked(false);
					} else {
						box.setChecked(true);
					}
				}
			});
		}
	}

	public interface CallBack {
		public void onEnsure(List<SecurityNdtos> ndtos);
	}
}
