/*
 * Checks the empty view's demand form and sends it through the activity's serverLogic with an
 * anonymous callback. The phone and name fields, the empty view and its error text come in through
 * the constructor. The requirement is read from activity.emptyInput, and the category from the
 * intent's baseCategoryId extra.
 */
package com.alvatia.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.net.server.OpportunitySubmitRespone;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.StringUtils;

/**
 * The submit button of the empty view's demand form: phone, then requirement, then name are
 * checked (the first failing one is told); a valid form is sent as a demand, and on success the
 * phone area is hidden and the message changes.
 */
public class EmptySubmitClickListener implements View.OnClickListener {

	private final ServiceAndShopListActivity activity;
	private final EditText phone;
	private final EditText name;
	private final View view;
	private final TextView errorInfo;

	public EmptySubmitClickListener(ServiceAndShopListActivity activity, EditText phone,
			EditText name, View view, TextView errorInfo) {
		this.activity = activity;
		this.phone = phone;
		this.name = name;
		this.view = view;
		this.errorInfo = errorInfo;
	}

	private void tip(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		// Final so that the callback can log the number after the answer arrives.
		final String tel = phone.getText().toString();
		// A missing requirement field counts as empty text, so the requirement check below stops
		// the submit.
		String note = activity.emptyInput == null ? "" : activity.emptyInput.getText().toString();
		// The phone is checked first, so only the first failing field's message is shown.
		if (!ServiceAndShopListActivity.isValidPhone(tel)) {
			tip(activity.getString(R.string.please_enter_the_correct_number));
			return;
		}
		if (note.length() == 0) {
			tip(activity.getString(R.string.please_enter_the_requirements));
			return;
		}
		if (name.getText().length() == 0) {
			tip(activity.getString(R.string.please_enter_how_to_call_you));
			return;
		}
		OpportunitySubmitRequest submit = new OpportunitySubmitRequest();
		submit.tel = tel;
		submit.name = name.getText().toString();
		submit.note = note;
		// The category id arrives as a string extra and is turned into a number by
		// StringUtils.parseInt.
		submit.bascecat3 = StringUtils.parseInt(activity.getIntent().getStringExtra("baseCategoryId"));
		submit.source = "35";
		activity.serverLogic.doDemandSubmit(submit, new ZbjDataCallBack<OpportunitySubmitRespone>() {
			@Override
			public void onComplete(int code, OpportunitySubmitRespone t, String msg) {
				// A failed request or a closing screen leaves the view unchanged and logs nothing.
				if (code != 0 || activity.isFinishing()) {
					return;
				}
				// A result of zero or more counts as accepted, for example 0 hides the phone area
				// and changes the message; a negative result shows the server's message when it
				// has one.
				if (t != null && t.getResult() >= 0) {
					view.findViewById(R.id.order_empty_view_phone).setVisibility(View.GONE);
					errorInfo.setText(activity.getString(R.string.sorry_i_didnt_find_the_relevant_content));
					tip(activity.getString(R.string.has_been_submitted_30_minutes_will_be_arranged));
				} else if (t != null && t.getMsg() != null) {
					tip(t.getMsg());
				}
				// Logged with the phone number for every successful request, whatever the result
				// value.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit_chance", tel));
			}
		}, false);
	}
}
