/*
 * Binds the views of the activity_main_visitor layout to typed final fields under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which looks up eighteen views by id in a
 * fixed order and stops at the first one that is absent, reporting it by resource name. One entry,
 * emptyView, is not kept as a plain view. The found view is handed to
 * LayoutIndexFragmentEmptyViewBinding.bind and that nested binding is stored, so its inner views
 * are reached through emptyView rather than through fields here.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityMainVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Holds a binding object, not a View; the included layout's root is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMask;

  @NonNull
  public final ImageView menu1;

  @NonNull
  public final ImageView menu2;

  @NonNull
  public final ImageView menu3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final ImageView viewIndexHeadScan;

  @NonNull
  public final RelativeLayout viewIndexHeadSearch;

  /**
   * Called only from bind after every lookup returned non-null. Argument order must follow the
   * call in bind, because several parameters share a type, such as the RelativeLayout and
   * LinearLayout ones.
   */
  private ActivityMainVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutMask, @NonNull ImageView menu1,
      @NonNull ImageView menu2, @NonNull ImageView menu3, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayout topbarLay,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull ImageView viewIndexHeadScan, @NonNull RelativeLayout viewIndexHeadSearch) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.layoutHead = layoutHead;
    this.layoutMask = layoutMask;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.smartLayout = smartLayout;
    this.topbarLay = topbarLay;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewIndexHeadScan = viewIndexHeadScan;
    this.viewIndexHeadSearch = viewIndexHeadSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params; the next step does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, because it is cast to one at the end;
   * findViewById searches the root and all its descendants and takes the first match for a
   * repeated id.
   */
  @NonNull
  public static ActivityMainVisitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(com.alvatia.client.R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.empty_view;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind in the next step.
      View emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces ahead of a
      // missing layoutHead or any later view.
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      id = com.alvatia.client.R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(com.alvatia.client.R.id.layoutHead);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      LinearLayout layoutMask = rootView.findViewById(R.id.layout_mask);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.menu_1;
      ImageView menu1 = rootView.findViewById(R.id.menu_1);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ImageView menu2 = rootView.findViewById(R.id.menu_2);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ImageView menu3 = rootView.findViewById(R.id.menu_3);
      if (menu3 == null) {
        break missingId;
      }

      // This id comes from com.taobao.weex.R, while the others come from this module's R or
      // com.alvatia.client.R; the search is still confined to this tree.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
      if (rl1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(com.alvatia.client.R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(com.alvatia.client.R.id.rl3);
      if (rl3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(com.alvatia.client.R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_lay;
      LinearLayout topbarLay = rootView.findViewById(com.alvatia.client.R.id.topbar_lay);
      if (topbarLay == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(R.id.view_3);
      if (view3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_scan;
      ImageView viewIndexHeadScan = rootView.findViewById(com.alvatia.client.R.id.view_index_head_scan);
      if (viewIndexHeadScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_search;
      RelativeLayout viewIndexHeadSearch = rootView.findViewById(com.alvatia.client.R.id.view_index_head_search);
      if (viewIndexHeadSearch == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The RelativeLayout cast happens here,
      // so a wrong root type fails with a ClassCastException only once every id has been found.
      return new ActivityMainVisitorBinding((RelativeLayout) rootView, contentView,
          binding_emptyView, layoutHead, layoutMask, menu1, menu2, menu3, recyclerView, rl1, rl2,
          rl3, smartLayout, topbarLay, view1, view2, view3, viewIndexHeadScan, viewIndexHeadSearch);
    }
    // Maps the last id tried back to its resource name for the message; for example, a missing
    // menu_2 leaves id at R.id.menu_2. getResourceName throws Resources.NotFoundException if the
    // id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
