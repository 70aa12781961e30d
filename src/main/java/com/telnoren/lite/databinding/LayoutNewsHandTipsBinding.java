/*
 * Inflates or wraps the layout_news_hand_tips tree and exposes its round button and text view as
 * final fields beside a LinearLayout root. Both inflate overloads go through bind, the only caller
 * of the private constructor, so both fields are non-null in any instance; a missing view aborts
 * with a NullPointerException naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutNewsHandTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton mBtnClick;

    @NonNull
    public final TextView mTvTips;

    private LayoutNewsHandTipsBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton mBtnClick, @NonNull TextView mTvTips) {
        this.rootView = rootView;
        this.mBtnClick = mBtnClick;
        this.mTvTips = mTvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsHandTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsHandTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and attaching happens on the next lines only
        // when asked; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_news_hand_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsHandTipsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // mBtnClick uses this module's R and mTvTips uses com.alvatia.client.R. Each lookup
            // must keep the same class as its id assignment.
            id = R.id.mBtnClick;
            QMUIRoundButton mBtnClick = rootView.findViewById(R.id.mBtnClick);
            if (mBtnClick == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTips;
            TextView mTvTips = rootView.findViewById(com.alvatia.client.R.id.mTvTips);
            if (mTvTips == null) {
                break missingId;
            }

            // Lookups ran mBtnClick first, then mTvTips, so if both are absent the error names
            // mBtnClick.
            return new LayoutNewsHandTipsBinding((LinearLayout) rootView, mBtnClick, mTvTips);
        }
        // The id left over from the failed step is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
