/*
 * Lists answer options in a dialog. An option that allows free input shows a text box; every other
 * option shows a checkbox. Ticking or clearing a box adds or removes a map holding answerId and
 * answerMessage in the public questions list. Text typed in an input box is copied into
 * otherQuestion on every change. Outside code reads both fields once the user has finished.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.ConsultantQuestion;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidConsultantDialogAdapter extends BaseAdapter {

	private Context mContext = null;
	private List<ConsultantQuestion> mConsultantQuestions;
	/**
	 * The selected options, one map per tick, each holding the id as a decimal string under
	 * "answerId" and the text under "answerMessage". getView also reads this list to restore the
	 * ticks on recycled rows.
	 */
	public List<Map<String,String>>  questions = new ArrayList<Map<String,String>>();
	/**
	 * Refers to the input box of the free-input row that getView bound last.
	 */
	public EditText otherQuestionEv; 
	/**
	 * Holds the full current text of an input box; onTextChanged rewrites it on each keystroke.
	 */
	public String otherQuestion = "";
	public BidConsultantDialogAdapter(Context context) {  
        this.mContext = context;
        
    }

	@Override
	public int getCount() {
		// Returns 0 until addAll has first created the list.
		return mConsultantQuestions != null ? mConsultantQuestions.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) { 
				holder = new Holder();
				convertView = LayoutInflater.from(this.mContext).inflate(
						R.layout.layout_order_bid_detail_info_consultant_dialog_item, null);
				holder.consultantQuestionTitleTv = (TextView) convertView.findViewById(R.id.consultant_question_title_tv);
				holder.consultantQuestionCheckBox = (CheckBox) convertView.findViewById(R.id.consultant_question_checkbox);
				holder.consultantQuestionOtherEt = (EditText) convertView.findViewById(R.id.consultant_question_other_et);
				// The text watcher is attached once when a row is inflated and reads its
				// own row's box through the holder.
				holder.consultantQuestionOtherEt.addTextChangedListener(new EditChangedListener(holder));
				holder.consultantQuestionCheckBox.setOnCheckedChangeListener(new CheckBoxCheckedChangeListener());
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
		// The tag, the title and which control is visible are set again for every row, because a
		// recycled view may still show another option.
		ConsultantQuestion consultantQuestion = mConsultantQuestions.get(position);
		String questionName = consultantQuestion.getAnswerMessage();
		boolean otherVisible = consultantQuestion.isAllowInput();
		holder.consultantQuestionTitleTv.setText(questionName);
		holder.consultantQuestionOtherEt.setVisibility(View.GONE);
		holder.consultantQuestionCheckBox.setVisibility(View.GONE);
		if (otherVisible) {
			holder.consultantQuestionOtherEt.setVisibility(View.VISIBLE);
			holder.consultantQuestionCheckBox.setVisibility(View.GONE);
			holder.consultantQuestionOtherEt.setTag(consultantQuestion);
			this.otherQuestionEv = holder.consultantQuestionOtherEt;
			
		} else {
			
			holder.consultantQuestionCheckBox.setVisibility(View.VISIBLE);
			// The listener is removed before setChecked, so restoring a tick from questions does
			// not fire onCheckedChanged and add the option a second time. A fresh listener is set
			// afterwards.
			holder.consultantQuestionCheckBox.setOnCheckedChangeListener(null);
			holder.consultantQuestionCheckBox.setTag(consultantQuestion);
			holder.consultantQuestionCheckBox.setChecked(isAnswerChecked(consultantQuestion.getAnswerId()));
			holder.consultantQuestionCheckBox.setOnCheckedChangeListener(new CheckBoxCheckedChangeListener());
		}
		
		return convertView;
	}
	/**
	 * Does a linear scan of questions, parsing each stored id back to an int; true as soon as one
	 * matches.
	 */
	private boolean isAnswerChecked(int answerId) {
		for (Map<String,String> question : questions) {
			if (Integer.parseInt(question.get("answerId")) == answerId) {
				return true;
			}
		}
		return false;
	}
	static class Holder {
		TextView consultantQuestionTitleTv;
		CheckBox consultantQuestionCheckBox;
		EditText consultantQuestionOtherEt;
	}
	
	/**
	 * Creates the list on first use and otherwise clears it, so each call replaces the options. A
	 * null argument leaves the current options unchanged.
	 */
	public void addAll(List<ConsultantQuestion> consultantQuestions){
		if (consultantQuestions != null) {
			if (mConsultantQuestions == null) {
				mConsultantQuestions = new ArrayList<ConsultantQuestion>();
			} else {
				mConsultantQuestions.clear();
			}
			
			mConsultantQuestions.addAll(consultantQuestions);
			notifyDataSetChanged();
		}
	}
	/**
	 * Bound to the holder of the row it was attached to, so it reads that row's input box and not
	 * the view that raised the event.
	 */
	class EditChangedListener implements TextWatcher{
		Holder mHolder = null; 
		public EditChangedListener(Holder holder) {
			mHolder = holder;
		}
		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			otherQuestion = mHolder.consultantQuestionOtherEt.getText().toString();
		}

	}
	
	/**
	 * Finds the option through the tag that getView puts on the checkbox, so the tag must be set
	 * before the box can change.
	 */
	class CheckBoxCheckedChangeListener implements CheckBox.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			ConsultantQuestion consultantQuestion =(ConsultantQuestion) buttonView.getTag();
			int answerId = consultantQuestion.getAnswerId();
			String answerMessage = consultantQuestion.getAnswerMessage();
			// Ticking adds a new map without checking for duplicates; clearing removes every entry
			// with the same id.
			if (isChecked) {
				Map<String,String> question = new HashMap<String,String>();
				question.put("answerId", answerId + "");
				question.put("answerMessage", answerMessage);
				questions.add(question);
			} else {
				for (int i = 0; i < questions.size(); i++) {
					Map<String,String> question = questions.get(i);
					int answerIdStr = Integer.parseInt(question.get("answerId"));
					 
					if (answerId == answerIdStr) {
						// Stepping i back after a removal makes the loop check the entry that
						// moved into slot i: [5,7,5] with id 5 cleared gives [7].
						questions.remove(i--);
					}
				}
			}
			
			
		}
		
	}
}
