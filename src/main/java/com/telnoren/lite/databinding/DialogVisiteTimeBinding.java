/*
 * Binds a dialog whose RelativeLayout root holds a close button, a close icon, a nested scroll
 * view and two recycler views, all of them required. inflate builds the layout without attaching
 * it, adds it to a parent only on request, and then calls bind. bind can also be called on its own
 * with a root that is already inflated. The binding keeps the root and each child in final fields
 * for the dialog code.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogVisiteTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  private DialogVisiteTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btClose, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisiteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisiteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root itself, which is the view bind needs; any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_visite_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisiteTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btClose, ivClose and nestedScrollView are
      // found but recyclerViewLeft is not, id holds the recyclerViewLeft id at the break, the
      // message names it, and recyclerViewRight is never looked up.
      id = com.alvatia.client.R.id.btClose;
      QMUIRoundButton btClose = (QMUIRoundButton) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogVisiteTimeBinding((RelativeLayout) rootView, btClose, ivClose,
          nestedScrollView, recyclerViewLeft, recyclerViewRight);
    }
    // getResourceName gives the full package:type/entry name, and it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
