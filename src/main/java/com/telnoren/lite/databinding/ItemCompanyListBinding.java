/*
 * Binds the item_company_list layout, a LinearLayout root with two ImageViews and two TextViews.
 * inflate builds the tree and hands it to bind. bind resolves the four children by id and fails
 * with a NullPointerException naming the first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCompanyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after each lookup returned a view.
     */
    private ItemCompanyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
                                   @NonNull ImageView ivHead, @NonNull TextView tvCertification, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivHead = ivHead;
        this.tvCertification = tvCertification;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches by itself. With attachToParent true, the caller must supply a
        // non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.item_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups mix three resource classes: this module's R, com.alvatia.client.R and
     * io.dcloud.base.R. The layout needs a view carrying each of those exact ids, and rootView
     * must be a LinearLayout for the final cast.
     */
    @NonNull
    public static ItemCompanyListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_certification;
            TextView tvCertification = rootView.findViewById(id);
            if (tvCertification == null) {
                break missingId;
            }

            // tv_name is the only id taken from io.dcloud.base.R.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCompanyListBinding((LinearLayout) rootView, ivChecked, ivHead, tvCertification, tvName);
        }
        // The message reports the id being looked up when the block broke. For example, it names
        // iv_head when iv_checked was found and iv_head was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
