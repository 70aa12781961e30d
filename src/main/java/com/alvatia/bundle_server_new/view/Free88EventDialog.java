/*
 * Dialog that shows the outcome of a free-purchase attempt from a Free88BuyServiceResponse.
 * buildWith chooses one of two layouts by data.state, installs it with a transparent background
 * that ignores outside touches, binds the views, then init fills title, button texts and content
 * for states 0 to 4. init also wires the right button to dismiss and call one method of the
 * optional listener, while the left button only dismisses. buildWith must run before show. The
 * listener may be set before or after, because the right button reads the field at click time.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.bundle_server_new.model.Free88BuyServiceResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class Free88EventDialog extends Dialog {

	@BindView(R.id.free88_title)
	TextView mFree88Title;
	@BindView(R.id.free88_btn1)
	TextView mFree88Btn1;
	@BindView(R.id.free88_btn2)
	TextView mFree88Btn2;
	@BindView(R.id.free88_content)
	TextView free88Content;
	
	/**
	 * Inflated layout kept for init0 and init1, which find extra children in it, so buildWith sets
	 * it before calling init.
	 */
	View view = null;

	public Free88EventDialog(Context context ) {
		super(context, R.style.IM_Transparent2);
	}

	/**
	 * In every state the left button only closes the dialog.
	 */
	@OnClick(R.id.free88_btn1)
	void leftBtnClick(){
		dismiss();
	}

	public Free88EventDialog buildWith(Free88BuyServiceResponse free88BuyServiceResponse) {
		// States 1 and 2 use dialog_free88; every other value, including 0, 3, 4 and any unknown
		// state, uses dialog_free88_success.
		if (free88BuyServiceResponse.data.state != 1
				&& free88BuyServiceResponse.data.state != 2
				){
			view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_free88_success, null);
		}else {
			view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_free88, null);
		}
		// ColorDrawable(0) is fully transparent, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(view);
		setCanceledOnTouchOutside(false);
		// Binding has to follow setContentView, since the views are looked up in the content just
		// installed.
		ButterKnife.bind(this);
		init(free88BuyServiceResponse);
		return this;
	}

	private void init(Free88BuyServiceResponse free88BuyServiceResponse) {
		// A state outside 0 to 4 leaves the layout's default texts and sets no right-button
		// listener here.
		switch (free88BuyServiceResponse.data.state){
			case 0:
				init0(free88BuyServiceResponse.data.couponTicket);
				break;
			case 1:
				init1(free88BuyServiceResponse.data.coupon);
				break;
			case 2:
				init2();
				break;
			case 3:
				init3();
				break;
			case 4:
				init4();
				break;
		}
	}

	/**
	 * State 0 reveals the hidden free88_code view and shows the code in it; the right button leads
	 * to purchase.
	 */
	private void init0(String code) {
		mFree88Title.setText(Settings.resources.getString(R.string.congratulations_to_you_grab_free_single_code));
		mFree88Btn1.setText(Settings.resources.getString(R.string.continue_to_grab));
		mFree88Btn2.setText(Settings.resources.getString(R.string.immediately_use));
		TextView mFree88Code = (TextView) view.findViewById(R.id.free88_code);
		mFree88Code.setVisibility(View.VISIBLE);
		mFree88Code.setText(code);
		free88Content.setText(Settings.resources.getString(R.string.purchase_service_payment_enter_a_single_code));
		//立即购买
		mFree88Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing before the callback closes the dialog even when no listener is set.
				dismiss();
				if (onRightButtonListener != null) {
					onRightButtonListener.onBuyService();
				}
			}
		});
	}

	/**
	 * State 1: the red packet view is shown and filled only when a coupon is present, and stays
	 * hidden for a null coupon.
	 */
	private void init1(Free88BuyServiceResponse.Coupon coupon) {
		mFree88Title.setText(Settings.resources.getString(R.string.slow_hand));
		mFree88Btn1.setText(Settings.resources.getString(R.string.continue_to_grab));
		mFree88Btn2.setText(Settings.resources.getString(R.string.immediately_use));
		free88Content.setText(Settings.resources.getString(R.string.although_did_not_get_free_but_youve_got_the));
		if (coupon != null) {
			RedParketInServiceView mFree88Redparket = (RedParketInServiceView) view.findViewById(R.id.free88_redparket);
			mFree88Redparket.setVisibility(View.VISIBLE);
			mFree88Redparket.buildWith(coupon);
		}
		//立即购买
		mFree88Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onRightButtonListener != null) {
					onRightButtonListener.onBuyService();
				}
			}
		});
	}

	/**
	 * State 2: the right button calls onJumpRedPraketMainMeet.
	 */
	private void init2() {
		mFree88Title.setText(Settings.resources.getString(R.string.slow_hand));
		mFree88Btn1.setText(Settings.resources.getString(R.string.continue_to_grab));
		mFree88Btn2.setText(Settings.resources.getString(R.string.go_home_and_see));
		free88Content.setText(Settings.resources.getString(R.string.not_grab_a_free_single_you_can_go_to_go_home));
		//转到首页
		mFree88Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onRightButtonListener != null) {
					onRightButtonListener.onJumpRedPraketMainMeet();
				}
			}
		});
	}

	/**
	 * State 3: the cancel label comes from another package's string resources, and the right
	 * button calls onJumpMainMeet.
	 */
	private void init3() {
		mFree88Title.setText(Settings.resources.getString(R.string.share_to_increase_more_free_single_opportunity));
		mFree88Btn1.setText(Settings.resources.getString(com.youku.player.ui.R.string.cancel));
		mFree88Btn2.setText(Settings.resources.getString(R.string.share_a_free_day));
		free88Content.setText(Settings.resources.getString(R.string.you_have_received_a_free_single_you_can_share));
		//分享
		mFree88Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onRightButtonListener != null) {
					onRightButtonListener.onJumpMainMeet();
				}
			}
		});
	}

	/**
	 * State 4 reuses state 2's callback, onJumpRedPraketMainMeet.
	 */
	private void init4() {
		mFree88Title.setText(Settings.resources.getString(R.string.give_someone_else_a_chance));
		mFree88Btn1.setText(Settings.resources.getString(com.youku.player.ui.R.string.cancel));
		mFree88Btn2.setText(Settings.resources.getString(R.string.get_a_red_envelope));
		free88Content.setText(Settings.resources.getString(R.string.pro_your_free_single_number_has_reached_the));
		//转到首页
		mFree88Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onRightButtonListener != null) {
					onRightButtonListener.onJumpRedPraketMainMeet();
				}
			}
		});
	}


	/**
	 * Returns this so it chains with buildWith in either order.
	 */
	public Free88EventDialog listener(OnRightButtonListener onRightButtonListener){
		this.onRightButtonListener = onRightButtonListener;
		return this;
	}
	
	OnRightButtonListener onRightButtonListener;
	
	/**
	 * States 0 and 1 call onBuyService, states 2 and 4 call onJumpRedPraketMainMeet, and state 3
	 * calls onJumpMainMeet.
	 */
	public interface OnRightButtonListener{

		void onBuyService();

		void onJumpRedPraketMainMeet();

		void onJumpMainMeet();
	}

}
