/*
 * Shows a consultant's questions and the replies to them as one flat list of rows, each row with a
 * time and an icon before its text. addAll or addItem takes the question objects, and
 * dealConsultantQuestionAssist unrolls them into mConsultantQuestionAssistsDealResults, which is
 * the list getView reads. Each reply row gets a score button. If the reply has not been scored,
 * the button opens a grade dialog sized by setDialog. If it has been scored, the button starts a
 * loading animation and posts a ConsultantEvent on HermesEventBus carrying the reply id.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.event.ConsultantEvent;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAnswer;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAssist;
import com.alvatia.bundle_order.view.OrderBidDetailInfoConsultantGradeDialog;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class BidConsultantAdapter extends BaseAdapter {
	private Context mContext = null;
	private List<ConsultantQuestionAssist> mConsultantQuestionAssists = new ArrayList<ConsultantQuestionAssist>();
	/**
	 * Flattened rows in display order: each question object is followed by one generated object
	 * per reply. getCount and getView read only this list, not mConsultantQuestionAssists.
	 */
	private List<ConsultantQuestionAssist> mConsultantQuestionAssistsDealResults = new ArrayList<ConsultantQuestionAssist>();

	
	/**
	 * Holds the loading view of the row whose scored-reply button was tapped last; setAnimation
	 * replaces it on each such tap.
	 */
	public TextView stopLoadingView;
	public BidConsultantAdapter(Context context) {  
        this.mContext = context;
        
    }  
	
	/**
	 * Treats time as whole seconds since the epoch and multiplies by 1000 to get milliseconds, so
	 * "60" becomes 60000 ms, formatted in the device's default time zone; text that is not a
	 * number throws NumberFormatException.
	 */
	public String getStrTime(String time){
		//定义格式
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 将时间戳转换为时间
        return sdr.format(new Date(Long.parseLong(time) * 1000L));
		
	}
	
	/**
	 * Replaces the content: both lists are cleared before the new items are flattened, so nothing
	 * from an earlier call remains. A null list leaves everything unchanged.
	 */
	public void addAll(List<ConsultantQuestionAssist> consultantQuestionAssists){
		if (consultantQuestionAssists != null) {
			mConsultantQuestionAssists.clear();
			mConsultantQuestionAssistsDealResults.clear();
			mConsultantQuestionAssists.addAll(consultantQuestionAssists);
			dealConsultantQuestionAssist(consultantQuestionAssists);
			notifyDataSetChanged();
		}
	}
	/**
	 * Appends instead of replacing: only the new items are flattened and added after the existing
	 * rows.
	 */
	public void addItem(List<ConsultantQuestionAssist> consultantQuestionAssists){
		if (consultantQuestionAssists != null) {
			mConsultantQuestionAssists.addAll(consultantQuestionAssists);
			dealConsultantQuestionAssist(consultantQuestionAssists);
			notifyDataSetChanged();
		}
	}
	/**
	 * Each question is added and then each of its replies as a separate row, so questions with 2
	 * and 0 replies give four rows: Q1, R1a, R1b, Q2. Every question must have a non-null
	 * assistReplyNdto, or size() throws.
	 */
	public void dealConsultantQuestionAssist(List<ConsultantQuestionAssist> consultantQuestionAssists){
		for (int i = 0; i < consultantQuestionAssists.size();i++ ) {
			ConsultantQuestionAssist consultantQuestionAssist = consultantQuestionAssists.get(i);
			List<ConsultantQuestionAnswer> consultantQuestionAnswers = consultantQuestionAssist.assistReplyNdto;
			mConsultantQuestionAssistsDealResults.add(consultantQuestionAssist);
			for (int j = 0;j < consultantQuestionAnswers.size();j++) {
				
				ConsultantQuestionAssist ConsultantQuestionAssistAnswer = new ConsultantQuestionAssist();
				ConsultantQuestionAnswer consultantQuestionAnswer = consultantQuestionAnswers.get(j);
				// Type 42 marks a generated reply row, and getView relies on it to pick the reply
				// layout; the reply's id, score flag, time and text are copied into the fields
				// that branch reads.
				ConsultantQuestionAssistAnswer.secType = 42; 
				//赋予问题回复的id
				ConsultantQuestionAssistAnswer.id = consultantQuestionAnswer.getId();
				ConsultantQuestionAssistAnswer.isScore = consultantQuestionAnswer.getIsScore();
				ConsultantQuestionAssistAnswer.questionAnswerCreateTime = consultantQuestionAnswer.getCreateTime();
				ConsultantQuestionAssistAnswer.questionAnswerContent = consultantQuestionAnswer.getReplyContent();
				mConsultantQuestionAssistsDealResults.add(ConsultantQuestionAssistAnswer); 
			}
		}
	}
	@Override
	public int getCount() {
		
		return mConsultantQuestionAssistsDealResults.size();
	}

	@Override
	public Object getItem(int position) { 
		// Returns the position itself rather than the row object; getView reads rows straight from
		// the flattened list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {  
			 Holder holder = null;
			// A new row view is inflated only when there is none to recycle; a recycled view
			// brings back its Holder from the tag, so every field set below must be set again for
			// the current row.
			if (convertView == null) { 
				holder = new Holder();
				convertView = LayoutInflater.from(this.mContext).inflate(
						R.layout.layout_order_bid_detail_info_consultant_group_item, null);
				holder.groupQuestionContentTextView = (TextView) convertView.findViewById(R.id.group_question_content_text_view);
				holder.groupQuestionTimeTextView = (TextView) convertView.findViewById(R.id.group_question_time_text_view);
				holder.groupQuestionScoreTextView = (TextView) convertView.findViewById(R.id.group_question_score_text_view);
				holder.groupQuestionScoreLoadingTextView = (TextView) convertView.findViewById(R.id.group_question_score_loading_text_view);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			
			ConsultantQuestionAssist consultantQuestionAssist = mConsultantQuestionAssistsDealResults.get(position); 
			// Rows with secType 41 are shown as questions and rows with 42 as replies; a row with
			// any other value is returned with whatever the recycled view already showed.
			if (consultantQuestionAssist.secType == 41) {
				//现在加入的是问题
				holder.groupQuestionTimeTextView.setText(this.getStrTime(consultantQuestionAssist.createTime));
				 
				String questionContent = this.parseJsonContent(consultantQuestionAssist.jsonContent);
				
		        this.setDrawLeftText(R.drawable.assist_ico, holder.groupQuestionContentTextView,questionContent);
		        // Questions have no score button, and hiding it also clears one left over from a
		        // recycled reply row.
		        holder.groupQuestionScoreTextView.setVisibility(View.GONE);
				
			} else if(consultantQuestionAssist.secType == 42){
				//现在加入的是问题回复
				holder.groupQuestionTimeTextView.setText(this.getStrTime(consultantQuestionAssist.questionAnswerCreateTime));
				setDrawLeftText(R.drawable.answer_ico, holder.groupQuestionContentTextView, consultantQuestionAssist.questionAnswerContent);
				String replyId = consultantQuestionAssist.id;
				holder.groupQuestionScoreTextView.setVisibility(View.VISIBLE);
				// isScore 0 gives an orange button that opens the grade dialog (listener type 1);
				// isScore 1 gives a gray button that requests the existing rating (listener type
				// 2).
				if (consultantQuestionAssist.isScore == 0) {
					holder.groupQuestionScoreTextView.setText(Settings.resources.getString(R.string.to_my_mark));
					holder.groupQuestionScoreTextView.setBackgroundResource(R.drawable.shop_city_background);
					holder.groupQuestionScoreTextView.setTextColor(mContext.getResources().getColor(R.color.consultant_orange_font));
					holder.groupQuestionScoreTextView.setOnClickListener(new ClickListener(replyId, 1, holder));
				} else if(consultantQuestionAssist.isScore  == 1){
					holder.groupQuestionScoreTextView.setText(Settings.resources.getString(R.string.view_ratings));
					holder.groupQuestionScoreTextView.setBackgroundResource(R.drawable.consultant_gray_button);
					holder.groupQuestionScoreTextView.setTextColor(mContext.getResources().getColor(R.color.consultant_gray_font));
					holder.groupQuestionScoreTextView.setOnClickListener(new ClickListener(replyId, 2, holder));
				}
			}
		return convertView; 
	}
	
	
	/**
	 * 解析jsonContent
	 * 
	 * @param jsonContentString
	 * @return
	 */
	private String parseJsonContent(String jsonContentString) {
		String questionContent = "";
		// All backslashes are removed before parsing, so JSON that arrives with escaped quotes
		// becomes parseable. Any backslash in the text values is lost as well.
		String jsonContent = jsonContentString.replace( "\\", "");
		JSONArray array = (JSONArray) JSONArray.parseArray(jsonContent);
		for (int i = 0; i < array.size(); i++) {
			JSONObject object = array.getJSONObject(i);
			JSONArray secAnswerArray = object.getJSONArray("secAnswerList");
			
			for (int j = 0; j < secAnswerArray.size(); j++) {
				
				JSONObject property = secAnswerArray.getJSONObject(j);
				String displayTxt = property.getString("displayTxt");
				String inputTxt = property.getString("inputTxt");
				// Every entry adds displayTxt alone, inputTxt alone, or both, and commas join
				// everything. Entries ("A","") and ("B","x") give "A,B,x". An entry whose two
				// texts are both empty still adds a comma.
				if ("".equals(questionContent)) {
					if (!"".equals(displayTxt) && "".equals(inputTxt)) {
						questionContent =  displayTxt;
					} else if ("".equals(displayTxt) && !"".equals(inputTxt)) {
						questionContent = inputTxt;
					} else {
						questionContent = displayTxt + "," + inputTxt;
					}
				} else {
					
					if (!"".equals(displayTxt) && "".equals(inputTxt)) {
						questionContent = questionContent + "," + displayTxt;
					} else if ("".equals(displayTxt) && !"".equals(inputTxt)) {
						questionContent = questionContent + "," + inputTxt;
					} else {
						questionContent = questionContent + "," + displayTxt
													+ "," + inputTxt;
					}
				}
			}
		}
		return questionContent;
	}
	
	 /**
	  *  设置Textview drawable 左侧样式
	  * @param drawable
	  * @param textView
	  * @param content
	  */
	private void setDrawLeftText(int drawable, TextView textView,
			String content) {
		// The drawable is decoded to a bitmap and wrapped in an ImageSpan. The span replaces the
		// four characters of the placeholder "icon" (indices 0 to 4), so the picture shows in
		// place of that word.
		Bitmap bitmapIcon = BitmapFactory.decodeResource(mContext.getResources(), drawable);
		ImageSpan imageSpan = new ImageSpan(mContext, bitmapIcon);
		SpannableString spanString = new SpannableString("icon");
		spanString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spanString);
		// setText must come first: it puts the icon span at the start, and append then adds the
		// content after it, so the icon stays to the left.
		textView.append(content);
	}
	

	/**
	 * Caches the row's views so a recycled row is not searched with findViewById again; getView
	 * stores it in the view's tag.
	 */
	static class Holder {    

		TextView groupQuestionContentTextView;
		TextView groupQuestionTimeTextView;
		TextView groupQuestionScoreTextView;
		TextView groupQuestionScoreLoadingTextView;
	}  
	/**
	 * 点击评价
	 */
	class ClickListener implements View.OnClickListener{
		String replyId;
		int type  = 0;
		Holder holder;

		/**
		 * type 1 opens the grade dialog for replyId and type 2 shows the existing rating. The
		 * holder is kept so that type 2 can reach this row's loading view.
		 */
		public ClickListener(String replyId, int type, Holder holder){
			this.replyId = replyId;
			this.type = type;
			this.holder = holder;
		}
		@Override
		public void onClick(View v){ 

	    	if (this.type == 1) {
	    		// setDialog must run before show so that the dialog first appears centered at 90%
	    		// of the screen width.
	    		OrderBidDetailInfoConsultantGradeDialog orderBidDetailInfoDialog = new OrderBidDetailInfoConsultantGradeDialog(BidConsultantAdapter.this.mContext,R.style.CustomDialogStyle, 1, this.replyId,null );
	    		setDialog(orderBidDetailInfoDialog);
	    		orderBidDetailInfoDialog.show();
			} else if(this.type == 2){    						
				//显示动画									  
				setAnimation(this.holder.groupQuestionScoreLoadingTextView);
				// The event carries only the reply id, under the key "replyId", with event code 2.
				Map<String, String> data = new HashMap<String, String>();
				data.put("replyId", this.replyId);
				
					HermesEventBus.getDefault().post(new ConsultantEvent(2, data));
			} 
		}
	}
	/**
	 * 显示查看评价动画
	 * @param stopLoadingTextView
	 */
	private void  setAnimation(TextView stopLoadingTextView) {
		// The view is stored in stopLoadingView before it is animated, so outside code can reach
		// the row that was tapped last.
		this.stopLoadingView = stopLoadingTextView;				
		stopLoadingView.setVisibility(View.VISIBLE);
		Animation ciCle = AnimationUtils
				.loadAnimation(mContext, R.anim.button_loading);
		// A linear interpolator keeps the loading animation at a constant speed instead of easing
		// in and out.
		ciCle.setInterpolator(new LinearInterpolator());
		stopLoadingView.startAnimation(ciCle);
		stopLoadingView.setVisibility(View.GONE);
	}
	/**
	 * mContext is cast to Activity to read the display size, so this adapter must be built with an
	 * Activity context or a ClassCastException is thrown here.
	 */
	public void setDialog(Dialog dialog) {
		Window dialogWindow = dialog.getWindow();  
		//获取当前Activity所在的窗体   
		Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();   //获取屏幕宽、高用   
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值   
		// The cast drops the fraction: a display 1080 pixels wide gives a dialog 972 pixels wide.
		lp.width =  (int)(d.getWidth() * 0.9);    //宽度设置为屏幕的0.9   
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);  

		}
}
