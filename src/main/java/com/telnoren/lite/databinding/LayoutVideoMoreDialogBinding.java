/*
 * Holds typed references to the four named child views of the layout_video_more_dialog tree, plus
 * its LinearLayout root. Both inflate methods build the tree and pass it to bind, which looks up
 * each child by ID. bind constructs the object only when every lookup succeeds, so all public
 * fields are non-null afterwards.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutVideoMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final ScrollView rvMain;

  @NonNull
  public final TextView tvTitle;

  private LayoutVideoMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCancel,
      @NonNull LinearLayout rlMain, @NonNull ScrollView rvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.rlMain = rlMain;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and bind always
    // receives the layout root. The view is added below when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_video_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. The exception
    // below therefore names the first missing view in lookup order.
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      ImageView btCancel = (ImageView) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_main;
      LinearLayout rlMain = (LinearLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_main;
      ScrollView rvMain = (ScrollView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // tv_title is the one ID here read from com.telnoren.base.R; the other three come from
      // com.alvatia.client.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutVideoMoreDialogBinding((LinearLayout) rootView, btCancel, rlMain, rvMain,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
