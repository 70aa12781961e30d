/*
 * Binds the three views of the dialog_guard_demand_item layout, whose root must be a LinearLayout.
 * The inflate overloads and direct binding all go through bind. bind finds tv_content, tv_lable
 * and tv_title in that order and throws a NullPointerException naming the first one that is
 * absent. getRoot returns the view that bind received.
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

import com.telnoren.lite.R;

public final class DialogGuardDemandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvLable;

  @NonNull
  public final TextView tvTitle;

  private DialogGuardDemandItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ImageView tvLable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLable = tvLable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually so that this method returns the item root rather than the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guard_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardDemandItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // A break lands on the throw. The return inside this block is the only normal exit.
    missingId: {
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      // Declared as ImageView despite its tv prefix, so the view with this id must be an ImageView
      // or this assignment throws ClassCastException.
      ImageView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      // tv_title is looked up through com.telnoren.base.R, unlike tv_content.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new DialogGuardDemandItemBinding((LinearLayout) rootView, tvContent, tvLable, tvTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
