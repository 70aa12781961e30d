/*
 * Binds the six children of layout_index_my_enter, under a LinearLayout root, to final fields.
 * inflate inflates the layout, attaches it to the parent only when asked, and then calls bind.
 * bind looks up each child by id in a fixed order and either returns a complete binding or throws
 * on the first view it cannot find. The ids come from this package's R and from two other R
 * classes, and all of them must resolve inside the same layout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.MyEnterListView;

/**
 * Only bind creates instances, and only after every lookup has succeeded, so each public field is
 * non-null for the binding's whole lifetime.
 */
public final class LayoutIndexMyEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final QMUIRoundButton qrbBind;

  @NonNull
  public final QMUIRoundRelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyEnterListView vMe;

  private LayoutIndexMyEnterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnter,
      @NonNull QMUIRoundButton qrbBind, @NonNull QMUIRoundRelativeLayout rlEmpty,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull MyEnterListView vMe) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.qrbBind = qrbBind;
    this.rlEmpty = rlEmpty;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vMe = vMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexMyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument overload with a null parent, so the root gets no
    // parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexMyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent can still provide layout params; attaching
    // happens separately. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_index_my_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexMyEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress. When a lookup returns null, the break
      // leaves the block with that id, and the handler uses it to name the missing view.
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.qrb_bind;
      QMUIRoundButton qrbBind = rootView.findViewById(id);
      if (qrbBind == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not this package's R. The layout must carry the
      // same id value, or the lookup returns null.
      id = com.alvatia.client.R.id.rl_empty;
      QMUIRoundRelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // tvTitle's id is read from com.telnoren.base.R, so this method draws ids from three R
      // classes. The layout's tv_title must carry that class's value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vMe is checked last, so it is looked up only when all five views above were found.
      id = R.id.v_me;
      MyEnterListView vMe = rootView.findViewById(id);
      if (vMe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type still fails with ClassCastException.
      return new LayoutIndexMyEnterBinding((LinearLayout) rootView, ivEnter, qrbBind, rlEmpty,
          tvDes, tvTitle, vMe);
    }
    // getResourceName converts the failing id into a package:id/name string, which is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
