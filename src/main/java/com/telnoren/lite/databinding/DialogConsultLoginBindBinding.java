/*
 * Holds typed references to the views of the dialog_consult_login_bind layout: two EditText
 * inputs, three TextViews and a LinearLayout root. Both inflate overloads build
 * R.layout.dialog_consult_login_bind and pass its root to bind. bind finds each child by id, casts
 * it to its widget type and hands them all to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so any object it returns has every
 * field non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogConsultLoginBindBinding implements ViewBinding {
    /**
     * The same object as changeNumber, because bind casts the one root view for both; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so changeNumber and getRoot()
     * refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout changeNumber;

    @NonNull
    public final TextView consultCallGetCode;

    @NonNull
    public final EditText consultCodeNumber;

    @NonNull
    public final TextView consultLoginBindCancel;

    @NonNull
    public final TextView consultLoginBindSure;

    @NonNull
    public final EditText consultPhoneNumber;

    private DialogConsultLoginBindBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout changeNumber, @NonNull TextView consultCallGetCode,
            @NonNull EditText consultCodeNumber, @NonNull TextView consultLoginBindCancel,
            @NonNull TextView consultLoginBindSure, @NonNull EditText consultPhoneNumber) {
        this.rootView = rootView;
        this.changeNumber = changeNumber;
        this.consultCallGetCode = consultCallGetCode;
        this.consultCodeNumber = consultCodeNumber;
        this.consultLoginBindCancel = consultLoginBindCancel;
        this.consultLoginBindSure = consultLoginBindSure;
        this.consultPhoneNumber = consultPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and with no layout params
     * built from a parent.
     */
    @NonNull
    public static DialogConsultLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsultLoginBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so that inflate returns the layout's own
        // root rather than parent; parent is still passed, so the root's layout params are
        // generated from it.
        View root = inflater.inflate(R.layout.dialog_consult_login_bind, parent, false);
        // Attaching by hand keeps root pointing at the inflated view, which bind needs; parent
        // must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, as long as it has a LinearLayout root and contains
     * every id looked up below.
     */
    @NonNull
    public static DialogConsultLoginBindBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Cast without a lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any id is checked.
            LinearLayout changeNumber = (LinearLayout) rootView;

            id = R.id.consult_call_get_code;
            // findViewById searches rootView and its descendants; a view with this id but another
            // type throws ClassCastException instead of the missing-id error.
            TextView consultCallGetCode = (TextView) rootView.findViewById(id);
            if (consultCallGetCode == null) {
                break missingId;
            }

            // This id comes from com.alvatia.client.R; it must equal the id used in the inflated
            // layout.
            id = com.alvatia.client.R.id.consult_code_number;
            EditText consultCodeNumber = (EditText) rootView.findViewById(id);
            if (consultCodeNumber == null) {
                break missingId;
            }

            id = R.id.consult_login_bind_cancel;
            TextView consultLoginBindCancel = (TextView) rootView.findViewById(id);
            if (consultLoginBindCancel == null) {
                break missingId;
            }

            id = R.id.consult_login_bind_sure;
            TextView consultLoginBindSure = (TextView) rootView.findViewById(id);
            if (consultLoginBindSure == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.consult_phone_number;
            EditText consultPhoneNumber = (EditText) rootView.findViewById(id);
            if (consultPhoneNumber == null) {
                break missingId;
            }

            // Reached only when every lookup found a view, so the constructor never receives a
            // null argument.
            return new DialogConsultLoginBindBinding((LinearLayout) rootView, changeNumber,
                    consultCallGetCode, consultCodeNumber, consultLoginBindCancel,
                    consultLoginBindSure, consultPhoneNumber);
        }
        // id still holds the last value assigned, which is the one that failed; e.g. if
        // consult_call_get_code is found but consult_code_number is not, the message names the
        // consult_code_number resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
