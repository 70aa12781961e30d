/*
 * Binds the activity_no_permission layout: an icon image, title, subtitle, copy and URL texts, a
 * LinearLayout with ID mUrlLayout, and a QMUI top bar, all under a LinearLayout root. Static
 * inflate builds the tree, and bind resolves each of the seven children by ID. bind returns them
 * as public final fields or throws a NullPointerException that names the first ID it could not
 * find.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  /**
   * Declared as a TextView despite its mIv prefix; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView mIvTitle;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvUrl;

  /**
   * A child LinearLayout found by ID, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout mUrlLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Only bind calls this, after confirming all seven views exist.
   */
  private ActivityNoPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull TextView mIvTitle, @NonNull TextView mTvCopy, @NonNull TextView mTvSubTitle,
      @NonNull TextView mTvUrl, @NonNull LinearLayout mUrlLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mIvTitle = mIvTitle;
    this.mTvCopy = mTvCopy;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvUrl = mTvUrl;
    this.mUrlLayout = mUrlLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suited to use when no container is known yet; with no parent, the root's layout_ size
   * attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root that bind casts; parent,
    // when given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPermissionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Seven lookups run in order from mIvIcon through topbar; any null leaves the block early with
    // id set to that view's ID.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      TextView mIvTitle = rootView.findViewById(R.id.mIvTitle);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(R.id.mTvCopy);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(R.id.mTvSubTitle);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvUrl;
      TextView mTvUrl = rootView.findViewById(R.id.mTvUrl);
      if (mTvUrl == null) {
        break missingId;
      }

      id = R.id.mUrlLayout;
      LinearLayout mUrlLayout = rootView.findViewById(R.id.mUrlLayout);
      if (mUrlLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // All seven views were found; the root cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityNoPermissionBinding((LinearLayout) rootView, mIvIcon, mIvTitle, mTvCopy,
          mTvSubTitle, mTvUrl, mUrlLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
