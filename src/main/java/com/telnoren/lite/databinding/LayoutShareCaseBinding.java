/*
 * Holds typed references to the views of the layout_share_case layout, whose root is a
 * QMUIRoundRelativeLayout with fourteen required children. These include a ScrollView, a
 * NewFlowLayout, QMUI radius images and round buttons, plain images and text fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child in a fixed order
 * and either builds the binding with all of them or throws for the first ID it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

public final class LayoutShareCaseBinding implements ViewBinding {
  /**
   * The root is a QMUIRoundRelativeLayout rather than a plain layout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ScrollView caseScrollView;

  @NonNull
  public final NewFlowLayout flCaseTag;

  @NonNull
  public final QMUIRadiusImageView ivCasePic;

  @NonNull
  public final ImageView ivCaseQr;

  @NonNull
  public final LinearLayout layoutCaseMain;

  @NonNull
  public final RelativeLayout layoutShopScore;

  @NonNull
  public final QMUIRadiusImageView qrivCaseFace;

  @NonNull
  public final TextView tvCaseAddress;

  @NonNull
  public final QMUIRoundButton tvCaseCaseNum;

  @NonNull
  public final TextView tvCaseComment;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final QMUIRoundButton tvCaseServiceNum;

  @NonNull
  public final TextView tvCaseShopName;

  @NonNull
  public final TextView tvCaseSkill;

  /**
   * Called only from bind, once every lookup is non-null. Arguments are matched by position, so
   * this list and the call in bind must keep the same order.
   */
  private LayoutShareCaseBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ScrollView caseScrollView, @NonNull NewFlowLayout flCaseTag,
      @NonNull QMUIRadiusImageView ivCasePic, @NonNull ImageView ivCaseQr,
      @NonNull LinearLayout layoutCaseMain, @NonNull RelativeLayout layoutShopScore,
      @NonNull QMUIRadiusImageView qrivCaseFace, @NonNull TextView tvCaseAddress,
      @NonNull QMUIRoundButton tvCaseCaseNum, @NonNull TextView tvCaseComment,
      @NonNull TextView tvCaseName, @NonNull QMUIRoundButton tvCaseServiceNum,
      @NonNull TextView tvCaseShopName, @NonNull TextView tvCaseSkill) {
    this.rootView = rootView;
    this.caseScrollView = caseScrollView;
    this.flCaseTag = flCaseTag;
    this.ivCasePic = ivCasePic;
    this.ivCaseQr = ivCaseQr;
    this.layoutCaseMain = layoutCaseMain;
    this.layoutShopScore = layoutShopScore;
    this.qrivCaseFace = qrivCaseFace;
    this.tvCaseAddress = tvCaseAddress;
    this.tvCaseCaseNum = tvCaseCaseNum;
    this.tvCaseComment = tvCaseComment;
    this.tvCaseName = tvCaseName;
    this.tvCaseServiceNum = tvCaseServiceNum;
    this.tvCaseShopName = tvCaseShopName;
    this.tvCaseSkill = tvCaseSkill;
  }

  /**
   * Returns the QMUIRoundRelativeLayout type, so no cast is needed for that class's methods.
   */
  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated on its own and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot stays false, and attachment happens below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCaseBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn, so the exception after the block can name the first
    // view that was not found.
    int id;
    missingId: {
      // All IDs here come from com.alvatia.client.R except layoutShopScore. Each lookup succeeds
      // only if the layout's view uses that exact ID value.
      id = com.alvatia.client.R.id.caseScrollView;
      ScrollView caseScrollView = rootView.findViewById(com.alvatia.client.R.id.caseScrollView);
      if (caseScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.flCaseTag;
      // If the view with this ID is present but is not a NewFlowLayout, the assignment throws
      // ClassCastException before the null check runs.
      NewFlowLayout flCaseTag = rootView.findViewById(com.alvatia.client.R.id.flCaseTag);
      if (flCaseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivCasePic;
      QMUIRadiusImageView ivCasePic = rootView.findViewById(com.alvatia.client.R.id.ivCasePic);
      if (ivCasePic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivCaseQr;
      ImageView ivCaseQr = rootView.findViewById(com.alvatia.client.R.id.ivCaseQr);
      if (ivCaseQr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutCaseMain;
      LinearLayout layoutCaseMain = rootView.findViewById(com.alvatia.client.R.id.layoutCaseMain);
      if (layoutCaseMain == null) {
        break missingId;
      }

      // Sits in the middle of the lookup order, so a missing layoutShopScore is reported only when
      // the five views before it are all present.
      id = R.id.layoutShopScore;
      RelativeLayout layoutShopScore = rootView.findViewById(R.id.layoutShopScore);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrivCaseFace;
      QMUIRadiusImageView qrivCaseFace = rootView.findViewById(com.alvatia.client.R.id.qrivCaseFace);
      if (qrivCaseFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseAddress;
      TextView tvCaseAddress = rootView.findViewById(com.alvatia.client.R.id.tvCaseAddress);
      if (tvCaseAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseCaseNum;
      QMUIRoundButton tvCaseCaseNum = rootView.findViewById(com.alvatia.client.R.id.tvCaseCaseNum);
      if (tvCaseCaseNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseComment;
      TextView tvCaseComment = rootView.findViewById(com.alvatia.client.R.id.tvCaseComment);
      if (tvCaseComment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseName;
      TextView tvCaseName = rootView.findViewById(com.alvatia.client.R.id.tvCaseName);
      if (tvCaseName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseServiceNum;
      QMUIRoundButton tvCaseServiceNum = rootView.findViewById(com.alvatia.client.R.id.tvCaseServiceNum);
      if (tvCaseServiceNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseShopName;
      TextView tvCaseShopName = rootView.findViewById(com.alvatia.client.R.id.tvCaseShopName);
      if (tvCaseShopName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseSkill;
      TextView tvCaseSkill = rootView.findViewById(com.alvatia.client.R.id.tvCaseSkill);
      if (tvCaseSkill == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundRelativeLayout; any other root type
      // throws ClassCastException even with all children found.
      return new LayoutShareCaseBinding((QMUIRoundRelativeLayout) rootView, caseScrollView,
          flCaseTag, ivCasePic, ivCaseQr, layoutCaseMain, layoutShopScore, qrivCaseFace,
          tvCaseAddress, tvCaseCaseNum, tvCaseComment, tvCaseName, tvCaseServiceNum, tvCaseShopName,
          tvCaseSkill);
    }
    // Reached only through a break. If only tvCaseSkill is absent, id holds its client R value,
    // and the message ends with id/tvCaseSkill after that resource's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
