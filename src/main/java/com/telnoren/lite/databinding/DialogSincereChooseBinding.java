/*
 * Wraps the dialog_sincere_choose layout. The inflate overloads build the view tree from that
 * layout and pass its root to bind, which looks up nine child views by ID and stores them, with
 * the RelativeLayout root, in final fields of a new instance. Callers reach the child views
 * through the public fields and get the view to display from getRoot. bind needs all nine children
 * to be present; if any is absent it throws a NullPointerException that names the first missing
 * ID.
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
import com.telnoren.lite.R;

public final class DialogSincereChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntro1;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogSincereChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIntro, @NonNull ImageView ivIntro1,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull TextView tvIntro,
      @NonNull TextView tvIntro1, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIntro = ivIntro;
    this.ivIntro1 = ivIntro1;
    this.layoutMain = layoutMain;
    this.tvIntro = tvIntro;
    this.tvIntro1 = tvIntro1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSincereChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSincereChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still lets the inflater build layout parameters for the root from its XML attributes.
    View root = inflater.inflate(R.layout.dialog_sincere_choose, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSincereChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id holding the first view
    // that was not found. findViewById matches rootView itself as well as any descendant.
    missingId: {
      // This constant comes from another module's R class, and the lookup succeeds only when its
      // value equals the ID the inflated layout gives the view.
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro1;
      ImageView ivIntro1 = rootView.findViewById(id);
      if (ivIntro1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro1;
      TextView tvIntro1 = rootView.findViewById(id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise;
      // it runs only after all nine lookups succeed.
      return new DialogSincereChooseBinding((RelativeLayout) rootView, ivClose, ivIntro, ivIntro1,
          layoutMain, tvIntro, tvIntro1, tvName, tvName1, tvOk);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
