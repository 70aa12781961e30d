/*
 * Gives typed access to the views of fragment_er_communication. The inflate overloads create the
 * tree and pass its root to bind. bind fetches five required children by ID and stores them, with
 * the root, in the final fields of a new instance, and getRoot returns that root. A missing child
 * makes bind throw, naming the first ID that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentErCommunicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRv;

    /**
     * Private, so only bind creates instances, and only after every view has been found.
     */
    private FragmentErCommunicationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout headLayout,
            @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlRv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.rlRv = rlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no LayoutParams until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErCommunicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; the parent only shapes the
        // root's LayoutParams, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_er_communication, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks empty_layout, head_layout, img_back, recyclerView and rl_rv in that order and stops
     * at the first one not found.
     */
    @NonNull
    public static FragmentErCommunicationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {

            id = com.alvatia.client.R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }


            id = com.alvatia.client.R.id.head_layout;
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }


            id = com.alvatia.client.R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);

            if (imgBack == null) {
                break missingId;
            }


            id = com.alvatia.client.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);

            if (recyclerView == null) {
                break missingId;
            }


            // Unlike the four lookups above, this ID comes from com.telnoren.lite.R; the constant
            // must equal the ID the layout gives this view, or the lookup returns null and bind
            // throws.
            id = R.id.rl_rv;
            RelativeLayout rlRv = rootView.findViewById(id);

            if (rlRv == null) {
                break missingId;
            }


            // The cast throws ClassCastException if the root element is not a LinearLayout, even
            // though all five children were found.
            return new FragmentErCommunicationBinding((LinearLayout) rootView, emptyLayout,
                    headLayout, imgBack, recyclerView, rlRv);
        }
        // id still holds the failing constant here; for example, if rl_rv is the only missing
        // view, the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
