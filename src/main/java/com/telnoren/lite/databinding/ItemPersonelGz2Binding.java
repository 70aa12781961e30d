/*
 * Binds the item_personel_gz_2 layout to a LinearLayout root and seven required children: two
 * plain Views, a LinearLayout, three TextViews and an ExpandableTextView. Both inflate overloads
 * pass the root to bind, which checks the seven ids one by one and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

/**
 * @Describe: item_personel_gz_2.xml
 */
public final class ItemPersonelGz2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * line and mCircle are held as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View mCircle;

    /**
     * A LinearLayout here, whereas the tag field of ItemPermissionGroupBinding is a FrameLayout;
     * each binding resolves R.id.tag within its own layout.
     */
    @NonNull
    public final LinearLayout tag;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvLevel;

    /**
     * The view under tv_resume must be an ExpandableTextView or a subclass for bind to succeed.
     */
    @NonNull
    public final ExpandableTextView tvResume;

    @NonNull
    public final TextView tvTime;

    private ItemPersonelGz2Binding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull View mCircle, @NonNull LinearLayout tag, @NonNull TextView tvCompany,
            @NonNull TextView tvLevel, @NonNull ExpandableTextView tvResume,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.line = line;
        this.mCircle = mCircle;
        this.tag = tag;
        this.tvCompany = tvCompany;
        this.tvLevel = tvLevel;
        this.tvResume = tvResume;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonelGz2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonelGz2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true with a null parent makes the addView below throw
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_personel_gz_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonelGz2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // IDs here come from com.telnoren.base.R, com.alvatia.client.R and this module's R. Each
            // lookup must pair with the same constant stored in id.
            id = com.telnoren.base.R.id.line;
            View line = rootView.findViewById(com.telnoren.base.R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.mCircle;
            View mCircle = rootView.findViewById(R.id.mCircle);
            if (mCircle == null) {
                break missingId;
            }

            id = R.id.tag;
            LinearLayout tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_company;
            TextView tvCompany = rootView.findViewById(com.alvatia.client.R.id.tv_company);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_resume;
            ExpandableTextView tvResume = rootView.findViewById(R.id.tv_resume);
            if (tvResume == null) {
                break missingId;
            }

            // This is the last lookup, and like line it uses com.telnoren.base.R. Example: a
            // layout missing only tv_time passes six checks and then reports the tv_time name.
            id = com.telnoren.base.R.id.tv_time;
            TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if bind is handed a view of
            // another class.
            return new ItemPersonelGz2Binding((LinearLayout) rootView, line, mCircle, tag, tvCompany, tvLevel, tvResume, tvTime);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
