/*
 * Lays out its children in wrapping rows and keeps one compound button checked by position.
 * onViewAdded gives each compound button a click listener that calls setItemChecked, which sets
 * every button's state, records the position and notifies the listener; onMeasure and onLayout
 * wrap lines by the same width test, so they agree on where each line breaks.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * A radio group whose buttons wrap onto as many lines as they need. Its children are compound
 * buttons (radio buttons, check boxes); exactly one of them is checked at a time. Checking one,
 * by a tap or by setItemChecked, unchecks the others and tells the listener its position.
 */
public class MultiLineRadioGroup extends ViewGroup {

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }

    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private int mCheckedPosition = -1;
    private OnCheckedChangedListener mListener;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both gaps between buttons are 10dp, converted to pixels once here.
        mHorizontalSpacing = (int) (10 * density);
        mVerticalSpacing = (int) (10 * density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CompoundButton) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when tapped, so it follows the child's place at
                    // that moment.
                    setItemChecked(indexOfChild(v));
                }
            });
            // Only the first child added already checked is recorded; later checked ones don't
            // replace it and nothing is unchecked here.
            if (((CompoundButton) child).isChecked() && mCheckedPosition < 0) {
                mCheckedPosition = indexOfChild(child);
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /** Checks the button at position and unchecks all others; an invalid position does nothing. */
    public void setItemChecked(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that aren't compound buttons are left alone but still count as positions.
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(i == position);
            }
        }
        mCheckedPosition = position;
        if (mListener != null) {
            // Fires with checked true on every call, even when the position was already checked.
            mListener.onItemChecked(this, position, true);
        }
    }

    /** The checked position, or -1 when none is checked. */
    public int getCheckedItem() {
        return mCheckedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the buttons never wrap and all stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + mVerticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is never closed inside the loop, so it is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already holds the line width plus one trailing spacing, so this is the same test
            // as in onMeasure when the laid-out width equals the measured width.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
