/*
 * Holds typed references into the item_image_two layout: two relative layouts, two rounded images,
 * two title and two subtitle text views, and a plain view. inflate builds the view tree and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the
 * nine children in a fixed order. It returns an instance with all of them set, or throws naming
 * the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemImageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon1;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon2;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup; bind applies no cast
   * to it.
   */
  @NonNull
  public final View vLine;

  private ItemImageTwoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull QMUIRadiusImageView2 qrivIcon1,
      @NonNull QMUIRadiusImageView2 qrivIcon2, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.qrivIcon1 = qrivIcon1;
    this.qrivIcon2 = qrivIcon2;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters only; the optional addView comes after, so
   * bind works on this layout's root and not on the parent.
   */
  @NonNull
  public static ItemImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // findViewById searches the root and its descendants and returns the first match; the numbered
    // pairs such as layout_1 and layout_2 are distinct ids, so each field gets its own view.
    missingId: {
      id = com.alvatia.client.R.id.layout_1;
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // These four ids come from this module's R class, while the others come from other modules'
      // R classes; each must match the id value the inflated layout actually uses.
      id = R.id.qriv_icon1;
      QMUIRadiusImageView2 qrivIcon1 = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivIcon1 == null) {
        break missingId;
      }

      id = R.id.qriv_icon2;
      QMUIRadiusImageView2 qrivIcon2 = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = (TextView) rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = (TextView) rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The divider is looked up last, so when several views are absent the message names an
      // earlier one: if both tv_title2 and v_line are absent, id holds tv_title2's id at the
      // break.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type raises ClassCastException instead of the missing-view error.
      return new ItemImageTwoBinding((LinearLayout) rootView, layout1, layout2, qrivIcon1,
          qrivIcon2, tvSubtitle1, tvSubtitle2, tvTitle1, tvTitle2, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
