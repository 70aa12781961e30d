/*
 * Binds the item_demand_word layout: a RelativeLayout root with an image, a text view and a
 * divider view. inflate creates the tree and passes it to bind. bind looks up the three children
 * in order and throws a NullPointerException naming the first absent id, so a returned binding has
 * every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandWordBinding implements ViewBinding {
    public final ImageView ivLog;
    private final RelativeLayout rootView;
    public final TextView tvContent;
    /**
     * Typed as plain View because bind does not cast it, so any view class carrying the v_line id
     * satisfies the lookup.
     */
    public final View vLine;

    private ItemDemandWordBinding(RelativeLayout rootView, ImageView ivLog, TextView tvContent, View vLine) {
        this.rootView = rootView;
        this.ivLog = ivLog;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemandWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_demand_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandWordBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivLog;
        // The first of three lookups; a miss leaves missingId at ivLog and skips the other two.
        ImageView ivLog = (ImageView) view.findViewById(R.id.ivLog);
        if (ivLog != null) {
            missingId = com.alvatia.client.R.id.tvContent;
            TextView tvContent = (TextView) view.findViewById(com.alvatia.client.R.id.tvContent);
            if (tvContent != null) {
                missingId = com.telnoren.face.R.id.v_line;
                // These ids come from R classes in different packages, but findViewById compares
                // only the int id value.
                View vLine = view.findViewById(com.telnoren.face.R.id.v_line);
                if (vLine != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // RelativeLayout.
                    return new ItemDemandWordBinding((RelativeLayout) view, ivLog, tvContent, vLine);
                }
            }
        }
        // For example, if ivLog and tvContent exist but v_line does not, missingId was last set to
        // v_line and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
