/*
 * Wraps the view tree of the layput_pub_demand_v5_des layout, whose root is a LinearLayout, and
 * keeps direct references to ten of its descendant views so callers read fields instead of
 * repeating findViewById. Both inflate overloads build the tree and then hand it to bind. bind can
 * also wrap a tree inflated elsewhere. bind looks each view up by id in a fixed order and passes
 * all of them to the private constructor, so a binding object exists only when every view was
 * found. The first lookup that returns null ends binding with a NullPointerException naming that
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class LayputPubDemandV5DesBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout, so callers get the narrowed type without a cast.
   * It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewLabel;

  @NonNull
  public final ImageView ivLabelCover;

  @NonNull
  public final View lineSpaceFile;

  @NonNull
  public final LinearLayout llDesLabelContainer;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  /**
   * A view with id noScrollFiles that is not a NoScrollRecyclerView makes the assignment in bind
   * throw ClassCastException rather than the missing-view error, because findViewById's generic
   * result is cast where it is assigned.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvWarning;

  private LayputPubDemandV5DesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollViewLabel, @NonNull ImageView ivLabelCover,
      @NonNull View lineSpaceFile, @NonNull LinearLayout llDesLabelContainer,
      @NonNull LinearLayout llLabelContainer, @NonNull LinearLayout llZhenwen,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull EditText stepView1Desc,
      @NonNull TextView tvMainboy, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.horizontalScrollViewLabel = horizontalScrollViewLabel;
    this.ivLabelCover = ivLabelCover;
    this.lineSpaceFile = lineSpaceFile;
    this.llDesLabelContainer = llDesLabelContainer;
    this.llLabelContainer = llLabelContainer;
    this.llZhenwen = llZhenwen;
    this.noScrollFiles = noScrollFiles;
    this.stepView1Desc = stepView1Desc;
    this.tvMainboy = tvMainboy;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayputPubDemandV5DesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayputPubDemandV5DesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching it. Attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.layput_pub_demand_v5_des, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayputPubDemandV5DesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: each failed lookup breaks to the error code after it, and running through to
    // the end returns the binding. Lookups stop at the first failure, so later ids are never
    // queried.
    missingId: {
      // These ids come from com.alvatia.client.R. A view is found only if the layout assigned
      // that same id value.
      id = com.alvatia.client.R.id.horizontalScrollViewLabel;
      HorizontalScrollView horizontalScrollViewLabel = rootView.findViewById(id);
      if (horizontalScrollViewLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivLabelCover;
      ImageView ivLabelCover = rootView.findViewById(id);
      // Example: if horizontalScrollViewLabel is present but ivLabelCover is not, the break leaves
      // id holding the ivLabelCover value, and the message names ivLabelCover.
      if (ivLabelCover == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lineSpaceFile;
      View lineSpaceFile = rootView.findViewById(id);
      if (lineSpaceFile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llDesLabelContainer;
      LinearLayout llDesLabelContainer = rootView.findViewById(id);
      if (llDesLabelContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noScrollFiles;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, even after all ten children were found.
      return new LayputPubDemandV5DesBinding((LinearLayout) rootView, horizontalScrollViewLabel,
          ivLabelCover, lineSpaceFile, llDesLabelContainer, llLabelContainer, llZhenwen,
          noScrollFiles, stepView1Desc, tvMainboy, tvWarning);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable. id is always the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
