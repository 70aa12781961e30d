/*
 * Binds the layout activity_asset_permition to eight typed child fields under a LinearLayout root.
 * These include a Button, a CheckedTextView, a RecyclerView and a FrameLayout stored in a field
 * named tag. Callers use either inflate overload or call bind on a tree they already have. bind
 * resolves every child before the private constructor runs and throws on the first absent one, so
 * every field of a returned object is set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAssetPermitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvChooseNumber;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final RelativeLayout rlAllPermition;

  /**
   * A FrameLayout, not a tag object; it is one of the two views whose ids come from this app's own
   * R class.
   */
  @NonNull
  public final FrameLayout tag;

  @NonNull
  public final BoldQMUITopBar topbar;

  private ActivityAssetPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvPermition, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvChooseNumber, @NonNull TextView mTvDes,
      @NonNull RelativeLayout rlAllPermition, @NonNull FrameLayout tag,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvPermition = ctvPermition;
    this.mRecyclerView = mRecyclerView;
    this.mTvChooseNumber = mTvChooseNumber;
    this.mTvDes = mTvDes;
    this.rlAllPermition = rlAllPermition;
    this.tag = tag;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag is honoured by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetPermitionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is btnSave, ctvPermition, mRecyclerView, mTvChooseNumber, mTvDes, rlAllPermition,
    // tag, topbar. If mTvDes is missing, id keeps its value and the three later views are never
    // searched.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvChooseNumber;
      TextView mTvChooseNumber = rootView.findViewById(id);
      if (mTvChooseNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // rlAllPermition and tag resolve against this app's R class; the other six ids come from a
      // second resource class.
      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      id = R.id.tag;
      FrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Only reached when all eight views exist; throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityAssetPermitionBinding((LinearLayout) rootView, btnSave, ctvPermition,
          mRecyclerView, mTvChooseNumber, mTvDes, rlAllPermition, tag, topbar);
    }
    // Produces a message such as Missing required view with ID: <package>:id/mTvDes for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
