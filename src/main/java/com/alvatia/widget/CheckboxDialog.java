/*
 * A dialog that adds one checkbox row per SecurityNdtos item and tracks the checked items in
 * ckeakIds. Tapping a row or its box toggles the box, and its change listener adds or removes the
 * item. OK hands that live list to the callback and dismisses; Cancel only dismisses.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.SecurityNdtos;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class CheckboxDialog extends Dialog {

	

	TextView ok;
	TextView cancel;
	List<SecurityNdtos> ndtos;
	/**
	 * The items checked so far, in the order they were checked.
	 */
	List<SecurityNdtos> ckeakIds;
	
	public CheckboxDialog(Context context,List<SecurityNdtos> _ndtos, CallBack callBack) {
		super(context);
		ndtos = _ndtos;
		// Starts empty, so OK with nothing checked passes an empty list.
		ckeakIds = new ArrayList<SecurityNdtos>();
		init(callBack);
	}

	private void init(final CallBack callBack) {
		View mainView = LayoutInflater.from(getContext()).inflate(R.layout.check_box_dialog, null);
		mainView.setPadding(32, 0, 32, 0);
		ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
		getWindow().setBackgroundDrawable(colorDrawable);
		this.setContentView(mainView);
		this.setCanceledOnTouchOutside(false);
		
		LinearLayout content = (LinearLayout) mainView.findViewById(R.id.dialog_content);
		
		ok = (TextView) mainView.findViewById(R.id.login_insure_ok);
		cancel = (TextView) mainView.findViewById(R.id.login_insure_cancel);

		
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callBack != null) {
					// The callback receives the dialog's own list, not a copy.
					callBack.onEnsure(ckeakIds);
				}
				dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		
		// ndtos must be non-null; each item gets its own inflated row added to dialog_content.
		for(final SecurityNdtos ndto : ndtos){
			LinearLayout container =(LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.com_checkbox, null);
			TextView contentTxt = (TextView) container.findViewById(R.id.security_content);
			CheckBox check = (CheckBox) container.findViewById(R.id.demand_zb);
			contentTxt.setText(ndto.getTitle());
			content.addView(container);
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton button, boolean isChecked) {
					if(isChecked){
						ckeakIds.add(ndto);
					}else{
						// remove drops the first item equal to ndto, keeping the list in step with
						// the boxes.
						ckeakIds.remove(ndto);
					}
					
				}
			});
			// Copied into a final local because the anonymous listener below must capture a final
			// variable.
			final CheckBox check1 =check ;
			// Tapping anywhere on the row flips the box, which fires the change listener above and
			// updates ckeakIds.
			container.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					if(check1.isChecked()){
						check1.setChecked(false);
					}else{
						check1.setChecked(true);
					}
					
				}
			});
		}

	}

	public interface CallBack {
		public void onEnsure(List<SecurityNdtos> securitys);
	}
}
