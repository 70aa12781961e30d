/*
 * Binds a city-choice header layout whose root is a QMUIRoundRelativeLayout, exposing six
 * looked-up child views plus the root under a second name. inflate creates the tree and passes it
 * to bind. bind resolves each child by ID and builds the binding only when all are present;
 * otherwise it throws, naming the missing view's resource. The root object serves both as the
 * private rootView returned by getRoot and as the public viewIndexHeadSearchTop field.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ChoiceCityTioRootBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than by a lookup.
   */
  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarText;

  /**
   * Private; only bind calls this, after every lookup has returned non-null.
   */
  private ChoiceCityTioRootBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivLocTop, @NonNull TextView tvSearchTop, @NonNull View vLineTop,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarText) {
    this.rootView = rootView;
    this.ivLocTop = ivLocTop;
    this.tvSearchTop = tvSearchTop;
    this.vLineTop = vLineTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarText = viewIndexSearchBarText;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceCityTioRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceCityTioRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root rather than the
    // parent, which bind needs. The optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.choice_city_tio_root, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceCityTioRootBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // These IDs mix com.telnoren.lite.R and com.alvatia.client.R. Renaming one in the layout without
      // updating it here makes bind throw.
      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(R.id.ivLoc_top);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search_top;
      TextView tvSearchTop = rootView.findViewById(com.alvatia.client.R.id.tv_search_top);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.vLine_top;
      View vLineTop = rootView.findViewById(R.id.vLine_top);
      if (vLineTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_city_top);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_location_top);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because this field is the root. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = (QMUIRoundRelativeLayout) rootView;

      id = com.alvatia.client.R.id.view_index_search_bar_text;
      TextView viewIndexSearchBarText = rootView.findViewById(com.alvatia.client.R.id.view_index_search_bar_text);
      if (viewIndexSearchBarText == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as viewIndexHeadSearchTop.
      return new ChoiceCityTioRootBinding((QMUIRoundRelativeLayout) rootView, ivLocTop, tvSearchTop,
          vLineTop, viewIndexHeadCityTop, viewIndexHeadLocationTop, viewIndexHeadSearchTop,
          viewIndexSearchBarText);
    }
    // id is the last ID assigned before the break. For example, if view_index_search_bar_text is
    // absent, the report names it, since the root cast in between did not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
