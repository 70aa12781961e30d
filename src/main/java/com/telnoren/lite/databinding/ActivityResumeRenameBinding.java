/*
 * Binds the tree of R.layout.activity_resume_rename: a root LinearLayout plus five required
 * children, one EditTextDeleteView, one ImageView and three TextViews. inflate creates the tree
 * and calls bind; bind resolves each child by ID in order and only builds the binding once all
 * five are found. The IDs are read from several R classes, but findViewById matches only the int
 * value, so it makes no difference which class supplies it.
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
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public final class ActivityResumeRenameBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  private ActivityResumeRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params;
    // attaching happens below through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resume_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeRenameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // This id comes from a different R class than the lookups around it; only its int value
      // reaches findViewById.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root has another type.
      return new ActivityResumeRenameBinding((LinearLayout) rootView, etContent, ivBack, tvCount,
          tvNum, tvSave);
    }
    // Names the failed lookup; with both tv_count and tv_save missing, tv_count is reported
    // because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
