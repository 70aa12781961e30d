/*
 * Binds the need-confirmation layout of the quick-recruit flow to typed view references. The
 * inflate methods build the tree from R.layout.fragment_quick_recruit_ensure_need and hand it to
 * bind. bind finds each view by id in order and throws a NullPointerException naming the first
 * missing one, so a returned binding has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * 快招- 需求确认
 */
public final class FragmentQuickRecruitEnsureNeedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout only after every child view has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentQuickRecruitEnsureNeedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvNum, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRecruitEnsureNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitEnsureNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done separately so root stays the
    // layout's top view, and a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_ensure_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants. Success returns from inside the labeled block, so the
   * lines after it run only when a lookup failed.
   */
  @NonNull
  public static FragmentQuickRecruitEnsureNeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // tv_num and tv_type come from com.alvatia.client.R, and iv_back from com.telnoren.base.R,
      // rather than this module's R.
      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // tv_type is the last lookup. If it alone is missing, every earlier view was found and the
      // message names tv_type.
      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast happens only once all eight child views are known to be present.
      return new FragmentQuickRecruitEnsureNeedBinding((LinearLayout) rootView, etDescription,
          etTitle, ivBack, tvNum, tvTitle1, tvTitle2, tvTitle3, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking et_title yields "Missing required view with ID: " plus a name
    // ending in :id/et_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
