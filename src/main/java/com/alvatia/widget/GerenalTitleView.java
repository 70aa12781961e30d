package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_server_new.view.BoxPopupWindow;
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

	/** Sets the title text. */
	public void setTitle(String title) {
		mTitleView.setText(title);
	}

	/** Shows or hides the "more" button. */
	public void showHideMoreButton(boolean show) {
		mMoreView.setVisibility(show ? VISIBLE : GONE);
	}

	/** The back arrow goes back on the page that holds the bar. */
	public void setBackClickListener() {
		mBackView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getContext() instanceof Activity) {
					((Activity) getContext()).onBackPressed();
				}
			}
		});
	}

	private BoxPopupWindow mPopView;
	private int mTitleType;

	/** Shows the bar in the given style; the style number is kept for the page that asks. */
	public void showGerenalTitle(int type) {
		mTitleType = type;
		setVisibility(VISIBLE);
	}

	/** 1 shows the "more" button, which opens the pop menu (getPopView); anything else hides it. */
	public void setMoreButton(int show) {
		if (mMoreView == null) {
			return;
		}
		if (show == 1) {
			mMoreView.setVisibility(VISIBLE);
			mMoreView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					getPopView().show(v);
				}
			});
		} else {
			mMoreView.setVisibility(GONE);
		}
	}

	/** The "more" menu of the bar, made on first use; the page adds its entries. */
	public BoxPopupWindow getPopView() {
		if (mPopView == null) {
			LinearLayout content = new LinearLayout(getContext());
			content.setOrientation(LinearLayout.VERTICAL);
			int width = (int) (120 * getResources().getDisplayMetrics().density);
			mPopView = new BoxPopupWindow(content, width);
		}
		return mPopView;
	}

	/** The back arrow calls back() of this listener instead of going back itself. */
	public void setOnClickListener(final TitleGerenalClickListener listener) {
		if (mBackView != null && listener != null) {
			mBackView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.back();
				}
			});
		}
	}

	/** What the bar's buttons do on the page that holds it. */
	public static abstract class TitleGerenalClickListener {
		protected abstract void back();

		protected abstract void category();

		protected abstract void search();
	}
}
