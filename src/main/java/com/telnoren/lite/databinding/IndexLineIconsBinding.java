/*
 * Gives typed access to the index_line_icons layout, a LinearLayout root holding a QMUIViewPager,
 * a LinearLayout lPoint and two QMUIRoundButton fields p1 and p2. inflate builds the tree and
 * passes it to bind, which resolves those four children in order and throws at the first missing
 * one. The rlRoot field is not looked up; it is the root view, so rlRoot and getRoot() refer to
 * the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class IndexLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lPoint;

  @NonNull
  public final QMUIRoundButton p1;

  @NonNull
  public final QMUIRoundButton p2;

  @NonNull
  public final QMUIViewPager qvpMain;

  @NonNull
  public final LinearLayout rlRoot;

  private IndexLineIconsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lPoint,
      @NonNull QMUIRoundButton p1, @NonNull QMUIRoundButton p2, @NonNull QMUIViewPager qvpMain,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.lPoint = lPoint;
    this.p1 = p1;
    this.p2 = p2;
    this.qvpMain = qvpMain;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; addView below does the
    // attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.index_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexLineIconsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.l_point;
      LinearLayout lPoint = rootView.findViewById(id);
      if (lPoint == null) {
        break missingId;
      }

      id = R.id.p1;
      QMUIRoundButton p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      QMUIRoundButton p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qvp_main;
      QMUIViewPager qvpMain = rootView.findViewById(id);
      if (qvpMain == null) {
        break missingId;
      }

      // rlRoot is the root cast again, so id keeps qvp_main's value and nothing reads it. A root
      // that is not a LinearLayout fails here with ClassCastException after all four lookups pass.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new IndexLineIconsBinding((LinearLayout) rootView, lPoint, p1, p2, qvpMain, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
