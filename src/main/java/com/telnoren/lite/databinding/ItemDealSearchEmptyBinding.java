/*
 * Holds typed references to the three child views of the item_deal_search_empty layout, whose root
 * is a LinearLayout. inflate builds the tree and passes the root to bind. bind finds img, relative
 * and tvContent in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDealSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so only bind creates instances, and only after all three lookups have returned
     * non-null views.
     */
    private ItemDealSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull RelativeLayout relative, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.img = img;
        this.relative = relative;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDealSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDealSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for LayoutParams but without attaching, so the returned root is
        // the item itself. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_deal_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDealSearchEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            // tv_content comes from com.alvatia.client.R, so the layout must use that same id.
            id = com.alvatia.client.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root type causes a ClassCastException
            // here even though all three children were found.
            return new ItemDealSearchEmptyBinding((LinearLayout) rootView, img, relative, tvContent);
        }
        // The resource name of the failed id goes into the exception message, for example one
        // ending in id/relative if img was found but relative was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
