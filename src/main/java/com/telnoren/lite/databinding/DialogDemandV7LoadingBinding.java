/*
 * Binds the single required view of the dialog_demand_v7_loading layout, a TextView under
 * tvLoadingContent, and exposes the LinearLayout root through getRoot. Both inflate overloads end
 * in bind, which throws a NullPointerException naming the id when that view is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDemandV7LoadingBinding implements ViewBinding {

    public final TextView tvLoadingContent;

    private final LinearLayout rootView;

    private DialogDemandV7LoadingBinding(LinearLayout rootView, TextView tvLoadingContent) {
        this.rootView = rootView;
        this.tvLoadingContent = tvLoadingContent;
    }

    @Override
    
    public LinearLayout getRoot() {
        return rootView;
    }

    
    public static DialogDemandV7LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Inflates against parent only to get its layout params, and attaches with addView when asked;
     * that path needs a non-null parent.
     */
    public static DialogDemandV7LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_demand_v7_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static DialogDemandV7LoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.alvatia.client.R.id.tvLoadingContent;
            TextView tvLoadingContent = (TextView) rootView.findViewById(id);
            if (tvLoadingContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogDemandV7LoadingBinding((LinearLayout) rootView, tvLoadingContent);
        }
        // id can only hold the tvLoadingContent id here, since that is the only lookup that can
        // break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
