package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * The general title bar: a back arrow, the title text and a "more" button on the right. The back
 * arrow goes back on the page that holds the bar.
 */
public class GerenalTitleView extends RelativeLayout {

	private ImageView mBackView;
	private TextView mTitleView;
	private ImageButton mMoreView;

	public GerenalTitleView(Context context) {
		super(context);
		initView(context);
	}

	public GerenalTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(final Context context) {
		View layout = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_title, this, true);
		mBackView = (ImageView) layout.findViewById(R.id.iv_gerenal_title_back);
		mTitleView = (TextView) layout.findViewById(R.id.tv_title_text);
		mMoreView = (ImageButton) layout.findViewById(R.id.ib_gerenal_title_more);
		mBackView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof Activity) {
					((Activity) context).onBackPressed();
				}
			}
		});
	}

	/** The title text. */
	public TextView getTitleView() {
		return mTitleView;
	}

	/** The "more" button on the right of the bar. */
	public ImageButton getMoreView() {
		return mMoreView;
	}
}
