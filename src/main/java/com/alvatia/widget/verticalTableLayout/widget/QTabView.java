/*
 * Renders a tab as a single TextView that carries the title, with the icon drawn as a compound
 * drawable on the text, plus a badge view bound to the tab. The setters store the TabTitle and
 * TabIcon and return this, so that calls can be chained. setChecked records the checked state and
 * then redraws the title colour and the icon from the stored values. Because of this, setters
 * called before or after checking give the same result.
 */
package com.alvatia.widget.verticalTableLayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

/**
 * The tab the vertical tab layout builds for each position of its TabAdapter: a title with an
 * optional icon beside it and a badge on top. Checking the tab switches the title colour and the
 * icon to their selected forms.
 */
public class QTabView extends TabView {

    private final TextView mTitle;
    private final TabBadgeView mBadgeView;
    private TabIcon mTabIcon;
    private TabTitle mTabTitle;
    private boolean mChecked;

    public QTabView(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels; at a density of 2 it gives 24 px on each side of the title.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        mTitle.setPadding(padding, padding, padding, padding);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBadgeView = TabBadgeView.bindTab(this);
        // The minimum height is four times the padding, for example 96 px at a density of 2.
        setMinimumHeight(padding * 4);
    }

    public QTabView setIcon(TabIcon icon) {
        mTabIcon = icon;
        refreshIcon();
        return this;
    }

    public QTabView setTitle(TabTitle title) {
        mTabTitle = title;
        // A null title leaves the old text and size in place; the colour refresh that follows then
        // does nothing.
        if (title != null) {
            mTitle.setText(title.getContent());
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTitleTextSize());
        }
        refreshTitleColor();
        return this;
    }

    public QTabView setBadge(TabBadge badge) {
        if (badge != null) {
            mBadgeView.setBadgeBackgroundColor(badge.getBackgroundColor());
            mBadgeView.setBadgeTextColor(badge.getBadgeTextColor());
            // The number is always applied, and the text is applied after it only when the badge
            // has one.
            mBadgeView.setBadgeNumber(badge.getBadgeNumber());
            if (badge.getBadgeText() != null) {
                mBadgeView.setBadgeText(badge.getBadgeText());
            }
        }
        return this;
    }

    public QTabView setBackground(int resId) {
        // A resource id of 0 keeps the current background.
        if (resId != 0) {
            setBackgroundResource(resId);
        }
        return this;
    }

    @Override
    public ImageView getIconView() {
        // No separate icon view exists, because the icon is drawn on the title's compound
        // drawables.
        return null;
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public Badge getBadgeView() {
        return mBadgeView;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Setting the selected state lets state-list drawables, such as a background set through
        // setBackground, follow the checked state.
        setSelected(checked);
        refreshTitleColor();
        refreshIcon();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private void refreshTitleColor() {
        if (mTabTitle != null) {
            mTitle.setTextColor(mChecked ? mTabTitle.getColorSelected() : mTabTitle.getColorNormal());
        }
    }

    // The icon sits on the side its gravity names, at its size when one is given.
    private void refreshIcon() {
        if (mTabIcon == null) {
            mTitle.setCompoundDrawablesRelative(null, null, null, null);
            return;
        }
        // Picks the drawable that matches the checked state; a resource of 0 yields null, which
        // clears the icon on its side.
        int res = mChecked ? mTabIcon.getSelectedIcon() : mTabIcon.getNormalIcon();
        Drawable drawable = res == 0 ? null : getContext().getResources().getDrawable(res);
        if (drawable != null) {
            // A size of -1 falls back to the intrinsic size; for example, with no size set and a
            // 48×48 drawable the bounds become 0, 0, 48, 48.
            int w = mTabIcon.getIconWidth() == -1 ? drawable.getIntrinsicWidth() : mTabIcon.getIconWidth();
            int h = mTabIcon.getIconHeight() == -1 ? drawable.getIntrinsicHeight() : mTabIcon.getIconHeight();
            drawable.setBounds(0, 0, w, h);
        }
        switch (mTabIcon.getIconGravity()) {
            case Gravity.TOP:
                mTitle.setCompoundDrawablesRelative(null, drawable, null, null);
                break;
            case Gravity.END:
                mTitle.setCompoundDrawablesRelative(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                mTitle.setCompoundDrawablesRelative(null, null, null, drawable);
                break;
            // START and any other gravity, such as LEFT or CENTER, place the icon before the text.
            default:
                mTitle.setCompoundDrawablesRelative(drawable, null, null, null);
                break;
        }
        mTitle.setCompoundDrawablePadding(mTabIcon.getMargin());
    }
}
