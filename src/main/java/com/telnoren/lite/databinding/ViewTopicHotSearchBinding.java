/*
 * Binds the view_topic_hot_search layout to typed fields: a LinearLayout root holding an
 * ImageView, a RelativeLayout, a second LinearLayout and a RecyclerView. inflate creates the tree
 * and hands it to bind. bind resolves the four children by ID in a fixed order and builds the
 * binding only when all four are found; otherwise it throws, naming the first missing ID.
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

public final class ViewTopicHotSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatusOne;

    @NonNull
    public final LinearLayout llStatusTwoAndThree;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlStatusOne;

    /**
     * Only stores references; all checking happens in bind before this runs.
     */
    private ViewTopicHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusOne,
                                      @NonNull LinearLayout llStatusTwoAndThree, @NonNull RecyclerView recyclerView,
                                      @NonNull RelativeLayout rlStatusOne) {
        this.rootView = rootView;
        this.ivStatusOne = ivStatusOne;
        this.llStatusTwoAndThree = llStatusTwoAndThree;
        this.recyclerView = recyclerView;
        this.rlStatusOne = rlStatusOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopicHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopicHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with false and adding the root afterwards keeps the returned root as the
        // layout's own LinearLayout. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_topic_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopicHotSearchBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing one can be reported by name
        int id;
        // findViewById searches rootView and all its descendants, so each child may sit at any
        // depth. If two views share an ID, the first one found is the one bound.
        missingId: {
            id = com.alvatia.client.R.id.ivStatusOne;
            ImageView ivStatusOne = rootView.findViewById(id);
            if (ivStatusOne == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.llStatusTwoAndThree;
            LinearLayout llStatusTwoAndThree = rootView.findViewById(id);
            if (llStatusTwoAndThree == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rlStatusOne;
            RelativeLayout rlStatusOne = rootView.findViewById(id);
            if (rlStatusOne == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ViewTopicHotSearchBinding((LinearLayout) rootView, ivStatusOne, llStatusTwoAndThree,
                    recyclerView, rlStatusOne);
        }
        // Reached only after a break, when id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
