/*
 * Flattens a list of consultant assist entries into one list of rows, putting each entry first and
 * then one synthesized row for each reply in its assistReplyNdto list. getView draws the two row
 * kinds by secType. addAll replaces both the source list and the flattened list, while addItem
 * appends to both. Each reply row gets a score button: an unscored reply opens the grade dialog,
 * sized by setDialog, and a scored reply starts the loading spin and posts an
 * OrderDetailBidConsultantEvent with the reply id over HermesEventBus. mContext must be an
 * Activity because setDialog casts it to one.
 */
package com.alvatia.bundle_order.adapter;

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
import com.alvatia.bundle_order.model.bean.ConsultantQuestionAnswer;
import com.alvatia.bundle_order.model.bean.ConsultantQuestionAssist;
import com.alvatia.bundle_order.view.OrderBidDetailInfoConsultantGradeDialog;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailBidConsultantEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 咨询师列表
 */
public class BidConsultantAdapter extends BaseAdapter{
	/**
	 * Used for inflation, resources, the loading animation and the grade dialog; setDialog casts
	 * it to Activity, so an Application context fails there.
	 */
	private Context mContext = null;
	/**
	 * Keeps the entries as received, alongside the flattened list; getCount and getView read only
	 * the flattened list.
	 */
	private List<ConsultantQuestionAssist> mConsultantQuestionAssists = new ArrayList<ConsultantQuestionAssist>();

	//处理过后的咨询师答案与问答数据
	private List<ConsultantQuestionAssist> mConsultantQuestionAssistsDealResults = new ArrayList<ConsultantQuestionAssist>();
	
	public BidConsultantAdapter(Context context){
		this.mContext = context;
	}
	
	/**
	 * Treats cc_time as epoch seconds and multiplies by 1000 because Date takes milliseconds, e.g.
	 * 1291778220 becomes 1291778220000 ms, formatted in the default time zone. Long.parseLong
	 * throws NumberFormatException for null or non-numeric input.
	 */
	public String getStrTime(String cc_time) {  
		String re_StrTime = null;  
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		// 例如：cc_time=1291778220  
		long lcc_time = Long.parseLong(cc_time);  
		re_StrTime = sdf.format(new Date(lcc_time * 1000L));  
		return re_StrTime;  
	}
	
	/**
	 * Replaces all content. A null list is ignored and the current rows stay. Both lists are
	 * cleared before flattening so that no stale reply rows remain.
	 */
	public void addAll(List<ConsultantQuestionAssist> list){
		if(list != null){
			this.mConsultantQuestionAssists.clear();												// 源数据
			this.mConsultantQuestionAssistsDealResults.clear();								// 处理过的数据
			this.mConsultantQuestionAssists.addAll(list);
			dealConsultantQuestionAssist(list);
			this.notifyDataSetChanged();
		}
	}
	
	/**
	 * Appends without clearing, so the flattened rows of the new entries follow the existing ones.
	 */
	public void addItem(List<ConsultantQuestionAssist> list){
		if(list != null){
			this.mConsultantQuestionAssists.addAll(list);
			dealConsultantQuestionAssist(list);
			this.notifyDataSetChanged();
		}
	}
	
	// 对咨询师问答与用户回答的消息做处理
	public void dealConsultantQuestionAssist(List<ConsultantQuestionAssist> list){	
		// 处理过的数据
		for(int i=0;i<list.size();i++){
			// Each entry's assistReplyNdto must be non-null because size() is called on it. For
			// example, entry A with two replies and entry B with none give [A, A-reply1, A-reply2,
			// B], which is four rows.
			ConsultantQuestionAssist item = list.get(i);
			List<ConsultantQuestionAnswer> consultantQuestionAnswer = item.assistReplyNdto;
			mConsultantQuestionAssistsDealResults.add(item);
			for(int j=0;j<consultantQuestionAnswer.size();j++){
				ConsultantQuestionAssist mConsultantQuestionAssist = new ConsultantQuestionAssist();
				ConsultantQuestionAnswer q = consultantQuestionAnswer.get(j);
				// The 42 tag makes getView draw this row as a reply with a score button. Only the
				// id, score flag, time and content are copied from the reply.
				mConsultantQuestionAssist.secType = 42;
				mConsultantQuestionAssist.id = q.getId();
				mConsultantQuestionAssist.isScore = q.getIsScore();
				mConsultantQuestionAssist.questionAnswerCreateTime = q.getCreateTime();
				mConsultantQuestionAssist.questionAnswerContent = q.getReplyContent();
				mConsultantQuestionAssistsDealResults.add(mConsultantQuestionAssist);
			}
		}
	}
	
	@Override
	public int getCount() {
		// Counts flattened rows, so positions index the list with its reply rows included.
		return mConsultantQuestionAssistsDealResults.size();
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
		// Inflates and looks up the four views once for each new row; a recycled row gets its
		// holder back from the tag.
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_bid_detail_info_consultant_group_item, null);
			
			holder.groupQuestionContentTextView = (TextView) convertView.findViewById(R.id.group_question_content_text_view);
			holder.groupQuestionTimeTextView = (TextView) convertView.findViewById(R.id.group_question_time_text_view);
			holder.groupQuestionScoreTextView = (TextView) convertView.findViewById(R.id.group_question_score_text_view);
			holder.groupQuestionScoreLoadingTextView = (TextView) convertView.findViewById(R.id.group_question_score_loading_text_view);			
			
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		
		ConsultantQuestionAssist item = mConsultantQuestionAssistsDealResults.get(position);
		
		// Rows whose secType is neither 41 nor 42 are not rebound, so a recycled view keeps
		// whatever it last showed.
		int secType = item.secType;
		
		if(secType == 41){
			// Entry rows take their time from createTime and build their text from jsonContent;
			// the score button is hidden.
			holder.groupQuestionTimeTextView.setText(getStrTime(item.createTime));
			String jsonStr = item.jsonContent;
			String content = parseJsonContent(jsonStr);
			setDrawLeftText(R.drawable.assist_ico, holder.groupQuestionContentTextView, content);
			holder.groupQuestionScoreTextView.setVisibility(View.GONE);
		}else if(secType == 42){
			holder.groupQuestionTimeTextView.setText(getStrTime(item.questionAnswerCreateTime));
			setDrawLeftText(R.drawable.answer_ico, holder.groupQuestionContentTextView, item.questionAnswerContent);
			// Captured as final so that the listener created below holds the id of the row being
			// bound now.
			final String id = item.id;
			holder.groupQuestionScoreTextView.setVisibility(View.VISIBLE);
			// 未评分：提交评分的按钮
			if(item.isScore==0){
				holder.groupQuestionScoreTextView.setText(Settings.resources.getString(R.string.to_my_mark));
				holder.groupQuestionScoreTextView.setBackgroundResource(R.drawable.shop_city_background);
				holder.groupQuestionScoreTextView.setTextColor(mContext.getResources().getColor(R.color.consultant_orange_font));
				// A new listener is made on every bind so that a recycled button always carries
				// this row's id and holder.
				holder.groupQuestionScoreTextView.setOnClickListener(new ClickListener(id,1,holder));
			}
			// 已评分：查看评分详情
			else if(item.isScore==1){
				holder.groupQuestionScoreTextView.setText(Settings.resources.getString(R.string.view_ratings));
				holder.groupQuestionScoreTextView.setBackgroundResource(R.drawable.consultant_gray_button);
				holder.groupQuestionScoreTextView.setTextColor(mContext.getResources().getColor(R.color.consultant_gray_font));
				holder.groupQuestionScoreTextView.setOnClickListener(new ClickListener(id, 2, holder));
			}
		}
		
		return convertView;
	}
	
	// 解析json字符串，获取其中的内容
	private String parseJsonContent(String jsonStr){
		// Strips every backslash, then expects an array of objects that each hold a secAnswerList
		// array. The pieces are joined with commas: for
		// [{"secAnswerList":[{"displayTxt":"A","inputTxt":""},{"displayTxt":"","inputTxt":"x"}]}]
		// the first pass gives "A" and the second gives "A,x".
		JSONArray jsonArray = JSONArray.parseArray(jsonStr.replace("\\", ""));
		String content = "";
		for(int i=0;i<jsonArray.size();i++){
			JSONObject answer = jsonArray.getJSONObject(i);
			JSONArray secAnswerList = answer.getJSONArray("secAnswerList");
			for(int k=0;k<secAnswerList.size();k++){
				JSONObject secAnswer = secAnswerList.getJSONObject(k);
				String displayTxt = secAnswer.getString("displayTxt");
				String inputTxt = secAnswer.getString("inputTxt");
				// When only one of the two fields is non-empty, that field alone is used.
				// Otherwise, with both filled or both empty, the last branch adds both fields with
				// a comma between them.
				if("".equals(content)){
					if("".equals(displayTxt)&&!"".equals(inputTxt)){
						content = inputTxt;
					}else if(!"".equals(displayTxt)&&"".equals(inputTxt)){
						content = displayTxt;
						
					}else{
						content = displayTxt+","+inputTxt;
					}
				}else{
					if("".equals(displayTxt)&&!"".equals(inputTxt)){
						content = content+","+inputTxt;
					}else if(!"".equals(displayTxt)&&"".equals(inputTxt)){
						content = content+","+displayTxt;
					}else{
						content = content+","+displayTxt+","+inputTxt;
					}
				}
			}
		}
		return content;
	}
	
	private void setDrawLeftText(int drawableId, TextView textView, String content){
		// Decodes the drawable on every bind. The ImageSpan covers the four placeholder
		// characters, so the bitmap appears in their place and content is appended after it, which
		// puts the icon on the left.
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
		ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
		SpannableString spannableString = new SpannableString("icon");
		spannableString.setSpan(imageSpan, 0, "icon".length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		);
		textView.setText(spannableString);
		textView.append(content);
	}
	
	// 转圈
	private void setAnimation(final TextView textView){
		// Shows the loading view and spins it with the button_loading animation at constant speed;
		// the listener hides the view again when the animation ends.
		textView.setVisibility(View.VISIBLE);
		Animation mRotatingAnim = AnimationUtils.loadAnimation(mContext, com.alvatia.client.R.anim.button_loading);
		mRotatingAnim.setInterpolator(new LinearInterpolator());
		mRotatingAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				textView.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		textView.startAnimation(mRotatingAnim);
	}
	
	static class Holder{
		TextView groupQuestionContentTextView = null;
		TextView groupQuestionTimeTextView = null;
		TextView groupQuestionScoreTextView = null;
		TextView groupQuestionScoreLoadingTextView = null;
	}
	
	/**
	 * Type 1 opens the grade dialog for replyId; type 2 asks for the existing rating. The holder
	 * is kept so that the click can reach that row's loading view.
	 */
	class ClickListener implements View.OnClickListener{
		String replyId = "";
		int type = 0;
		Holder holder = null;

		public ClickListener(String replyId, int type, Holder holder) {
			this.replyId = replyId;
			this.type = type;
			this.holder = holder;
		}

		@Override
		public void onClick(View v) {
			if(type == 1){
				// 打开评分对话框
				OrderBidDetailInfoConsultantGradeDialog mOrderBidDetailInfoConsultantGradeDialog = new OrderBidDetailInfoConsultantGradeDialog(mContext, R.style.CustomDialogStyle,1,replyId,null);
				setDialog(mOrderBidDetailInfoConsultantGradeDialog);
				mOrderBidDetailInfoConsultantGradeDialog.show();
			}else if(type == 2){
				setAnimation(holder.groupQuestionScoreLoadingTextView);
				// Whatever receives the type-2 event finds the reply id under the key "replyId".
				Map<String, String> param = new HashMap<String, String>();
				param.put("replyId", replyId);
				HermesEventBus.getDefault().post(new OrderDetailBidConsultantEvent(2, param));
			}
		}
	}
	
	/**
	 * Sets the dialog window to 90% of the default display width and centers it; for example, a
	 * 1080 px display gives 972 px.
	 */
	public void setDialog(Dialog dialog) {
		Window dialogWindow = dialog.getWindow();
		Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();

		p.width = (int) (d.getWidth() * 0.9);
		p.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(p);
	}
	
}
