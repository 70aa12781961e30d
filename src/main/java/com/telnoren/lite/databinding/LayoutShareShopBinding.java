/*
 * Wraps the share-shop layout, holding sixteen child views as typed fields. inflate builds the
 * tree from the layout resource and hands it to bind, which resolves each child by id in
 * declaration order. A null result stops the search and becomes a NullPointerException naming that
 * id. A full set of lookups produces the binding through the private constructor, with the root
 * cast to QMUIRoundRelativeLayout. The binding never refreshes its references after construction.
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

public final class LayoutShareShopBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * ivPic1 through ivPic3 share one class and are separate fields with separate ids, so each must
   * be present in the layout, and bind fails on the first of them that is not.
   */
  @NonNull
  public final QMUIRadiusImageView ivPic1;

  @NonNull
  public final QMUIRadiusImageView ivPic2;

  @NonNull
  public final QMUIRadiusImageView ivPic3;

  @NonNull
  public final ImageView ivShopQr;

  @NonNull
  public final LinearLayout layoutScoreStar;

  @NonNull
  public final LinearLayout layoutShopMain;

  @NonNull
  public final RelativeLayout layoutShopScore;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final ScrollView shopScrollView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as QMUIRoundButton despite its prefix, so the layout entry under this id must be that
   * button class; the same holds for tvServiceNum.
   */
  @NonNull
  public final QMUIRoundButton tvCaseNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final QMUIRoundButton tvServiceNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSkill;

  /**
   * Private; bind is the only caller and passes views it has already checked, so every field is
   * non-null once an instance exists.
   */
  private LayoutShareShopBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivPic1, @NonNull QMUIRadiusImageView ivPic2,
      @NonNull QMUIRadiusImageView ivPic3, @NonNull ImageView ivShopQr,
      @NonNull LinearLayout layoutScoreStar, @NonNull LinearLayout layoutShopMain,
      @NonNull RelativeLayout layoutShopScore, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull ScrollView shopScrollView, @NonNull TextView tvAddress,
      @NonNull QMUIRoundButton tvCaseNum, @NonNull TextView tvComment, @NonNull TextView tvScore,
      @NonNull QMUIRoundButton tvServiceNum, @NonNull TextView tvShopName,
      @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivShopQr = ivShopQr;
    this.layoutScoreStar = layoutScoreStar;
    this.layoutShopMain = layoutShopMain;
    this.layoutShopScore = layoutShopScore;
    this.qrivFace = qrivFace;
    this.shopScrollView = shopScrollView;
    this.tvAddress = tvAddress;
    this.tvCaseNum = tvCaseNum;
    this.tvComment = tvComment;
    this.tvScore = tvScore;
    this.tvServiceNum = tvServiceNum;
    this.tvShopName = tvShopName;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    // Returns the root with its own type, so callers do not need a cast to use the rounded layout.
    return rootView;
  }

  @NonNull
  public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and its layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the layout params match the parent's
    // type, while the view is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_share_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids belong to com.alvatia.client.R, while layoutShopScore uses this app's R. Each
      // has to match the layout's id, or bind throws.
      id = com.alvatia.client.R.id.ivPic1;
      // The view found is cast to QMUIRadiusImageView on assignment, so an id that points at
      // another class throws ClassCastException before the null check runs.
      QMUIRadiusImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPic2;
      QMUIRadiusImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPic3;
      QMUIRadiusImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShopQr;
      ImageView ivShopQr = rootView.findViewById(id);
      if (ivShopQr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutScoreStar;
      LinearLayout layoutScoreStar = rootView.findViewById(id);
      if (layoutScoreStar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutShopMain;
      LinearLayout layoutShopMain = rootView.findViewById(id);
      if (layoutShopMain == null) {
        break missingId;
      }

      // The only id in this method from this app's R; the same name is looked up in the note and
      // service bindings, each within its own tree.
      id = R.id.layoutShopScore;
      RelativeLayout layoutShopScore = rootView.findViewById(id);
      if (layoutShopScore == null) {
        break missingId;
      }

      // Found by id like the others, and it must be a QMUIRadiusImageView for the assignment to
      // succeed.
      id = com.alvatia.client.R.id.qrivFace;
      QMUIRadiusImageView qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shopScrollView;
      ScrollView shopScrollView = rootView.findViewById(id);
      if (shopScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCaseNum;
      QMUIRoundButton tvCaseNum = rootView.findViewById(id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceNum;
      QMUIRoundButton tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSkill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      // All sixteen lookups have returned views by this point, and the root cast throws
      // ClassCastException if the inflated root is another class.
      return new LayoutShareShopBinding((QMUIRoundRelativeLayout) rootView, ivPic1, ivPic2, ivPic3,
          ivShopQr, layoutScoreStar, layoutShopMain, layoutShopScore, qrivFace, shopScrollView,
          tvAddress, tvCaseNum, tvComment, tvScore, tvServiceNum, tvShopName, tvSkill);
    }
    // Only the first missing id in lookup order is named; if both tvScore and tvSkill are absent,
    // the message reports tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
