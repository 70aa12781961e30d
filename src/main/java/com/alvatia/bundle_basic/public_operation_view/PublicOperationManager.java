package com.alvatia.bundle_basic.public_operation_view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Puts the floating operation view on the buyer's main screen and shows it only on the home
 * tabs (button types 1 and 2); other tabs hide it. The seller's screen removes it.
 */
public class PublicOperationManager {

    private PublicOperationView view;
    private FrameLayout container;

    /** Adds the view to the container, shown when the given button type is a home tab. */
    public void addPublicOperationView(Activity activity, PublicOperationView.onItemClickListener listener,
                                       int buttonType, FrameLayout container) {
        removeView(activity);
        this.container = container;
        view = new PublicOperationView(activity, listener);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        container.addView(view, lp);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setViewVisible(buttonType);
    }

    public void removeView(Activity activity) {
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Shows the view for the home tabs (button types 1 and 2), hides it for the others. */
    public void setViewVisible(int buttonType) {
        if (view != null) {
            view.setVisibility(buttonType == 1 || buttonType == 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateShow(OperateShowEvent event) {
        if (view != null) {
            view.tuck(event.getOffset() > 0);
        }
    }
}
