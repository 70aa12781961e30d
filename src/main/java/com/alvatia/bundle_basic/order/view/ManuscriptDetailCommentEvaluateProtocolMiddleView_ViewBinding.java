/*
 * Connects ManuscriptDetailCommentEvaluateProtocolMiddleView to its layout. The constructor looks
 * up each id under source, casts the view to the field's type and assigns it on target. For the
 * three titles it also installs a debouncing click listener that calls target.onClick with the
 * clicked view. Those three views are kept in fields so that unbind can take their listeners off.
 * unbind clears every bound field and listener and then the target reference, so it can succeed
 * only once.
 */
package com.alvatia.bundle_basic.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailCommentEvaluateProtocolMiddleView_ViewBinding<T extends ManuscriptDetailCommentEvaluateProtocolMiddleView> implements Unbinder {
    protected T target;

    private View titleLeftClick;
    private View titleMiddleClick;
    private View titleRightClick;

    @UiThread
    public ManuscriptDetailCommentEvaluateProtocolMiddleView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an error that names the described field and method when the id
        // is missing, so the inflated layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        titleLeftClick = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive right after one it has
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleLeftLine = Utils.findRequiredView(source, R.id.title_left_line, "field 'titleLeftLine'");
        view = Utils.findRequiredView(source, R.id.title_middle, "field 'titleMiddle' and method 'onClick'");
        target.titleMiddle = Utils.castView(view, R.id.title_middle, "field 'titleMiddle'", TextView.class);
        titleMiddleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleMiddleLine = Utils.findRequiredView(source, R.id.title_middle_line, "field 'titleMiddleLine'");
        target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag_2, "field 'tag2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        titleRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleRightLine = Utils.findRequiredView(source, R.id.title_right_line, "field 'titleRightLine'");
        target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag_3, "field 'tag3'", RelativeLayout.class);
        // This is the only field looked up through the platform resource class rather than the
        // client one, so that id must be present in the inflated layout.
        target.middle = Utils.findRequiredViewAsType(source, com.telnoren.platform.R.id.middle, "field 'middle'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleLeftLine = null;
        target.titleMiddle = null;
        target.titleMiddleLine = null;
        target.tag2 = null;
        target.titleRight = null;
        target.titleRightLine = null;
        target.tag3 = null;
        target.middle = null;

        // Listeners come off before the views are released, so a tap after unbind can no longer
        // call onClick on a view whose fields are null.
        titleLeftClick.setOnClickListener(null);
        titleLeftClick = null;
        titleMiddleClick.setOnClickListener(null);
        titleMiddleClick = null;
        titleRightClick.setOnClickListener(null);
        titleRightClick = null;

        // Clearing target is what marks this binding as unbound for the guard above.
        this.target = null;
    }
}
