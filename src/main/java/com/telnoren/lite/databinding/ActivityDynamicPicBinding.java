/*
 * Binds the dynamic picture layout, a LinearLayout root holding thirteen named views, to typed
 * final fields. inflate turns the layout resource into a view tree and hands the root to bind,
 * which can also be called on a tree built elsewhere. bind checks each view in a fixed sequence
 * and aborts with a NullPointerException naming the first id it cannot find. Only a fully resolved
 * set of views reaches the private constructor, so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_basic.private_contact.view.IMConsultButton;

public final class ActivityDynamicPicBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, whose LinearLayout return type saves a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicImageClose;

  @NonNull
  public final TextView dynamicImageCount;

  @NonNull
  public final RelativeLayout dynamicNomalRoot;

  @NonNull
  public final CircleImageView dynamicShopFace;

  @NonNull
  public final TextView dynamicShopName;

  @NonNull
  public final FrameLayout guideBuyView;

  @NonNull
  public final IMConsultButton iMConsultButton;

  @NonNull
  public final FrameLayout imageShowPages;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final QMUIRoundLinearLayout questionLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private so that bind, after checking every view, is the only way to create a binding.
   */
  private ActivityDynamicPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicImageClose, @NonNull TextView dynamicImageCount,
      @NonNull RelativeLayout dynamicNomalRoot, @NonNull CircleImageView dynamicShopFace,
      @NonNull TextView dynamicShopName, @NonNull FrameLayout guideBuyView,
      @NonNull IMConsultButton iMConsultButton, @NonNull FrameLayout imageShowPages,
      @NonNull RelativeLayout layoutBottom, @NonNull View lineBottom,
      @NonNull QMUIRoundLinearLayout questionLayout, @NonNull QMUITopBar topbar,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.dynamicImageClose = dynamicImageClose;
    this.dynamicImageCount = dynamicImageCount;
    this.dynamicNomalRoot = dynamicNomalRoot;
    this.dynamicShopFace = dynamicShopFace;
    this.dynamicShopName = dynamicShopName;
    this.guideBuyView = guideBuyView;
    this.iMConsultButton = iMConsultButton;
    this.imageShowPages = imageShowPages;
    this.layoutBottom = layoutBottom;
    this.lineBottom = lineBottom;
    this.questionLayout = questionLayout;
    this.topbar = topbar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not applied until some parent
    // later gives it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added afterwards, which keeps the
    // inflated root as the return value, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_dynamic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids mix com.alvatia.client.R and this module's R; findViewById compares only the int
      // value, so either works if the view carries that id.
      id = com.alvatia.client.R.id.dynamic_image_close;
      // findViewById also matches the root itself, so a root carrying this id would be returned
      // here and fail the ImageView check with ClassCastException.
      ImageView dynamicImageClose = rootView.findViewById(id);
      if (dynamicImageClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dynamic_image_count;
      TextView dynamicImageCount = rootView.findViewById(id);
      if (dynamicImageCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dynamic_nomal_root;
      RelativeLayout dynamicNomalRoot = rootView.findViewById(id);
      if (dynamicNomalRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dynamic_shop_face;
      CircleImageView dynamicShopFace = rootView.findViewById(id);
      if (dynamicShopFace == null) {
        break missingId;
      }

      // Taken from this module's R, unlike the shop face just above, so the two must both be
      // present under their respective int ids.
      id = R.id.dynamic_shop_name;
      TextView dynamicShopName = rootView.findViewById(id);
      if (dynamicShopName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guide_buy_view;
      FrameLayout guideBuyView = rootView.findViewById(id);
      if (guideBuyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iMConsultButton;
      IMConsultButton iMConsultButton = rootView.findViewById(id);
      if (iMConsultButton == null) {
        break missingId;
      }

      id = R.id.image_show_pages;
      FrameLayout imageShowPages = rootView.findViewById(id);
      if (imageShowPages == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutBottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lineBottom;
      // Because lineBottom is declared as View, no cast narrows the result here, and only absence
      // can fail this step.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.question_layout;
      QMUIRoundLinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirteen views resolved.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter order, because several
      // of them share a type, such as two TextViews and two FrameLayouts, and a swap would still
      // compile.
      return new ActivityDynamicPicBinding((LinearLayout) rootView, dynamicImageClose,
          dynamicImageCount, dynamicNomalRoot, dynamicShopFace, dynamicShopName, guideBuyView,
          iMConsultButton, imageShowPages, layoutBottom, lineBottom, questionLayout, topbar,
          viewFlipper);
    }
    // Builds the message from the id left over at the break. For example, a missing
    // question_layout is reported under that name even though eleven views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
