package com.alvatia.af;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A page of a pager or tab host: it inflates its content with loadView when created and fills it
 * with renderView(data) each time the host shows it.
 */
public abstract class BaseView extends FrameLayout {

	private Handler mHandler;
	/** The page name that the click statistics log for this page. */
	private String pn;

	public BaseView(Context context) {
		super(context);
		init(context);
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View content = loadView(context);
		if (content != null) {
			addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/** The context the page was made with. */
	public Context getMContext() {
		return getContext();
	}

	/** A handler on the main thread, for delayed work of the page. */
	public Handler getMHandler() {
		if (mHandler == null) {
			mHandler = new Handler(Looper.getMainLooper());
		}
		return mHandler;
	}

	public String getPn() {
		return pn;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	/** The content view of this page. */
	public abstract View loadView(Context context);

	/** Shows data (may be null) on the page. */
	public abstract void renderView(Bundle data);
}
