/*
 * Gives typed access to the views of layout view_apply_enterprise_step1: the inflate overloads
 * build the view tree and hand it to bind, and bind resolves twenty-three views by id, stopping at
 * the first one absent. Only when every lookup succeeds does bind call the private constructor, so
 * a returned instance holds a non-null view in every public field plus the LinearLayout root. The
 * fields are final and set once, the instance keeps no other state, and callers reach the views
 * directly through the fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so generic callers can get the root through getRoot without knowing the
 * concrete field set.
 */
public final class ViewApplyEnterpriseStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivCard1;

  @NonNull
  public final ImageView ivCard1Zz;

  @NonNull
  public final QMUIRadiusImageView2 ivCard2;

  @NonNull
  public final ImageView ivCard2Zz;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final QMUIRadiusImageView2 ivZhizhao;

  @NonNull
  public final ImageView ivZhizhaoZz;

  @NonNull
  public final QMUIRoundButton qrbType1;

  @NonNull
  public final QMUIRoundButton qrbType2;

  @NonNull
  public final QMUIRoundButton qrbType3;

  @NonNull
  public final RelativeLayout rlCard1;

  @NonNull
  public final RelativeLayout rlCard2;

  @NonNull
  public final RelativeLayout rlZhizhao;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCompany;

  /**
   * Declared EditText even though its prefix suggests a TextView; bind assigns the findViewById
   * result to this type, so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvPosition;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvZhizhao;

  /**
   * Reached only from bind, after each argument has been checked for null; it copies the
   * references and does no further checking.
   */
  private ViewApplyEnterpriseStep1Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivCard1, @NonNull ImageView ivCard1Zz,
      @NonNull QMUIRadiusImageView2 ivCard2, @NonNull ImageView ivCard2Zz,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull QMUIRadiusImageView2 ivZhizhao, @NonNull ImageView ivZhizhaoZz,
      @NonNull QMUIRoundButton qrbType1, @NonNull QMUIRoundButton qrbType2,
      @NonNull QMUIRoundButton qrbType3, @NonNull RelativeLayout rlCard1,
      @NonNull RelativeLayout rlCard2, @NonNull RelativeLayout rlZhizhao, @NonNull TextView tvCard1,
      @NonNull TextView tvCard2, @NonNull TextView tvCompany, @NonNull EditText tvName,
      @NonNull TextView tvNext, @NonNull EditText tvPosition, @NonNull TextView tvView,
      @NonNull TextView tvZhizhao) {
    this.rootView = rootView;
    this.ivCard1 = ivCard1;
    this.ivCard1Zz = ivCard1Zz;
    this.ivCard2 = ivCard2;
    this.ivCard2Zz = ivCard2Zz;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivZhizhao = ivZhizhao;
    this.ivZhizhaoZz = ivZhizhaoZz;
    this.qrbType1 = qrbType1;
    this.qrbType2 = qrbType2;
    this.qrbType3 = qrbType3;
    this.rlCard1 = rlCard1;
    this.rlCard2 = rlCard2;
    this.rlZhizhao = rlZhizhao;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPosition = tvPosition;
    this.tvView = tvView;
    this.tvZhizhao = tvZhizhao;
  }

  /**
   * Returns the same object bind received, cast once to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until some
   * container adds it.
   */
  @NonNull
  public static ViewApplyEnterpriseStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyEnterpriseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent while keeping the attach as a separate step, done by addView below.
    View root = inflater.inflate(R.layout.view_apply_enterprise_step1, parent, false);
    // When attachToParent is true a non-null parent is required; the root is added at the end of
    // the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a view is missing the exception is thrown while the
    // root already sits in the parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, including one inflated elsewhere; the labelled block is the
   * only path to a returned binding, and every break lands on the error path below with the
   * failing id.
   */
  @NonNull
  public static ViewApplyEnterpriseStep1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids come from com.alvatia.client.R, io.dcloud.base.R and this module's R alike.
      // findViewById matches rootView itself or any descendant and returns the first hit in tree
      // order, so a second view with the same id is never seen.
      id = com.alvatia.client.R.id.iv_card1;
      // findViewById is generic, so the result is cast to the declared type here; a view of the
      // wrong class under this id raises ClassCastException rather than breaking out.
      QMUIRadiusImageView2 ivCard1 = rootView.findViewById(id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_card1_zz;
      ImageView ivCard1Zz = rootView.findViewById(id);
      if (ivCard1Zz == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_card2;
      QMUIRadiusImageView2 ivCard2 = rootView.findViewById(id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_card2_zz;
      ImageView ivCard2Zz = rootView.findViewById(id);
      if (ivCard2Zz == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_zhizhao;
      QMUIRadiusImageView2 ivZhizhao = rootView.findViewById(id);
      if (ivZhizhao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_zhizhao_zz;
      ImageView ivZhizhaoZz = rootView.findViewById(id);
      if (ivZhizhaoZz == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_type_1;
      QMUIRoundButton qrbType1 = rootView.findViewById(id);
      if (qrbType1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_type_2;
      QMUIRoundButton qrbType2 = rootView.findViewById(id);
      if (qrbType2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_type_3;
      QMUIRoundButton qrbType3 = rootView.findViewById(id);
      if (qrbType3 == null) {
        break missingId;
      }

      id = R.id.rl_card1;
      RelativeLayout rlCard1 = rootView.findViewById(id);
      if (rlCard1 == null) {
        break missingId;
      }

      id = R.id.rl_card2;
      RelativeLayout rlCard2 = rootView.findViewById(id);
      if (rlCard2 == null) {
        break missingId;
      }

      id = R.id.rl_zhizhao;
      RelativeLayout rlZhizhao = rootView.findViewById(id);
      if (rlZhizhao == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      TextView tvCard1 = rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      EditText tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_zhizhao;
      TextView tvZhizhao = rootView.findViewById(id);
      if (tvZhizhao == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast is reached only after all twenty-three
      // lookups succeed, so a root of another class fails here with ClassCastException.
      return new ViewApplyEnterpriseStep1Binding((LinearLayout) rootView, ivCard1, ivCard1Zz,
          ivCard2, ivCard2Zz, ivIcon1, ivIcon2, ivIcon3, ivZhizhao, ivZhizhaoZz, qrbType1, qrbType2,
          qrbType3, rlCard1, rlCard2, rlZhizhao, tvCard1, tvCard2, tvCompany, tvName, tvNext,
          tvPosition, tvView, tvZhizhao);
    }
    // Turns the int id into its full resource name for the message; for example, if iv_card1 is
    // found but iv_card1_zz is not, id still holds the iv_card1_zz value from com.alvatia.client.R
    // and that name is reported. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never get a binding with a null field; the failure surfaces as a
    // NullPointerException naming the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
