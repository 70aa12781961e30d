/*
 * Binds the lib_login_sdk_view_account_pop layout, whose root is a QMUIRoundLinearLayout, to its
 * single RecyclerView child. inflate creates the view tree and calls bind, which looks up the
 * RecyclerView by id and either builds the binding or throws a NullPointerException naming the id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * A view binding for {@link QMUIRoundLinearLayout}
 */
public final class LibLoginSdkViewAccountPopBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    /**
     * Never null once constructed, because bind refuses to build a binding without it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LibLoginSdkViewAccountPopBinding(@NonNull QMUIRoundLinearLayout rootView,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibLoginSdkViewAccountPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibLoginSdkViewAccountPopBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent build layout params, while the
        // addView below attaches only on request; attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.lib_login_sdk_view_account_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibLoginSdkViewAccountPopBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the return to the error at its end,
        // with id still naming the view it could not find.
        missingId:
        {
            // The id comes from com.alvatia.client.R, not this module's R, and must equal the id
            // on the RecyclerView in the inflated layout.
            id = com.alvatia.client.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be a QMUIRoundLinearLayout, or this cast throws ClassCastException
            // after the lookup has already succeeded.
            return new LibLoginSdkViewAccountPopBinding((QMUIRoundLinearLayout) rootView,
                    recyclerView);
        }
        // Reached only through the break above; getResourceName turns the int id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
