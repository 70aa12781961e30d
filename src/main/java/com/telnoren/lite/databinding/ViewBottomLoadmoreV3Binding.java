/*
 * Holds typed references to the root and the child views of the view_bottom_loadmore_v3 layout:
 * four ImageViews, three inner LinearLayouts and nine TextViews. Either inflate overload inflates
 * the layout and passes its root to bind. bind finds each child by id in field order and builds
 * the binding only if all are present. Otherwise it throws, naming the first absent id. The fields
 * are final and set once in the constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewBottomLoadmoreV3Binding implements ViewBinding {
  /**
   * Root LinearLayout. No other field points to it, so getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * There is no ll1 field: only ll2 to ll4 are found by id, while the image and text views are
   * numbered 1 to 4.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  /**
   * The unnumbered title is separate from tvTitle1 to tvTitle4, and its id comes from a different
   * R class than theirs.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so every instance comes from bind with all views already checked for null. The
   * argument order must match the call in bind exactly.
   */
  private ViewBottomLoadmoreV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3,
      @NonNull TextView tvSubtitle4, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomLoadmoreV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done by addView
   * afterwards, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ViewBottomLoadmoreV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_loadmore_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomLoadmoreV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the value that failed, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      // IDs are taken from three R classes: com.telnoren.lite.R, com.alvatia.client.R, and
      // com.telnoren.base.R at tvTitle. Each must equal the id in the inflated layout, or bind throws.
      id = com.alvatia.client.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle3;
      TextView tvSubtitle3 = rootView.findViewById(id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle4;
      TextView tvSubtitle4 = rootView.findViewById(id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      // Resolved from com.telnoren.base.R. The layout must declare this same value for the TextView.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A root of another type
      // passes all the lookups and then fails with ClassCastException, not with the missing-view
      // message.
      return new ViewBottomLoadmoreV3Binding((LinearLayout) rootView, iv1, iv2, iv3, iv4, ll2, ll3,
          ll4, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4, tvTitle, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // Example: if tv_subtitle3 is absent, the message names it, and the title views after it are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
