/*
 * Binds layout_scroll_brand_tab_view into a holder: its LinearLayout root contains an ImageView, a
 * plain View, two TextViews and a nested title LinearLayout. inflate creates the tree and calls
 * bind. bind resolves the four children by ID and returns a binding only if all are found. The
 * root is exposed twice, through getRoot and as scrollLay.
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

public final class LayoutScrollBrandTabViewBinding implements ViewBinding {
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

  private LayoutScrollBrandTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scrollLay, @NonNull ImageView tabImageView, @NonNull View tabLine,
      @NonNull TextView tabSubText, @NonNull TextView tabText,
      @NonNull LinearLayout tabTitleLl) {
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
  public static LayoutScrollBrandTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollBrandTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is done by addView on
    // request, and it fails if parent is null.
    View root = inflater.inflate(R.layout.layout_scroll_brand_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollBrandTabViewBinding bind(@NonNull View rootView) {
    // scrollLay is the root itself. The cast runs before any lookup, so a root that is not a
    // LinearLayout throws ClassCastException before any ID is checked.
    LinearLayout scrollLay = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tab_image_view;
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      // tab_line is read from com.alvatia.client.R, while the other IDs use this module's R. Its
      // type is plain View, so any widget under that ID binds.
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
      // This lookup runs last. If only tab_title_ll is absent, the other three views are found and
      // the message names tab_title_ll.
      LinearLayout tabTitleLl = rootView.findViewById(id);
      if (tabTitleLl == null) {
        break missingId;
      }

      return new LayoutScrollBrandTabViewBinding((LinearLayout) rootView, scrollLay, tabImageView,
          tabLine, tabSubText, tabText, tabTitleLl);
    }
    // If the ID has no entry in the root's resources, getResourceName throws
    // Resources.NotFoundException instead, and the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
