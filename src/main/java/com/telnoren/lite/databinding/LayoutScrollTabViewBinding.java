/*
 * Holds typed references into layout_scroll_tab_view. It has the same fields, lookup order and R
 * sources as LayoutScrollBrandTabViewBinding but reads a different layout resource. Both inflate
 * overloads end in bind, which requires all four looked-up children and reuses the LinearLayout
 * root as scrollLay. Any absent child stops construction with a NullPointerException naming it.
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

public final class LayoutScrollTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scrollLay;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabSubText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final LinearLayout tabTitleLl;

  private LayoutScrollTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scrollLay, @NonNull ImageView tabImageView, @NonNull View tabLine,
      @NonNull TextView tabSubText, @NonNull TextView tabText, @NonNull LinearLayout tabTitleLl) {
    this.rootView = rootView;
    this.scrollLay = scrollLay;
    this.tabImageView = tabImageView;
    this.tabLine = tabLine;
    this.tabSubText = tabSubText;
    this.tabText = tabText;
    this.tabTitleLl = tabTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because the inflater does not attach. The addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scroll_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollTabViewBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a wrong root class fails with ClassCastException
    // first, and getRoot and scrollLay end up as the same object.
    LinearLayout scrollLay = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tab_image_view;
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      // tab_line comes from com.alvatia.client.R, unlike the other IDs. It is typed as View, so
      // any widget with that ID passes.
      id = com.alvatia.client.R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_sub_text;
      TextView tabSubText = rootView.findViewById(id);
      if (tabSubText == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = rootView.findViewById(id);
      if (tabTitleLl == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups return non-null, so every field of
      // a returned binding holds a view.
      return new LayoutScrollTabViewBinding((LinearLayout) rootView, scrollLay, tabImageView,
          tabLine, tabSubText, tabText, tabTitleLl);
    }
    // For example, with tab_image_view present and tab_sub_text missing, id is left at
    // tab_sub_text, and tab_text and tab_title_ll are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
