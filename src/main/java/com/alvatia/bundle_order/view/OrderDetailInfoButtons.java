/*
 * Builds the row of order action buttons from a list of OrderProcessButton into a layout the
 * caller supplies. setButtons clears that layout and counts the buttons at position 0. If there
 * are more than four, it wraps the row in a horizontal scroll view and pads each button. Each
 * button is inflated from the new-order layout or built with an icon chosen by orderType and
 * button type. Every button gets the shared click listener and its OrderProcessButton as tag.
 * getButton reads from the row built last, and setNewOrder only affects later setButtons calls.
 */
package com.alvatia.bundle_order.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.OrderProcessButton;
import com.alvatia.client.R;

import java.util.List;

/**
 * 订单操作按钮
 */
public class OrderDetailInfoButtons {
	
	int orderType;
	
	Activity activity = null;

	LinearLayout buttonContentLayout;
	
	boolean newOrder = false;

	View.OnClickListener mOnClickListener = null;

	public OrderDetailInfoButtons(Activity activity,int orderType,
			View.OnClickListener mOnClickListener) {
		this.activity = activity;
		this.orderType = orderType;
		this.mOnClickListener = mOnClickListener;
	}

	/**
	 * 绑定的按钮，从左到右index增加
	 * 
	 * @param index
	 * @return
	 */
	public TextView getButton(int index) {
		// Null until setButtons has run at least once.
		if (buttonContentLayout == null)
			return null;

		if (buttonContentLayout.getChildCount() > 0) {
			// The index counts only buttons actually added, skipping those filtered out by
			// position. An index past the end gives null from getChildAt.
			return (TextView) buttonContentLayout.getChildAt(index);
		}

		return null;
	}
	
	public void setNewOrder(boolean isNewOrder) {
		this.newOrder = isNewOrder;
	}

	/**
	 * 设置订单的流程按钮
	 * 
	 * @param linearLayout
	 * 
	 * @param orderProcessButtons
	 */
	public void setButtons(LinearLayout linearLayout,
			List<OrderProcessButton> orderProcessButtons) {

		linearLayout.setOrientation(LinearLayout.VERTICAL);

		if (linearLayout.getChildCount() > 0) {
			// Removing earlier children lets setButtons be called again to replace the row rather
			// than stack a second one.
			linearLayout.removeAllViews();
		}

		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
				this.activity);
		horizontalScrollView.setHorizontalScrollBarEnabled(false);

		// A new row object each call, so getButton always sees the latest set of buttons.
		buttonContentLayout = new LinearLayout(activity);
		buttonContentLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonContentLayout.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layParams.gravity = Gravity.CENTER;

		int showMoreCount = orderProcessButtons.size();

		/**
		 * 统计位置为0的按钮数，超过四个时按钮放入横向滚动视图
		 */
		int iLen = orderProcessButtons.size();

		// Counts position-0 entries for every orderType, even though type 6 also shows non-zero
		// positions.
		int j = 0;
		for (int i = 0; i < iLen; i++) {
			OrderProcessButton orderProcessButton = orderProcessButtons.get(i);
			int nPosition = orderProcessButton.getPosition();
			if (nPosition==0) {
				j++;
			}
		}

		int nLeftPadding = 0;
		int nRightPadding = 0;
		if (j > 4) {
			String title = orderProcessButtons.get(0).getTitle();
			TextView textView = new TextView(this.activity);
			textView.setTextSize(12);
			float mTextWidth = textView.getPaint().measureText(title);
			
			// Left padding is a quarter of the display width minus the first title's width plus a
			// tenth of it. For example, a 1080 px display and a 48 px title give 270 − 48 + 4.8 =
			// 226.8, truncated to 226.
			nLeftPadding = (int)(this.activity.getWindowManager().getDefaultDisplay().getWidth()/4-(mTextWidth)+ mTextWidth/10);
		}

		for (int i = 0; i < showMoreCount; i++) {
			OrderProcessButton orderProcessButton = orderProcessButtons.get(i);

			int nType = orderProcessButton.getType();
			int nPosition = orderProcessButton.getPosition();
			
			// Only the last list entry gets the 20 px right padding; if that entry is skipped
			// below, no button gets it.
			if (j > 4 && i == showMoreCount - 1) {
				nRightPadding = 20;
			} else {
				nRightPadding = 0;
			}

			TextView textView = null;
			
			
			// Order type 6 shows every button; other types show only position 0.
			if(nPosition!=0 && orderType!=6 ) {
				continue;
			}

			if(newOrder) {
				// The new-order style takes its look from the inflated layout and ignores both
				// paddings.
				textView = createButtonForNewOrder(orderProcessButton);
			} else {
				textView = creatButton(orderProcessButton,nLeftPadding,nRightPadding);
			}

			buttonContentLayout.addView(textView);

			textView.setOnClickListener(mOnClickListener);
			// The tag lets the single shared listener tell which OrderProcessButton was tapped.
			textView.setTag(orderProcessButton);
		}

		// The same threshold as the padding, so padded buttons always end up inside the scroll
		// view.
		if (j > 4) {
			horizontalScrollView.addView(buttonContentLayout, layParams);
			linearLayout.addView(horizontalScrollView);
		} else {

			linearLayout.addView(buttonContentLayout, layParams);
		}
	}

	/**
	 * 创建View For New Order
	 * 
	 * @param orderProcessButton
	 * @return
	 */
	private TextView createButtonForNewOrder(OrderProcessButton orderProcessButton) {
		TextView textView = (TextView) View.inflate(activity, R.layout.view_new_order_oper_button,null);
		textView.setText(orderProcessButton.getTitle());
		return textView;
	}

	private TextView creatButton(OrderProcessButton orderProcessButton, int nLeftPadding, int nRightPadding) {

		TextView textView = new TextView(activity);
		textView.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		layParams.gravity = Gravity.CENTER;
		textView.setLayoutParams(layParams);

		textView.setCompoundDrawablePadding(5);
		textView.setMaxLines(1);

		int nType = orderProcessButton.getType();

		Drawable drawableFront = null;
		// Order type 6 has icons for types 1–4; other orders map types 1–7, 9–12 and 14, and any
		// other type gets no icon.
		if (orderType == 6) {
			
			if (nType == 1) {
				drawableFront = activity.getResources().getDrawable(R.drawable.package_update_num_img);
			} else if (nType == 2) {
				drawableFront = activity.getResources().getDrawable(R.drawable.package_edit_img);
			} else if (nType == 3) {
				drawableFront = activity.getResources().getDrawable(R.drawable.package_add_num_img);
			} else if (nType == 4) {
				drawableFront = activity.getResources().getDrawable(R.drawable.package_deposit_img);
			}
		} else {
			if (nType == 1) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico3);
			} else if (nType == 2) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico6);
			} else if (nType == 3) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico1);
			} else if (nType == 4) {
				drawableFront = activity.getResources().getDrawable(R.drawable.order_detail_cancel_order_ico);
			} else if (nType == 5) {
				drawableFront = activity.getResources().getDrawable(R.drawable.order_detail_cancel_order_ico);
			} else if (nType == 6) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico2);
			} else if (nType == 7) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico5);
			} else if (nType == 9) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico4);
			} else if (nType == 10) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico1);
			} else if (nType == 11) {
				drawableFront = activity.getResources().getDrawable(R.drawable.bid_button_ico6);
			} else if (nType == 12) {
				drawableFront = activity.getResources().getDrawable(R.drawable.invoice_button_ico);
			} else if (nType == 14) {
				drawableFront = activity.getResources().getDrawable(R.drawable.budget_button_ico);
			}
		}

		if (drawableFront != null) {
			// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
			// to its natural size; the icon sits above the text.
			drawableFront.setBounds(0, 0,drawableFront.getMinimumWidth(),
					drawableFront.getMinimumHeight());
			textView.setCompoundDrawables(null, drawableFront, null, null);
		}

		textView.setText(orderProcessButton.getTitle());
		textView.setTextSize(12);
		textView.setPadding(nLeftPadding, 15, nRightPadding, 15);

		return textView;
	}
}
