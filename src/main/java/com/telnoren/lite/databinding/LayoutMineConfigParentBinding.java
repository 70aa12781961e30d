/*
 * Binds a layout made of a title row, a right-hand icon, name and title texts, and a RecyclerView,
 * all under a LinearLayout root. bind looks up the five children in a fixed order and throws on
 * the first one missing. The inflate overloads inflate the layout first and then call bind, and
 * getRoot returns the root for adding to a parent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutMineConfigParentBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivRight;

@NonNull
public final LinearLayout llTitle;

/**
 * bind only finds this view and sets neither an adapter nor a layout manager, so the caller must
 * supply both before items appear.
 */
@NonNull
public final RecyclerView recycler;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvTitle;

private LayoutMineConfigParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
        @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler, @NonNull TextView tvName,
        @NonNull TextView tvTitle) {
      // Only assigns fields; bind has already checked that every argument is non-null.
      this.rootView = rootView;
      this.ivRight = ivRight;
      this.llTitle = llTitle;
      this.recycler = recycler;
      this.tvName = tvName;
      this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
      return rootView;
}

@NonNull
public static LayoutMineConfigParentBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and no attaching, so the caller owns placement of the returned root.
      return inflate(inflater, null, false);
}

@NonNull
public static LayoutMineConfigParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with the parent but false lets the root pick up the parent's layout params while
      // inflate still returns the layout root itself.
      View root = inflater.inflate(R.layout.layout_mine_config_parent, parent, false);
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      if (attachToParent) {
            parent.addView(root);
          }
      return bind(root);
}

@NonNull
public static LayoutMineConfigParentBinding bind(@NonNull View rootView) {
      int id;
      // Any null lookup breaks out of this labeled block, so construction is skipped and control
      // reaches the throw with id naming the failed view.
      missingId: {
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
              break missingId;
            }

            // The found view must be a RecyclerView or a subclass, otherwise the assignment throws
            // ClassCastException rather than the missing-view error.
            id = com.alvatia.client.R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
              break missingId;
            }

            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
              break missingId;
            }

            // IDs here come from several R classes; lookup depends only on the int value matching
            // an ID in the inflated tree.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
              break missingId;
            }

            return new LayoutMineConfigParentBinding((LinearLayout) rootView, ivRight, llTitle, recycler,
                tvName, tvTitle);
          }
      // Converts the failing ID into its package:type/entry name; if only tv_title were missing,
      // all earlier lookups would pass and the message would name tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
