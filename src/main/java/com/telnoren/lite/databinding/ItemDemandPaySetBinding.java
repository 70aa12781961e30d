/*
 * Binds the item_demand_pay_set layout, whose root RelativeLayout holds a RecyclerView. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind needs only the one
 * child lookup and throws a NullPointerException naming rlvPaySet when it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandPaySetBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, since bind casts the root view itself into this
     * field.
     */
    public final RelativeLayout rlRoot;
    public final RecyclerView rlvPaySet;
    private final RelativeLayout rootView;

    private ItemDemandPaySetBinding(RelativeLayout rootView, RelativeLayout rlRoot, RecyclerView rlvPaySet) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.rlvPaySet = rlvPaySet;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandPaySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemandPaySetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_demand_pay_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandPaySetBinding bind(View view) {
        // Casts before the lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when the RecyclerView is present.
        RelativeLayout rlRoot = (RelativeLayout) view;
        RecyclerView rlvPaySet = (RecyclerView) view.findViewById(com.alvatia.client.R.id.rlvPaySet);
        // With only one required child there is no missingId variable; the failure message below
        // names rlvPaySet directly.
        if (rlvPaySet != null) {
            return new ItemDemandPaySetBinding((RelativeLayout) view, rlRoot, rlvPaySet);
        }
        // Reached only when no view with the rlvPaySet id exists under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.alvatia.client.R.id.rlvPaySet)));
    }
}
