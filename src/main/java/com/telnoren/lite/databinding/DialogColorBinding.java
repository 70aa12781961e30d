/*
 * Binds dialog_color, whose RelativeLayout root holds a RecyclerView and a plain View. bind looks
 * up both in that order and either returns the binding or throws, naming the first one absent.
 * Both inflate overloads end in bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogColorRecycler;

  /**
   * Typed only as View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View temp;

  private DialogColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogColorRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogColorRecycler = dialogColorRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Both ids come from com.alvatia.client.R; if dialog_color_recycler is missing, temp is
      // never looked up.
      id = com.alvatia.client.R.id.dialog_color_recycler;
      RecyclerView dialogColorRecycler = rootView.findViewById(id);
      if (dialogColorRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogColorBinding((RelativeLayout) rootView, dialogColorRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
