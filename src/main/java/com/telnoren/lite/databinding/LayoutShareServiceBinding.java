/*
 * Wraps the share-service layout, holding eighteen child views as typed public fields next to a
 * private root. Inflating and binding follow one path: inflate builds the view tree, and bind
 * looks up every child by id in a fixed order. The first lookup that returns null ends the search,
 * and its resource name is reported in a NullPointerException. When all lookups succeed, the
 * private constructor stores the views and the root, cast to QMUIRoundRelativeLayout. The fields
 * are final and set once, so a binding always points at the tree it was built from.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

public final class LayoutShareServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Declared as NewFlowLayout, so the layout entry under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewFlowLayout flServiceTag;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final ImageView ivServiceQr;

  @NonNull
  public final QMUIRadiusImageView ivServiceShopFace;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutServiceMain;

  /**
   * Has the same class as the root but is found by its own id as a separate child; findViewById
   * also checks rootView itself, so it would only equal the root if the root carried this id.
   */
  @NonNull
  public final QMUIRoundRelativeLayout layoutServiceScore;

  @NonNull
  public final LinearLayout layoutServiceScoreStar;

  @NonNull
  public final RelativeLayout layoutShopScore;

  @NonNull
  public final ScrollView serviceScrollView;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvSeriviceName;

  @NonNull
  public final TextView tvServiceComment;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvServiceShopName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor only stores references and does no lookup of its own.
   */
  private LayoutShareServiceBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull NewFlowLayout flServiceTag, @NonNull QMUIRadiusImageView ivPic,
      @NonNull ImageView ivServiceQr, @NonNull QMUIRadiusImageView ivServiceShopFace,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutServiceMain,
      @NonNull QMUIRoundRelativeLayout layoutServiceScore,
      @NonNull LinearLayout layoutServiceScoreStar, @NonNull RelativeLayout layoutShopScore,
      @NonNull ScrollView serviceScrollView, @NonNull TextView tvPriceY,
      @NonNull TextView tvSeriviceName, @NonNull TextView tvServiceComment,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServiceScore, @NonNull TextView tvServiceShopName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flServiceTag = flServiceTag;
    this.ivPic = ivPic;
    this.ivServiceQr = ivServiceQr;
    this.ivServiceShopFace = ivServiceShopFace;
    this.layoutScore = layoutScore;
    this.layoutServiceMain = layoutServiceMain;
    this.layoutServiceScore = layoutServiceScore;
    this.layoutServiceScoreStar = layoutServiceScoreStar;
    this.layoutShopScore = layoutShopScore;
    this.serviceScrollView = serviceScrollView;
    this.tvPriceY = tvPriceY;
    this.tvSeriviceName = tvSeriviceName;
    this.tvServiceComment = tvServiceComment;
    this.tvServiceCount = tvServiceCount;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceScore = tvServiceScore;
    this.tvServiceShopName = tvServiceShopName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with a covariant return type, so callers can use the rounded
    // layout's API directly.
    return rootView;
  }

  @NonNull
  public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; it is added afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Most ids come from com.alvatia.client.R and a few from this app's R. Each must equal the
      // id written in the layout, or the view is reported missing.
      id = com.alvatia.client.R.id.flServiceTag;
      // The generic findViewById result is cast to the declared type on assignment, so a wrong
      // class under this id fails with ClassCastException instead of the missing-view message.
      NewFlowLayout flServiceTag = rootView.findViewById(id);
      if (flServiceTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPic;
      QMUIRadiusImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivServiceQr;
      ImageView ivServiceQr = rootView.findViewById(id);
      if (ivServiceQr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivServiceShopFace;
      QMUIRadiusImageView ivServiceShopFace = rootView.findViewById(id);
      if (ivServiceShopFace == null) {
        break missingId;
      }

      // One of three ids taken from this app's R, together with layoutShopScore and tvPriceY; the
      // other fifteen come from the second R class.
      id = R.id.layoutScore;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutServiceMain;
      LinearLayout layoutServiceMain = rootView.findViewById(id);
      if (layoutServiceMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutServiceScore;
      QMUIRoundRelativeLayout layoutServiceScore = rootView.findViewById(id);
      if (layoutServiceScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutServiceScoreStar;
      LinearLayout layoutServiceScoreStar = rootView.findViewById(id);
      if (layoutServiceScoreStar == null) {
        break missingId;
      }

      // The same id name is used in the note and shop bindings, but each lookup searches only this
      // rootView's tree, so the bindings do not share views.
      id = R.id.layoutShopScore;
      RelativeLayout layoutShopScore = rootView.findViewById(id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceScrollView;
      ScrollView serviceScrollView = rootView.findViewById(id);
      if (serviceScrollView == null) {
        break missingId;
      }

      // A missing tvPriceY is reported only after the ten earlier lookups succeed; the order of
      // these blocks decides which id appears in the error.
      id = R.id.tvPriceY;
      TextView tvPriceY = rootView.findViewById(id);
      if (tvPriceY == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSeriviceName;
      TextView tvSeriviceName = rootView.findViewById(id);
      if (tvSeriviceName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceComment;
      TextView tvServiceComment = rootView.findViewById(id);
      if (tvServiceComment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceCount;
      TextView tvServiceCount = rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServicePrice;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceScore;
      TextView tvServiceScore = rootView.findViewById(id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceShopName;
      TextView tvServiceShopName = rootView.findViewById(id);
      if (tvServiceShopName == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every one of the eighteen views is non-null and the
      // constructor below can run.
      id = com.alvatia.client.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong class
      // gives ClassCastException rather than the missing-view message.
      return new LayoutShareServiceBinding((QMUIRoundRelativeLayout) rootView, flServiceTag, ivPic,
          ivServiceQr, ivServiceShopFace, layoutScore, layoutServiceMain, layoutServiceScore,
          layoutServiceScoreStar, layoutShopScore, serviceScrollView, tvPriceY, tvSeriviceName,
          tvServiceComment, tvServiceCount, tvServicePrice, tvServiceScore, tvServiceShopName,
          tvUnit);
    }
    // getResourceName maps the id of the first missing view back to its qualified name for the
    // message, and throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
