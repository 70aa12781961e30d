/*
 * Wraps the views of the company-info activity layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Callers use one of the two inflate methods,
 * which inflate R.layout.activity_company_info and pass the root to bind, or they call bind
 * directly on a view that is already inflated. bind looks up each of the twelve children by id, in
 * field order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Once built, the binding holds no other state and never searches
 * the hierarchy again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it is given, so that view must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mBindLayout;

  @NonNull
  public final QMUIRoundButton mBtnBindBottom;

  @NonNull
  public final FrameLayout mFragmentLayout;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvTopIcon;

  @NonNull
  public final View mPlaceHolder;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  @NonNull
  public final TextView mTvMainTitle;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCompanyInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mBindLayout, @NonNull QMUIRoundButton mBtnBindBottom,
      @NonNull FrameLayout mFragmentLayout, @NonNull ImageView mIvBackWhite,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvIcon, @NonNull ImageView mIvTopIcon,
      @NonNull View mPlaceHolder, @NonNull RelativeLayout mTopbarWhite,
      @NonNull TextView mTvMainTitle, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBindLayout = mBindLayout;
    this.mBtnBindBottom = mBtnBindBottom;
    this.mFragmentLayout = mFragmentLayout;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvClose = mIvClose;
    this.mIvIcon = mIvIcon;
    this.mIvTopIcon = mIvTopIcon;
    this.mPlaceHolder = mPlaceHolder;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvMainTitle = mTvMainTitle;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * decides where to attach it.
   */
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params and
    // the root itself comes back. Attaching is done by the explicit addView below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id in the outer variable before the lookup, so a break leaves id
    // holding exactly the id that failed. For example, if mIvClose is absent, the five views found
    // before it are dropped and the message names mIvClose's resource.
    missingId: {
      id = com.alvatia.client.R.id.mBindLayout;
      RelativeLayout mBindLayout = rootView.findViewById(id);
      if (mBindLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnBindBottom;
      QMUIRoundButton mBtnBindBottom = rootView.findViewById(id);
      if (mBtnBindBottom == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.telnoren.lite.R. findViewById matches only if the
      // inflated layout uses that same int.
      id = R.id.mFragmentLayout;
      FrameLayout mFragmentLayout = rootView.findViewById(id);
      if (mFragmentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvTopIcon;
      ImageView mIvTopIcon = rootView.findViewById(id);
      if (mIvTopIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPlaceHolder;
      View mPlaceHolder = rootView.findViewById(id);
      if (mPlaceHolder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMainTitle;
      TextView mTvMainTitle = rootView.findViewById(id);
      if (mTvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all twelve
      // children were found.
      return new ActivityCompanyInfoBinding((FrameLayout) rootView, mBindLayout, mBtnBindBottom,
          mFragmentLayout, mIvBackWhite, mIvClose, mIvIcon, mIvTopIcon, mPlaceHolder, mTopbarWhite,
          mTvMainTitle, mTvSubTitle, mTvTitle);
    }
    // getResourceName turns the int back into a package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
