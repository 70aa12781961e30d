/*
 * Binds the dialog_tips_complet_infor layout, a RelativeLayout root holding a CardView, an
 * ImageView and a TextView, to typed final fields. Callers either inflate through the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which checks the
 * children in field order. The first lookup that returns null aborts with a NullPointerException
 * carrying that id's resource name, so a returned binding always has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogTipsCompletInforBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private DialogTipsCompletInforBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsCompletInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsCompletInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added with addView afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_tips_complet_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsCompletInforBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This id comes from com.telnoren.lite.R and the next two come from com.alvatia.client.R.
      // findViewById compares only the int value, so each must equal the id used in the layout.
      id = R.id.cvMain;
      // findViewById casts to the declared type, so a view with this id that is not a CardView
      // throws ClassCastException instead of being reported as missing.
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The unchecked root cast means a layout rooted in any other view type throws
      // ClassCastException here.
      return new DialogTipsCompletInforBinding((RelativeLayout) rootView, cvMain, ivClode,
          tvComplete);
    }
    // Reached only by a break, when id still holds the id of the failed lookup; getResourceName
    // itself throws Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
