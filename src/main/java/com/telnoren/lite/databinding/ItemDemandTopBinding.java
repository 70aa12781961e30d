/*
 * Binds the item_demand_top layout: a LinearLayout root and two text views. inflate creates the
 * tree, optionally attaches it, and calls bind. bind looks up mTvCount and then mTvName, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandTopBinding implements ViewBinding {
    /**
     * Like mTvName, this is non-null in any binding that bind returns, because bind throws instead
     * of building a binding with a missing view.
     */
    public final TextView mTvCount;
    public final TextView mTvName;
    private final LinearLayout rootView;

    private ItemDemandTopBinding(LinearLayout rootView, TextView mTvCount, TextView mTvName) {
        this.rootView = rootView;
        this.mTvCount = mTvCount;
        this.mTvName = mTvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemandTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_demand_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandTopBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.mTvCount;
        // A miss here leaves missingId at mTvCount, and mTvName is then never looked up.
        TextView mTvCount = (TextView) view.findViewById(R.id.mTvCount);
        if (mTvCount != null) {
            missingId = com.alvatia.client.R.id.mTvName;
            TextView mTvName = (TextView) view.findViewById(com.alvatia.client.R.id.mTvName);
            if (mTvName != null) {
                // The cast requires the layout's root to be a LinearLayout and throws
                // ClassCastException otherwise.
                return new ItemDemandTopBinding((LinearLayout) view, mTvCount, mTvName);
            }
        }
        // If mTvCount is present but mTvName is absent, missingId was last set to mTvName and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
