/*
 * Binds an enterprise entry layout, a LinearLayout with selection and focus images, a LogoView, a
 * QMUI tag button and a name text, to typed fields. Either inflate method creates the view tree
 * and calls bind. bind finds the five views in a fixed order and constructs the holder only if all
 * exist. The first absent view makes bind throw with its resource name.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemEnterpriseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvChoose;

  @NonNull
  public final ImageView mIvFocus;

  /**
   * Held as the custom LogoView class, so bind's cast requires that exact class or a subclass
   * under mLogoView.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mQrbTag;

  @NonNull
  public final TextView mTvName;

  private ItemEnterpriseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvChoose, @NonNull ImageView mIvFocus, @NonNull LogoView mLogoView,
      @NonNull QMUIRoundButton mQrbTag, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvChoose = mIvChoose;
    this.mIvFocus = mIvFocus;
    this.mLogoView = mLogoView;
    this.mQrbTag = mQrbTag;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and addView below attaches only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five IDs come from com.alvatia.client.R, not this package's R; lookup only compares
      // the int values.
      id = com.alvatia.client.R.id.mIvChoose;
      // First in the lookup order, so if several views are absent the error names mIvChoose.
      ImageView mIvChoose = (ImageView) rootView.findViewById(id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvFocus;
      ImageView mIvFocus = (ImageView) rootView.findViewById(id);
      if (mIvFocus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      // Throws ClassCastException if the view with this ID is not a LogoView.
      LogoView mLogoView = (LogoView) rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mQrbTag;
      QMUIRoundButton mQrbTag = (QMUIRoundButton) rootView.findViewById(id);
      if (mQrbTag == null) {
        break missingId;
      }

      // Checked last, so a failure here means the four earlier views were found.
      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null, and it requires a LinearLayout root.
      return new ItemEnterpriseLayoutBinding((LinearLayout) rootView, mIvChoose, mIvFocus, mLogoView,
          mQrbTag, mTvName);
    }
    // id still holds the value whose lookup caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
