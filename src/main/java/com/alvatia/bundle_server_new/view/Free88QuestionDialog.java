/*
 * Shows a question dialog that cannot be cancelled and is 80% of screen width. It fills the
 * question from an OfferQuestionResponse and reports the user's trimmed answer, plus the
 * response's token values, to an OnSubmitListener. buildWith must run after construction because
 * it writes into views that init binds. The two-argument form stores the listener; the
 * one-argument form swaps the question, clears the answer and keeps the stored listener. Close
 * only dismisses, submit validates then dismisses before calling back, and next logs a click and
 * calls the listener's onNext without closing.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_server_new.model.OfferQuestionResponse;
import com.alvatia.client.R;

public class Free88QuestionDialog extends Dialog {

    @BindView(R.id.free_88_dialog_question)
    TextView free88DialogQuestion;
    @BindView(R.id.free_88_dialog_answer)
    EditText free88DialogAnswer;
    @BindView(R.id.free_88_dialog_head_image)
    ImageView free88DialogHeadImage;

    OnSubmitListener listener;
    OfferQuestionResponse response;
    public Free88QuestionDialog(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Content must be set before ButterKnife.bind, because the binding looks up views in the
        // window's decor view.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_free_88_question, null, false));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        // On a 1080-pixel-wide screen the dialog is 864 pixels wide.
        int dialogWidth = (int) (widthPixels * 0.8);
        attributes.width = dialogWidth;
        getWindow().setAttributes(attributes);
        ButterKnife.bind(this);
        // The header image height follows the dialog width at a fixed ratio; 864 * 0.3664495 gives
        // 316 pixels after truncation.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(dialogWidth,(int) (dialogWidth*0.3664495F));
        free88DialogHeadImage.setLayoutParams(layoutParams);
    }

    public Free88QuestionDialog buildWith(OfferQuestionResponse response,OnSubmitListener listener){
        this.listener=listener;
        this.response=response;
        free88DialogQuestion.setText(response.getData().getQuestion());
        return this;
    }

    /**
     * Replaces the question and empties the answer field, leaving the stored listener unchanged.
     */
    public Free88QuestionDialog buildWith(OfferQuestionResponse response){
        this.response=response;
        free88DialogQuestion.setText(response.getData().getQuestion());
        free88DialogAnswer.setText("");
        return this;
    }


    @OnClick({ R.id.free_88_dialog_close,  R.id.free_88_dialog_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.free_88_dialog_close:
                dismiss();
                break;

            case R.id.free_88_dialog_sure_btn:
                // The click is logged before validation, so an empty submit is logged too.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_answer_17",""));
                // A whitespace-only answer counts as empty and only shows a toast prompt.
                if(!TextUtils.isEmpty(free88DialogAnswer.getText().toString().trim())){
                    // Dismisses first, then passes the trimmed answer with the question, token and
                    // token expiry from the stored response.
                    dismiss();
                    listener.onSubmit(response.getData().getQuestion(),free88DialogAnswer.getText().toString().trim(),response.getData().getToken(),response.getData().getTokenExpair());
                }else{
                    ZbjToast.show(getContext(),"请输入答案");
                }
                break;
        }
    }

    public interface OnSubmitListener{
        public void onSubmit(String question ,String answer,String token,String expriroToken);

        public void onNext();
    }


    /**
     * Logs the change-question click and hands control to the listener's onNext; the dialog is not
     * dismissed here.
     */
    @OnClick(R.id.free_88_dialog_next)
    public void onViewClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_change_question_17",""));
        listener.onNext();
    }
}
