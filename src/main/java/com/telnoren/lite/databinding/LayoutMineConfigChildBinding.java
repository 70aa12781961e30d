/*
 * Binds a small layout holding an icon, a rounded linear container, a description text and a name
 * text under a LinearLayout root. Both inflate overloads delegate to bind. bind looks up the four
 * children in order, stops at the first absent one and reports it by resource name; otherwise it
 * wraps the four children together with the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.AutoScaleTextView;

public final class LayoutMineConfigChildBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivName;

@NonNull
public final QMUIRoundLinearLayout llCount;

@NonNull
public final TextView tvDesc;

/**
 * Typed as AutoScaleTextView, so the view found under the tv_name ID must be that class or a
 * subclass; a plain TextView there makes the assignment in bind throw ClassCastException.
 */
@NonNull
public final AutoScaleTextView tvName;

private LayoutMineConfigChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
        @NonNull QMUIRoundLinearLayout llCount, @NonNull TextView tvDesc,
        @NonNull AutoScaleTextView tvName) {
      this.rootView = rootView;
      this.ivName = ivName;
      this.llCount = llCount;
      this.tvDesc = tvDesc;
      this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
      return rootView;
}

@NonNull
public static LayoutMineConfigChildBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root is left detached with no container-derived layout
      // params.
      return inflate(inflater, null, false);
}

@NonNull
public static LayoutMineConfigChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent only supplies layout params here; attaching is done separately below, so the value
      // passed to bind is always the layout root.
      View root = inflater.inflate(R.layout.layout_mine_config_child, parent, false);
      if (attachToParent) {
            parent.addView(root);
          }
      return bind(root);
}

@NonNull
public static LayoutMineConfigChildBinding bind(@NonNull View rootView) {
      // Tracks the ID of the current lookup so the message after a break names the view that
      // failed.
      int id;
      missingId: {
            id = R.id.iv_name;
            ImageView ivName = rootView.findViewById(id);
            if (ivName == null) {
              break missingId;
            }

            id = R.id.ll_count;
            QMUIRoundLinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
              break missingId;
            }

            // This ID comes from another package's R class; the lookup succeeds whenever its int
            // value matches an ID in the inflated tree.
            id = io.dcloud.base.R.id.tv_name;
            AutoScaleTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
              break missingId;
            }

            // Reached only when all four lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new LayoutMineConfigChildBinding((LinearLayout) rootView, ivName, llCount, tvDesc,
                tvName);
          }
      // With iv_name present but ll_count absent, for example, the block breaks with id still set
      // to ll_count, and the message names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
