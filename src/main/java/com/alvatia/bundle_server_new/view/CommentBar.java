package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.client.R;

/**
 * Tab bar of the evaluation tab: "all" and "recommended" evaluations, and the default-evaluation
 * check box. A tab click shows only the chosen tab's bottom view and colours its label orange;
 * the check box toggles itself.
 */
public class CommentBar extends LinearLayout {

	@BindView(R.id.tv_allconment)
	TextView allTextView;
	@BindView(R.id.allconment_bottomview)
	View allBottomView;
	@BindView(R.id.tv_recomment)
	TextView recommentTextView;
	@BindView(R.id.tv_recomment_bottomview)
	View recommentBottomView;
	@BindView(R.id.media_record_cb)
	CheckBox defaultView;

	public CommentBar(Context context) {
		super(context);
		this.setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_service_comment_bar, this, true);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.layout_all_tab)
	void onAllTabClick() {
		allBottomView.setVisibility(View.VISIBLE);
		recommentBottomView.setVisibility(View.GONE);
		allTextView.setTextColor(getResources().getColor(R.color.orange));
		recommentTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
	}

	@OnClick(R.id.layout_recommend_tab)
	void onRecommendrClick() {
		allBottomView.setVisibility(View.GONE);
		recommentBottomView.setVisibility(View.VISIBLE);
		allTextView.setTextColor(getResources().getColor(R.color.service_conment_menu_font));
		recommentTextView.setTextColor(getResources().getColor(R.color.orange));
	}

	/** The check box has already toggled itself when this runs; the bar keeps no other state. */
	@OnClick(R.id.media_record_cb)
	void onDefaultTabClick() {
	}
}
