/*
 * Binds the item_user_enterprise layout: a QMUIRoundLinearLayout root with fourteen required
 * children, among them a ConvenientBanner, an AnimationBoardButton, a RingView, another
 * QMUIRoundLinearLayout and several TextViews. inflate inflates the layout detached, optionally
 * attaches it to the parent, and returns bind's result. bind resolves each child in a fixed order.
 * It either returns a fully populated holder or throws at the first missing child, naming its id.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AnimationBoardButton;
import com.alvatia.widget.RingView;

public final class ItemUserEnterpriseBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final RelativeLayout layoutNobind;

  @NonNull
  public final AnimationBoardButton mAnimationBtn;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConvenientBanner userOrderIngLayout;

  @NonNull
  public final QMUIRoundLinearLayout userOrderIngRoot;

  @NonNull
  public final ImageView userRecommendServiceIco;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind constructs it, after every lookup has returned a non-null view.
   */
  private ItemUserEnterpriseBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RelativeLayout layoutBar, @NonNull RelativeLayout layoutNobind,
      @NonNull AnimationBoardButton mAnimationBtn, @NonNull RingView mRingView,
      @NonNull TextView mTvHint, @NonNull TextView mTvIntro, @NonNull TextView mTvTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvMoreTitle, @NonNull TextView tvTitle,
      @NonNull ConvenientBanner userOrderIngLayout,
      @NonNull QMUIRoundLinearLayout userOrderIngRoot,
      @NonNull ImageView userRecommendServiceIco, @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.layoutNobind = layoutNobind;
    this.mAnimationBtn = mAnimationBtn;
    this.mRingView = mRingView;
    this.mTvHint = mTvHint;
    this.mTvIntro = mTvIntro;
    this.mTvTitle = mTvTitle;
    this.tvLabel = tvLabel;
    this.tvMoreTitle = tvMoreTitle;
    this.tvTitle = tvTitle;
    this.userOrderIngLayout = userOrderIngLayout;
    this.userOrderIngRoot = userOrderIngRoot;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // Returns exactly the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemUserEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no layout params; they must be set when it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. parent must be non-null when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are read through four R classes: com.alvatia.client, this module, com.telnoren.base and
      // com.telnoren.face. Each must equal the id the layout uses, or the lookup returns null.
      id = com.alvatia.client.R.id.layout_bar;
      RelativeLayout layoutBar = (RelativeLayout) rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_nobind;
      RelativeLayout layoutNobind = (RelativeLayout) rootView.findViewById(id);
      if (layoutNobind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAnimationBtn;
      // Each cast assumes the layout declares that exact widget type or a subclass. A mismatch
      // throws ClassCastException, which the missing-id path does not handle.
      AnimationBoardButton mAnimationBtn = (AnimationBoardButton) rootView.findViewById(id);
      if (mAnimationBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRingView;
      RingView mRingView = (RingView) rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      // mTvHint and mTvIntro are the only ids here read through this module's R; the ids on either
      // side of them go through com.alvatia.client.R.
      id = R.id.mTvHint;
      TextView mTvHint = (TextView) rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = (TextView) rootView.findViewById(id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more_title;
      TextView tvMoreTitle = (TextView) rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // tvTitle is the only id here read through com.telnoren.base.R, and vLine below is the only
      // one read through com.telnoren.face.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_order_ing_layout;
      ConvenientBanner userOrderIngLayout = (ConvenientBanner) rootView.findViewById(id);
      if (userOrderIngLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_order_ing_root;
      QMUIRoundLinearLayout userOrderIngRoot = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (userOrderIngRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = (ImageView) rootView.findViewById(id);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      // No cast, so vLine accepts any View subclass and only its absence can make this step fail.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, so a root of the wrong type is
      // reported only when all fourteen children exist.
      return new ItemUserEnterpriseBinding((QMUIRoundLinearLayout) rootView, layoutBar, layoutNobind,
          mAnimationBtn, mRingView, mTvHint, mTvIntro, mTvTitle, tvLabel, tvMoreTitle, tvTitle,
          userOrderIngLayout, userOrderIngRoot, userRecommendServiceIco, vLine);
    }
    // Example: if user_order_ing_root is missing, the eleven earlier lookups succeed and the break
    // exits with id still set to it. The message names that id, and user_recommend_service_ico and
    // v_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
