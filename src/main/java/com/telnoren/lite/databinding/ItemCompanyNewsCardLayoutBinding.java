/*
 * Binds item_company_news_card_layout, a LinearLayout root with four TextViews. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the four TextViews in field
 * order and builds a binding only when all of them exist; otherwise a NullPointerException names
 * the first missing id.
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

import com.telnoren.lite.R;

/**
 * 公司首页 新闻item卡片
 */
public final class ItemCompanyNewsCardLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this reference; bind has already cast it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvFrom;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Called only from bind, with four non-null TextViews.
     */
    private ItemCompanyNewsCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
                                             @NonNull TextView mTvFrom, @NonNull TextView mTvTime,
                                             @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
        this.mTvFrom = mTvFrom;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflated unattached. A true attachToParent then calls addView on parent, which
        // must not be null.
        View root = inflater.inflate(R.layout.item_company_news_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast happens only after all four lookups succeed, so a
     * wrong root type shows up as ClassCastException rather than as the missing-view message.
     */
    @NonNull
    public static ItemCompanyNewsCardLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(id);
            if (mTvContent == null) {
                break missingId;
            }

            // Only mTvFrom resolves through this module's R. The other three ids come from
            // com.alvatia.client.R.
            id = R.id.mTvFrom;
            TextView mTvFrom = rootView.findViewById(id);
            if (mTvFrom == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            return new ItemCompanyNewsCardLayoutBinding((LinearLayout) rootView, mTvContent, mTvFrom, mTvTime,
                    mTvTitle);
        }
        // Example: mTvContent found and mTvFrom missing gives a message ending in id/mTvFrom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
