/*
 * Binds the dialog_customer_day layout: a LinearLayout root with a RecyclerView, an EditText, a
 * LinearLayout, a RelativeLayout and a plain View named temp. inflate builds
 * R.layout.dialog_customer_day from this module's R and hands the root to bind. bind resolves all
 * five children with ids from com.alvatia.client.R and throws a NullPointerException naming the
 * first that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCustomerDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView customerRecycler;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llEditTextInput;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Plain View with no cast in bind, so any widget type carrying this id is accepted.
     */
    @NonNull
    public final View temp;

    /**
     * Called only from bind after every lookup succeeded, so each field is non-null.
     */
    private DialogCustomerDayBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView customerRecycler, @NonNull EditText etInput,
            @NonNull LinearLayout llEditTextInput, @NonNull RelativeLayout rlContainer,
            @NonNull View temp) {
        this.rootView = rootView;
        this.customerRecycler = customerRecycler;
        this.etInput = etInput;
        this.llEditTextInput = llEditTextInput;
        this.rlContainer = rlContainer;
        this.temp = temp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false: the root is returned detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static DialogCustomerDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root rather than parent;
        // parent still generates the root's layout params.
        View root = inflater.inflate(R.layout.dialog_customer_day, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerDayBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported: with customer_recycler and temp both
            // absent, only customer_recycler is named.
            id = com.alvatia.client.R.id.customer_recycler;
            RecyclerView customerRecycler = (RecyclerView) rootView.findViewById(id);
            if (customerRecycler == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.et_input;
            EditText etInput = (EditText) rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_editText_input;
            LinearLayout llEditTextInput = (LinearLayout) rootView.findViewById(id);
            if (llEditTextInput == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_container;
            RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.temp;
            // Without a cast, only a missing id can make this step fail.
            View temp = rootView.findViewById(id);
            if (temp == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all children were found; a root of
            // another type throws ClassCastException.
            return new DialogCustomerDayBinding((LinearLayout) rootView, customerRecycler, etInput,
                    llEditTextInput, rlContainer, temp);
        }
        // id holds the value that failed, and getResourceName turns it into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
