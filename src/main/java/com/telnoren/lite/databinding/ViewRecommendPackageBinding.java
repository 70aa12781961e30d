/*
 * Wraps the view_recommend_package layout, a QMUIRoundRelativeLayout root holding a
 * QMUIRoundButton, a RecyclerView and a TextView. The root is exposed twice, through getRoot and
 * the public rlRoot field. inflate builds the tree and delegates to bind. bind searches for the
 * three child IDs in order and throws naming the first one it cannot find. A returned binding
 * therefore has all fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewRecommendPackageBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnShop;

  /**
   * Refers to the same view as rootView, which is why bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewRecommendPackageBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnShop, @NonNull QMUIRoundRelativeLayout rlRoot,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.rlRoot = rlRoot;
    this.rlvContent = rlvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent contributes layout params only. The root is added below when attachToRoot is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recommend_package, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnShop;
      QMUIRoundButton btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      // No lookup and no break is possible here. A root of any other type throws
      // ClassCastException at this cast, before rlvContent or tvTitle are checked.
      QMUIRoundRelativeLayout rlRoot = (QMUIRoundRelativeLayout) rootView;

      id = R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRecommendPackageBinding((QMUIRoundRelativeLayout) rootView, btnShop, rlRoot,
          rlvContent, tvTitle);
    }
    // Example: if btnShop exists but rlvContent does not, id is R.id.rlvContent here and tvTitle
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
