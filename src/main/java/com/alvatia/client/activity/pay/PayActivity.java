/*
 * Runs the pay flow: it reads the task and amounts from the launching intent, makes sure the user
 * has a bound phone, sends and checks an SMS code, then pays. Each server step goes through
 * mController.execute with a numeric request code, and onSuccess starts the next step: 34 profile
 * fetch, 18 send code, 17 check code, 32 create order, 33 pay. The code id saved on 18 feeds 17,
 * and the order id from 32 feeds 33. When the pay type is not 0, the 33 reply becomes a signed
 * Alipay order string whose result returns to mHandler under what code 1.
 */
package com.alvatia.client.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.NewSettingPhoneBindActivity;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.pay.PayOrderRequest;
import com.alvatia.client.model.pay.PayRequest;
import com.alvatia.client.model.pay.PayResponse;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.utils.alipay.BaseHelper;
import com.alvatia.client.utils.alipay.MobileSecurePayHelper;
import com.alvatia.client.utils.alipay.MobileSecurePayer;
import com.alvatia.client.utils.alipay.ResultChecker;
import com.alvatia.client.utils.alipay.Rsa;

import java.net.URLEncoder;

/**
 * 真正支付
 * 
 */
public class PayActivity extends BaseActivity implements BaseActivity.OnResultListener {
	private static final int RES_CODE_BIND_PHONE = 10;

	/**
	 * Countdown length in milliseconds before the resend button is enabled again: 120000 ms is 120
	 * seconds, ticking once per second.
	 */
	private static final int VCODE_TIME = 120000;
	/**
	 * Filled from the controller when request 18 succeeds and sent as the vid in checkVCode; null
	 * until a code has been requested.
	 */
	private String mVCode;// 相当于验证码ID
	/**
	 * Set only in updateUI when a mobile is bound; checkVCode sends it with the typed code.
	 */
	private String mPhoneNumber;// 手机号

	private Context mContext;
	/* 主体信息 */
	private String mTaskId = null;
	private String mTaskTitle = null;
	private String mTaskAmount = null;
	private String mOrderId = null;
	/**
	 * Any non-zero value sends paytype 2 with the remaining amount and routes the 33 reply into
	 * aliPay.
	 */
	private int mPayType = 0; // 0: 一口价
	/**
	 * Subtracted from the task amount in doPay and used as the Alipay total_fee; defaults to 0
	 * when the intent has no "rest" extra.
	 */
	private float mRestAmount;// 剩余金额
	/**
	 * When true, order creation (request 32) is skipped and doPay uses the order id read from the
	 * intent.
	 */
	private boolean mFromHire = false;// 是否由雇佣界面跳转
	private String mHireId;
	private String mHireName;

	private TextView mDealName;
	private TextView mDealPrice;
	private View mBindPhoneView;// 绑定手机布局
	private View mGetCodeView;// 获取验证码布局
	private TextView mCodeMsg;
	private TextView mPhone;
	private Button mPayBtn;// 确认支付按钮
	private Button mGetCodeBtn;// 获取验证码按钮
	private EditText mVCodeInput; // 验证码控件
	private UserController mController;
	private TimeCount mTimer;

	private View.OnClickListener payListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			checkVCode();
		}
	};

	// 跳转到绑定手机界面
	private View.OnClickListener bindPhoneListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// 用户设置界面
			Intent intent = new Intent();
			intent.setClass(PayActivity.this,
					NewSettingPhoneBindActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("from_pay", true);
			intent.putExtras(bundle);
			// This request code makes onActivityResult re-check the binding when the bind screen
			// returns, whatever its result code.
			startActivityForResult(intent, RES_CODE_BIND_PHONE);
		}
	};

	private View.OnClickListener vcodeListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// The countdown starts at once, without waiting for the 18 reply, so the button is
			// locked even if sending fails.
			sendCode();
			startCountDown();
		}
	};

	// 验证码输入框文字改变监听
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// 验证码为空时禁用支付按钮
			if (StringUtils
					.isEmpty(mVCodeInput.getText().toString())) {
				mPayBtn.setBackgroundResource(R.drawable.zbutton_register_1);
				mPayBtn.setEnabled(false);
			} else {
				mPayBtn.setBackgroundResource(R.drawable.zbutton_login);
				mPayBtn.setEnabled(true);
			}
		}
	};

	private void sendCode() {
		CaptchaRequest captchaRequest = new CaptchaRequest();
		// The code goes to the mobile stored on the current user; the reply arrives in onSuccess
		// case 18.
		captchaRequest.setMobile(UserController.getUser().getUsermobile());
		mController.execute(18, captchaRequest);
	}

	private void initDataAndView() {

		Intent intent = getIntent();
		mTaskId = intent.getStringExtra("task_id");
		mTaskTitle = intent.getStringExtra("task_title");
		mTaskAmount = intent.getStringExtra("task_amount");
		mPayType = intent.getIntExtra("pay_type", 0);
		// Missing extras fall back to 0, 0f, false or null.
		mRestAmount = intent.getFloatExtra("rest", 0);
		mOrderId = intent.getStringExtra("order_id");
		mFromHire = intent.getBooleanExtra("from_hire", false);
		mHireId = intent.getStringExtra("user_id");
		mHireName = intent.getStringExtra("user_name");

		// A null title or amount is shown as the text null, since String.format and String.valueOf
		// both print null that way.
		String dealName = String.format(getString(R.string.deal_name), mTaskTitle);
		mDealName.setText(dealName);
		mDealPrice.setText(String.valueOf(mTaskAmount));

		// 检查是否绑定手机
		checkBindPhone();
	}

	private void checkBindPhone() {
		// With no mobile stored, the profile is fetched (request 34) and onSuccess then calls
		// updateUI, which reads the user again; otherwise the UI updates at once.
		if (StringUtils.isEmpty(UserController
				.getUser().getUsermobile())) {
			// 检查用户没有绑定手机
			MainUserRequest mainReq = new MainUserRequest();
			mainReq.setToken(UserController.getUser().getToken());
			// 手机号码
			mainReq.setField("mobile,usermobile");
			mController.execute(34, mainReq);
		} else {
			updateUI();
		}
	}

	// 更新界面
	private void updateUI() {
		String usermobile = UserController.getUser()
				.getUsermobile();
		try {
			if (!StringUtils.isEmpty(usermobile)) {
				mPhoneNumber = usermobile;
				mGetCodeView.setVisibility(View.VISIBLE);
				mBindPhoneView.setVisibility(View.GONE);
				mPayBtn.setEnabled(false);
				mPayBtn.setText(getString(R.string.pay_confirm));
				mCodeMsg.setText(getString(R.string.vcode_sent_msg));
				// Masks the middle digits: an 11-digit number 13800001234 becomes 138xxxx1234. A
				// mobile shorter than 7 characters makes substring throw, and the catch leaves the
				// views already changed above as they are.
				String phone = usermobile.substring(0, 3) + "xxxx"
						+ usermobile.substring(7);
				mPhone.setVisibility(View.VISIBLE);
				mPhone.setText(phone);
			} else {
				mPayBtn.setEnabled(false);
				mPayBtn.setText(getString(R.string.not_pay_yet));
				mGetCodeView.setVisibility(View.GONE);
				mBindPhoneView.setVisibility(View.VISIBLE);
				mCodeMsg.setText(getString(R.string.bind_phone_msg));
				mPhone.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void startCountDown() {
		// One timer is reused for every code request; onDestroy cancels it.
		if (mTimer == null) {
			mTimer = new TimeCount(VCODE_TIME, 1000);
		}
		mTimer.start();
	}

	/** 获取验证码倒计时 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Runs once the 120 seconds pass, enabling the button so another code can be requested.
		 */
		@Override
		public void onFinish() {

			mGetCodeBtn.setEnabled(true);
			mGetCodeBtn.setText(getString(R.string.vcode_reget_static));
			mGetCodeBtn
					.setTextColor(mContext.getResources().getColor(R.color.graydk));
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mGetCodeBtn.setEnabled(false);
			mGetCodeBtn.setTextColor(mContext.getResources().getColor(
					R.color.graydefault));

			// Integer division floors the seconds: 45300 ms left shows 45秒, filled into the
			// vcode_reget text.
			String time = millisUntilFinished / 1000 + "秒";
			String text = String.format(getString(R.string.vcode_reget), time);
			mGetCodeBtn.setText(text);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		mContext = this;

		mDealName = (TextView) findViewById(R.id.deal_name_tv);
		mDealPrice = (TextView) findViewById(R.id.deal_price_tv);
		mCodeMsg = (TextView) findViewById(R.id.vcode_phone_msg);
		mPhone = (TextView) findViewById(R.id.phone_number_tv);
		mBindPhoneView = findViewById(R.id.bind_phone_ly);
		mBindPhoneView.setOnClickListener(bindPhoneListener);
		mGetCodeView = findViewById(R.id.vcode_enter_ly);
		mPayBtn = (Button) findViewById(R.id.pay_bt);
		mPayBtn.setOnClickListener(payListener);
		// Disabled at start; the watcher enables it only when the code field has text.
		mPayBtn.setEnabled(false);
		mGetCodeBtn = (Button) findViewById(R.id.get_vcode_bt);
		mGetCodeBtn.setOnClickListener(vcodeListener);
		mVCodeInput = (EditText) findViewById(R.id.vcode_input_et);
		mVCodeInput.addTextChangedListener(watcher);

		// Created before initDataAndView because checkBindPhone may issue request 34 straight
		// away; this activity is both the controller's context and its result listener.
		if (mController == null) {
			mController = new UserController(this, this);
		}

		// Must follow the view lookups above, as it writes the deal name and price into them.
		initDataAndView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RES_CODE_BIND_PHONE) {
			// 返回进行要查询
			checkBindPhone();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void checkVCode() {

		CheckCaptchaRequest checkReq = new CheckCaptchaRequest();
		// Sends the typed code with the bound mobile and the id saved from request 18; if no code
		// was requested, that id is still null.
		checkReq.setCaptcha(mVCodeInput.getText().toString());
		checkReq.setMobile(mPhoneNumber);
		checkReq.setVid(mVCode);
		mController.execute(17, checkReq);
	}

	// 跳转到支付成功界面
	private void goPaySuccessScreen() {
		Intent intent = new Intent();
		intent.setClass(this, PaySuccessActivity.class);
		Bundle bundle = new Bundle();
		// Carries the order id returned by request 32, since every non-hire path creates an order
		// before paying; finish removes the pay screen from the back stack.
		bundle.putString("order_id", mOrderId);
		bundle.putString("task_id", mTaskId);
		bundle.putString("task_title", mTaskTitle);
		bundle.putString("task_amount", mTaskAmount);
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	// 雇佣支付成功界面
	private void goPayHireSuccessScreen() {
	}

	@Override
	public void onSuccess(int requestCode) {
		switch (requestCode) {
		case 18:
			// A second code request overwrites this, so only the newest code's id is checked.
			mVCode = mController.getmVid();
			showToast("验证码已发送");
			break;
		case 17:
			// The controller reports every answer here, so the code check's own result decides.
			BaseResponse checked = mController.getResponse();
			if (checked == null || checked.isDataError()) {
				showToast("验证码输入错误");
				break;
			}
			// Cancelling skips onFinish, so the resend button stays disabled and keeps its last
			// countdown text.
			if (mTimer != null) {
				mTimer.cancel();
			}
			if (mFromHire) {
				// 直接支付
				doPay();
			} else {
				// 创建订单
				PayOrderRequest creatReq = new PayOrderRequest();
				creatReq.setToken(UserController.getUser().getToken());
				creatReq.setTask_id(mTaskId);
				mController.execute(32, creatReq);
			}
			break;
		case 32:
			// Replaces any order id from the intent before doPay builds request 33.
			mOrderId = mController.getOrderResponse().getOrder_id();
			doPay();
			break;
		case 34:
			updateUI();
			break;
		case 33:
			// Type 0 is settled by the server reply alone; other types still need the Alipay step,
			// whose result arrives later in mHandler.
			if (mPayType == 0) {
				// 一口价支付
				if (mFromHire) {
					// 雇佣支付成功
					goPayHireSuccessScreen();
				} else {
					// 非雇佣支付成功界面
					goPaySuccessScreen();
				}
			} else {
				aliPay(mController.getPayResponse());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailed(int requestCode) {
		// Only a failed code check is reported; failures of 18, 32, 33 and 34 end silently and
		// leave the screen as it is.
		switch (requestCode) {
		case 17:
			showToast("验证码输入错误");
			break;

		default:
			break;
		}
	}

	/**
	 * 支付
	 */
	private void doPay() {
		PayRequest payReq = new PayRequest();
		payReq.setToken(UserController.getUser().getToken());
		payReq.setTask_id(mTaskId);
		payReq.setOrder_id(mOrderId);
		// 一口价发送任务金额
		if (mPayType == 0) {
			payReq.setAmount(mTaskAmount);
			payReq.setAmount_pay(mTaskAmount);
			payReq.setPaytype(1);
		} else {
			// 其他情况只发送剩余需要支付金额
			try {
				// Sends the gap between task amount and rest: task 100 and rest 30 give 70.0, and
				// abs makes rest 130 also give 30.0. If the amount does not parse, the exception
				// is caught and request 33 still goes out without amount or paytype.
				payReq.setAmount(String.valueOf(Math.abs(Float
						.parseFloat(mTaskAmount) - mRestAmount)));
				payReq.setAmount_pay(mTaskAmount);
				payReq.setPaytype(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mController.execute(33, payReq);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stops pending ticks so they no longer touch the destroyed views.
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	private void aliPay(PayResponse resp) {
		MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(this);
		// 检测安全支付服务环境接口
		boolean isMobile_spExist = mspHelper.detectMobile_sp();
		// Returns without any message when the helper reports no secure-pay service.
		if (!isMobile_spExist)
			return;

		try {
			// 生成订单信息及签名
			String orderInfo = getOrderInfo(resp);

			// The signature covers only the order fields; sign and sign_type are appended
			// afterwards, so reordering these steps changes what is signed.
			String sign = sign(getSignType(), orderInfo);
			Log.v("sign:", sign);
			// The one-argument URLEncoder.encode uses the platform default charset.
			sign = URLEncoder.encode(sign);
			orderInfo += "&" + "sign=\"" + sign + "\"" + "&" + getSignType();
			Log.v("orderInfo:", orderInfo);

			MobileSecurePayer msp = new MobileSecurePayer();
			// The 1 matches the only case mHandler acts on.
			msp.pay(orderInfo, mHandler, 1, this);
		} catch (Exception ex) {
			Toast.makeText(this, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}

	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("Alipay", strRet);
				switch (msg.what) {
				case 1: {

					BaseHelper.log("Alipay", strRet);

					try {

						// 获取交易状态码
						String tradeStatus = "resultStatus={";
						// Takes the text between resultStatus={ and };memo=, so
						// resultStatus={9000};memo={} yields 9000. If };memo= is missing,
						// substring throws and the catch shows the raw result in a dialog.
						int imemoStart = strRet.indexOf("resultStatus=");
						imemoStart += tradeStatus.length();
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);

						// 先验签通知
						ResultChecker resultChecker = new ResultChecker(strRet);
						int retVal = resultChecker.checkSign();
						// 验签失败
						if (retVal == 1) {
							Toast.makeText(PayActivity.this, "支付失败",
									Toast.LENGTH_SHORT).show();
						} else {
							// 验签成功。验签成功后再判断交易状态码
							if (tradeStatus.equals("9000")) {
								// 支付成功
								if (mFromHire) {
									// 跳转到雇佣成功界面
									goPayHireSuccessScreen();
								} else {
									// 跳转到支付成功界面
									goPaySuccessScreen();
								}
							} else {
								Toast.makeText(PayActivity.this, "支付失败",
										Toast.LENGTH_SHORT).show();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						BaseHelper.showDialog(PayActivity.this, "提示", strRet);
					}
				}
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * 签名字符串
	 * 
	 * @param signType
	 *            签名方式
	 * @param content
	 *            待签名字符串
	 * @return 签名结果
	 */
	String sign(String signType, String content) {
		return Rsa.sign(content, "RSA_PRIVATE_KEY_PLACEHOLDER");
	}
	
	String getCharset() {
		return "charset=\"utf-8\"";
	}

	/**
	 * 获取签名方式
	 * 
	 */
	String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * 获取订单信息
	 * 
	 * @param resp
	 * @return
	 */
	String getOrderInfo(PayResponse resp) {

		// Builds key="value" pairs joined by &; subject and body both carry the task title.
		String strOrderInfo = "partner=" + "\"" + "PARTNER_ID_PLACEHOLDER" + "\"";
		strOrderInfo += "&";
		strOrderInfo += "seller=" + "\"" + resp.getSeller() + "\"";
		strOrderInfo += "&";
		strOrderInfo += "out_trade_no=" + "\"" + resp.getOut_trade_no() + "\"";
		strOrderInfo += "&";
		strOrderInfo += "subject=" + "\"" + mTaskTitle + "\"";
		strOrderInfo += "&";
		strOrderInfo += "body=" + "\"" + mTaskTitle + "\"";
		strOrderInfo += "&";
		// The float rest amount is printed as Java formats it, so 30 becomes 30.0.
		strOrderInfo += "total_fee=" + "\"" + mRestAmount + "\"";
		strOrderInfo += "&";
		strOrderInfo += "notify_url=" + "\"" + resp.getNotify_url() + "\"";
		return strOrderInfo;
	}
}
