/*
 * Runs a payment confirmation dialog for a task. onCreate reads the task id, work id, "from" flag
 * and an optional agreed amount from the intent, then initData checks the cached task and requests
 * payment info. Tasks in mode 2 or 3 use a service request and all other modes use a normal one.
 * setView fills the dialog from the returned outstanding amount. The user must first request an
 * SMS code, which stores a key. confirmationPlay then checks the amount and the code and sends one
 * of two completion requests, setting result 9 and finishing on success.
 */
package com.alvatia.bundle_pay;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.cache.TaskCache;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.PlayRequest;
import com.alvatia.bundle_order.model.request.ServicePlayRequest;
import com.alvatia.bundle_order.model.response.PlayInfoRespone;
import com.alvatia.bundle_pay.model.CompletePlayAgreeRequest;
import com.alvatia.bundle_pay.model.CompletePlayServiceRequest;
import com.alvatia.bundle_pay.model.VerificationCodeResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.client.widgets.CountDownButton;

public class OrderPlayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initData and used only to load the payment info shown by setView.
     */
    public TaskLogic mTaskLogic;
    private String taskIdStr;
    private String workIdStr;
    /**
     * Read with getInt, so it is 0 when the extra is missing. 0 submits through surePlayNomal and
     * any other value through servicePlay.
     */
    private int mFrom;
    /**
     * Outstanding amount from the info response: the upper limit for a payment, and 0 disables the
     * OK button.
     */
    private double mNoPlayMoney;

    private TextView validationMessageSendTextView;
    private EditText paymentEditText;
    private TextView paymentTextView;
    private Button paymentOkButton;
    private EditText validationEditText;
    private TextView amountTextView;
    /**
     * Set only by a successful SMS-code response. While it is null, confirmationPlay refuses to
     * submit.
     */
    private String mVerificationCodekey;
    private String codeStr;
    /**
     * Amount actually submitted, recomputed on every confirm from the agreed amount, the edit box
     * or the outstanding amount.
     */
    private double mAmount;
    private CountDownButton mCountDownButton;

    /**
     * When non-null the amount is fixed: it is shown read-only and always used on confirm, and the
     * edit box is ignored.
     */
    private String applyAmountStr;
    /**
     * Task mode from TaskCache: 2 or 3 selects the service info request, and 5 forbids entering a
     * partial amount.
     */
    private int taskmode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surepay);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskIdStr = bundle.getString("taskId");
            workIdStr = bundle.getString("workId");
            mFrom = bundle.getInt("from");
            applyAmountStr = bundle.getString("amount");
        }
        // taskIdStr is still null here when the intent had no extras.
        ZbjClickManager.getInstance().setPageValue(taskIdStr);

        // Views must be looked up before initData, because the info callback ends in setView,
        // which writes to them.
        initView();
        initData();
    }

    private void initView() {
        ImageView close = findViewById(R.id.dialog_close);
        validationMessageSendTextView = findViewById(R.id.short_message_validation_str);
        validationEditText = findViewById(R.id.validation_number);
        amountTextView = findViewById(R.id.payment_amount);//付款金额
        paymentEditText = findViewById(R.id.payment_amount_edit);//输入付款金额
        paymentTextView = findViewById(R.id.payment_amount_text);//付款提示
        paymentOkButton = findViewById(R.id.ok_button);
        close.setOnClickListener(this);
        paymentOkButton.setOnClickListener(this);
    }

    private void initData() {
        // Without cached task info the activity finishes before any request is sent or taskmode is
        // read.
        if (TaskCache.getInstance().getTaskInfo() == null
                || TaskCache.getInstance().getTaskInfo().getTask() == null) {
            showTip(getString(R.string.the_order_information_has_not_been_loaded));
            finish();
            return;
        }
        mTaskLogic = new TaskLogic(this);
        this.mUserLogic = new UserLogic(this);
        // taskmode must be set before doPlayInfo, which uses it to pick the request type.
        taskmode = TaskCache.getInstance().getTaskInfo().getTask().getMode();

        doPlayInfo();
    }

    private void setView(PlayInfoRespone playInfoRespone) {
        // Stored first because the mode checks, the OK-button state and later confirm checks all
        // read this field.
        mNoPlayMoney = playInfoRespone.getData().getNo_pay_amount();

        // An SMS code cannot be sent without a bound phone, so the user is sent to phone binding
        // and the dialog closes without being filled in.
        if(ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            showTip(getString(R.string.please_bind_the_phone_first));
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.bindPhoneNum(OrderPlayActivity.this);
            finish();
            return;
        }

        String prompt = getResources().getString(R.string.payment_prompt);
        // The raw double is appended, e.g. an outstanding 120.5 makes the prompt end in "120.5".
        prompt += playInfoRespone.getData().getNo_pay_amount();
        if (applyAmountStr != null) {//已协商金额
            paymentEditText.setText(applyAmountStr);
        } else {
            paymentEditText.setText(String.valueOf(playInfoRespone.getData().getNo_pay_amount()));
        }
        String amoutText;
        if (applyAmountStr != null) {//已协商
            // Wraps the amount in red HTML for Html.fromHtml, e.g. agreed "80" is shown as a red
            // "¥80" inside the payment_amount text.
            amoutText = getResources().getString(R.string.payment_amount,
                    "<font color='#ff0000'>¥" + applyAmountStr + "</font>");
        } else {
            amoutText = getResources().getString(R.string.payment_amount,
                    "<font color='#ff0000'>¥" + playInfoRespone.getData().getNo_pay_amount() + "</font>");
        }

        if (applyAmountStr != null) {//已协商
            amountTextView.setVisibility(View.VISIBLE);
            amountTextView.setText(Html.fromHtml(amoutText));
            paymentEditText.setVisibility(View.GONE);
            paymentTextView.setVisibility(View.GONE);
            findViewById(R.id.payment_text).setVisibility(View.GONE);
        } else {
            // The cast truncates, so 49.99 becomes 49 and gets the fixed-amount layout, while 50.0
            // makes the amount editable. Mode 5 always gets the fixed layout.
            if ((int)mNoPlayMoney >= 50 && taskmode != 5) {//不小于50才能分次付款
                amountTextView.setVisibility(View.GONE);
                paymentEditText.setVisibility(View.VISIBLE);
                paymentTextView.setVisibility(View.VISIBLE);
                paymentTextView.setText(prompt);
                findViewById(R.id.payment_text).setVisibility(View.VISIBLE);
            } else {
                amountTextView.setVisibility(View.VISIBLE);
                amountTextView.setText(Html.fromHtml(amoutText));
                paymentEditText.setVisibility(View.GONE);
                paymentTextView.setVisibility(View.GONE);
                findViewById(R.id.payment_text).setVisibility(View.GONE);
            }
        }

        // Defaults mask the whole number when it is shorter than 11 characters.
        String mobile = "***";
        String end = "****";
        if(!ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            String m = UserCache.getInstance().getUser().getUsermobile();
            // For an 11-character number such as "12345678901", this keeps "123" and "8901", and
            // the shown text becomes "123****8901".
            if(!ZbjStringUtils.isEmpty(m) && m.length() > 10) {
                mobile = m.substring(0,3);
                end = m.substring(7);
            }
        }
        validationMessageSendTextView.setText(getString(R.string.short_message_validation_send_str, mobile+"****"+end));

        mCountDownButton = findViewById(R.id.surepay_getsms);
        mCountDownButton.setOnClickListener(this);
        // Exact comparison: only an outstanding amount of exactly 0 disables confirming.
        if (mNoPlayMoney == 0) {//不需要付款，禁止再次操作
            paymentOkButton.setEnabled(false);
        } else {
            paymentOkButton.setEnabled(true);
        }
    }

    private void doPlayInfo() {
        // Service modes send only the task id. Other modes also send the work id.
        if(taskmode == 2 || taskmode == 3) {
            playService();
        }else {
            playNomal();
        }
    }

    private void playNomal() {
        PlayRequest playRequest = new PlayRequest();
        playRequest.setTaskId(taskIdStr);
        playRequest.setWorkId(workIdStr);
        this.mTaskLogic.doPlayInfo(playRequest, new ZbjDataCallBack<PlayInfoRespone>() {
            @Override
            public void onComplete(int flag, PlayInfoRespone playInfoRespone, String message) {
                // flag 0 means success. If the data is missing, the dialog stays open but
                // unfilled, while any failure flag closes it.
                if (flag == 0) {
                    if (playInfoRespone != null && playInfoRespone.getData() != null) {
                        setView(playInfoRespone);
                    }
                } else {
                    finish();
                }
            }
        }, true);
    }

    private void playService() {
        ServicePlayRequest playRequest = new ServicePlayRequest();
        playRequest.setTaskId(taskIdStr);
        this.mTaskLogic.doServicePlayInfo(playRequest, new ZbjDataCallBack<PlayInfoRespone>() {
            @Override
            public void onComplete(int flag, PlayInfoRespone playInfoRespone, String message) {
                if (flag == 0) {
                    if (playInfoRespone != null && playInfoRespone.getData() != null) {
                        setView(playInfoRespone);
                    }
                } else {
                    finish();
                }
            }
        }, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                finish();
                break;
            case R.id.ok_button:
                confirmationPlay();
                break;
            case R.id.surepay_getsms:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_verifcode",
                        getString(R.string.get_sms_verification_code)));
                getValidationMessage();
                break;
        }
    }

    private void confirmationPlay() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit",
                getString(R.string.submit_button)));
        // The code is read before the amount checks, but it is validated only after them, so
        // amount errors are reported first.
        codeStr = validationEditText.getText().toString().trim();

        // Becomes 1 only when the user typed the amount, and only then is the 50 minimum enforced.
        int temp = 0;
        if(this.applyAmountStr != null) {
            mAmount = Double.parseDouble(this.applyAmountStr);
        }else if (paymentEditText != null && paymentEditText.getVisibility() == View.VISIBLE) {
            temp = 1;
            try {
                // Unparsable input becomes 0, which then fails the 50 minimum because temp is 1.
                mAmount = Double.valueOf(paymentEditText.getText().toString().trim());
            }catch (Exception e){
                mAmount = 0;
            }
        } else {
            // In the fixed layout the whole outstanding amount is paid.
            mAmount = mNoPlayMoney;
        }

        if(temp != 0 && mAmount < 50) {
            showTip(getString(R.string.each_payment_is_not_less_than_rmb_50));
            return;
        }

        // Applies to every path, e.g. an outstanding 120 with 130 entered is rejected.
        if(mAmount > mNoPlayMoney) {
            showTip(getString(R.string.the_bounty_is_not_enough_to_pay_please_input));
            return;
        }

        // Both a typed code and a key from getValidationMessage are needed, so the SMS request
        // must succeed first.
        if (ZbjStringUtils.isEmpty(codeStr) || mVerificationCodekey == null) {
            showTip(getString(R.string.please_get_the_verification_code_first));
            return;
        }

        // The submit path depends on the "from" extra, not on taskmode.
        if (mFrom == 0) {
            surePlayNomal();
        } else {
            servicePlay();
        }
    }

    private void servicePlay() {
        CompletePlayServiceRequest completePlayServiceRequest = new CompletePlayServiceRequest();
        completePlayServiceRequest.code = codeStr;
        completePlayServiceRequest.taskId = taskIdStr;
        completePlayServiceRequest.key = mVerificationCodekey;
        completePlayServiceRequest.amount = mAmount;

        // On success the server message is shown, result 9 is returned to the caller and the
        // dialog closes. On failure it stays open so the user can retry.
        mPayLogic.doCompletePlayService(completePlayServiceRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int flag, JavaBaseResponse listResponse, String message) {
                if (flag == 0) {
                    if(listResponse != null) {
                        showTip(listResponse.getMsg());
                    }
                    setResult(9);
                    finish();
                } else {
                    if(listResponse != null) {
                        showTip(listResponse.getMsg());
                    }
                }
            }
        }, true);
    }

    private void surePlayNomal() {
        CompletePlayAgreeRequest completePlayAgreeRequest = new CompletePlayAgreeRequest();
        completePlayAgreeRequest.taskId = taskIdStr;
        // The work id is sent only when one was passed in the intent.
        if (workIdStr != null) {
            completePlayAgreeRequest.workId = "" + workIdStr;
        }
        completePlayAgreeRequest.code = codeStr;
        completePlayAgreeRequest.key = mVerificationCodekey;
        completePlayAgreeRequest.amount = mAmount;

        // Same outcome handling as servicePlay: result 9 and finish on success, and a message only
        // on failure.
        mPayLogic.doCompletePlaySure(completePlayAgreeRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int flag, JavaBaseResponse listResponse, String message) {
                if (flag == 0) {
                    if(listResponse != null) {
                        showTip(listResponse.getMsg());
                    }
                    setResult(9);
                    finish();
                } else {
                    if(listResponse != null) {
                        showTip(listResponse.getMsg());
                    }
                }
            }
        }, true);
    }

    private void getValidationMessage() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",
                getString(R.string.get_sms_verification_code)));


        // The 60-second countdown starts before the request and runs whatever the result.
        mCountDownButton.startCountDown(60);
        BaseRequest baseRequest = new BaseRequest();
        mPayLogic.doVerificationCodePlay(baseRequest, new ZbjDataCallBack<VerificationCodeResponse>() {
            @Override
            public void onComplete(int flag, VerificationCodeResponse verificationCodeResponse, String message) {
                if (flag == 0) {
                    showTip(getString(R.string.verification_code_has_been_sent));
                    if (verificationCodeResponse != null && verificationCodeResponse.data != null) {
                        // Each successful request replaces the key, so confirm uses the key from
                        // the latest code sent.
                        mVerificationCodekey = verificationCodeResponse.data.vid;
                    }
                }
            }
        }, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mCountDownButton is assigned only in setView, so it can still be null here if the info
        // never loaded.
        if (mCountDownButton != null) {
            mCountDownButton.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(ZbjRequestHolder zh) {

    }
}
