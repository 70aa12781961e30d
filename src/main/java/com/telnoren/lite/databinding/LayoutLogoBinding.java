/*
 * Binds the logo layout, whose root is a rounded frame holding a logo image and a text view. Both
 * inflate overloads pass a fresh root to bind. bind looks up the two children by ID and fails on
 * the first absent one; otherwise it builds an immutable holder whose getRoot returns the frame.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class LayoutLogoBinding implements ViewBinding {

@NonNull
private final QMUIRoundFrameLayout rootView;

@NonNull
public final QMUIRadiusImageView2 ivLogoview;

/**
 * Not a child: bind assigns the root itself, so mBtnLogo and getRoot() are the same view.
 */
@NonNull
public final QMUIRoundFrameLayout mBtnLogo;

@NonNull
public final TextView mTvLogo;

private LayoutLogoBinding(@NonNull QMUIRoundFrameLayout rootView,
        @NonNull QMUIRadiusImageView2 ivLogoview, @NonNull QMUIRoundFrameLayout mBtnLogo,
        @NonNull TextView mTvLogo) {
      this.rootView = rootView;
      this.ivLogoview = ivLogoview;
      this.mBtnLogo = mBtnLogo;
      this.mTvLogo = mTvLogo;
}

@Override
@NonNull
public QMUIRoundFrameLayout getRoot() {
      return rootView;
}

@NonNull
public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

@NonNull
public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent only supplies layout params, and false keeps the layout root as the return value;
      // attaching happens through addView when requested, which requires a non-null parent.
      View root = inflater.inflate(R.layout.layout_logo, parent, false);
      if (attachToParent) {
            parent.addView(root);
          }
      return bind(root);
}

@NonNull
public static LayoutLogoBinding bind(@NonNull View rootView) {
      int id;
      // A null lookup breaks to the throw below with id still set to the ID that failed.
      missingId: {
            id = com.alvatia.client.R.id.iv_logoview;
            QMUIRadiusImageView2 ivLogoview = rootView.findViewById(id);
            if (ivLogoview == null) {
              break missingId;
            }

            // Cast rather than looked up, so a root of any other type throws ClassCastException
            // before the second lookup runs.
            QMUIRoundFrameLayout mBtnLogo = (QMUIRoundFrameLayout) rootView;

            id = com.alvatia.client.R.id.mTvLogo;
            TextView mTvLogo = rootView.findViewById(id);
            if (mTvLogo == null) {
              break missingId;
            }

            return new LayoutLogoBinding((QMUIRoundFrameLayout) rootView, ivLogoview, mBtnLogo, mTvLogo);
          }
      // If the image is found but the text is not, for example, id still holds mTvLogo and the
      // message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
