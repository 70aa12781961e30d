/*
 * Lets the user pay the outstanding balance of a task after confirming with an SMS code. onCreate
 * reads the task ID, work ID, origin flag and an optional fixed amount from the intent. Then
 * initLogics reads the task mode from TaskCache and requests balance details: the hosted-balance
 * request for modes 2 and 3 and the plain request otherwise. showPaymentInfo fills the form from a
 * PlayInfoRespone and chooses between showing a fixed amount and an editable one. The user must
 * request a code, which starts a 60-second countdown, before submitPayment validates the amount
 * and code and sends the service or the agree completion request, chosen by the from extra.
 */
package com.alvatia.client.activity.pay;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.model.order.PlayInfoRespone;
import com.alvatia.bundle_basic.order.model.PlayRequest;
import com.alvatia.bundle_basic.order.model.ServicePlayRequest;
import com.alvatia.client.net.pay.CompletePlayAgreeRequest;
import com.alvatia.client.net.pay.CompletePlayServiceRequest;
import com.alvatia.client.net.user.VerificationCodeRequest;
import com.alvatia.client.widgets.CountDownButton;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.TaskCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.StringUtils;

import com.lanvevio.bobowitkey.NetWorkUtils;

/**
 * 支付剩余尾款Activity 
 */
public class OrderPlayActivity extends BaseActivity implements View.OnClickListener {

	private String taskId;// 任务ID
	private String workId;// 作品ID

	/**
	 * Read from the from extra and 0 when absent; 0 sends the agree completion, and any other
	 * value sends the service completion.
	 */
	private int from;// 来自哪里标记

	public TaskLogic taskLogic; // 请求的逻辑层处理

	private EditText codeEdit;// 验证码输入
	private String code;// 验证码
	/**
	 * Must be non-null before a payment is submitted; it is sent with the code in both completion
	 * requests.
	 */
	String key;
	private double amount; // 支付的金额

	private EditText amountEdit; // 编辑的用户输入金额
	/**
	 * Amount passed in by the caller; when present it fixes the payment amount, hides the editable
	 * field and skips the 50 minimum.
	 */
	private String amountParam;
	/**
	 * Outstanding balance from the PlayInfoRespone; zero disables the pay button, and it is the
	 * amount paid when no editable field is shown.
	 */
	private double noPayAmount;
	/**
	 * Taken from TaskCache in initLogics; it selects the info request, and the value 5 rules out
	 * editing the amount.
	 */
	private int taskMode;

	private CountDownButton smsButton; // 获取验证码按钮

	public UserLogic userLogic;

	private void bindBackButton() {
		View backButton = findViewById(R.id.back);
		backButton.setOnClickListener(this);
	}

	final void showPaymentInfo(PlayInfoRespone info) {
		// Returning here happens before any form view gets a listener, so the SMS and pay buttons
		// stay inert and codeEdit stays null.
		if (StringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
			this.showToast("请先绑定手机");
			return;
		}
		TextView smsValidationText = (TextView) findViewById(R.id.short_message_validation_str);// 显示发短信的提示语
		codeEdit = (EditText) findViewById(R.id.validation_number);

		TextView playTitlePromptText = (TextView) findViewById(R.id.playment_title_prompt);
		playTitlePromptText.setOnClickListener(new TitlePromptClickListener(this));
		
		TextView paymentAmountText =  (TextView) findViewById(R.id.payment_amount); // 显示的支付文字提示
		amountEdit =  (EditText) findViewById(R.id.payment_amount_edit);
		TextView paymentAmountHintText =  (TextView) findViewById(R.id.payment_amount_text); //显示支付要求金额的文字提示
		getResources().getString(R.string.payment_tip,"<font color='#ff0000'>" + "￥" + info.getHosted_amount() + "</font>");
		String payText = getResources().getString(R.string.payment_prompt) + info.getNo_pay_amount();
		noPayAmount = info.getNo_pay_amount();
		
		if (amountParam != null) {
			amountEdit.setText(amountParam);
		} else {
			amountEdit.	setText(String.valueOf(info.getNo_pay_amount()));
		}	
		
		String amountStr = null;
		if (amountParam != null) {
			amountStr = getResources().getString(R.string.payment_amount,"<font color='#ff0000'>" + "￥" + amountParam + "</font>");
		} else {
			amountStr = getResources().getString(R.string.payment_amount,"<font color='#ff0000'>" + "￥" + info.getNo_pay_amount() + "</font>");
		}
		
		if (amountParam != null) {
			paymentAmountText.setVisibility(View.VISIBLE);
			paymentAmountText.setText(Html.fromHtml(amountStr));
			amountEdit.setVisibility(View.GONE);
			paymentAmountHintText.setVisibility(View.GONE);
			this.findViewById(R.id.payment_text).setVisibility(View.GONE);
		} else {
			// The balance is truncated before the comparison, so 49.99 is shown as a fixed amount
			// while 50.10 gives an editable field prefilled with the full balance.
			if (((int)noPayAmount) >= 50 && taskMode != 5) {
				paymentAmountText.setVisibility(View.GONE);
				amountEdit.setVisibility(View.VISIBLE);
				paymentAmountHintText.setVisibility(View.VISIBLE);
				paymentAmountHintText.setText(payText);
				this.findViewById(R.id.payment_text).setVisibility(View.VISIBLE);
			} else {
				paymentAmountText.setVisibility(View.VISIBLE);
				paymentAmountText.setText(Html.fromHtml(amountStr));
				amountEdit.setVisibility(View.GONE);
				paymentAmountHintText.setVisibility(View.GONE);
				this.findViewById(R.id.payment_text).setVisibility(View.GONE);
			}
		}

		String mobile = UserCache.getInstance().getUser().getMobile();
		// Masks the middle of the number, e.g. 13812345678 becomes 138****5678; it assumes at
		// least seven characters.
		String sendShortMessageStr = getString(R.string.short_message_validation_send_str, mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
		smsValidationText.setText(sendShortMessageStr);
		smsButton = (CountDownButton) findViewById(R.id.surepay_getsms);
		smsButton.setOnClickListener(this);

		View paymentButton = findViewById(R.id.ok_button);
		paymentButton.setOnClickListener(this);
		
		// A zero balance leaves nothing to pay, so the button is disabled.
		if (noPayAmount == 0) {
			paymentButton.setEnabled(false);
		} else {
			paymentButton.setEnabled(true);
		}
	}

	private void initLogics() {
		taskLogic = new TaskLogic(this);
		userLogic = new UserLogic(this);
		// Task info must already be cached; the mode has to be known before dispatchPlay picks a
		// request.
		taskMode = TaskCache.getInstance().getTaskInfo().getTaskmode();
		dispatchPlay();
	}

	private void dispatchPlay() {
		// 模式2和3走托管尾款信息
		if (taskMode == 2) {
			// Modes 2 and 3 share the hosted request, which carries no work ID, unlike
			// requestPlayInfo.
			requestServicePlayInfo();
		} else if (taskMode == 3) {
			requestServicePlayInfo();
		} else {
			requestPlayInfo();
		}
	}

	/**
	 * 请求尾款信息
	 */
	private void requestPlayInfo() {
		PlayRequest request = new PlayRequest();
		request.setToken(UserCache.getInstance().getToken());
		request.setDk(getDK());
		request.setTaskId(taskId);
		request.setWorkId(workId);
		PlayInfoCallback callback = new PlayInfoCallback(this); 
		this.taskLogic.doPlayInfo(request, callback, true);
	}

	/**
	 * 请求任务托管的尾款信息
	 */
	private void requestServicePlayInfo() {
		ServicePlayRequest request = new ServicePlayRequest();
		request.setToken(UserCache.getInstance().getToken());
		request.setDk(getDK());
		request.setTaskId(taskId);
		ServicePlayInfoCallback callback = new ServicePlayInfoCallback(this);
		this.taskLogic.doServicePlayInfo(request, callback, true);
	}

	/**
	 * 提交支付请求
	 */
	private void submitPayment() {
		
		// Logged on every tap, before any check can reject the payment.
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("play_amount", null),
				new ClickElement("button", "确认支付"));
		boolean isAmountCharge = false;
		code = codeEdit.getText().toString().trim();
		if (amountParam != null) {
			// amountParam is expected to be numeric; in this branch the minimum check below never
			// applies.
			amount = Double.parseDouble(amountParam);;
		} else {
			if (amountEdit != null && amountEdit.getVisibility() == View.VISIBLE) {
				// Text that is not a number, including empty text, makes Double.valueOf throw
				// NumberFormatException; a toast then asks for a valid amount and nothing is paid.
				try {
					amount = Double.valueOf(amountEdit.getText().toString().trim());
				} catch (NumberFormatException e) {
					this.showToast("请输入正确的金额");
					return;
				}
				// Only an amount the user typed is subject to the 50 minimum.
				isAmountCharge = true;
			} else {
				// With the field hidden, the whole outstanding balance is paid.
				amount = noPayAmount;
			}
		}
		
		// Example: a typed 30 is rejected here, while a fixed amountParam of 30 passes.
		if (isAmountCharge && amount < 50) {
			this.showToast("每笔付款不小于￥50");
			return;
		}

		// 验证内容合法性
		if (StringUtils.isEmpty(code) || key == null) {
			showToast("请先获取验证码");
			return;
		}

		if (from != 0) {
			completePlayService();
		} else {
			completePlayAgree();
		}

	}

	/**
	 * 提交申请托管支付
	 */
	private void completePlayService() {
		CompletePlayServiceRequest request = new CompletePlayServiceRequest();
		request.setToken(UserCache.getInstance().getToken());
		request.setCode(code);
		request.setTaskId(taskId);
		request.setKey(key);
		request.setAmount(amount);
		request.setDk(getDK());
		CompletePlayServiceCallback callback = new CompletePlayServiceCallback(this);
		this.userLogic.doCompletePlayService(request, callback, false);
	}

	/**
	 * 提交赞同支付
	 */
	private void completePlayAgree() {
		CompletePlayAgreeRequest request = new CompletePlayAgreeRequest();
		request.setTaskId(taskId);
		// The work ID is sent only when the intent supplied one.
		if (workId != null) {
			request.setWorkId("" + workId);
		}
		request.setToken(UserCache.getInstance().getToken());
		request.setCode(code);
		request.setKey(key);
		request.setAmount(amount);
		request.setDk(getDK());
		CompletePlaySureCallback callback = new CompletePlaySureCallback(this);
		this.userLogic.doCompletePlaySure(request, callback, false);
	}

	/**
	 * 获取验证码
	 */
	private void requestSmsCode() {
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("play_amount", null),
				new ClickElement("button", "获取短信验证码"));
		
		// The countdown starts before the request is sent, and no shown failure path stops it.
		smsButton.startCountDown(60);
		VerificationCodeRequest request = new VerificationCodeRequest();
		request.setToken(UserCache.getInstance().getToken());
		request.setDk(getDK());
		VerificationCodeCallback callback = new VerificationCodeCallback(this);
		this.userLogic.doVerificationCodePlay(request, callback, true);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.back:
			finish();
			break;
		case R.id.surepay_getsms:
			requestSmsCode();
			break;
		case R.id.ok_button:
			submitPayment();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_surepay);

		Bundle bundle = getIntent().getExtras();
		// Without extras every field keeps its default: null IDs, from 0 and no fixed amount.
		if (bundle != null) {
			taskId = bundle.getString("taskId");
			workId = bundle.getString("workId");
			from = bundle.getInt("from");
			amountParam = bundle.getString("amount");
		}

		initLogics();
		// The back button is bound independently of showPaymentInfo, so it works even when the
		// form is never filled.
		bindBackButton();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The countdown stops when the screen leaves the foreground, and onResume does not restart
		// it.
		if (smsButton != null) {
			smsButton.stopCountDown();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onFailure(ZbjRequestHolder requestHolder) {
		// Only logs, and only when the device is offline; other failures get no handling here.
		if (!NetWorkUtils.isNetworkConnected(this)) {
			Log.d("OrderPlayActivity", "-----------请求失败");
		}
	}
}
