/*
 * Wraps the dialog_time layout as a ViewBinding that holds its root RelativeLayout, a RecyclerView
 * and a plain View with id temp. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the result to bind. bind resolves each child by id and either
 * returns a fully filled instance or throws, naming the first id it did not find.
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

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogTimeRecycler;

  @NonNull
  public final View temp;

  private DialogTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogTimeRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogTimeRecycler = dialogTimeRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes, so a caller
    // that adds it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects, and
    // not the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.dialog_time_recycler;
      RecyclerView dialogTimeRecycler = rootView.findViewById(id);
      if (dialogTimeRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogTimeBinding((RelativeLayout) rootView, dialogTimeRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
