/*
 * Wraps the view tree of float_view_count_layout, whose root is a RelativeLayout, so that callers
 * reach its eight child views through typed public fields. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id and throws at the first one it cannot find.
 * Otherwise it passes the root and all children to the private constructor, so every instance
 * holds a complete set of references and no other state.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class FloatViewCountLayoutBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout. getRoot returns it, and the public
   * fields all point into its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final LinearLayout lResultBtn;

  @NonNull
  public final QMUIRoundLinearLayout qrlLeft;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  private FloatViewCountLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGold,
      @NonNull LinearLayout lContent, @NonNull LinearLayout lResultBtn,
      @NonNull QMUIRoundLinearLayout qrlLeft, @NonNull RelativeLayout rlCircle,
      @NonNull TextView tvButton, @NonNull TextView tvContent, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.lContent = lContent;
    this.lResultBtn = lResultBtn;
    this.qrlLeft = qrlLeft;
    this.rlCircle = rlCircle;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the layout's root, so its
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. The false keeps
    // the inflater from attaching the view, because the next step does that. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.float_view_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewCountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if iv_gold and l_content are found but l_result_btn is not, the block exits with id
    // equal to R.id.l_result_btn, and the later ids are never checked.
    missingId: {
      id = R.id.iv_gold;
      // The typed assignment casts the result, so a view with this id but of another class throws
      // a ClassCastException instead of leading to a break.
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.l_content;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.l_result_btn;
      LinearLayout lResultBtn = rootView.findViewById(id);
      if (lResultBtn == null) {
        break missingId;
      }

      id = R.id.qrl_left;
      QMUIRoundLinearLayout qrlLeft = rootView.findViewById(id);
      if (qrlLeft == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = rootView.findViewById(id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // tv_content and tv_result are read from com.alvatia.client.R, while the other ids come from
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The cast also requires the root itself to
      // be a RelativeLayout.
      return new FloatViewCountLayoutBinding((RelativeLayout) rootView, ivGold, lContent,
          lResultBtn, qrlLeft, rlCircle, tvButton, tvContent, tvResult);
    }
    // getResourceName turns the stored id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
