/*
 * Lists consultant question options. Fixed options are shown as checkboxes, and each checked
 * answer is collected in the public questions list as a map holding answerId and answerMessage.
 * Options that allow input show an EditText whose text is copied into otherQuestion as it changes.
 * Callers read questions, otherQuestion and otherQuestionEv after the user has made choices. The
 * row count is 0 until addAll supplies data.
 */
package com.alvatia.bundle_order.adapter;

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

import com.alvatia.bundle_order.model.bean.ConsultantQuestion;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 咨询师问题选项列表
 */
public class BidConsultantDialogAdapter extends BaseAdapter{
	private Context mContext = null;
	private List<ConsultantQuestion> mConsultantQuestions;
	/**
	 * Each map holds answerId as a decimal string and answerMessage. isAnswerChecked and the
	 * uncheck branch parse answerId back with Integer.parseInt.
	 */
	public List<Map<String, String>> questions = new ArrayList<Map<String,String>>();
	/**
	 * Points to the input field of the input row bound most recently.
	 */
	public EditText otherQuestionEv;
	/**
	 * Updated on every keystroke by EditChangedListener.
	 */
	public String otherQuestion = "";
	
	public BidConsultantDialogAdapter(Context context){
		this.mContext = context;
	}
	
	@Override
	public int getCount() {
		return mConsultantQuestions!=null?mConsultantQuestions.size():0;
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
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_bid_detail_info_consultant_dialog_item, null);
			holder.consultantQuestionTitleTv = (TextView) convertView.findViewById(R.id.consultant_question_title_tv);
			holder.consultantQuestionCheckBox = (CheckBox) convertView.findViewById(R.id.consultant_question_checkbox);
			holder.consultantQuestionOtherEt = (EditText) convertView.findViewById(R.id.consultant_question_other_et);
			// The text watcher is attached once at inflation. The check listener reads the item
			// from the view's tag when it fires, so a recycled row reports the item it is bound to.
			holder.consultantQuestionOtherEt.addTextChangedListener(new EditChangedListener(holder));
			holder.consultantQuestionCheckBox.setOnCheckedChangeListener(new CheckBoxCheckedChangeListener());
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();	
		}
		// Both widgets are hidden first so that a recycled row does not keep the widget of the
		// kind it showed before.
		ConsultantQuestion item = mConsultantQuestions.get(position);
		String answerMessage = item.getAnswerMessage();
		boolean allowInput = item.isAllowInput();
		holder.consultantQuestionTitleTv.setText(answerMessage);
		holder.consultantQuestionOtherEt.setVisibility(View.GONE);
		holder.consultantQuestionCheckBox.setVisibility(View.GONE);
		if(allowInput){
			holder.consultantQuestionOtherEt.setVisibility(View.VISIBLE);
			holder.consultantQuestionCheckBox.setVisibility(View.GONE);
			holder.consultantQuestionOtherEt.setTag(item);
			otherQuestionEv = holder.consultantQuestionOtherEt;
		}else{
			holder.consultantQuestionCheckBox.setVisibility(View.VISIBLE);
			// The listener is removed before setChecked so that restoring the state from questions
			// does not fire and add or remove entries; it is attached again afterwards.
			holder.consultantQuestionCheckBox.setOnCheckedChangeListener(null);
			holder.consultantQuestionCheckBox.setTag(item);
			holder.consultantQuestionCheckBox.setChecked(isAnswerChecked(item.getAnswerId()));
			holder.consultantQuestionCheckBox.setOnCheckedChangeListener(new CheckBoxCheckedChangeListener());
		}
		return convertView;
	}

	/**
	 * Scans linearly through questions; a row is shown checked if any stored map has the same
	 * answerId.
	 */
	private boolean isAnswerChecked(int answerId) {
		for (Map<String, String> map : questions) {
			if (answerId == Integer.parseInt(map.get("answerId"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the list. Null input is ignored and leaves the current options unchanged.
	 */
	public void addAll(List<ConsultantQuestion> data) {
		if (data == null) {
			return;
		}
		if (mConsultantQuestions == null) {
			mConsultantQuestions = new ArrayList<ConsultantQuestion>();
		} else {
			mConsultantQuestions.clear();
		}
		mConsultantQuestions.addAll(data);
		notifyDataSetChanged();
	}
	
	static class Holder{
		TextView consultantQuestionTitleTv;	
		CheckBox consultantQuestionCheckBox;
		EditText consultantQuestionOtherEt;
	}
	
	// CheckBox选中选项的改变事件监听
	class CheckBoxCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Reads the item from the tag set in getView, so a recycled checkbox reports the item
			// it is bound to now.
			ConsultantQuestion item = (ConsultantQuestion) buttonView.getTag();
			int answerId = item.getAnswerId();
			String answerMessage = item.getAnswerMessage();
			if(isChecked){
				Map<String, String> map = new HashMap<String, String>();
				map.put("answerId", ""+answerId);
				map.put("answerMessage", answerMessage);
				questions.add(map);
			}else{
				// Removes every map with this answerId. The i-- makes the loop check the element
				// that shifts into the freed slot: [5,5,7] becomes [5,7], then [7].
				for(int i=0;i<questions.size();i++){
					if(answerId==Integer.parseInt(questions.get(i).get("answerId"))){
						questions.remove(i--);
					}
				}
			}
		}
	}
	
	// EditText文字改变事件监听
	class EditChangedListener implements TextWatcher{
		Holder mHolder = null;
		public EditChangedListener(Holder holder){
			mHolder = holder;
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Reads the whole current text of the holder's field rather than the changed range, so
			// otherQuestion always holds the full input.
			otherQuestion = mHolder.consultantQuestionOtherEt.getText().toString();
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	}
}
