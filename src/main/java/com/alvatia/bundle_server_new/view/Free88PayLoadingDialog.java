/*
 * Shows a non-cancelable dialog for a purchase attempt. The int code passed to setState switches
 * its title, header image, message and single button between a loading spinner and several result
 * layouts. Each result layout reads its text from the Free88BuyResonse stored by setState. Its
 * button click logs an event chosen by the response's service state (1 or 2), then opens a web
 * page, the order screen or the deposit flow, or calls an OnRetryListener. ButterKnife binds the
 * views in init, which the constructor runs before any state method can touch them.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server_new.model.Free88BuyResonse;
import com.alvatia.client.R;

public class Free88PayLoadingDialog extends Dialog {

	/**
	 * State codes accepted by setState; an unrecognised value only stores the response, and
	 * LOAD_FAIL_AND_DISMISS closes the dialog without changing its views.
	 */
	public static final int LOADING = 1;
	public static final int LOAD_SUCCESS_CHEAP = 2;
	public static final int LOAD_SUCCESS_FREE = 3;
	public static final int LOAD_FAIL_AND_EXCEPTION = 4;
	public static final int LOAD_FAIL_AND_OUT_STOCK_FREE = 5;
	public static final int LOAD_FAIL_AND_OUT_STOCK_CHEAP = 6;
	public static final int LOAD_FAIL_AND_UNACCESS = 7;
	public static final int LOAD_FAIL_AND_NOBUTTON = 8;
	public static final int LOAD_FAIL_AND_DISMISS = 9;

	@BindView(R.id.free_88_dialog_title)
	TextView free88DialogTitle;
	@BindView(R.id.free_88_dialog_head_image)
	ImageView free88DialogHeadImage;
	@BindView(R.id.free_88_dialog_content)
	TextView free88DialogContent;
	@BindView(R.id.free_88_dialog_sure_btn)
	TextView free88DialogSureBtn;
	@BindView(R.id.free_88_dialog_loading)
	AVLoadingIndicatorView free88DialogLoading;

	/**
	 * Read by the click handlers at click time, not when they are installed, so a later setState
	 * also changes what an already-installed listener uses.
	 */
	private Free88BuyResonse resonse;

	/**
	 * Optional retry callback; while it is null the retry buttons only log their click.
	 */
	private OnRetryListener listener;

	public Free88PayLoadingDialog(Context context) {
		super(context, R.style.dialog);
		init();
	}

	private void init() {
		// Back presses and outside taps cannot close the dialog, leaving that to the close view,
		// the button handlers and setState.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_free_88_loading, null, false);
		setContentView(view);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		// Dialog width is 80% of the screen width, for example 864 px on a 1080 px wide screen.
		params.width = (int) ((dm.widthPixels) * 0.8);
		getWindow().setAttributes(params);

		// Binding must follow setContentView because the generated binding looks the ids up in the
		// window's decor view.
		ButterKnife.bind(this);

		// Gives the header image a fixed aspect ratio: a width of 864 px yields a height of (int)
		// 281.43 = 281 px.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params.width,
				(int) (params.width * 0.3257329f));
		free88DialogHeadImage.setLayoutParams(layoutParams);
	}

	/**
	 * The response is stored before dispatching so the state methods see this call's value. The
	 * failure states and LOAD_SUCCESS_CHEAP read it at once, LOAD_SUCCESS_FREE reads it only on
	 * click, and LOADING and LOAD_FAIL_AND_DISMISS never read it.
	 */
	public void setState(int state, Free88BuyResonse resonse) {
		this.resonse = resonse;
		switch (state) {
			case LOADING:
				setLoadingState();
				break;
			case LOAD_SUCCESS_CHEAP:
				setLoadSuccessStateInCheap();
				break;
			case LOAD_SUCCESS_FREE:
				setLoadSuccessStateInFree();
				break;
			case LOAD_FAIL_AND_EXCEPTION:
				setLoadFailAndExceptionState();
				break;
			case LOAD_FAIL_AND_OUT_STOCK_FREE:
				setLoadFailAndOutStockStateInFree();
				break;
			case LOAD_FAIL_AND_OUT_STOCK_CHEAP:
				setLoadFailAndOutStockStateInCheap();
				break;
			case LOAD_FAIL_AND_UNACCESS:
				setLoadFailAndUnAccessState();
				break;
			case LOAD_FAIL_AND_NOBUTTON:
				setLoadFailAndNoButton();
				break;
			case LOAD_FAIL_AND_DISMISS:
				dismiss();
				break;
		}
	}

	/**
	 * Shows the server's error title and content with a button that opens the error URL in the web
	 * bundle; the handler does not dismiss, so the dialog stays open behind the page.
	 */
	private void setLoadFailAndUnAccessState() {
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading4);
		free88DialogTitle.setText(resonse.getData().getSeckillError().getTitle());
		free88DialogContent.setText(resonse.getData().getSeckillError().getContent());
		free88DialogSureBtn.setText("进入八八节会场");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Service state 1 logs the free-variant event and 2 the super-variant event; any
				// other value logs nothing but still navigates.
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_free_enter_88_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_super_enter_88_17", ""));
				}

				Bundle bundle = new Bundle();
				bundle.putString("url", resonse.getData().getSeckillError().getUrl());
				ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
			}
		});
	}

	/**
	 * Out-of-stock layout that leads to the URL carried in the error; it differs from the cheap
	 * variant only in its header image.
	 */
	private void setLoadFailAndOutStockStateInFree() {
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading2);
		free88DialogTitle.setText(resonse.getData().getSeckillError().getTitle());
		free88DialogContent.setText(resonse.getData().getSeckillError().getContent());
		free88DialogSureBtn.setText("进入红包中心");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance()
							.insertNormalLog(new ZbjClickElement("88_free_enter_redbag_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance()
							.insertNormalLog(new ZbjClickElement("88_super_enter_redbag_17", ""));
				}

				Bundle bundle = new Bundle();
				bundle.putString("url", resonse.getData().getSeckillError().getUrl());
				ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
			}
		});
	}

	/**
	 * Same flow as the free out-of-stock state, with its own header image.
	 */
	private void setLoadFailAndOutStockStateInCheap() {
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading7);
		free88DialogTitle.setText(resonse.getData().getSeckillError().getTitle());
		free88DialogContent.setText(resonse.getData().getSeckillError().getContent());
		free88DialogSureBtn.setText("进入红包中心");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance()
							.insertNormalLog(new ZbjClickElement("88_free_enter_redbag_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance()
							.insertNormalLog(new ZbjClickElement("88_super_enter_redbag_17", ""));
				}

				Bundle bundle = new Bundle();
				bundle.putString("url", resonse.getData().getSeckillError().getUrl());
				ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
			}
		});
	}

	/**
	 * Error layout whose button retries through onRetry1; without a listener the click only logs
	 * and the dialog stays open.
	 */
	private void setLoadFailAndExceptionState() {
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading4);
		free88DialogTitle.setText(resonse.getData().getSeckillError().getTitle());
		free88DialogContent.setText(resonse.getData().getSeckillError().getContent());
		free88DialogSureBtn.setText("重试");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_free_again_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_super_again_17", ""));
				}
				// dismiss runs before onRetry1, so a callback that calls show() again reopens the
				// dialog instead of having it closed afterwards.
				if (listener != null) {
					dismiss();
					listener.onRetry1();
				}
			}
		});
	}

	/**
	 * The button is visible in this state; it retries through onRetry2 without dismissing, so the
	 * dialog stays up for the next setState.
	 */
	private void setLoadFailAndNoButton() {
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading8);
		free88DialogTitle.setText(resonse.getData().getSeckillError().getTitle());
		free88DialogContent.setText(resonse.getData().getSeckillError().getContent());
		free88DialogSureBtn.setText("重试");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_free_again_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_super_again_17", ""));
				}
				if (listener != null) {
					listener.onRetry2();
				}
			}
		});
	}

	private void setLoadSuccessStateInCheap() {
		free88DialogTitle.setText("抢购成功");
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setText("立刻托管");
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading3);
		// The amount text is concatenated from the response's free88 amount plus the yuan sign,
		// and its length sets where the highlight ends.
		String money = resonse.getData().getFree88Amount() + "元";
		SpannableString content = new SpannableString(
				"您已秒杀到一件该服务,请在10分钟内,完成" + money + "赏金托管,否则订单将自动取消! \n\n");
		// Offsets are fixed to the literal prefix: 21 is its length, so the amount is colored, and
		// 13 to 17 colors the ten-minute limit; with money "99元" the first span covers 21 to 24,
		// and any change to the text needs the offsets recounted.
		content.setSpan(new ForegroundColorSpan(Color.parseColor("#E32851")), 21, 21 + money.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		content.setSpan(new ForegroundColorSpan(Color.parseColor("#E32851")), 13, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		SpannableString note = new SpannableString("注: 赏金将由平台保管直到服务完成,保障您的资金安全。");
		// The boolean marks the size as dip, so the note renders at 12dp across its full length.
		note.setSpan(new AbsoluteSizeSpan(12, true), 0, note.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		note.setSpan(new ForegroundColorSpan(Color.parseColor("#B7B7B7")), 0, note.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		free88DialogContent.setText(content);
		// append keeps both SpannableStrings' spans, so the note follows the message with its own
		// size and color.
		free88DialogContent.append(note);

		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				// The top activity must be a ZbjBaseActivity or this cast throws
				// ClassCastException; unlike the other handlers this one logs no click event.
				PayProxy payProxy = new PayProxy((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
				payProxy.goToHeposit(resonse.getData().getTaskId(), null, null, 0, "0", null);
			}
		});
	}

	private void setLoadSuccessStateInFree() {
		free88DialogTitle.setText("抢购成功");
		free88DialogLoading.setVisibility(View.GONE);
		free88DialogContent.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setVisibility(View.VISIBLE);
		free88DialogSureBtn.setText("查看订单");
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading3);
		free88DialogContent.setText("免单成功,您将0元立享该服务,快去\"我的订单\"中查看吧!");
		free88DialogSureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resonse.getData().getServiceState() == 1) {
					ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_free_view_order_17", ""));
				} else if (resonse.getData().getServiceState() == 2) {
					ZbjClickManager.getInstance()
							.insertNormalLog(new ZbjClickElement("88_super_view_order_17", ""));
				}
				dismiss();
				Bundle bundle = new Bundle();
				// The task id is passed as the order id, with mode "2", to the service_order_info
				// bundle.
				bundle.putString("orderId", resonse.getData().getTaskId());
				bundle.putString("mode", "2");
				ZbjContainer.getInstance().goBundle(getContext(), "service_order_info", bundle);
			}
		});
	}

	/**
	 * Hiding the content and button here also keeps a listener left from an earlier state from
	 * being clicked while loading.
	 */
	private void setLoadingState() {
		free88DialogTitle.setText("正在抢购中");
		free88DialogLoading.setVisibility(View.VISIBLE);
		free88DialogContent.setVisibility(View.GONE);
		free88DialogSureBtn.setVisibility(View.GONE);
		free88DialogHeadImage.setImageResource(R.drawable.ic_free88_dialog_loading);
	}

	/**
	 * Bound by the generated view binding to the close view; it works in every state, including
	 * loading.
	 */
	@OnClick(R.id.free_88_dialog_close)
	public void onDismiss() {
		dismiss();
	}

	public void setOnRetryListener(OnRetryListener listener) {
		this.listener = listener;
	}

	/**
	 * onRetry1 comes from the error state after the dialog has closed; onRetry2 comes from the
	 * retry state while it is still showing.
	 */
	public interface OnRetryListener {

		void onRetry1();

		void onRetry2();

	}
}
