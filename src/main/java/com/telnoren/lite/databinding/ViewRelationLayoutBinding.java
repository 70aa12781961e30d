/*
 * Binds view_relation_layout to six typed views under a LinearLayout root. inflate produces the
 * view tree and passes it to bind, which finds the children by id in a fixed order and hands them
 * to the private constructor, and getRoot returns the cast root. Ids come from
 * com.alvatia.client.R, this module's R and com.telnoren.base.R, so the inflated layout must carry
 * each of those exact ids.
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

public final class ViewRelationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts a view of any class for view_title.
   */
  @NonNull
  public final View viewTitle;

  private ViewRelationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutMore, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutMain = layoutMain;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_relation_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, so later views are never searched for and only one missing
    // id is reported even if several are absent.
    missingId: {
      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.alvatia.client.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(com.alvatia.client.R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(R.id.layout_more);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R, unlike its neighbours. The root must still contain
      // a view with that id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ViewRelationLayoutBinding((LinearLayout) rootView, ivMore, layoutMain, layoutMore,
          tvMore, tvTitle, viewTitle);
    }
    // For example, a missing tv_more leaves id set to com.alvatia.client.R.id.tv_more, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
