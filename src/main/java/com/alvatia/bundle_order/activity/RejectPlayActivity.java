/*
 * Lets the user reject delivered work for a task. It reads the task and work ids from the
 * launching intent, takes a reason from a radio group or a free-text box, and sends the rejection
 * through WorkLogic. onCreate must run initData before initView, so the ids and WorkLogic exist
 * before any click can submit. On a successful reply the activity returns result code 7 to its
 * caller and closes; on any other code it stays open.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 拒绝验收
 */
public class RejectPlayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Task and work ids come from the "taskId" and "workId" extras and stay null if the intent has
     * no extras; they are passed to the rejection request as they are.
     */
    private String mTaskId;
    private String mWorksId;
    private WorkLogic mWorkLogic;
    private RadioGroup mReasonGroup;
    private EditText mOtherReasonEditView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_play);
        initData();
        initView();
    }

    private void initData() {
        this.mWorkLogic = new WorkLogic(this);
        Bundle bundle=getIntent().getExtras();
	    if(bundle!=null){
	    	mTaskId=bundle.getString("taskId");
	    	mWorksId=bundle.getString("workId");
	    	ZbjClickManager.getInstance().setPageValue(mTaskId);
	    }      
    }

    private void initView() {
        ((ImageView) findViewById(R.id.back_btn_layout)).setOnClickListener(this);
        this.mReasonGroup = (RadioGroup) findViewById(R.id.radio_reason);
        this.mOtherReasonEditView= (EditText) findViewById(R.id.other_reason_editview);
        this.mOtherReasonEditView.setOnClickListener(this);
        ((Button) findViewById(R.id.reject_button)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_btn_layout:          
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
            finish();
            break;
       case R.id.reject_button:
    	   ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", Settings.resources.getString(R.string.submit_button)));
    	    goToRejectPlay();
            break;
       // Tapping the text box selects the "others" option, so getReasonContent then reads the
       // typed text instead of a radio label.
       case R.id.other_reason_editview:
    	   RadioButton radioButton= (RadioButton) findViewById(R.id.radio_others);
     	   radioButton.setChecked(true);
        default:
            break;
        }
    }

    private void goToRejectPlay() {
        String reasonContent = getReasonContent();
        this.mWorkLogic.doWorkRejectPlay(mTaskId, mWorksId, reasonContent, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int errCode, JavaBaseResponse serializable, String errMsg) {
                // Only errCode 0 counts as success: the caller gets result code 7 and a tip is
                // shown. For other codes nothing happens here and the screen stays open for
                // another try.
                if(errCode == 0) {
                    Intent intent = new Intent(RejectPlayActivity.this, OrderDetailInfoPriceWorkActivity.class);
                    setResult(7, intent);
                    showTip(Settings.resources.getString(R.string.has_refused));
                    finish();
                }
            }
        }, true);
    }

    private String getReasonContent() {
        // With nothing checked the id is -1, findViewById finds no view, and an empty reason is
        // returned.
        int radioButtonId = mReasonGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
        if(radioButton == null) {
            return "";
        }
        String text = "";
        // For the others option the typed text is sent, which may be empty; for any other option
        // the button's own label is the reason.
        switch (radioButtonId) {
            case R.id.radio_others:
                text = mOtherReasonEditView.getText().toString();
                break;
            default:
                text = radioButton.getText().toString();
                break;
        }
        return text;
    }
}
