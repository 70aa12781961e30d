/*
 * Binds a language tag item whose root is an AngleLinearLayout holding a close ImageView and an
 * AngleTextView for the name. inflate creates the tree, bind resolves both children in order, and
 * the private constructor stores them with the root. Callers hold the binding and reach both
 * children through its final fields without further lookups.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

public final class RecyclerLanguageDisplayItemBinding implements ViewBinding {
  @NonNull
  private final AngleLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AngleTextView tvLanguageName;

  private RecyclerLanguageDisplayItemBinding(@NonNull AngleLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull AngleTextView tvLanguageName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public AngleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLanguageDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLanguageDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens in the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_language_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLanguageDisplayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      // A view with this id that is not an AngleTextView throws ClassCastException on assignment
      // instead of taking the missing-view path.
      AngleTextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The cast requires the bound root to be an AngleLinearLayout; binding a view of another
      // class throws ClassCastException here.
      return new RecyclerLanguageDisplayItemBinding((AngleLinearLayout) rootView, ivClose,
          tvLanguageName);
    }
    // If the close icon is absent, id equals the iv_close id, the name lookup is skipped, and the
    // message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
