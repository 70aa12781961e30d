/*
 * Lets the user reject a submitted work and give a reason. onCreate reads the task and work ids
 * from the intent extras and wires the back arrow, the reason radio group, the free-text field and
 * the submit button. onClick then dispatches by view id. On submit, the reason comes from the
 * checked radio button's label or, for the "other" choice, from the typed text; WorkLogic sends
 * it, and on success the page returns result code 7 and closes.
 */
package com.alvatia.bundle_basic.order;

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
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 拒绝作品并提交拒绝理由
 *
 * */
public class RejectPlayActivity extends BaseActivity implements View.OnClickListener{

  private ImageView    	mBack;
  private EditText      mOtherReasonEditView;
  private RadioGroup mReasonGroup;

  private Button    	mRejectButton;
  private String    	mRejectReason;
  private WorkLogic mWorkLogic;
  private String        mTaskId;
  /**
   * mTaskId and mWorksId remain null when the intent has no extras, and are then sent to the
   * reject request as null.
   */
  private String        mWorksId;//被拒绝作品的id


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reject_play);
    initData();
    initView();
  }

  private void initData() {
    mWorkLogic = new WorkLogic(this);
    Bundle extras = getIntent().getExtras();
    if(extras != null){
      mTaskId = extras.getString("taskId");
      mWorksId = extras.getString("workId");
      // The task id also becomes the click-statistics page value, so later click logs from this
      // page are tied to that task.
      ZbjClickManager.getInstance().setPageValue(mTaskId);
    }
  }

  private void initView() {
    mBack = (ImageView) findViewById(R.id.back);
    mBack.setOnClickListener(this);

    mReasonGroup = (RadioGroup) findViewById(R.id.radio_reason);

    mOtherReasonEditView = (EditText) findViewById(R.id.other_reason_editview);
    mOtherReasonEditView.setOnClickListener(this);

    mRejectButton = (Button) findViewById(R.id.reject_button);
    mRejectButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
        case R.id.back:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
          finish();
          break;

      // Tapping the free-text field checks the "other" radio button, so the typed text is what
      // getReasonContent will return.
      case R.id.other_reason_editview:
        final RadioButton otherRadioButton = (RadioButton) findViewById(R.id.other_reason);
        otherRadioButton.setChecked(true);
        break;

      case R.id.reject_button:
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", Settings.resources.getString(R.string.submit_button)));
        goToRejectPlay();
        break;
    default:
      break;
    }
  }

  private void goToRejectPlay() {

    mRejectReason = getReasonContent();
    mWorkLogic.doWorkRejectPlay(mTaskId, mWorksId, mRejectReason, new ZbjDataCallBack<JavaBaseResponse>() {
      @Override
      public void onComplete(int status, JavaBaseResponse data, String message) {
        // Only status 0 sets result 7 with an intent naming OrderDetailInfoPriceWorkActivity,
        // shows the refused tip and closes; any other status leaves the page open.
        if(status == 0) {
          Intent intentReject = new Intent(RejectPlayActivity.this, OrderDetailInfoPriceWorkActivity.class);
          setResult(7, intentReject);
          showTip(Settings.resources.getString(R.string.has_refused));
          finish();
        }
      }
    },true);

  }

  /**
   * 拒绝理由
   * **/
  private String getReasonContent() {

      // getCheckedRadioButtonId returns -1 when nothing is checked; findViewById then yields null
      // and the reason becomes an empty string.
      int checkId = mReasonGroup.getCheckedRadioButtonId();
      RadioButton mRadio = (RadioButton) findViewById(checkId);
      if (mRadio == null) return "";
      // For the "other" option the typed text is used, which may itself be empty; for any other
      // option the radio button's own label is the reason.
      if (checkId == R.id.other_reason) {
        return mOtherReasonEditView.getText().toString();
      } else {
        return mRadio.getText().toString();
      }
  }
}
