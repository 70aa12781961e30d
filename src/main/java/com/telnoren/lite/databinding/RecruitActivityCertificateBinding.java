/*
 * Binds the recruit_activity_certificate screen: a LinearLayout root with a back ImageView, four
 * RecyclerViews and five TextViews. Its IDs come from three resource classes, the app's own R plus
 * com.telnoren.base.R and com.alvatia.client.R, so each lookup must use the class that defines
 * that ID. The inflate methods create the tree, and bind resolves all ten children. It returns a
 * binding only when every child is found; otherwise it throws, naming the first missing ID in
 * lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private RecruitActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCenter, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull RecyclerView rvSelect, @NonNull TextView tvMaxSize,
      @NonNull TextView tvSave, @NonNull TextView tvSize, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCenter = rvCenter;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSelect = rvSelect;
    this.tvMaxSize = tvMaxSize;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added to parent once, below, and only
    // when attachToParent is true; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recruit_activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (ivBack, rvCenter, rvLeft, rvRight, rvSelect, tvMaxSize,
    // tvSave, tvSize, tvTip, tvTitle), and each one sets id first; if, say, rv_left and tv_tip are
    // both absent, the break after rv_left leaves id there and only that name is reported.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = rootView.findViewById(R.id.rv_center);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(R.id.rv_left);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(R.id.rv_right);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(R.id.rv_select);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = rootView.findViewById(R.id.tv_max_size);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.alvatia.client.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type.
      return new RecruitActivityCertificateBinding((LinearLayout) rootView, ivBack, rvCenter,
          rvLeft, rvRight, rvSelect, tvMaxSize, tvSave, tvSize, tvTip, tvTitle);
    }
    // getResourceName gives the qualified name of the failing ID, which is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
