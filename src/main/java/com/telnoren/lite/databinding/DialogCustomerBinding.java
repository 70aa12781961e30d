/*
 * Binds the dialog_customer layout: a LinearLayout root holding a RecyclerView, two EditTexts, a
 * LinearLayout, a RelativeLayout and a plain View named temp. inflate builds
 * R.layout.dialog_customer from this module's R and passes its root to bind. bind resolves the six
 * children by id in a fixed order and throws a NullPointerException naming the first absent one.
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

public final class DialogCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An androidx RecyclerView; bind's cast requires the layout to declare that class or a
     * subclass of it.
     */
    @NonNull
    public final RecyclerView customerRecycler;

    @NonNull
    public final LinearLayout dialogLlCustomeNum;

    @NonNull
    public final EditText dialogPeopleNumCustomInput;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Typed as a plain View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View temp;

    /**
     * Called only after all six lookups succeed, so no field is ever null.
     */
    private DialogCustomerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView customerRecycler, @NonNull LinearLayout dialogLlCustomeNum,
            @NonNull EditText dialogPeopleNumCustomInput, @NonNull EditText etInput,
            @NonNull RelativeLayout rlContainer, @NonNull View temp) {
        this.rootView = rootView;
        this.customerRecycler = customerRecycler;
        this.dialogLlCustomeNum = dialogLlCustomeNum;
        this.dialogPeopleNumCustomInput = dialogPeopleNumCustomInput;
        this.etInput = etInput;
        this.rlContainer = rlContainer;
        this.temp = temp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and false return the root detached, with no layout params generated by a
     * parent.
     */
    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of parent, which bind needs;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_customer, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // All ids here come from com.alvatia.client.R and are matched by their int value in
            // the inflated tree.
            id = com.alvatia.client.R.id.customer_recycler;
            // A view with this id but another type throws ClassCastException rather than the
            // missing-id exception.
            RecyclerView customerRecycler = (RecyclerView) rootView.findViewById(id);
            if (customerRecycler == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.dialog_ll_custome_num;
            LinearLayout dialogLlCustomeNum = (LinearLayout) rootView.findViewById(id);
            if (dialogLlCustomeNum == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.dialog_people_num_custom_input;
            EditText dialogPeopleNumCustomInput = (EditText) rootView.findViewById(id);
            if (dialogPeopleNumCustomInput == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.et_input;
            EditText etInput = (EditText) rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_container;
            RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.temp;
            // No cast here, so this lookup can fail only by the id being absent from the tree.
            View temp = rootView.findViewById(id);
            if (temp == null) {
                break missingId;
            }

            // The root is cast only at this point; a non-LinearLayout root fails after every child
            // has been found.
            return new DialogCustomerBinding((LinearLayout) rootView, customerRecycler,
                    dialogLlCustomeNum, dialogPeopleNumCustomInput, etInput, rlContainer, temp);
        }
        // E.g. if only temp is absent, id still holds com.alvatia.client.R.id.temp and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
