/*
 * Binds the dialog_pilgrimage_pop_ad layout: a RelativeLayout root holding a close icon, a close
 * container and a RecyclerView. inflate creates the views and calls bind. bind looks up three
 * children by ID and treats the root itself as rlAd. It throws with the resource name of the first
 * child it does not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPilgrimagePopAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvPopAd;

  private DialogPilgrimagePopAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvPopAd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAd = rlAd;
    this.rlClose = rlClose;
    this.rvPopAd = rvPopAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pilgrimage_pop_ad, parent, false);
    // parent must be non-null here; the inflater was told not to attach, so that bind receives the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // Cannot be missing, so no id is set; a root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout rlAd = (RelativeLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rv_pop_ad;
      RecyclerView rvPopAd = rootView.findViewById(R.id.rv_pop_ad);
      if (rvPopAd == null) {
        break missingId;
      }

      return new DialogPilgrimagePopAdBinding((RelativeLayout) rootView, ivClose, rlAd, rlClose,
          rvPopAd);
    }
    // The message carries the full resource name, such as the one for rv_pop_ad when that
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
