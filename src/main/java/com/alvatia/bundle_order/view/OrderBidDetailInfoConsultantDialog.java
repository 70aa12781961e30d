/*
 * Shows a dialog listing consultant questions in a ListView and submits the chosen answers for the
 * activity's task and adviser. initView adds a header and footer, fills a
 * BidConsultantDialogAdapter from the passed list, and wires the title's back icon and the footer
 * buttons. On confirm, the adapter's selected answers and its free-text answer are joined into one
 * array string. submitQuestion sends that string through the activity's taskLogic; on success the
 * dialog closes and the activity reloads the answers.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.activity.OrderDetailBidConsultantActivity;
import com.alvatia.bundle_order.adapter.BidConsultantDialogAdapter;
import com.alvatia.bundle_order.model.bean.ConsultantQuestion;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderBidDetailInfoConsultantDialog extends Dialog implements View.OnClickListener{

    /**
     * The owning activity, typed concretely because submitQuestion reads its taskId,
     * mConsultantInfo and taskLogic.
     */
    OrderDetailBidConsultantActivity context;
    ListView listView;
    BidConsultantDialogAdapter mBidConsultantDialogAdapter = null;

    List<ConsultantQuestion> mConsultantQuestions = new ArrayList<ConsultantQuestion>();

    public OrderBidDetailInfoConsultantDialog(OrderDetailBidConsultantActivity context,int themeResId,List<ConsultantQuestion> mConsultantQuestions) {
        super(context,themeResId);
        this.context = context;
        this.mConsultantQuestions = mConsultantQuestions;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_consultant_dialog);
        initView();
    }

    private void initView(){
        listView = (ListView) findViewById(R.id.list_view);

        headView = LayoutInflater.from(context).inflate(R.layout.layout_order_bid_detail_info_consultant_dialog_header,null);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_order_bid_detail_info_consultant_dialog_foot,null);
        listView.addHeaderView(headView);
        listView.addFooterView(footView);

        mBidConsultantDialogAdapter = new BidConsultantDialogAdapter(context);
        listView.setAdapter(mBidConsultantDialogAdapter);
        mBidConsultantDialogAdapter.addAll(mConsultantQuestions);
        findViewById(R.id.title_left_image_view).setOnClickListener(this);
        footView.findViewById(R.id.cancel_button).setOnClickListener(this);
        footView.findViewById(R.id.sure_button).setOnClickListener(this);
    }

    View headView;
    View footView;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Cancel and the title's back icon both close the dialog without submitting.
            case R.id.cancel_button://取消按钮
            case R.id.title_left_image_view:
                dismiss();
                break;
            case R.id.sure_button://确定按钮
                List<Map<String,String>> questions = mBidConsultantDialogAdapter.questions;
                String qt = mBidConsultantDialogAdapter.otherQuestion;
                // Builds the answer list as a loosely formatted JSON array
                String content = "[";
                // Every selected answer gets an empty message. Example: answers 3 and 5 give
                // [{answerId:3,answerMessage:''},{answerId:5,answerMessage:''}, and the trailing
                // comma is handled below.
                for (int i = 0;i<questions.size();i++){
                    Map<String,String> map = questions.get(i);
                    content = content+("{answerId:"+map.get("answerId")+",answerMessage:"+"''"+"},");
                }
                // The free-text answer is appended only when its field exists and the text isn't
                // empty. Its id comes from the ConsultantQuestion stored as the field's tag, and
                // this branch closes the array itself.
                if (mBidConsultantDialogAdapter.otherQuestionEv!=null&&!"".equals(qt)){
                    // Backslashes are escaped first so the backslashes added for quotes aren't
                    // doubled; a text of a'b becomes 'a\'b'.
                    content = content+
                            ("{answerId:"+(((ConsultantQuestion)mBidConsultantDialogAdapter.otherQuestionEv.getTag()).getAnswerId()+
                                    ",answerMessage:"+"'"+qt.replace("\\","\\\\").replace("'","\\'").replace("\"","\\\"")+"'"+"}]"));
                }else {
                    // Without free text, the last comma is dropped before closing, so no answers
                    // at all give [].
                    if (content.endsWith(",")) {
                        content = content.substring(0,content.length()-1);
                    }
                    content = content+"]";
                }

                submitQuestion(content);
                break;
        }
    }

    private void submitQuestion(String answerJson){
        // Submission is skipped when the task id is empty or there is no consultant info, since
        // adviserId then stays empty.
        String taskid =context.taskId;
        String adviserId = "";
        if (context.mConsultantInfo!=null){
            adviserId = context.mConsultantInfo.adviserId+"";
        }
        if (!"".equals(taskid)&&!"".equals(adviserId)){
            context.taskLogic.doConsultantQuestion(taskid, adviserId, answerJson, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int taskType, JavaBaseResponse data, String msg) {
                    // Only taskType 0 closes the dialog and asks the activity to reload answers;
                    // other results leave the dialog open.
                    if (taskType == 0) {
                        dismiss();
                        context.doGetConsultantQuestionAnswer(1);
                    }
                }
            },true);
        }
    }
}
