/*
 * Binds the activity_recruit_upload_file_resume layout to typed fields, pairing a LinearLayout
 * root with a header, a back image, an upload row, a RecyclerView and a count label. inflate
 * builds the tree and passes the root to bind, which checks the five looked-up views in order. The
 * llParent field needs no lookup because it is the root itself. A missing view ends in a
 * NullPointerException naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The root and llParent reference the same LinearLayout instance, so changes through either affect
 * one view.
 */
public final class ActivityRecruitUploadFileResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is the root view rather than a child, so it is never absent once the root cast succeeds.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  private ActivityRecruitUploadFileResumeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llUpload,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.llParent = llParent;
    this.llUpload = llUpload;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitUploadFileResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitUploadFileResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the manual addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recruit_upload_file_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitUploadFileResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits on the first null with id still set to the failed id; only a full pass
    // reaches the constructor.
    missingId: {
      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id is left unchanged; a non-LinearLayout root throws
      // ClassCastException here, before ll_upload is looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is read from another package's R class; findViewById matches on the integer alone.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityRecruitUploadFileResumeBinding((LinearLayout) rootView, headLayout,
          imgBack, llParent, llUpload, recyclerView, tvCount);
    }
    // For example, a missing tv_count produces a message ending with its package:id/tv_count name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
