/*
 * Holds the order detail screen's action buttons, one TextView per action, and forwards
 * visibility, background, click-listener and tag calls to the matching view so callers never touch
 * the views directly. Visibility, listener and tag setters cover all seven buttons, while only
 * contact and confirm pay have a background setter. Each setter calls straight through on its
 * field, which must hold a view when called.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class OrderDetailInfoToolsButtons {

	TextView inShop;// 进店

	TextView confirmPay ;// 确认支付

	TextView refusePay ;// 拒绝支付

	TextView protocol;// 后期协商

	TextView see ;//查看

	TextView comment;// 评价
	
	TextView contact;// 联系TA


	public OrderDetailInfoToolsButtons(Activity activity) {
	}


	/******************************************
	 ********************隐藏/显示************************
	 ******************************************/
	public void setInShopVisibility(int visibility){
		inShop.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setConfirmPayVisibility(int visibility) {
		confirmPay.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setRefusePayVisibility(int visibility) {
		refusePay.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setProtocolVisibility(int visibility) {
		this.protocol.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setSeeVisibility(int visibility) {
		this.see.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setCommentVisibility(int visibility) {
		comment.setVisibility(visibility);
	}
	/**设置可见性*/
	public void setContactVisibility(int visibility) {
		contact.setVisibility(visibility);
	}
	


	/******************************************
	 ********************设置背景************************
	 ******************************************/
	public void setContactBackgroundResource(int resid) {
		contact.setBackgroundResource(resid);
	}
	/**设置背景*/
	public void setConfirmPayBackgroundResource(int resid) {
		confirmPay.setBackgroundResource(resid);
	}


	/******************************************
	 ******************** 设置点击事件 ************************
	 ******************************************/
	/**设置点击事件*/
	public void setInShopOnClickListener(View.OnClickListener onClickListener) {
		inShop.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setConfirmPayOnClickListener(View.OnClickListener onClickListener) {
		confirmPay.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setRefusePayOnClickListener(View.OnClickListener onClickListener) {
		refusePay.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setProtocolOnClickListener(View.OnClickListener onClickListener) {
		this.protocol.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setSeeOnClickListener(View.OnClickListener onClickListener) {
		this.see.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setCommentOnClickListener(View.OnClickListener onClickListener) {
		comment.setOnClickListener(onClickListener);
	}
	/**设置点击事件*/
	public void setContactOnClickListener(View.OnClickListener onClickListener) {
		contact.setOnClickListener(onClickListener);
	}

	/******************************************
	 ******************** 设置tag ************************
	 ******************************************/
	/**设置tag*/
	public void setInShopTag(Object tag) {
		inShop.setTag(tag);
	}
	/**设置tag*/
	public void setConfirmPayTag(Object tag) {
		confirmPay.setTag(tag);
	}
	/**设置tag*/
	public void setRefusePayTag(Object tag) {
		refusePay.setTag(tag);
	}
	/**设置tag*/
	public void setProtocolTag(Object tag) {
		this.protocol.setTag(tag);
	}
	/**设置tag*/
	public void setSeeTag(Object tag) {
		this.see.setTag(tag);
	}
	/**设置tag*/
	public void setCommentTag(Object tag) {
		comment.setTag(tag);
	}
	/**设置tag*/
	public void setContactTag(Object tag) {
		contact.setTag(tag);
	}

}
