/*
 * Binds the dialog_merge_tip layout to a LinearLayout root, a banner, two status containers and a
 * close icon. mllRoot also refers to the root. inflate builds the tree and passes it to bind. bind
 * looks up the four child views in order and throws, naming the first missing one, or returns a
 * holder with all of them set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class DialogMergeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout llStatusOne;

  @NonNull
  public final LinearLayout llStatusTwo;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogMergeTipBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull LinearLayout llStatusOne,
      @NonNull LinearLayout llStatusTwo, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.llStatusOne = llStatusOne;
    this.llStatusTwo = llStatusTwo;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater use it for layout params. addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_merge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeTipBinding bind(@NonNull View rootView) {
    int id;
    // All four ids here come from com.alvatia.client.R. A null lookup breaks to the throw below
    // with id still set to it.
    missingId: {
      id = com.alvatia.client.R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(com.alvatia.client.R.id.convenientBanner);
      if (convenientBanner == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llStatusOne;
      LinearLayout llStatusOne = rootView.findViewById(com.alvatia.client.R.id.llStatusOne);
      if (llStatusOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llStatusTwo;
      LinearLayout llStatusTwo = rootView.findViewById(com.alvatia.client.R.id.llStatusTwo);
      if (llStatusTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.alvatia.client.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      // mllRoot is the root itself, taken by a cast, so it needs no lookup or null check and is
      // the same object getRoot returns.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // rootView and mllRoot receive the same object.
      return new DialogMergeTipBinding((LinearLayout) rootView, convenientBanner, llStatusOne,
          llStatusTwo, mIvClose, mllRoot);
    }
    // For example, if llStatusTwo is absent, the first two lookups pass and the message names
    // llStatusTwo, and mIvClose is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
