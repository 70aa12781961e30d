/*
 * Binds the item_user_create layout: a QMUIRoundLinearLayout root holding three repeated groups of
 * image, rounded container, plain container and text, plus one extra image. bind casts the root
 * first, then looks up thirteen children in a fixed order and builds the holder only if all are
 * found. The first missing child aborts with an exception naming its id. inflate feeds its freshly
 * inflated tree straight into bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemUserCreateBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout flRoot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final QMUIRoundRelativeLayout qr1;

  @NonNull
  public final QMUIRoundRelativeLayout qr2;

  @NonNull
  public final QMUIRoundRelativeLayout qr3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so the only way to get a holder is through bind, which fills all fifteen arguments
   * after its checks.
   */
  private ItemUserCreateBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout flRoot, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivFirst, @NonNull QMUIRoundRelativeLayout qr1,
      @NonNull QMUIRoundRelativeLayout qr2, @NonNull QMUIRoundRelativeLayout qr3,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivFirst = ivFirst;
    this.qr1 = qr1;
    this.qr2 = qr2;
    this.qr3 = qr3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params. parent is required when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_user_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCreateBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as flRoot.
    QMUIRoundLinearLayout flRoot = (QMUIRoundLinearLayout) rootView;
    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // immediately, before a missing child could be reported.
    int id;
    missingId: {
      // Each check breaks out on null, leaving id set to the failed lookup so the code after the
      // block can name it.
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = (ImageView) rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.qr1;
      QMUIRoundRelativeLayout qr1 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (qr1 == null) {
        break missingId;
      }

      id = R.id.qr2;
      QMUIRoundRelativeLayout qr2 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (qr2 == null) {
        break missingId;
      }

      id = R.id.qr3;
      QMUIRoundRelativeLayout qr3 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (qr3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // From rl2 on, ids are read through com.alvatia.client.R rather than this module's R. A
      // lookup matches only if the layout uses that exact id value.
      id = com.alvatia.client.R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for flRoot and cannot fail here, since
      // that one already succeeded.
      return new ItemUserCreateBinding((QMUIRoundLinearLayout) rootView, flRoot, iv1, iv2, iv3,
          ivFirst, qr1, qr2, qr3, rl1, rl2, rl3, tv1, tv2, tv3);
    }
    // Example: if qr2 is absent, the lookups from iv1 through qr1 succeed, the break at qr2 skips
    // the return, and the thrown message names qr2. qr3 and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
