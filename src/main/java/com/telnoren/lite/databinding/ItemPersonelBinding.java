/*
 * Wraps the item_personel layout: a LinearLayout root plus eight required children, namely an
 * avatar image, a star row container and six text views. Both inflate overloads create the root
 * and pass it to bind. bind looks the children up in field order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. All
 * fields are final and are set once in the private constructor.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

/**
 * @Describe: item_personel.xml
 */
public final class ItemPersonelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 ivAvatar;

    @NonNull
    public final LinearLayout mLLStarLayout;

    @NonNull
    public final TextView mTvLastTime;

    @NonNull
    public final TextView mTvShare;

    @NonNull
    public final TextView mTvStar;

    @NonNull
    public final TextView mTvText;

    @NonNull
    public final TextView mTvTopName;

    @NonNull
    public final TextView mTvdes;

    /**
     * Called only from bind, after all eight lookups have returned non-null views.
     */
    private ItemPersonelBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull LinearLayout mLLStarLayout,
            @NonNull TextView mTvLastTime, @NonNull TextView mTvShare, @NonNull TextView mTvStar,
            @NonNull TextView mTvText, @NonNull TextView mTvTopName, @NonNull TextView mTvdes) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.mLLStarLayout = mLLStarLayout;
        this.mTvLastTime = mTvLastTime;
        this.mTvShare = mTvShare;
        this.mTvStar = mTvStar;
        this.mTvText = mTvText;
        this.mTvTopName = mTvTopName;
        this.mTvdes = mTvdes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): with no parent, the root's layout
        // attributes yield no layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here on purpose, because attaching happens through the addView
        // below; a true attachToParent with a null parent therefore throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_personel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if iv_avatar is present but mLLStarLayout is missing, id holds the
            // mLLStarLayout constant when the break fires, and the message names that resource.
            id = R.id.iv_avatar;
            QMUIRadiusImageView2 ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            // This ID comes from com.alvatia.client.R, while most others here use this module's
            // R. Keep the lookup and the recorded id on the same constant.
            id = com.alvatia.client.R.id.mLLStarLayout;
            LinearLayout mLLStarLayout = rootView.findViewById(com.alvatia.client.R.id.mLLStarLayout);
            if (mLLStarLayout == null) {
                break missingId;
            }

            // The remaining six lookups use this module's R again. findViewById searches rootView
            // and its descendants, and its result is cast to the declared type, so a view of
            // another class under the same id throws ClassCastException.
            id = R.id.mTvLastTime;
            TextView mTvLastTime = rootView.findViewById(R.id.mTvLastTime);
            if (mTvLastTime == null) {
                break missingId;
            }

            id = R.id.mTvShare;
            TextView mTvShare = rootView.findViewById(R.id.mTvShare);
            if (mTvShare == null) {
                break missingId;
            }

            id = R.id.mTvStar;
            TextView mTvStar = rootView.findViewById(R.id.mTvStar);
            if (mTvStar == null) {
                break missingId;
            }

            id = R.id.mTvText;
            TextView mTvText = rootView.findViewById(R.id.mTvText);
            if (mTvText == null) {
                break missingId;
            }

            id = R.id.mTvTopName;
            TextView mTvTopName = rootView.findViewById(R.id.mTvTopName);
            if (mTvTopName == null) {
                break missingId;
            }

            id = R.id.mTvdes;
            TextView mTvdes = rootView.findViewById(R.id.mTvdes);
            if (mTvdes == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; binding a view of another class
            // fails here with ClassCastException.
            return new ItemPersonelBinding((LinearLayout) rootView, ivAvatar, mLLStarLayout,
                    mTvLastTime, mTvShare, mTvStar, mTvText, mTvTopName, mTvdes);
        }
        // Turns the failing id into its resource name for the message; no binding is returned on
        // this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
