/*
 * Binds the dialog_simple_report layout: a rounded QMUI container and two images under a
 * RelativeLayout root. inflate builds the tree and optionally attaches it, then calls bind. bind
 * looks up three children by ID and reuses the root as the container field. If any child is
 * missing, bind throws with its name instead of returning a partial binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogSimpleReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout llContainer;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvReport;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private DialogSimpleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundLinearLayout llContainer, @NonNull ImageView mIvCancel,
      @NonNull ImageView mIvReport, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mIvCancel = mIvCancel;
    this.mIvReport = mIvReport;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookups run in declaration order, and id keeps the ID of the current one, so a break reports
    // the first missing view.
    missingId: {
      id = com.alvatia.client.R.id.ll_container;
      QMUIRoundLinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = rootView.findViewById(id);
      if (mIvReport == null) {
        break missingId;
      }

      // The root doubles as rlContainer. This cast, and the one in the return, throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new DialogSimpleReportBinding((RelativeLayout) rootView, llContainer, mIvCancel,
          mIvReport, rlContainer);
    }
    // Only reached after a break; resolves the stored ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
