/*
 * Inflates an order-detail button bar into a given LinearLayout and keeps handles to its seven
 * text buttons. The activity can then set each button's click listener, tag, visibility or
 * background without looking up views itself. initOrderDetailInfoToolsButtons must run before any
 * setter, because the fields stay null until then and every setter uses them directly.
 */
package com.alvatia.client.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.activity.OrderDetailInfoActivity;

public class OrderDetailInfoToolsButtons {
	/**
	 * The activity is used only as the Context for the LayoutInflater.
	 */
	OrderDetailInfoActivity activity = null;
	TextView inShop;
	TextView confirmPay;
	TextView refusePay;
	TextView protocol;
	TextView see;
	TextView comment;
	TextView contact;

	public OrderDetailInfoToolsButtons(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	public void initOrderDetailInfoToolsButtons(LinearLayout parentLayout) {
		// Clearing the parent first means a repeat call replaces the bar instead of adding a
		// second one, and the fields are rebound to the new views.
		parentLayout.removeAllViews();
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// With a null root the inflated view gets no layout params from the XML, so width
		// MATCH_PARENT and height WRAP_CONTENT are supplied when it is added.
		View orderDetailInfoView = LayoutInflater.from(activity).inflate(
				R.layout.layout_order_detail_info_buttons, null);

		inShop = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_service_shop_text_view);
		confirmPay = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_confirm_pay_text_view);
		refusePay = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_refuse_pay_text_view);
		protocol = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_protocol_text_view);
		see = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_see_text_view);
		comment = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_comment_text_view);
		contact = (TextView) orderDetailInfoView
				.findViewById(R.id.foot_contact_text_view);

		parentLayout.addView(orderDetailInfoView, linearLayoutParams);
	}

	/**
	 * Each setter below passes its argument unchanged to one field; a tag set this way can be read
	 * back with View.getTag inside a shared click listener.
	 */
	public void setCommentOnClickListener(View.OnClickListener listener) {
		comment.setOnClickListener(listener);
	}

	public void setCommentTag(Object object) {
		comment.setTag(object);
	}

	public void setCommentVisibility(int visibility) {
		comment.setVisibility(visibility);
	}

	/**
	 * Only confirmPay and contact expose a background setter.
	 */
	public void setConfirmPayBackgroundResource(int resId) {
		confirmPay.setBackgroundResource(resId);
	}

	public void setConfirmPayOnClickListener(View.OnClickListener listener) {
		confirmPay.setOnClickListener(listener);
	}

	public void setConfirmPayTag(Object object) {
		confirmPay.setTag(object);
	}

	public void setConfirmPayVisibility(int visibility) {
		confirmPay.setVisibility(visibility);
	}

	public void setContactBackgroundResource(int resId) {
		contact.setBackgroundResource(resId);
	}

	public void setContactOnClickListener(View.OnClickListener listener) {
		contact.setOnClickListener(listener);
	}

	public void setContactTag(Object object) {
		contact.setTag(object);
	}

	public void setContactVisibility(int visibility) {
		contact.setVisibility(visibility);
	}

	public void setInShopOnClickListener(View.OnClickListener listener) {
		inShop.setOnClickListener(listener);
	}

	public void setInShopTag(Object object) {
		inShop.setTag(object);
	}

	public void setInShopVisibility(int visibility) {
		inShop.setVisibility(visibility);
	}

	public void setProtocolOnClickListener(View.OnClickListener listener) {
		protocol.setOnClickListener(listener);
	}

	public void setProtocolTag(Object object) {
		protocol.setTag(object);
	}

	public void setProtocolVisibility(int visibility) {
		protocol.setVisibility(visibility);
	}

	public void setRefusePayOnClickListener(View.OnClickListener listener) {
		refusePay.setOnClickListener(listener);
	}

	public void setRefusePayTag(Object object) {
		refusePay.setTag(object);
	}

	public void setRefusePayVisibility(int visibility) {
		refusePay.setVisibility(visibility);
	}

	public void setSeeOnClickListener(View.OnClickListener listener) {
		see.setOnClickListener(listener);
	}

	public void setSeeTag(Object object) {
		see.setTag(object);
	}

	public void setSeeVisibility(int visibility) {
		see.setVisibility(visibility);
	}

}
