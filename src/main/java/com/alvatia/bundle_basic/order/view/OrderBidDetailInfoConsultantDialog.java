/*
 * Shows a list of consultant questions in a dialog and submits the chosen answers for a task.
 * Either of two host activities can open it; each constructor stores its host in its own field,
 * leaving the other null, and submitQuestion picks the matching request path by checking
 * olderContext. On confirm, the chosen answer ids and any free-text answer held by the adapter are
 * packed into a bracketed string and sent with the host's task id and adviser id. A successful
 * response closes the dialog and asks the host to reload the answers.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.order.OrderBidDetailConsultantActivity;
import com.alvatia.bundle_basic.order.OrderDetailBidConsultantActivity;
import com.alvatia.bundle_basic.order.adapter.BidConsultantDialogAdapter;
import com.alvatia.bundle_basic.order.model.ConsultantQuestion;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderBidDetailInfoConsultantDialog extends Dialog implements View.OnClickListener {

	/**
	 * Stays null when the older screen's constructor is used; submitQuestion checks olderContext
	 * first so this field is not read then.
	 */
	OrderDetailBidConsultantActivity context;
	ListView listView;
	View headView;
	View footView;
	BidConsultantDialogAdapter mBidConsultantDialogAdapter = null;
	List<ConsultantQuestion> mConsultantQuestions= new ArrayList<>();

	public OrderBidDetailInfoConsultantDialog(OrderDetailBidConsultantActivity context, int theme,List<ConsultantQuestion> mConsultantQuestions) {

		super(context, theme);
		this.context = context;
		this.mConsultantQuestions=mConsultantQuestions;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_bid_detail_info_consultant_dialog);
		initView(context);

	}

	/** The older consultant screen, OrderBidDetailConsultantActivity, opens the same dialog. */
	OrderBidDetailConsultantActivity olderContext;

	public OrderBidDetailInfoConsultantDialog(OrderBidDetailConsultantActivity context, int theme,List<ConsultantQuestion> mConsultantQuestions) {
		super(context, theme);
		this.olderContext = context;
		this.mConsultantQuestions=mConsultantQuestions;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_bid_detail_info_consultant_dialog);
		initView(context);
	}

	/**
	 * Takes a plain Context so the same setup works for both host activities.
	 */
	private void initView(android.content.Context context) {
		listView = (ListView) findViewById(R.id.list_view);

		headView = LayoutInflater.from(context).inflate(R.layout.layout_order_bid_detail_info_consultant_dialog_header, null);
		footView = LayoutInflater.from(context).inflate(R.layout.layout_order_bid_detail_info_consultant_dialog_foot, null);

		// Header and footer are added before setAdapter, the order older Android versions require
		// for header views.
		listView.addHeaderView(headView);
		listView.addFooterView(footView);

		mBidConsultantDialogAdapter = new BidConsultantDialogAdapter(context);
		listView.setAdapter(mBidConsultantDialogAdapter);
		mBidConsultantDialogAdapter.addAll(mConsultantQuestions);

		findViewById(R.id.title_left_image_view).setOnClickListener(this);
		footView.findViewById(R.id.cancel_button).setOnClickListener(this);
		footView.findViewById(R.id.sure_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_image_view:
			case R.id.cancel_button:
				dismiss();
				break;
			case R.id.sure_button:

				// Reads the selection state the adapter keeps in its public fields: one map per
				// chosen answer and the typed other-question text.
				List<Map<String,String>> questions = mBidConsultantDialogAdapter.questions;
				String otherQuestion = mBidConsultantDialogAdapter.otherQuestion;

				// Builds entries like {answerId:3,answerMessage:''}; with answers 3 and 5 and no
				// other text the result is
				// [{answerId:3,answerMessage:''},{answerId:5,answerMessage:''}], and with none at
				// all it is [].
				String jsonQuestion="[";
				for (int i = 0; i < questions.size(); i++) {
					jsonQuestion+="{answerId:"+questions.get(i).get("answerId")+","+"answerMessage:''},";
				}
				// The free-text entry is appended only when the adapter has an other-question box
				// and its text is not empty; its answer id comes from the ConsultantQuestion
				// stored as that box's tag.
				if(mBidConsultantDialogAdapter.otherQuestionEv!=null&&!"".equals(otherQuestion)){
					jsonQuestion+="{answerId:"
							+((ConsultantQuestion) mBidConsultantDialogAdapter.otherQuestionEv.getTag()).getAnswerId()+","+"answerMessage:'"
							+otherQuestion.replace("\\","\\\\").replace("'","\\'").replace("\"","\\\"")+"'}";
					jsonQuestion+="]";
				} else{
					// Without the free-text entry the last answer leaves a trailing comma, which
					// is removed before closing the bracket.
					if(jsonQuestion.endsWith(",")){
						jsonQuestion=jsonQuestion.substring(0,jsonQuestion.length()-1);
					}
					jsonQuestion+="]";
				}
				submitQuestion(jsonQuestion);
				break;
			default:
				break;
		}
	}




	/**
	 * Sends through the older screen when that constructor was used; otherwise uses the newer
	 * host.
	 */
	private void submitQuestion(String jsonQuestion){
		if (olderContext != null) {
			submitOlderQuestion(jsonQuestion);
			return;
		}


		String adviserId="";
		if(context.mConsultantInfo!=null){
			adviserId=context.mConsultantInfo.adviserId+"";
		}
		// Nothing is sent and the dialog stays open when the task id or adviser id is empty,
		// including when no consultant info is loaded.
		if(!"".equals(context.taskId)&&!"".equals(adviserId)){
			context.taskLogic.doConsultantQuestion(
					context.taskId
					,adviserId
					,jsonQuestion
					,new ZbjDataCallBack<JavaBaseResponse>() {
								@Override
								public void onComplete(int stateCode
										, JavaBaseResponse obj
										, String msg
								) {
									// Only state code 0 closes the dialog and refreshes the host's
									// answers; any other code leaves it open with no message.
									if (stateCode == 0){
										dismiss();
										context.doGetConsultantQuestionAnswer(1);
									}
								}
							}
			,true);
		}

	}

	/** submitQuestion for the older screen: the same request, answered by that screen. */
	private void submitOlderQuestion(String jsonQuestion) {
		// Same guards as submitQuestion: an empty task id or a missing adviser id sends nothing.
		String adviserId = "";
		if (olderContext.mConsultantInfo != null) {
			adviserId = olderContext.mConsultantInfo.adviserId + "";
		}
		if (!"".equals(olderContext.taskId) && !"".equals(adviserId)) {
			olderContext.taskLogic.doConsultantQuestion(olderContext.taskId, adviserId, jsonQuestion,
					new ZbjDataCallBack<JavaBaseResponse>() {
						@Override
						public void onComplete(int stateCode, JavaBaseResponse obj, String msg) {
							if (stateCode == 0) {
								dismiss();
								olderContext.doGetConsultantQuestionAnswer(1);
							}
						}
					}, true);
		}
	}

}
