/*
 * Assigns the dialog's annotated fields and its close-click handler from views found in the dialog
 * window's decor view, and clears them again in unbind. Each lookup throws, naming the field or
 * method, when an id is missing or has the wrong type.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.alvatia.client.R;

public class Free88PayLoadingDialog_ViewBinding implements Unbinder {
	private Free88PayLoadingDialog target;

	/**
	 * Kept so unbind can detach the close listener it set.
	 */
	private View view2131821664;

	@UiThread
	public Free88PayLoadingDialog_ViewBinding(Free88PayLoadingDialog target) {
		// Uses the window's decor view as the lookup root, so the content view must already be
		// set.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public Free88PayLoadingDialog_ViewBinding(final Free88PayLoadingDialog target, View source) {
		this.target = target;

		View view;
		target.free88DialogTitle = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_title,
				"field 'free88DialogTitle'", TextView.class);
		target.free88DialogHeadImage = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_head_image,
				"field 'free88DialogHeadImage'", ImageView.class);
		target.free88DialogContent = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_content,
				"field 'free88DialogContent'", TextView.class);
		target.free88DialogSureBtn = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_sure_btn,
				"field 'free88DialogSureBtn'", TextView.class);
		target.free88DialogLoading = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_loading,
				"field 'free88DialogLoading'", AVLoadingIndicatorView.class);
		view = Utils.findRequiredView(source, R.id.free_88_dialog_close, "method 'onDismiss'");
		view2131821664 = view;
		// ButterKnife's debouncing listener collapses rapid repeated taps into a single onDismiss
		// call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDismiss();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		Free88PayLoadingDialog target = this.target;
		// The target is cleared first, so a second unbind call throws instead of clearing the
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.free88DialogTitle = null;
		target.free88DialogHeadImage = null;
		target.free88DialogContent = null;
		target.free88DialogSureBtn = null;
		target.free88DialogLoading = null;

		view2131821664.setOnClickListener(null);
		view2131821664 = null;
	}
}
