/*
 * Binds the fragment_matisse layout. bind finds seventeen child views by ID, uses the root itself
 * as the root field, and stores all of them in final fields through the private constructor. IDs
 * come from this module, com.alvatia.client and com.telnoren.base, and the layout must use the
 * matching integer values. The first view that cannot be found stops binding with a
 * NullPointerException naming its ID; later lookups are not tried.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class FragmentMatisseBinding implements ViewBinding {
  /**
   * Always the same object as the public root field; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avMatisseHasSelectLayout;

  @NonNull
  public final RelativeLayout avMatisseNoSelectLayout;

  @NonNull
  public final RecyclerView avMatisseSelectedRecyclerview;

  @NonNull
  public final TextView avMatisseTotalDuration;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final QMUIRoundLinearLayout qrlHint;

  /**
   * Not looked up: bind casts the root view into it, so root and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with this ID must be an AVActionBar or a subclass, or the assignment in bind throws
   * ClassCastException rather than the named error.
   */
  @NonNull
  public final AVActionBar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance comes from bind with all eighteen public fields non-null.
   */
  private FragmentMatisseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avMatisseHasSelectLayout,
      @NonNull RelativeLayout avMatisseNoSelectLayout,
      @NonNull RecyclerView avMatisseSelectedRecyclerview, @NonNull TextView avMatisseTotalDuration,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonNext, @NonNull FrameLayout container, @NonNull FrameLayout emptyView,
      @NonNull TextView emptyViewContent, @NonNull ImageView ivHintClose,
      @NonNull QMUIRoundLinearLayout qrlHint, @NonNull RelativeLayout root,
      @NonNull TextView selectedAlbum, @NonNull TabLayout tabLayout, @NonNull AVActionBar toolbar,
      @NonNull TextView tvBottom, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.avMatisseHasSelectLayout = avMatisseHasSelectLayout;
    this.avMatisseNoSelectLayout = avMatisseNoSelectLayout;
    this.avMatisseSelectedRecyclerview = avMatisseSelectedRecyclerview;
    this.avMatisseTotalDuration = avMatisseTotalDuration;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonNext = buttonNext;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.ivHintClose = ivHintClose;
    this.qrlHint = qrlHint;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; a caller who
    // adds it to a view group later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so attaching happens only through addView below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matisse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatisseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.av_matisse_has_select_layout;
      RelativeLayout avMatisseHasSelectLayout = rootView.findViewById(R.id.av_matisse_has_select_layout);
      if (avMatisseHasSelectLayout == null) {
        break missingId;
      }

      id = R.id.av_matisse_no_select_layout;
      RelativeLayout avMatisseNoSelectLayout = rootView.findViewById(R.id.av_matisse_no_select_layout);
      if (avMatisseNoSelectLayout == null) {
        break missingId;
      }

      id = R.id.av_matisse_selected_recyclerview;
      RecyclerView avMatisseSelectedRecyclerview = rootView.findViewById(R.id.av_matisse_selected_recyclerview);
      if (avMatisseSelectedRecyclerview == null) {
        break missingId;
      }

      id = R.id.av_matisse_total_duration;
      TextView avMatisseTotalDuration = rootView.findViewById(R.id.av_matisse_total_duration);
      if (avMatisseTotalDuration == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = rootView.findViewById(R.id.bottom_toolbar);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = rootView.findViewById(R.id.button_apply);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_next;
      TextView buttonNext = rootView.findViewById(R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // emptyView and emptyViewContent use IDs from different sources, and each must exist
      // somewhere under the root. findViewById searches the whole tree, so their nesting does not
      // matter.
      id = com.alvatia.client.R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = rootView.findViewById(R.id.empty_view_content);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = rootView.findViewById(R.id.iv_hint_close);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.qrl_hint;
      QMUIRoundLinearLayout qrlHint = rootView.findViewById(R.id.qrl_hint);
      if (qrlHint == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. If the root is not a
      // RelativeLayout, ClassCastException escapes instead of the named message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selected_album;
      TextView selectedAlbum = rootView.findViewById(R.id.selected_album);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.alvatia.client.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The only lookup in this method that uses a com.telnoren.base ID.
      id = com.telnoren.base.R.id.toolbar;
      AVActionBar toolbar = rootView.findViewById(com.telnoren.base.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(com.alvatia.client.R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(com.alvatia.client.R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is passed twice, as rootView
      // and as root.
      return new FragmentMatisseBinding((RelativeLayout) rootView, avMatisseHasSelectLayout,
          avMatisseNoSelectLayout, avMatisseSelectedRecyclerview, avMatisseTotalDuration,
          bottomToolbar, buttonApply, buttonNext, container, emptyView, emptyViewContent,
          ivHintClose, qrlHint, root, selectedAlbum, tabLayout, toolbar, tvBottom, tvHint);
    }
    // For example, if container is absent, the seven lookups before it passed, id holds the
    // container ID, and getResourceName puts that entry's name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
