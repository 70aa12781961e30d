/*
 * Gives typed access to the view_industry_trasure layout: a QMUIRoundLinearLayout root with two
 * LinearLayouts and two TextViews inside. The inflate overloads build the view tree and pass it to
 * bind. bind resolves the four children in a fixed order and stops at the first one it cannot
 * find. A successful bind leaves every public field non-null for the lifetime of the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndustryTrasureBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTraMore;

  private ViewIndustryTrasureBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvTraMore) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvTraMore = tvTraMore;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndustryTrasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndustryTrasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false and calling addView afterwards means the returned root is
    // always the inflated view itself, never the parent.
    View root = inflater.inflate(R.layout.view_industry_trasure, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndustryTrasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order. id is updated before each one, so a break reports
      // exactly the view that failed.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvTraMore;
      TextView tvTraMore = rootView.findViewById(id);
      if (tvTraMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // QMUIRoundLinearLayout, even when all four children were found.
      return new ViewIndustryTrasureBinding((QMUIRoundLinearLayout) rootView, llRoot, llTitle,
          tvMainTitle, tvTraMore);
    }
    // Example: with llRoot and llTitle present but tvMainTitle absent, id is R.id.tvMainTitle
    // here. The exception names that view, and tvTraMore is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
