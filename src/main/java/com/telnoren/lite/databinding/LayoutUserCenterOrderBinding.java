/*
 * Holds typed references to the children of the user-center order layout, so callers reach them
 * through fields instead of repeated lookups. Instances are made only by bind, which both inflate
 * overloads call after inflating R.layout.layout_user_center_order. bind finds every required
 * child under the root, stops at the first one it cannot find, and reports that ID in a
 * NullPointerException. The root must be a QMUIRoundLinearLayout, and once built the object keeps
 * each reference unchanged, so it reflects the views that were in the tree at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public
 * reference is final and non-null after construction, because bind rejects any missing view before
 * it calls the constructor.
 */
public final class LayoutUserCenterOrderBinding implements ViewBinding {
  /**
   * The same object bind received, after a cast; unlike the other fields it is not looked up by
   * ID.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * The iv, layout, qrbCout, tv and tvSub fields come in sets numbered 1 to 4, but bind looks each
   * one up by its own ID and checks it on its own, so the numbering links them only by name.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivWpbg;

  @NonNull
  public final ImageView ivWpcj;

  @NonNull
  public final ImageView ivWpjdzq;

  @NonNull
  public final ImageView ivWpservice;

  @NonNull
  public final ImageView ivWptip;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final QMUIRoundLinearLayout layoutNewmsg;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTgj;

  @NonNull
  public final QMUIRoundLinearLayout layoutWp;

  @NonNull
  public final RelativeLayout layoutWpbg;

  @NonNull
  public final RelativeLayout layoutWpcj;

  @NonNull
  public final LinearLayout layoutWpjdzq;

  @NonNull
  public final LinearLayout layoutWpservice;

  @NonNull
  public final LinearLayout llOrderAllItemContainer;

  /**
   * Typed as QMUIRoundButton, so if the view under that ID is some other class, the assignment in
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QMUIRoundButton qrbCout1;

  @NonNull
  public final QMUIRoundButton qrbCout2;

  @NonNull
  public final QMUIRoundButton qrbCout3;

  @NonNull
  public final QMUIRoundButton qrbCout4;

  @NonNull
  public final QMUIRoundButton qrbTgj;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvSub4;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTgj;

  @NonNull
  public final TextView tvTgjTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWpbg;

  @NonNull
  public final TextView tvWpbgtitle;

  @NonNull
  public final TextView tvWpcj;

  @NonNull
  public final TextView tvWpcjtitle;

  @NonNull
  public final TextView tvWpjdzq;

  @NonNull
  public final TextView tvWpmore;

  @NonNull
  public final TextView tvWpservice;

  @NonNull
  public final TextView tvWptip;

  @NonNull
  public final TextView tvWptitle;

  /**
   * Declared as plain View, so any widget class under its ID is accepted, and callers get only
   * View methods.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build one; it stores each argument as given and does no
   * checks of its own. Many parameters share a type, for example the TextViews, so swapping two of
   * them here or in bind's call would still compile while binding the wrong views.
   */
  private LayoutUserCenterOrderBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivMoreIcon, @NonNull ImageView ivWpbg, @NonNull ImageView ivWpcj,
      @NonNull ImageView ivWpjdzq, @NonNull ImageView ivWpservice, @NonNull ImageView ivWptip,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull QMUIRoundLinearLayout layoutNewmsg,
      @NonNull RelativeLayout layoutRight, @NonNull LinearLayout layoutTgj,
      @NonNull QMUIRoundLinearLayout layoutWp, @NonNull RelativeLayout layoutWpbg,
      @NonNull RelativeLayout layoutWpcj, @NonNull LinearLayout layoutWpjdzq,
      @NonNull LinearLayout layoutWpservice, @NonNull LinearLayout llOrderAllItemContainer,
      @NonNull QMUIRoundButton qrbCout1, @NonNull QMUIRoundButton qrbCout2,
      @NonNull QMUIRoundButton qrbCout3, @NonNull QMUIRoundButton qrbCout4,
      @NonNull QMUIRoundButton qrbTgj, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMore,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvSub3,
      @NonNull TextView tvSub4, @NonNull TextView tvSubtitle, @NonNull TextView tvTgj,
      @NonNull TextView tvTgjTitle, @NonNull TextView tvTitle, @NonNull TextView tvWpbg,
      @NonNull TextView tvWpbgtitle, @NonNull TextView tvWpcj, @NonNull TextView tvWpcjtitle,
      @NonNull TextView tvWpjdzq, @NonNull TextView tvWpmore, @NonNull TextView tvWpservice,
      @NonNull TextView tvWptip, @NonNull TextView tvWptitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivMoreIcon = ivMoreIcon;
    this.ivWpbg = ivWpbg;
    this.ivWpcj = ivWpcj;
    this.ivWpjdzq = ivWpjdzq;
    this.ivWpservice = ivWpservice;
    this.ivWptip = ivWptip;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutNewmsg = layoutNewmsg;
    this.layoutRight = layoutRight;
    this.layoutTgj = layoutTgj;
    this.layoutWp = layoutWp;
    this.layoutWpbg = layoutWpbg;
    this.layoutWpcj = layoutWpcj;
    this.layoutWpjdzq = layoutWpjdzq;
    this.layoutWpservice = layoutWpservice;
    this.llOrderAllItemContainer = llOrderAllItemContainer;
    this.qrbCout1 = qrbCout1;
    this.qrbCout2 = qrbCout2;
    this.qrbCout3 = qrbCout3;
    this.qrbCout4 = qrbCout4;
    this.qrbTgj = qrbTgj;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMore = tvMore;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvSubtitle = tvSubtitle;
    this.tvTgj = tvTgj;
    this.tvTgjTitle = tvTgjTitle;
    this.tvTitle = tvTitle;
    this.tvWpbg = tvWpbg;
    this.tvWpbgtitle = tvWpbgtitle;
    this.tvWpcj = tvWpcj;
    this.tvWpcjtitle = tvWpcjtitle;
    this.tvWpjdzq = tvWpjdzq;
    this.tvWpmore = tvWpmore;
    this.tvWpservice = tvWpservice;
    this.tvWptip = tvWptip;
    this.tvWptitle = tvWptitle;
    this.vLine = vLine;
  }

  /**
   * Covariant override that narrows ViewBinding's View return type to QMUIRoundLinearLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * LayoutParams for the root, so the caller must supply them if it later adds the root to a
   * container.
   */
  @NonNull
  public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than the parent; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.layout_user_center_order, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before binding, so if bind then throws, it stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its root is a QMUIRoundLinearLayout and
   * every required ID can be found from it.
   */
  @NonNull
  public static LayoutUserCenterOrderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, control leaves the block with id still
    // set to that ID, and the error message reports it.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks here, and only the return
    // inside it avoids the exception below. Example: if iv_1 and iv_2 are found but iv_3 is not,
    // id holds iv_3's ID at the break, and the message names iv_3.
    missingId: {
      id = com.alvatia.client.R.id.iv_1;
      // findViewById searches the root and its descendants and returns the first match, so if the
      // layout repeats an ID, the copy found first is the one bound.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_wpbg;
      ImageView ivWpbg = rootView.findViewById(id);
      if (ivWpbg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_wpcj;
      ImageView ivWpcj = rootView.findViewById(id);
      if (ivWpcj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_wpjdzq;
      ImageView ivWpjdzq = rootView.findViewById(id);
      if (ivWpjdzq == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_wpservice;
      ImageView ivWpservice = rootView.findViewById(id);
      if (ivWpservice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_wptip;
      ImageView ivWptip = rootView.findViewById(id);
      if (ivWptip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_newmsg;
      QMUIRoundLinearLayout layoutNewmsg = rootView.findViewById(id);
      if (layoutNewmsg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_tgj;
      LinearLayout layoutTgj = rootView.findViewById(id);
      if (layoutTgj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_wp;
      QMUIRoundLinearLayout layoutWp = rootView.findViewById(id);
      if (layoutWp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_wpbg;
      RelativeLayout layoutWpbg = rootView.findViewById(id);
      if (layoutWpbg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_wpcj;
      RelativeLayout layoutWpcj = rootView.findViewById(id);
      if (layoutWpcj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_wpjdzq;
      LinearLayout layoutWpjdzq = rootView.findViewById(id);
      if (layoutWpjdzq == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_wpservice;
      LinearLayout layoutWpservice = rootView.findViewById(id);
      if (layoutWpservice == null) {
        break missingId;
      }

      // This ID and the four qrb_cout IDs come from this module's R, while most others come from
      // other modules' R classes. All are matched against the same view tree, so each view in the
      // layout must carry the exact ID constant used here.
      id = R.id.llOrderAllItemContainer;
      LinearLayout llOrderAllItemContainer = rootView.findViewById(id);
      if (llOrderAllItemContainer == null) {
        break missingId;
      }

      id = R.id.qrb_cout_1;
      QMUIRoundButton qrbCout1 = rootView.findViewById(id);
      if (qrbCout1 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_2;
      QMUIRoundButton qrbCout2 = rootView.findViewById(id);
      if (qrbCout2 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_3;
      QMUIRoundButton qrbCout3 = rootView.findViewById(id);
      if (qrbCout3 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_4;
      QMUIRoundButton qrbCout4 = rootView.findViewById(id);
      if (qrbCout4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_tgj;
      QMUIRoundButton qrbTgj = rootView.findViewById(id);
      if (qrbTgj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_1;
      TextView tvSub1 = rootView.findViewById(id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_2;
      TextView tvSub2 = rootView.findViewById(id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_3;
      TextView tvSub3 = rootView.findViewById(id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_4;
      TextView tvSub4 = rootView.findViewById(id);
      if (tvSub4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tgj;
      TextView tvTgj = rootView.findViewById(id);
      if (tvTgj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tgj_title;
      TextView tvTgjTitle = rootView.findViewById(id);
      if (tvTgjTitle == null) {
        break missingId;
      }

      // tv_title here and v_line below use IDs from yet other modules' R classes; the layout must
      // use those same ID resources for these lookups to succeed.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpbg;
      TextView tvWpbg = rootView.findViewById(id);
      if (tvWpbg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpbgtitle;
      TextView tvWpbgtitle = rootView.findViewById(id);
      if (tvWpbgtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpcj;
      TextView tvWpcj = rootView.findViewById(id);
      if (tvWpcj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpcjtitle;
      TextView tvWpcjtitle = rootView.findViewById(id);
      if (tvWpcjtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpjdzq;
      TextView tvWpjdzq = rootView.findViewById(id);
      if (tvWpjdzq == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpmore;
      TextView tvWpmore = rootView.findViewById(id);
      if (tvWpmore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wpservice;
      TextView tvWpservice = rootView.findViewById(id);
      if (tvWpservice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wptip;
      TextView tvWptip = rootView.findViewById(id);
      if (tvWptip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wptitle;
      TextView tvWptitle = rootView.findViewById(id);
      if (tvWptitle == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifty-one lookups succeed. The root cast runs only after those
      // lookups and throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new LayoutUserCenterOrderBinding((QMUIRoundLinearLayout) rootView, iv1, iv2, iv3, iv4,
          ivMoreIcon, ivWpbg, ivWpcj, ivWpjdzq, ivWpservice, ivWptip, layout1, layout2, layout3,
          layout4, layoutNewmsg, layoutRight, layoutTgj, layoutWp, layoutWpbg, layoutWpcj,
          layoutWpjdzq, layoutWpservice, llOrderAllItemContainer, qrbCout1, qrbCout2, qrbCout3,
          qrbCout4, qrbTgj, tv1, tv2, tv3, tv4, tvMore, tvSub1, tvSub2, tvSub3, tvSub4, tvSubtitle,
          tvTgj, tvTgjTitle, tvTitle, tvWpbg, tvWpbgtitle, tvWpcj, tvWpcjtitle, tvWpjdzq,
          tvWpmore, tvWpservice, tvWptip, tvWptitle, vLine);
    }
    // getResourceName turns the failed ID into its full name, for example <package>:id/iv_3. This
    // local named missingId does not clash with the block label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either every reference or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
