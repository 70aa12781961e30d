/*
 * Horizontal bar with three tabs for good, normal and bad comments. It inflates its layout into
 * itself and binds the children through ButterKnife. A tab click shows only that tab's bottom
 * indicator, colors that tab's count and label orange and the other two with the menu font color,
 * then notifies an optional listener. setCommentNum pushes the three counts in, and setGoodClicked
 * selects the first tab from code, which also fires the listener.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.client.R;

public class ConmentBar extends LinearLayout {
	
	@BindView(R.id.goodconment_bottomview)
	View mGoodConmentButtomView;
	@BindView(R.id.normalconment_bottomview)
	View mNormalConmentButtomView;
	@BindView(R.id.badconment_bottomview)
	View mBadConmentButtomView;
	
	@BindView(R.id.tv_goodconment_num)
	TextView mGoodConmentNumTextView;
	@BindView(R.id.tv_normalconment_num)
	TextView mNormalConmentNumTextView;
	@BindView(R.id.tv_badconment_num)
	TextView mBadConmentNumTextView;
	
	@BindView(R.id.tv_goodconment)
	TextView mGoodConmentTextView;
	@BindView(R.id.tv_normalconment)
	TextView mNormalConmentTextView;
	@BindView(R.id.tv_badconment)
	TextView mBadConmentTextView;

	/**
	 * Only the XML-inflation constructor exists. The merged layout is inflated with attachToRoot
	 * true so its children become this bar's children, and binding must come after inflating
	 * because it finds views by id among those children.
	 */
	public ConmentBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(HORIZONTAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_service_conment_bar, this, true);
		ButterKnife.bind(this);
	}
	
	/**
	 * Each handler rewrites all three indicators and all six colors rather than undoing the
	 * previous tab, so the result is the same whatever was selected before; handlers are
	 * package-private so the binding class can call them.
	 */
	@OnClick(R.id.layout_goodconment)
	void onGoodConmentClick(){
		mGoodConmentButtomView.setVisibility(View.VISIBLE);
		mNormalConmentButtomView.setVisibility(View.GONE);
		mBadConmentButtomView.setVisibility(View.GONE);
		
		mGoodConmentNumTextView.setTextColor(getResources().getColor(R.color.orange));
		mGoodConmentTextView.setTextColor(getResources().getColor(R.color.orange));
		mNormalConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mNormalConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mBadConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mBadConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		
		// The null check lets tab clicks update visuals before any listener is registered.
		if(conmentBarSeletedListener != null){
			conmentBarSeletedListener.onGoodCommmentCliked();
		}
	}
	
	/**
	 * Same full reset as the good tab, with the normal tab highlighted and onNormalCommmentCliked
	 * fired.
	 */
	@OnClick(R.id.layout_normalconment)
	void onNormalConmentClick(){
		mGoodConmentButtomView.setVisibility(View.GONE);
		mNormalConmentButtomView.setVisibility(View.VISIBLE);
		mBadConmentButtomView.setVisibility(View.GONE);
		
		mGoodConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mGoodConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mNormalConmentNumTextView.setTextColor(getResources().getColor(R.color.orange));
		mNormalConmentTextView.setTextColor(getResources().getColor(R.color.orange));
		mBadConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mBadConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		
		if(conmentBarSeletedListener != null){
			conmentBarSeletedListener.onNormalCommmentCliked();
		}
	}
	
	/**
	 * Same full reset with the bad tab highlighted and onBadCommmentCliked fired.
	 */
	@OnClick(R.id.layout_badconment)
	void onBadConmentClick(){
		mGoodConmentButtomView.setVisibility(View.GONE);
		mNormalConmentButtomView.setVisibility(View.GONE);
		mBadConmentButtomView.setVisibility(View.VISIBLE);
		
		mGoodConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mGoodConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mNormalConmentNumTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mNormalConmentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		mBadConmentNumTextView.setTextColor(getResources().getColor(R.color.orange));
		mBadConmentTextView.setTextColor(getResources().getColor(R.color.orange));
		
		if(conmentBarSeletedListener != null){
			conmentBarSeletedListener.onBadCommmentCliked();
		}
	}

	/**
	 * Runs the same path as a tap on the good tab, so a registered listener is notified too.
	 */
	public void setGoodClicked(){
		onGoodConmentClick();
	}
	
	/**
	 * 设置评论数
	 * 
	 * @param good_num 好评
	 * @param normal_num
	 * @param bad_num
	 */
	public void setCommentNum(int good_num ,int normal_num ,int bad_num){
		// Counts are shown as plain decimal strings with no grouping, so 1200 shows as "1200" and
		// a negative value keeps its minus sign.
		mGoodConmentNumTextView.setText(String.valueOf(good_num));
		mNormalConmentNumTextView.setText(String.valueOf(normal_num));
		mBadConmentNumTextView.setText(String.valueOf(bad_num));
	}
	
	/**
	 * Exactly one of these is called per tab selection, matching the tab that was chosen.
	 */
	public interface OnBarSeletedListener{
		void onGoodCommmentCliked();
		void onNormalCommmentCliked();
		void onBadCommmentCliked();
	}
	
	/**
	 * Holds at most one listener; a later call to the setter replaces it.
	 */
	OnBarSeletedListener conmentBarSeletedListener;
	
	/**
	 * Passing null stops notifications while tab switching keeps working.
	 */
	public void setonBarSeletedListener(OnBarSeletedListener conmentBarSeletedListener){
		this.conmentBarSeletedListener = conmentBarSeletedListener;
	}

}
