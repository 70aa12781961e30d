/*
 * Shows a task's trade agreement as a web page and, when the caller asks for it, an action button
 * at the bottom whose effect depends on the winning bid. onCreate reads the task info, agreement
 * id, task id and Bid from the intent extras, then hands the agreement URL to a WebProxy that
 * loads it into the ProgressWebView. The button either sends the signing request after a
 * confirmation dialog, or returns the work id and task mode to the caller as an activity result.
 * Messages from the page arrive in handleWeb, which passes replies to token callbacks or opens the
 * login page.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.af.proxy.WebProxy;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.router.PageRouter;
import com.telnoren.platform.widget.ProgressWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易协议页面.<br />
 * option=true 时显示签署按钮，option=false 时只支持查看协议 <br>
 */
public class TradeAgreementBidActivity extends OrderDetailInfoBaseActivity implements WebProxy.IZBJWebListener {

	/**
	 * Same object as this; set in onCreate and used as the context when showLogin opens the login
	 * page.
	 */
	TradeAgreementBidActivity self = null;

	private ProgressWebView mWebView;
	private WebProxy mWebProxy;
	/**
	 * Reply handlers keyed by the token field of messages the page sends to handleWeb; a token
	 * with no entry is ignored.
	 */
	private Map<String, Handler.Callback> callbacks = new HashMap<String, Handler.Callback>();
	
	/** 协议ID ---立即同意需要用到**/
	public static final String AGREE_ID = "agree_id";
	
	/** option-true :显示 签署按钮 ---false不显示签署按钮 */
	public static final String OPTION = "option";
	public static final String TASK_ID = "task_id";
	public static final String WORK_ID = "work_id";
	/**
	 * Task mode copied from mTaskInfo and sent back in the result extras when the non-signing
	 * button is pressed.
	 */
	private int mode;
	
	@Override
	protected void onCreate(Bundle instance) {
		super.onCreate(instance);
		self = this;

		setContentView(R.layout.activity_trade_bid_agreement);
		initTopBar();
		
		
		
		mWebProxy = new WebProxy(this);
		mWebProxy.setWebListener(this);
		mWebView = (ProgressWebView)findViewById(R.id.webview_main);
		mWebProxy.initWeb(mWebView);
		
		l_option = (LinearLayout)findViewById(R.id.option);
		tradeAgreeTextView=(TextView)findViewById(R.id.trade_agree);
		
		Bundle bundle = getIntent().getExtras();
		// Without extras there is nothing to show, so the page closes; the return stops the rest
		// of onCreate from running.
		if(bundle == null)
		{
			finish();
			return;
		}
		
		mTaskInfo = (BaseTaskInfo)bundle.getSerializable("mTaskInfo");
		
		mode = mTaskInfo.getTask().getMode();
		
		// 协议ID - 用于协议同意
		final String agree_id = bundle.getString(AGREE_ID);
		// 任务ID
		final String taskid = bundle.getString(TASK_ID);
		// 中标的Bid
		final Bid bid = (Bid) bundle.getSerializable("bid");
		
		// A missing bid also closes the page, because the work id for both the URL and the result
		// comes from it.
		if( bid == null )
		{
			finish();
			return;
		}

		final String workid = bid.getWorksid() + "";
		
		// option 为true才显示
		boolean optionFlag = bundle.getBoolean(OPTION);
		// 默认隐藏同意按钮
		l_option.setVisibility(View.GONE);
		// option为ture--·显示"同意按钮"
		if (optionFlag) {
			// Issuccess equal to 1 takes the signing path, which shows the button only when the
			// bid has quotes; any other value takes the select-and-return path below.
			if (bid!=null&&bid.getIssuccess() == 1) {
				//存在需求报价谈判
				if(bid.isHasQuotes()){
					l_option.setVisibility(View.VISIBLE);
					//项目同意按钮
					tradeAgreeTextView.setText("同意，签署合同");	
					l_option.findViewById(R.id.trade_agree).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The last argument is the confirm listener and sends the signing
							// request; the cancel button gets no listener here.
							showConfirmDialog("确定签署协议？","交易协议由您和对方协商后签订，将作为交易过程的执行标准，以及纠纷仲裁的唯一依据！若您对协议内容有疑问或异议，请及时联系对方修改。确定同意签署该交易协议吗？","取消","确定",null,
									new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									//请求立即同意签署协议
									taskLogic.doAgreeXieyi(taskid, agree_id, new ZbjDataCallBack<com.telnoren.platform.af.JavaBaseResponse>() {
										@Override
										public void onComplete(int statusCode, com.telnoren.platform.af.JavaBaseResponse resp,String reason) {
											// Only status 0 is handled: result code 6 is set and
											// the page closes. Any other status leaves the page
											// and button unchanged.
											if (statusCode == 0)
											{
												// 设置返回码，关闭当前界面
												setResult(6);
												mWebView.reload();
												l_option.setVisibility(View.GONE);
												finish();
												return;
											}
										}
									}, true);
								}
							});
						}
					});
				}else{
					l_option.setVisibility(View.GONE);
				}
			}
			else
			{
				// For issuccess other than 1 the button is always shown, labelled according to
				// isHeposit().
				l_option.setVisibility(View.VISIBLE);
				if(!isHeposit())
				{
					tradeAgreeTextView.setText("同意，托管赏金");
				}
				//项目同意按钮
				else
				{
					tradeAgreeTextView.setText("选TA，签署合同");
				}
				l_option.findViewById(R.id.trade_agree).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 设置返回码，关闭当前界面
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("workid", workid);
						bundle.putInt("mode", mode);
						intent.putExtras(bundle);
						// The work id and mode go back with result code 8209; this path sends no
						// request itself.
						setResult(8209, intent);
						finish();
					}
				});
			}
		}
		// Example: task 12 and work 34 give TASK_URL followed by
		// api/agreement/do-14-tid-12-wid-34.html?tab=1&_=(current millis)&from=app; the time value
		// makes each load's URL distinct.
		String url = Config.TASK_URL+"api/agreement/do-14-tid-"+taskid+"-wid-"+workid+".html?tab=1&_="+System.currentTimeMillis()+"&from=app";

		mWebProxy.setUrl(url);
		mWebProxy.refresh();
		
	}

	@Override
	protected void onDestroy() {
		mWebProxy.destroty();
		super.onDestroy();
	}

	@Override
	public void handleWeb(String json) {
		LogUtils.d(TAG, "handleWeb input: " + json);
		try
		{
			JSONObject obj = new JSONObject(json);
			String token = obj.optString("token", "");
			String temp = obj.optString("name", "");
			// A message with no name is a reply: its ret value goes to the token's callback in a
			// Bundle under key ret. A missing ret throws JSONException, which is logged below.
			if (temp.equals(""))
			{
				String a = obj.getString("ret");
				Bundle data = new Bundle();
				data.putString("ret", a);

				Message msg = new Message();
				msg.setData(data);
				Handler.Callback callback = callbacks.get(token);
				if (callback != null)
				{
					callback.handleMessage(msg);
				}
			}
			else
			{
				// Named messages must carry a param object; only nav with param.to equal to login
				// is acted on, and other names are dropped.
				JSONObject param = obj.getJSONObject("param");

				if (temp.equals("nav"))
				{
					if (param.optString("to").equals("login"))
					{
						showLogin();
					}
				}
			}
		}
		catch (JSONException e)
		{
			LogUtils.e(TAG, e.toString());
		}

	}

	private void showLogin()
	{
		Bundle bundle = new Bundle();
		// The same login source value is written to both the bundle and BaseApplication before
		// routing.
		bundle.putInt("from", 10);
		BaseApplication.loginSource = 10;
		PageRouter.getInstance().open(self, "login", bundle, 0);
	}

	@Override
	public void getTitle(String title) {
	}


	private View mBack;
	private TextView tradeAgreeTextView;
	private LinearLayout l_option;



	/**
	 * Back only closes the page and sets no result code of its own.
	 */
	private void initTopBar(){
		mBack = this.findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	@Override
	public void onPageStarted() {
		
	}

	@Override
	public void onPageFinished() {
		
	}
	
	

}
